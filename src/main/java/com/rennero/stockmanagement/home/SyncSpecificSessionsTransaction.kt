/*
 * Applies downloaded sessions to the local database inside a Realm callback, choosing the
 * HomeService path by the current stock-take mode; an empty list leaves the database untouched.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class SyncSpecificSessionsTransaction(private val sessions: List<Session>,
                                               private val service: HomeService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if (sessions.isNotEmpty()) {
            if (AppState.instockModeValue() == Constants.FREE_FLOW_MODE) {
                service.freeFlowSessions(sessions, realm, false)
            } else {
                // In any mode other than free flow, the product check runs before smartModeSession
                // on the same realm; free flow skips it.
                service.checkProductExistingAndAddVariants(realm, sessions)
                service.smartModeSession(sessions, realm)
            }
        }
    }
}
