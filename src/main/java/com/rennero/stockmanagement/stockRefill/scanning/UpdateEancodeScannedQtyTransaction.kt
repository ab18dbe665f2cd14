/*
 * Counts one scan against a product without choosing a barcode record: one write transaction has
 * the service increment the picked or refilled quantity with a null barcode and saves the product,
 * then the evicted product is returned.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class UpdateEancodeScannedQtyTransaction(
    private val refillProduct: RefillProduct,
    private val service: StockRefillScanningService,
    private val refillStatus: String
) : (Realm) -> RefillProduct {

    override fun invoke(realm: Realm): RefillProduct {
        realm.executeTransaction {
            service.incPickedOrRefilledQty(refillProduct, null, refillStatus)
            realm.copyToRealmOrUpdate(refillProduct)
        }
        return realm.evict(refillProduct)
    }
}
