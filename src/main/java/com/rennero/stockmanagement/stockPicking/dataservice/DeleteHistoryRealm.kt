/*
 * Removes every detail, item and allocation row whose status equals Constants.STATUS_HISTORY, all
 * within one Realm write transaction.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal object DeleteHistoryRealm : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // Keeping the three deletes in one executeTransaction means an exception cancels the whole
        // batch instead of leaving some history tables cleared and others not.
        realm.executeTransaction {
            val stockPickAllocationDetails = realm.where(StockPickAllocationDetails::class.java)
                .equalTo("status", Constants.STATUS_HISTORY).findAll()

            val stockPickAllocationItems = realm.where(StockPickAllocationItems::class.java)
                .equalTo("status", Constants.STATUS_HISTORY).findAll()

            val stockPickAllocation = realm.where(StockPickAllocation::class.java)
                .equalTo("status", Constants.STATUS_HISTORY).findAll()

            // All three queries are built before any row is deleted; details go first, then items,
            // then allocations.
            stockPickAllocationDetails.deleteAllFromRealm()
            stockPickAllocationItems.deleteAllFromRealm()
            stockPickAllocation.deleteAllFromRealm()
        }
    }
}
