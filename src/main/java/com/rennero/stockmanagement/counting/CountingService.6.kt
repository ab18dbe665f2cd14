package com.rennero.stockmanagement.counting

import android.content.Context
import android.provider.Settings
import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RackLocation
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toStringList
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class CountingService @Inject constructor(
    internal var schedulerEndPoint: SchedulerServiceApi, private val context: Context
) {

    private val TAG = this.javaClass.name


    /**
     * observeOn moves the mapper onto the io scheduler once something subscribes to the returned
     * Observable.
     */
    fun setProductUOM(product: Product, uom: String): Observable<Unit> {
        return Observable.just(product)
            .observeOn(Schedulers.io())
            .map(setProductUOMMapper(product, uom))
    }

    fun fetchInactiveBatches(product: Product, batchParamId: String, itemVariantId: Long): Observable<List<Variant>> {
        return Observable.just(product)
            .observeOn(Schedulers.io()).map(fetchInactiveBatchesMapper(product, itemVariantId, batchParamId))
    }

    fun globalScanningProductQuantity(itemCode: Long, locationId: Long): Observable<Pair<Double, Double>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(globalScanningProductQuantityMapper(itemCode, locationId))
    }

    fun getSessionDataBarcodesList(itemCode: Long, locationId: Long): Observable<List<SessionData>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(getSessionDataBarcodesListMapper(itemCode, locationId))
    }

    fun getProductAndSessionBarcodesList(itemCode: Long, locationId: Long): Observable<Pair<Product, List<SessionData>>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(getProductAndSessionBarcodesListMapper(itemCode, locationId))
    }

    fun getProductAndSessionDataList(itemCode: Long, sessionIdList: List<String>): Observable<Pair<Product, List<SessionData>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map(getProductAndSessionDataListMapper(sessionIdList, itemCode))
    }

    fun resetQuantityGlobalCamera(itemCode: Long, product: Product): Observable<Long> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(resetQuantityGlobalCameraMapper(product, this))
    }

    /**
     * This must run inside a write transaction, because deleteAllFromRealm requires one.
     */
    internal fun resetConversionBarcodes(conversionBarcodesId: List<String>, realm: Realm) {
        realm.where(SessionDataBarcode::class.java)
            .`in`("id", conversionBarcodesId.toTypedArray())
            .findAll()?.deleteAllFromRealm()
    }

    /**
     * Batch-wise conversion rows are removed only for parent-child or matrix-conversion products.
     * For any other product this does nothing.
     */
    internal fun resetBatchWiseSessionBarcode(product: Product, sessionData: SessionData, realm: Realm) {
        if (product.parentChild ||
            Utils.isProductTypeMatrixConversionAndConversion(product)
        )
            realm.where(BatchWiseConversionSplitUp::class.java)
                .equalTo("sessionDataId", sessionData.id)
                .equalTo("batchUid", sessionData.batchUid)
                .findAll()?.deleteAllFromRealm()
    }

    /**
     * This must run inside a write transaction. It clears the SCANNED status of every piece-wise
     * barcode in the session's batch, empties the session's list and deletes its UniqueBarcode
     * rows.
     */
    internal fun updateCurrentPieceWiseBarcodeAndDeleteUniqueBarcodes(sessionData: SessionData, realm: Realm) {
        val currentPieceWiseBarcodes = realm.where(PieceWiseBarcodes::class.java)
            .equalTo("batchUid", sessionData.batchUid)
            .equalTo("status", Constants.SCANNED)
            .findAll()
        if (currentPieceWiseBarcodes.isNotEmpty()) {
            for (barcode in currentPieceWiseBarcodes) {
                barcode.status = ""
                realm.copyToRealmOrUpdate(barcode)
            }
        }
        sessionData.piecewiseUniqueBarcodes = RealmList()
        realm.where(UniqueBarcode::class.java)
            .equalTo("sessionDataId", sessionData.id)
            .findAll()?.deleteAllFromRealm()
    }

    fun addBatchToSession(
        variant: Variant,
        product: Product,
        sessionId: Long,
        locationId: Long
    ): Observable<SessionData> {
        return Observable.just(variant)
            .observeOn(Schedulers.computation()).map(addBatchToSessionMapper(product, locationId, this))
    }

    private fun purgeSyncedCountingData() {
        Utils.realmDefaultInstance { realm ->
            val sessionIds = realm.where(RecentItems::class.java).findAll().map { it.sessionIdList }.flatten()
                .toStringList().toTypedArray()
            // With no RecentItems, sessionIds is empty and nothing is purged. Synced sessions
            // referenced by any recent item are always kept.
            if (sessionIds.isNotEmpty()) {
                val sessionDataList =
                    realm.where(SessionData::class.java)
                        .equalTo("status", Constants.STATUS_SYNCED)
                        .not().`in`("id", sessionIds).findAll()
                deleteSessionDataDetails(sessionDataList, realm)
            }
        }
    }

    /**
     * This opens its own transaction, so it must not be called from inside another write
     * transaction. The ids are captured before anything is deleted. Child rows go first and the
     * SessionData results last, because the child queries depend on those ids.
     */
    private fun deleteSessionDataDetails(sessionDataList: RealmResults<SessionData>, realm: Realm) {
        if (sessionDataList.isNotEmpty()) {
            val sessionDataIdsToDelete = sessionDataList.map { it.id }.toTypedArray()

            if (sessionDataIdsToDelete.isNotEmpty()) {
                realm.executeTransaction {
                    val batchParamList = realm.where(BatchParams::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    val batchWiseConversions = realm.where(BatchWiseConversionSplitUp::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    val bagInventorySplitUpList = realm.where(BagInventorySplitUp::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    val uniqueBarcodeList = realm.where(UniqueBarcode::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    val sessionDataBarcodeList = realm.where(SessionDataBarcode::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    val sessionDataEancodeList = realm.where(SessionDataEancode::class.java)
                        .`in`("sessionDataId", sessionDataIdsToDelete).findAll()
                    batchParamList?.deleteAllFromRealm()
                    batchWiseConversions?.deleteAllFromRealm()
                    bagInventorySplitUpList?.deleteAllFromRealm()
                    uniqueBarcodeList?.deleteAllFromRealm()
                    sessionDataBarcodeList?.deleteAllFromRealm()
                    sessionDataEancodeList?.deleteAllFromRealm()
                    sessionDataList.deleteAllFromRealm()
                }
            }
        }
    }

    private fun checkAndRemoveDuplicateSessionDataIfExist() {
        Utils.realmDefaultInstance { realm ->
            val sessionDataList = realm.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_COMPLETE).findAll()

            val sessionDataIdsToDelete = mutableListOf<String>()
            val groupedData = mutableMapOf<String, MutableList<SessionData>>()

            // Group by batch, start and end time, rack and total quantity
            for (sessionData in sessionDataList) {
                val key =
                    "${sessionData.batchUid}${sessionData.startTime}${sessionData.endTime}${sessionData.rackName}${sessionData.totalQuantity}"
                groupedData.getOrPut(key) { mutableListOf() }.add(sessionData)
            }

            // Identify SessionData entries to delete
            for ((_, group) in groupedData) {
                if (group.size > 1) {
                    // drop(1) keeps the first session of each group in query result order. Only
                    // the later copies are deleted.
                    val idsToDelete = group.map { it.id }.drop(1)
                    sessionDataIdsToDelete.addAll(idsToDelete)
                }
            }

            // Delete every duplicate except the first of each group
            if (sessionDataIdsToDelete.isNotEmpty()) {
                Utils.writeSessionDataDetailsPending()
                // The query is repeated with the COMPLETE filter, so only rows still COMPLETE at
                // this point are removed.
                val sessionDataResults = realm.where(SessionData::class.java)
                    .equalTo("status", Constants.STATUS_COMPLETE)
                    .`in`("id", sessionDataIdsToDelete.toTypedArray())
                    .findAll()
                deleteSessionDataDetails(sessionDataResults, realm)
            }
        }
    }

    fun getCompletedSessionDataList(): Observable<List<SessionData>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation()).map(completedSessionDataMapper())
    }

    /**
     * The progress dialog is closed only after the completed sessions have been posted.
     */
    fun postOfflineCounting() {
        getCompletedSessionDataList()
            .subscribe { completedSessionList ->
                postCompletedCountingData(completedSessionList)
                ProgressDialog.close()
            }
    }

    private fun postCompletedCountingData(sessionDataList: List<SessionData>) {
        var upperRange = sessionDataList.size

        if (Utils.checkInternetConnection()) {
            // Each successful send lowers the count by the sync size, and the first failure stops
            // the loop. Example: 250 sessions with a sync size of 100 gives at most 3 calls (250,
            // 150, 50, then -50). The loop ends without a failure only if the sync size is
            // positive.
            while (upperRange > 0) {
                if (sendCompletedCountingData()) {
                    upperRange -= Utils.getSessionDataSyncSize()
                } else break
            }
        }
    }

    fun sendCompletedCountingData(): Boolean {
        // tryLock does not block. A second caller returns false at once and only logs that a sync
        // is already running. The finally block unlocks only on the path where the lock was
        // acquired.
        if (StockManagementApplication.countingDataSyncLock.tryLock()) {
            try {
                if (!Utils.checkInternetConnection()) {
                    Utils.realmDefaultInstance { realm ->
                        //Nothing to do here
                        false
                    }
                    return false
                }

                // Synced leftovers are purged and duplicate completed sessions removed before the
                // COMPLETE rows are read below, so duplicates are never sent.
                purgeSyncedCountingData()
                checkAndRemoveDuplicateSessionDataIfExist()

                // getString returns the "" default when the key is absent.
                val userName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
                val deviceId = Settings.Secure.getString(
                    StockManagementApplication.appContext()?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                var completedSessionDataList: List<SessionData> = emptyList()
                // copyFromRealm detaches the sessions, so setting deviceId below needs no write
                // transaction. That change reaches the database only through the
                // copyToRealmOrUpdate call after a successful response.
                return Utils.realmDefaultInstance { realm ->
                    completedSessionDataList = realm.copyFromRealm(
                        realm.where(SessionData::class.java)
                            .equalTo("status", Constants.STATUS_COMPLETE)
                            .findAll()
                    )
                    val batchParams = mutableListOf<BatchParams>()
                    val bagInventorySplitUps = mutableListOf<BagInventorySplitUp>()
                    val batchWiseConversionSplitUps = mutableListOf<BatchWiseConversionSplitUp>()
                    val uniqueBarcodes = mutableListOf<UniqueBarcode>()
                    val sessionDataBarcodes = mutableListOf<SessionDataBarcode>()
                    val sessionDataEanCodes = mutableListOf<SessionDataEancode>()
                    val rackLocationSessionDataList = mutableListOf<SessionData>()
                    for (sessionData in completedSessionDataList) {
                        sessionData.deviceId = deviceId
                        val sessionDataId = sessionData.id
                        rackLocationSessionDataList.add(sessionData)
                        val batchSplitupList = sessionData.batchParamsList

                        if (batchSplitupList.isNotEmpty()) {
                            for (batchSplitup in batchSplitupList) {
                                batchParams.add(
                                    convertCurrentBatchParamToRealmBatchParams(
                                        batchSplitup,
                                        sessionDataId,
                                        realm
                                    )
                                )
                            }
                        }

                        val bagSplitUpList = sessionData.baggedItemsInfo
                        if (bagSplitUpList.isNotEmpty()) {
                            for (bagSplitUp in bagSplitUpList) {
                                bagInventorySplitUps.add(
                                    convertCurrentBagItemInfoToRealmBagIS(bagSplitUp, sessionDataId, realm)
                                )
                            }
                        }

                        val batchWiseConversionSplitUpList = sessionData.batchWiseConvList
                        if (batchWiseConversionSplitUpList.isNotEmpty()) {
                            for (batchWiseConversionSplitup in batchWiseConversionSplitUpList) {
                                batchWiseConversionSplitUps.add(
                                    convertCurrentBatchWiseSplitupToRealmBatchWiseSplitup(
                                        batchWiseConversionSplitup,
                                        sessionDataId,
                                        realm
                                    )
                                )
                            }
                        }

                        //Unique Barcodes for Piecewise items
                        if (sessionData.piecewiseUniqueBarcodes.isNotEmpty()) {
                            val barcodes: List<String> = sessionData.piecewiseUniqueBarcodes.map { it.barcode }
                            val manuallyEnteredBarcodes = sessionData.manuallyEnteredUniqueBarcode.map { it.barcode }
                            for (pieceWiseBarcode in barcodes) {
                                if (pieceWiseBarcode in manuallyEnteredBarcodes) realm.where(PieceWiseBarcodes::class.java)
                                    .equalTo("batchUid", sessionData.batchUid)
                                    .equalTo("pieceWiseBarcode", pieceWiseBarcode)
                                    .findFirst()?.let {
                                        it.status = Constants.SCANNED
                                        realm.copyToRealmOrUpdate(it)
                                    }
                            }
                            val uniqueBarcodeList =
                                realm.where(UniqueBarcode::class.java)
                                    .equalTo("sessionDataId", sessionDataId)
                                    .findAll()
                            if (uniqueBarcodeList.isNotEmpty()) {
                                for (uniqueBarcode in uniqueBarcodeList)
                                    uniqueBarcodes.add(uniqueBarcode)
                            }
                        }

                        // Barcode and EAN code rows are collected for every completed session,
                        // whatever its product type.
                        var sessionDataBarcodeList: List<SessionDataBarcode> =
                            realm.where(SessionDataBarcode::class.java)
                                .equalTo("sessionDataId", sessionDataId).findAll()
                        if (sessionDataBarcodeList == null) {
                            sessionDataBarcodeList = RealmList()
                        }
                        if (sessionDataBarcodeList.isNotEmpty()) {
                            for (sessionDataBarcode in sessionDataBarcodeList)
                                sessionDataBarcodes.add(sessionDataBarcode)
                        }

                        var sessionDataEanCodeList: List<SessionDataEancode> =
                            realm.where(SessionDataEancode::class.java)
                                .equalTo("sessionDataId", sessionDataId).findAll()
                        if (sessionDataEanCodeList == null) {
                            sessionDataEanCodeList = RealmList()
                        }
                        if (sessionDataEanCodeList.isNotEmpty()) {
                            for (sessionDataEanCode in sessionDataEanCodeList)
                                sessionDataEanCodes.add(sessionDataEanCode)
                        }
                    }

                    // All completed sessions and their detail rows go out in a single request.
                    if (rackLocationSessionDataList.isNotEmpty()) {
                        var error: Long = 0
                        val countingDataResponse = schedulerEndPoint.sendCountingData(
                            userName,
                            rackLocationSessionDataList,
                            sessionDataBarcodes,
                            sessionDataEanCodes,
                            bagInventorySplitUps,
                            uniqueBarcodes,
                            batchParams,
                            batchWiseConversionSplitUps
                        ).executeWithRetry(onError = { throwable ->
                            Utils.logMessage(
                                Constants.ERROR,
                                Constants.STOCK_TAKE_SEND_COUNTED_DATA + " failed with error : " + throwable,
                                Constants.DEBUG_MODE
                            )
                            error = 1
                        })
                        // error is set to 1 only by the onError callback of executeWithRetry. In
                        // that case the response is never inspected and the method returns false.
                        if (error != 1.toLong()) {
                            // The response must be both successful and exactly 200. Any other
                            // code, including other 2xx codes, is logged as a failure and checked
                            // for an auth error.
                            if (countingDataResponse.isSuccessful && countingDataResponse.code() == 200) {
                                Utils.logMessage(
                                    Constants.INFO,
                                    Constants.STOCK_TAKE_SEND_COUNTED_DATA + " succeeded",
                                    Constants.DEBUG_MODE
                                )
                                val countingDataResponseBody = countingDataResponse.body()!!
                                // If the body reports no success, nothing is marked synced and
                                // false is returned. The sessions stay COMPLETE and are sent again
                                // on the next call.
                                if (countingDataResponseBody.isSuccess) {
                                    realm.executeTransaction {
                                        for (sessionData in rackLocationSessionDataList) {
                                            sessionData.status = Constants.STATUS_SYNCED
                                            sessionData.isSynced = true
                                            sessionData.isCompleted = true
                                            // Every session in this request gets the same server
                                            // id, taken from key "0" of the response table.
                                            sessionData.serverSessionId =
                                                countingDataResponseBody.idSessionData.hashTable["0"].toString()
                                            // The list entries are detached copies, so
                                            // copyToRealmOrUpdate is what writes the SYNCED status
                                            // back to the stored rows.
                                            realm.copyToRealmOrUpdate(sessionData)
                                        }
                                        val completedSessionDataIds =
                                            rackLocationSessionDataList.map { it.id }.toTypedArray()
                                        // In the same transaction, any session still COMPLETE
                                        // whose id was not in the sent list is deleted. After a
                                        // successful sync, no COMPLETE rows are left behind.
                                        realm.where(SessionData::class.java)
                                            .equalTo("status", Constants.STATUS_COMPLETE)
                                            .not()
                                            .`in`("id", completedSessionDataIds)
                                            .findAll()?.deleteAllFromRealm()
                                    }
                                    Utils.writeSessionDataDetailsSync()
                                    // This is the only path that returns true.
                                    return@realmDefaultInstance true
                                }
                            } else {
                                Utils.logMessage(
                                    Constants.ERROR,
                                    Constants.STOCK_TAKE_SEND_COUNTED_DATA + " failed with response : " + countingDataResponse,
                                    Constants.DEBUG_MODE
                                )
                                checkAndUpdateAnyAuthError(countingDataResponse)
                            }
                        }
                    }
                    false
                }
            } catch (e: Exception) {
                Utils.logErrorThrowable(TAG, "Error occurred while syncing counting data", e)
                Utils.realmDefaultInstance { realm ->

                }
                return false
            } finally {
                StockManagementApplication.countingDataSyncLock.unlock()
            }
        } else
            Utils.logMessage(
                Constants.UNABLE_TO_OBTAIN_LOCK,
                Constants.STOCK_TAKE_SEND_COUNTED_DATA + " is already in progress",
                Constants.DEBUG_MODE
            )

        return false
    }

    /**
     * This reverses the effect of a batch param on its variant. Used, damaged and bagging
     * quantities are reduced and unused is increased, with a null batch param counting as zero.
     * Example: usedQty 10 minus 4 gives 6, and unUsedQty 3 plus 1 gives 4. It reads the batch
     * param as it stands, so it has to run before resetSessionBatchParam.
     */
    private fun Realm.resetCurrentBatchParams(batchParam: BatchParams?, realm: Realm) {
        val localVariant = realm.where(Variant::class.java)
            .equalTo("batchUid", batchParam?.productVariantUid)
            .findFirst()
        localVariant?.let {
            it.usedQty = it.usedQty - ((batchParam?.usedQty ?: BigDecimal(0.0)))
            it.unUsedQty = it.unUsedQty + ((batchParam?.unUsedQty ?: BigDecimal(0.0)))
            it.damagedQty = it.damagedQty - ((batchParam?.damagedQty ?: BigDecimal(0.0)))
            it.baggingQty = it.baggingQty - ((batchParam?.baggedQty ?: BigDecimal(0.0)))
            it.parentBaggingQty = it.parentBaggingQty - ((batchParam?.parentBaggedQty ?: BigDecimal(0.0)))
            it.pieceBaggingQty = it.pieceBaggingQty - ((batchParam?.pieceBaggedQty ?: BigDecimal(0.0)))
        }
    }

    /**
     * This is read once when the service is built. A later change of the stored user name is not
     * seen by this instance.
     */
    private val currentUserName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "") ?: ""

    /**
     * With isResetSingleBatch, only the given session is reset, and product and sessionData must
     * be non-null once batch params exist. Otherwise, every COMPLETE session of this product with
     * endTime 0 created by the current user is reset. In both modes nothing at all is touched when
     * no batch params match, and all changes are committed in one transaction.
     */
    fun resetCountingData(product: Product?, sessionData: SessionData?, isResetSingleBatch: Boolean) {
        Utils.realmDefaultInstance { realm ->
            if (isResetSingleBatch)
                realm.where(BatchParams::class.java)
                    .equalTo("sessionDataId", sessionData?.id)
                    .findAll()?.let { currentBatchParamList ->
                        var currentBatchParam: BatchParams

                        if (currentBatchParamList.isNotEmpty()) {
                            realm.withListenersPaused {
                                realm.beginTransaction()

                                for (i in 0 until currentBatchParamList.size) {
                                    currentBatchParam = currentBatchParamList[i]!!
                                    realm.resetCurrentBatchParams(currentBatchParam, realm)
                                    currentBatchParam.resetSessionBatchParam()
                                    realm.copyToRealmOrUpdate(currentBatchParam)
                                }

                                resetBatchWiseSessionBarcode(
                                    product!!,
                                    sessionData!!,
                                    realm
                                )

                                updateCurrentPieceWiseBarcodeAndDeleteUniqueBarcodes(
                                    sessionData, realm
                                )

                                realm.where(BagInventorySplitUp::class.java)
                                    .equalTo("sessionDataId", sessionData.id)
                                    .findAll()?.deleteAllFromRealm()

                                realm.where(SessionDataBarcode::class.java)
                                    .equalTo("sessionDataId", sessionData.id)
                                    .findAll()?.let { sessionDataBarcodes ->
                                        resetConversionBarcodes(
                                            sessionDataBarcodes.map { it.id },
                                            realm
                                        )
                                    }

                                sessionData.resetSessionData()
                                realm.copyToRealmOrUpdate(sessionData)
                                realm.commitTransaction()
                            }
                        }
                    }
            else {
                val currentSessionData =
                    realm.where(SessionData::class.java)
                        .equalTo("itemCode", product?.itemCode)
                        .equalTo("endTime", 0)
                        .equalTo("createdBy", currentUserName)
                        .equalTo("status", Constants.STATUS_COMPLETE)
                        .findAll()
                val sessionDataIdList = currentSessionData.map { it.id }.toTypedArray()

                realm.where(BatchParams::class.java)
                    .`in`("sessionDataId", sessionDataIdList)
                    .findAll()?.let { currentBatchParamList ->
                        var currentBatchParam: BatchParams
                        var currentSession: SessionData

                        if (currentBatchParamList.isNotEmpty()) {
                            realm.withListenersPaused {
                                realm.beginTransaction()

                                for (i in 0 until currentBatchParamList.size) {
                                    currentBatchParam = currentBatchParamList[i]!!
                                    realm.resetCurrentBatchParams(currentBatchParam, realm)
                                    currentBatchParam.resetSessionBatchParam()
                                    realm.copyToRealmOrUpdate(currentBatchParam)
                                }

                                for (i in 0 until currentSessionData.size) {
                                    currentSession = currentSessionData[i]!!
                                    resetBatchWiseSessionBarcode(
                                        product!!,
                                        currentSession,
                                        realm
                                    )

                                    updateCurrentPieceWiseBarcodeAndDeleteUniqueBarcodes(
                                        currentSession, realm
                                    )
                                    realm.where(BagInventorySplitUp::class.java)
                                        .equalTo("sessionDataId", currentSession.id)
                                        .findAll()?.deleteAllFromRealm()

                                    realm.where(SessionDataBarcode::class.java)
                                        .equalTo("sessionDataId", currentSession.id)
                                        .findAll()?.let { sessionDataBarcodes ->
                                            resetConversionBarcodes(
                                                sessionDataBarcodes.map { it.id },
                                                realm
                                            )
                                        }

                                    currentSession.resetSessionData()
                                    realm.copyToRealmOrUpdate(currentSession)
                                }
                                realm.commitTransaction()
                            }
                        }
                    }
            }
        }
    }

    /**
     * errorBody().string() reads the error body stream, which can be read only once. It may throw
     * IOException.
     */
    @Throws(IOException::class)
    internal fun checkAndUpdateAnyAuthError(countingDataResponse: Response<SchedulerServiceApi.CountingDataResponse>) {
        if (Utils.isAuthError(countingDataResponse)) {
            StockManagementApplication.webReporterAuthErrors.onNext(
                AuthException(countingDataResponse.errorBody()?.string() ?: "")
            )
        }
    }

    /**
     * Existing RackLocation rows for each session are deleted first. The session's rackLocation is
     * then stored with its sessionDataId set, so a session without one ends up with no rows.
     */
    private fun updateRackLocationHistory(sessionDataList: List<SessionData>) {
        Utils.realmDefaultInstance { realm ->
            for (sessionData in sessionDataList) {
                realm.where(RackLocation::class.java).equalTo("sessionDataId", sessionData.id)
                    .findAll()
                    ?.deleteAllFromRealm()
                sessionData.rackLocation?.let { rackLocation ->
                    realm.insertOrUpdate(rackLocation.apply {
                        this.sessionDataId = sessionData.id
                    })
                }
            }
        }
    }
}
