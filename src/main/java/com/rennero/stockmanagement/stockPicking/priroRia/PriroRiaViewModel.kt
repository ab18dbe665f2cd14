/*
 * Drives the stock-pick allocation screen with RxJava subjects. Scanned barcodes enter through the
 * BarcodeHandler callbacks. Each input method queries StockPickDataService and pushes its result
 * into a PublishSubject, which the view reads through the Outputs methods. A PublishSubject does
 * not replay values, so the view must subscribe to an output before it calls the matching input,
 * or it misses the result.
 */
package com.rennero.stockmanagement.stockPicking.priroRia

import android.os.Bundle

import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class PriroRiaViewModel @Inject constructor(private val homeService: HomeService,
                                                           private val stockPickDataService: StockPickDataService,
                                                           private val countingService: CountingService,
                                                           private val grnServerUtilService: GRNServerUtilService
) : BaseViewModel(),
    IPriroRiaViewModel.Inputs,
    IPriroRiaViewModel.Outputs,
    BarcodeHandler {
    /**
     * Null barcodes are dropped, and every other barcode is emitted raw; filtering happens in
     * barCodeStream.
     */
    override fun onNewBarcode(barcode: Barcode?) {
        if (barcode != null) {
            barcodeStream.onNext(barcode?.displayValue)
        }
    }

    override fun onUpdateBarcode(barcode: Barcode?) {
    }

    override fun onRemove() {
    }

    override fun isOperational(): Boolean = true

    @Inject
    lateinit var service: StockPickDataService

    val inputs: IPriroRiaViewModel.Inputs = this
    val outputs: IPriroRiaViewModel.Outputs = this

    private val startStockPickAllocationCounting = PublishSubject.create<Bundle>()
    private val allocationCompleted = PublishSubject.create<Boolean>()

    private val barcodeStream = PublishSubject.create<String>()
    private val scannerPauser = BehaviorSubject.create<Boolean>(false)

    /**
     * Scans pass the scannerPauser gate and are buffered. A value is emitted only after 200 ms
     * with no newer scan, and one equal to the last emitted value is dropped. For example,
     * scanning A, A, B within 200 ms yields only B, and scanning A again a second later yields
     * nothing.
     */
    override fun barCodeStream(): Observable<String> = barcodeStream
        .asObservable()
        .pausable(scannerPauser)
        .onBackpressureBuffer()
        .debounce(200L, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()

    private val itemDetails = PublishSubject.create<StockPickAllocationItems>()

    override fun findItemByBarcode(barcode: String, allocationId: Long) {
        stockPickDataService.findItemByBarcode(barcode, allocationId).subscribe {
            itemDetails.onNext(it)
        }
    }

    override fun itemDetails(): PublishSubject<StockPickAllocationItems> = itemDetails

    /**
     * The status update runs on the io scheduler. The returned item is put into a Bundle under
     * Constants.STOCK_ALLOCATION_ITEM so the counting fragment can be opened with it.
     */
    override fun startStockPickForProduct(itemId: String) {
        Observable.just(itemId)
            .observeOn(Schedulers.io())
            .flatMap {
                stockPickDataService.updateStartTimeAndStatus(itemId)
            }.subscribe { items ->
                val bundle = Bundle()
                bundle.putParcelable(Constants.STOCK_ALLOCATION_ITEM, items)
                startStockPickAllocationCounting.onNext(bundle)
            }
    }

    override fun startStockPickCountingFragment(): PublishSubject<Bundle> = startStockPickAllocationCounting

    /**
     * The map step runs on the computation scheduler. deleteItems is called only when
     * isAllItemCompleted reports true, and the flag is passed on unchanged either way.
     */
    override fun checkAllItemsCompleted(allocationId: Long) {
        stockPickDataService.isAllItemCompleted(allocationId)
            .observeOn(Schedulers.computation())
            .map { itemsCompleted ->
                if (itemsCompleted) {
                    stockPickDataService.deleteItems(allocationId)
                }
                itemsCompleted
            }.subscribe {
                allocationCompleted.onNext(it)
            }
    }

    override fun itemsCompleted(): Observable<Boolean> = allocationCompleted

}
