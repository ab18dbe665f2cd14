/*
 * Reports whether picking has begun for one allocation by checking whether any of its detail rows
 * has a positive pickedQuantity.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import io.realm.Realm

internal class CheckStockAllocationStartedRealm(private val allocationId: Long) : (Realm) -> Boolean {

    override fun invoke(realm: Realm): Boolean {
        // An allocation with no detail rows gives false, because any on an empty result is false.
        return realm.where(StockPickAllocationDetails::class.java)
            .equalTo("allocationId", allocationId)
            .findAll()
            .any { it.pickedQuantity > 0 }
    }
}
