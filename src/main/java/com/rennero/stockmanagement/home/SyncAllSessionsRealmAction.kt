/*
 * Reconciles synced sessions with those stored in Realm and finds the stored ids missing from the
 * new list. It then has HomeService delete old sessions, reset smart-mode ones, and show an
 * upcoming session or discard one. Finally it emits the synced count.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Session

import io.realm.Realm

import kotlin.jvm.internal.Ref

import rx.Observable

internal class SyncAllSessionsRealmAction(
    private val sessions: List<Session>,
    private val service: HomeService,
    private val showNotification: Ref.BooleanRef
    ) : Function1<Realm, Observable<Int>> {

    override fun invoke(realm: Realm): Observable<Int> {
        val available = realm.where(Session::class.java).findAll()
        val sessionSize = realm.where(Session::class.java).findAll()
            .map { it.id }
        val changedSessions = sessions
            .map { it.id }
        // Stored ids absent from the synced list; e.g. stored [1,2] and synced [2,3] give [1],
        // which keeps the notification flag as it was.
        val deletedSessionIds = sessionSize.filter { !changedSessions.contains(it) }

        // delete old sessions
        service.deleteOldSessions(realm)

        // don't show notification if there is only change in existing session
        if (sessionSize.containsAll(changedSessions) && deletedSessionIds.isEmpty())
            showNotification.element = false

        service.resetSmartModeSessions(available, sessions, realm)

        // show upcoming session id, if not discard the session
        service.showUpcomingSessionInFFOrSmartModeOrDiscardSession(sessions, realm, showNotification.element, deletedSessionIds)

        return Observable.just(sessions.size)
    }

}
