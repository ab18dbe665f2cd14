/*
 * Clears scanned progress on a refill product inside one write transaction, then returns the
 * evicted product with RESET_COMPLETED. The service resets quantities for the status first, and
 * piecewise products get an empty piecewise list. When picking, variant picked quantities drop to
 * zero and the barcode records are deleted and detached. Otherwise only refilled quantities on
 * variants and barcodes are zeroed, and the records stay.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import io.realm.RealmList

internal class ResetScannedDetailsTransaction(
    private val refillProduct: RefillProduct,
    private val service: StockRefillScanningService,
    private val refillStatus: String
) : (Realm) -> Pair<RefillProduct, String> {

    override fun invoke(realm: Realm): Pair<RefillProduct, String> {
        realm.executeTransaction {
            service.resetQty(refillStatus, refillProduct)
            if (refillProduct.piecewiseBarcode) {
                refillProduct.piecewiseBarcodeList = RealmList()
            }
            // With no barcode records, variant quantities are not touched here; only resetQty and
            // the piecewise list apply.
            if (refillProduct.barcodes.isNotEmpty()) {
                // A refill reset keeps the records and their picked quantities, which the refill
                // branch of UpdateBarcodeDetailsTransaction compares refilled counts against.
                if (Utils.isPicking(refillStatus)) {
                    refillProduct.variants.forEach { variants -> variants.pickedQuantity = 0.toDouble() }
                    // The ids are collected before the list is replaced, because the next line
                    // drops the product's reference to these records.
                    service.deleteBarcodeDetails(refillProduct.barcodes.map { it.id }.toTypedArray(), realm)
                    refillProduct.barcodes = RealmList()
                } else {
                    refillProduct.variants.forEach { variants -> variants.refilledQuantity = 0.toDouble() }
                    refillProduct.barcodes.forEach { barcodes -> barcodes.refilledQuantity = 0.toDouble() }
                }
            }
            realm.copyToRealmOrUpdate(refillProduct)
        }
        return realm.evict(refillProduct) to Constants.RESET_COMPLETED
    }
}
