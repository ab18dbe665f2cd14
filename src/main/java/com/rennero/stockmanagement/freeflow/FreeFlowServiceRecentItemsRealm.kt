/*
 * Reads all RecentItems rows sorted by endTime in descending order, so the most recently ended
 * entry comes first, and returns them through realm.evictResult.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import io.realm.Sort

object FreeFlowServiceRecentItemsRealm : (Realm) -> List<RecentItems> {
    override fun invoke(realm: Realm): List<RecentItems> {
        val results = realm.where(RecentItems::class.java).findAll().sort("endTime", Sort.DESCENDING)

        return realm.evictResult(results)
    }
}
