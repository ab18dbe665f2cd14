/*
 * Pairs every StoreInfo with the first CustomerInfo in the Realm, passing both through the evict
 * helpers.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object AllStoresQuery : (Realm) -> Pair<List<StoreInfo>, CustomerInfo> {
    override fun invoke(realm: Realm) : Pair<List<StoreInfo>, CustomerInfo> {
        return Pair(evictResult(realm, realm.where(StoreInfo::class.java).findAll()),
            evict(realm, realm.where(CustomerInfo::class.java).findFirst()!!))
    }
}
