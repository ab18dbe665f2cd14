/*
 * Closes out one allocation inside a single transaction: its detail rows are kept but flagged
 * allocationCompleted, while its allocation and item rows are deleted.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import io.realm.Realm

internal class DeleteItems(private val allocationId: Long) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val stockPickAllocationDetails = realm.where(StockPickAllocationDetails::class.java)
                .equalTo("allocationId", allocationId).findAll()

            // These details are live objects of the open transaction, so setting the flag already
            // stores it; copyToRealmOrUpdate then writes the same row again by its primary key.
            stockPickAllocationDetails.forEach { details ->
                details.allocationCompleted = true
                realm.copyToRealmOrUpdate(details)
            }

            val stockAllocation = realm.where(StockPickAllocation::class.java)
                .equalTo("allocationId", allocationId).findAll()

            // Only allocation and item rows are removed here; the flagged detail rows with this
            // allocationId remain.
            stockAllocation.deleteAllFromRealm()

            val stockPickItems = realm.where(StockPickAllocationItems::class.java)
                .equalTo("allocationId", allocationId).findAll()

            stockPickItems.deleteAllFromRealm()
        }
    }
}
