/*
 * Adds or removes one scan of a barcode on a refill product within one write transaction and
 * returns the evicted product. With incDec true the service increments the quantity, and with
 * false it decrements it. Afterwards the service recomputes variant quantities and the product is
 * saved. When no record qualifies, the block returns early with nothing changed or saved, but the
 * product is still evicted and returned.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class UpdateBarcodeDetailsTransaction(
    private val refillProduct: RefillProduct,
    private val service: StockRefillScanningService,
    private val refillStatus: String,
    private val incDec: Boolean,
    private val scannedBarcode: String
) : (Realm) -> RefillProduct {

    override fun invoke(realm: Realm): RefillProduct {
        realm.executeTransaction {
            // Matching barcode with the lowest item row id; when adding a scan it must still have quantity left to pick or refill
            val iterator = refillProduct.barcodes
                .filter { barcode ->
                    (barcode.barcodeExist(scannedBarcode))
                }.let {
                    // Decrements skip the quantity check, so any record matching the scanned code
                    // can be lowered.
                    if (!incDec) it
                    else if (service.isPicking(refillStatus)) it.filter {
                        // Example: systemQuantity 5 with pickedQuantity 5 excludes the record, so
                        // the next scan moves to a higher row id; the !! throws if systemQuantity
                        // is null.
                        it.systemQuantity!! > it.pickedQuantity
                    }
                     else it.filter {
                        // In refill, a record qualifies only while fewer units are refilled than
                        // picked: picked 3 with refilled 2 qualifies, but refilled 3 does not.
                        it.pickedQuantity > it.refilledQuantity
                    }
                } .minByOrNull {
                    it.itemRowId
                } ?: return@executeTransaction
            if (incDec) {
                service.incPickedOrRefilledQty(refillProduct, iterator, refillStatus)
            } else {
                service.decPickedOrRefilledQty(refillProduct, iterator, refillStatus, realm)
            }

            // Variant totals are recomputed from the full barcode list, not only the record just
            // changed.
            service.updateQuantityInVariants(
                refillProduct,
                refillStatus,
                refillProduct.barcodes,
                realm
            )
            realm.copyToRealmOrUpdate(refillProduct)
        }
        return realm.evict(refillProduct)
    }
}
