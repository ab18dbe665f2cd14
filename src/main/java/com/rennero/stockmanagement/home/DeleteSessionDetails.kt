/*
 * Removes, in one transaction, every Session and AuditSessionLocation whose sessionType matches
 * the given value and leaves other types untouched.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Session
import io.realm.Realm

class DeleteSessionDetails(private val sessionType : String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val pendingSession = realm.where(Session::class.java).equalTo("sessionType", sessionType).findAll()
            val sLocationList = realm.where(AuditSessionLocation::class.java).equalTo("sessionType", sessionType).findAll()
            // Each result set is deleted only while still valid; an empty match deletes nothing.
            if (pendingSession.isValid) {
                pendingSession.deleteAllFromRealm()
            }
            if (sLocationList.isValid) {
                sLocationList.deleteAllFromRealm()
            }
        }
    }
}
