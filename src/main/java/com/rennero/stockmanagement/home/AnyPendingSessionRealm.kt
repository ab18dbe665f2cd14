/*
 * Reads every stored Session and returns a session-type constant: a pending item-list audit type
 * when one exists and no session of another type is still incomplete, otherwise
 * NO_AUDIT_SESSION_PENDING.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

class AnyPendingSessionRealm(private val service: HomeService) : (Realm) -> String {

    override fun invoke(realm: Realm): String {
        val pendingSession = realm.where(Session::class.java).findAll()
        val pendingAuditSession = pendingSession.filter {
            !Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) && it.status != Constants.STATUS_COMPLETE
        }
        val hasItemSession = pendingSession.any {
            Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType)
        }
        // Both checks must hold, so one item-list session plus one incomplete session of another
        // type gives NO_AUDIT_SESSION_PENDING.
        return if (hasItemSession && pendingAuditSession.isEmpty()) {
            // The location comes from the first session in query order, which may be of any type.
            service.changeLocation(pendingSession.first()!!.locationId, realm)
            // Daily schedule audit wins over DELIUM when both types are present.
            if(pendingSession.any{it.sessionType == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT}){
                Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT
            }else{
                Constants.SESSION_TYPE_DELIUM
            }
        } else {
            Constants.NO_AUDIT_SESSION_PENDING
        }
    }
}
