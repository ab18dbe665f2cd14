/*
 * Decides whether the chosen audit type may be used by collecting the session ids of pending scan
 * data for the selected location and the rack name stored in shared preferences, then comparing
 * those sessions' types with the chosen one.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

// True when the selected audit type fits the pending scan data of the current location and rack
internal class AuditSelectionRealmCheck(val selectedLocation: Location,
                                        val selectedAuditType: String) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        val stockData = realm.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_PENDING)
                .equalTo("locationId", selectedLocation.locationId)
                .equalTo("rackName", 
                        Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!)
                .findAll()
        // Duplicate ids are dropped, so rows with ids 0, 0, 4 give [0, 4].
        val sessionIds = stockData.map { it.sessionId }.distinct()
        // Allowed when nothing is pending, or when every id is 0 and the chosen type is
        // ALLOW_TO_SCAN_ITEMS.
        return if (sessionIds.isEmpty() || (sessionIds.all {
                    it == 0L
                } && selectedAuditType == Constants.ALLOW_TO_SCAN_ITEMS)) {
            true
        } else {
            val sessions = realm.where(Session::class.java)
                    .`in`("id", sessionIds.toTypedArray())
                    .findAll()
            when {
                // A 0 id mixed with others refuses, and so do all-0 ids with any other type; for
                // example, [0, 4] gives false. Otherwise every session found must have the chosen
                // type.
                sessionIds.any { it == 0L } -> false
                else -> sessions.all { it.sessionType == selectedAuditType }
            }
        }
    }
}
