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

class StockPickDataService @Inject constructor(private val stockPickApi: StockPickApi) {

    /**
     * Emits an unmanaged copy of the first PENDING job, or null when there is none.
     */
    fun getStockTakeJob(): Observable<StockPickJob> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            var job: StockPickJob? = null
            Utils.realmDefaultInstance { realm ->
                val job1 = realm.where<StockPickJob>().equalTo("status", Constants.STATUS_PENDING).findFirst()
                if (job1 != null) {
                    job = realm.copyFromRealm(job1)
                }
            }
            job
        }
    }

    /**
     * Mutates the passed job to IN_PROGRESS before writing it, so the caller's object shows the
     * new status too.
     */
    fun updateStockTakeJobStatus(stockPickJob: StockPickJob): Observable<StockPickJob> = Observable.just(stockPickJob).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                stockPickJob.status = Constants.STATUS_IN_PROGRESS
                realm.copyToRealmOrUpdate(stockPickJob)
            }
        }
        stockPickJob
    }

    /**
     * Writes the quantity with the current time and device and sets the detail back to PENDING.
     * Emits the detail's stockPick.
     */
    fun updateStockPickQuantity(quantity: Double, stockPickDetails: StockPickDetails): Observable<StockPick> = Observable.just(stockPickDetails).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                stockPickDetails.pickedQuantity = quantity
                stockPickDetails.status = Constants.STATUS_PENDING
                stockPickDetails.pickedTime = Date()
                stockPickDetails.device = Utils.deviceID
                realm.copyToRealmOrUpdate(stockPickDetails)
            }
            stockPickDetails.stockPick
        }
    }

    /**
     * Sends every SUBMITTED job's details, one request per job. Returns false when the lock is
     * held, when offline or when an exception escapes; otherwise returns the last value set in
     * success.
     */
    fun sendCompletedStockPickData(): Boolean {
        if (StockManagementApplication.stockPickSyncLock.tryLock()) {
            try {
                if (Utils.checkInternetConnection().not()) {
                    Utils.openRealmSaveErrorMessge("", "sendCompletedStockPickData", "StockManagementApi::sendCountingStockPickData", "Not connected to internet")
                    return false
                }
                // Synced details are removed before this run's jobs are read. Rows synced in an
                // earlier run are deleted here rather than right after their request.
                purgeSyncedStockPickData()

                var jobs: List<StockPickJob> = emptyList()
                return Utils.realmDefaultInstance { realm ->
                    try {
                        realm.executeTransaction {
                            jobs = realm.where<StockPickJob>().equalTo("status", Constants.SUBMITTED).findAll().toMutableList()
                        }
                        // Having no submitted jobs counts as success.
                        if (jobs.isEmpty()) {
                            return@realmDefaultInstance true
                        }

                        // Holds the outcome of the most recent job that set it. A successful
                        // response sets true, an exception sets false, and an unsuccessful
                        // response leaves it unchanged, so a later job overrides an earlier one.
                        val success = AtomicBoolean(false)

                        jobs.forEach { job ->

                            try {
                                val stockPickList = job.stockPickDetails.map {
                                    StockPickSync(it.transferId, it.articleId, it.batchNo, it.pickedQuantity ?: 0.0, it.pickedTime?.timeFormat(Constants.DATE_FORMAT_WEBREPORTER) ?: "", it.device)
                                }.toMutableList()

                                // Details go to SYNCING before the call so the catch can return
                                // only the unfinished ones to PENDING.
                                realm.executeTransaction {
                                    job.stockPickDetails.forEach {
                                        it.status = Constants.STATUS_SYNCING
                                    }
                                }

                                val response = stockPickApi.sendStockPickDetails(job.jobId, stockPickList).execute()
                                handleWebReporterAuthError(response)

                                if (response.isSuccessful) {
                                    success.set(true)
                                    realm.executeTransaction {
                                        job.stockPickDetails.forEach {
                                            it.status = Constants.STATUS_SYNCED
                                        }
                                        job.status = Constants.STATUS_SYNCED
                                    }
                                }
                            } catch (e: Exception) {
                                success.set(false)
                                Utils.logErrorThrowable("", "Error occurred in sending stock pick job data to server", e)
                                realm.executeTransaction {
                                    job.stockPickDetails.forEach {
                                        if(it.status == Constants.STATUS_SYNCING) {
                                            it.status = Constants.STATUS_PENDING
                                        }
                                    }
                                }

                                // Rethrown after the rollback. It ends the loop, skips the
                                // remaining jobs and reaches the outer catch, so the method
                                // returns false.
                                if (e is AuthException) {
                                    throw e
                                }
                            }
                        }


                        return@realmDefaultInstance success.get()
                    } finally {
                        // Runs even when the send throws, so an IN_PROGRESS job is put back to
                        // PENDING on every attempt.
                        updateStockPickJobStatus(realm)
                    }
                }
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
    private fun updateStockPickJobStatus(realm: Realm) {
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

    fun updateOutletQuantity(outletDetails: StockPickAllocationDetails, quantity: String): Observable<StockPickAllocationDetails> = Observable.just(outletDetails).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                outletDetails.pickedQuantity = quantity.toDouble()
                val date = Date()
                outletDetails.pickedTime = date
                outletDetails.status = Constants.STATUS_PENDING
                realm.copyToRealmOrUpdate(outletDetails)
            }
        }

        outletDetails
    }

    /**
     * Recomputes an item's picked total as the sum over all outlet details with the same
     * barcodeWithSize and allocation; a null quantity counts as 0. Outlets with 2.0, 3.0 and null
     * give 5.0. Emits an unmanaged copy, or null when no item matches.
     */
    fun updateTotalPicked(outletDetails: StockPickAllocationDetails): Observable<StockPickAllocationItems> {
        return Observable.just(outletDetails).observeOn(Schedulers.computation()).map { details ->
            Utils.realmDefaultInstance { realm ->
                var updatedItem: StockPickAllocationItems? = null
                realm.executeTransaction {
                    // Total picked over all outlets of this item in the allocation
                    val qty = realm.where<StockPickAllocationDetails>()
                            .equalTo("barcodeWithSize", details.barcodeWithSize)
                            .equalTo("allocationId", details.allocationId)
                            .findAll()
                            .sumByDouble { it.pickedQuantity ?: 0.0 }

                    val item = realm.where<StockPickAllocationItems>()
                            .equalTo("barcode", details.barcodeWithSize)
                            .equalTo("allocationId", details.allocationId)
                            .findFirst()

                    if (item != null) {
                        item.pickedQuantity = qty
                        // A zero total moves the item back to READY. Any other total marks it
                        // STARTED and resets allocationStartTime to now on every update.
                        if (qty == 0.0) {
                            item.status = Constants.STATUS_READY
                        } else {
                            item.status = Constants.STATUS_STARTED
                            item.allocationStartTime = Date()
                        }
                        realm.copyToRealmOrUpdate(item)
                        updatedItem = realm.copyFromRealm(item)
                    }
                }
                updatedItem
            }
        }
    }

    /**
     * Throws AllocationException when the id is not stored, which reaches the subscriber as an
     * error.
     */
    fun udpateItemStatus(item: StockPickAllocationItems): Observable<Unit> = Observable.just(item).observeOn(Schedulers.computation()).map { allocationItem ->

        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val itemToStart: StockPickAllocationItems? = realm.where<StockPickAllocationItems>().equalTo("id", allocationItem.id).findFirst()
                if (itemToStart == null) {
                    throw AllocationException("UNABLE TO START ALLOCATION. ITEM DETAILS CORRUPTED")
                } else {
                    itemToStart.status = Constants.STATUS_READY
                    realm.copyToRealmOrUpdate(itemToStart)
                }
            }
        }
    }

    /**
     * Reads the row again after the transaction, so the emitted unmanaged copy carries the new
     * status and start time.
     */
    fun updateStartTimeAndStatus(itemId: String): Observable<StockPickAllocationItems> =
            Observable.just(itemId)
                    .observeOn(Schedulers.computation())
                    .map { id ->
                        Utils.realmDefaultInstance { realm ->
                            realm.executeTransaction {
                                val itemToStart: StockPickAllocationItems? = realm.where<StockPickAllocationItems>().equalTo("id", id).findFirst()
                                if (itemToStart == null) {
                                    throw AllocationException("UNABLE TO START ALLOCATION. ITEM DETAILS CORRUPTED")
                                } else {
                                    itemToStart.allocationStartTime = Date()
                                    itemToStart.status = Constants.STATUS_STARTED
                                    realm.copyToRealmOrUpdate(itemToStart)
                                }
                            }

                            val startedItem = realm.where<StockPickAllocationItems>().equalTo("id", id).findFirst()
                            if (startedItem == null) {
                                null
                            } else {
                                realm.copyFromRealm(startedItem)
                            }
                        }
                    }


    /**
     * True when every item of the allocation is COMPLETED, including when the allocation has no
     * items (0 == 0).
     */
    fun isAllItemCompleted(allocationId: Long): Observable<Boolean> =
            Observable.just(allocationId)
                    .observeOn(Schedulers.computation())
                    .map {
                        Utils.realmDefaultInstance { realm ->
                            val sum = realm.where<StockPickAllocationItems>()
                                    .equalTo("allocationId", allocationId)
                                    .equalTo("status", Constants.STATUS_COMPLETED).count()

                            sum == realm.where<StockPickAllocationItems>()
                                    .equalTo("allocationId", allocationId).count()

                        }
                    }

    /**
     * The managed row is changed inside the transaction, so no copy back is needed. Throws
     * AllocationException when the id is not stored.
     */
    fun itemAllocationCompleted(item: StockPickAllocationItems): Observable<Unit> =
            Observable.just(Unit).observeOn(Schedulers.computation()).map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        val itemToComplete: StockPickAllocationItems? =
                                realm.where<StockPickAllocationItems>().equalTo("id", item.id).findFirst()
                        if (itemToComplete == null) {
                            throw AllocationException("UNABLE TO COMPLETE ALLOCATION. ITEM DETAILS CORRUPTED")
                        } else {
                            itemToComplete.allocationEndTime = Date()
                            itemToComplete.status = Constants.STATUS_COMPLETED
                        }
                    }
                }
            }

    /**
     * Items are queried before the deletes and removed last, along with all pending rows and
     * details of the allocation.
     */
    fun deleteItems(allocationId: Long) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val allocationItems = realm.where<StockPickAllocationItems>().equalTo("allocationId", allocationId).findAll()
                realm.where<StockPickPending>().equalTo("allocationId", allocationId).findAll().deleteAllFromRealm()
                realm.where<StockPickAllocationDetails>().equalTo("allocationId", allocationId).findAll().deleteAllFromRealm()
                allocationItems.deleteAllFromRealm()
            }
        }
    }

    /**
     * Only reports whether an item with both this barcode and this id exists.
     */
    fun getItemDetails(barcode: String, id: String): Observable<Boolean> =
            Observable.just(barcode)
                    .observeOn(Schedulers.computation())
                    .map {
                        var realmItem: StockPickAllocationItems? = null
                        Utils.realmDefaultInstance { realm ->
                            val item = realm.where<StockPickAllocationItems>()
                                    .equalTo("barcode", barcode)
                                    .equalTo("id", id)
                                    .findFirst()

                            if (item != null) {
                                realmItem = realm.copyFromRealm(item)
                            }
                        }

                        realmItem != null
                    }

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
                    .map {
                        Utils.realmDefaultInstance { realm ->
                            val realmItem = realm.where<StockPickAllocationItems>()
                                    .equalTo("id", it).findFirst()

                            if (realmItem == null) {
                                null
                            } else {
                                realm.copyFromRealm(realmItem)
                            }
                        }
                    }

    /**
     * Finds an item of the allocation that is READY or STARTED, or COMPLETED with a positive
     * picked quantity. Completed items with nothing picked are never returned. Emits null when
     * none match.
     */
    fun findItemByBarcode(barcode: String, allocationId: Long): Observable<StockPickAllocationItems> =
            Observable.just(barcode)
                    .observeOn(Schedulers.computation())
                    .map {
                        Utils.realmDefaultInstance { realm ->
                            val realmItem = realm.where<StockPickAllocationItems>()
                                    .equalTo("barcode", it)
                                    .equalTo("allocationId", allocationId)
                                    .beginGroup()
                                    .equalTo("status", Constants.STATUS_READY)
                                    .or()
                                    .equalTo("status", Constants.STATUS_STARTED)
                                    .or()
                                    .beginGroup()
                                    .equalTo("status", Constants.STATUS_COMPLETED)
                                    .and()
                                    .greaterThan("pickedQuantity", 0.0)
                                    .endGroup()
                                    .endGroup()
                                    .findFirst()

                            if (realmItem == null) {
                                null
                            } else {
                                realm.copyFromRealm(realmItem)
                            }
                        }
                    }

    /**
     * Sets pickedQuantity to exactly 1.0 whatever its previous value, then sets the status. The
     * start time is set only for STARTED and the end time only for COMPLETED. Throws
     * AllocationException when no row matches both id and barcode.
     */
    fun updateAllOutletsTotal(item: StockPickAllocationItems, updateStatus: Int): Observable<StockPickAllocationItems> = Observable.just(item).observeOn(Schedulers.computation()).map { allocationItem ->
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val realmItem = realm.where<StockPickAllocationItems>()
                        .equalTo("id", allocationItem.id)
                        .equalTo("barcode", allocationItem.barcode)
                        .findFirst()


                if (realmItem == null) {
                    throw AllocationException("ITEM_NOT_FOUND\""+allocationItem.id+"\" CANNOT BE UPDATED")
                } else {
                    realmItem.pickedQuantity = 1.0
                }

                realmItem.status = updateStatus

                if (updateStatus == Constants.STATUS_STARTED) {
                    realmItem.allocationStartTime = Date()
                }

                if (updateStatus == Constants.STATUS_COMPLETED) {
                    realmItem.allocationEndTime = Date()
                }

                realm.copyToRealmOrUpdate(realmItem)
            }
        }

        allocationItem
    }

    fun pickListCount(onlyToday: Boolean): Observable<List<StockPickAllocation>> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            val pickList = realm.where<StockPickAllocation>().findAll()
            getFilteredPickSlip(onlyToday, pickList)
        }
    }

    /**
     * Compares day-formatted strings. onlyToday keeps allocations dated today and false keeps
     * every other date, so the two calls split the list between them.
     */
    private fun getFilteredPickSlip(onlyToday: Boolean, pickList: List<StockPickAllocation>): List<StockPickAllocation> {
        val currentDate = SimpleDateFormat(Constants.DATE_FORMAT_DAY_FIRST).format(Date())
        return if (onlyToday) {
            pickList.filter { it.allocationTime.timeFormat(Constants.DATE_FORMAT_DAY_FIRST) == currentDate }
        } else {
            pickList.filter { it.allocationTime.timeFormat(Constants.DATE_FORMAT_DAY_FIRST) != currentDate }
        }
    }


    /**
     * For each allocation, only the first group of items (by allocationId) whose artcl_J values
     * are all in spItemIds is counted. completeItems grows by that group's size, and all of
     * spItemIds is added to syncedItemIds. An empty spItemIds never matches a group.
     */
    fun updateStockPickAllocations(spItemIds: Set<String>) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.where<StockPickAllocation>().findAll().forEach { pickAllocationPacing ->
                    pickAllocationPacing.allocationItems.groupBy { it.allocationId }
                            .entries
                            .firstOrNull { it.value.all { it.artcl_J in spItemIds } }
                            .let { allocationItems ->
                                if (allocationItems == null) {
                                    return@let
                                }
                                pickAllocationPacing.completeItems += allocationItems.value.size
                                allocationItems.value.forEach { item -> pickAllocationPacing.alteredAllocationId.add(item.allocationId.toString()) }
                                pickAllocationPacing.syncedItemIds.addAll(spItemIds)
                            }
                }
            }
        }
    }

    /**
     * Skips allocations with no completed items and merges those sharing an allocationTime by
     * summing counts and joining items and synced ids.
     */
    fun getStockPickHistoryCount(onlyToday: Boolean): Observable<List<StockPickAllocation>> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            // One summed entry per allocation time
            val history = realm.where<StockPickAllocation>().findAll().filter { it.completeItems != 0 }.groupBy { it.allocationTime }.map { mapEntry ->
                val sum = StockPickAllocation()
                val items = mapEntry.value
                sum.allocationTime = mapEntry.key
                sum.completeItems = items.sumBy { it.completeItems }
                sum.totalItems = items.sumBy { it.totalItems }
                sum.syncedItemIds = items.map { it.syncedItemIds }.flatten().toMutableSet()

                // This does not depend on the group. Every entry gets the same count of distinct
                // outlet ids across pending, posted, completed details and all StockPickPending
                // rows. Outlets A and B in one allocation and B in another give 2.
                sum.syncPending = run {
                    val itemAllocationDetails = realm.where<StockPickAllocationDetails>().equalTo("status", Constants.STATUS_PENDING).equalTo("isPosted", true).equalTo("allocationCompleted", true).findAll().groupBy { it.allocationId }
                            .map { stockPickAllocationItems -> stockPickAllocationItems.value.map { it.outletId }.distinct() }.flatten()

                    val itemPendingAllocationItemDetails = realm.where<StockPickPending>().findAll().groupBy { it.allocationId }
                            .map { pendingItems ->
                                pendingItems.value.map { it.outletId }.distinct()
                            }.flatten()

                    return@run (itemAllocationDetails + itemPendingAllocationItemDetails).distinct().size

                }
                sum.allocationItems = ArrayList(items.map { it.allocationItems }.flatten())

                sum
            }
            getFilteredPickSlip(onlyToday, history)
        }
    }

    /**
     * Any allocation with at least one completed, synced and posted detail loses all its details
     * and pending rows, whatever their status.
     */
    fun deleteHistory(): Observable<Unit> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.where<StockPickAllocationDetails>().equalTo("allocationCompleted", true).equalTo("status", Constants.STATUS_SYNCED).equalTo("isPosted", true).findAll().groupBy { it.allocationId }.forEach { allocation ->
                    realm.where<StockPickPending>().equalTo("allocationId", allocation.key).findAll().deleteAllFromRealm()
                    realm.where<StockPickAllocationDetails>().equalTo("allocationId", allocation.key).findAll().deleteAllFromRealm()
                }
            }
        }
        Unit
    }

    /**
     * Sends completed, unposted allocation details and returns true only when no chunk failed.
     * Returns false when the lock is held elsewhere, when offline, or when an exception escapes.
     */
    fun sendCompletedStockPickAllocationData(): Boolean {
        if (StockManagementApplication.stockPickAllocationSyncLock.tryLock()) {
            try {
                if (Utils.checkInternetConnection().not()) {
                    Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEM", Constants.SEND_STOCK_ALLOCATION_DETAILS_API, "Not connected to internet")
                    return false
                }

                lateinit var complete: Map<Long, List<StockPickAllocationDetails>>
                return Utils.realmDefaultInstance { realm ->
                    purgeSyncedStockPickAllocationData(realm)

                    var allSuccess = true

                    // Everything below, network calls included, runs in one Realm transaction. An
                    // exception that leaves this block cancels it, so status changes made for
                    // earlier chunks in the same call are not kept.
                    realm.executeTransaction {
                        // Runs before the send loop, so lastItem is set on rows that are synced
                        // but not yet posted.
                        updateLastItemStatus(realm.where<StockPickAllocationDetails>().equalTo("allocationCompleted", true).findAll().filter { it.status == Constants.STATUS_SYNCED && !it.isPosted }, realm)

                        // Receives one row per allocation, so the reported value counts
                        // allocations, not rows. It is reported again after the send loop.
                        updateSyncPending(realm.where<StockPickAllocationDetails>().equalTo("status", Constants.STATUS_PENDING).equalTo("allocationCompleted", true).equalTo("isPosted", false).findAll().distinctBy { it.allocationId })

                        // Only details still PENDING and unposted are sent, with one pass per
                        // allocation.
                        complete = realm.where<StockPickAllocationDetails>().equalTo("allocationCompleted", true).findAll().filter { it.status == Constants.STATUS_PENDING && !it.isPosted }.groupBy { it.allocationId }

                        complete.forEach { allocation ->
                            val successItems = mutableSetOf<String>()
                            // The last chunk may be shorter; 12 rows give 5, 5 and 2.
                            allocation.value.chunked(5).forEach {

                                try {
                                    var request = it.map {
                                        // Marked SYNCING while the request is built, so the
                                        // failure paths can return exactly these rows to PENDING.
                                        it.status = Constants.STATUS_SYNCING
                                        StockPickDetailRequest(it.allocationId, it.outletId, it.barcode, it.quantity, it.sizeName, it.allocationTime, it.allocationStartTime, it.allocationEndTime, it.pickedQuantity, it.pickedTime, device = Utils.deviceID, lastItem = it.lastItem, lastOutlet = it.lastOutlet)
                                    }.toMutableList()

                                    // Each request carries its chunk plus every other SYNCED or
                                    // PENDING detail of the allocation that is not among this
                                    // allocation's pending, unposted rows. For 12 pending rows and
                                    // 3 synced ones, the calls carry 5+3, 5+3 and 2+3 rows.
                                    val extras = realm.where<StockPickAllocationDetails>().equalTo("allocationId", allocation.key).findAll().filter { it.status == Constants.STATUS_SYNCED  || it.status == Constants.STATUS_PENDING}

                                    request.addAll(extras.filter { it !in allocation.value }.map {
                                        StockPickDetailRequest(it.allocationId, it.outletId, it.barcode, it.quantity, it.sizeName, it.allocationTime, it.allocationStartTime, it.allocationEndTime, it.pickedQuantity, it.pickedTime, device = Utils.deviceID, lastItem = it.lastItem, lastOutlet = it.lastOutlet)
                                    }.toList())


                                    val response = stockPickApi.sendStockAllocationDetails(request).execute()
                                    handleWebReporterAuthError(response)

                                    if(response.isSuccessful) {
                                        // successItems is rebuilt for each allocation and holds
                                        // the barcodes of chunks already accepted in this pass.
                                        successItems += it.mapNotNull { item -> item.barcode }
                                        it.forEach { syncedItem ->
                                            syncedItem.status = Constants.STATUS_SYNCED
                                        }
                                    } else {
                                        allSuccess = false

                                        Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEMS INVOKE_ERROR", Constants.SEND_STOCK_ALLOCATION_DETAILS_API, response.errorBody()?.string() ?: "")

                                        it.forEach { syncedItem ->
                                            if(syncedItem.status == Constants.STATUS_SYNCING) {
                                                syncedItem.status = Constants.STATUS_PENDING
                                            }
                                        }

                                        realm.where<StockPickPending>().equalTo("allocationId", allocation.key).findAll().forEach {
                                            val barcode = it.barcodeWithSize
                                            if (barcode in successItems) {
                                                realm.insertOrUpdate(it)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    allSuccess = false
                                    it.forEach { syncedItem ->
                                        if (syncedItem.status == Constants.STATUS_SYNCING) {
                                            syncedItem.status = Constants.STATUS_PENDING
                                        }
                                    }
                                    Utils.openRealmSaveErrorMessge("", "SEND STOCK PICK ITEMS ERROR", Constants.SEND_STOCK_ALLOCATION_DETAILS_API, e.message ?: "")
                                    Utils.logErrorThrowable("", "Error while syncing data for allocation id ${allocation.key}, outlet id ${allocation.value.first().outletId}", e)

                                    // Auth errors abort the remaining chunks and allocations.
                                    // Other errors only mark this call as not fully successful,
                                    // and the loop moves on.
                                    if(e is AuthException) {
                                        throw e
                                    }
                                }
                            }
                        }

                        updateSyncPending(realm.where<StockPickAllocationDetails>().equalTo("status", Constants.STATUS_PENDING).equalTo("allocationCompleted", true).equalTo("isPosted", false).findAll().distinctBy { it.allocationId })
                    }

                    allSuccess
                }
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
    private fun handleWebReporterAuthError(response: Response<Any>) {
        if (Utils.isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
        }
    }

    // Flags an item of each allocation as the last one once every detail of that allocation is synced
    private fun updateLastItemStatus(stockPickAllocation: List<StockPickAllocationDetails>, realm: Realm): List<StockPickAllocationDetails> {
        stockPickAllocation.map { it.allocationId }.distinct().toTypedArray().forEach { allocationId ->
            val completedAllocations = realm.where<StockPickAllocationDetails>().equalTo("allocationId", allocationId).findAll()

            // An allocation qualifies only when every one of its details is SYNCED, whatever its
            // posting or completion. The first passed row of that allocation is then flagged.
            // first cannot fail because the id came from this list.
            if (completedAllocations.all { it.status == Constants.STATUS_SYNCED }) {
                stockPickAllocation.first { it.allocationId == allocationId }.lastItem = true
            }
        }
        return stockPickAllocation
    }

    /**
     * An empty list reports 0; otherwise the reported value is the number of rows passed.
     */
    private fun updateSyncPending(stockPickAllocation: List<StockPickAllocationDetails>) {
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
    private fun purgeSyncedStockPickAllocationData(realm: Realm) {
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
     * True when any item of the allocation is STARTED.
     */
    fun checkStockAllocationStarted(allocationId: Long): Observable<Boolean> = Observable.just(Unit).observeOn(Schedulers.io()).map {
        Utils.realmDefaultInstance { realm ->
            realm.where<StockPickAllocationItems>().equalTo("allocationId", allocationId).equalTo("status", Constants.STATUS_STARTED).findAll().isNotEmpty()
        }
    }
}
