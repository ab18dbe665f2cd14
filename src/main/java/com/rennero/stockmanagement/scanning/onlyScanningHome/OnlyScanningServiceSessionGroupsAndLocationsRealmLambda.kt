/*
 * Loads pending sessions oldest first and groups them by only-scan group id. It lets the service
 * prune groups without quantity, then returns the groups with every Location.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

import kotlin.Pair

class OnlyScanningServiceSessionGroupsAndLocationsRealmLambda(private val service: OnlyScanningService) :
    (Realm) -> Pair<List<Pair<String, List<SessionData>>>, List<Location>> {
    override fun invoke(realm: Realm): Pair<List<Pair<String, List<SessionData>>>, List<Location>> {
        // Refreshing first brings this Realm to its latest version before querying.
        realm.refresh()
        val allStockTake = realm.evictResult(realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).sort("startTime").findAll())

        // groupBy keeps first-seen key order, so groups stay ordered by their earliest startTime.
        val groupedSessionData = allStockTake.groupBy { sessionData ->
            sessionData.onlyScanGroupSessionId
        }.toList()

        // Groups whose sessions hold no quantity at all are cleaned up first
        val groupedSessionWithValidQty =
            if (groupedSessionData.find { (_, sessionDataList) -> sessionDataList.sumOf { it.totalQuantity } == 0.0 } != null)
                // This is called only when some group sums to exactly 0.0; otherwise the groups
                // pass through unchanged.
                service.deleteEmptySessionData(groupedSessionData, realm)
            else groupedSessionData

        val allLocation = realm.evictResult(realm.where(Location::class.java).findAll())
        return groupedSessionWithValidQty to allLocation
    }

}
