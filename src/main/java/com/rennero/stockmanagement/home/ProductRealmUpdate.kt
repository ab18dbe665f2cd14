/*
 * Saves one Product to the Realm passed in, inserting it or overwriting the row with its primary
 * key within a write transaction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Product
import io.realm.Realm

internal class ProductRealmUpdate(private val product: Product) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(product)
        }
    }
}
