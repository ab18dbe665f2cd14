/*
 * Drives the scanning screen by turning UI calls into counting, matrix and session operations and
 * returning their results as Rx observables. Quantity-changing calls wrap their arguments in
 * QuantityData, UomQuantityData or ResetUomQuantityData and push them into public subjects. The
 * init block maps each subject onto a CountingService call, merges the seven streams and relays
 * every resulting SessionData to variantChange. Query methods subscribe to a service observable
 * and push its results into a private PublishSubject that the matching Outputs method returns.
 * Because PublishSubject does not replay, a caller must subscribe to an output before triggering
 * its query, or it misses the result.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.AppState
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
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Implements both Inputs and Outputs, so one instance serves both roles; the injected
 * OnlyScanningCountingViewModel is used only to re-expose its inputs and outputs.
 */
class ScanningViewModel @Inject constructor(
    private val countingService: CountingService,
    private val matrixService: MatrixService,
    private val sessionExecutorService: SessionExecutorService,
    onlyScanningCountingViewModel: OnlyScanningCountingViewModel
) : BaseViewModel(),
    IScanningViewModel.Inputs,
    IScanningViewModel.Outputs {

    /**
     * Returns this instance typed as the Outputs interface, so callers see only the observable
     * side.
     */
    val outputs: IScanningViewModel.Outputs = this
    val inputs: IScanningViewModel.Inputs = this

    /**
     * Hands the nested view model's streams to the screen, so it can bind both from this one
     * object.
     */
    val onlyScanningInput = onlyScanningCountingViewModel.inputs
    val onlyScanningOutput = onlyScanningCountingViewModel.outputs

    //inputs
    val incrQtyClickStream = PublishSubject.create<QuantityData>()
    val decrQtyClickStream = PublishSubject.create<QuantityData>()
    val setQtyStream = PublishSubject.create<QuantityData>()
    val setDamageQtyStream = PublishSubject.create<QuantityData>()
    /**
     * The merged pipeline in init feeds this subject, and variantChange() returns it, so each
     * completed quantity change reaches its observers.
     */
    val variantChange = PublishSubject.create<SessionData>()
    /**
     * The three conversion streams carry UOM-aware data; their service calls also take a
     * configured-product flag.
     */
    val incrConversionQtyClickStream = PublishSubject.create<UomQuantityData>()
    val decrConversionQtyClickStream = PublishSubject.create<UomQuantityData>()
    val resetConversionQtyClickStream = PublishSubject.create<ResetUomQuantityData>()

    /**
     * Carries the pair emitted by globalScanningProductQuantity unchanged;
     * updateGlobalProductQuantity is its only source.
     */
    private val quantityUpdate = PublishSubject.create<Pair<Double, Double>>()
    private val sessionDataIdsCreatedInNormalFlow = PublishSubject.create<List<String>>()
    private val batchUidProductList = PublishSubject.create<Pair<List<String>, List<Product>>>()
    private val sessionDataUpdated = PublishSubject.create<Unit>()
    private val uomScannedQty = PublishSubject.create<String>()
    private val matrixSessionDataGenerated = PublishSubject.create<Unit>()
    private val showBarcodeDialog = PublishSubject.create<Boolean>()
    private val productSubject = PublishSubject.create<Product>()
    private val productAndSessionDataSubject = PublishSubject.create<Pair<Product, SessionData>>()

    init {
        // Drops zero or negative amounts, so a click with quantity 0 never reaches addQuantity and
        // produces no variantChange emission.
        val incrQuantity = incrQtyClickStream
            .filter { it.quantity > 0 }
            .flatMap { countingService.addQuantity(it) }

        // Applies the same positive-only rule before subQuantity.
        val decrQuantity = decrQtyClickStream
            .filter { it.quantity > 0 }
            .flatMap { countingService.subQuantity(it) }

        // Has no filter, so 0 or any other value goes to setQuantity.
        val setQty = setQtyStream
            .flatMap { countingService.setQuantity(it) }

        val setDamageQty = setDamageQtyStream
            .flatMap { countingService.setDamageQuantity(it) }

        val incrQuantityForConversion =
            incrConversionQtyClickStream.flatMap {
                // Reads AppState on each click, not once at setup, so a change of scanning product
                // type applies to the next click. Any type other than NORMAL_PRODUCT counts as
                // configured.
                val isConfiguredProduct = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
                countingService.incrUomQuantity(
                    it,
                    isConfiguredProduct
                )
            }

        val decrQuantityForConversion =
            decrConversionQtyClickStream.flatMap {
                val isConfiguredProduct = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
                countingService.decrUomQuantity(
                    it,
                    isConfiguredProduct
                )
            }

        val resetQuantityForConversion = resetConversionQtyClickStream
            .flatMap {
                val isConfiguredProduct = AppState.scanningProductTypeValue() != Constants.NORMAL_PRODUCT
                countingService.resetUomQuantity(
                    it,
                    isConfiguredProduct
                )
            }

        // flatMap does not keep order, so when service calls finish asynchronously, SessionData
        // updates can arrive out of click order. onBackpressureBuffer queues emissions when the
        // subscriber falls behind, and registerSubscription ties the pipeline to this view model.
        Observable.merge(
            incrQuantity,
            decrQuantity,
            setQty,
            setDamageQty,
            incrQuantityForConversion,
            decrQuantityForConversion,
            resetQuantityForConversion
        )
            .onBackpressureBuffer()
            .subscribe(variantChange::onNext)
            .registerSubscription(this)
    }

    override fun incrQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        // Wraps the arguments for the increment stream; the amount is checked against zero only in
        // init.
        incrQtyClickStream.onNext(QuantityData(sessionData, quantity, uom, barcode, eancode))
    }

    override fun decrQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        decrQtyClickStream.onNext(QuantityData(sessionData, quantity, uom, barcode, eancode))
    }

    override fun setQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        setQtyStream.onNext(QuantityData(sessionData, quantity, uom, barcode, eancode))
    }

    override fun setDamageQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: String,
        barcode: String,
        eancode: String
    ) {
        setDamageQtyStream.onNext(QuantityData(sessionData, quantity, uom, barcode, eancode))
    }

    override fun incrQuantityForConversion(
        sessionData: SessionData,
        qty: Double,
        uom: UOM,
        barcode: String,
        eancode: String,
        isConversionBarcodeScanned: Boolean
    ) {
        // Named arguments keep the two String fields, barcode and eancode, from being swapped.
        incrConversionQtyClickStream.onNext(
            UomQuantityData(
                sessionData = sessionData, quantity = qty, uom = uom,
                barcode = barcode, eancode = eancode,
                isConversionBarcodeScanned = isConversionBarcodeScanned
            )
        )
    }

    override fun decrQuantityForConversion(
        sessionData: SessionData,
        qty: Double,
        uom: UOM,
        barcode: String,
        eancode: String,
        isConversionBarcodeScanned: Boolean
    ) {
        decrConversionQtyClickStream.onNext(
            UomQuantityData(
                sessionData = sessionData, quantity = qty, uom = uom,
                barcode = barcode, eancode = eancode,
                isConversionBarcodeScanned = isConversionBarcodeScanned
            )
        )
    }

    override fun variantChange(): Observable<SessionData> = variantChange

    /**
     * Opens a new subscription on every call. Each result goes to quantityUpdate, so observers of
     * quantityUpdate() receive it.
     */
    override fun updateGlobalProductQuantity(itemCode: Long, locationId: Long) {
        countingService.globalScanningProductQuantity(itemCode, locationId)
            .subscribe(quantityUpdate::onNext)
    }

    override fun quantityUpdate(): Observable<Pair<Double, Double>> = quantityUpdate

    override fun resetQuantityForConversion(sessionData: SessionData, qty: Double) {
        resetConversionQtyClickStream.onNext(
            ResetUomQuantityData(
                sessionData = sessionData,
                quantity = qty
            )
        )
    }

    override fun checkSessionDataCreatedInNormalFlow(locationId: Long) {
        // Emits only a non-empty list of IDs. An empty result emits nothing, so observers of
        // getSessionDataCreatedInNormalFlow hear nothing at all.
        countingService.getNormalFlowSessionDataListIds(locationId).subscribe {
                createdInNormalFlow ->
            if (createdInNormalFlow.isNotEmpty()) {
                sessionDataIdsCreatedInNormalFlow.onNext(createdInNormalFlow)
            }
        }
    }

    override fun getSessionDataCreatedInNormalFlow(): Observable<List<String>> {
        return sessionDataIdsCreatedInNormalFlow
    }

    override fun deleteExistingNormalFlowSessionData(sessiondIds: List<String>) {
        // Signals sessionDataUpdated for each item the deletion observable emits. If it completes
        // without emitting, no signal is sent.
        countingService.deleteSessionData(sessiondIds).subscribe { sessionDataUpdated.onNext(Unit) }
    }

    override fun sessionDataUpdated(): Observable<Unit> {
        return sessionDataUpdated
    }

    /**
     * Sends the filtered batch UIDs and products into batchUidProductList, which
     * getAuditSessionBatchUIds also feeds.
     */
    override fun getFilteredBatchUIdAndProduct() {
        matrixService.getFilteredBatchUIdAndProducts().subscribe(
            batchUidProductList::onNext
        )
    }

    override fun filteredBatchUIdAndProductsList(): Observable<Pair<List<String>, List<Product>>> {
        return batchUidProductList
    }

    override fun getAuditSessionBatchUIds(
        sessionId: Long,
        sessionType: String,
        itemCode: Long,
        locationId: Long
    ) {
        // Shares batchUidProductList with getFilteredBatchUIdAndProduct but always pairs the UIDs
        // with an empty product list. An empty second element is the only sign of which call
        // produced a value.
        matrixService.getAuditSessionBatchUId(sessionId, sessionType, itemCode, locationId)
            .subscribe {
                batchUidProductList.onNext(Pair(it, emptyList()))
            }
    }

    override fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product) {
        countingService.getUOMScannedQty(sessionData, eancode, product).subscribe {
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
        // map is used only for its side effect, since the generated session data is dropped and
        // only a Unit signal goes out per upstream item.
        sessionExecutorService.getSessionDataAndLocation(product, sessionId)
            .map {
                // Keeps variants whose batchUid appears in variantBatchUIds. For example, variants
                // with UIDs A, B and C and a list [A, C] yield A and C.
                val filteredVariants = product.variants
                    .filter { variant -> variantBatchUIds.contains(variant.batchUid) }
                matrixService.generateSessionDataForFilteredVariants(it, filteredVariants, product)
            }
            .subscribe {
                matrixSessionDataGenerated.onNext(Unit)
            }
    }

    override fun getMatrixGeneratedSessionData(): Observable<Unit> {
        return matrixSessionDataGenerated
    }

    override fun showBarcodeWiseCount(itemCode: Long, locationId: Long, isPieceWiseProduct: Boolean) {
        // Utils decides whether to show the barcode-wise dialog from the barcode list and the
        // piece-wise flag; the Boolean goes straight to showBarcodeDialog.
        countingService.getSessionDataBarcodesList(itemCode, locationId)
            .subscribe {
                showBarcodeDialog.onNext(
                    Utils.validateAllTypeBarcodeWiseCountFragmentVisibility(
                        it,
                        isPieceWiseProduct
                    )
                )
            }
    }

    override fun showBarcodeWiseCountDialog(): Observable<Boolean> {
        return showBarcodeDialog
    }

    override fun getProductByItemCode(itemCode: Long) {
        // Each product found by item code is relayed to productDetail() observers.
        countingService.getProductByItemcode(itemCode).subscribe(productSubject::onNext)
    }

    override fun productDetail(): Observable<Product> {
        return productSubject
    }

    override fun getProductAndSessionData(itemCode: Long, sessionDataId: String) {
        // Wraps the single sessionDataId in a list to reuse the list-based lookup.
        countingService.getProductAndSessionDataList(
            itemCode,
            listOf(sessionDataId)
        ).subscribe {
            // Falls back to a default SessionData() when no session data matches, so subscribers
            // still get a pair and must treat the default as 'not found'.
            productAndSessionDataSubject.onNext(Pair(it.first, it.second.firstOrNull() ?: SessionData()))
        }
    }

    override fun productAndSessionData(): Observable<Pair<Product, SessionData>> {
        return productAndSessionDataSubject
    }

    /**
     * Calls the callback directly for each emitted quantity, on whatever thread the service emits
     * on, not through a subject.
     */
    override fun getAlreadyExistingQty(batchUid: String, updateExistingQty: (Double) -> Unit) {
        countingService.getScannedQty(batchUid).subscribe {
            updateExistingQty(it)
        }
    }
}
