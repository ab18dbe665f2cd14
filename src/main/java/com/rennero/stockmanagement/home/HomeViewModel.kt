/*
 * Runs the home screen's sync logic and exposes it through the Inputs, Outputs and Errors
 * contracts, using PublishSubjects as the streams between the view and the services. An update
 * request first asks HomeService whether data is waiting to be sent. If so, it signals
 * executeSync. If not, it syncs all sessions, emits a success count and then loads the upcoming
 * session. At construction it also listens to the application-wide perform-sync stream and,
 * guarded by the shared pendingSyncInProgress flag, sends completed counting, GRN, stock-pick,
 * sales-order and refill data. The subjects do not replay, so views must subscribe before inputs
 * fire.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class HomeViewModel @Inject constructor(
        private val homeService: HomeService,
        private val countingService: CountingService,
        private val customSyncService: CustomSyncService,
        private val grnUtilService: GRNServerUtilService,
        private val stockPickDataService: StockPickDataService,
        private val salesOrderService: SalesOrderService,
        private val stockRefillService: StockRefillHomeService
) : BaseViewModel(), IHomeViewModel.Inputs, IHomeViewModel.Outputs, IHomeViewModel.Errors {

    /**
     * The same instance is exposed three times so callers can be handed only the facet they need.
     */
    val outputs: IHomeViewModel.Outputs = this
    val inputs: IHomeViewModel.Inputs = this
    val errors: IHomeViewModel.Errors = this

    /**
     * Carries the user name from checkUpdateClicked to syncAllJobs through the subscription made
     * in init.
     */
    private val updateClicked = PublishSubject.create<String>()
    private val syncError = PublishSubject.create<String>()
    /**
     * Number of sessions synced; a null count from the service is emitted as 0.
     */
    private val syncSuccess = PublishSubject.create<Int>()
    private val startSessionSuccess = PublishSubject.create<String>()

    private val upcomingSession = PublishSubject.create<Session>()


    private val connectPlusAuthErrorSubject = PublishSubject.create<Throwable>()

    private val executeSyncSubject = PublishSubject.create<Unit>()
    private val showItemListSchedulerAlert = PublishSubject.create<String>()

    init {
        // Subscribed in init so the relay exists before any checkUpdateClicked call can emit.
        updateClicked.
                subscribe { userName ->
                    syncAllJobs(userName)
                }.registerSubscription(this)
        // Pending data is sent only when no other pending sync is already running
        StockManagementApplication.performSyncStream().asObservable().
                observeOn(Schedulers.io()).
                onErrorResumeNext(Observable.empty<Unit>()).
                filter {
                    // The shared application flag drops perform-sync events while a send batch is
                    // marked as in progress.
                    !StockManagementApplication.pendingSyncInProgress
                }.
                subscribe {
                    // Set before the sends so that further perform-sync events arriving during
                    // this batch are filtered out.
                    StockManagementApplication.pendingSyncInProgress = true
                    countingService.sendCompletedCountingData()
                    grnUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillService.sendPickedTasks()
                    // After the send calls return, this refreshes the application's
                    // cloud-sync-pending state.
                    isDataSyncPending()
                }.registerSubscription(this)
    }


    override fun checkUpdateClicked(userName: String) {
        // Chooses between the two paths: pending data true emits executeSync and starts no sync;
        // false forwards the user name to the full session sync.
        homeService.isDataSyncPendingWithoutErrors().compose(Transformers.logAndSuppressError()
        ).subscribe(
                { syncPending ->
                    if (syncPending) {
                        executeSyncSubject.onNext(Unit)
                    } else {
                        updateClicked.onNext(userName)
                    }
                }
        )
    }

    override fun startSession(sessionId: String) {
        startSessionSuccess.onNext(sessionId)
    }


    override fun isDataSyncPending() {
        homeService.isDataSyncPending().compose(Transformers.logAndSuppressError()
        ).subscribe {
            // Hands the service's answer to the application so its cloud-sync-pending state
            // matches the stored data.
            StockManagementApplication.cloudSyncPending(it)
        }
    }


    override fun upcomingSession(): Observable<Session> {
        return upcomingSession
    }


    override fun syncSuccess(): Observable<Int> {
        return syncSuccess
    }

    override fun executeSync(): Observable<Unit> {
        return executeSyncSubject
    }

    override fun syncError(): Observable<String> {
        return syncError
    }

    private fun syncAllJobs(userName: String) {
        // A count of 5 emits 5 and a null count emits 0. Either way the upcoming session is then
        // fetched. A failure is logged under "syncerror" and its message goes to syncError.
        homeService.syncAllSessions(userName).compose(Transformers.suppressError()).
                subscribe(
                        { successCount ->
                            if (successCount == null) {
                                syncSuccess.onNext(0)
                            } else {
                                syncSuccess.onNext(successCount)
                            }
                            // The upcoming session is requested only after a success emission, not
                            // after an error.
                            getUpcomingSession()
                        }, { throwable ->
                    Utils.logErrorThrowable("syncerror", throwable.message ?: "", throwable)
                    syncError.onNext(throwable.message)
                }).registerSubscription(this)
    }

    /**
     * Not part of the Inputs contract; the view receives its result through upcomingSession().
     */
    fun getUpcomingSession() {
        homeService.getUpcomingSession().compose(Transformers.logAndSuppressError()).subscribe { upcomingSessionValue ->
            upcomingSession.onNext(upcomingSessionValue)
        }
    }

    override fun isAnySessionPending() {
        homeService.anyPendingSession().compose(Transformers.logAndSuppressError()).subscribe {
            // NO_AUDIT_SESSION_PENDING is the "nothing pending" answer. Any other string is
            // emitted to the item-list scheduler alert.
            if (it != Constants.NO_AUDIT_SESSION_PENDING)
                showItemListSchedulerAlert.onNext(it)
        }
    }

    override fun showItemListScheduleAlert(): Observable<String> {
        return showItemListSchedulerAlert
    }

}
