/*
 * Runs the stock refill home screen. It loads locations and refill tasks through
 * StockRefillHomeService and sends the results out through PublishSubjects. It also acts as the
 * adapter's click listener. On construction it subscribes to the application's sync stream; on an
 * io thread it pushes completed counting, GRN, stock pick, sales order and picked refill data,
 * then refreshes the pending-sync state. A task tap loads that task's session products and turns
 * them into a Bundle, which is emitted on taskCardResponse.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

open class StockRefillHomeViewModel @Inject constructor(
        val stockRefillHomeService: StockRefillHomeService,
        val homeService: HomeService,
        val countingService: CountingService,
        val grnServerUtilService: GRNServerUtilService,
        val stockPickDataService: StockPickDataService,
        val salesOrderService: SalesOrderService) : BaseViewModel(), IStockRefillHomeViewModel.Inputs, IStockRefillHomeViewModel.Outputs,
        StockRefillHomeTasksAdapter.OnItemClickListener {

    /**
     * These subjects replay nothing, so an observer must subscribe before the matching request is
     * made or it will miss the value.
     */
    private val taskResultSubject = PublishSubject.create<Bundle>()!!
    private val syncPendingSubject = PublishSubject.create<Long>()!!
    private val selectedLocationSubject = PublishSubject.create<Long>()!!
    private val stockRefillTasksList = PublishSubject.create<List<StockRefillTasks>>()!!

    /**
     * These getters return this instance under its listener, inputs and outputs roles, so callers
     * can pass it on without casting.
     */
    val onTaskClickListener: StockRefillHomeTasksAdapter.OnItemClickListener
        get() = this

    val input: IStockRefillHomeViewModel.Inputs
        get() = this

    val output: IStockRefillHomeViewModel.Outputs
        get() = this

    init {
        // Push pending data to the server whenever a sync is requested and none is already running
        val subscription = StockManagementApplication.performSyncStream().asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter { !StockManagementApplication.pendingSyncInProgress }
                .subscribe {
                    // The flag is set before any data is sent, so sync requests that arrive while
                    // this one runs are filtered out. This block does not reset it.
                    StockManagementApplication.pendingSyncInProgress = true
                    // The five sends run one after another in this order on the io thread, and the
                    // pending-sync state is read again afterwards.
                    countingService.sendCompletedCountingData()
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillHomeService.sendPickedTasks()
                    isDataSyncPending()
                }
        subscription.registerSubscription(this)
    }

    override fun taskCardResponse(): Observable<Bundle> {
        return taskResultSubject
    }

    override fun refillTaskList(): Observable<List<StockRefillTasks>> {
        return stockRefillTasksList
    }

    /**
     * The callback runs on the main thread, so it can update views directly.
     */
    override fun getLocation(status: String, location: (List<Location>) -> Unit) {
        stockRefillHomeService.getLocation(status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { location(it) }
                .registerSubscription(this)
    }

    /**
     * There is no observeOn here, so the list is emitted on whatever thread the service's
     * observable uses.
     */
    override fun getStockRefillTasksList(stockRefillStatus: String, locationId: Long) {
        stockRefillHomeService.getStockRefillTasksList(stockRefillStatus, locationId)
                .subscribe { stockRefillTasksList.onNext(it) }
                .registerSubscription(this)
    }

    /**
     * Products are loaded and barcodes updated first, and the result is then flatMapped into the
     * Bundle for the next screen. On an error, the progress dialog opened by the card tap is
     * closed. The error then goes through Transformers.logAndSuppressError, and no Bundle is
     * emitted.
     */
    override fun onTaskClicked(stockRefillTasks: StockRefillTasks, refillStatus: String, locationId: Long) {
        stockRefillHomeService.getRefillSessionProductAndUpdateBarcode(stockRefillTasks, refillStatus, locationId)
                .flatMap { stockRefillHomeService.getCountingBundle(it) }
                .doOnError { ProgressDialog.close() }
                .compose(Transformers.logAndSuppressError())
                .subscribe { taskResultSubject.onNext(it) }
    }

    /**
     * Observers of getSelectedLocation receive the id emitted by the service, not
     * selectedLocationId itself.
     */
    override fun updateSelectedLocation(selectedLocationId: Long, status: String) {
        stockRefillHomeService.setSelectedLocation(selectedLocationId, status)
                .subscribe { selectedLocationSubject.onNext(it) }
    }

    override fun getSelectedLocation(): Observable<Long> {
        return selectedLocationSubject
    }

    /**
     * The result is passed to StockManagementApplication.cloudSyncPending, and errors are handled
     * by Transformers.logAndSuppressError before they reach the subscriber.
     */
    override fun isDataSyncPending() {
        homeService.isDataSyncPending()
                .compose(Transformers.logAndSuppressError())
                .subscribe { StockManagementApplication.cloudSyncPending(it) }
    }
}
