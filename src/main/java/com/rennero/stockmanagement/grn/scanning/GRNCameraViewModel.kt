/*
 * Acts as the view model behind the goods-receipt camera and manual-entry screens. It turns
 * scanner events and user actions into calls on the GRN, purchase-order and stock-count services,
 * then republishes their results. Most request methods subscribe to a service observable and push
 * the outcome into a private PublishSubject, which the view reads through a matching Observable
 * getter. A PublishSubject keeps nothing for late subscribers, so a screen must subscribe to the
 * getter before it fires the request or the value is lost. Other methods take a callback instead
 * and switch to the main thread before invoking it, and the scan button decides when barcodes are
 * accepted.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle
import android.os.Handler
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.grn.home.GRNHomeService
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.ose.counting.OSECountingService
import com.rennero.stockmanagement.ose.home.OSEHomeService
import com.rennero.stockmanagement.ose.scanning.OSEScanningService
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class GRNCameraViewModel @Inject constructor(private val grnDataService: GRNDataService,
                                             private val grnHomeService: GRNHomeService, private val oseHomeService: OSEHomeService,
                                             private val poHomeService: POHomeService, private val oseScanningService: OSEScanningService,
                                             private val oseCountingService: OSECountingService) : BaseViewModel(),
    IGRNCameraViewModel.Inputs,
    IGRNCameraViewModel.Outputs, IGRNCameraViewModel.Errors, BarcodeHandler {

    /**
     * The same instance is exposed through three narrower interface views, so callers can be
     * handed only the inputs, outputs or errors side.
     */
    val inputs: IGRNCameraViewModel.Inputs = this
    val outputs: IGRNCameraViewModel.Outputs = this
    val errors: IGRNCameraViewModel.Errors = this

    @Volatile
    private var buttonHeld = false
    /**
     * Detection counts as operational only while the scan button is held down.
     */
    override fun isOperational(): Boolean = buttonHeld
    override fun onRemove() {}
    override fun onUpdateBarcode(barcode: Barcode) {}
    /**
     * Every stream below is hot and has no replay: an emission made before the view subscribes is
     * dropped.
     */
    private val lastEnteredRemark = PublishSubject.create<String>()
    private val barCodeStream = PublishSubject.create<String>()
    /**
     * A BehaviorSubject keeps its latest pause flag, so a stream subscribed late still starts in
     * the current paused or running state instead of waiting for the next button event.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>()
    private val sendBarcode = PublishSubject.create<ArrayList<SerialBarcodes>>()
    private val serialItemDetail = PublishSubject.create<InwardDetails>()
    private val serialItemList = PublishSubject.create<List<GRNItemMaster>>()
    private val sendSerialProduct = PublishSubject.create<GRNItemMaster>()
    private val scanButtonHeld = PublishSubject.create<Unit>()
    private val messageColorReset = PublishSubject.create<Unit>()
    /**
     * Carries the matched item, the result code joined to the barcode text, and the batch
     * parameter id, in that order.
     */
    private val itemDetails = PublishSubject.create<Triple<GRNItemMaster, String, String>>()
    private val resultInwardDetails = PublishSubject.create<Pair<InwardDetails, GRNItemMaster>>()
    /**
     * Carries the scanned text, every candidate item, and whether the result code was the manual
     * multiple-match code.
     */
    private val multipleBarcodeMatches = PublishSubject.create<Triple<String, List<GRNItemMaster>, Boolean>>()
    private val barcodeNotFound = PublishSubject.create<String>()
    private val poQuantityGreater = PublishSubject.create<InwardDetails>()
    private val poScannedQuantityGreater = PublishSubject.create<GRNScanningData>()
    /**
     * Internal rather than private so that code elsewhere in the module can publish a matrix
     * screen bundle together with its label.
     */
    internal val matrixCombinationBundle = PublishSubject.create<Pair<Bundle, String>>()
    private val cameraHomeAdapter = PublishSubject.create<String>()
    private val backPressClicked = PublishSubject.create<Unit>()
    private val refreshSerialView = PublishSubject.create<Unit>()
    private val openSerialBarcodeDialog = PublishSubject.create<Boolean>()
    private val quantityFocus = PublishSubject.create<String>()
    private val grnHeaderDetail = PublishSubject.create<InwardHeader>()

    override fun existingBatchRemarks(): Observable<String> = lastEnteredRemark
    // Scanned barcodes are held back while the scanner is paused
    override fun barCodeStream(): Observable<String> = barCodeStream.asObservable().pausable(scannerPauser).onBackpressureBuffer()
    override fun scanButtonHeld(): Observable<Unit> = scanButtonHeld
    override fun messageColorReset(): Observable<Unit> = messageColorReset
    override fun multipleMatchBarcode(): Observable<Triple<String, List<GRNItemMaster>, Boolean>> = multipleBarcodeMatches

    /**
     * Each decoded value is published first and then true is sent to the pauser, which is the same
     * value a button release sends.
     */
    override fun onNewBarcode(barcode: Barcode) {
        barCodeStream.onNext(barcode.displayValue)
        scannerPauser.onNext(true)
    }

    override fun getRemarksOfExistingBatch(oseDetailId: String) {
        grnDataService.getLastBatchRemarks(oseDetailId).subscribe({ lastEnteredRemark.onNext(it) })
    }

    /**
     * Pressing the button sets the flag read by isOperational, sends false to the pauser and tells
     * the view that a hold started.
     */
    override fun onScanButtonHold() {
        buttonHeld = true
        scannerPauser.onNext(false)
        scanButtonHeld.onNext(Unit)
    }

    override fun onScanButtonRelease() {
        buttonHeld = false
        scannerPauser.onNext(true)
    }

    /**
     * A Handler built with no arguments binds to the calling thread's Looper, so this must run on
     * a thread that has one, such as the main thread. Passing 3 posts the reset 3000 ms later.
     */
    override fun resetMessageColorAfterSeconds(seconds: Int) {
        Handler().postDelayed({ messageColorReset.onNext(Unit) }, seconds.toLong() * 1000)
    }

    /**
     * Once the item is added, an empty detail and item pair is pushed to the shared batch-details
     * stream, which tells the view to refresh rather than carrying real data.
     */
    override fun addItem(id: String, name: String, quantity: Int) {
        grnDataService.addItem(id, name, quantity).subscribe {
            resultInwardDetails.onNext(InwardDetails() to GRNItemMaster())
        }
    }

    /**
     * The service returns a result code, the list of matching items and a batch parameter id. The
     * switch to the computation scheduler means the subjects below emit off the main thread.
     */
    override fun scannedBarcode(barcode: String, grnId: String) {
        grnDataService.findBarcode(barcode, grnId).observeOn(Schedulers.computation()).subscribe({
            val multipleBarcodeFound = it.second
            // Inside run the receiver is the list size, while it still names the outer result
            // triple. A match counts as multiple when the code is the manual multiple-match code
            // or when more than one item matches.
            val isMultipleBarcodeFound = multipleBarcodeFound.size.run {
                it.first == Constants.MULTIPLE_MANUAL_BARCODE_FOUND || this > 1
            }
            val isSuccessResult = Constants.SUCCESS_BARCODE_RESULT.contains(it.first)
            when {
                // For a single match with a success code, the barcode is prefixed with its result
                // code and the delimiter before the item lookup. An empty list, or a single match
                // with a non-success code, falls through to the not-found branch.
                !isMultipleBarcodeFound && isSuccessResult && multipleBarcodeFound.size == 1 -> itemFinder(
                    multipleBarcodeFound.first(),
                    it.first + Constants.BARCODE_TYPE_BARCODE_DELIMITER + barcode, it.third)
                // For example, two matching items give the scanned text, both items, and false
                // unless the code was the manual multiple-match code.
                isMultipleBarcodeFound -> multipleBarcodeMatches.onNext(Triple(barcode, multipleBarcodeFound,
                    it.first == Constants.MULTIPLE_MANUAL_BARCODE_FOUND))
                else -> barcodeNotFound.onNext(it.first)
            }
        })
    }

    /**
     * The batch parameter id is not sent to the service; it is only attached to the service's item
     * and string result before that result is published.
     */
    override fun itemFinder(item: GRNItemMaster, barcode: String, batchParamId: String) {
        grnDataService.itemFinder(item, barcode).subscribe {
            itemDetails.onNext(Triple(it.first, it.second, batchParamId))
        }
    }

    override fun barcodeNotFoundResult(): Observable<String> = barcodeNotFound
    override fun itemDetails(): Observable<Triple<GRNItemMaster, String, String>> = itemDetails
    /**
     * Without batch parameters on the detail, an empty GRNMatrixDetails is used. The first list
     * returned by the service must be non-empty, because first() throws on an empty list. The
     * created batch is reported as a new batch, with the final flag set to true.
     */
    override fun createBatch(itemDetails: InwardDetails, itemMaster: GRNItemMaster) {
        val grnVariant = GRNVariantDetails(itemDetails.headerId, itemMaster, itemDetails.eanCode,
            matrixParams = itemDetails.batchParams ?: GRNMatrixDetails(), receiveType = Constants.GRN)
        grnDataService.createGRNBatchDetails(grnVariant).subscribe {
            completeCountingSubject.onNext(Triple(it.first.first(), itemMaster, true))
        }
    }

    /**
     * A SCAN_SUCCESS result goes to the batch-details stream. Any other code stores the returned
     * detail on the caller's scanningData object and reports that object as a purchase-order
     * quantity overrun.
     */
    override fun writeGRNDetails(grnId: String, scanningData: GRNScanningData) {
        grnDataService.writeDetails(grnId, scanningData).subscribe {
            if (it.first == Constants.SCAN_SUCCESS) resultInwardDetails.onNext(it.second to scanningData.itemMaster)
            else {
                scanningData.batchDetail = it.second
                poScannedQuantityGreater.onNext(scanningData)
            }
        }
    }

    override fun performActionManualEntry(focusString: String) = quantityFocus.onNext(focusString)
    override fun getManualEntryAction(): Observable<String> = quantityFocus
    override fun notifyPoScannedQuantityGreater(): Observable<GRNScanningData> = poScannedQuantityGreater
    override fun getBatchDetails(): Observable<Pair<InwardDetails, GRNItemMaster>> = resultInwardDetails
    override fun notifyPoQuantityGreater(): Observable<InwardDetails> = poQuantityGreater
    override fun getCameraHomeTabAdapter(): Observable<String> = cameraHomeAdapter

    override fun switchTabCameraHomeAdapter(state: String) {
        cameraHomeAdapter.onNext(state)
    }

    /**
     * Both status steps run in order on the computation scheduler. Only after they finish is
     * startHomeFragment called on the main thread, receiving the Unit that mapPoItemStatus
     * returns.
     */
    override fun updatePoItemStatus(itemDetails: InwardDetails, startHomeFragment: (Unit) -> Unit) {
        Observable.just(Unit).observeOn(Schedulers.computation()).map {
            PoItemStatusCallback(itemDetails)(it)
            mapPoItemStatus(itemDetails)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { startHomeFragment(it) }
    }

    /**
     * The inward header becomes completed when no purchase-order details are pending or when the
     * completed-detail lookup equals PO_ALL_ITEM_COMPLETED; otherwise it stays in progress. The
     * first lookup is keyed by purchaseOrderHeaderId and the other two by purchaseOrderId.
     */
    private fun mapPoItemStatus(itemDetails: InwardDetails) {
        val poDetailList = itemDetails.purchaseOrderHeaderId
            ?.let { grnHomeService.getPurchaseOrderDetailList(it, Constants.DETAIL_STATUS_COMPLETED) }
        // A null purchaseOrderId counts as not empty, and it also skips the status write at the
        // end.
        val isPoDetailPendingEmpty = itemDetails.purchaseOrderId?.let {
            grnHomeService.isPurchaseOrderDetailPendingEmpty(it)
        } ?: false
        val status = if (isPoDetailPendingEmpty || poDetailList == Constants.PO_ALL_ITEM_COMPLETED)
            Constants.INWARD_COMPLETED
        else Constants.INWARD_IN_PROGRESS
        itemDetails.purchaseOrderId?.let { grnHomeService.updateInwardHeaderStatus(it, status) }
    }

    /**
     * Unlike createBatch, the caller's callback receives the service result on the main thread and
     * decides what to do with the created batches.
     */
    override fun createBatchDetails(grnId: String, itemMaster: GRNItemMaster, barcode: String,
                                    matrixDetails: GRNMatrixDetails?, updateBatch: (List<InwardDetails>) -> Unit) {
        val grnVariant = GRNVariantDetails(grnId, itemMaster, barcode,
            matrixParams = matrixDetails ?: GRNMatrixDetails(), receiveType = Constants.GRN)
        grnDataService.createGRNBatchDetails(grnVariant)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { BatchDetailsCallback(updateBatch)(it) }
    }

    override fun resetAllDetails(grnId: String, resetLayout: () -> Unit) {
        grnDataService.resetAllDetails(grnId).observeOn(AndroidSchedulers.mainThread())
            .subscribe { ResetAllDetailsCallback(resetLayout)(it) }
    }

    override fun resetCurrentBatchDetails(batchDetail: InwardDetails, screenType: String, resetLayout: () -> Unit) {
        grnDataService.resetCurrentBatch(batchDetail, screenType).observeOn(AndroidSchedulers.mainThread())
            .subscribe { ResetCurrentBatchDetailsCallback(resetLayout)(it) }
    }

    /**
     * The key combines the item code, the GRN id and the serial number, as its name says. The
     * duplicate verdict reaches the callback on the main thread.
     */
    override fun checkDuplicateBarcodes(itemCodeGRNIDSerialNo: String, isDuplicate: (Boolean) -> Unit) {
        grnDataService.validateBarcode(itemCodeGRNIDSerialNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { DuplicateCheckCallback(isDuplicate)(it) }
    }

    /**
     * The callback is handed this view model along with the GRN id and scanning data. No
     * main-thread switch is made here, so it runs on whatever thread the service emits on.
     */
    override fun updateScannedSerialBarcodes(serialBarcodes: SerialBarcodes, grnId: String,
                                             grnScanningData: GRNScanningData, screenType: String) {
        grnDataService.updateSerialBarcodes(serialBarcodes).subscribe {
            UpdateScannedSerialBarcodesCallback(screenType, this, grnId, grnScanningData)(it)
        }
    }

    /**
     * The stock-total refresh event fires only when the quantity itself changed; other detail
     * edits are just logged.
     */
    override fun updateDetailsData(details: InwardDetails, isQtyChange: Boolean) {
        oseCountingService.updateDetailsData(details).subscribe { updateDetails(isQtyChange) }
    }

    private fun updateDetails(isQtyChange: Boolean) {
        if (isQtyChange) totalStockValue.onNext(Unit)
        Utils.logMessage(Constants.INWARD_DETAILS, "OSE Details quantity get updated successfully", Constants.DEBUG_MODE)
    }

    /**
     * The status chosen by the caller is passed through unchanged on updatedOSEDetail. That stream
     * is shared with undo, reset and scan results, so consumers tell these events apart by the
     * status string.
     */
    internal fun updateDetailsAndScanningCount(inwardDetail: InwardDetails, status: String) {
        oseCountingService.updateDetailsData(inwardDetail).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(inwardDetail, status))
        }
    }

    override fun sendSerialBarcodes(serialBarcodes: ArrayList<SerialBarcodes>) = sendBarcode.onNext(serialBarcodes)

    override fun scannedBarcodeForManualScreen(): Observable<ArrayList<SerialBarcodes>> = sendBarcode

    /**
     * Validation runs first. Its result is discarded and replaced by a fresh read of the batch
     * detail, so the view gets the stored state after validation.
     */
    override fun sendAndValidateBarcodes(grnId: String, itemCode: Long, batchDetailId: String, screenType: String) {
        grnDataService.sendAndValidateBarcode(grnId, itemCode, screenType)
            .flatMap { grnDataService.getBatchDetailById(batchDetailId, screenType) }
            .subscribe { serialItemDetail.onNext(it) }
    }

    override fun serialItemValidatedResponse(): Observable<InwardDetails> = serialItemDetail
    override fun getSerialItemProductList() {
        grnDataService.getSerialItemList().subscribe { serialItemList.onNext(it) }
    }

    override fun serialProductList(): Observable<List<GRNItemMaster>> = serialItemList
    override fun serialItemClicked(serialItem: GRNItemMaster) = sendSerialProduct.onNext(serialItem)

    override fun getSerialProductSelected(): Observable<GRNItemMaster> = sendSerialProduct
    /**
     * Results go to the same batch-details stream as writeGRNDetails and addItem, paired with the
     * item master the caller passed in.
     */
    override fun getLastScannedSerialItemDetails(grnId: String, scannedGRNItemMaster: GRNItemMaster,
                                                 reset: Boolean, screenType: String) {
        grnDataService.getLastScannedSerialItemList(grnId, scannedGRNItemMaster, reset, screenType)
            .subscribe {
                resultInwardDetails.onNext(it to scannedGRNItemMaster)
            }
    }

    override fun cameraScreenBackPress() = backPressClicked.onNext(Unit)
    override fun backPressClicked(): Observable<Unit> = backPressClicked
    /**
     * The serial barcode is removed by its first combined key. The callback then gets this view
     * model plus the scanning context to rebuild the view.
     */
    override fun undoDeleteSerialBarcode(grnId: String, scanningData: GRNScanningData, serialBarcodes: SerialBarcodes,
                                         screenType: String) {
        grnDataService.deleteSerialBarcode(serialBarcodes.itemCodeGrnIdSerialNo1).subscribe {
            UndoDeleteSerialBarcodeCallback(screenType, this, grnId, scanningData)(it)
        }
    }

    override fun cameraScreenRefreshSerialBarcodeView(): Observable<Unit> = refreshSerialView
    override fun refreshSerialBarcodeView() = refreshSerialView.onNext(Unit)
    override fun manualScreenOpenSerialBarcodeDialog(): Observable<Boolean> = openSerialBarcodeDialog
    override fun openSerialBarcodeDialog(isFree: Boolean) = openSerialBarcodeDialog.onNext(isFree)

    override fun deleteBagDetail(deletedRowIds: ArrayList<String>) {
        grnDataService.deleteBagWeightDetails(deletedRowIds)
            .subscribe { BagDetailDeletedLogger(it) }
    }

    override fun getHeaderDetails(headerId: String, screenType: String) {
        grnHomeService.getInwardHeaderDetail(headerId, screenType)
            .subscribe { grnHeaderDetail.onNext(it) }
    }

    override fun grnHeaderDetail(): Observable<InwardHeader> = grnHeaderDetail

    /**
     * GRN screens read matrix parameters from the GRN data service. Every other screen type reads
     * them from the purchase-order service, which also takes the screen type.
     */
    override fun getMatrixDetails(grnId: String, itemMaster: GRNItemMaster, barcode: String, barcodeType: String,
                                  isCameraView: Boolean, screenType: String) {
        val fetchMatrixParamDetails = if (Utils.isGRNScreen(screenType))
            grnDataService.getMatrixParamDetails(itemMaster.itemCode, grnId)
        else poHomeService.getMatrixParamDetails(itemMaster.itemCode, grnId, screenType)
        fetchMatrixParamDetails.subscribe {
            MatrixDetailsCallback(itemMaster, grnId, isCameraView, barcodeType, barcode, this)(it)
        }
    }

    override fun matrixScreen(): Observable<Pair<Bundle, String>> = matrixCombinationBundle

    override fun getPackingTypes(itemCode: Long, packingType: (List<UOM>) -> Unit) {
        grnHomeService.getPackingType(itemCode).observeOn(AndroidSchedulers.mainThread())
            .subscribe { packingType(it) }
    }

    /**
     * GRN screens pass through the purchase-order quantity check before the batch check. Other
     * screens go straight to the batch-existence check.
     */
    override fun writeManualInwardDetail(itemMaster: GRNItemMaster, inwardDetails: InwardDetails, screenType: String,
                                         addBatch: Boolean, newBatch: Boolean) {
        if (Utils.isGRNScreen(screenType)) {
            checkPOQtyGreater(itemMaster, inwardDetails, screenType, addBatch, newBatch)
        } else {
            checkBatchExistAndWriteDetail(inwardDetails, itemMaster, screenType, addBatch, newBatch)
        }
    }

    /**
     * When the batch already exists, only true is published on batchAlreadyExists and nothing is
     * written. Otherwise the header and detail are updated and counting is reported complete.
     */
    private fun checkBatchExistAndWriteDetail(inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
                                              screenType: String, addBatch: Boolean, newBatch: Boolean) {
        oseCountingService.checkBatchAlreadyExists(inwardDetails, screenType, addBatch).subscribe {
            if (it) {
                batchAlreadyExists.onNext(true)
            } else {
                updateHeaderStatusAndDetail(inwardDetails, itemMaster, screenType, newBatch)
            }
        }
    }

    private fun updateHeaderStatusAndDetail(inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
                                            screenType: String, newBatch: Boolean) {
        // The caller's newBatch flag travels unchanged as the third element of the completion
        // event.
        oseCountingService.updateHeaderAndStatus(inwardDetails, screenType).subscribe {
            completeCountingSubject.onNext(Triple(it, itemMaster, newBatch))
        }
    }

    // Quantity above the purchase order is reported instead of written
    private fun checkPOQtyGreater(itemMaster: GRNItemMaster, inwardDetails: InwardDetails, screenType: String,
                                  addBatch: Boolean, newBatch: Boolean) {
        // A true result from isQtyGreaterThanPo proceeds to the batch check and write. A false
        // result publishes the detail on poQuantityGreater and stops there.
        grnDataService.isQtyGreaterThanPo(inwardDetails, itemMaster).subscribe {
            if (it)
                checkBatchExistAndWriteDetail(inwardDetails, itemMaster, screenType, addBatch, newBatch)
            else poQuantityGreater.onNext(inwardDetails)
        }
    }

    /**
     * Declared after the methods that use them, but property initializers run in declaration order
     * during construction, so each subject exists before any method can be called.
     */
    private val completeCountingSubject = PublishSubject.create<Triple<InwardDetails, GRNItemMaster, Boolean>>()
    private val totalStockValue = PublishSubject.create<Unit>()

    override fun completeCounting(): Observable<Triple<InwardDetails, GRNItemMaster, Boolean>> = completeCountingSubject
    /**
     * Stock-total refresh events are buffered for a slow subscriber instead of failing with a
     * backpressure error.
     */
    override fun totalStockValue(): Observable<Unit> = totalStockValue.onBackpressureBuffer()

    /**
     * This list overload publishes on updatedBatchDetails, while the single-eancode overload
     * further down publishes on updatedOSEDetail with SCAN_SUCCESS.
     */
    override fun updateQtyAgainstEancode(eancodeList: List<OSEScannedEancode>, details: InwardDetails) {
        oseCountingService.updateQtyAgainstEancode(eancodeList, details)
            .subscribe { updatedInwardDetailsSubject.onNext(it) }
    }

    private val updatedInwardDetailsSubject = PublishSubject.create<InwardDetails>()

    override fun updatedBatchDetails(): Observable<InwardDetails> = updatedInwardDetailsSubject

    /**
     * The product, its inward details and its header arrive together as one triple, handed to the
     * callback on the main thread.
     */
    override fun getInwardProductDetails(itemCode: Long, batchParamId: String, detailId: String, headerId: String,
                                         screenType: String, productAndoseDetailsList: (Triple<GRNItemMaster,
            List<InwardDetails>, InwardHeader>) -> Unit) {
        oseHomeService.getInwardProductDetails(itemCode, batchParamId, detailId, headerId, screenType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                InwardProductDetailsCallback(productAndoseDetailsList)(it)
            }
    }

    override fun deleteScannedEancode(scannedEancode: List<OSEScannedEancode>) {
        oseHomeService.deleteScannedEancode(scannedEancode).subscribe { ScannedEancodeResetLogger(it) }
    }

    override fun updateOSEDetails(details: InwardDetails, updatedEvent: (Unit) -> Unit) {
        oseScanningService.updateOSEDetails(details)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { UpdateOseDetailsCallback(updatedEvent)(it) }
    }

    private val updatedInwardDetailWithStatusSubject = PublishSubject.create<Pair<InwardDetails, String>>()
    /**
     * Undo and reset both publish on the shared status stream, tagged SCANNED_QTY_UNDO and
     * RESET_COMPLETED so the view can react to each differently.
     */
    override fun undoScannedQty(inwardDetails: InwardDetails, barcode: String, conversionType: String) {
        oseScanningService.undoLastScannedQty(inwardDetails, barcode, conversionType).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(it, Constants.SCANNED_QTY_UNDO))
        }
    }

    override fun resetCount(inwardDetails: InwardDetails) {
        oseScanningService.resetCount(inwardDetails).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(it, Constants.RESET_COMPLETED))
        }
    }

    private val barcodeResultSubject = PublishSubject.create<Pair<String, InwardDetails>>()
    /**
     * The service's result pairs a string with the inward detail and is republished unchanged for
     * barcodeScanResult subscribers.
     */
    override fun findBarcode(barcodeText: String, product: GRNItemMaster,
                             inwardDetails: InwardDetails, updateManualStock: String) {
        oseScanningService.findBarcode(barcodeText, product, inwardDetails, updateManualStock).subscribe {
            barcodeResultSubject.onNext(it)
        }
    }

    /**
     * A UOM change, a new eancode mapping and a per-eancode quantity update all report
     * SCAN_SUCCESS on the same stream as an ordinary scan.
     */
    override fun updateBatchUOMAndStock(selectedUom: UOM, selectedBatchInwardDetails: InwardDetails, scannedBarcode: String) {
        oseScanningService.updateBatchUOMAndStock(selectedUom, selectedBatchInwardDetails, scannedBarcode).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(it, Constants.SCAN_SUCCESS))
        }
    }

    override fun barcodeScanResult(): Observable<Pair<String, InwardDetails>> = barcodeResultSubject
    override fun updatedOSEDetail(): Observable<Pair<InwardDetails, String>> = updatedInwardDetailWithStatusSubject

    private val batchAlreadyExists = PublishSubject.create<Boolean>()
    override fun batchAlreadyExists(): Observable<Boolean> = batchAlreadyExists

    override fun mapNewEancode(inwardDetails: InwardDetails, scannedBarcode: String, updateManualStock: Boolean) {
        oseScanningService.mapEancode(inwardDetails, scannedBarcode, updateManualStock).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(it, Constants.SCAN_SUCCESS))
        }
    }

    override fun updateQtyAgainstEancode(selectedEancode: OSEScannedEancode,
                                         inwardDetails: InwardDetails) {
        oseScanningService.updateOSEQtyAgainstEancode(selectedEancode, inwardDetails).subscribe {
            updatedInwardDetailWithStatusSubject.onNext(Pair(it, Constants.SCAN_SUCCESS))
        }
    }

    private val updatedRejectedQtyInwardDetails = PublishSubject.create<InwardDetails>()
    /**
     * Once the bag weight and batch are updated, the batch detail object the caller passed in is
     * published, not a value read back from the service.
     */
    override fun updateBagWeightDetails(bagWeightDetail: GRNBagWeightDetails,
                                        itemBatchDetails: InwardDetails, rejectedCount: Double) {
        oseCountingService.updateBagWeightDetailsAndInwardDetails(bagWeightDetail, itemBatchDetails,
            rejectedCount).subscribe {
            updatedRejectedQtyInwardDetails.onNext(itemBatchDetails)
        }
    }

    override fun updatedRejectedQtyDetails(): Observable<InwardDetails> = updatedRejectedQtyInwardDetails
}
