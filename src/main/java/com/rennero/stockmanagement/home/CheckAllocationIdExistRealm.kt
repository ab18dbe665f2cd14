/*
 * Returns true when at least one StockPickAllocationDetails row has the given allocationId;
 * duplicates still give true, none gives false.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import io.realm.Realm

class CheckAllocationIdExistRealm(private val allocationId: Long) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        return realm.where(StockPickAllocationDetails::class.java)
                .equalTo("allocationId", allocationId).count() > 0
    }
}
