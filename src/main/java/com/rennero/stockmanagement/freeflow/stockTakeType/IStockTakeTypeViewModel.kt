/*
 * Declares a view model contract split into Inputs, commands that start work and return nothing,
 * and Outputs, observable streams through which the results of those commands arrive later.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType

import com.rennero.stockmanagement.model.Location

import rx.Observable
import rx.subjects.PublishSubject

interface IStockTakeTypeViewModel {
    interface Inputs {
        fun getAuditSessions(filterByLoc: Boolean)
        fun clearSelectedCategoryFilter()
        fun checkFilterApplied()
        fun getPendingAuditSessions(sessionType: String)
        fun resetPendingSessionData()
        fun deleteAuditSession(locationId: Long)
    }

    interface Outputs {
        fun auditSessions(): Observable<Pair<String, Int>>
        fun getAppliedFiltersCount(): Observable<Pair<Boolean, Int>>
        /**
         * Typed as a subject rather than an Observable, so holders can also push values into it.
         */
        fun auditAlert(): PublishSubject<Triple<Boolean, Location, String>>
    }
}
