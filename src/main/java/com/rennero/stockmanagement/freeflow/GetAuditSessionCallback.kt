/*
 * Chooses which audit sessions of a type to resume and which location to show. It then marks those
 * sessions in progress and returns whether an alert is needed, together with the location.
 * Sessions for the selected location are preferred. Otherwise it falls back to the location named
 * by the first session record and clears the stored stock-take location.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

import io.realm.RealmResults

class GetAuditSessionCallback(
    private val sessionType: String,
    private val service: FreeFlowService
) : (Unit) -> Pair<Boolean, Location> {

    override fun invoke(p1: Unit): Pair<Boolean, Location> {
        var alert = false
        var location = Location()
        lateinit var sessionList: RealmResults<Session>
        return Utils.realmDefaultInstance { realm ->
            val selectedLocation = realm.where(Location::class.java).equalTo("selected", true).findFirst()!!
            val auditSessionList = realm.where(AuditSessionLocation::class.java)
                .equalTo("sessionType", sessionType).findAll()
            // Records are matched by comparing their location string with
            // selectedLocation.toString(), while the fallback compares it with locationName.
            val locationSpecificSessions =
                auditSessionList.filter { it.location == selectedLocation.toString() }
            val allLocationSessions =
                auditSessionList.filter { it.location != selectedLocation.toString() }
            if (locationSpecificSessions.isNotEmpty()) {
                sessionList = service.getSessions(
                    locationSpecificSessions.map { it.sessionId }.toTypedArray(), realm
                )
                // With sessions for the selected location, an alert is raised only when none of
                // them is already in progress.
                if (!sessionList.any { it.status == Constants.STATUS_IN_PROGRESS }) {
                    location = selectedLocation
                    alert = true
                }
            } else {
                // No session for the selected location: fall back to the location of the first session
                val sessionName = auditSessionList.firstOrNull()?.location.orEmpty()
                // If no Location has the fallback name, an empty Location is used.
                location = realm.where(Location::class.java)
                    .equalTo("locationName", sessionName).findFirst() ?: Location()
                sessionList = service.getSessions(
                    allLocationSessions.filter { it.location == location.locationName }
                        .map { it.sessionId }.toTypedArray(), realm
                )
                alert = true
                // The stored current stock-take location is cleared each time the fallback branch
                // runs.
                Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
            }
            // Any alert resets the matrix selection before the session statuses change.
            if (alert) realm.executeTransaction {
                service.matrixService.resetSelectedStatusToFalse(realm)
            }
            // Runs in both branches, even when sessionList is empty.
            service.changeSessionStatusToInProgress(sessionList, realm)
            // When alert stays false, the returned location is still the empty Location() created
            // at the start.
            alert to evict(realm, location)
        }
    }
}
