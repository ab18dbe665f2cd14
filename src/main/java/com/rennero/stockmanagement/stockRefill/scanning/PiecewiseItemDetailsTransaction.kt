/*
 * Records one piecewise scan of an item against a refill product inside a single Realm write
 * transaction. It first picks the product's barcode entry: an existing matching one outside
 * picking, or a newly built one while picking. The service then increments the picked or refilled
 * quantity on it, and the scan is logged. The product is saved before it is handed back.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class PiecewiseItemDetailsTransaction(private val product:RefillProduct,
                                               private val service: StockRefillScanningService,
                                               private val status:String,
                                               private val barcodeDetails:ItemBarcodes,
                                               private val scannedBarcode:String):(Realm) -> RefillProduct{
    override fun invoke(realm: Realm): RefillProduct {
        realm.executeTransaction {
            var barcode:StockRefillItemScannedBarcode? = null
            if(!service.isPicking(status)) {
                // Outside picking, the first entry already on the product that matches any of the
                // item's barcodes is reused rather than a new one created.
                barcode = product.barcodes.firstOrNull { barcode -> barcode.barcodeExist(barcodeDetails.allBarcodes) }
            }else{
                // While picking, a new entry is built from the item's barcode details, with 0.0
                // passed as its starting value.
                barcode = StockRefillUtils.addBarcodeDetails(barcodeDetails,status,0.0, scannedBarcode)
            }

            // If no existing entry matches outside picking, the !! throws, which cancels the
            // transaction and propagates the exception.
            service.incPickedOrRefilledQty(product, barcode!!, status)
            if(service.isPicking(status))
                    // Only the newly built picking entry is appended; the reused entry already
                    // belongs to product.barcodes.
                    product.barcodes.add(barcode)

            // A scan of ABC under status S is stored as the string ABC:S.
            product.piecewiseBarcodeList.add(RealmString(scannedBarcode+":"+status))
            realm.copyToRealmOrUpdate(product)
        }
        // Runs after the transaction block, so the product passed to evict has already been
        // committed.
        return realm.evict(product) as RefillProduct
    }
}
