/*
 * Marks every outlet detail row of one allocation item as started. Rows still pending get the
 * current time as their start time and move to in progress. Rows already past pending keep their
 * earlier start time. The item itself is read before the transaction and is returned through
 * evict.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import org.joda.time.DateTime

internal object UpdateStartTimeAndStatus : (String) -> StockPickAllocationItems {

    override fun invoke(itemId: String): StockPickAllocationItems {
        return Utils.realmDefaultInstance {
            // When no item has this key, an empty new StockPickAllocationItems is used, so the
            // caller still gets an object back.
            val stockPickAllocationItem = it.where(StockPickAllocationItems::class.java).equalTo("allocationIdLocationIdItemCode", itemId).findFirst() ?: StockPickAllocationItems()
            it.executeTransaction { realm ->
                val results = realm.where(StockPickAllocationDetails::class.java).equalTo("allocationIdLocationIdItemCode", itemId).findAll()
                results.map { stockPickDetails ->
                    if (stockPickDetails.status == Constants.STATUS_PENDING) {
                        stockPickDetails.startTime = DateTime.now().toDate()
                        stockPickDetails.status = Constants.STATUS_IN_PROGRESS
                    }
                    realm.copyToRealmOrUpdate(stockPickDetails)
                }
            }
            return@realmDefaultInstance it.evict(stockPickAllocationItem)
        }
    }
}
