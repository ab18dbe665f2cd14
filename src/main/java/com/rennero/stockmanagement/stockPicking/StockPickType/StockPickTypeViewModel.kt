/*
 * Keeps local stock-pick data and the server in step and feeds the stock-pick type screen with
 * counts and history. On construction it listens to the app-wide sync trigger and pushes completed
 * counting, GRN, stock-pick, sales-order and manual pick-slip data. Trigger methods run a service
 * call, then either invoke a callback or emit into one of three PublishSubjects, which the
 * matching getter methods return. A PublishSubject does not replay, so a screen must subscribe
 * through a getter before calling its trigger method, or that result is lost.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.sync.StockPickSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StockPickTypeViewModel @Inject constructor(
    private val homeService: HomeService,
    private val stockPickDataService: StockPickDataService,
    private val countingService: CountingService,
    private val grnServerUtilService: GRNServerUtilService,
    private val salesOrderService: SalesOrderService,
    private val stockPickSyncService: StockPickSyncService,
    private val manualPickSlipService: ManualPickSlipService
) : BaseViewModel(), IStockPickViewModel.Inputs, IStockPickViewModel.Outputs {

    /**
     * Both properties return this same instance, typed by the interface the caller needs.
     */
    val inputs: IStockPickViewModel.Inputs = this
    val outputs: IStockPickViewModel.Outputs = this

    /**
     * These subjects emit only to observers already subscribed; a value pushed before anyone
     * subscribes is dropped.
     */
    private val pickListCountSubject = PublishSubject.create<List<StockPickAllocation>>()
    private val stockPickAllocationHistory = PublishSubject.create<List<StockPickAllocation>>()
    private val pendingPickSlipCount = PublishSubject.create<StockPickCount>()

    init {
        // On each sync trigger, push all completed local data unless a sync is already running
        StockManagementApplication.performSyncStream()
            .asObservable()
            .observeOn(Schedulers.io())
            .onErrorResumeNext(Observable.empty())
            .filter { !StockManagementApplication.pendingSyncInProgress }
            .subscribe {
                // The flag is set before the sends start, so any trigger that arrives while this
                // block runs is dropped by the filter above.
                StockManagementApplication.pendingSyncInProgress = true
                countingService.sendCompletedCountingData()
                grnServerUtilService.sendGRNInward(Constants.GRN)
                stockPickDataService.sendCompletedStockPickAllocationData()
                salesOrderService.sendCompleteSalesOrder()
                manualPickSlipService.sendCompletedManualPickSlip()
                // After the sends are issued, it refreshes the app-wide flag that shows whether
                // cloud data is still waiting.
                isDataSyncPending()
            }.registerSubscription(this)
    }

    override fun getStockAllocation(allocationId: String, startAllocationHomeFragment: () -> Unit) {
        // toLong runs before any subscription, so an id that is not a number throws here instead
        // of reaching the observable.
        stockPickDataService.checkStockAllocationStarted(allocationId.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { allocationStarted ->
                when (allocationStarted) {
                    // If the allocation has already started, the screen opens on the local data
                    // without a server sync.
                    true -> {
                        ProgressDialog.close()
                        startAllocationHomeFragment()
                    }
                    // If the allocation has not started, it is synced from the server by id before
                    // the screen opens.
                    false -> getUpdatedStockAllocationDetails(
                        allocationId,
                        startAllocationHomeFragment
                    )
                }
            }
    }

    private fun getUpdatedStockAllocationDetails(
        allocationId: String,
        startAllocationHomeFragment: () -> Unit
    ) {
        // Starting from a single Unit moves the sync call onto the io scheduler; the map result is
        // ignored, and only completion or error matters.
        Observable.just(Unit).observeOn(Schedulers.io())
            .map { stockPickSyncService.syncStockPickAllocationByIds(allocationId) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ProgressDialog.close()
                startAllocationHomeFragment()
            }, { e ->
                ProgressDialog.close()
                // Even when the sync fails, the dialog closes and the screen opens with whatever
                // data is local, so the user is never stuck.
                startAllocationHomeFragment()
                Utils.logMessage("allocationSyncError", e.message ?: "", Constants.ERROR_MODE)
            })
    }

    override fun isDataSyncPending() {
        // The transformer logs and swallows errors, so a failed check leaves the cloud-pending
        // state unchanged.
        homeService.isDataSyncPending()
            .compose(Transformers.logAndSuppressError())
            .subscribe { StockManagementApplication.cloudSyncPending(it) }
    }

    override fun pickListCount(onlyToday: Boolean) {
        stockPickDataService.pickListCount(onlyToday)
            .subscribe {
                pickListCountSubject.onNext(it)
            }
    }

    /**
     * Returns the subject that the pickListCount method feeds.
     */
    override fun getPickListCount(): Observable<List<StockPickAllocation>> = pickListCountSubject

    override fun stockPickHistoryCount(onlyToday: Boolean) {
        // Because of this scheduler, observers of getAllocationIdHistory receive lists on a
        // computation thread, not the main thread.
        stockPickDataService.getStockPickHistoryCount(onlyToday)
                .observeOn(Schedulers.computation())
            .subscribe {
                stockPickAllocationHistory.onNext(it)
            }
    }

    override fun getAllocationIdHistory(): Observable<List<StockPickAllocation>> {
        return stockPickAllocationHistory
    }

    override fun getStockPickHistory(updateHistoryList: () -> Unit) {
        // It fetches the history id set, syncs the items for those ids while passing the set on
        // unchanged, and then updates the matching allocations. Only after that does the callback
        // run, on the main thread.
        homeService.getStockPickAllocationHistory()
            .observeOn(Schedulers.computation())
            .map { idSet -> stockPickSyncService.stockPickItems(idSet!!); idSet }
            .map { idSet -> stockPickDataService.updateStockPickAllocations(idSet!!) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateHistoryList()
            }
    }

    override fun deleteHistory(updateHistoryList: () -> Unit) {
        stockPickDataService.deleteHistory()
            .observeOn(Schedulers.computation())
            .subscribe {
                // Once the delete finishes, the history is reloaded, so the callback sees the list
                // after the reload and not just after the delete.
                getStockPickHistory(updateHistoryList)
            }
    }

    override fun getPendingPickSlips() {
        // The error handler is empty, so a failed count emits nothing and observers keep their
        // last value.
        StockPickUtils.getPendingPickSlipsCount().subscribe({
            pendingPickSlipCount.onNext(it)
        }, { _: Throwable -> })
    }

    override fun pendingPickSlipsCount(): Observable<StockPickCount> {
        return pendingPickSlipCount
    }

    override fun syncStockAllocationSession() {
        Observable.just(Unit).observeOn(Schedulers.io()).map {
            // It reads the stored user name and runs the stock-pick sync on io with the flag set
            // to true. Each result then marks the full sync status as completed.
            val userName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")
            stockPickSyncService.syncStockPick(userName!!, true)
        }.subscribe {
            AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
        }
    }

}
