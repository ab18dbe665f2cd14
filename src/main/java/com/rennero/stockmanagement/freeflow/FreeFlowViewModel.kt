/*
 * Drives free-flow stock counting: barcodes read by the camera go into a stream that can be
 * paused, is debounced and drops repeats, are looked up through the item list service, and are
 * handed to the shared item list view model. At construction it also subscribes to the
 * application-wide sync trigger and, on the IO scheduler, sends pending offline counts, goods
 * inward, stock picks, sales orders and refill tasks. Rack, pending-count and audit-session
 * queries go to the services and return their results through callbacks on the main thread.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.itemlist.IItemListViewModel
import com.rennero.stockmanagement.itemlist.ItemListService
import com.rennero.stockmanagement.itemlist.ItemListViewModel
import com.rennero.stockmanagement.matrix.MatrixService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.pausable
import com.rennero.stockmanagement.util.registerSubscription
import com.google.android.gms.vision.barcode.Barcode
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FreeFlowViewModel @Inject constructor(
    itemListViewModel: ItemListViewModel,
    private val freeFlowService: FreeFlowService,
    private val customSyncService: CustomSyncService,
    private val homeService: HomeService,
    private val countingService: CountingService,
    private val grnUtilService: GRNServerUtilService,
    private val stockPickDataService: StockPickDataService,
    private val salesOrderService: SalesOrderService,
    private val matrixService: MatrixService,
    private val stockRefillService: StockRefillHomeService,
    private val itemListService: ItemListService
) : BaseViewModel(), BarcodeHandler, IFreeFlowViewModel.Inputs, IFreeFlowViewModel.Outputs, IFreeFlowViewModel.Errors {

    /**
     * Inputs, outputs and errors are all this same instance, narrowed to one interface each so
     * callers see only that side.
     */
    val inputs: IFreeFlowViewModel.Inputs = this

    val outputs: IFreeFlowViewModel.Outputs = this

    val errors: IFreeFlowViewModel.Errors = this

    /**
     * The item list view model's streams are exposed again so the screen can bind to them through
     * this view model.
     */
    val itemListInput: IItemListViewModel.Inputs = itemListViewModel.inputs
    val itemListOutput: IItemListViewModel.Outputs = itemListViewModel.outputs
    val itemListError: IItemListViewModel.Errors = itemListViewModel.error

    private val productNotFoundSubject = PublishSubject.create<String>()
    private val barcodeStream = PublishSubject.create<String>()
    /**
     * Starts at false, so scanning is live until pauseBarcodeScanning is called, and a late
     * subscriber still gets the current paused state.
     */
    private val scannerPauser = BehaviorSubject.create(false)
    private val daywiseCountRes = PublishSubject.create<Triple<Product, String, List<String>>>()

    init {
        // A barcode is emitted only after 200 ms with no newer read, and distinctUntilChanged then
        // drops it if it equals the last emitted one. For example, reads A, A (300 ms later), B
        // give lookups for A and B only. The lookup key is lowercased and trimmed.
        barcodeStream
            .asObservable()
            .pausable(scannerPauser)
            .onBackpressureBuffer()
            .debounce(200, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .flatMap { barcode ->
                itemListService.findItemByBarcode(barcode.lowercase().trim(), Constants.STOCK_TAKE)
            }
            .subscribe { data: Triple<String, List<Product>, List<String>> ->
                val barcode = data.first
                val productList = data.second
                // The lookup result carries the scanned barcode first and the matching products
                // second; an empty product list means the barcode matched nothing.
                if (productList.isEmpty()) {
                    itemListViewModel.barcodeNotFoundSubject.onNext(barcode)
                } else {
                    itemListViewModel.findProducts(data, Constants.STOCK_TAKE)
                }
            }.registerSubscription(this)

        // Errors on the trigger stream end it quietly, and the filter skips a trigger while the
        // shared in-progress flag is set.
        StockManagementApplication.performSyncStream().asObservable()
            .observeOn(Schedulers.io())
            .onErrorResumeNext(Observable.empty())
            .filter { !StockManagementApplication.pendingSyncInProgress }
            .subscribe {
                // The flag is set before any send, so a trigger that arrives during this round is
                // filtered out.
                StockManagementApplication.pendingSyncInProgress = true
                countingService.postOfflineCounting()
                grnUtilService.sendGRNInward(Constants.GRN)
                stockPickDataService.sendCompletedStockPickAllocationData()
                salesOrderService.sendCompleteSalesOrder()
                stockRefillService.sendPickedTasks()
                // Runs after all sends have been started, so the item list view model checks
                // pending data last.
                itemListViewModel.isDataSyncPending()
            }.registerSubscription(this)
    }

    override fun isOperational() = true

    override fun daywiseCountCheck(
        product: Product,
        variantBatchUIds: List<String>
    ) {
        // Utils.daywiseCountCheck runs on the IO scheduler, and its result reaches daywiseCountRes
        // subscribers on that thread together with the product and batch ids.
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map {
                daywiseCountRes.onNext(
                    Triple(
                        product,
                        Utils.daywiseCountCheck(),
                        variantBatchUIds
                    )
                )
            }
            .subscribe()
    }

    override fun pauseBarcodeScanning() {
        scannerPauser.onNext(true)
    }

    override fun resumeBarcodeScanning() {
        scannerPauser.onNext(false)
    }

    override fun onNewBarcode(barcode: Barcode?) {
        // A null barcode is ignored; only its display value enters the scan stream.
        barcode?.let { barcodeStream.onNext(it.displayValue) }
    }

    override fun onUpdateBarcode(barcode: Barcode?) {
        // Not Used
    }

    override fun onRemove() {
        // Not Used
    }

    override fun productNotFound(): Observable<String> {
        return productNotFoundSubject
    }

    override fun daywiseCountResponse(): PublishSubject<Triple<Product, String, List<String>>> {
        return daywiseCountRes
    }


    override fun deleteStockTakeLocationAuditSession(
        locationId: Long,
        stockTakeLocation: String
    ) {
        // Only a success log follows the delete; the caller gets no completion signal.
        freeFlowService
            .deleteStockTakeLocation(locationId, stockTakeLocation)
            .subscribe {
                Utils.logMessage("Audit Session", "deleted completed records", Constants.DEBUG_MODE)
            }
    }

    override fun getAllRacks(rackDetails: (List<String>) -> Unit) {
        freeFlowService
            .getRacks()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Failures are logged here, but the subscriber is never called, so rackDetails
                // gets no list.
                Utils.logErrorThrowable("RACK", "Error occurred during item sync", it)
            }
            .subscribe {
                // Racks are sorted by id before mapping to names, so the callback list follows id
                // order, not name order.
                rackDetails(it.sortedBy { rack -> rack.id }.map { rack -> rack.rack })
            }
    }

    override fun getPendingProductCount(pendingCount: (Int) -> Unit) {
        freeFlowService
            .getPendingAuditCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The count is delivered on the main thread, so the callback can update views
                // directly.
                pendingCount(it)
            }
    }

    override fun addNewRack(rackName: String) {
        // The rack is added without any callback, so the caller must query getAllRacks again to
        // see it.
        freeFlowService
            .addNewRack(rackName)
            .subscribe {
                Utils.logMessage("RACK", "New rack added successfully", Constants.DEBUG_MODE)
            }
    }

    override fun getPendingAuditSessions(
        locationName: String,
        auditSessions: (List<AuditSessionLocation>) -> Unit
    ) {
        // Sessions for the given location name come from the counting service and are delivered on
        // the main thread.
        countingService
            .getAuditSessionList(locationName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                auditSessions(it)
            }
    }
}
