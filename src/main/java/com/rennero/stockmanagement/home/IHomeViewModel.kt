/*
 * Splits the home view-model contract into Inputs the view calls, Outputs it observes as Rx
 * streams, and Errors carrying sync-failure messages.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Session

import rx.Observable

interface IHomeViewModel {
    interface Inputs {
        fun checkUpdateClicked(userName: String)

        fun startSession(sessionId: String)

        fun isDataSyncPending()

        fun isAnySessionPending()

    }

    interface Outputs {
        fun upcomingSession(): Observable<Session>
        fun syncSuccess(): Observable<Int>
        fun executeSync(): Observable<Unit>
        fun showItemListScheduleAlert(): Observable<String>
    }

    interface Errors {
        fun syncError(): Observable<String>
    }
}
