/*
 * Handles barcode scanning for stock picking. Scanner callbacks push each barcode's display value
 * into a subject, and the screen reads them through barCodeStream, which is gated by a pause flag.
 * Header loads, barcode lookups, resets and undos go to the manual pick slip service or the sales
 * order service, depending on the stock pick feature selected at call time. Results come back on
 * PublishSubjects, so a result emitted before the view subscribes is lost. Header loads and the
 * sales order undo run their service call on the computation scheduler, and only updateQuantity
 * returns to the main thread.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipScanningService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class SalesOrderScanningViewModel @Inject constructor(private val salesOrderScanningService: SalesOrderScanningService,
                                                      private val manualPickSlipScanningService: ManualPickSlipScanningService)
    : BaseViewModel(), BarcodeHandler,
    ISalesOrderScanningViewModel.Inputs, ISalesOrderScanningViewModel.Outputs {

    val inputs: ISalesOrderScanningViewModel.Inputs = this
    val outputs: ISalesOrderScanningViewModel.Outputs = this

    private val barCodeStream = PublishSubject.create<String>()
    /**
     * A BehaviorSubject replays the latest pause state to a late subscriber. True is sent after
     * each barcode and on button release, and false is sent while the scan button is held.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>()
    private val scanButtonHeld = PublishSubject.create<Unit>()
    private val salesOrderItem = PublishSubject.create<Pair<SalesOrderItem, String>>()
    private val salesOrderHeaderDetails = PublishSubject.create<Pair<SalesOrderHeader, String>>()
    private val manualPickSlipDetails = PublishSubject.create<Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>>()
    private val manualPickSlipHeader = PublishSubject.create<Pair<ManualPickSlipHeader, String>>()

    /**
     * Marked volatile so that a write from the button callbacks is visible to whichever thread
     * calls isOperational.
     */
    @Volatile
    private var buttonHeld: Boolean = false

    override fun isOperational(): Boolean = buttonHeld

    override fun onRemove() {
    }

    /**
     * Pauses right after emitting, so one hold of the button yields one barcode. A new hold sends
     * false again to resume.
     */
    override fun onNewBarcode(barcode: Barcode) {
        barCodeStream.onNext(barcode.displayValue)
        scannerPauser.onNext(true)
    }

    override fun onUpdateBarcode(barcode: Barcode) {
    }

    /**
     * The flag is set before unpausing, so isOperational already reports true by the time barcodes
     * can flow.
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

    // Barcodes are only passed on while the scanner is not paused
    override fun barCodeStream(): Observable<String> = barCodeStream.asObservable()
        .pausable(scannerPauser).onBackpressureBuffer()

    /**
     * The status is passed through unchanged and paired with the header, so subscribers know which
     * request the header answers.
     */
    override fun getStockPickHeaderDetails(pickSlipNumber: Long, status: String) {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            getManualPickSlipHeaderDetail(pickSlipNumber, status)
        } else {
            getSalesOrderHeaderDetail(pickSlipNumber, status)
        }
    }

    private fun getManualPickSlipHeaderDetail(pickSlipNumber: Long, status: String) {
        // Emitting Unit and then switching with observeOn moves the blocking header lookup in map
        // off the caller's thread. The subject then emits on the computation thread.
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                manualPickSlipScanningService.getManualPickSlipHeader(pickSlipNumber)
            }.subscribe { manualPickSlipHeader.onNext(Pair(it, status)) }
    }

    private fun getSalesOrderHeaderDetail(pickSlipNumber: Long, status: String) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                salesOrderScanningService.getSalesOrderHeaderDetails(pickSlipNumber)
            }.subscribe { salesOrderHeaderDetails.onNext(Pair(it, status)) }
    }

    override fun salesOrderHeaderDetails(): Observable<Pair<SalesOrderHeader, String>> = salesOrderHeaderDetails

    /**
     * No scheduler is applied here, so the thread that delivers results depends on each service's
     * observable.
     */
    override fun findBarcode(barcode: String, pickSlipNumber: Long, showExpiryDateSuggestion: Boolean) {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            manualPickSlipScanningService.findBarcodeDetails(barcode, pickSlipNumber)
                .subscribe { manualPickSlipDetails.onNext(it) }
        } else {
            salesOrderScanningService.findBarcodeDetails(barcode, pickSlipNumber, showExpiryDateSuggestion)
                .subscribe { salesOrderItem.onNext(it) }
        }
    }

    override fun getManualPickSlipItemDetails(): Observable<Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>> =
        manualPickSlipDetails

    override fun getManualPickSlipHeaderDetails(): Observable<Pair<ManualPickSlipHeader, String>> =
        manualPickSlipHeader

    override fun getSalesOrderItemDetails(): Observable<Pair<SalesOrderItem, String>> = salesOrderItem

    /**
     * incDec is passed to updateBarcodeDetails unchanged. The result is tagged SCANNED_QTY_UNDO so
     * that item subscribers can tell it apart from a scan result.
     */
    override fun undoScannedQty(barcode: String, item: SalesOrderItem, incDec: Boolean) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map { salesOrderScanningService.updateBarcodeDetails(item, barcode, incDec) }
            .subscribe { salesOrderItem.onNext(Pair(it, Constants.SCANNED_QTY_UNDO)) }
    }

    override fun resetPickSlipItem(itemId: String) {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            resetManualPickSlipItem(itemId)
        } else {
            resetSalesOrderItem(itemId)
        }
    }

    /**
     * The service already returns an item paired with its tag, so the pair is forwarded as is.
     */
    private fun resetSalesOrderItem(itemId: String) {
        salesOrderScanningService.resetScannedDetails(itemId).subscribe { salesOrderItem.onNext(it) }
    }

    override fun undoScannedManualPickSlipQty(barcode: String, item: ManualPickSlipItem, customerItemDetail: ManualPickCustomerItemDetail) {
        manualPickSlipScanningService.undoScan(customerItemDetail, item, barcode).subscribe {
            manualPickSlipDetails.onNext(it)
        }
    }

    /**
     * The item and customer detail pair from resetItem is wrapped with RESET_COMPLETED as the
     * first element. This matches the Triple shape of scan results while marking the emission as a
     * reset.
     */
    private fun resetManualPickSlipItem(itemId: String) {
        manualPickSlipScanningService.resetItem(itemId).subscribe {
            manualPickSlipDetails.onNext(Triple(Constants.RESET_COMPLETED, it.first, it.second))
        }
    }

    /**
     * Unlike the other operations, the result goes to the caller's updateLayout callback on the
     * main thread and not to a subject.
     */
    override fun updateQuantity(salesOrderItemId: String, quantity: Double, lastScannedBarcode: String,
                                updateLayout: (SalesOrderItem) -> Unit) {
        salesOrderScanningService.updateQuantity(salesOrderItemId, quantity, lastScannedBarcode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateLayout(it) })
    }
}
