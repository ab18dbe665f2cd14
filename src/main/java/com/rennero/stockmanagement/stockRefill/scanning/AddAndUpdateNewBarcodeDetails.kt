/*
 * Records the first scan of a barcode on a refill product, and is run with a Realm. One write
 * transaction builds the barcode record from the details, status, system quantity and scanned
 * code. It then raises the picked or refilled quantity through the service, appends the record and
 * saves the product. The evicted product is returned paired with SCAN_SUCCESS.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class AddAndUpdateNewBarcodeDetails(
    private val refillProduct: RefillProduct,
    private val barcodeDetails: ItemBarcodes,
    private val refillStatus: String,
    private val totalSysQty: Double,
    private val scannedBarcode: String,
    private val service: StockRefillScanningService
) : (Realm) -> Pair<RefillProduct, String> {

    override fun invoke(realm: Realm): Pair<RefillProduct, String> {
        realm.executeTransaction {
            val barcode = StockRefillUtils.addBarcodeDetails(barcodeDetails, refillStatus, totalSysQty, scannedBarcode)
            service.incPickedOrRefilledQty(refillProduct, barcode, refillStatus)
            refillProduct.barcodes.add(barcode)
            // Writes the edited product back, so the appended record and the new quantity are
            // stored when the transaction commits.
            realm.copyToRealmOrUpdate(refillProduct)
        }
        return realm.evict(refillProduct) to Constants.SCAN_SUCCESS
    }
}
