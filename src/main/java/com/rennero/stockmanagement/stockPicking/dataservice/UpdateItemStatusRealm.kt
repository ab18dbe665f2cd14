/*
 * Marks one allocation item and all of its detail rows as completed in a single transaction. The
 * item's completed flag is what IsAllItemCompletedRealmCheck reads later.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import org.joda.time.DateTime

internal class UpdateItemStatusRealm(val item: StockPickAllocationItems) : (Realm) -> Unit {
    override operator fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Detail rows are matched on the item's allocationIdLocationIdItemCode value.
            val stockPickAllocationDetail = realm.where(StockPickAllocationDetails::class.java)
                    .equalTo("allocationIdLocationIdItemCode", item.allocationIdLocationIdItemCode).findAll()

            stockPickAllocationDetail.forEach {
                // Each row gets isCompleted true, the current time as endTime and completed
                // status. These are the conditions ItemAllocationCompletedRealmTransaction filters
                // on before it marks rows synced.
                it.isCompleted = true
                it.endTime = DateTime.now().toDate()
                it.status = Constants.STATUS_COMPLETED
                realm.copyToRealmOrUpdate(it)
            }
            // The item is updated in the same transaction as its details, so the two are saved
            // together.
            item.completed = true
            realm.copyToRealmOrUpdate(item)
            stockPickAllocationDetail.firstOrNull()?.let { realm.copyToRealmOrUpdate(it) }
        }
    }
}
