/*
 * Removes a stock-take location from each AuditSessionLocation of the current audit session type
 * at one location, inside a single Realm transaction.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.RealmList

class DeleteStockTakeLocationCallback(
    private val locationId: Long,
    private val stockTakeLocation: String
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                // The session type comes from AppState at run time, not from the caller.
                val sessionType = AppState.currentAuditSessionType()
                val locationList = realm.where(AuditSessionLocation::class.java)
                    .equalTo("sessionType", sessionType)
                    .equalTo("locationId", locationId)
                    .findAll()
                // A recount clears the whole list. Other types remove only an entry equal to
                // RealmString(stockTakeLocation).
                if (sessionType == Constants.SESSION_TYPE_RECOUNT) {
                    locationList.forEach { it.stockTakenLocationList = RealmList() }
                } else {
                    locationList.forEach { it.stockTakenLocationList.remove(RealmString(stockTakeLocation)) }
                }
                realm.copyToRealmOrUpdate(locationList)
            }
        }
    }
}
