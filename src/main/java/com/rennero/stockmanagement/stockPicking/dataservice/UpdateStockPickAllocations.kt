/*
 * Marks the allocations behind a set of picked item keys as history. For each key it writes one
 * StockPickAllocation record with the allocation's id and time, taken from the first matching
 * detail row, and a product count of the items in that allocation.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class UpdateStockPickAllocations(private val spItemIds: Set<String>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        spItemIds.forEach {
            // This throws if no detail row has the key. Each key gets its own transaction, so
            // records written for earlier keys stay saved if a later key fails.
            val itemDetails = realm.where(StockPickAllocationDetails::class.java)
                    .equalTo("allocationIdLocationIdItemCode", it).findFirst()!!

            val productCount = realm.where(StockPickAllocationItems::class.java)
                    .equalTo("allocationId", itemDetails.allocationId).count()

            realm.executeTransaction {
                val spAllocation = StockPickAllocation()
                spAllocation.allocationId = itemDetails.allocationId
                spAllocation.allocationTime = itemDetails.allocationTime
                spAllocation.productCount = productCount
                spAllocation.status = Constants.STATUS_HISTORY
                realm.copyToRealmOrUpdate(spAllocation)
            }
        }
    }
}
