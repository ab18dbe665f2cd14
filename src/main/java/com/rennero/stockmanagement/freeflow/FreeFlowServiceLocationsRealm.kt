/*
 * Loads, in one realm pass, the locations and virtual locations that free-flow counting can choose
 * from. Locations are limited to employee-mapped ones when the base product is in
 * Constants.SAAS_PRODUCT. Virtual locations must be mapped and have status 1. When any
 * AuditSessionLocation row exists, each location also gets its pending audit item count.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

object FreeFlowServiceLocationsRealm : (Realm) -> Pair<List<Location>, List<VirtualLocation>> {
    override fun invoke(realm: Realm): Pair<List<Location>, List<VirtualLocation>> {
        val locationQuery = realm.where(Location::class.java)

        // RealmQuery filters change the query in place, so the result of equalTo needs no
        // reassignment.
        if (Constants.SAAS_PRODUCT.contains(Utils.baseProduct()))
            locationQuery.equalTo("employeeMappedLocation", true)

        val locationResults = realm.evictResult(locationQuery.findAll())

        val virtualLocationResults = realm.evictResult(
            realm.where(VirtualLocation::class.java)
                .equalTo("isMapped", true)
                .equalTo("status", 1)
                .findAll()
        )

        // With no audit rows at all, the per-location count lookups are skipped and
        // pendingAuditItemCount is left unchanged.
        if (realm.where(AuditSessionLocation::class.java).count() > 0) {
            for (location in locationResults) {
                location.pendingAuditItemCount =
                    Utils.getPendingAuditCountInLocation(location.locationId, realm)
            }
        }
        return Pair(locationResults, virtualLocationResults)
    }
}
