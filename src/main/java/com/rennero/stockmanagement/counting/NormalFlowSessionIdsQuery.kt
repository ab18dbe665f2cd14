/*
 * Returns the ids of SessionData entries at the given location that are pending, not global scans,
 * and on the rack saved as the current stock take location.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

class NormalFlowSessionIdsQuery (private val locationId : Long) : (Realm) -> List<String> {
    override fun invoke(realm: Realm): List<String> {
        // An empty string is used when no current location is stored.
        val currentRack = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
        return realm.where(SessionData::class.java)
                .equalTo("locationId", locationId)
                .equalTo("status", Constants.STATUS_PENDING)
                .equalTo("rackName", currentRack)
                .equalTo("isGlobalScan", "false")
                .findAll()
                .map { it.id }
    }
}
