/*
 * Turns camera barcode callbacks and scan-button events into Rx streams, and runs scanning-service
 * calls whose results are published for the UI. Holding the button sets buttonHeld, which
 * isOperational reports, and sends false to the scanner pause flag. Releasing the button, and each
 * detected barcode, sends true. Task lists, found or reset products and undo results are pushed
 * onto two PublishSubjects exposed as outputs.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class StockRefillScanningViewModel @Inject constructor(private val stockRefillScanningService: StockRefillScanningService)
    : BaseViewModel(),BarcodeHandler, IStockRefillScanningViewModel.Inputs, IStockRefillScanningViewModel.Outputs {

    @Volatile
    private var buttonHeld = false
    val inputs:IStockRefillScanningViewModel.Inputs = this
    val outputs:IStockRefillScanningViewModel.Outputs = this

    // inputs

    private val barCodeStream = PublishSubject.create<String>()
    /**
     * As a BehaviorSubject it replays the latest pause flag, so pausable gets the current state
     * even when subscribed after the last change.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>()
    private val scanButtonHeld = PublishSubject.create<Unit>()

    /**
     * Both output subjects are PublishSubjects, so results emitted before the UI subscribes are
     * not replayed.
     */
    private val refillProduct = PublishSubject.create<Pair<RefillProduct,String>>()
    private val stockRefillTaskDetails = PublishSubject.create<Pair<List<StockRefillTasks>,String>>()

    override fun isOperational() = buttonHeld

    override fun onUpdateBarcode(barcode: Barcode?) {

    }
    override fun onNewBarcode(barcode: Barcode) {
        barCodeStream.onNext(barcode.displayValue)
        // This sends true after every barcode, the same value as a release, so a detection leaves
        // the stream as a release would.
        scannerPauser.onNext(true)
    }

    override fun onScanButtonHold() {
        buttonHeld = true
        scannerPauser.onNext(false)
        scanButtonHeld.onNext(Unit)
    }

    override fun onScanButtonRelease() {
        buttonHeld = false
        scannerPauser.onNext(true)
    }

    override fun onRemove() {
    }

    override fun getRefillProductTask(refillSessionId:LongArray,refillStatus:String,status:String){

        // observeOn moves the service query from the caller's thread onto the computation
        // scheduler; the status is paired with the result unchanged.
        Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map{stockRefillScanningService.refillTasksDetail(refillSessionId,refillStatus)}
                .subscribe {
                    stockRefillTaskDetails.onNext(Pair(it,status))
                }
    }
    override fun findBarcode(barcode:String,stockRefillTasks: List<StockRefillTasks>,refillStatus:String){
        // No scheduler is applied here, so the thread is whatever the service's Observable uses;
        // the same holds for reset below.
        stockRefillScanningService.findBarcodeDetails(barcode, stockRefillTasks, refillStatus)
                .subscribe { refillProduct.onNext(it) }

    }

    override fun resetRefillProduct(item: RefillProduct,refillStatus:String){
        stockRefillScanningService.resetScannedDetails(item,refillStatus)
                .subscribe{refillProduct.onNext(it)}
    }
    override fun undoScannedQty(barcode: String,item: RefillProduct,incDec:Boolean,refillStatus:String){

        Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map{ stockRefillScanningService.updateBarcodeDetails(item,barcode,incDec,refillStatus)}
                .subscribe {refillProduct.onNext(Pair(it, Constants.SCANNED_QTY_UNDO))
                }

    }
    /**
     * onBackpressureBuffer holds barcodes that arrive faster than the subscriber consumes them
     * instead of failing.
     */
    override fun barCodeStream(): Observable<String> = barCodeStream.asObservable().pausable(scannerPauser).onBackpressureBuffer()

    override fun getRefillProductDetails(): Observable<Pair<RefillProduct,String>> = refillProduct

    override fun stockRefillTaskDetails(): Observable<Pair<List<StockRefillTasks>,String>> = stockRefillTaskDetails

}
