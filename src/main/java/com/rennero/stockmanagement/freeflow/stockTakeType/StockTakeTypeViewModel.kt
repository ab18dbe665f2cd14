/*
 * Turns Inputs calls into FreeFlowService or MatrixService requests and republishes each emitted
 * result on a PublishSubject that the matching Outputs method returns. Because PublishSubjects do
 * not replay, observers must subscribe to the outputs before calling the inputs, or those results
 * are missed. Two inputs chain into others: clearing the category filter re-runs
 * checkFilterApplied, and deleting a session re-runs getAuditSessions(false), so those outputs
 * refresh after each change.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.itemlist.IItemListViewModel
import com.rennero.stockmanagement.itemlist.ItemListViewModel
import com.rennero.stockmanagement.matrix.MatrixService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class StockTakeTypeViewModel @Inject constructor(itemListViewModel: ItemListViewModel,
                                                 val freeFlowService: FreeFlowService,
                                                 val matrixService: MatrixService)
    : BaseViewModel(), IStockTakeTypeViewModel.Inputs, IStockTakeTypeViewModel.Outputs {

    val inputs: IStockTakeTypeViewModel.Inputs = this
    val outputs: IStockTakeTypeViewModel.Outputs = this
    /**
     * Passes through the wrapped ItemListViewModel's inputs and outputs so callers can reach them
     * from this view model.
     */
    val itemListInput: IItemListViewModel.Inputs = itemListViewModel.inputs
    val itemListOutput: IItemListViewModel.Outputs = itemListViewModel.outputs

    private val auditSessionType = PublishSubject.create<Pair<String, Int>>()
    private val filterCount = PublishSubject.create<Pair<Boolean, Int>>()
    private val auditSessionsSubject = PublishSubject.create<Triple<Boolean, Location, String>>()

    override fun getAuditSessions(filterByLoc: Boolean) {
        freeFlowService.getAuditSessions(filterByLoc)
                .subscribe { auditSessionType.onNext(it) }
    }

    override fun auditSessions(): Observable<Pair<String, Int>> = auditSessionType

    override fun clearSelectedCategoryFilter() {
        freeFlowService.clearCategoryFilter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Utils.logMessage("CLEAR_FILTER", "Cleared selected category filter", Constants
                            .DEBUG_MODE)
                    // Re-queried only after the clear completes, so filter-count observers receive
                    // a value taken after the clear.
                    checkFilterApplied()
                }
    }

    override fun checkFilterApplied() {
        matrixService.checkFilterApplied()
                .subscribe { filterCount.onNext(it) }
    }

    override fun getAppliedFiltersCount(): Observable<Pair<Boolean, Int>> = filterCount

    override fun getPendingAuditSessions(sessionType: String) {
        freeFlowService.getAuditSession(sessionType).subscribe {
            // When the flag is true, the location session details are reset before the auditAlert
            // observers receive the triple.
            if (it.first)
                freeFlowService.resetLocationSessionDetails()
            // sessionType is added to the service result so observers know which session type was
            // queried.
            auditSessionsSubject.onNext(Triple(it.first, it.second, sessionType))
        }
    }

    override fun auditAlert(): PublishSubject<Triple<Boolean, Location, String>> = auditSessionsSubject

    override fun resetPendingSessionData() { freeFlowService.resetLocationSessionDetails() }

    override fun deleteAuditSession(locationId: Long) {
        // Deletes the session for AppState's current session type, then reloads the session list
        // without location filtering.
        freeFlowService.deleteManualAuditSession(locationId, AppState.currentAuditSessionType())
                .subscribe { getAuditSessions(false) }
    }

}
