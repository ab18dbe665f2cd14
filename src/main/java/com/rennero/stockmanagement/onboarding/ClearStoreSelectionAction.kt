/*
 * Clears the selected flag on every stored StoreInfo within a single write transaction.
 */
package com.rennero.stockmanagement.onboarding

import io.realm.Realm

/**
 * De-select stores which are previously selected
 */
internal object ClearStoreSelectionAction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val storeInfoList = realm.where(StoreInfo::class.java).findAll()
            storeInfoList.forEach { storeInfo ->
                storeInfo.selected = false
            }

            // Saves the whole result set; if the table is empty, the loop and this save change
            // nothing.
            realm.copyToRealmOrUpdate(storeInfoList)
        }
    }
}
