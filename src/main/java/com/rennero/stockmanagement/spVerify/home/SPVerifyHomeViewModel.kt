/*
 * Turns camera barcodes into item lookups for SP verification and, on each sync signal, pushes
 * pending data from several services. Scanned values pass through a pausable stream, are debounced
 * and de-duplicated, and are then looked up. Empty results go to the item list's barcode-not-found
 * subject, and all others go to findProducts. The item list view model's inputs, outputs and
 * errors are re-exposed here, so the screen needs only this view model. A flag on the application
 * keeps a new sync from starting while one is marked in progress.
 */
package com.rennero.stockmanagement.spVerify.home

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.itemlist.IItemListViewModel
import com.rennero.stockmanagement.itemlist.ItemListService
import com.rennero.stockmanagement.itemlist.ItemListViewModel
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintService
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.pausable
import com.rennero.stockmanagement.util.registerSubscription
import com.google.android.gms.vision.barcode.Barcode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class SPVerifyHomeViewModel @Inject constructor(itemListViewModel: ItemListViewModel,
                                                private val itemListService: ItemListService,
                                                private val countingService: CountingService,
                                                private val grnServerUtilService: GRNServerUtilService,
                                                private val stockPickDataService: StockPickDataService,
                                                private val salesOrderService: SalesOrderService,
                                                private val stockRefillService: StockRefillHomeService,
                                                private val spDetailPrintService: SPDetailPrintService) : BaseViewModel(),
        ISPVerifyHomeViewModel.Inputs, BarcodeHandler {

    val inputs: ISPVerifyHomeViewModel.Inputs = this
    private val barcodeStream = PublishSubject.create<String>()
    /**
     * Starts as false, so scanning is active until pauseBarcodeScanning sends true.
     * resumeBarcodeScanning sends false to restart it.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>(false)

    //proxy inputs/outputs of ItemListViewModel
    val itemListInput: IItemListViewModel.Inputs = itemListViewModel.inputs
    val itemListOutPut: IItemListViewModel.Outputs = itemListViewModel.outputs
    val itemListError: IItemListViewModel.Errors = itemListViewModel.error

    init {
        // Debounce lets a code through only after 200 ms with no newer scan, so a burst of reads
        // yields just its last value. distinctUntilChanged then drops a repeat: scanning "ABC"
        // twice in a row gives one lookup until a different code passes. That comparison runs on
        // the raw values, before lowercasing and trimming.
        barcodeStream.asObservable().pausable(scannerPauser).onBackpressureBuffer()
                .debounce(200, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap {
                    // The code is lowercased and trimmed before lookup, so "ABC " and "abc" search
                    // the same way.
                    itemListService.findItemByBarcode(it.lowercase().trim(), Constants.SP_VERIFY)
                }
                .subscribe {
                    // The second part of the pair holds the matches. When it is empty, the scanned
                    // code in the first part is reported as not found.
                    if (it.second.isEmpty()) {
                        itemListViewModel.barcodeNotFoundSubject.onNext(it.first)
                    } else {
                        itemListViewModel.findProducts(it, Constants.SP_VERIFY)
                    }
                }.registerSubscription(this)

        // Sync work runs on the io scheduler. An error ends this stream quietly through
        // Observable.empty, so no sync signals are handled after that.
        StockManagementApplication.performSyncStream().asObservable()
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty()).filter {
                    !StockManagementApplication.pendingSyncInProgress
                }.subscribe {
                    // The flag is set before any sends, so signals that arrive while it stays true
                    // are dropped by the filter above.
                    StockManagementApplication.pendingSyncInProgress = true
                    countingService.sendCompletedCountingData()
                    grnServerUtilService.sendGRNInward(Constants.GRN)
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    salesOrderService.sendCompleteSalesOrder()
                    stockRefillService.sendPickedTasks()
                    spDetailPrintService.sendSPVerifyPrintData()
                    itemListViewModel.inputs.isDataSyncPending()
                }.registerSubscription(this)
    }

    /**
     * Null barcodes are ignored. Only the displayValue of a barcode enters the stream.
     */
    override fun onNewBarcode(barcode: Barcode?) {
        barcode?.let {
            barcodeStream.onNext(it.displayValue)
        }
    }

    override fun onUpdateBarcode(barcode: Barcode?) {
    }

    override fun onRemove() {
    }

    override fun pauseBarcodeScanning() {
        scannerPauser.onNext(true)
    }

    override fun resumeBarcodeScanning() {
        scannerPauser.onNext(false)
    }

    /**
     * Always reports operational, whatever the pause state.
     */
    override fun isOperational() = true
}
