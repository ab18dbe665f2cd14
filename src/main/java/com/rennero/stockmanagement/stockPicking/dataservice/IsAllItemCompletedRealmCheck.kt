/*
 * Reports whether an allocation is fully picked by checking the completed flag of every
 * StockPickAllocationItems row with that allocationId.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationItems
import io.realm.Realm

internal class IsAllItemCompletedRealmCheck(val allocationId: Long) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val stockPickAllocationItems = realm.where(StockPickAllocationItems::class.java)
                .equalTo("allocationId", allocationId).findAll()
        // This is true when no item is incomplete, so an allocation with no item rows also counts
        // as complete.
        return !stockPickAllocationItems.any { !it.completed }
    }
}
