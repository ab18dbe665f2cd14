/*
 * Reads and updates stock refill tasks, their locations and their products in the local Realm
 * store, and uploads finished picking and refilling work to the server through StockRefillApi. A
 * task moves through statuses: getCountingBundle starts picking or refilling, and taskCompleted
 * closes that phase and stamps its times. sendPickedTasks later uploads tasks whose pickingStatus
 * or refillingStatus is completed and marks them synced, so a later sync purges them. When a
 * nonzero location is chosen, several tasks are shown as one synthetic task whose groupId holds
 * the member ids joined by ",#"; other methods split that groupId back into ids. Observable
 * methods run their Realm work on a scheduler thread, while the sync path runs synchronously under
 * a shared lock.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Bundle
import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.StockRefillApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.checkAndAddTruePOSCondition
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.net.HttpURLConnection
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

/**
 * HomeService supplies the barcode, stock and task-deletion helpers used when products are
 * refreshed and synced tasks are purged.
 */
class StockRefillHomeService @Inject constructor(private val stockRefillApi: StockRefillApi,
                                                 val homeService: HomeService) {

    /**
     * Emits the locations whose refillLocationType is the pick type for the new-status screen and
     * the refill type for any other status.
     */
    fun getLocation(status:String):Observable<List<Location>>{
        // Starting from a dummy item and switching to the io scheduler moves the Realm query off
        // the subscribing thread.
        return Observable.just(Unit).observeOn(Schedulers.io()).map {

            Utils.realmDefaultInstance { realm ->
                val result = realm.where(Location::class.java)
                        .equalTo("refillLocationType", if (status == Constants.STOCK_REFILL_STATUS_NEW)
                                                        Constants.PICK_LOCATION
                                                       else Constants.REFILL_LOCATION)
                        .findAll()
                evictResult(realm, result)
            }
        }
    }

    /**
     * Emits the tasks for a status filter, collapsed into one grouped task when a specific
     * location is chosen and at least one task matched.
     */
    fun getStockRefillTasksList(orderStatus: String, locationId: Long): Observable<List<StockRefillTasks>> {

        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    val statusList = statusList(orderStatus)

                    Utils.realmDefaultInstance { realm ->
                        val refillTasks = getRefillTasks(realm, statusList, orderStatus, locationId)
                        // An empty result is returned as is, because grouping an empty list with a
                        // nonzero location would still build one empty synthetic task.
                        if (refillTasks.isNotEmpty()) getGroupedTasks(locationId, refillTasks, orderStatus) else refillTasks
                    }
                }
    }

    /**
     * The location filter is added only for a nonzero id: new tasks match on inwardLocationId and
     * picked tasks on outwardLocationId, and any other status never narrows by location.
     */
    private fun getRefillTasks(realm: Realm, statusList: List<String>, orderStatus: String, locationId: Long): List<StockRefillTasks> {

        val refillTasks = realm.where(StockRefillTasks::class.java).`in`("status", statusList.toTypedArray())
        if (orderStatus == Constants.STOCK_REFILL_STATUS_NEW && locationId != 0L)
            // RealmQuery conditions change the query object itself, so the returned value does not
            // need to be reassigned.
            refillTasks.equalTo("inwardLocationId", locationId)
        else if (orderStatus == Constants.STOCK_REFILL_STATUS_PICKED && locationId != 0L)
            refillTasks.equalTo("outwardLocationId", locationId)
        checkAndAddTruePOSCondition(refillTasks)
        return evictResult(realm, refillTasks.findAll())
    }

    /**
     * Merges all tasks into one synthetic task. For example, ids 5 and 9 give groupId "5,#9", and
     * the earliest createdAt by string order is kept. A null createdAt sorts as the empty string,
     * so it wins and yields an empty createdAt. With location 0 the list is returned untouched.
     */
    private fun getGroupedTasks(locationId: Long, refillTasks: List<StockRefillTasks>, orderStatus: String): List<StockRefillTasks> {

        if (locationId == 0L)
            return refillTasks

        val tasks = StockRefillTasks()
        tasks.groupId = refillTasks.map { it.id }.joinToString(",#")
        tasks.createdAt = refillTasks.minByOrNull { it.createdAt?:"" }?.createdAt?:""
        // Distinct locations are comma-joined, so three tasks from the same pick location show it
        // once.
        tasks.refillLocation = refillTasks.map { it.refillLocation }.distinct().joinToString(",")
        tasks.pickLocation = refillTasks.map { it.pickLocation }.distinct().joinToString(",")
        // Products of every member task go into one list, and pickedProducts then points at that
        // same list.
        tasks.refillProducts.addAll(refillTasks.flatMap { it.refillProducts })
        tasks.pickedProducts = tasks.refillProducts
        tasks.status = setRefillStatus(orderStatus, refillTasks)

        return listOf(tasks)
    }

    /**
     * For the new filter, the group shows picking only when every member is picking; a mix such as
     * picking and new shows new. For other filters, the group shows refilling only when all
     * members are refilling, and picked otherwise.
     */
    private fun setRefillStatus(orderStatus: String, refillTasks: List<StockRefillTasks>) =
            if (orderStatus == Constants.STOCK_REFILL_STATUS_NEW) {
                if (refillTasks.all { it.status == Constants.STOCK_REFILL_PICKING }) Constants.STOCK_REFILL_PICKING
                else Constants.STOCK_REFILL_STATUS_NEW
            } else {
                if (refillTasks.all { it.status == Constants.STOCK_REFILL_REFILLING }) Constants.STOCK_REFILL_REFILLING
                else Constants.STOCK_REFILL_STATUS_PICKED
            }

    /**
     * Maps the screen filter to the statuses the query accepts; any filter other than all-tasks or
     * new uses the refilling list.
     */
    private fun statusList(orderStatus: String) =
        when (orderStatus) {
            Constants.STATUS_ALL_REFILL_TASK -> Constants.STATUS_ALL_STOCK_REFILL_STATUS
            Constants.STOCK_REFILL_STATUS_NEW -> Constants.STATUS_ALL_STOCK_REFILL_PICKING
            else -> Constants.STATUS_ALL_STOCK_REFILL_REFILLING
        }

    /**
     * With a connection, reloads the task's sessions from the server, refreshes their stored
     * product barcodes and stock, and emits the updated task, regrouped when the input was a
     * group. Offline, it emits the input unchanged.
     */
    fun getRefillSessionProductAndUpdateBarcode(stockRefillTasks: StockRefillTasks, refillStatus: String, locationId: Long): Observable<StockRefillTasks> {
        return if (Utils.checkInternetConnection()) {

            // The API takes plain comma-separated ids, so "5,#9" becomes "5,9"; an ungrouped task
            // sends its own id.
            val refillId = if (stockRefillTasks.groupId.isNotBlank()) stockRefillTasks.groupId.split(",#").joinToString(",") else stockRefillTasks.id.toString()

            stockRefillApi.getRefillSessionsByIds(refillId)
                    .subscribeOn(Schedulers.io())
                    .compose(Transformers.authErrors())
                    .map { updateRefillProductBarcodes(it) }
                    .flatMap { if (stockRefillTasks.groupId.isNotBlank()) Observable.just(getGroupedTasks(locationId, it, refillStatus).first())
                               else Observable.just(it.first())
                        }
                    .compose(Transformers.logAndSuppressError())
        } else {
            Observable.just(stockRefillTasks)
        }
    }

    /**
     * For each server task, in its own write transaction, copies the server's barcode lists onto
     * the stored products of the same session, then returns the stored tasks for those sessions.
     */
    private fun updateRefillProductBarcodes(stockRefillTasksList: List<StockRefillTasks>): List<StockRefillTasks> {

        return Utils.realmDefaultInstance { realm ->

            stockRefillTasksList.forEach { task ->
                realm.executeTransaction {
                    // Stored products are looked up by refillSessionId, so the task's id is copied
                    // into that field first.
                    task.refillSessionId = task.id
                    val products=realm.where(RefillProduct::class.java).equalTo("refillSessionId", task.refillSessionId).findAll()
                    // Each stored product must match a server product by itemCode and
                    // batchParamId. Otherwise the non-null assertion throws, and
                    // executeTransaction cancels this task's writes.
                    products.forEach {product ->
                        val apiProduct = task.refillProducts.firstOrNull { product.itemCode == it.itemCode && product.batchParamId == it.batchParamId }!!

                        // The stored lists are emptied before adding, so repeated refreshes do not
                        // duplicate codes.
                        product.itemBarcodes = RealmList()
                        product.eancodes = RealmList()
                        product.matrixCombinationEancode = RealmList()
                        // Each server code passes through the matching homeService update,
                        // together with its product, before being added to the stored product.
                        apiProduct.eancodes.forEach { homeService.updateEancode(it,apiProduct) }
                        apiProduct.itemBarcodes.forEach {
                            bar-> homeService.updateBarcode(bar,apiProduct)
                        }
                        apiProduct.matrixCombinationEancode.forEach {
                             matrix-> homeService.updateMatrixCombinationEancode(matrix,apiProduct)
                        }
                        product.eancodes.addAll(apiProduct.eancodes)
                        product.itemBarcodes.addAll(apiProduct.itemBarcodes)
                        product.matrixCombinationEancode.addAll(apiProduct.matrixCombinationEancode)

                        // Nothing picked yet, so take the current stock from the server's product
                        if (product.variants.all { it.pickedQuantity == 0.0 }) {
                            val currentStock = homeService.getStockAvailableUpdatedVariants(apiProduct)

                            product.variants = RealmList()
                            product.variants.addAll(currentStock)
                        }
                    }
                    // The products changed inside this transaction are written back together here.
                    realm.copyToRealmOrUpdate(products)
                }
            }
            // Reads the tasks back by refillSessionId, so the caller gets the stored state after
            // the update.
            val tasks = realm.where(StockRefillTasks::class.java).`in`("refillSessionId", stockRefillTasksList.map { it.refillSessionId }.toTypedArray()).findAll()
            evictResult(realm, tasks)
        }
    }

    /**
     * Marks the stored tasks as started and emits a Bundle carrying the passed task under
     * STOCK_REFILL_KEY.
     */
    fun getCountingBundle(stockRefillTasks: StockRefillTasks): Observable<Bundle> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    // Group ids are parsed with toLong, so a groupId of "5,#9" yields 5 and 9.
                    val refillId = if (stockRefillTasks.groupId.isNotBlank()) stockRefillTasks.groupId.split(",#").map { it.toLong() } else listOf(stockRefillTasks.id)

                    Utils.realmDefaultInstance { realm ->

                        realm.executeTransaction {
                            val refillTask = realm.where(StockRefillTasks::class.java).`in`("id", refillId.toTypedArray()).findAll()

                            // Only tasks shown as new or picked are started; any other status
                            // skips the update and just builds the bundle.
                            if (stockRefillTasks.status == Constants.STOCK_REFILL_STATUS_NEW || stockRefillTasks.status == Constants.STOCK_REFILL_STATUS_PICKED) {
                                refillTask.forEach {
                                    // The passed task's status is rewritten inside the loop, so
                                    // the check for later tasks sees the status set for the first
                                    // one. A new or picking task enters picking with a start time;
                                    // otherwise refilling starts.
                                    if (stockRefillTasks.status == Constants.STATUS_NEW || stockRefillTasks.status == Constants.STOCK_REFILL_PICKING) {
                                        it.status = Constants.STOCK_REFILL_PICKING
                                        stockRefillTasks.status = Constants.STOCK_REFILL_PICKING
                                        it.pickingStartTime = DateTime.now().toDate()
                                    } else {
                                        it.status = Constants.STOCK_REFILL_REFILLING
                                        stockRefillTasks.status = Constants.STOCK_REFILL_REFILLING
                                        it.refillingStartTime = DateTime.now().toDate()
                                    }
                                    realm.copyToRealmOrUpdate(it)
                                }
                                // Records the new status for these tasks while still inside the
                                // write transaction, which the status upload needs in order to
                                // delete the record on success.
                                updateRefillStatus(refillTask,realm)
                                realm.copyToRealmOrUpdate(refillTask)
                            }
                        }

                        // Evicts the passed task, now carrying its new status, before placing it
                        // in the bundle; this local shadows the parameter.
                        val stockRefillTasks = evict(realm, stockRefillTasks)
                        val bundle = Bundle()
                        bundle.putParcelable(Constants.STOCK_REFILL_KEY, stockRefillTasks)
                        bundle
                    }
                }
    }

    /**
     * Deletes the scanned barcode rows whose ids are listed, synchronously on the calling thread.
     */
    fun deleteBarcodeDetails(ids: Array<String>) {
        Utils.realmDefaultInstance { realm ->
            val scannedBarcodes = realm.where(StockRefillItemScannedBarcode::class.java)
                    .`in`("id", ids)
                    .findAll()
            realm.executeTransaction {
                scannedBarcodes.deleteAllFromRealm()
            }
        }
    }

    /**
     * Stores one status record for all given tasks, taking the first task's status, and uploads it
     * at once when online. first() expects a non-empty list.
     */
    private fun updateRefillStatus(stockRefillTasks: List<StockRefillTasks>,realm: Realm){

        val refillStatus = StockRefillStatus()
        refillStatus.refillSessionId.addAll(stockRefillTasks.map { it.id })
        refillStatus.status = stockRefillTasks.first().status
        // The id joins the status with the string form of the session id list. The same status for
        // the same sessions therefore replaces one record through copyToRealmOrUpdate instead of
        // adding another.
        refillStatus.id= refillStatus.status+":"+refillStatus.refillSessionId
        var refillStatusToSync = realm.copyToRealmOrUpdate(refillStatus)

        if (Utils.checkInternetConnection()) {
            // If offline or the upload is unsuccessful, the record stays and sendPickedTasks
            // retries it later.
            postStockRefillStatus(refillStatusToSync,realm)
        }

    }

    /**
     * Retries every stored status record inside one write transaction, since a successful upload
     * deletes the record.
     */
    private fun postPendingStockRefillStatus(pendingStockRefillStatus: RealmResults<StockRefillStatus>,realm: Realm){

        if (pendingStockRefillStatus.isNotEmpty()) {
             realm.executeTransaction {
                 pendingStockRefillStatus.forEach {
                     postStockRefillStatus(it,realm)
                 }
             }
        }
    }

    /**
     * Sends the evicted record synchronously and deletes the stored record only on a successful
     * response; it must run inside a write transaction.
     */
    private fun postStockRefillStatus(stockRefillStatus: StockRefillStatus,realm: Realm){

        val stockRefillStatusObject = evict(realm,stockRefillStatus)
        val response = stockRefillApi.stockRefillTasksAccept(stockRefillStatusObject).execute()

        if (response.isSuccessful) {
            stockRefillStatus.deleteFromRealm()
        }
    }

    /**
     * Closes the current phase of the task, or of each grouped member, by stamping the end time
     * and duration and storing the products handled for that member.
     */
    fun taskCompleted(stockRefillTasks: StockRefillTasks): Observable<Unit> {

        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    // As in getCountingBundle, the groupId is split on ",#" and parsed into ids.
                    val refillId = if (stockRefillTasks.groupId.isNotBlank()) stockRefillTasks.groupId.split(",#").map { it.toLong() } else listOf(stockRefillTasks.id)

                    Utils.realmDefaultInstance { realm ->

                        realm.executeTransaction {
                            val stockRefillTask = realm.where(StockRefillTasks::class.java).`in`("id", refillId.toTypedArray()).findAll()

                            // The passed task's status decides the branch. Picking moves each
                            // member to picked with pickingStatus completed, which makes it
                            // eligible for the picked upload; anything else moves to refilled with
                            // refillingStatus completed.
                            stockRefillTask.forEach { task ->
                                if (stockRefillTasks.status == Constants.STOCK_REFILL_PICKING) {
                                    task.status = Constants.STOCK_REFILL_STATUS_PICKED
                                    task.pickingEndTime = DateTime.now().toDate()
                                    task.pickingTimeTakenInSeconds = Utils.getTimeTakenInSeconds(task.pickingStartTime, task.pickingEndTime)
                                    task.pickingStatus = Constants.STATUS_COMPLETED
                                    // Only products whose refillSessionId equals the member's id
                                    // are attached, so a group's combined product list is split
                                    // back per member.
                                    task.pickedProducts.addAll(stockRefillTasks.refillProducts.filter { it.refillSessionId == task.id })
                                } else {
                                    task.status = Constants.STOCK_REFILL_STATUS_REFILLED
                                    task.refillingEndTime = DateTime.now().toDate()
                                    task.refillingTimeTakenInSeconds = Utils.getTimeTakenInSeconds(task.refillingStartTime, task.refillingEndTime)
                                    task.refillingStatus = Constants.STATUS_COMPLETED
                                    // Every product of the passed task is flagged refilled on each
                                    // loop pass; repeating this leaves the same value.
                                    stockRefillTasks.refillProducts.forEach {
                                        it.refilled = 1
                                    }
                                    task.refilledProducts.addAll(stockRefillTasks.refillProducts.filter { it.refillSessionId == task.id })
                                }
                            }
                            // The products are saved as well, so the flags set on them reach the
                            // store.
                            realm.copyToRealmOrUpdate(stockRefillTasks.refillProducts)
                            realm.copyToRealmOrUpdate(stockRefillTask)
                        }
                    }
                }
    }

    /**
     * Runs one sync pass and returns whether it finished. It returns false at once if another pass
     * holds the lock or the device is offline, and also after any exception, which is logged and
     * recorded as a sync failure.
     */
    fun sendPickedTasks(): Boolean {
        if (StockManagementApplication.stockRefillPickingSyncLock.tryLock()) {
            try {
                if (!Utils.checkInternetConnection()) {
                    Utils.openRealmSaveErrorMessge("", "SEND STOCK REFILL PICKED ITEM", Constants.STOCK_REFILL_API_FUN_NAME, "Not connected to internet")
                    return false
                }
                // Synced tasks are removed first, so the queries below do not pick them up again.
                purgeSyncedTasks()

                return Utils.realmDefaultInstance { realm ->

                    val pendingStockRefillStatus=realm.where(StockRefillStatus::class.java).findAll()
                    // Pending status records are sent before task data.
                    postPendingStockRefillStatus(pendingStockRefillStatus,realm)

                    val pickedTaskList = realm.where(StockRefillTasks::class.java)
                            .equalTo("pickingStatus", Constants.STATUS_COMPLETED).findAll()
                    val pickedTask = evictResult(realm, pickedTaskList)
                    updateCloudSyncPending(pickedTask)

                    // Picked tasks are sent first, and on success the picked path goes on to send
                    // refilled tasks. With nothing picked, refilled tasks are sent directly, and
                    // the pass reports true whatever their result.
                    if (pickedTask.isNotEmpty())
                        sendPickedDataRefill(realm, pickedTask)
                    else {
                        sendRefilledTasks(realm)
                        true
                    }
                }

            } catch (e: Exception) {
                Utils.logErrorThrowable("", "Error occurred while syncing stock refill picking data", e)
                Utils.openRealmSaveErrorMessge("", "SEND STOCK REFILL PICKED ITEM", "StockRefillApi::sendPickedData", e.message ?: "")
                return false
            } finally {
                // The lock is released in finally, so an exception or early return never leaves it
                // held.
                StockManagementApplication.stockRefillPickingSyncLock.unlock()
            }
        } else {
            Utils.logMessage(Constants.UNABLE_TO_OBTAIN_LOCK, Constants.STOCK_REFILL_DATA_SYNC + " is already in progress", Constants.DEBUG_MODE)
            return false
        }
    }

    /**
     * In TruePOS mode a task is deleted once either phase is synced; otherwise only when both
     * picking and refilling are synced.
     */
    private fun purgeSyncedTasks(){
        Utils.realmDefaultInstance { realm ->
            val query = realm.where(StockRefillTasks::class.java)

            if(Utils.isTruePOSBaseProduct()) {
                query.beginGroup().equalTo("pickingStatus", Constants.STATUS_SYNCED)
                    .or().equalTo("refillingStatus", Constants.STATUS_SYNCED)
                    .endGroup()
            }
            else {
                query.equalTo("pickingStatus", Constants.STATUS_SYNCED)
                    .equalTo("refillingStatus", Constants.STATUS_SYNCED)
            }

            val syncedTask = query.findAll()
            val refillTaskIds = syncedTask.map { it.id }
            if (refillTaskIds.isNotEmpty()) {
                homeService.deleteRefillTasks(refillTaskIds, realm)
            }
        }
    }

    /**
     * Uploads tasks whose refillingStatus is completed. Offline, it records a failure and returns
     * false; with nothing to send, it returns true.
     */
    fun sendRefilledTasks(realm: Realm): Boolean {

        return if (Utils.checkInternetConnection()) {

            val refillList = realm.where(StockRefillTasks::class.java)
                    .equalTo("refillingStatus", Constants.STATUS_COMPLETED).findAll()
            val refillTask = evictResult(realm, refillList)
            updateCloudSyncPending(refillTask)
            if (refillTask.isNotEmpty()) sendRefilledDataRefill(realm, refillTask) else true

        } else {
            Utils.openRealmSaveErrorMessge("", "SEND STOCK REFILL REFILLED ITEM", "StockRefillApi::sendRefilledData", "Not connected to internet")
            return false
        }
    }

    /**
     * Publishes the number of tasks waiting to sync, which is zero for an empty list.
     */
    private fun updateCloudSyncPending( refilledTasksList: List<StockRefillTasks>) {
        if (refilledTasksList.isEmpty()) {
            StockManagementApplication.cloudSyncPending(0)
        } else {
            StockManagementApplication.cloudSyncPending(refilledTasksList.size.toLong())
        }
    }

    /**
     * Sends all refilled tasks in one call and returns true only when a send gets status 200.
     */
    private fun sendRefilledDataRefill(realm: Realm, refilledTasksList: List<StockRefillTasks>): Boolean {

        val stockRefillRefilledData = getStockRefillRefilledData(refilledTasksList)
        val responseRefilledData = stockRefillApi.sendRefilledData(stockRefillRefilledData).execute()

        return when {
            // The error body names the rejected session; mark it pending and resend the rest
            responseRefilledData.code() == 424 -> {
                // The text after "session:" up to the next comma is parsed as the session id, so
                // "... session: 42, ..." yields 42. With no body the id is null, no task is
                // marked, and the retry sends every task again.
                val errorSession = responseRefilledData.errorBody()?.string()?.split("session:")?.get(1)?.split(",")?.get(0)?.trim()?.toLong()
                realm.executeTransaction {
                    refilledTasksList.forEach { task ->
                        errorSession?.let {
                            if (task.refillSessionId == it) {
                                // Marking the task pending and moving it back to refilling keeps
                                // it in the store and excludes it from the retry, which filters on
                                // completed.
                                task.refillingStatus = Constants.STOCK_REFILL_STATUS_PENDING
                                task.status = Constants.STOCK_REFILL_REFILLING
                            }
                        }
                    }
                    realm.copyToRealmOrUpdate(refilledTasksList)
                }
                // The first payload list is emptied, and a new one is built from the remaining
                // tasks.
                stockRefillRefilledData.clear()
                val refilledData = getStockRefillRefilledData(refilledTasksList.filter { it.refillingStatus == Constants.STATUS_COMPLETED })
                val refilledError = stockRefillApi.sendRefilledData(refilledData).execute()
                // Only an exact 200 counts; any other code goes to the auth check and returns
                // false.
                if (refilledError.code() == HttpURLConnection.HTTP_OK) {
                    return refillingSuccess(realm, refilledTasksList.filter { it.refillingStatus == Constants.STATUS_COMPLETED })
                } else {
                    return webReporterAuthError(refilledError)
                }
            }
            responseRefilledData.code() == HttpURLConnection.HTTP_OK -> {
                return refillingSuccess(realm, refilledTasksList)
            }
            else -> webReporterAuthError(responseRefilledData)
        }
    }

    /**
     * Copies the fields the refilled upload needs into one payload object per task, keeping the
     * task order.
     */
    private fun getStockRefillRefilledData(refilledTasksList: List<StockRefillTasks>): ArrayList<StockRefillRefilledData> {
        var stockRefillRefilledDataList = ArrayList<StockRefillRefilledData>()
        refilledTasksList.forEach {
            var stockRefillRefilledData = StockRefillRefilledData()
            stockRefillRefilledData.inwardCompanyId = it.inwardCompanyId
            stockRefillRefilledData.inwardDivisionId = it.inwardDivisionId
            stockRefillRefilledData.inwardLocationId = it.inwardLocationId
            stockRefillRefilledData.outwardCompanyId = it.outwardCompanyId
            stockRefillRefilledData.outwardDivisionId = it.outwardDivisionId
            stockRefillRefilledData.outwardLocationId = it.outwardLocationId
            stockRefillRefilledData.refillSessionId = it.refillSessionId
            stockRefillRefilledData.refilledProducts = it.refilledProducts
            stockRefillRefilledData.refillingStartTime = it.refillingStartTime
            stockRefillRefilledData.refillingEndTime = it.refillingEndTime
            stockRefillRefilledData.refillingTimeTakenInSeconds = it.refillingTimeTakenInSeconds

            stockRefillRefilledDataList.add(stockRefillRefilledData)
        }
        return stockRefillRefilledDataList
    }

    /**
     * Works like the refilled upload but for picked tasks; success here chains into the refilled
     * upload.
     */
    private fun sendPickedDataRefill(realm: Realm, pickedTaskList: List<StockRefillTasks>): Boolean {

        val stockRefillPickedData = getStockRefillPickedData(pickedTaskList)
        val pickedData = stockRefillApi.sendPickedData(stockRefillPickedData).execute()

        return when {

            // The error body names the rejected sessions; mark them pending and resend the rest
            pickedData.code() == 424 -> {
                // The rejected ids sit inside the body. The text between body":" and "} is taken,
                // then the part after "session:" is split on commas and non-numeric pieces are
                // dropped, so "session:12, 15" gives 12 and 15.
                val errorMessage = pickedData.errorBody()?.string()?.split("body\":\"")?.get(1)?.split("\"}")?.get(0)
                val errorSession = errorMessage?.split("session:")?.get(1)?.split(",")
                        ?.mapNotNull { it.trim().toLongOrNull() }
                realm.executeTransaction {
                    pickedTaskList.forEach {
                        if ((errorSession ?: emptyList()).contains(it.refillSessionId)) {
                            it.pickingStatus = Constants.STOCK_REFILL_STATUS_PENDING
                            it.status = Constants.STOCK_REFILL_PICKING
                        }
                    }
                    realm.copyToRealmOrUpdate(pickedTaskList)
                }
                // The extracted message is sent to webReporterAuthErrors on every 424, not only
                // for auth failures.
                StockManagementApplication.webReporterAuthErrors.onNext(AuthException(errorMessage))

                stockRefillPickedData.clear()
                val errorPickedData = getStockRefillPickedData(pickedTaskList.filter { it.pickingStatus == Constants.STATUS_COMPLETED })
                val refilledError = stockRefillApi.sendPickedData(errorPickedData).execute()

                if (refilledError.code() == HttpURLConnection.HTTP_OK) {
                    return pickingSuccess(realm, pickedTaskList.filter { it.pickingStatus == Constants.STATUS_COMPLETED })
                } else {
                    return webReporterAuthError(refilledError)
                }
            }
            pickedData.code() == HttpURLConnection.HTTP_OK -> {
                return pickingSuccess(realm, pickedTaskList)
            }
            else -> webReporterAuthError(pickedData)
        }
    }

    /**
     * Raises an AuthException on the shared subject only when the response is an auth error, and
     * always returns false.
     */
    private fun webReporterAuthError(response: Response<Any>): Boolean {
        if (Utils.isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
        }
        return false
    }

    private fun getStockRefillPickedData(pickedTaskList: List<StockRefillTasks>): ArrayList<StockRefillPickedData> {
        var stockRefillPickedDataList = ArrayList<StockRefillPickedData>()
        pickedTaskList.forEach {
            var stockRefillPickedData = StockRefillPickedData()
            stockRefillPickedData.inwardCompanyId = it.inwardCompanyId
            stockRefillPickedData.inwardDivisionId = it.inwardDivisionId
            stockRefillPickedData.inwardLocationId = it.inwardLocationId
            stockRefillPickedData.outwardCompanyId = it.outwardCompanyId
            stockRefillPickedData.outwardDivisionId = it.outwardDivisionId
            stockRefillPickedData.outwardLocationId = it.outwardLocationId
            stockRefillPickedData.refillSessionId = it.refillSessionId
            stockRefillPickedData.pickedProducts = it.pickedProducts
            stockRefillPickedData.pickingStartTime = it.pickingStartTime
            stockRefillPickedData.pickingEndTime = it.pickingEndTime
            stockRefillPickedData.pickingTimeTakenInSeconds = it.pickingTimeTakenInSeconds

            // Variants with no picked quantity are removed before sending; a product with variants
            // picked 0 and 3 keeps only the one with 3.
            stockRefillPickedData.pickedProducts.forEach {
                var pickedQuantity = it.variants
                var pickedQuantityList = pickedQuantity.filter { it.pickedQuantity > 0 }
                it.variants = RealmList()
                it.variants.addAll(pickedQuantityList)
            }
            stockRefillPickedDataList.add(stockRefillPickedData)
        }
        return stockRefillPickedDataList
    }

    /**
     * Marks the sent tasks synced so the next pass purges them, then clears the pending count and
     * the stored sync failures for the picked call. It then sends refilled tasks, whose result
     * does not change the true returned.
     */
    private fun pickingSuccess(realm: Realm, pickedTaskList: List<StockRefillTasks>): Boolean {

        Utils.logMessage("Stock Refill Picking", "Picked data sync successfully completed!", Constants.DEBUG_MODE)
        realm.executeTransaction {
            pickedTaskList.forEach { pickedTask ->
                pickedTask.pickingStatus = Constants.STATUS_SYNCED
            }
            realm.copyToRealmOrUpdate(pickedTaskList)
        }
        StockManagementApplication.cloudSyncPending(0)
        Utils.deleteSyncFailuresByApiFunctionName("StockRefillApi::sendPickedData")
        sendRefilledTasks(realm)
        return true
    }

    /**
     * Works like pickingSuccess but for refilled tasks, and makes no follow-up upload.
     */
    private fun refillingSuccess(realm: Realm, refilledTasksList: List<StockRefillTasks>): Boolean {

        Utils.logMessage("Stock Refill Refilling", "Refiledd data sync successfully completed!", Constants.DEBUG_MODE)
        realm.executeTransaction {
            refilledTasksList.forEach { stockRefill ->
                stockRefill.refillingStatus = Constants.STATUS_SYNCED
            }
            realm.copyToRealmOrUpdate(refilledTasksList)
        }
        StockManagementApplication.cloudSyncPending(0)
        Utils.deleteSyncFailuresByApiFunctionName("StockRefillApi::sendRefilledData")
        return true
    }

    /**
     * Within one transaction, flags the chosen location among the pick or refill locations for the
     * status, clears both flags on the rest, and emits the chosen id.
     */
    fun setSelectedLocation(selectedLocationId: Long, status: String): Observable<Long> {

        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {

                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            val locations = realm.where(Location::class.java)
                                    .equalTo("refillLocationType", if (status == Constants.STOCK_REFILL_STATUS_NEW)
                                                                    Constants.PICK_LOCATION
                                                                   else Constants.REFILL_LOCATION)
                                    .findAll()
                            for (location in locations) {
                                if (location.locationId == selectedLocationId) {
                                    // On the chosen location, only the flag for the current phase
                                    // is set and its other flag keeps its value; any other status
                                    // sets neither.
                                    if (status == Constants.STOCK_REFILL_STATUS_NEW)
                                        location.pickingSelected = true
                                    else if (status == Constants.STOCK_REFILL_STATUS_PICKED)
                                        location.refillingSelected = true
                                } else {
                                    location.pickingSelected = false
                                    location.refillingSelected = false
                                }
                                realm.copyToRealmOrUpdate(location)
                            }
                            realm.copyToRealmOrUpdate(locations)
                        }
                    }
                    selectedLocationId
                }
    }

    /**
     * Saves the product with its edited quantities on the io scheduler and emits the same object.
     */
    fun setQuantity(refillProduct: RefillProduct): Observable<RefillProduct> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(refillProduct)
                        }
                    }

                    refillProduct
                }
    }
}
