/*
 * Camera scanning screen state: barcode detections arrive through the BarcodeHandler callbacks, go
 * into a subject, and reach subscribers only through a pausable stream gated by scannerPauser.
 * Holding and releasing the scan button drive that gate and the buttonHeld flag. Every other input
 * method works the same way: it subscribes at once to a call on CountingService,
 * SessionExecutorService or MatrixService and forwards the result into a private subject. The
 * paired output method exposes that subject, so the view calls an input and observes its result on
 * the matching stream.
 */
package com.rennero.stockmanagement.scanning

import android.os.Handler
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.counting.QuantityData
import com.rennero.stockmanagement.counting.ResetUomQuantityData
import com.rennero.stockmanagement.counting.UomQuantityData
import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.matrix.MatrixService
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.scanning.onlyScanningCounting.IOnlyScanningCountingViewModel
import com.rennero.stockmanagement.scanning.onlyScanningCounting.OnlyScanningCountingViewModel
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Multiplier from seconds to the milliseconds postDelayed expects, e.g. 3 seconds becomes 3000 ms.
 */
private const val MILLISECONDS_TO_SECONDS = 1000

/**
 * The class implements its own Inputs, Outputs, Errors and BarcodeHandler interfaces, so the
 * inputs, outputs and errors properties below are all this same instance seen through narrower
 * types.
 */
class CameraViewModel @Inject constructor(
    private val countingService: CountingService,
    private val sessionExecutorService: SessionExecutorService,
    private val matrixService: MatrixService,
    onlyScanningViewModel: OnlyScanningCountingViewModel
) : BaseViewModel(), ICameraViewModel.Inputs, ICameraViewModel.Outputs, ICameraViewModel.Errors, BarcodeHandler {

    //region inputs and outputs to expose reactive streams
    val inputs: ICameraViewModel.Inputs = this
    val outputs: ICameraViewModel.Outputs = this
    val errors: ICameraViewModel.Errors = this

    /**
     * The injected OnlyScanningCountingViewModel is not kept; only its input and output views are
     * re-exposed, so the screen can bind both models through this one.
     */
    val onlyScanningInput: IOnlyScanningCountingViewModel.Inputs = onlyScanningViewModel.inputs
    val onlyScanningOutput: IOnlyScanningCountingViewModel.Outputs = onlyScanningViewModel.outputs
    //endregion

    @Volatile
    private var buttonHeld = false

    //region private streams
    private val barCodeStream = PublishSubject.create<String>()
    /**
     * A BehaviorSubject replays the latest pause flag to a late subscriber of barCodeStream. It
     * holds no value until the first hold, release or barcode.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>()
    private val variantChange = PublishSubject.create<SessionData>()
    private val scanButtonHeld = PublishSubject.create<Unit>()
    private val messageColorReset = PublishSubject.create<Unit>()
    private val quantityUpdate = PublishSubject.create<Pair<Double, Double>>()
    private val sessionDataIdsCreatedInNormalFlow = PublishSubject.create<List<String>>()
    private val batchUidProductList = PublishSubject.create<Pair<List<String>, List<Product>>>()
    private val sessionDataUpdated = PublishSubject.create<Unit>()
    private val uomScannedQty = PublishSubject.create<String>()
    private val matrixSessionDataGenerated = PublishSubject.create<Unit>()
    /**
     * Unlike the other subjects this one is public, and it is also returned by
     * showBarcodeWiseCountDialog.
     */
    val showBarcodeDialog = PublishSubject.create<Boolean>()
    private val productSubject = PublishSubject.create<Product>()
    private val productAndSessionDataSubject = PublishSubject.create<Pair<Product, SessionData>>()
    //endregion

    override fun isOperational() = buttonHeld

    /**
     * Removal of a tracked barcode needs no action here.
     */
    override fun onRemove() {}

    /**
     * Updates to an already detected barcode are ignored; only onNewBarcode feeds barCodeStream.
     */
    override fun onUpdateBarcode(barcode: Barcode) {}

    /**
     * The value is pushed before true is sent to scannerPauser, so the gate state in force when
     * the barcode arrived decides whether it passes. The flag change then affects only later
     * detections, until the next button hold sends false.
     */
    override fun onNewBarcode(barcode: Barcode) {
        barCodeStream.onNext(barcode.displayValue)
        scannerPauser.onNext(true)
    }

    /**
     * Each call builds a new chain over the same subject. onBackpressureBuffer keeps every barcode
     * a slow subscriber has not yet taken, with no size limit.
     */
    override fun barCodeStream(): Observable<String> {
        return barCodeStream
            .pausable(scannerPauser)
            .onBackpressureBuffer()
    }

    /**
     * The flag is set first, then false reopens the scanner gate, and only then does the UI hear
     * that the button is held.
     */
    override fun onScanButtonHold() {
        buttonHeld = true
        scannerPauser.onNext(false)
        scanButtonHeld.onNext(Unit)
    }

    /**
     * buttonHeld is volatile, so isOperational, which the barcode detector may call from another
     * thread, sees this write at once.
     */
    override fun onScanButtonRelease() {
        buttonHeld = false
        scannerPauser.onNext(true)
    }

    override fun incrQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        // No scheduler is set, so the result reaches variantChange on whatever thread the
        // CountingService observable emits on.
        countingService.addQuantity(QuantityData(sessionData, quantity, uom, barcode, eancode))
            .subscribe { variantChange.onNext(it) }
    }

    override fun decrQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        countingService.subQuantity(QuantityData(sessionData, quantity, uom, barcode, eancode))
            .subscribe { variantChange.onNext(it) }
    }

    override fun incrQuantityForConversion(
        sessionData: SessionData,
        quantity: Double,
        uom: UOM,
        barcode: String,
        eancode: String,
        isConversionBarcodeScanned: Boolean
    ) {
        // Any scanning product type other than NORMAL_PRODUCT counts as a return. CountingService
        // receives the flag and decides how the UOM quantity is stored.
        val isReturn = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
        countingService.incrUomQuantity(
            UomQuantityData(sessionData, quantity, uom, barcode, eancode, isConversionBarcodeScanned), isReturn
        )
            .subscribe { variantChange.onNext(it) }
    }

    override fun decrQuantityForConversion(
        sessionData: SessionData,
        quantity: Double,
        uom: UOM,
        barcode: String,
        eancode: String,
        isConversionBarcodeScanned: Boolean
    ) {
        val isReturn = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
        countingService.decrUomQuantity(
            UomQuantityData(sessionData, quantity, uom, barcode, eancode, isConversionBarcodeScanned), isReturn
        )
            .subscribe { variantChange.onNext(it) }
    }

    /**
     * Uses the same isReturn rule as the conversion increment and decrement above.
     */
    override fun resetQuantityForConversion(sessionData: SessionData, quantity: Double) {
        val isReturn = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
        countingService.resetUomQuantity(ResetUomQuantityData(sessionData, quantity), isReturn)
            .subscribe { variantChange.onNext(it) }
    }

    /**
     * After the reset completes, the total is queried again so quantityUpdate carries fresh
     * figures. locationId is used only for that refresh.
     */
    override fun resetQuantityGlobalCamera(itemCode: Long, product: Product, locationId: Long) {
        countingService.resetQuantityGlobalCamera(itemCode, product)
            .subscribe {
                // This is to update the total scanned quantity in the UI
                updateGlobalProductQuantity(
                    itemCode = itemCode,
                    locationId = locationId
                )
            }
    }

    override fun setQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        // Normal products go to setQuantity and every other type to setDamageQuantity. Both report
        // the updated session data on variantChange.
        if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
            countingService.setQuantity(QuantityData(sessionData, quantity, uom, barcode, eancode))
                .subscribe { variantChange.onNext(it) }
        } else {
            countingService.setDamageQuantity(QuantityData(sessionData, quantity, uom, barcode, eancode))
                .subscribe { variantChange.onNext(it) }
        }
    }

    override fun variantChange(): Observable<SessionData> {
        return variantChange
    }

    override fun scanButtonHeld(): Observable<Unit> {
        return scanButtonHeld
    }

    override fun messageColorReset(): Observable<Unit> {
        return messageColorReset
    }

    override fun resetMessageColorAfterSeconds(seconds: Int) {
        // Handler() with no Looper argument binds to the calling thread's Looper, so this must be
        // called on a thread that has one. For example, 2 seconds posts the reset after 2000 ms.
        Handler().postDelayed({
            messageColorReset.onNext(Unit)
        }, seconds.toLong() * MILLISECONDS_TO_SECONDS)
    }

    override fun updateGlobalProductQuantity(
        itemCode: Long,
        locationId: Long
    ) {
        // The pair from globalScanningProductQuantity is passed on unchanged.
        countingService.globalScanningProductQuantity(itemCode, locationId)
            .subscribe {
                // This is to update the total scanned quantity in the UI
                quantityUpdate.onNext(it)
            }
    }

    override fun quantityUpdate(): Observable<Pair<Double, Double>> = quantityUpdate

    override fun checkSessionDataCreatedInNormalFlow(locationId: Long) {
        this.countingService.getNormalFlowSessionDataListIds(locationId)
            .subscribe {
                // Empty id lists are dropped, so subscribers hear nothing when no normal-flow
                // session data exists for the location.
                if (it.isNotEmpty()) {
                    sessionDataIdsCreatedInNormalFlow.onNext(it)
                }
            }
    }

    override fun getSessionDataCreatedInNormalFlow(): Observable<List<String>> =
        sessionDataIdsCreatedInNormalFlow

    override fun deleteExistingNormalFlowSessionData(sessiondIds: List<String>) {
        // The Unit emitted when deletion finishes is relayed as the sessionDataUpdated signal.
        countingService.deleteSessionData(sessiondIds).subscribe {
            sessionDataUpdated.onNext(it)
        }
    }

    override fun sessionDataUpdated(): Observable<Unit> = sessionDataUpdated

    override fun getFilteredBatchUIdAndProduct() {
        // This feeds the same subject as getAuditSessionBatchUIds, so subscribers receive results
        // from both paths on one stream.
        matrixService.getFilteredBatchUIdAndProducts()
            .subscribe {
                batchUidProductList.onNext(it)
            }
    }

    override fun filteredBatchUIdAndProductsList(): Observable<Pair<List<String>, List<Product>>> =
        batchUidProductList

    override fun getAuditSessionBatchUIds(
        sessionId: Long,
        sessionType: String,
        itemCode: Long,
        locationId: Long
    ) {
        matrixService.getAuditSessionBatchUId(sessionId, sessionType, itemCode, locationId)
            .subscribe {
                // The audit path has batch UIDs only, so it pairs them with an empty product list.
                batchUidProductList.onNext(Pair(it, listOf()))
            }
    }

    override fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product) {
        countingService.getUOMScannedQty(sessionData, eancode, product)
            .subscribe {
                uomScannedQty.onNext(it)
            }
    }

    override fun uomScannedQty(): Observable<String> = uomScannedQty

    override fun createSessionDataAllCombination(
        product: Product,
        locationId: Long,
        sessionId: Long,
        variantBatchUIds: List<String>
    ) {
        // Session data and location are loaded first. Session data is then generated only for
        // variants whose batchUid is in variantBatchUIds, so an empty list leaves no variants. The
        // emitted Unit only signals completion.
        sessionExecutorService.getSessionDataAndLocation(product, sessionId).flatMap {
            matrixService.generateSessionDataForFilteredVariants(
                it,
                product.variants.filter { value -> value.batchUid in variantBatchUIds },
                product)
        }.subscribe {
            matrixSessionDataGenerated.onNext(Unit)
        }
    }

    override fun getMatrixGeneratedSessionData(): Observable<Unit> = matrixSessionDataGenerated

    override fun showBarcodeWiseCount(
        itemCode: Long,
        locationId: Long,
        isPieceWiseProduct: Boolean
    ) {
        countingService.getSessionDataBarcodesList(itemCode, locationId)
            .subscribe { barcodeAndUoms ->
                with(Utils) {
                    // validateAllTypeBarcodeWiseCountFragmentVisibility turns the barcode and UOM
                    // list plus the piece-wise flag into the show or hide decision.
                    showBarcodeDialog.onNext(
                        validateAllTypeBarcodeWiseCountFragmentVisibility(barcodeAndUoms, isPieceWiseProduct)
                    )
                }
            }
    }

    override fun showBarcodeWiseCountDialog(): Observable<Boolean> = showBarcodeDialog

    override fun getProductByItemCode(itemCode: Long) {
        countingService.getProductByItemcode(itemCode).subscribe {
            productSubject.onNext(it)
        }
    }

    override fun getProductAndSessionData(itemCode: Long, sessionDataId: String) {
        countingService.getProductAndSessionDataList(itemCode, listOf(sessionDataId))
            .subscribe {
                // When no session data matches the id, a default SessionData() is paired in, so a
                // pair is still emitted rather than skipped.
                productAndSessionDataSubject.onNext(Pair(it.first, it.second.firstOrNull() ?: SessionData()))
            }
    }

    override fun productAndSessionData(): Observable<Pair<Product, SessionData>> = productAndSessionDataSubject

    override fun productDetail(): Observable<Product> = productSubject

    /**
     * This returns its result through the callback rather than a subject. The callback runs on
     * whatever thread getScannedQty emits on.
     */
    override fun getAlreadyExistingQty(batchUid: String, updateExistingQty: (Double) -> Unit) {
        countingService.getScannedQty(batchUid)
            .subscribe { existingQty -> updateExistingQty(existingQty) }
    }
}
