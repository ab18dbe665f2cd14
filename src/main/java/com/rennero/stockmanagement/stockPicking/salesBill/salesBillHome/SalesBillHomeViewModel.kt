/*
 * Lets the sales bill home screen list pick slips and open one of them, and pushes pending local
 * data to the server whenever the application raises a sync trigger. Input calls start a service
 * request, and each result is pushed into a PublishSubject that the matching output method
 * returns. The screen must therefore subscribe to the outputs before calling the inputs, because a
 * PublishSubject does not replay values emitted earlier. The sync path shares the application-wide
 * pendingSyncInProgress flag.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class SalesBillHomeViewModel @Inject constructor(private val homeService: HomeService,
                                                 private val stockPickDataService: StockPickDataService,
                                                 private val countingService: CountingService,
                                                 private val grnServerUtilService: GRNServerUtilService,
                                                 private val salesBillService: SalesBillService,
                                                 private val stockRefillService: StockRefillHomeService)
    : BaseViewModel(), ISalesBillHomeViewModel.Inputs, ISalesBillHomeViewModel.Outputs {

    val inputs: ISalesBillHomeViewModel.Inputs get() = this
    val outputs: ISalesBillHomeViewModel.Outputs get() = this

    /**
     * Carries each pick slip list fetched by geSalesBillPickSlipList to the observers of
     * salesBillPickSlipList().
     */
    private val salesBillPickSlipList = PublishSubject.create<List<PickSlipHeader>>()
    /**
     * Carries the bundle built for a chosen pick slip to the observers of startCountingFragment().
     */
    private val selectedPickSlip = PublishSubject.create<Bundle>()

    init {
        // On each sync trigger, push all completed local data unless a sync is already running
        val subscription = StockManagementApplication.performSyncStream().asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter { !StockManagementApplication.pendingSyncInProgress }
                .subscribe {
                    // Setting the flag before the sends makes the filter above drop any trigger
                    // that arrives while this batch is being processed.
                    StockManagementApplication.pendingSyncInProgress = true
                    countingService.sendCompletedCountingData()
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesBillService.sendCompleteSalesBillPickSlip()
                    stockRefillService.sendPickedTasks()
                    // Refreshes the pending-sync flag after the sends have been started.
                    isDataSyncPending()
                }

        // Passes the subscription to registerSubscription together with this view model.
        registerSubscription(subscription, this)
    }


    /**
     * Asks homeService whether data is waiting to sync and passes the flag to
     * StockManagementApplication.cloudSyncPending.
     */
    override fun isDataSyncPending() {
        homeService.isDataSyncPending()
                .compose(Transformers.logAndSuppressError())
                .subscribe { pendingFlag -> StockManagementApplication.cloudSyncPending(pendingFlag) }
    }

    /**
     * Each list for the given status is forwarded to salesBillPickSlipList.
     */
    override fun geSalesBillPickSlipList(salesBillStatus: String) {
        salesBillService.getSalesBillPendingList(salesBillStatus)
                .subscribe { list -> salesBillPickSlipList.onNext(list) }
    }

    /**
     * Returns the subject itself, so a subscriber sees only lists emitted after it subscribes.
     */
    override fun salesBillPickSlipList(): Observable<List<PickSlipHeader>> {
        return salesBillPickSlipList
    }

    /**
     * The bundle the service builds for the chosen header is emitted through
     * startCountingFragment().
     */
    override fun selectedSalesBillPickSlip(pickSlipHeader: PickSlipHeader) {
        salesBillService.getSelectedPickSlip(pickSlipHeader)
                .subscribe { bundle -> selectedPickSlip.onNext(bundle) }
    }

    override fun startCountingFragment(): Observable<Bundle> {
        return selectedPickSlip
    }
}
