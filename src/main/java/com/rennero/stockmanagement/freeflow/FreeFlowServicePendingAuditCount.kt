/*
 * Counts, for one location, how many distinct item codes each listed audit session type holds.
 * AuditSessionLocation rows are queried by type and location, then grouped by sessionType. Each
 * group is filtered and deduplicated by itemCode, and the result is a list of (sessionType, count)
 * pairs. Types that have no rows are left out of the result.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

class FreeFlowServicePendingAuditCount(
    private val auditList: List<String>,
    private val location: Location
) : (Realm) -> List<Pair<String, Int>> {
    override fun invoke(realm: Realm): List<Pair<String, Int>> {
        val results = realm.where(AuditSessionLocation::class.java)
            .`in`("sessionType", auditList.toTypedArray())
            .equalTo("locationId", location.locationId)
            .findAll()

        val groupedData: MutableMap<String, MutableList<AuditSessionLocation>> = mutableMapOf()

        results.forEach {
            val sessionType = it.sessionType
            groupedData.getOrPut(sessionType) { mutableListOf() }.add(it)
        }

        return groupedData.map { (sessionType, dataList) ->

            val filterData = dataList.filter {

                // Manual audit and recount sessions only count pending items when virtual configuration is enabled
                if (sessionType == Constants.SESSION_TYPE_MANUAL_AUDIT || sessionType == Constants.SESSION_TYPE_RECOUNT) {
                    // Example: three manual audit rows for items A, A and B, where only one A row
                    // is pending. This gives 1 when virtual configuration is enabled and 2 when it
                    // is not.
                    if (Utils.isVirtualConfigurationEnabled()) {
                        return@filter it.locationId == location.locationId && it.sessionType == sessionType && it.status == Constants.STATUS_PENDING
                    }
                }

                // The location and type checks repeat the query filters, so for every other type
                // each grouped row passes.
                return@filter it.locationId == location.locationId && it.sessionType == sessionType
            }.distinctBy { it.itemCode }

            return@map Pair(sessionType, filterData.size)
        }
    }
}
