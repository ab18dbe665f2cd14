/*
 * View model for an only-scanning home screen that forwards each screen request to a service
 * observable and hands the result to a caller-supplied callback, mostly on the main thread.
 * Confirming a count runs a chain that generates any missing session data, clears audit session
 * details and confirms product counts, then posts completed counting data in batches. Two
 * PublishSubjects stream day-wise count results and confirm or posting status to observers. On
 * construction it subscribes to the application's sync stream and pushes pending offline data for
 * several modules when no pending sync is flagged as running.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.os.Bundle

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription

import javax.inject.Inject

import kotlin.Pair

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class OnlyScanningHomeViewModel @Inject
constructor(private val onlyScanningService: OnlyScanningService,
            private val countingService: CountingService,
            private val homeService: HomeService,
            private val grnUtilService: GRNServerUtilService,
            private val stockPickDataService: StockPickDataService,
            private val salesOrderService: SalesOrderService,
            private val stockRefillService: StockRefillHomeService,
            private val freeFlowService: FreeFlowService) : BaseViewModel(),
        IOnlyScanningViewModel.Inputs, IOnlyScanningViewModel.Outputs {

    val inputs: IOnlyScanningViewModel.Inputs = this
    val outputs: IOnlyScanningViewModel.Outputs = this
    // PublishSubject, so only observers subscribed at emission time get a value; values arrive on
    // the io thread used by dayWiseCountCheck.
    private val dayWiseCountResponse = PublishSubject.create<String>()
    // Receives status constants from confirmCount and postCompletedCountingData on background
    // threads, so observers touching views must switch to the main thread themselves.
    private val confirmProductStatus: PublishSubject<String> = PublishSubject.create()


    override fun getSessionData(updateList: (sessionData: List<Pair<String, List<SessionData>>>,
                                             pendingLocationList: List<Location>) -> Unit) {
        // The pair's first element is the grouped session data and its second the pending
        // locations, passed to the callback in that order.
        onlyScanningService.getSessionDataAndLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionDataList ->
                updateList(sessionDataList.first, sessionDataList.second)
            })
    }

    override fun getCountingFragmentBundle(sessionDataList: List<SessionData>,
                                           startCountingFragment: (countingFragmentBundle: Bundle) -> Unit) {
        onlyScanningService.getCountingFragmentBundle(sessionDataList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countingFragmentBundle -> startCountingFragment(countingFragmentBundle) }
    }

    override fun confirmCount(refreshLayout: () -> Unit) {
        // Starting from just(Unit) and observing on the computation scheduler moves the whole
        // chain off the calling thread.
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .flatMap {
                onlyScanningService.checkAllBarcodeSessionDataGenerated()
            }
            .flatMap {
                // When some scanned barcodes still lack session data, status is announced and the
                // data generated; otherwise Unit keeps the chain going so both cases reach the
                // confirm step.
                if(!it) {
                    confirmProductStatus.onNext(Constants.GENERATING_SESSION_DATA)
                    onlyScanningService.generateSessionData()
                } else {
                    Observable.just(Unit)
                }
            }
            .flatMap {
                // The confirm status is emitted in both branches, just before the session data
                // list is read.
                confirmProductStatus.onNext(Constants.CONFIRM_SESSION_DATA)
                onlyScanningService.getSessionDataList()
            }
            .flatMap {
                // Audit session details are removed for the listed sessions, and the emitted list
                // feeds confirmProductCount along with an empty Product.
                onlyScanningService.deleteAuditSessionDetails(it)
            }
            .flatMap { sessionDataList ->
                countingService.confirmProductCount(Product(), sessionDataList)
            }
            .subscribe { productSessionDataList ->
                postCompletedCountingData(productSessionDataList.second)
                // No observeOn precedes this callback, so it runs on whatever thread the last
                // inner observable emits on, not necessarily the main thread.
                refreshLayout()
            }
    }

    private fun postOfflineCounting() {
        // Called only from the sync stream in init; the progress dialog is closed after posting
        // finishes or stops early.
        countingService.getCompletedSessionDataList().subscribe {
            postCompletedCountingData(it)
            ProgressDialog.close()
        }
    }

    /**
     * Post counting data in batches
     * @param sessionDataList completed session data list
     */
    private fun postCompletedCountingData(sessionDataList: List<SessionData>) {
        // Each pass posts one batch and subtracts the batch size; for 25 items with batch size 10,
        // progress reports 4, 44 and 84 percent before syncCount drops to -5 and the loop ends
        // after three sends.
        var syncCount = sessionDataList.size
        // Without a connection nothing is posted and no posting status is emitted; an empty list
        // skips the loop as well.
        if(Utils.checkInternetConnection()) {
            confirmProductStatus.onNext(Constants.POSTING_STOCK_TAKE)
            while (syncCount > 0) {
                StockManagementApplication.syncPercentage.onNext((((sessionDataList.size - syncCount + 1).toDouble()
                        / sessionDataList.size) * 100).toInt())
                // A failed send stops the loop, so later batches wait for the next sync.
                if (!countingService.sendCompletedCountingData()) {
                    break
                }
                syncCount -= Utils.getSessionDataSyncSize()
            }
        }
    }

    /**
     * Check if any data are pending to sync
     */
    override fun isDataSyncPending() {
        // Errors are logged and swallowed, so the application flag is updated only on a successful
        // check.
        homeService.isDataSyncPending()
            .compose(Transformers.logAndSuppressError())
            .subscribe { pendingFlag ->
                StockManagementApplication.cloudSyncPending(pendingFlag)
            }
    }

    override fun dayWiseCountCheck() {
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map {
                // map is used only for its side effect: the check runs on the io thread and its
                // result is pushed into the subject.
                dayWiseCountResponse.onNext(Utils.daywiseCountCheck())
            }.subscribe()
    }

    override fun dayWiseCountCheckResponse(): Observable<String> {
        return dayWiseCountResponse
    }

    override fun deleteItem(sessionDataList: List<SessionData>) {
        // Fire-and-forget deletion; completion only writes a debug log.
        onlyScanningService.deleteScannedDetail(sessionDataList)
            .subscribe { Utils.logMessage("Session Data", "session data deleted", Constants.DEBUG_MODE) }
    }

    override fun showConfirmCountStatus(): Observable<String> {
        return confirmProductStatus
    }

    override fun getMismatchBarcodes(mismatchScannedBarcodesList: (mismatchScannedBarcodesList: List<ScannedBarcode>) -> Unit) {
        onlyScanningService.getMismatchScannedBarcodes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mismatchScannedBarcodes ->
               mismatchScannedBarcodesList(mismatchScannedBarcodes)
            }
    }

    override fun removeMismatchBarcodes(refreshLayout: () -> Unit) {
        // The layout refreshes once the mismatched barcodes have been removed.
        onlyScanningService.removeMismatchScannedBarcodes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                refreshLayout()
            }
    }

    override fun getPendingAuditListCount(pendingAuditCountList: (pendingAuditList: List<Pair<String, Int>>) -> Unit) {
        onlyScanningService.getPendingAuditCountList().observeOn(AndroidSchedulers.mainThread())
                .subscribe { auditList ->
                    pendingAuditCountList(auditList)
                }
    }

    override fun deleteAuditSession(sessionType: String, locationId: Long, refreshLayout: () -> Unit) {
        // The manual audit session for this location and type is deleted before the layout
        // refresh.
        freeFlowService.deleteManualAuditSession(locationId, sessionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    refreshLayout()
                }
    }

    override fun validateAuditSelection(selectedAuditSelection: String, openScanningScreen: (validAuditSelection: Boolean) -> Unit) {
        // The callback gets the service's verdict on whether the selected audit can open the
        // scanning screen.
        onlyScanningService.validateAuditSelection(selectedAuditSelection).observeOn(AndroidSchedulers.mainThread())
                .subscribe { openScanningScreen(it) }
    }

    init {

        // Stream errors end the subscription quietly, and the filter drops triggers while a
        // pending sync is flagged, so overlapping triggers do not repeat the posts below.
        StockManagementApplication.performSyncStream().asObservable().observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter { !StockManagementApplication.pendingSyncInProgress }
                .subscribe {
                    // The flag is set before any posting so that triggers arriving during the run
                    // are filtered out.
                    StockManagementApplication.pendingSyncInProgress = true
                    postOfflineCounting()
                    grnUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillService.sendPickedTasks()
                    isDataSyncPending()
                }.registerSubscription(this)
    }

}
