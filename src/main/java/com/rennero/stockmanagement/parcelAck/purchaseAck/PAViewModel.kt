/*
 * Implements both halves of IPAViewModel. Each input subscribes to a PurchaseAckService call and
 * forwards the emitted value into a subject, and the matching output returns that subject. Publish
 * subjects deliver only to observers that are already subscribed, so a screen must subscribe to
 * outputs before calling inputs. Construction also subscribes to the application-wide sync
 * trigger. On each trigger it uploads pending counting, GRN, stock-pick, sales-order, refill and
 * parcel data, then refreshes the pending-sync flag.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.dataservice.ParcelServerUtilService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class PAViewModel @Inject constructor(
        private val purchaseAckService: PurchaseAckService,
        private val homeService: HomeService,
        private val countingService: CountingService,
        private val grnServerUtilService: GRNServerUtilService,
        private val stockPickDataService: StockPickDataService,
        private val parcelServerUtilService: ParcelServerUtilService,
        private val salesOrderService: SalesOrderService,
        private val stockRefillService: StockRefillHomeService) : BaseViewModel(), IPAViewModel.Inputs, IPAViewModel.Outputs {

    /**
     * Both properties are this same instance seen through one interface, so a caller can be handed
     * only the command side or only the result side.
     */
    val inputs: IPAViewModel.Inputs = this
    val outputs: IPAViewModel.Outputs = this
    val supplierList = PublishSubject.create<List<SupplierDetails>>()
    val parcelHeader = PublishSubject.create<ParcelHeader>()
    val parcelDetails = PublishSubject.create<ParcelAndPurchaseAckDetails>()
    val updatedParcelDetail = PublishSubject.create<ParcelHeader>()
    val cartView = PublishSubject.create<String>()
    /**
     * Behavior subjects keep their latest value, so an observer that subscribes after
     * getLastParcelDetails or getGeneratedGrnParcelId has finished still receives the result.
     */
    val lastParcel = BehaviorSubject.create<Int>()
    val grnParcelIdSubject = BehaviorSubject.create<String>()


    init {
        // On every sync trigger, push all pending local data to the server
        val syncSchedulerSubscription = StockManagementApplication.performSyncStream().asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .subscribe {
                    // The six sends are issued in this fixed order on every trigger, and
                    // isDataSyncPending is called only after all of them have been invoked.
                    countingService.sendCompletedCountingData()
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillService.sendPickedTasks()
                    parcelServerUtilService.sendParcelDetails()
                    isDataSyncPending()
                }

        registerSubscription(syncSchedulerSubscription, this)
    }

    override fun isDataSyncPending() {
        // The pending flag is written to application-wide state through cloudSyncPending rather
        // than into a subject of this view model.
        homeService.isDataSyncPending()
                .compose(Transformers.logAndSuppressError())
                .subscribe { pendingFlag -> StockManagementApplication.cloudSyncPending(pendingFlag) }
    }

    override fun getJobPendingParcelDetails(grnParcelId: String) {
        // The subscription is not kept, and every emitted detail is forwarded unchanged to
        // parcelDetails.
        purchaseAckService.getJobPendingParcelDetails(grnParcelId).subscribe { parcelDetails.onNext(it) }
    }

    override fun jobPendingParcelDetails(): Observable<ParcelAndPurchaseAckDetails> = parcelDetails

    override fun getParcelHeaderDetails(grnParcelId: String) {
        purchaseAckService.getParcelHeaderDetails(grnParcelId).subscribe { parcelHeader.onNext(it) }
    }

    override fun parcelHeaderDetails(): Observable<ParcelHeader> = parcelHeader

    override fun savePurchaseAcknowledgement(parcelHeader: ParcelHeader, isCartView: Boolean) {
        // On each save result, isCartView true sends the returned string to openCartView.
        // Otherwise the last-parcel check runs for the same grnParcelId and its Int arrives on
        // lastParcelDetails. The debug log line runs in both branches.
        purchaseAckService.savePurchaseAcknowledgementData(parcelHeader).subscribe {
            if (isCartView) {
                cartView.onNext(it)
            } else {
                getLastParcelDetails(parcelHeader.grnParcelId)
            }
            Utils.logMessage(Constants.PARCEL_DATA, Constants.PARCEL_DATA_MSG, Constants.DEBUG_MODE)

        }
    }

    override fun saveAckDetails(parcelAndPurchaseAckDetails: ParcelAndPurchaseAckDetails) {
        // Each save emission is only logged, and no output subject receives anything.
        purchaseAckService.saveAckDetails(parcelAndPurchaseAckDetails).subscribe {
            Utils.logMessage(Constants.PARCEL_DATA, Constants.PARCEL_DATA_MSG, Constants.DEBUG_MODE)
        }
    }

    override fun openCartView(): Observable<String> = cartView

    override fun getSupplierDetails() {
        purchaseAckService.fetchSupplierList().subscribe { supplierList.onNext(it) }
    }

    override fun updatedParcelDetail(): Observable<ParcelHeader> = updatedParcelDetail

    override fun supplierDetails(): Observable<List<SupplierDetails>> = supplierList

    override fun getLastParcelDetails(grnParcelId: String) {
        purchaseAckService.checkLastParcel(grnParcelId).subscribe { lastParcel.onNext(it) }
    }

    override fun getGeneratedGrnParcelId(grnParcelId: String) {
        // The id produced by sequenceFinder is stored in a behavior subject, so getGrnParcelId
        // replays it to later subscribers.
        purchaseAckService.sequenceFinder(grnParcelId).subscribe { grnParcelIdSubject.onNext(it) }
    }

    override fun getGrnParcelId(): Observable<String> = grnParcelIdSubject

    override fun lastParcelDetails(): Observable<Int> = lastParcel
}
