/*
 * Collects allocations in history status sorted by allocationId ascending, passes the result of
 * realm.evictResult and the onlyToday flag to service.getFilteredPickSlip, and returns the list
 * that call produces.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal class GetStockPickHistoryCountRealm(private val service: StockPickDataService, private val onlyToday: Boolean)
    : (Realm) -> List<StockPickAllocation> {
    override fun invoke(realm: Realm): List<StockPickAllocation> {
        val allocations = realm.where(StockPickAllocation::class.java)
            .equalTo("status", Constants.STATUS_HISTORY)
            .sort("allocationId")
            .findAll()

        return service.getFilteredPickSlip(onlyToday, realm.evictResult(allocations))
    }
}
