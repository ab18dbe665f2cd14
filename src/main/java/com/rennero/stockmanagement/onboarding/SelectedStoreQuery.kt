/*
 * Finds the store flagged selected and returns it through evict.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal object SelectedStoreQuery : (Realm) -> StoreInfo {
    override fun invoke(realm: Realm): StoreInfo {
        // With no selected store, a new empty StoreInfo is returned instead of null.
        val store = realm.where(StoreInfo::class.java).equalTo("selected", true).findFirst() ?: StoreInfo()
        return evict(realm, store)
    }
}
