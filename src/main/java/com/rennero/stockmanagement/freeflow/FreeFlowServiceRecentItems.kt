/*
 * Returns the recent item list, newest endTime first, by passing FreeFlowServiceRecentItemsRealm
 * to Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.util.Utils

object FreeFlowServiceRecentItems : (Unit) -> List<RecentItems> {
    override fun invoke(unit: Unit): List<RecentItems> {
        return Utils.realmDefaultInstance(
            FreeFlowServiceRecentItemsRealm
        )
    }
}
