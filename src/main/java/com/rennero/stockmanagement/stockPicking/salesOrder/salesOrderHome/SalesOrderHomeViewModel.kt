/*
 * View model for the sales order home screen. Calls on its input side become service queries whose
 * results are pushed into subjects the screen observes, or handed to callbacks. At construction it
 * subscribes to the application's sync stream. When no pending sync is flagged, it sets the flag,
 * asks each service to send its completed work, then refreshes the pending-sync state. The outputs
 * are PublishSubjects, so the screen must subscribe to an output before calling the matching
 * input, or that emission is lost.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class SalesOrderHomeViewModel @Inject constructor(private val homeService: HomeService,
                                                  private val stockPickDataService: StockPickDataService,
                                                  private val countingService: CountingService,
                                                  private val grnServerUtilService: GRNServerUtilService,
                                                  private val salesOrderService: SalesOrderService,
                                                  private val stockRefillService: StockRefillHomeService,
                                                  private val manualPickSlipService: ManualPickSlipService) :
        BaseViewModel(), ISalesOrderHomeViewModel.Inputs, ISalesOrderHomeViewModel.Outputs {

    /**
     * Both views point to this same object, so a caller can be handed only the input side or only
     * the output side of the interface.
     */
    val inputs: ISalesOrderHomeViewModel.Inputs = this
    val outputs: ISalesOrderHomeViewModel.Outputs = this

    //Outputs
    private val salesOrderList = PublishSubject.create<List<SalesOrderHeader>>()
    /**
     * Carries the three counts produced by getStockPickPendingCount; what each position means is
     * decided by that service.
     */
    private val pendingCount = PublishSubject.create<Triple<Int, Int, Int>>()
    private val countingFragmentBundle = PublishSubject.create<Bundle>()
    private val showBilledAlert = PublishSubject.create<Unit>()
    private val pendingPickSlipCount = PublishSubject.create<StockPickCount>()
    private val transactionTypeList = PublishSubject.create<List<TransactionType>>()

    init {
        // Signals are handled on the io scheduler. An error from the stream ends this subscription
        // quietly instead of reaching subscribe. The filter drops any signal that arrives while a
        // pending sync is already flagged.
        val subscription = StockManagementApplication.performSyncStream()
                .asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter { !StockManagementApplication.pendingSyncInProgress }
                .subscribe {
                    // The flag is set before the sends start, so a signal arriving during them is
                    // dropped by the filter above rather than starting a second round.
                    StockManagementApplication.pendingSyncInProgress = true
                    countingService.sendCompletedCountingData()
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillService.sendPickedTasks()
                    manualPickSlipService.sendCompletedManualPickSlip()
                    // Runs after all six send calls have been invoked, so the pending-sync state
                    // reported to the application is re-queried once per handled signal.
                    isDataSyncPending()
                }
        subscription.registerSubscription(this)
    }

    override fun isDataSyncPending() {
        homeService
                .isDataSyncPending()
                .compose(Transformers.logAndSuppressError())
                .subscribe { StockManagementApplication.cloudSyncPending(it) }
    }

    /**
     * The result reaches the screen only through salesOrderList(), which does not replay earlier
     * lists.
     */
    override fun geSalesOrderList(salesOrderStatus: String) {
        salesOrderService.getSalesOrderPendingList(salesOrderStatus)
                .subscribe({
                    salesOrderList.onNext(it)
                })
    }

    override fun salesOrderList(): Observable<List<SalesOrderHeader>> {
        return salesOrderList
    }

    override fun getPendingCount(transactionTypes: List<String>) {
        salesOrderService.getStockPickPendingCount(transactionTypes).subscribe({
            pendingCount.onNext(it)
        })
    }

    override fun pendingCount(): Observable<Triple<Int, Int, Int>> {
        return pendingCount
    }

    /**
     * The service returns a pair of a bundle and a flag. A false flag fires the billed alert and
     * drops the bundle. A true flag sends the bundle to startCountingFragment observers.
     */
    override fun selectedSalesOrder(salesOrder: SalesOrderHeader) {
        salesOrderService
                .getCountingBundle(salesOrder)
                .subscribe({ bundleData ->
                    if (!bundleData.second)
                        showBilledAlert.onNext(Unit)
                    else
                        countingFragmentBundle.onNext(bundleData.first)
                })
    }

    override fun showBilledAlert(): Observable<Unit> {
        return showBilledAlert
    }

    override fun startCountingFragment(): Observable<Bundle> {
        return countingFragmentBundle
    }

    /**
     * Emits into pendingPickSlipsCount(), not through a callback like the manual pick slip
     * methods.
     */
    override fun getPendingPickSlips() {
        StockPickUtils.getPendingPickSlipsCount()
                .subscribe({ pendingPickSlipCount.onNext(it) })
    }

    override fun pendingPickSlipsCount(): Observable<StockPickCount> {
        return pendingPickSlipCount
    }

    /**
     * The callback is invoked on the main thread with each list the service emits.
     */
    override fun getManualPickSlipList(pickSlipStatus: String, pickSlipList: (List<ManualPickSlipHeader>) -> Unit) {
        manualPickSlipService.getManualPickSlipPendingList(pickSlipStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    pickSlipList(it)
                }
    }

    override fun getManualPickSlipCountingBundle(manualPickSlipHeader: ManualPickSlipHeader, countingBundle: (Bundle) -> Unit) {
        // Work starts on the io scheduler. Online, the slip's session is fetched first; offline,
        // the header goes straight to bundle building. In both branches the bundle is built from
        // the header object passed in, and the callback runs on the main thread.
        Observable.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap {
                    if (Utils.checkInternetConnection())
                        getManualPickSlipSession(manualPickSlipHeader)
                    else Observable.just(manualPickSlipHeader)
                }
                .flatMap {
                    manualPickSlipService.getManualPickSlipCountingBundle(manualPickSlipHeader)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    countingBundle(it)
                }
    }

    private fun getManualPickSlipSession(manualPickSlipHeader: ManualPickSlipHeader): Observable<ManualPickSlipHeader> {
        // Asks for a session for this one slip's ref no and updates barcodes from the first
        // result. Any failure, including an empty result list making it[0] throw, is logged. The
        // unchanged header is then returned, so bundle building still goes ahead.
        return homeService.getManualPickSlipSession(listOf(manualPickSlipHeader.pickSlipRefNo), false)
                .map {
                    manualPickSlipService.updateManualPickSlipBarcodes(manualPickSlipHeader, it[0])
                }.onErrorReturn {
                    Utils.logMessage(Constants.TRANSACTION_TYPE_SALES, "Error while fetching manual pick slip ${it.message ?: ""}", Constants.ERROR_MODE)
                    manualPickSlipHeader
                }
    }

    override fun getTransactionList() {
        manualPickSlipService.getTransactionTypeList().subscribe {
            transactionTypeList.onNext(it)
        }
    }

    override fun transactionTypeList(): Observable<List<TransactionType>> {
        return transactionTypeList
    }

    /**
     * Success is only logged; nothing is pushed to an output, so the screen must call
     * getTransactionList again to see the new statuses.
     */
    override fun updateTransactionTypeStatus(transactionTypes: List<TransactionType>) {
        manualPickSlipService.updateTransactionType(transactionTypes).subscribe {
            Utils.logMessage(Constants.TRANSACTION_TYPE, "Transaction Type Updated", Constants.DEBUG_MODE)
        }
    }

    /**
     * The callback is invoked on the main thread with each updated list.
     */
    override fun getUpdatedTransactionListWithPickSlipCount(transactionType: (List<TransactionType>) -> Unit) {
        manualPickSlipService.getUpdatedTransactionListWithPickSlipCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { transactionType(it) }
    }
}
