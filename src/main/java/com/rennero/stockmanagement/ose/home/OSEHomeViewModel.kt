/*
 * The view model behind the inward home screen for the OSE, purchase-order and GRN flows. Its init
 * block listens for the application's sync trigger, pushes completed counting, GRN, stock-pick,
 * sales order, refill, OSE and PO data to the server, and then refreshes the pending-sync flag.
 * Scanned barcodes enter through onNewBarcode into a filtered stream, and findItemByBarcode sends
 * each lookup result to a single-match, multiple-match or not-found subject. startProduct then
 * picks the next screen and emits a Bundle with a destination tag on poBundle. Results travel
 * through PublishSubjects, so an observer that subscribes after an emission does not receive it.
 */
package com.rennero.stockmanagement.ose.home

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.grn.home.GRNHomeService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isBatchParamId
import com.rennero.stockmanagement.util.pausable
import com.rennero.stockmanagement.util.registerSubscription
import com.google.android.gms.vision.barcode.Barcode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * The one instance serves as the command side, the stream side and the camera's barcode callback,
 * with every data service injected.
 */
class OSEHomeViewModel @Inject constructor(private val homeService: HomeService,
                                            private val countingService: CountingService,
                                            private val grnServerUtilService: GRNServerUtilService,
                                            private val stockPickDataService: StockPickDataService,
                                            private val salesOrderService: SalesOrderService,
                                            private val stockRefillService: StockRefillHomeService,
                                            private val oseHomeService: OSEHomeService,
                                            private val poHomeService: POHomeService,
                                            private val grnDataService: GRNDataService,
                                            private val grnHomeService: GRNHomeService) : BaseViewModel(), IOSEHomeViewModel.Inputs, IOSEHomeViewModel.Outputs, BarcodeHandler {
    /**
     * Both properties are this same object, typed through the two interfaces so callers can keep
     * commands apart from streams.
     */
    val inputs : IOSEHomeViewModel.Inputs = this
    val outputs : IOSEHomeViewModel.Outputs = this

    private val oseHeaderSubject = PublishSubject.create<Pair<String,InwardHeader>>()
    private val barcodeStream = PublishSubject.create<String>()
    private val barcodeNotFoundSubject = PublishSubject.create<String>()
    /**
     * BehaviorSubject replays its latest value, starting at false, to each new subscriber, so the
     * pausable operator in barcodeStream has a state from its first subscription.
     */
    private val scannerPauser = BehaviorSubject.create(false)
    /**
     * Carries only the size of the last inward details list, not the list itself.
     */
    private val lastOSEDetailsCount = PublishSubject.create<Int>()
    /**
     * Holds the matched item, a barcode key and a quantity. For GRN the key is the lookup status
     * joined to the barcode with BARCODE_TYPE_BARCODE_DELIMITER.
     */
    private val productResulSubject = PublishSubject.create<Triple<GRNItemMaster,String,String>>()
    /**
     * The Boolean is true only when a GRN lookup reports MULTIPLE_MANUAL_BARCODE_FOUND. PO and OSE
     * lookups always send false.
     */
    private val multipleBarcodeMatches = PublishSubject.create<Triple<String, List<GRNItemMaster>, Boolean>>()
    /**
     * Each navigation decision in this class ends here, as a Bundle paired with a tag naming the
     * fragment or screen to open.
     */
    internal val poBundle = PublishSubject.create<Pair<Bundle,String>>()
    private val mappedCategory: PublishSubject<List<MatrixBatchParamData>> = PublishSubject.create<List<MatrixBatchParamData>>()


    override fun isOperational(): Boolean =
        true

    /**
     * The filter on the application-wide pendingSyncInProgress flag keeps a second trigger from
     * starting another run while one is marked active. The sends run one after another on the io
     * scheduler. An error on the trigger stream is replaced by an empty stream, so it completes
     * quietly and never reaches subscribe.
     */
    init {
        //To Sync the completed Inward and Outward tasks
        StockManagementApplication.performSyncStream().asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter { t: Unit? -> !StockManagementApplication.pendingSyncInProgress }
                .subscribe {
                    // The flag is set before any send starts, so triggers that arrive during the
                    // run are dropped by the filter above.
                    StockManagementApplication.pendingSyncInProgress = true
                    //Sending all the completed Couting Tasks to Server
                    countingService.sendCompletedCountingData()
                    //Sending all the completed GRNs to Server
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    //Sending all the completed Stock Picking allocations to Server
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    //Sending all the completed Sales Orders to Server
                    salesOrderService.sendCompleteSalesOrder()
                     //Sending all the completed Stock Refill Tasks to Server
                    stockRefillService.sendPickedTasks()

                    //Sending all the completed OSE to Server
                    grnServerUtilService.sendGRNInward(Constants.OSE)
                    //Sending all the completed PO to Server
                    grnServerUtilService.sendGRNInward(Constants.PURCHASE_ORDER)
                    //Verifying Whether any pending data to be synced to server.
                    isDataSyncPending()
                }.registerSubscription(this)
    }

    /**
     * Values pass the scannerPauser gate and are buffered under backpressure. The 200 ms debounce
     * keeps only the last value of a burst, and distinctUntilChanged drops a value equal to the
     * one before it, so scanning the same code twice in a row emits it once.
     */
    override fun barcodeStream(): Observable<String> =
            barcodeStream.pausable(scannerPauser).onBackpressureBuffer().debounce(200, TimeUnit.MILLISECONDS).distinctUntilChanged()


    /**
     * Runs at the end of each sync pass. The service result goes to cloudSyncPending, while errors
     * are logged and suppressed, so nothing reaches the caller.
     */
    override fun isDataSyncPending() {
        homeService.isDataSyncPending()
                .compose(Transformers.logAndSuppressError())
                .subscribe {
                    StockManagementApplication.cloudSyncPending(it)
                }
    }

    /**
     * Each item the service emits is forwarded to oseHeaderSubject together with its String key.
     */
    override fun getInwardHeader(oseId: String, screenType: String) {
        oseHomeService.getInwardHeader(oseId,screenType).subscribe { oseHeaderSubject.onNext(it) }
    }

    override fun inwardHeader(): Observable<Pair<String,InwardHeader>> {
        return oseHeaderSubject
    }

    /**
     * The screen type picks the lookup. Any value other than PURCHASE_ORDER, OSE or GRN does
     * nothing, and no subject emits.
     */
    override fun findItemByBarcode(barcode: String, headerId: String, screenType: String) {
        if (screenType == Constants.PURCHASE_ORDER || screenType == Constants.OSE) {
            findPOItemByBarcode(barcode, headerId, screenType)
        }else if (screenType == Constants.GRN) {
            findGRNItemByBarcode(barcode, headerId)
        }
    }

    override fun manualSearchItem(): Observable<Triple<GRNItemMaster, String,String>> {
        return productResulSubject
    }

    /**
     * The status is the first element, and destructuring takes the item list and quantity. For
     * example, SCAN_SUCCESS with two items goes to the multiple-match subject and SCAN_SUCCESS
     * with one item goes to the product subject. Any other status, or SCAN_SUCCESS with an empty
     * list, emits the status string as not found.
     */
    private fun findPOItemByBarcode(barcode: String, headerId: String, screenType: String) {
        poHomeService.findBarcode(barcode, headerId, screenType).subscribe {
            val (_, value, quantity) = it
            if (it.first == Constants.SCAN_SUCCESS && value.size > 1)
                multipleBarcodeMatches.onNext(Triple(barcode, value, false))
            else if (it.first == Constants.SCAN_SUCCESS && value.size == 1)
                productResulSubject.onNext(Triple(value.first(), barcode, quantity))
            else {
                barcodeNotFoundSubject.onNext(it.first)
            }
        }
    }

    /**
     * The multiple-match path is taken when the status is MULTIPLE_MANUAL_BARCODE_FOUND, or when
     * more than one item is returned whatever the status. A single item counts as found only if
     * its status is in SUCCESS_BARCODE_RESULT. Both found paths send the status prefixed to the
     * barcode rather than the bare barcode.
     */
    private fun findGRNItemByBarcode(barcode: String, grnId: String) {
        grnDataService.findBarcode(barcode, grnId).subscribe {
            val (_, value, quantity) = it
            val flagMultipleItem= it.first == Constants.MULTIPLE_MANUAL_BARCODE_FOUND
            val flagSuccessResult= Constants.SUCCESS_BARCODE_RESULT.contains(it.first)
            if (flagMultipleItem || value.size > 1)
                multipleBarcodeMatches.onNext(Triple(it.first+Constants.BARCODE_TYPE_BARCODE_DELIMITER+barcode, value, flagMultipleItem))
            else
                if (flagSuccessResult && value.size == 1)
                    productResulSubject.onNext(Triple(value.first(),it.first+Constants.BARCODE_TYPE_BARCODE_DELIMITER+barcode,quantity))
                else {
                    barcodeNotFoundSubject.onNext(it.first)
                }
        }
    }

    override fun multipleMatchBarcode():Observable<Triple<String, List<GRNItemMaster>, Boolean>> = multipleBarcodeMatches

    override fun barcodeNotFound(): Observable<String> {
        return barcodeNotFoundSubject
    }

    /**
     * A null barcode is ignored. Otherwise only its displayValue enters the raw stream that
     * barcodeStream filters.
     */
    override fun onNewBarcode(barcode: Barcode?) {
        if(barcode != null){
            barcodeStream.onNext(barcode.displayValue)
        }
    }

    override fun onUpdateBarcode(barcode: Barcode?) {

    }

    override fun onRemove() {

    }

    /**
     * Only the size of the returned list is published, so an empty result emits 0.
     */
    override fun getLastInwardDetails(oseId: String, screenType: String) {
        oseHomeService.getLastInwardDetails(oseId,screenType).subscribe { lastOSEDetailsCount.onNext(it.size) }
    }

    override fun lastInwardDetails(): Observable<Int> {
        return lastOSEDetailsCount
    }

    /**
     * A null matrixDetails is replaced with an empty GRNMatrixDetails before the service call. The
     * callback runs on the main thread and receives a Bundle plus a flag, which
     * startVariantScreenOrCountingScreen reads to choose the variant screen when it is true.
     */
    override fun getPendingPOOrOSEDetails(itemCode: Long, headerId: String, screenType: String, barcode: String, matrixDetails: GRNMatrixDetails?, osebundle: (Pair<Bundle, Boolean>) -> Unit) {
        oseHomeService.getPendingPOOrOSEDetails(itemCode, headerId, screenType, matrixDetails
                ?: GRNMatrixDetails(), barcode)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    osebundle(it)
                }
    }


    /**
     * The result pairs a list of matrix details with the cart quantity. An empty list opens the
     * matrix filter fragment. A non-empty list is copied into an ArrayList, as
     * putParcelableArrayList requires, and opens the combination fragment. The barcode fields are
     * added only on GRN screens.
     */
    private fun getMatrixDetails(headerId: String, itemMaster: GRNItemMaster, barcode: String, barcodeType: String, screenType: String) {
        poHomeService.getMatrixParamDetails(itemMaster.itemCode, headerId, screenType).subscribe {
            val (first, second) = it
            val bundle = Bundle()
            bundle.putParcelable(Constants.GRN_ITEM_MASTER, itemMaster)
            bundle.putString(Constants.INWARD_HEADER_ID, headerId)
            bundle.putDouble(Constants.INWARD_CART_QTY, second)
            if (Utils.isGRNScreen(screenType)) {
                GRNUtils.updateBundleWithNewBarcodeAndBarcodeType(bundle, barcodeType, barcode)
                bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
            }
            if (first.isEmpty()) {
                poBundle.onNext(Pair(bundle, Constants.GRN_MATRIX_FILTER_FRAGMENT))
            } else {
                bundle.putParcelableArrayList(Constants.GRN_MATRIX_DETAILS, ArrayList(first))
                poBundle.onNext(Pair(bundle, Constants.GRN_MATRIX_COMBINATION_FRAGMENT))
            }
        }
    }

    override fun startInwardCountingFragment(): PublishSubject<Pair<Bundle, String>> {
        return poBundle
    }

    /**
     * The branch order matters: a matrix item without a batch param id always takes the matrix
     * route, even if it is also serialised. Serialised items on OSE or GRN screens get their
     * created inward details tagged ITEM_TYPE_SERIALISED. Everything else fetches the pending
     * details and then picks the variant or counting screen.
     */
    override fun startProduct(headerId: String, itemMaster: GRNItemMaster, barcode: String, batchParamId: String, inwardHeader: InwardHeader, barcodeType: String, screenType: String, matrixDetails: GRNMatrixDetails?) {
        if (itemMaster.productType == Constants.ITEM_TYPE_MATRIX && !batchParamId.isBatchParamId() ) {
            getMatrixDetails(headerId, itemMaster, barcode, barcodeType, screenType)
        } else if (Utils.isOSEOrGRNScreen(screenType) && GRNUtils.checkSerialItem(itemMaster, screenType)) {
            oseHomeService.getCreatedInwardDetails(GRNVariantDetails(headerId, itemMaster, barcode, batchParamId, GRNMatrixDetails(), Variant(), screenType, barcodeType)).subscribe { poBundle.onNext(Pair(it, Constants.ITEM_TYPE_SERIALISED)) }
        } else {
            getPendingPOOrOSEDetails(itemMaster.itemCode, headerId, screenType, barcode, matrixDetails) {
                startVariantScreenOrCountingScreen(it, itemMaster, headerId, barcode, screenType, barcodeType, batchParamId)
            }
        }
    }

    /**
     * When the flag is true, the service bundle is discarded and a new one is built with the item
     * and header, plus barcode, batch param id and the camera flag on GRN screens. When it is
     * false, the service bundle is reused and only the barcode type is added for GRN.
     */
    private fun startVariantScreenOrCountingScreen(bundleResult: Pair<Bundle, Boolean>, itemMaster: GRNItemMaster, headerId: String, barcode: String, screenType: String, barcodeType: String, batchParamId: String) {
        if (bundleResult.second) {
            val bundle = Bundle()
            bundle.putParcelable(Constants.GRN_ITEM_MASTER, itemMaster)
            bundle.putString(Constants.INWARD_HEADER_ID, headerId)
            if (Utils.isGRNScreen(screenType)){
                bundle.putString(Constants.GRN_BARCODE, barcode)
                bundle.putString(Constants.GRN_BATCH_PARAM_ID, batchParamId)
                bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
                GRNUtils.updateBundleWithNewBarcodeAndBarcodeType(bundle,barcodeType,barcode)
            }
            poBundle.onNext(Pair(bundle, Constants.GRN_VARIANT_FRAGMENT))
        } else {
            val itemCountingBundle = bundleResult.first
            if (Utils.isGRNScreen(screenType)) {
                GRNUtils.updateBundleWithNewBarcodeAndBarcodeType(itemCountingBundle, barcodeType, barcode)
            }
            poBundle.onNext(Pair(itemCountingBundle, Constants.INWARD_COUNTING_SCREEN))
        }
    }

    /**
     * The item master is first refreshed from the PO line. startProduct then runs with the screen
     * fixed to GRN and with the PO line's own batch param id and matrix details.
     */
    override fun startPOProduct(grnId: String, inwardHeader: InwardHeader, poItemDetails: POItemDetails, barcode: String, barcodeType: String) {
        grnHomeService.updatePoNoSnoItemMaster(poItemDetails).subscribe {
            startProduct(grnId, it, barcode, poItemDetails.batchParamId, inwardHeader, barcodeType, Constants.GRN, poItemDetails.matrixDetails)
        }
    }

    /**
     * The initial category list and the updated list from updateSelectedGRNCategoryDetails both go
     * to mappedCategory, so one observer of mappedCatgoryList sees both.
     */
    override fun getMappedCategoryDetails() {
        grnHomeService.getMappedCategoryDetails().subscribe {
            mappedCategory.onNext(it)
        }
    }

    override fun mappedCatgoryList(): Observable<List<MatrixBatchParamData>> {
        return mappedCategory
    }

    /**
     * The service returns the refreshed category list, which replaces the earlier one for
     * observers. A debug line is then logged under UPDATE_MAPPED_CATEGORY_SELECTION.
     */
    override fun updateSelectedGRNCategoryDetails(selectedCategoryIds: List<Long>) {
        grnHomeService.updateSelectedGRNCategoryDetails( selectedCategoryIds).subscribe {
            mappedCategory.onNext(it)
            Utils.logMessage( Constants.UPDATE_MAPPED_CATEGORY_SELECTION, "Selected GRN Category is updated", Constants.DEBUG_MODE)
        }
    }

}
