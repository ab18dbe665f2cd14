/*
 * Keeps locally stored sales orders and manual pick slips in Realm and sends completed sales
 * orders to the server through StockPickApi. The public screen-facing methods wrap their Realm
 * work in Observables, and most of them move that work onto the computation or io scheduler.
 * Opening an order goes through getCountingBundle: it marks the order in progress, accepts its
 * job, refreshes quantities from the server when online, and builds the next screen's bundle.
 * changeStatusCompleted converts quantities by each item's conversion factor and marks the order
 * completed. sendCompleteSalesOrder runs under an app-wide lock: it purges synced orders, retries
 * pending job accepts, and then posts one completed order, marking it synced on HTTP 200.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.safeIn
import com.rennero.stockmanagement.util.toDecimalPlacesDoubleValue
import io.realm.Realm
import io.realm.RealmList
import java.net.HttpURLConnection
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The API is called synchronously with execute(), so each caller must already be off the main
 * thread.
 */
class SalesOrderService @Inject constructor(private val stockPickApi: StockPickApi) {

    /**
     * The list is passed through evictResult inside the realm block because callers read it after
     * realmDefaultInstance returns.
     */
    fun getSalesOrderPendingList(orderStatus: String): Observable<List<SalesOrderHeader>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                val list = realm.where(SalesOrderHeader::class.java)
                        .equalTo("status", orderStatus)
                        .findAll()
                realm.evictResult(list)
            }
        }
    }

    /**
     * The meaning of each Triple slot depends on the selected feature. Sales orders give
     * (assigned, in progress, new), while manual pick slips give (priority, in progress, pending).
     */
    fun getStockPickPendingCount(transactionTypes: List<String>): Observable<Triple<Int, Int, Int>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            if (StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE) {
                getSalesOrderPendingCount()
            } else {
                getManualPickSlipCount(transactionTypes)
            }
        }
    }

    /**
     * Headers whose status is none of the three listed are not counted anywhere.
     */
    private fun getSalesOrderPendingCount(): Triple<Int, Int, Int> = Utils.realmDefaultInstance { realm ->
        val list = realm.where(SalesOrderHeader::class.java).findAll()
        Triple(list.count { it.status == Constants.STATUS_ASSIGNED },
                list.count { it.status == Constants.STATUS_IN_PROGRESS },
                list.count { it.status == Constants.STATUS_NEW })
    }

    private fun getManualPickSlipCount(transactionTypes: List<String>): Triple<Int, Int, Int> = Utils.realmDefaultInstance { realm ->
        val list = realm.where(ManualPickSlipHeader::class.java).safeIn("transactionType", transactionTypes.toTypedArray()).findAll()
        // Priority slips are counted only in the first slot, so each pending or in-progress slip
        // lands in exactly one count. For example, slips (priority, pending), (normal, pending)
        // and (normal, in progress) give (1, 1, 1).
        val pendingCount = list.count { !it.priority and (it.status == Constants.STATUS_PENDING) }
        val inProgressCount = list.count { !it.priority and (it.status == Constants.STATUS_IN_PROGRESS) }
        val priorityCount = list.count { it.priority and Constants.PENDING_INPROGRESS_ARRAY.contains(it.status) }
        Triple(priorityCount, inProgressCount, pendingCount)
    }

    fun changeStatusCompleted(salesOrder: SalesOrderHeader): Observable<Bundle> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            // The analytics bundle is built before the transaction runs, so it sees the
            // unconverted quantities, the old endTime and the pre-completion status.
            val bundle = getFireBaseBundle(salesOrder)
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    salesOrder.status = Constants.STATUS_COMPLETED
                    salesOrder.endTime = DateTime.now().toDate()
                    salesOrder.salesOrderDetails.forEach {
                        // A factor of 0.0 skips conversion entirely instead of zeroing the
                        // quantities. For example, picked 3 with factor 12 becomes 36, rounded by
                        // toDecimalPlacesDoubleValue, while scanned barcode quantities are scaled
                        // without rounding.
                        if (it.conversionFactor != 0.0) {
                            it.pickedQuantity = (it.pickedQuantity * it.conversionFactor).toDecimalPlacesDoubleValue()
                            it.orderedQuantity = (it.orderedQuantity * it.conversionFactor).toDecimalPlacesDoubleValue()
                            it.freeQuantity = (it.freeQuantity * it.conversionFactor).toDecimalPlacesDoubleValue()
                            it.orderedFreeQuantity = (it.orderedFreeQuantity * it.conversionFactor).toDecimalPlacesDoubleValue()
                            it.billedQuantity = (it.billedQuantity * it.conversionFactor).toDecimalPlacesDoubleValue()
                            it.scannedBarcodeDetails.forEach { scannedBarcode ->
                                scannedBarcode.quantity = scannedBarcode.quantity * it.conversionFactor
                            }
                        }
                        // This runs after the conversion, so for billed items the converted picked
                        // and free quantities are discarded and their scanned barcodes are
                        // dropped.
                        if (it.billed) {
                            it.pickedQuantity = 0.0
                            it.freeQuantity = 0.0
                            it.scannedBarcodeDetails = RealmList()
                        }
                    }
                    realm.copyToRealmOrUpdate(salesOrder)
                }
                bundle
            }
        }
    }

    /**
     * Returns the screen bundle together with the order's final isPending flag. The caller can use
     * that flag to tell whether the order was closed here.
     */
    fun getCountingBundle(salesOrder: SalesOrderHeader): Observable<Pair<Bundle, Boolean>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation()).map {
                    // This is a var because it may be replaced by the header fetched from the
                    // server.
                    var selectedSalesOrder = salesOrder
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            selectedSalesOrder = changeSelectedSalesOrderStatus(selectedSalesOrder, realm)
                            // When offline, the server refresh is skipped and only the local copy
                            // is stamped and saved.
                            if (Utils.checkInternetConnection()) {
                                // This checks the argument's details, which belong to the same
                                // object that changeSelectedSalesOrderStatus returned.
                                if (salesOrder.salesOrderDetails.all { it.status == Constants.STATUS_PENDING }) {
                                    // Nothing picked yet: take the server copy and confirm its billed items
                                    selectedSalesOrder = getCurrentSalesOrder(selectedSalesOrder, realm)
                                    selectedSalesOrder.salesOrderDetails.filter { it.billed }.forEach {
                                        it.orderedQuantity = it.billedQuantity
                                        // Both the ordered and the ordered-free quantities take
                                        // billedQuantity.
                                        it.orderedFreeQuantity = it.billedQuantity
                                        it.status = Constants.STATUS_CONFIRMED
                                    }
                                } else {
                                    // Picking started: copy server quantities only onto items billed on the server
                                    val currentSalesOrder = getCurrentSalesOrder(selectedSalesOrder, realm)
                                    // Server items are matched to local items by
                                    // salesOrderNumberSerialId. Local items that the server has
                                    // not billed keep their local picking progress.
                                    val billedSerialIds = currentSalesOrder.salesOrderDetails.filter { it.billed }.map { it.salesOrderNumberSerialId }
                                    // The server's isPending decides below whether the order is
                                    // closed immediately.
                                    selectedSalesOrder.isPending = currentSalesOrder.isPending
                                    selectedSalesOrder.salesOrderDetails.filter { billedSerialIds.contains(it.salesOrderNumberSerialId) }.forEach { item ->
                                        val currentItem = currentSalesOrder.salesOrderDetails.firstOrNull { it.salesOrderNumberSerialId == item.salesOrderNumberSerialId }
                                        // The null fallbacks cannot be reached for filtered items,
                                        // since each one's serial id came from currentSalesOrder.
                                        item.orderedQuantity = currentItem?.billedQuantity ?: 0.0
                                        item.orderedFreeQuantity = currentItem?.billedQuantity ?: 0.0
                                        item.pickedQuantity = currentItem?.pickedQuantity ?: 0.0
                                        item.freeQuantity = currentItem?.freeQuantity ?: 0.0
                                        item.billed = true
                                        item.status = Constants.STATUS_CONFIRMED
                                        item.scannedBarcodeDetails = RealmList()
                                    }
                                }
                            }
                            // startTime is overwritten on every call, so the duration in
                            // getFireBaseBundle counts from the last time the order was opened.
                            selectedSalesOrder.startTime = DateTime.now().toDate()
                            realm.copyToRealmOrUpdate(selectedSalesOrder)
                            // An order that is no longer pending is completed at once: every item
                            // is marked completed and its picked and free quantities are zeroed.
                            if (!selectedSalesOrder.isPending) {
                                selectedSalesOrder.status = Constants.STATUS_COMPLETED
                                selectedSalesOrder.salesOrderDetails.forEach {
                                    it.status = Constants.STATUS_COMPLETED
                                    it.pickedQuantity = 0.0
                                    it.freeQuantity = 0.0
                                }
                                realm.copyToRealmOrUpdate(selectedSalesOrder)
                            }
                        }
                        // The bundle is built from an evicted copy so that it can be parcelled
                        // after the transaction ends.
                        val bundle = getCountingOrScanningScreenBundle(realm.evict(selectedSalesOrder))
                        Pair(bundle, selectedSalesOrder.isPending)
                    }
                }
    }

    /**
     * In scanning-only mode, the next screen gets just the order number and an empty item instead
     * of the full header.
     */
    @VisibleForTesting
    internal fun getCountingOrScanningScreenBundle(selectedSalesOrder: SalesOrderHeader): Bundle {
        return Bundle().apply {
            if (StockPickUtils.isStockPickOnlyScanning()) {
                putLong(Constants.STOCK_PICK_NO_KEY, selectedSalesOrder.salesOrderNumber)
                putParcelable(Constants.SALES_ORDER_ITEM_KEY, SalesOrderItem())
            } else {
                putParcelable(Constants.SALES_ORDER_KEY, selectedSalesOrder)
            }
        }
    }

    /**
     * This writes to Realm and so must run inside a transaction, as it does in getCountingBundle.
     * Only NEW becomes IN_PROGRESS. Clearing isJobAcceptPending means the job is accepted at most
     * once.
     */
    @VisibleForTesting
    internal fun changeSelectedSalesOrderStatus(salesOrder: SalesOrderHeader, realm: Realm): SalesOrderHeader {
        if (salesOrder.status == Constants.STATUS_NEW) {
            salesOrder.status = Constants.STATUS_IN_PROGRESS
            realm.copyToRealmOrUpdate(salesOrder)
        }
        if (salesOrder.isJobAcceptPending) {
            salesOrder.isJobAcceptPending = false
            realm.copyToRealmOrUpdate(salesOrder)
            changeJobStatusAccepted(salesOrder, realm)
        }
        return salesOrder
    }

    private fun changeJobStatusAccepted(salesOrder: SalesOrderHeader, realm: Realm) {
        // The !! throws if no StockPickJob exists for this order number.
        val job = realm.where(StockPickJob::class.java).equalTo("salesOrderNumber", salesOrder.salesOrderNumber).findFirst()!!
        job.status = Constants.STATUS_JOB_ACCEPTED
        realm.copyToRealmOrUpdate(job)
        // When offline, the job stays JOB_ACCEPTED locally and is posted later by
        // checkAndPostAnyPendingSalesOrderAccept.
        if (Utils.checkInternetConnection()) {
            postSalesOrderAccept(job, realm)
        }
    }

    /**
     * This makes a blocking network call and writes every returned header into Realm, so it needs
     * an open transaction. On a failed response, or when the order is absent from the response,
     * the input header is returned unchanged.
     */
    @VisibleForTesting
    internal fun getCurrentSalesOrder(salesOrder: SalesOrderHeader, realm: Realm): SalesOrderHeader {
        val response = stockPickApi.getStockPickSessions(salesOrder.salesOrderNumber.toString()).execute()
        if (response.isSuccessful) {
            val list = Utils.getSalesOrderHeaderList(response.body()!!, salesOrder.status, false)
            realm.copyToRealmOrUpdate(list)
            return list.firstOrNull { it.salesOrderNumber == salesOrder.salesOrderNumber } ?: salesOrder
        }
        return salesOrder
    }

    /**
     * The pick slip fields are set on the managed job inside the caller's transaction. A detached
     * copy is sent, and the row is deleted only when the post succeeds, so failures are retried on
     * the next sync.
     */
    private fun postSalesOrderAccept(stockPickJob: StockPickJob, realm: Realm) {
        stockPickJob.pickSlipType = Constants.ASSIGN_TYPE_SALES_ORDER
        stockPickJob.pickSlipNumber = stockPickJob.salesOrderNumber

        // we need use detach just to remove job when save api is success
        if (stockPickApi.stockPickPickSlipAccept(realm.evict(stockPickJob)).execute().isSuccessful) {
            stockPickJob.deleteFromRealm()
        }
    }

    /**
     * Returns true only when there was nothing to send or the send succeeded. It returns false
     * when the lock is already held, when offline, when an exception occurs, or when the server
     * rejects the order. tryLock does not wait, and the unlock in finally runs only when the lock
     * was obtained.
     */
    fun sendCompleteSalesOrder(): Boolean {
        if (StockManagementApplication.stockPickSalesOrderSyncLock.tryLock()) {
            try {
                if (!Utils.checkInternetConnection()) {
                    Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEM", "StockPickApi::sendSalesOrder", "Not connected to internet")
                    return false
                }
                // Synced rows are removed in their own Realm instance and transaction before the
                // completed orders are read.
                purgeSyncedSalesOrder()
                return Utils.realmDefaultInstance { realm ->
                    realm.refresh()
                    checkAndPostAnyPendingSalesOrderAccept(realm)
                    val list = realm.where(SalesOrderHeader::class.java).equalTo("status", Constants.STATUS_COMPLETED).findAll()
                    // Only one completed order is sent per call, so the remaining orders wait for
                    // later calls.
                    val salesOrderReturnList = realm.evictResult(list).take(1)
                    // The pending count reported here is 0 or 1 because of take(1), and it is
                    // reset to 0 after a successful send.
                    updateSyncPending(salesOrderReturnList)
                    postCompletedSalesOrder(salesOrderReturnList, realm)
                }
            } catch (e: Exception) {
                Utils.logErrorThrowable("", "Error occurred while syncing stock pick allocation data", e)
                Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEM", "StockPickApi::sendAllocationData", e.message ?: "")
            } finally {
                StockManagementApplication.stockPickSalesOrderSyncLock.unlock()
            }
        } else {
            Utils.logMessage(Constants.UNABLE_TO_OBTAIN_LOCK, Constants.SALES_ORDER_FEATURE + " is already in progress", Constants.DEBUG_MODE)
        }
        return false
    }

    private fun postCompletedSalesOrder(salesOrderList: List<SalesOrderHeader>, realm: Realm): Boolean {
        // An empty list counts as success because there is nothing to send.
        if (salesOrderList.isNotEmpty()) {
            val response = stockPickApi.sendStockPick(salesOrderList).execute()
            // Only HTTP 200 counts as success, not any other 2xx code.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                Utils.logMessage("Stock Pick", "Sales Order Data sync successfully completed!", Constants.DEBUG_MODE)
                realm.executeTransaction {
                    salesOrderList.forEach {
                        it.status = Constants.STATUS_SYNCED
                    }
                    // The list holds evicted copies, so setting SYNCED is persisted only by this
                    // copyToRealmOrUpdate.
                    realm.copyToRealmOrUpdate(salesOrderList)
                }
                StockManagementApplication.cloudSyncPending(0L)
                Utils.deleteSyncFailuresByApiFunctionName("StockPickApi::sendSalesOrder")
                return true
            } else if (Utils.isAuthError(response)) {
                // Authentication failures are published to webReporterAuthErrors. Every non-200
                // response still returns false.
                StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
            }
            return false
        }
        return true
    }

    private fun checkAndPostAnyPendingSalesOrderAccept(realm: Realm) {
        val result = realm.where(StockPickJob::class.java).equalTo("status", Constants.STATUS_JOB_ACCEPTED).findAll()
        if (result.isNotEmpty()) {
            // All accepts are posted inside one transaction, because postSalesOrderAccept modifies
            // and deletes managed jobs.
            realm.executeTransaction {
                result.forEach {
                    postSalesOrderAccept(it, realm)
                }
            }
        }
    }

    /**
     * The count reported is the size of the list, or 0 when the list is empty.
     */
    private fun updateSyncPending(salesOrderList: List<SalesOrderHeader>) {
        if (salesOrderList.isEmpty()) {
            StockManagementApplication.cloudSyncPending(0L)
        } else {
            StockManagementApplication.cloudSyncPending(salesOrderList.size.toLong())
        }
    }

    /**
     * Deletes each synced header and every row keyed by its sales order number across six related
     * types.
     */
    private fun purgeSyncedSalesOrder() {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val salesOrderList = realm.where(SalesOrderHeader::class.java).equalTo("status", Constants.STATUS_SYNCED).findAll()
                val salesOrderNumbers = salesOrderList.map { it.salesOrderNumber }.toTypedArray()
                // When no orders are synced, all the in queries and deletes are skipped.
                if (salesOrderNumbers.isNotEmpty()) {
                    val salesOrderItems = realm.where(SalesOrderItem::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()
                    val pickPending = realm.where(StockPickPending::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()
                    val itemBarcodes = realm.where(ItemBarcodes::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()
                    val scannedBarcodes = realm.where(StockPickItemScannedBarcode::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()
                    val salesOrderEancodes = realm.where(SalesOrderEancode::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()
                    val batchParams = realm.where(BatchParams::class.java).`in`("salesOrderNumber", salesOrderNumbers).findAll()

                    // Every query above was run with findAll before any delete, so deleting the
                    // headers first does not change the other result sets.
                    salesOrderList.deleteAllFromRealm()
                    salesOrderItems.deleteAllFromRealm()
                    itemBarcodes.deleteAllFromRealm()
                    scannedBarcodes.deleteAllFromRealm()
                    salesOrderEancodes.deleteAllFromRealm()
                    batchParams.deleteAllFromRealm()
                    pickPending.deleteAllFromRealm()
                }
            }
        }
    }

    fun getFireBaseBundle(salesOrder: SalesOrderHeader): Bundle =
            Utils.getFireBaseBundle().apply {
                // The duration is in whole minutes, and a missing start or end time is replaced by
                // now. For example, a 10:00 start and a 10:45 end give 45.
                val duration = ((salesOrder.endTime ?: DateTime.now().toDate()).time - (salesOrder.startTime
                        ?: DateTime.now().toDate()).time) / 60000
                putLong(Constants.SALES_ORDER_DURATION_FBA, duration)
                // The manual quantity is the picked total minus the scanned quantity. For example,
                // 10 picked with 4 scanned gives 6.
                putDouble(Constants.SALES_ORDER_MANUAL_QTY_FBA, salesOrder.salesOrderDetails.sumByDouble { it.totalPickedQty - it.scannedBarcodeDetails.sumByDouble { it.quantity } })
                putDouble(Constants.SALES_ORDER_SCANNED_QTY_FBA, salesOrder.salesOrderDetails.sumByDouble { it.scannedBarcodeDetails.sumByDouble { it.quantity } })
                // Gives ordered and picked totals joined by a colon, such as "12.0:10.0".
                putString(Constants.SALES_ORDER_ORDERED_PICKED_FBA, "${salesOrder.salesOrderDetails.sumByDouble { it.totalOrderedQty }}:${salesOrder.salesOrderDetails.sumByDouble { it.totalPickedQty }}")
                putBoolean(Constants.SALES_ORDER_REMARKS_FBA, salesOrder.salesOrderDetails.any { it.remarks != "" })
                // Reads the status the caller passes. In changeStatusCompleted that is the status
                // before completion, so ASSIGNED orders report "Urgent".
                putString(Constants.SALES_ORDER_TYPE_FBA, if (salesOrder.status == Constants.STATUS_ASSIGNED) "Urgent" else "New")
            }

    /**
     * Unlike the other Observables here, no scheduler is set, so the query runs on the subscribing
     * thread.
     */
    fun getMatrixBatchParamData(subCategoryIdList: List<Long>): Observable<List<MatrixBatchParamData>> {
        return Observable.just(Unit).map {
            Utils.realmDefaultInstance { realm ->
                realm.evictResult(realm.where(MatrixBatchParamData::class.java).`in`("categoryId", subCategoryIdList.toTypedArray()).findAll())
            }
        }
    }
}
