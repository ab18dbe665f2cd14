/*
 * Saves the given products and runs the service's GRN update for each one, all inside one Realm
 * transaction, so the saves and updates commit together.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.Product
import io.realm.Realm

internal class UpdateProductDetailsAction(private val products: List<Product>,
                                          private val service: CustomItemSyncService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(products)
            products.forEach { product ->
                service.updateGRNProductData(product, realm)
            }
        }
    }
}
