/*
 * Sets the selected flag on every stored StoreInfo whose customer id equals the chosen store's and
 * clears it on all the others. The block runs inside one executeTransaction call.
 */
package com.rennero.stockmanagement.onboarding

import io.realm.Realm

class SetSelectedStoreTransaction(
    private val store: StoreInfo
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val asyncTransaction = {
            val stores = realm.where(StoreInfo::class.java).findAll()

            // Only the store matching the chosen customer stays selected
            stores.forEach { s ->
                s.selected = s.customerId == store.customerId
            }

            realm.copyToRealmOrUpdate(stores)

            Unit
        }
        // All flag writes and the copy happen inside this single transaction.
        realm.executeTransaction { asyncTransaction.invoke() }
    }
}
