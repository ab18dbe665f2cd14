/*
 * Marks an item's finished allocation detail rows as synced. It matches rows by the item's
 * allocationId and itemCode, takes only rows with isCompleted true that are not already synced,
 * and sets their status to STATUS_SYNCED inside one transaction.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class ItemAllocationCompletedRealmTransaction(private val item: StockPickAllocationItems) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val innerRealm: Realm = realm
        // Refreshing first makes the query below see the latest committed data rather than an
        // older snapshot.
        innerRealm.refresh()
        innerRealm.executeTransaction {
            val details = innerRealm.where(StockPickAllocationDetails::class.java)
                    .equalTo("allocationId", item.allocationId)
                    .notEqualTo("status", Constants.STATUS_SYNCED)
                    .equalTo("isCompleted", true)
                    .equalTo("itemCode", item.itemCode)
                    .findAll()
            details.forEach {
                it.status = Constants.STATUS_SYNCED
            }
            // The changed rows are written back in the same transaction.
            innerRealm.copyToRealmOrUpdate(details)
        }
    }
}
