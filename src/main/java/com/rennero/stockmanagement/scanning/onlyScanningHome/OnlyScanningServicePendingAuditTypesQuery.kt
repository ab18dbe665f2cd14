/*
 * Lists each distinct session type of the AuditSessionLocation rows at the currently selected
 * location. The types are plain strings read from detached copies, and an empty list comes back
 * when none match.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

object OnlyScanningServicePendingAuditTypesQuery : (Realm) -> List<String> {
    override fun invoke(realm: Realm): List<String> {
        val locations = realm.where(AuditSessionLocation::class.java).equalTo("locationId", Utils.getSelectedLocation().locationId).distinct("sessionType").findAll()
        return realm.evictResult(locations).map {
            it.sessionType
        }
    }
}
