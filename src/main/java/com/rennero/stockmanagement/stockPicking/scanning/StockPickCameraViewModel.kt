/*
 * Handles camera barcode detections and the stock pick screen's requests. Detections go into
 * barCodeStream, gated by scannerPauser, which gets false on hold and true after a barcode or on
 * release. Lookups and quantity changes go through StockPickDataService, and each result is
 * published on a subject the screen observes.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import android.os.Bundle
import android.os.Handler

import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class StockPickCameraViewModel @Inject constructor(private val stockPickDataService: StockPickDataService)
    : BaseViewModel(), IStockPickCameraViewModel.Inputs, IStockPickCameraViewModel.Outputs, BarcodeHandler {

    /**
     * Volatile so the value written on hold or release is seen by any thread reading
     * isOperational.
     */
    @Volatile private var buttonHeld = false

    private val barCodeStream = PublishSubject.create<String>()
    /**
     * BehaviorSubject, so a later barCodeStream subscriber still receives the latest flag.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>()
    private val scanButtonHeld = PublishSubject.create<Unit>()
    private val messageColorReset = PublishSubject.create<Unit>()
    private val updatedQuantity = PublishSubject.create<StockPickAllocationDetails>()
    private val itemDetails = PublishSubject.create<Boolean>()
    private val startStockPickAllocationCounting = PublishSubject.create<Bundle>()

    val inputs: IStockPickCameraViewModel.Inputs = this
    val outputs: IStockPickCameraViewModel.Outputs = this

    override fun isOperational(): Boolean {
        return buttonHeld
    }

    override fun onUpdateBarcode(barcode: Barcode) {
    }

    override fun onRemove() {
    }

    /**
     * Sends true to the pauser after each code, the same value a release sends.
     */
    override fun onNewBarcode(barcode: Barcode) {
        barCodeStream.onNext(barcode.displayValue)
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

    override fun barCodeStream(): Observable<String> {
        // onBackpressureBuffer holds codes a slow subscriber has not consumed yet.
        return barCodeStream.asObservable().pausable(scannerPauser).onBackpressureBuffer()
    }

    override fun scannedBarcode(barcode: String, id: String) {
        // A lookup error is published as false rather than ending itemDetails.
        stockPickDataService.getItemDetails(barcode, id).subscribe({ itemDetails.onNext(it) }, { itemDetails.onNext(false) })
    }

    override fun itemDetails(): Observable<Boolean> = itemDetails

    override fun resetMessageColorAfterSeconds(seconds: Int) {
        // Handler() uses the calling thread's Looper, so the caller needs one. For example,
        // seconds = 3 posts the reset after 3000 ms.
        Handler().postDelayed({ messageColorReset.onNext(Unit) }, seconds.toLong() * 1000)
    }

    override fun messageColorReset(): Observable<Unit> = messageColorReset

    override fun updateQuantity(outletDetail: StockPickAllocationDetails, increment: Boolean) {
        // Computes the new picked count from the current one and the increment flag. It writes
        // that count to the outlet as a string and updates the total picked before publishing.
        // Errors are dropped, so nothing is published then.
        stockPickDataService.getPickedQuantity(outletDetail.pickedQuantity, increment)
                .observeOn(Schedulers.computation())
                .flatMap { stockPickDataService.updateOutletQuantity(outletDetail, it.toString()) }
                .map {
                    stockPickDataService.updateTotalPicked(outletDetail)
                    it
                }
                .subscribe({ updatedQuantity.onNext(it) }, { })
    }

    override fun scannedQuantity(): Observable<StockPickAllocationDetails> = updatedQuantity

    override fun getProductDetails(id: String) {
        // The item goes into a Bundle under Constants.STOCK_ALLOCATION_ITEM for productDetails
        // subscribers.
        stockPickDataService.getItem(id)
                .observeOn(Schedulers.computation())
                .subscribe {
                    val stockAllocatedItems = Bundle()
                    stockAllocatedItems.putParcelable(Constants.STOCK_ALLOCATION_ITEM, it)
                    startStockPickAllocationCounting.onNext(stockAllocatedItems)
                }
    }

    override fun productDetails(): Observable<Bundle> = startStockPickAllocationCounting
}
