/*
 * Looks up the pending audit session type for the selected location and returns the pair produced
 * by FreeFlowService.getAuditSessionType.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Constants

import io.realm.Realm

class GetAuditSessionsRealmAction(
    private val service: FreeFlowService,
    private val filterByLoc: Boolean,
) : (Realm) -> Pair<String, Int> {
    override fun invoke(realm: Realm): Pair<String, Int> {

        // Throws if no Location is marked selected.
        val selectedLocation : Location = realm.where(Location::class.java).equalTo("selected", true).findFirst()!!
        val sessions: Pair<String, Int> =
            service.getAuditSessionType(realm, filterByLoc, selectedLocation)

        // If the lookup finds nothing pending while AppState still holds a session type, it
        // retries with filterByLoc false and returns that result.
        if (sessions.first == Constants.NO_AUDIT_SESSION_PENDING
            && AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING
        ) {
            return service.getAuditSessionType(realm,false, selectedLocation)
        } else {
            return sessions
        }
    }
}
