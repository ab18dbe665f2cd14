/*
 * Loads the pick allocations shown in the pick list and delegates the filtering to
 * StockPickDataService.getFilteredPickSlip with the onlyToday flag.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class PickListCountRealmQuery(private val service: StockPickDataService, private val onlyToday: Boolean) : (Realm) -> List<StockPickAllocation> {
    public override fun invoke(realm: Realm): List<StockPickAllocation> {
        // Rows with history status or allocationId 0 are excluded, and the rest are sorted by
        // allocationId in ascending order.
        val allocationList = realm.where(StockPickAllocation::class.java)
                .notEqualTo("status", Constants.STATUS_HISTORY)
                .notEqualTo("allocationId", 0.toLong())
                .sort("allocationId")
                .findAll()
        // The results go through evictResult before the service filters them.
        return service.getFilteredPickSlip(onlyToday, evictResult(realm, allocationList))
    }
}
