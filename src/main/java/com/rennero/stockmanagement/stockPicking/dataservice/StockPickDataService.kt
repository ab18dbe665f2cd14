package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.timeFormat

import io.realm.Realm
import io.realm.kotlin.where

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import retrofit2.Response

import rx.Observable
import rx.schedulers.Schedulers

class StockPickDataService @Inject constructor(internal val stockPickApi: StockPickApi) {

    /**
     * Emits an unmanaged copy of the first job still awaiting the picker's accept or deny
     * (GetStockTakeJob).
     */
    fun getStockTakeJob(): Observable<StockPickJob> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map(GetStockTakeJob)
    }

    /**
     * Saves the job with the status the caller set (UpdateStockTakeJobStatus).
     */
    fun updateStockTakeJobStatus(stockPickJob: StockPickJob): Observable<StockPickJob> = Observable.just(stockPickJob).observeOn(Schedulers.computation()).map(UpdateStockTakeJobStatus(stockPickJob))

    /**
     * Writes the quantity and completes the detail. Emits the sales order's StockPick while some
     * of its details are still pending (UpdateStockPickQuantity).
     */
    fun updateStockPickQuantity(quantity: Double, stockPickDetails: StockPickDetails): Observable<StockPick> = Observable.just(stockPickDetails).observeOn(Schedulers.computation()).map(UpdateStockPickQuantity(stockPickDetails, quantity))

    /**
     * Sends the completed sales orders (SendCompletedStockPickDataRealm). Returns false when the
     * lock is held, when offline or when an exception escapes.
     */
    fun sendCompletedStockPickData(): Boolean {
        if (StockManagementApplication.stockPickSyncLock.tryLock()) {
            try {
                if (Utils.checkInternetConnection().not()) {
                    Utils.openRealmSaveErrorMessge("", "sendCompletedStockPickData", "StockManagementApi::sendCountingStockPickData", "Not connected to internet")
                    return false
                }
                // Synced details are removed before this run's orders are read. Rows synced in an
                // earlier run are deleted here rather than right after their request.
                purgeSyncedStockPickData()

                return Utils.realmDefaultInstance(SendCompletedStockPickDataRealm(emptyList(), this))
            } catch (e: Exception) {
                Utils.logErrorThrowable("", "Error occurred while syncing counting data", e)
                Utils.openRealmSaveErrorMessge("", "sendCompletedCountingData", "StockManagementApi::sendCountingData", e.message ?: "")
            } finally {
                StockManagementApplication.stockPickSyncLock.unlock()
            }
        } else {
            // Another sync holds the lock; this call returns false without waiting.
            Utils.logMessage(Constants.UNABLE_TO_OBTAIN_LOCK, Constants.STOCK_PICK_DATA_SYNC + " is already in progress", Constants.DEBUG_MODE)
        }
        return false
    }

    /**
     * Only the first IN_PROGRESS job found is reset to PENDING; any others keep their status.
     * Nothing is written when there is none.
     */
    internal fun updateStockPickJobStatus(realm: Realm) {
        val jobs = realm.where<StockPickJob>().equalTo("status", Constants.STATUS_IN_PROGRESS).findAll()
        if (jobs.size == 0) {
            return
        }
        realm.executeTransaction {
            jobs[0]!!.status = Constants.STATUS_PENDING
            realm.copyToRealmOrUpdate(jobs)
        }
    }

    private fun purgeSyncedStockPickData() {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.where<StockPickDetails>().equalTo("status", Constants.STATUS_SYNCED).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Counts the items of every allocation, not just one.
     */
    fun getTotalCount(): Observable<Long> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            realm.where<StockPickAllocationItems>().count()
        }
    }

    fun updateOutletQuantity(outletDetails: StockPickAllocationDetails, quantity: String): Observable<StockPickAllocationDetails> = Observable.just(outletDetails).observeOn(Schedulers.computation()).map(UpdateOutletQuantity(outletDetails, quantity))

    /**
     * Recomputes an item's picked total as the sum over its outlet details (UpdateTotalPicked).
     */
    fun updateTotalPicked(outletDetails: StockPickAllocationDetails): Observable<StockPickAllocationItems> {
        return Observable.just(outletDetails).observeOn(Schedulers.computation()).map(UpdateTotalPickedMapper)
    }

    /**
     * Completes the item and its outlet details (UpdateItemStatusLambda).
     */
    fun udpateItemStatus(item: StockPickAllocationItems): Observable<Unit> = Observable.just(item).observeOn(Schedulers.computation()).map(UpdateItemStatusLambda)

    /**
     * Starts the item's pending outlet details (UpdateStartTimeAndStatus).
     */
    fun updateStartTimeAndStatus(itemId: String): Observable<StockPickAllocationItems> =
            Observable.just(itemId)
                    .observeOn(Schedulers.computation())
                    .map(UpdateStartTimeAndStatus)

    /**
     * True when every item of the allocation is completed, including when the allocation has no
     * items (IsAllItemCompletedLambda).
     */
    fun isAllItemCompleted(allocationId: Long): Observable<Boolean> =
            Observable.just(allocationId)
                    .observeOn(Schedulers.computation())
                    .map { IsAllItemCompletedLambda(allocationId).invoke(it) }

    /**
     * Marks the item's completed outlet details ready to send (ItemAllocationCompletedLambda).
     */
    fun itemAllocationCompleted(item: StockPickAllocationItems): Observable<Unit> =
            Observable.just(Unit).observeOn(Schedulers.computation()).map(ItemAllocationCompletedLambda(item))

    /**
     * Closes the allocation: its details stay for sending, its header and items go (DeleteItems).
     */
    fun deleteItems(allocationId: Long) {
        Utils.realmDefaultInstance(DeleteItems(allocationId))
    }

    /**
     * Only reports whether the outlet detail with this id carries this barcode or item code
     * (GetItemDetails).
     */
    fun getItemDetails(barcode: String, id: String): Observable<Boolean> =
            Observable.just(barcode)
                    .observeOn(Schedulers.computation())
                    .map(GetItemDetails(id, barcode))

    /**
     * Moves the quantity one step up or down. A decrement floors at zero: 2.5 gives 1.5, while 0.5
     * and 1.0 give 0.0. An increment has no upper bound.
     */
    fun getPickedQuantity(quantity: Double, increment: Boolean): Observable<Double> =
            Observable.just(quantity)
                    .observeOn(Schedulers.computation())
                    .map {
                        if (increment) {
                            it + 1.0
                        } else {
                            if (it - 1.0 > 0.0) {
                                it - 1.0
                            } else {
                                0.0
                            }
                        }
                    }

    fun getItem(id: String): Observable<StockPickAllocationItems> =
            Observable.just(id)
                    .observeOn(Schedulers.computation())
                    .map(GetItem)

    /**
     * Finds the allocation's item by barcode, or by a short numeric item code; emits an item with
     * item code 0 when none match (FindItemByBarcode).
     */
    fun findItemByBarcode(barcode: String, allocationId: Long): Observable<StockPickAllocationItems> =
            Observable.just(barcode)
                    .observeOn(Schedulers.computation())
                    .map(FindItemByBarcode(allocationId))

    /**
     * Sets every outlet of the item to its ordered quantity when updateStatus is 1, else to zero
     * (UpdateAllOutletsTotal).
     */
    fun updateAllOutletsTotal(item: StockPickAllocationItems, updateStatus: Int): Observable<StockPickAllocationItems> = Observable.just(item).observeOn(Schedulers.computation()).map(UpdateAllOutletsTotal(updateStatus))

    fun pickListCount(onlyToday: Boolean): Observable<List<StockPickAllocation>> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance(PickListCountRealmQuery(this, onlyToday))
    }

    /**
     * Compares day-formatted strings. onlyToday keeps allocations dated today and false keeps
     * every other date, so the two calls split the list between them.
     */
    internal fun getFilteredPickSlip(onlyToday: Boolean, pickList: List<StockPickAllocation>): List<StockPickAllocation> {
        val currentDate = SimpleDateFormat(Constants.DATE_FORMAT_DAY_FIRST).format(Date())
        return if (onlyToday) {
            pickList.filter { it.allocationTime.timeFormat(Constants.DATE_FORMAT_DAY_FIRST) == currentDate }
        } else {
            pickList.filter { it.allocationTime.timeFormat(Constants.DATE_FORMAT_DAY_FIRST) != currentDate }
        }
    }


    /**
     * Moves the allocation of each history item key to history (UpdateStockPickAllocations).
     */
    fun updateStockPickAllocations(spItemIds: Set<String>) {
        Utils.realmDefaultInstance(UpdateStockPickAllocations(spItemIds))
    }

    /**
     * The history allocations, filtered by date (GetStockPickHistoryCountRealm).
     */
    fun getStockPickHistoryCount(onlyToday: Boolean): Observable<List<StockPickAllocation>> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance(GetStockPickHistoryCountRealm(this, onlyToday))
    }

    /**
     * Purges every history record of the three allocation tables (DeleteHistory).
     */
    fun deleteHistory(): Observable<Unit> = Observable.just(Unit).observeOn(Schedulers.computation()).map(DeleteHistory)

    /**
     * Sends the completed, unposted allocation details (SendCompletedStockPickAllocationDataRealm).
     * Returns false when the lock is held elsewhere, when offline, or when an exception escapes.
     */
    fun sendCompletedStockPickAllocationData(): Boolean {
        if (StockManagementApplication.stockPickAllocationSyncLock.tryLock()) {
            try {
                if (Utils.checkInternetConnection().not()) {
                    Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEM", Constants.SEND_STOCK_ALLOCATION_DETAILS_API, "Not connected to internet")
                    return false
                }

                return Utils.realmDefaultInstance(SendCompletedStockPickAllocationDataRealm(emptyList(), this))
            } catch (e: Exception) {
                Utils.logErrorThrowable("", "Error occurred while syncing stock pick allocation data", e)
                Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEM", Constants.SEND_STOCK_ALLOCATION_DETAILS_API, e.message ?: "")
            } finally {
                StockManagementApplication.stockPickAllocationSyncLock.unlock()
            }
        } else {
            // Another allocation sync holds the lock; this call returns false without waiting.
            Utils.logMessage(Constants.UNABLE_TO_OBTAIN_LOCK, Constants.STOCK_ALLOCATION_FEATURE + " is already in progress", Constants.DEBUG_MODE)
        }
        return false
    }

    /**
     * Reports an auth failure through webReporterAuthErrors instead of throwing, so the caller
     * carries on. Reading the error body can throw IOException.
     */
    @Throws(IOException::class)
    internal fun handleWebReporterAuthError(response: Response<Any>) {
        if (Utils.isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
        }
    }

    // Flags an item of each allocation as the last one once every detail of that allocation is synced
    internal fun updateLastItemStatus(stockPickAllocation: List<StockPickAllocationDetails>, realm: Realm): List<StockPickAllocationDetails> {
        stockPickAllocation.map { it.allocationId }.distinct().toTypedArray().forEach { allocationId ->
            val completedAllocations = realm.where<StockPickAllocationDetails>().equalTo("allocationId", allocationId).findAll()

            // An allocation qualifies only when every one of its details is SYNCED, whatever its
            // posting or completion. The first passed row of that allocation is then flagged.
            // first cannot fail because the id came from this list.
            if (completedAllocations.all { it.status == Constants.STATUS_SYNCED }) {
                stockPickAllocation.first { it.allocationId == allocationId }.isLastItem = true
            }
        }
        return stockPickAllocation
    }

    /**
     * An empty list reports 0; otherwise the reported value is the number of rows passed.
     */
    internal fun updateSyncPending(stockPickAllocation: List<StockPickAllocationDetails>) {
        if(stockPickAllocation.isEmpty()) {
            StockManagementApplication.cloudSyncPending(0L)
        } else {
            StockManagementApplication.cloudSyncPending(stockPickAllocation.size.toLong())
        }
    }

    /**
     * Deletes details that are synced, completed and posted, together with every StockPickPending
     * row of their allocations. The pending query runs only when at least one id was found, and
     * the ids are read before the details are deleted.
     */
    internal fun purgeSyncedStockPickAllocationData(realm: Realm) {
        realm.executeTransaction {
            realm.where(StockPickAllocationDetails::class.java).equalTo("status", Constants.STATUS_SYNCED).equalTo("allocationCompleted", true).equalTo("isPosted", true).findAll()
                    .also { allocationDetailsList ->
                        if (allocationDetailsList.isNotEmpty()) {
                            realm.where<StockPickPending>().`in`("allocationId", allocationDetailsList.map { it.allocationId }.toTypedArray()).findAll().deleteAllFromRealm()
                        }
                    }
                    .deleteAllFromRealm()
        }
    }

    /**
     * True once any outlet detail of the allocation has a picked quantity
     * (CheckStockAllocationStarted).
     */
    fun checkStockAllocationStarted(allocationId: Long): Observable<Boolean> = Observable.just(Unit).observeOn(Schedulers.io()).map(CheckStockAllocationStarted(allocationId))
}
