/*
 * Marks a stored Session as in progress and then lets the service load its data as an Observable
 * of a SessionDetail paired with a String.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionDetail
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import rx.Observable

class StartSessionQuery(private val sessionId: Long, private val service: SessionExecutorService): (Realm) -> Observable<Pair<SessionDetail, String>> {

    override fun invoke(realm: Realm): Observable<Pair<SessionDetail, String>> {
        val currentSession = realm.where(Session::class.java).equalTo("id", sessionId).findFirst()
        currentSession?.let { session ->
            realm.executeTransaction{
                session.status = Constants.STATUS_IN_PROGRESS
                realm.copyToRealmOrUpdate(session)
            }
        }
        // If no Session has this id, the update above is skipped and the !! throws a
        // NullPointerException here.
        return service.getSessionData( sessionId, currentSession!!, realm)
    }
}
