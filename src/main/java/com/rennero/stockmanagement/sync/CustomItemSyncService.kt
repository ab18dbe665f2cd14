/*
 * Downloads the product catalogue and its related detail data from the server into the local Realm
 * database, and mirrors GRN-applicable products into GRNItemMaster rows.
 * performItemSyncInBackground reads the in-stock mode once and, on an IO thread, calls
 * getItemDetailsCount, which holds a class-wide lock around performItemSync. performItemSync first
 * pages through product headers, then syncs variants, UOMs, eancodes and, on RPOS_7, matrix data;
 * it finishes with barcode, supplier, parcel, session and configuration syncs. Each stage resumes
 * from a timestamp and page-number pair stored in a SyncDetail or GRNSyncDetail row under its own
 * key. Progress is published through AppState.fullSyncStatus and
 * StockManagementApplication.syncPercentage.
 */
package com.rennero.stockmanagement.sync

import android.util.Log
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.ProductSyncApi
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.GRNSyncDetail
import com.rennero.stockmanagement.model.ItemDetailSyncPayload
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.SyncDetailCounter
import com.rennero.stockmanagement.model.TimestampAndPageNum
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import io.realm.Realm
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import rx.schedulers.Schedulers

/**
 * Network calls go through the three injected API interfaces and StockPickSyncService. homeService
 * is field-injected, so it must be set before syncUpdateDetails, createAndUpdateVariantBarcodes or
 * syncReceiverDetails run.
 */
class CustomItemSyncService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi,
                                                private val itemSplitSyncApi: ProductSyncApi,
                                                private val parcelApi: ParcelApi,
                                                private val stockPickSyncService: StockPickSyncService) {

    companion object {
        /**
         * Held in the companion object, so every instance of the service shares one lock and two
         * instances cannot run an item sync at the same time. getItemSyncLock hands the same lock
         * to callers outside the class.
         */
        private val itemSyncLock = ReentrantLock()
        fun getItemSyncLock(): ReentrantLock {
            return itemSyncLock
        }
    }

    public val TAG = CustomItemSyncService::class.java.simpleName
    /**
     * Key of the SyncDetail and GRNSyncDetail rows that hold the product-header resume point. A
     * page number of -1 in those rows marks the full header sync as finished.
     */
    private val itemsKey = "items"

    /**
     * SyncDetail key whose timestamp marks the last variant barcode rebuild in
     * updateBatchWiseBarcode.
     */
    internal val variantBarcodeParamKey = "variantBarcodeParamKey"

    /**
     * SyncDetail key whose timestamp marks the last piecewise barcode sync in
     * updatePieceWiseBarcode.
     */
    private val piecewiseBarcodeParamKey = "piecewiseBarcodeParamKey"
    /**
     * GRNSyncDetail key for the supplier paging loop.
     */
    private val supplierKey = "supplierKey"

    /**
     * SyncDetail key for the item variant paging loop, which runs only on SERVE_QUICK.
     */
    private val itemVariantKey = "itemVariantKey"

    /**
     * GRNSyncDetail key for the transporter paging loop.
     */
    private val transporterKey = "transporterKey"

    private val syncError = "Error occurred during item sync"

    @Inject
    lateinit var homeService: HomeService

    /**
     * take(1) reads only the current mode value, and the filter drops an empty mode, so nothing
     * syncs until a mode is set. The mode value itself is ignored by the map step.
     */
    fun performItemSyncInBackground() {
        Utils.logMessage(TAG, "Item Sync in background started", Constants.DEBUG_MODE)
        AppState.instockMode().take(1).filter { it.isNotEmpty() }
                .observeOn(Schedulers.io())
                .map {
                    // Runs on Schedulers.io() because getItemDetailsCount and everything below it
                    // make blocking execute() calls.
                    getItemDetailsCount()
                }.doOnError { Utils.logErrorThrowable(TAG, syncError, it) }
                .subscribe({ result ->
                    if (result.first) Utils.logMessage(TAG, "Item Sync completed successfully", Constants.DEBUG_MODE)
                    else Utils.logMessage(TAG, "$syncError: ${result.second}", Constants.DEBUG_MODE)
                })
    }



    /**
     * Requires both the home menu and a valid stock-take license; performItemSync also requires
     * FREE_FLOW_MODE before it treats stock take as available.
     */
    private fun isStockTakeAvailable(): Boolean {
        return Utils.menuVisibility(listOf(Constants.MENU_HOME)) &&
                Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE)
    }

    /**
     * All three checks must pass: the OSE menu is visible, the version is supported and the
     * license is valid.
     */
    private fun isOSEAvailable(): Boolean {
        return Utils.checkOSEMenuVisible() && Utils.isVersionSupported(Constants.OSE_VERSION_TAG)
                && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.OSE_LICENSE_CODE)
    }

    /**
     * Returns (success, status). tryLock does not wait: if another thread holds the lock, the
     * method returns (false, SYNC_ALREADY_IS_INPROGRESS) straight away.
     */
    fun getItemDetailsCount(): Pair<Boolean,String> {
        var success = true
        var status = Constants.RESPONSE_STATUS_SUCCESS
        if (!itemSyncLock.tryLock()) {
            Log.w(TAG, "Unable to obtain lock, possibly a sync is already in progress from another thread. Returning without sync ${Thread.currentThread().name}")
            return Pair(false, Constants.SYNC_ALREADY_IS_INPROGRESS)
        }
        try {
            // The count response is mapped to Unit and discarded, so only whether the request
            // emits or fails decides if performItemSync runs.
            val itemDetailCount = schedulerServiceApi.getItemDetailCount(Utils.userName())
            itemDetailCount.map { }
                .subscribe ({
                    // success and status are read right after subscribe returns. They carry the
                    // sync outcome only when getItemDetailCount emits on the calling thread before
                    // subscribe returns.
                    val result = performItemSync()
                    // Both checks are needed because performItemSync returns (true, SYNC_FAILED)
                    // when a header page comes back unsuccessful, and (false, message) when it
                    // throws.
                    if (!result.first || result.second == Constants.SYNC_FAILED) {
                        success = false
                        status = "sync failed"
                    }
                },{
                    success = false
                    status = "sync failed"
                    Utils.logMessage("item-detail-count", it.stackTraceToString(), Constants.DEBUG_MODE)
                })
            return Pair(success,status)
        }
        catch (e: Exception){
            Utils.logMessage("item-detail-count", e.stackTraceToString(), Constants.DEBUG_MODE)
            return Pair(false, "sync failed")
        }
        finally {
            // The early return for a failed tryLock sits outside the try, so unlock only runs on
            // the thread that actually acquired the lock.
            itemSyncLock.unlock()
        }
    }

    /**
     * Runs the whole sync in sequence. Header pages come first, then detail syncs, then dependent
     * syncs. Returns (false, message) on an exception and (true, status) otherwise, where status
     * can still be SYNC_FAILED.
     */
    private fun performItemSync():Pair<Boolean, String> {
        try {
            var itemSyncStatus = Constants.RESPONSE_STATUS_SUCCESS
            var nextPageNumber: Long = 0
            var nextPageTimestamp: Long = 0
            // Stock take counts as available only in FREE_FLOW_MODE. isStockTakeModule is true if
            // stock take, OSE or selling-price verify is available.
            val isStockTakeAvailable = AppState.instockModeValue() == Constants.FREE_FLOW_MODE &&
                    isStockTakeAvailable()
            val isOSEAvailable: Boolean = isOSEAvailable()
            val isSpVerifyAvailable = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
            val isStockTakeModule = isStockTakeModule(isStockTakeAvailable, isOSEAvailable, isSpVerifyAvailable)
            val isGRNModule = isGRNModule()
            val isStockPickAvailable = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)) &&
                    Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_PICK_LICENSE_CODE)
            val isStockRefillAvailable = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL)) &&
                    Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_REFILL_LICENSE_CODE)

            // Reads the resume point in one Realm session. Both helpers return -1 when neither the
            // stock-take module nor the GRN module is active, which skips the header loop
            // entirely. A stored timestamp of 0 also sets the status to STATUS_IN_PROGRESS.
            Utils.realmDefaultInstance {
                nextPageTimestamp = this@CustomItemSyncService.nextPageTimeStamp(isStockTakeModule, it, isGRNModule)
                nextPageNumber = this@CustomItemSyncService.nextPageNumber(isStockTakeModule, it, isGRNModule)
            }

            // handleProductHeader returns -1 once the server reports no further page, and a failed
            // response sets -1 directly; either ends the loop.
            while (nextPageTimestamp > -1) {
                try {
                    // The payload's timestamp field carries the page number, while
                    // piecewiseBarcodeTimestamp carries the stored header timestamp.
                    val itemDetailSyncPayload = ItemDetailSyncPayload(timestamp = nextPageNumber,
                            pageSize = getPageSize(), piecewiseBarcodeTimestamp = nextPageTimestamp,
                            userId = Utils.userName())
                    val itemDetailResponse = itemSplitSyncApi.getSplitItems(itemDetailSyncPayload).execute()
                    if (itemDetailResponse.isSuccessful) {
                        // A status of STATUS_COMPLETED is left alone, so incremental runs after a
                        // finished full sync do not reset it to in-progress.
                        if (AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED &&
                                AppState.fullSyncStatusValue() != Constants.STATUS_IN_PROGRESS) {
                            AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
                        }
                        // A successful response with a null body throws here. The catch below then
                        // returns (false, message) and skips every later stage.
                        nextPageTimestamp = handleProductHeader(itemDetailResponse.body()!!,
                                isStockTakeModule, isGRNModule, nextPageNumber)
                        // Advances the page unless it is -1. For example, page 3 becomes 4, while
                        // -1 (full sync finished) stays -1.
                        nextPageNumber = getPageNumber(nextPageNumber)

                    } else {
                        // A non-successful response stops paging without throwing. The method
                        // still returns true but with SYNC_FAILED, and the detail stages are
                        // skipped.
                        nextPageTimestamp = -1
                        itemSyncStatus = Constants.SYNC_FAILED
                    }
                } catch (e: Exception) {
                    Utils.logErrorThrowable(TAG, syncError, e)
                    // Records the failure together with the timestamp that was being requested and
                    // the API that failed.
                    Utils.openRealmSaveErrorMessge(nextPageTimestamp, "performItemSync", "itemSplitSyncApi::getSplitItems", e.message ?: "")
                    itemSyncStatus = Constants.SYNC_FAILED
                    return Pair(false, e.message.toString())
                }
            }

            // Detail and dependent syncs run only when every header page succeeded. The last-sync
            // time preference is written only on that path, formatted with SYNC_DATE_FORMAT.
            if (itemSyncStatus != Constants.SYNC_FAILED) {
                syncItemDetails(isStockTakeModule, isGRNModule)
                syncUpdateDetails(isStockTakeAvailable, isGRNModule, isStockPickAvailable,
                        isStockRefillAvailable, isStockTakeModule)
                val lastSyncDateInString = SimpleDateFormat(Constants.SYNC_DATE_FORMAT).format(Date())
                Utils.setSharedPrefStr(Constants.SHARED_PREF_LAST_SYNC_TIME, lastSyncDateInString)
            } else {
                checkDeviceIsOffline()
            }
            return Pair(true,itemSyncStatus)
        } catch (e: Exception) {
            Utils.logErrorThrowable(TAG, syncError, e)
            checkDeviceIsOffline()
            return Pair(false,"sync failed")
        }
    }

    /**
     * All five resume points are read before any detail stage runs. Variants must come first,
     * because UOM, eancode and matrix updates all look up Product rows by item code.
     */
    private fun syncItemDetails(isStockTakeModule: Boolean, isGRNModule: Boolean) {
        val tsPgNoAndDetailCount = getTsPgNoAndDetailCountOfItemDetails()
        syncVariantDetails(isStockTakeModule, isGRNModule, tsPgNoAndDetailCount.variantTsAndPgNo)
        syncUOMDetails(isStockTakeModule, isGRNModule, tsPgNoAndDetailCount.uomTsAndPgNo)
        syncEancodeDetails(isStockTakeModule, isGRNModule, tsPgNoAndDetailCount.eancodeTsAndPgNo)

        if (Utils.baseProduct() == Constants.RPOS_7) {
            syncMatrixBatchEancodeDetails(isStockTakeModule, isGRNModule, tsPgNoAndDetailCount.matrixBatchEancodeTsAndPgNo)
            syncMatrixBatchParamDataDetails(isStockTakeModule, isGRNModule, tsPgNoAndDetailCount.matrixParamDataTsAndPgNo)
        }
    }

    /**
     * Kept as a lambda so Utils.realmDefaultInstance can run it and return its value; all five
     * counters come from the same Realm instance.
     */
    private val getTsPgNoAndDetailCountRealm: (Realm) -> TimestampAndPageNum = {
        realm ->
        val variantTsAndPgNo = getSyncDetailCount(Constants.BATCH_DETAIL_KEY, realm)
        val uomTsAndPgNo = getSyncDetailCount(Constants.UOM_DETAIL_KEY, realm)
        val eancodeTsAndPgNo = getSyncDetailCount(Constants.EANCODE_DETAIL_KEY, realm)
        val matrixBatchEancodeTsAndPgNo = getSyncDetailCount(Constants.MATRIX_EANCODE_KEY, realm)
        val matrixParamDataTsAndPgNo = getSyncDetailCount(Constants.MATRIX_PARAM_KEY, realm)
        TimestampAndPageNum(variantTsAndPgNo, uomTsAndPgNo, eancodeTsAndPgNo, matrixBatchEancodeTsAndPgNo, matrixParamDataTsAndPgNo) }

    // Stored timestamp and page number of a detail sync, with the product count as the total
    private fun getSyncDetailCount(key: String, realm: Realm): SyncDetailCounter {
        // A missing row gives timestamp 0 and page 0. The detail syncs treat that as never synced
        // and start a full paged download from page 0.
        val syncDetail = realm.where(SyncDetail::class.java).equalTo("key", key).findFirst()
        return SyncDetailCounter(timestamp = syncDetail?.timestamp ?: 0L,
                pageNumber = syncDetail?.pageNumber ?: 0L,
                totalDetailCount = realm.where(Product::class.java).count())
    }

    private fun getTsPgNoAndDetailCountOfItemDetails(): TimestampAndPageNum {
        return Utils.realmDefaultInstance (getTsPgNoAndDetailCountRealm)
    }

    /**
     * Pages from the stored page number until a page reports no next page or a request fails. An
     * exception is logged and rethrown; the stored page number lets a later sync resume there. An
     * unknown syncName yields (false, 0) and ends the loop.
     */
    private fun fullSyncDetail(syncName: String,
                               tsPgNoAndCount: SyncDetailCounter) {
        var nextPage = true
        // Starts at the stored page, so a full sync interrupted earlier continues after the last
        // page whose data and page number were committed together.
        var pageNumber = tsPgNoAndCount.pageNumber
        while (nextPage) {
            try {
                val result = when (syncName) {
                    Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS -> fullSyncItemBatches(nextPage, pageNumber,
                            tsPgNoAndCount.totalDetailCount)
                    Constants.SYNCING_UOM_DETAILS -> fullSyncUOMDetails(nextPage, pageNumber,
                            tsPgNoAndCount.totalDetailCount)
                    Constants.SYNCING_EANCODE_DETAILS -> fullSyncEancodeDetails(nextPage,pageNumber,
                            tsPgNoAndCount.totalDetailCount)
                    Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS ->
                        fullSyncMatrixBatchEancode(nextPage, pageNumber,
                                tsPgNoAndCount.totalDetailCount)
                    Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS ->
                        fullSyncMatrixParamData(nextPage, pageNumber,
                                tsPgNoAndCount.totalDetailCount)
                    else -> Pair(false,0L)
                }
                nextPage = result.first
                pageNumber = result.second
            } catch (e: Exception) {
                Utils.logErrorThrowable(TAG, syncError, e)
                // Stores the product count in the record, along with the failing stage's name.
                Utils.openRealmSaveErrorMessge(tsPgNoAndCount.totalDetailCount, "fullSyncDetail-" + syncName,
                        "ItemSplitSycApi::getItemBatches", e.message ?: "")
                // Rethrowing ends this detail stage and every later stage; performItemSync's outer
                // catch returns (false, "sync failed").
                throw e
            }
        }
    }

    /**
     * Fetches and stores one page of variants. The progress update, the merge into Product and GRN
     * rows, the variant upsert and the page-number bump all run in one transaction, so stored data
     * and the resume page move together. Example: page 4 is requested, page 5 is stored, and
     * (nextPage, 5) is returned. A failed response or null body returns (false, 4) without
     * throwing.
     */
    private fun fullSyncItemBatches(nextPage: Boolean, pageNumber: Long,
                                    itemBatchCount: Long): Pair<Boolean, Long> {
        var nextPage1 = nextPage
        var pageNumber1 = pageNumber
        val itemBatch = itemSplitSyncApi.getItemBatches(getEncryptedPayload(
        pageNumber = pageNumber1)).execute()
        if (itemBatch.isSuccessful && itemBatch.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemBatch.body()!!
                    val resultPair = handleItemBatchesStreamData(responseBody, itemBatchCount, realm)
                    nextPage1 = resultPair.first
                    // isIncremental is false, so the variants are appended to each product's
                    // existing list instead of replacing it.
                    updateVariantsInProductAndGRN(resultPair.second, false, realm)
                    realm.copyToRealmOrUpdate(resultPair.second)
                    pageNumber1 = pageNumber + 1
                    // Returns the managed row when it exists, or a new unmanaged SyncDetail, which
                    // copyToRealmOrUpdate then persists.
                    val itemBatchDetail = getItemSyncDetails(Constants.BATCH_DETAIL_KEY, realm)
                    itemBatchDetail.pageNumber = pageNumber1
                    realm.copyToRealmOrUpdate(itemBatchDetail)
                }
            }
        } else {
            nextPage1 = false
        }
        return Pair(nextPage1,pageNumber1)
    }

    /**
     * Serves both modes. Full syncs pass only a page number with an empty code list; incremental
     * syncs pass item codes and keep the default page of -1. The page size defaults to
     * DETAIL_PAGE_SIZE.
     */
    private fun getEncryptedPayload(itemCodes: List<Long> = listOf(), pageNumber: Long = -1,
                                    pageSize: Int = Constants.DETAIL_PAGE_SIZE): ItemDetailSyncPayload{
        return ItemDetailSyncPayload(
            productList = itemCodes,
            timestamp = pageNumber,
            pageSize = pageSize,
            userId = Utils.userName()
        )
    }

    /**
     * Same paging step as fullSyncItemBatches, applied to UOM rows, with the resume page stored
     * under UOM_DETAIL_KEY.
     */
    private fun fullSyncUOMDetails(nextPage: Boolean, pageNumber: Long, uomCount: Long): Pair<Boolean, Long> {
        var nextPage1 = nextPage
        var pageNumber1 = pageNumber
        val itemUOM = itemSplitSyncApi.getItemUOM(getEncryptedPayload(
        pageNumber = pageNumber1)).execute()
        if (itemUOM.isSuccessful && itemUOM.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemUOM.body()!!
                    val resultPair = handleUOMStreamData(responseBody, uomCount, realm)
                    nextPage1 = resultPair.first
                    updateUOMInGrnAndProduct(resultPair.second, false, realm)
                    realm.copyToRealmOrUpdate(resultPair.second)
                    pageNumber1 = pageNumber + 1
                    val itemBatchDetail = getItemSyncDetails(Constants.UOM_DETAIL_KEY, realm)
                    itemBatchDetail.pageNumber = pageNumber1
                    realm.copyToRealmOrUpdate(itemBatchDetail)
                }
            }
        } else {
            nextPage1 = false
        }
        return Pair(nextPage1,pageNumber1)
    }

    /**
     * Same paging step as fullSyncItemBatches, applied to eancode rows, with the resume page
     * stored under EANCODE_DETAIL_KEY.
     */
    private fun fullSyncEancodeDetails(nextPage: Boolean, pageNumber: Long, eancodeCount: Long): Pair<Boolean, Long> {
        var nextPage1 = nextPage
        var pageNumber1 = pageNumber
        val itemEancode = itemSplitSyncApi.getItemEancode(getEncryptedPayload(
        pageNumber = pageNumber1)).execute()
        if (itemEancode.isSuccessful && itemEancode.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemEancode.body()!!
                    val resultPair = handleEancodeStreamData(responseBody, eancodeCount, realm)
                    nextPage1 = resultPair.first
                    updateEancodeInGrnAndProduct(resultPair.second, false, realm)
                    realm.copyToRealmOrUpdate(resultPair.second)
                    pageNumber1 = pageNumber + 1
                    val itemBatchDetail = getItemSyncDetails(Constants.EANCODE_DETAIL_KEY, realm)
                    itemBatchDetail.pageNumber = pageNumber1
                    realm.copyToRealmOrUpdate(itemBatchDetail)
                }
            }
        } else {
            nextPage1 = false
        }
        return Pair(nextPage1,pageNumber1)
    }

    /**
     * Same paging step as fullSyncItemBatches, applied to matrix batch eancodes, with the resume
     * page stored under MATRIX_EANCODE_KEY.
     */
    private fun fullSyncMatrixBatchEancode(nextPage: Boolean, pageNumber: Long,
                                           matrixEancodeCount: Long): Pair<Boolean, Long> {
        var nextPage1 = nextPage
        var pageNumber1 = pageNumber
        val matrixEancode = itemSplitSyncApi.getMatrixEancode(getEncryptedPayload(
        pageNumber = pageNumber1)).execute()
        if (matrixEancode.isSuccessful && matrixEancode.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = matrixEancode.body()!!
                    val resultPair = handleMatrixBatchEancodeStreamData(responseBody,
                            matrixEancodeCount,
                            realm)
                    nextPage1 = resultPair.first
                    updateMatrixBatchEancodesInGrnAndProduct(resultPair.second, false, realm)
                    realm.copyToRealmOrUpdate(resultPair.second)
                    pageNumber1 = pageNumber + 1
                    val itemBatchDetail = getItemSyncDetails(Constants.MATRIX_EANCODE_KEY, realm)
                    itemBatchDetail.pageNumber = pageNumber1
                    realm.copyToRealmOrUpdate(itemBatchDetail)
                }
            }
        } else {
            nextPage1 = false
        }
        return Pair(nextPage1,pageNumber1)
    }

    /**
     * Same paging step as fullSyncItemBatches, applied to matrix batch parameter data, with the
     * resume page stored under MATRIX_PARAM_KEY.
     */
    private fun fullSyncMatrixParamData(nextPage: Boolean, pageNumber: Long,
                                        matrixParamDataCount: Long): Pair<Boolean, Long> {
        var nextPage1 = nextPage
        var pageNumber1 = pageNumber
        val matrixParamData = itemSplitSyncApi.getItemBatchParamData(getEncryptedPayload(
        pageNumber = pageNumber1)).execute()
        if (matrixParamData.isSuccessful && matrixParamData.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = matrixParamData.body()!!
                    val resultPair = handleMatrixBatchParamStreamData(responseBody,
                            matrixParamDataCount,
                            realm)
                    nextPage1 = resultPair.first
                    updateMatrixParamDetailsInGrnAndProduct(resultPair.second, false, realm)
                    realm.copyToRealmOrUpdate(resultPair.second)
                    pageNumber1 = pageNumber + 1
                    val itemBatchDetail = getItemSyncDetails(Constants.MATRIX_PARAM_KEY, realm)
                    itemBatchDetail.pageNumber = pageNumber1
                    realm.copyToRealmOrUpdate(itemBatchDetail)
                }
            }
        } else {
            nextPage1 = false
        }
        return Pair(nextPage1,pageNumber1)
    }

    /**
     * Refreshes one detail type only for products whose timestamp is newer than the given one.
     * Item codes are sent in batches of PIECEWISE_BARCODE_BATCH_SIZE. The incremental helpers
     * catch nothing, so a network exception propagates to performItemSync.
     */
    private fun incrementalDetailSync(syncName: String, timeStamp: Long) {
        var availableVariant = arrayOf<Long>()
        // Item codes of products changed since the given timestamp
        Utils.realmDefaultInstance { realm ->
            availableVariant = realm.where(Product::class.java).greaterThan("timestamp", timeStamp)
                    .findAll().map { product -> product.itemCode }.toTypedArray()
        }
        // When no product changed since the timestamp, no request is made.
        if (availableVariant.isNotEmpty()) {
            for (i in availableVariant.indices step Constants.PIECEWISE_BARCODE_BATCH_SIZE) {
                // Progress is published only while the status still names this stage.
                // updateSyncStatus sets that name only on a first run or while no full sync has
                // completed.
                if (AppState.fullSyncStatusValue() == syncName) {
                    // Progress is the share of codes already handled. For example, with 250 codes
                    // and a batch size of 100, it publishes 0, 40 and 80; 100 is never sent from
                    // here.
                    val percent = ((i / availableVariant.size.toDouble()) * 100).toInt()
                    StockManagementApplication.syncPercentage.onNext(percent)
                }
                // slice takes an inclusive range, so the batch ends at the index Utils.nextBatch
                // returns.
                val productCodes = availableVariant.slice(i..Utils.nextBatch(i,
                        availableVariant.size, Constants.PIECEWISE_BARCODE_BATCH_SIZE))
                incrementalSyncBatchWise(productCodes.toTypedArray(),syncName)
            }
        }
    }



    /**
     * An unknown syncName matches no branch and makes no request.
     */
    private fun incrementalSyncBatchWise(productCodes: Array<Long>, syncName: String) {
        when (syncName) {
            Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS -> incrementalBatchSync(productCodes)
            Constants.SYNCING_UOM_DETAILS -> incrementalUOMSync(productCodes)
            Constants.SYNCING_EANCODE_DETAILS -> incrementalEancodeSync(productCodes)
            Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS -> incrementalMatrixBatchEancodeSync(productCodes)
            Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS -> incrementalMatrixParamDetailSync(productCodes)
        }
    }

    /**
     * On success, the returned variants fully replace each affected product's variants
     * (isIncremental true). A non-successful response or null body is skipped silently.
     */
    private fun incrementalBatchSync(productCodes: Array<Long>) {
        val itemBatch = itemSplitSyncApi.getItemBatches(getEncryptedPayload(
        productCodes.toList())).execute()
        if (itemBatch.isSuccessful && itemBatch.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemBatch.body()!!
                    updateVariantsInProductAndGRN(responseBody.variants, true, realm)
                }
            }
        }
    }

    private fun incrementalUOMSync(productCodes: Array<Long>) {
        val itemUOM = itemSplitSyncApi.getItemUOM(getEncryptedPayload(
        productCodes.toList())).execute()
        if (itemUOM.isSuccessful && itemUOM.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemUOM.body()!!
                    updateUOMInGrnAndProduct(responseBody.uom, true, realm)
                }
            }
        }
    }

    private fun incrementalEancodeSync(productCodes: Array<Long>) {
        val itemEancode = itemSplitSyncApi.getItemEancode(getEncryptedPayload(
        productCodes.toList())).execute()
        if (itemEancode.isSuccessful && itemEancode.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = itemEancode.body()!!
                    updateEancodeInGrnAndProduct(responseBody.eancode, true, realm)
                }
            }
        }
    }

    private fun incrementalMatrixBatchEancodeSync(productCodes: Array<Long>) {
        val matrixEancode = itemSplitSyncApi.getMatrixEancode(getEncryptedPayload(
        productCodes.toList())).execute()
        if (matrixEancode.isSuccessful && matrixEancode.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = matrixEancode.body()!!
                    updateMatrixBatchEancodesInGrnAndProduct(responseBody.matrixEancode, true, realm)
                }
            }
        }
    }

    private fun incrementalMatrixParamDetailSync(productCodes: Array<Long>) {
        val matrixBatchParamData = itemSplitSyncApi.getItemBatchParamData(getEncryptedPayload(
        productCodes.toList())).execute()
        if (matrixBatchParamData.isSuccessful && matrixBatchParamData.body() != null) {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    val responseBody = matrixBatchParamData.body()!!
                    updateMatrixParamDetailsInGrnAndProduct(responseBody.batchParamData, true, realm)
                }
            }
        }
    }

    /**
     * When getVariantDetails is false, the stage is skipped entirely, including the timestamp copy
     * at the end, so its SyncDetail row keeps its previous value.
     */
    private fun syncVariantDetails(isStockTakeModule: Boolean, isGRNModule: Boolean,
                                   tsPgNoAndCount: SyncDetailCounter) {
        val hasVariantDetails = getVariantDetails(isStockTakeModule)
        if (!hasVariantDetails) {
            return
        }
        val timestamp = tsPgNoAndCount.timestamp
        updateSyncStatus(timestamp,Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS)
        // Timestamp 0 means the stage has never recorded a sync, so everything is downloaded page
        // by page; otherwise only products changed since that timestamp are refreshed.
        if (timestamp == 0L) {
            fullSyncDetail(Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS, tsPgNoAndCount)
        } else {
            incrementalDetailSync(Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS, timestamp)
        }
        // Copies the header timestamp into this stage's row, so the next run refreshes only
        // products changed after the current header sync.
        updateProductTimestampToDetail(Constants.BATCH_DETAIL_KEY, isStockTakeModule, isGRNModule)
    }

    /**
     * Wraps the timestamp copy in its own transaction, so it must be called outside any open
     * transaction.
     */
    private fun updateProductTimestampToDetail(syncKey: String, isStockTakeModule: Boolean, isGRNModule: Boolean) {
        Utils.realmDefaultInstance {
            it.executeTransaction {
                updateProductTimeStampToSyncDetails(syncKey, isStockTakeModule, isGRNModule, it)
            }
        }
    }

    /**
     * Groups the variants by distinct item code. findFirst()!! throws when a variant's item code
     * has no Product row; executeTransaction then cancels the whole page and the exception
     * propagates.
     */
    private fun updateVariantsInProductAndGRN(variant: List<Variant>, isIncremental: Boolean, realm: Realm) {
        variant.map { it.itemCode }.distinct().forEach { itemCode ->
            val toBeUpdatedProductData = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode).findFirst()!!
            val responseVariants = variant.filter { it.itemCode == itemCode }
            // In incremental mode, the product's list is emptied and every stored Variant and
            // VariantBarcodes row for the item is deleted, so the response becomes the item's
            // complete variant set.
            if (isIncremental) {
                toBeUpdatedProductData.variants = RealmList()
                realm.where(Variant::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
                realm.where(VariantBarcodes::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
            }
            responseVariants.forEach { variantData ->
                variantData.itemCode = toBeUpdatedProductData.itemCode
                variantData.itemName = toBeUpdatedProductData.itemName
                // Copying the product's timestamp onto each variant is what lets
                // updateBatchWiseBarcode select variants by timestamp later.
                variantData.timestamp = toBeUpdatedProductData.timestamp
                variantData.batchwiseBarcodes.forEach {barcode ->
                    barcode.value = lowerCaseTrim(barcode.value)
                }
                variantData.eancodes.forEach { barcode ->
                    barcode.value = lowerCaseTrim(barcode.value)
                }
            }
            toBeUpdatedProductData.variants.addAll(responseVariants)
            // True only if every variant has batchwise barcodes. An item whose variant list is
            // empty also yields true, because all() on an empty list is true.
            toBeUpdatedProductData.batchwiseBarcode = toBeUpdatedProductData.variants.all { it.batchwiseBarcodes.isNotEmpty() }
            Utils.removeBatchFromItemMaster(toBeUpdatedProductData)
            realm.copyToRealmOrUpdate(toBeUpdatedProductData)
            // The GRN mirror is rebuilt after the product row is written, so it copies the merged
            // list rather than only this response.
            updateGRNVariants(itemCode, realm, toBeUpdatedProductData)
        }
    }

    /**
     * Does nothing when the item code has no GRNItemMaster row. The GRN list is
     * replaced with the product's full variant list, not appended.
     */
    private fun updateGRNVariants(itemCode: Long, realm: Realm, toBeUpdatedProductData: Product?) {
        val toBeUpdatedGRNData = realm.where(GRNItemMaster::class.java).equalTo("itemCode", itemCode).findFirst() ?: return
        toBeUpdatedGRNData.variants = RealmList()
        toBeUpdatedGRNData.variants.addAll(toBeUpdatedProductData!!.variants)
        realm.copyToRealmOrUpdate(toBeUpdatedGRNData)
    }

    /**
     * Copies the timestamp of the header row under itemsKey into the row for key. If the header
     * row is missing, the copied value is 0, so the next run of that stage downloads everything
     * again.
     */
    private fun updateProductTimeStampToSyncDetails(key: String, isStockTakeModule: Boolean, isGRNModule: Boolean, realm: Realm) {
        val productSyncDetail = getItemSyncDetails(itemsKey, realm)
        val timestamp = productSyncDetail.timestamp
        val syncDetails = getItemSyncDetails(key, realm)
        syncDetails.timestamp = timestamp
        realm.copyToRealmOrUpdate(syncDetails)
    }

    /**
     * Unlike variants, this stage has no availability gate and always runs.
     */
    private fun syncUOMDetails(isStockTakeModule: Boolean,
                               isGRNModule: Boolean, tsPgNoAndCount: SyncDetailCounter) {
        val timestamp = tsPgNoAndCount.timestamp
        updateSyncStatus(timestamp,Constants.SYNCING_UOM_DETAILS)
        if (timestamp == 0L) {
            fullSyncDetail(Constants.SYNCING_UOM_DETAILS,tsPgNoAndCount)
        } else {
            incrementalDetailSync(Constants.SYNCING_UOM_DETAILS,timestamp)
        }
        updateProductTimestampToDetail(Constants.UOM_DETAIL_KEY,isStockTakeModule,isGRNModule)
    }

    /**
     * Writes only the Product rows. Incremental mode empties the product's UOM list and deletes
     * that item's UOM rows first, and Utils.updateUOMId is applied to the response list before it
     * is added.
     */
    private fun updateUOMInGrnAndProduct(uom: List<UOM>, isIncremental: Boolean, realm: Realm) {
        uom.map { it.itemCode }.distinct().forEach { itemCode ->
            val toBeUpdatedProductData = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode).findFirst()!!
            val uomResponse = uom.filter { it.itemCode == itemCode }
            if (isIncremental) {
                toBeUpdatedProductData.uoms = RealmList()
                realm.where(UOM::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
            }
            uomResponse.let {
                Utils.updateUOMId(it)
                toBeUpdatedProductData.uoms.addAll(it)
                realm.copyToRealmOrUpdate(toBeUpdatedProductData)
            }
        }
    }

    private fun syncEancodeDetails(isStockTakeModule: Boolean, isGRNModule: Boolean, tsPgNoAndCount: SyncDetailCounter) {
        val timestamp = tsPgNoAndCount.timestamp
        updateSyncStatus(timestamp,Constants.SYNCING_EANCODE_DETAILS)
        if (timestamp == 0L) {
            fullSyncDetail(Constants.SYNCING_EANCODE_DETAILS,tsPgNoAndCount)
        } else {
            incrementalDetailSync(Constants.SYNCING_EANCODE_DETAILS,timestamp)
        }
        updateProductTimestampToDetail(Constants.EANCODE_DETAIL_KEY,isStockTakeModule,isGRNModule)
    }

    /**
     * Same per-item merge as variants. Incremental mode deletes the item's Barcode rows before
     * adding, and the GRN barcode list is then rebuilt from the product's full list.
     */
    private fun updateEancodeInGrnAndProduct(eancode: List<Barcode>, isIncremental: Boolean, realm: Realm) {
        eancode.map { it.itemCode }.distinct().forEach { itemCode ->
            val toBeUpdatedProductData = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode).findFirst()!!
            val eancodeResponse = eancode.filter { it.itemCode == itemCode }
            if (isIncremental) {
                toBeUpdatedProductData.barcodes = RealmList()
                realm.where(Barcode::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
            }
            toBeUpdatedProductData.barcodes.addAll(eancodeResponse)
            realm.copyToRealmOrUpdate(toBeUpdatedProductData)
            updateGRNBarcodes(realm, itemCode, toBeUpdatedProductData)
        }
    }

    /**
     * Does nothing when the item has no GRNItemMaster row. Otherwise the GRN list is replaced with
     * GRNItemMasterBarcode copies whose code is normalised by lowerCaseTrim.
     */
    private fun updateGRNBarcodes(realm: Realm, itemCode: Long, toBeUpdatedProductData: Product?) {
        val toBeUpdatedGRNData = realm.where(GRNItemMaster::class.java).equalTo("itemCode", itemCode).findFirst() ?: return
        toBeUpdatedGRNData.barcodes = RealmList()
        toBeUpdatedGRNData.barcodes.addAll(toBeUpdatedProductData!!.barcodes.map { barcode ->
            getGRNBarcode(
                barcode
            )
        })
        realm.copyToRealmOrUpdate(toBeUpdatedGRNData)
    }

    /**
     * Runs only on RPOS_7, as chosen in syncItemDetails, with the same full-versus-incremental
     * rule as the other detail stages.
     */
    private fun syncMatrixBatchEancodeDetails(isStockTakeModule: Boolean, isGRNModule: Boolean, tsPgNoAndCount: SyncDetailCounter) {
        val timestamp = tsPgNoAndCount.timestamp
        updateSyncStatus(timestamp,Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS)
        if (timestamp == 0L) {
            fullSyncDetail(Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS, tsPgNoAndCount)
        } else {
            incrementalDetailSync(Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS, timestamp)
        }
        updateProductTimestampToDetail(Constants.MATRIX_EANCODE_KEY, isStockTakeModule, isGRNModule)
    }

    /**
     * Updates only the Product rows; no GRN mirror is kept for matrix eancodes.
     */
    private fun updateMatrixBatchEancodesInGrnAndProduct(matrixEancode: List<MatrixBatchEancode>, isIncremental: Boolean, realm: Realm) {
        matrixEancode.map { it.itemCode }.distinct().forEach { itemCode ->
            val toBeUpdatedProductData = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode).findFirst()!!
            val matrixEancodeResponse = matrixEancode.filter { it.itemCode == itemCode }
            if (isIncremental) {
                toBeUpdatedProductData.matrixCombinationEancode = RealmList()
                realm.where(MatrixBatchEancode::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
            }
            toBeUpdatedProductData.matrixCombinationEancode.addAll(matrixEancodeResponse)
            realm.copyToRealmOrUpdate(toBeUpdatedProductData)
        }
    }

    /**
     * Runs only on RPOS_7. This stage's row is keyed MATRIX_PARAM_KEY, which is separate from
     * MATRIX_BATCH_PARAM_KEY used by syncMatrixBatchParamDetails.
     */
    private fun syncMatrixBatchParamDataDetails(isStockTakeModule: Boolean,
                                                isGRNModule: Boolean,
                                                tsPgNoAndCount: SyncDetailCounter) {
        val timestamp = tsPgNoAndCount.timestamp
        updateSyncStatus(timestamp,Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS)
        if (timestamp == 0L) {
            fullSyncDetail(Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS, tsPgNoAndCount)
        } else {
            incrementalDetailSync(Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS, timestamp)
        }
        updateProductTimestampToDetail(Constants.MATRIX_PARAM_KEY, isStockTakeModule, isGRNModule)
    }

    private fun updateMatrixParamDetailsInGrnAndProduct(matrixParamData: List<MatrixParamData>, isIncremental: Boolean, realm: Realm) {
        matrixParamData.map { paramData ->
            paramData.itemCode
        }.distinct().forEach { itemCode ->
            val toBeUpdatedProductData = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode).findFirst()!!
            val matrixParamDataResponse = matrixParamData.filter { paramData ->
                paramData.itemCode == itemCode
            }
            if (isIncremental) {
                toBeUpdatedProductData.batchParamData = RealmList()
                realm.where(MatrixParamData::class.java).equalTo("itemCode", itemCode).findAll()?.deleteAllFromRealm()
            }
            // When the product's batchParamData is null, the safe call skips the add, and the
            // response rows are attached only through the separate upsert in
            // fullSyncMatrixParamData.
            toBeUpdatedProductData.batchParamData?.addAll(matrixParamDataResponse)
            realm.copyToRealmOrUpdate(toBeUpdatedProductData)
            updateGRNMatrixBatchParamData(realm, toBeUpdatedProductData, itemCode)
        }
    }

    /**
     * Replaces the GRN list with the product's full list. grnMatrixParamData mutates the product's
     * own MatrixParamData objects before they are added.
     */
    private fun updateGRNMatrixBatchParamData(realm: Realm, toBeUpdatedProductData: Product, itemCode: Long) {
        val toBeUpdatedGRNData = realm.where(GRNItemMaster::class.java).equalTo("itemCode", itemCode).findFirst() ?: return
        // With a null product list, the GRN row is left unchanged. The GRN row is a managed object
        // from findFirst, so assigning its list inside the caller's transaction writes it
        // directly.
        toBeUpdatedProductData.batchParamData?.let {
            toBeUpdatedGRNData.batchParamData = RealmList()
            toBeUpdatedGRNData.batchParamData!!.addAll(it.map { paramData ->
                grnMatrixParamData(
                    paramData, toBeUpdatedProductData.itemCode, realm
                )
            })
        }
    }

    /**
     * Progress is the number of Variant rows already stored, counted before this page is written,
     * divided by itemBatchCount. That total is the Product count, e.g. 300 rows against 1,200
     * products gives 25. A total of 0 makes the double division yield Infinity or NaN, which toInt
     * turns into Int.MAX_VALUE or 0.
     */
    private fun handleItemBatchesStreamData(responseBody: ProductSyncApi.ItemBatchesResponse, itemBatchCount: Long, realm: Realm): Pair<Boolean, List<Variant>> {
        if (AppState.fullSyncStatusValue() == Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS) {
            val count = realm.where(Variant::class.java).count()
            StockManagementApplication.syncPercentage
                    .onNext(((count.toDouble() / itemBatchCount) * 100).toInt())
        }
        return Pair(responseBody.nextPage,responseBody.variants)
    }

    /**
     * Same progress rule as handleItemBatchesStreamData, counting UOM rows against the product
     * count.
     */
    private fun handleUOMStreamData(responseBody: ProductSyncApi.ItemUOMResponse, uomCount: Long, realm: Realm): Pair<Boolean,List<UOM>> {
        if (AppState.fullSyncStatusValue() == Constants.SYNCING_UOM_DETAILS) {
            val count = realm.where(UOM::class.java).count()
            StockManagementApplication.syncPercentage
                    .onNext(((count.toDouble() / uomCount) * 100).toInt())
        }
        return Pair(responseBody.nextPage,responseBody.uom)
    }

    /**
     * Same progress rule as handleItemBatchesStreamData, counting Barcode rows against the product
     * count.
     */
    private fun handleEancodeStreamData(responseBody: ProductSyncApi.ItemEancodeResponse, eancodeCount: Long, realm: Realm): Pair<Boolean, List<Barcode>> {
        if (AppState.fullSyncStatusValue() == Constants.SYNCING_EANCODE_DETAILS) {
            val count = realm.where(Barcode::class.java).count()
            StockManagementApplication.syncPercentage
                    .onNext(((count.toDouble() / eancodeCount) * 100).toInt())
        }
        return Pair(responseBody.nextPage,responseBody.eancode)
    }

    /**
     * Same progress rule as handleItemBatchesStreamData, counting MatrixBatchEancode rows against
     * the product count.
     */
    private fun handleMatrixBatchEancodeStreamData(responseBody: ProductSyncApi.MatrixBatchEancodeResponse, matrixEancodeCount: Long, realm: Realm): Pair<Boolean,List<MatrixBatchEancode>> {
        if (AppState.fullSyncStatusValue() == Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS) {
            val count = realm.where(MatrixBatchEancode::class.java).count()
            StockManagementApplication.syncPercentage
                    .onNext(((count.toDouble() / matrixEancodeCount) * 100).toInt())
        }
        return Pair(responseBody.nextPage,responseBody.matrixEancode)
    }

    /**
     * Same progress rule as handleItemBatchesStreamData, counting MatrixParamData rows against the
     * product count.
     */
    private fun handleMatrixBatchParamStreamData(responseBody: ProductSyncApi.MatrixBatchParamResponse, matrixBatchParamDataCount: Long, realm: Realm): Pair<Boolean,List<MatrixParamData>> {
        if (AppState.fullSyncStatusValue() == Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS) {
            val count = realm.where(MatrixParamData::class.java).count()
            StockManagementApplication.syncPercentage
                    .onNext(((count.toDouble() / matrixBatchParamDataCount) * 100).toInt())
        }
        return Pair(responseBody.nextPage,responseBody.batchParamData)
    }

    /**
     * A completed status is never replaced. Otherwise, the status becomes DEVICE_OFFLINE only when
     * Utils.checkInternetConnection reports no connection, and -1 is published, the same value
     * updateSyncStatus emits when a stage starts.
     */
    private fun checkDeviceIsOffline() {
        if (AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
            if (!Utils.checkInternetConnection()) {
                AppState.fullSyncStatus(Constants.DEVICE_OFFLINE)
                StockManagementApplication.syncPercentage.onNext(-1)
            }
        }
    }

    /**
     * Stores one page of product headers and returns the timestamp to request next, or -1 to stop
     * the header loop.
     */
    private fun handleProductHeader(itemSyncResponse: ProductSyncApi.ItemSyncResponse, isStockTakeModule: Boolean,
                                    isGrnModule: Boolean, nextPageNumber: Long): Long {
        val nextPage = itemSyncResponse.nextPage
        val nextPageTimestamp = itemSyncResponse.nextPageTs ?: 0L
        if (AppState.fullSyncStatusValue() == Constants.STATUS_IN_PROGRESS) {
            val percentage = getProductCount(isStockTakeModule, isGrnModule).toDouble() /
                    Utils.sharedPreferences().getString(Constants.PRODUCT_COUNT,"0")!!.toDouble() * 100
            StockManagementApplication.syncPercentage.onNext(percentage.toInt())
        }
        val productData = itemSyncResponse.productHeader
        updateProductDetails(productData)
        // The resume point is written only when the server gives a positive next timestamp, and it
        // stores the page after the one just processed.
        if (nextPageTimestamp > 0) {
            updateSyncTimestamp(nextPageTimestamp, nextPageNumber)
        }
        // When no further page exists, the header sync is marked complete by setting page -1. This
        // is skipped when the page is already -1, i.e. when an earlier run finished the full sync.
        if (!nextPage && nextPageNumber != -1L) {
            updateFullItemSyncCompleted()
        }
        return if (nextPage) nextPageTimestamp else -1
    }

    /**
     * Sets page -1 under itemsKey in both SyncDetail and GRNSyncDetail. From then on getPageNumber
     * keeps -1 and header requests carry page -1 with the stored timestamp.
     */
    private fun updateFullItemSyncCompleted() {
        Utils.realmDefaultInstance {
            updateFullSyncCompleted(itemsKey, it)
            updateGRNFullSyncCompleted(itemsKey, it)
        }
    }

    private fun getProductCount(isStockTakeModule: Boolean, isGrnModule: Boolean): Long {
        return Utils.realmDefaultInstance (getProductCountRealm(isStockTakeModule, isGrnModule))
    }

    /**
     * Curried so realmDefaultInstance receives a (Realm) -> Long. When neither module is active it
     * returns 0 without querying.
     */
    private val getProductCountRealm: (Boolean, Boolean) -> (Realm) -> Long = {
        isStockTakeModule, isGrnModule -> { realm ->
            if (isStockTakeModule || isGrnModule) {
                realm.where(Product::class.java).count()
            } else {
                0L
            }
        }
    }

    private fun updateProductDetails(products: List<Product>) {
        Utils.realmDefaultInstance(updateProductDetailsRealm(products, this))
    }

    /**
     * The whole page is written in one transaction. Each product's GRN row is created or deleted
     * before the product itself is upserted.
     */
    private val updateProductDetailsRealm: (List<Product>, CustomItemSyncService) -> (Realm) -> Unit = { products, serviceObj ->
        {realm: Realm -> realm.executeTransaction {
            products.forEach { productData ->
                serviceObj.updateGRNProductData(productData, realm)
                realm.copyToRealmOrUpdate(productData)
            }
        }
    }
    }

    /**
     * Creates or overwrites a GRNItemMaster copy only when grnApplicable is 1 and the product type
     * is one of the six listed. Otherwise any existing GRN row is deleted, so a product that stops
     * qualifying disappears from GRN. The caller must hold an open transaction.
     */
    internal fun updateGRNProductData(productData: Product, realm: Realm) {
        val grnProductTypes = arrayOf(Constants.ITEM_TYPE_STANDARD, Constants.ITEM_TYPE_CONVERSION,
                Constants.ITEM_TYPE_MATRIX, Constants.ITEM_TYPE_PARENT_CHILD,
                Constants.ITEM_TYPE_SERIALISED, Constants.ITEM_TYPE_BAG_INVENTORY)
        if (productData.grnApplicable == 1L && grnProductTypes.contains(productData.productType)) {
            realm.copyToRealmOrUpdate(getGRNObject(productData))
        } else {
            deleteIfItemExist(productData.itemCode, realm)
        }
    }

    private fun deleteIfItemExist(itemCode: Long, realm: Realm) {
        val deleteProductData = realm.where(GRNItemMaster::class.java).equalTo("itemCode", itemCode).findFirst()
        deleteProductData?.deleteFromRealm()
    }

    /**
     * Runs after the header and detail stages. Each optional sync is gated by menu, license,
     * version or a completion preference, and the status is set to completed last.
     * syncReceiverDetails subscribes on Schedulers.io(), so its work may still be running at that
     * point.
     */
    private fun syncUpdateDetails(isStockTakeAvailable: Boolean, isGRNModule: Boolean, isStockPickAvailable: Boolean,
                                  isStockRefillAvailable: Boolean, isStockTakeModule: Boolean) {
        syncBarcodeAndMatrixCategoryDetails(isStockTakeModule, isGRNModule, isStockPickAvailable)
        syncPOSConfigurations()
        syncItemVariant()
        // Stock refill sessions are fetched only while STOCK_REFILL_SYNC_COMPLETED is not "true".
        if (isStockRefillAvailable && Utils.sharedPreferences().getString(Constants.STOCK_REFILL_SYNC_COMPLETED,"") != "true") {
            homeService.syncAllStockRefillSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!)
        }
        if (isGRNModule) {
            syncSupplierDetails()
        }
        if (Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG) &&
                Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK)) &&
                Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE)) {
            syncParcelDetails()
        }
        // Stock pick, and manual pick slips when supported, sync only while
        // STOCK_PICK_SYNC_COMPLETED is not "true".
        if (isStockPickAvailable && Utils.sharedPreferences().getString(Constants.STOCK_PICK_SYNC_COMPLETED,"") != "true") {
            stockPickSyncService.syncStockPick(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!, false)
            if (Utils.isManualPickSlipSupported()) {
                homeService.syncManualPickSlipAllSession(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!)
            }
        }
        syncPendingAuditSession(isStockTakeAvailable)
        syncConfiguration()
        changeFullSyncStatusToCompleted()
    }

    /**
     * The receiver list always syncs on this path; transporters sync only when the parcel entry
     * feature is on.
     */
    private fun syncParcelDetails() {
        syncReceiverDetails()
        if (Utils.isParcelEntryFeature()) {
            syncTransporterDetails()
        }
    }

    /**
     * Variant barcodes are always rebuilt. Matrix batch parameters and piecewise barcodes also
     * need stock take (home menu and license, with no mode check), GRN, or stock pick.
     */
    private fun syncBarcodeAndMatrixCategoryDetails(isStockTakeModule: Boolean,
                                                    isGRNModule: Boolean,
                                                    isStockPickAvailable: Boolean) {
        updateBatchWiseBarcode(isStockTakeModule, isGRNModule)
        if ((Utils.menuVisibility(listOf(Constants.MENU_HOME)) &&
                        Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE)) ||
                isGRNModule || isStockPickAvailable) {
            syncMatrixBatchParamDetails()
            updatePieceWiseBarcode(isStockTakeModule, isGRNModule)
        }
    }

    /**
     * Pages suppliers from the stored GRNSyncDetail point until the timestamp is -1. The page
     * number is incremented before the page is saved, so the stored page is the next one to
     * request. Example: from (0, 0), the request is (0, 0) and page 1 is stored. Exceptions are
     * not caught here.
     */
    private fun syncSupplierDetails() {
        Utils.realmDefaultInstance {
            val details = getGRNItemSyncDetails(supplierKey, it)
            updateSyncStatus(details.timestamp,Constants.SYNCING_SUPPLIER_DETAILS)
            var timestamp = details.timestamp
            var pageNumber = details.pageNumber
            while (timestamp > -1L) {
                val supplierDetailsResponse = schedulerServiceApi.getSupplierDetails(timestamp, pageNumber).execute()
                if (supplierDetailsResponse.isSuccessful) {
                    pageNumber = getPageNumber(pageNumber)
                    timestamp = updateSupplierDetails(supplierDetailsResponse.body()!!,it, pageNumber)
                } else {
                    Utils.logMessage("Request Failed", supplierDetailsResponse.body().toString(), Constants.DEBUG_MODE)
                    timestamp = -1
                }
            }
        }
    }

    /**
     * Same loop as syncSupplierDetails, but uses parcelApi and the transporterKey row.
     */
    private fun syncTransporterDetails() {
        Utils.realmDefaultInstance {
            val details = getGRNItemSyncDetails(transporterKey, it)
            updateSyncStatus(details.timestamp,Constants.SYNCING_TRANSPORTER_DETAILS)
            var timestamp = details.timestamp
            var pageNumber = details.pageNumber
            while (timestamp > -1L) {
                val transporterDetailsResponse = parcelApi.getTransporterDetails(timestamp, pageNumber).execute()
                if (transporterDetailsResponse.isSuccessful) {
                    pageNumber = getPageNumber(pageNumber)
                    timestamp = updateTransporterDetails(transporterDetailsResponse.body()!!,it, pageNumber)
                } else {
                    Utils.logMessage("Request Failed", transporterDetailsResponse.body().toString(),Constants.DEBUG_MODE)
                    timestamp = -1
                }
            }
        }
    }

    /**
     * Runs until RECEIVER_LIST_SYNC_COMPLETED is "true". Errors are logged and suppressed by the
     * transformer. The flag is set once saveReceiver has been subscribed to, without waiting for
     * it to finish.
     */
    private fun syncReceiverDetails() {
        val syncCompleted = Utils.sharedPreferences().getString(Constants.RECEIVER_LIST_SYNC_COMPLETED,"")
        if (syncCompleted != "true") {
            parcelApi.getReceiver()
                    .subscribeOn(Schedulers.io())
                    .compose(Transformers.logAndSuppressError())
                    .subscribe {
                        homeService.saveReceiver(it).subscribe()
                        Utils.setSharedPrefStr(Constants.RECEIVER_LIST_SYNC_COMPLETED, "true")
                    }
        }
    }

    /**
     * Saves the transporters and the resume point in separate transactions, so it must be called
     * outside any open transaction.
     */
    private fun updateTransporterDetails(responseBody: SchedulerServiceApi.TransporterSyncResponse,
                                         realm: Realm, nextPageNum: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.transporter) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(GRNSyncDetail(transporterKey, responseBody.nextPageTs!!, nextPageNum))
            }
        } else if (responseBody.transporter.isEmpty() && nextPageNum - 1 == 0L) {
            updateTimestamp(-1L, transporterKey, false, realm)
        }
        if (!responseBody.nextPage && nextPageNum != -1L) {
            updateGRNFullSyncCompleted(transporterKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * Same as updateTransporterDetails, but without the empty-first-page branch.
     */
    private fun updateSupplierDetails(responseBody: SchedulerServiceApi.SupplierSyncResponse,
                                      realm: Realm, nextPageNum: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.supplier) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(GRNSyncDetail(supplierKey, responseBody.nextPageTs!!, nextPageNum))
            }
        }
        if (!responseBody.nextPage && nextPageNum != -1L) {
            updateGRNFullSyncCompleted(supplierKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * Same pattern as updateSupplierDetails, but writes the SyncDetail table and marks completion
     * there.
     */
    private fun updateItemVariantDetails(responseBody: SchedulerServiceApi.VariantSyncResponse,
                                         realm: Realm, nextPageNum: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.itemVariant) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(SyncDetail(itemVariantKey, responseBody.nextPageTs!!, nextPageNum))
            }
        }
        if (!responseBody.nextPage && nextPageNum != -1L) {
            updateFullSyncCompleted(itemVariantKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * Switches the status to this stage and resets progress only on a stage's first run (timestamp
     * 0) or while no full sync has completed. Example: a later incremental run with timestamp 500
     * after STATUS_COMPLETED leaves the status untouched.
     */
    private fun updateSyncStatus(timeStamp: Long, syncName: String) {
        if (timeStamp == 0L || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
            AppState.fullSyncStatus(syncName)
            StockManagementApplication.syncPercentage.onNext(-1)
        }
    }

    /**
     * Same paging loop as syncSupplierDetails, but resumes from the SyncDetail row under
     * MATRIX_BATCH_PARAM_KEY.
     */
    private fun syncMatrixBatchParamDetails() {
        Utils.realmDefaultInstance {
            val details = getItemSyncDetails(Constants.MATRIX_BATCH_PARAM_KEY,it)
            updateSyncStatus(details.timestamp,Constants.MATRIX_BATCH_PARAMS_SYNC_PROGRESS)
            var timestamp = details.timestamp
            var pageNumber = details.pageNumber
            while (timestamp > -1L) {
                val matrixDetailsResponse = schedulerServiceApi.getMatrixBatchParams(timestamp, pageNumber).execute()
                if (matrixDetailsResponse.isSuccessful) {
                    pageNumber = getPageNumber(pageNumber)
                    timestamp = updateMatrixBatchParaDetail(matrixDetailsResponse.body()!!,it, pageNumber)
                } else {
                    Utils.logMessage(Constants.MATRIX_BATCH_PARAM_KEY + " failed",
                            matrixDetailsResponse.body().toString(), Constants.DEBUG_MODE)
                    timestamp = -1
                }
            }
        }
    }

    private fun updateMatrixBatchParaDetail(responseBody: SchedulerServiceApi.MatrixBatchParamSyncResponse,
                                            realm: Realm, nextPageNum: Long): Long {
        realm.executeTransaction {
            // Each row gets a composite id before the upsert, so a repeated name and category pair
            // overwrites the existing row.
            realm.copyToRealmOrUpdate(responseBody.matrixBatchParamData.map { updateMatrixBatchParamId(it) })
        }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(SyncDetail(Constants.MATRIX_BATCH_PARAM_KEY, responseBody.nextPageTs!!, nextPageNum))
            }
        } else if (responseBody.matrixBatchParamData.isEmpty() && (responseBody.nextPageTs ?: 0L) == 0L) {
            updateTimestamp(-1L, Constants.MATRIX_BATCH_PARAM_KEY, true, realm)
        }
        if (!responseBody.nextPage && nextPageNum != -1L) {
            updateFullSyncCompleted(Constants.MATRIX_BATCH_PARAM_KEY, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * isItemSync picks the SyncDetail table; otherwise the GRNSyncDetail table is used. It opens
     * its own transaction, so Realm's ban on nested transactions means it cannot be called from
     * inside one.
     */
    private fun updateTimestamp(timeStamp: Long, key: String, isItemSync: Boolean, realm: Realm) {
        if (isItemSync) {
            val itemDetails = getItemSyncDetails(key, realm)
            realm.executeTransaction {
                itemDetails.timestamp = timeStamp
                realm.copyToRealmOrUpdate(itemDetails)
            }
        } else {
            val grnDetails = getGRNItemSyncDetails(key, realm)
            realm.executeTransaction {
                grnDetails.timestamp = timeStamp
                realm.copyToRealmOrUpdate(grnDetails)
            }
        }
    }

    /**
     * Page -1 marks a keyed full sync as finished; getPageNumber then keeps it at -1. It opens its
     * own transaction.
     */
    private fun updateFullSyncCompleted(key: String, realm: Realm) {
        val itemDetails = getItemSyncDetails(key, realm)
        realm.executeTransaction {
            itemDetails.pageNumber = -1L
            realm.copyToRealmOrUpdate(itemDetails)
        }
    }

    /**
     * GRNSyncDetail counterpart of updateFullSyncCompleted, with the same transaction rule.
     */
    private fun updateGRNFullSyncCompleted(key: String, realm: Realm) {
        val grnDetails = getGRNItemSyncDetails(key, realm)
        realm.executeTransaction {
            grnDetails.pageNumber = -1L
            realm.copyToRealmOrUpdate(grnDetails)
        }
    }

    private fun updateMatrixBatchParamId(matrixBatchParamData: MatrixBatchParamData): MatrixBatchParamData {
        // The id is the parameter name and category id joined by a colon, e.g. "Size" and 12 give
        // "Size:12".
        matrixBatchParamData.id = matrixBatchParamData.batchParamName + ":" +
                matrixBatchParamData.categoryId
        return matrixBatchParamData
    }

    private fun changeFullSyncStatusToCompleted() {
        val fullSyncStatus = AppState.fullSyncStatusValue()
        // A STATUS_PENDING status is also left unchanged.
        if (fullSyncStatus != Constants.STATUS_COMPLETED && fullSyncStatus != Constants.STATUS_PENDING) {
            AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
        }
    }

    /**
     * Writes the same next timestamp and next page under itemsKey into both tables. For example,
     * after page 2 is processed, page 3 is stored.
     */
    private fun updateSyncTimestamp(nextPageTimestamp: Long, nextPageNumber: Long) {
        Utils.realmDefaultInstance {
            it.executeTransaction {
                it.copyToRealmOrUpdate(SyncDetail(itemsKey, nextPageTimestamp, getPageNumber(nextPageNumber)))
                it.copyToRealmOrUpdate(GRNSyncDetail(itemsKey, nextPageTimestamp, getPageNumber(nextPageNumber)))
            }
        }
    }

    private fun isGRNModule(): Boolean {
        return Utils.menuVisibility(listOf(Constants.MENU_GRN)) &&
                Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE)
    }

    /**
     * Writes one VariantBarcodes row per batchwise barcode, then passes each variant to
     * homeService. The id joins item code, variant id and the barcode value as received, with no
     * separator, while the barcode field holds the lowerCaseTrim form. Must run inside a
     * transaction.
     */
    internal fun createAndUpdateVariantBarcodes(variant: List<Variant>, realm: Realm) {
        var variantBarcode: VariantBarcodes
        for (variantData in variant) {
            for (barcodeData in variantData.batchwiseBarcodes) {
                variantBarcode = VariantBarcodes()
                variantBarcode.id = "" + variantData.itemCode + variantData.id + barcodeData.value
                variantBarcode.itemCode = variantData.itemCode
                variantBarcode.variantId = variantData.id
                variantBarcode.barcode = lowerCaseTrim(barcodeData.value)
                variantBarcode.locationId = variantData.locationId
                variantBarcode.variantBatchUid = variantData.batchUid
                variantBarcode.itemName = variantData.itemName
                variantBarcode.rowId = barcodeData.rowId
                variantBarcode.itemVariantId = variantData.variantId
                realm.copyToRealmOrUpdate(variantBarcode)
            }
            homeService.updateConversionBarcodeDetails(variantData, realm)
        }
    }

    /**
     * Runs only when SYNCED_PENDING_AUDIT_SESSION is exactly "false"; a missing preference reads
     * as "" and skips it. The flag is set to "true" straight away, without waiting for the
     * asynchronous session sync.
     */
    private fun syncPendingAuditSession(isStockTakeAvailable: Boolean) {
        val isSyncCompleted = Utils.sharedPreferences().getString(Constants.SYNCED_PENDING_AUDIT_SESSION,"")
        if (isSyncCompleted == "false") {
            // Without stock take, and when the smart-mode schedule status is complete (also the
            // default), the user name is pushed to checkForUpdatesSubject instead of syncing
            // sessions.
            if (!isStockTakeAvailable && Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS,Constants.STATUS_COMPLETE) ==
                    Constants.STATUS_COMPLETE) {
                StockManagementApplication.checkForUpdatesSubject.onNext(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!)
            } else {
                homeService.syncAllSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!)
                        .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
                        .subscribe({
                }, {
                    Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of sessions for failed!", it)
                })
            }
            Utils.setSharedPrefStr(Constants.SYNCED_PENDING_AUDIT_SESSION, "true")
        }
    }

    /**
     * Returns the stored header timestamp when either module is active, otherwise -1. Calling it
     * can switch the status to STATUS_IN_PROGRESS through getStockTakeLastItemSyncTimeStamp.
     */
    internal fun nextPageTimeStamp(isStockTakeModule: Boolean,
                                   realm: Realm, isGRNModule: Boolean): Long {
        return if (isStockTakeModule || isGRNModule) {
            getStockTakeLastItemSyncTimeStamp(realm)
        } else {
            -1L
        }
    }

    /**
     * Returns the stored header page, which is -1 once the full header sync has finished.
     */
    internal fun nextPageNumber(isStockTakeModule: Boolean,
                                realm: Realm, isGRNModule: Boolean): Long {
        return if (isStockTakeModule || isGRNModule) {
            return getItemSyncDetails(itemsKey, realm).pageNumber
        } else {
            -1L
        }
    }

    private fun getStockTakeLastItemSyncTimeStamp(realm: Realm): Long {
        val itemDetails = getItemSyncDetails(itemsKey, realm)
        // A header timestamp of 0 means no header page has been stored yet, so the status is set
        // to in-progress. This also happens when the barcode stages call nextPageTimeStamp.
        if (itemDetails.timestamp == 0L) {
            AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
        }
        return itemDetails.timestamp
    }

    /**
     * Returns the managed row when it exists, so callers must change it inside a transaction.
     * Otherwise it returns a new unmanaged row with timestamp 0 that is saved only if copied to
     * Realm.
     */
    private fun getItemSyncDetails(key: String, realm: Realm): SyncDetail {
        val isRecordExists = realm.where(SyncDetail::class.java).equalTo("key", key).findFirst()
        return isRecordExists ?: SyncDetail(key, 0L)
    }

    private fun getGRNItemSyncDetails(key: String, realm: Realm): GRNSyncDetail {
        val isRecordExists = realm.where(GRNSyncDetail::class.java).equalTo("key", key).findFirst()
        // A missing row defaults to timestamp 0 and page 0.
        return isRecordExists ?: GRNSyncDetail(key, 0L, 0L)
    }

    internal fun getSyncDetail(key: String, realm: Realm): Long {
        val isRecordExists = realm.where(SyncDetail::class.java).equalTo("key", key).findFirst()
        // Unlike getItemSyncDetails, a missing row gives -1, so greaterThan("timestamp", -1)
        // selects every row with a non-negative timestamp on the first run.
        return if (isRecordExists != null) isRecordExists.timestamp else -1
    }

    private fun updateBatchWiseBarcode(isStockTakeModule: Boolean,
                                       isGrnModule: Boolean) {
        // Rebuilds variant barcodes for variants changed since the last barcode sync
        Utils.realmDefaultInstance { realm ->
            val timestamp = getSyncDetail(variantBarcodeParamKey, realm)
            // The new mark is the current header timestamp. When neither module is active this is
            // -1, so the next run again selects every variant.
            val maxTimeStamp = nextPageTimeStamp(isStockTakeModule, realm, isGrnModule)
            val variants = realm.where(Variant::class.java).greaterThan("timestamp", timestamp).findAll()
            // When no variant is newer than the mark, the mark is not moved.
            if (variants.isNotEmpty()) {
                realm.executeTransaction {
                    createAndUpdateVariantBarcodes(variants, realm)
                    realm.copyToRealmOrUpdate(SyncDetail(variantBarcodeParamKey, maxTimeStamp))
                }
            }
        }
    }

    /**
     * Handles only products flagged piecewiseBarcode with a timestamp above the stored mark.
     * Utils.syncPieceWiseBarcodes is called inside the transaction with schedulerServiceApi, and
     * the mark then moves to the current header timestamp.
     */
    private fun updatePieceWiseBarcode(isStockTakeModule: Boolean,
                                       isGRNModule: Boolean) {
        Utils.realmDefaultInstance {
            val itemCodes: Array<Long>
            val timestamp = getSyncDetail(piecewiseBarcodeParamKey, it)
            val maxTimeStamp = nextPageTimeStamp(isStockTakeModule, it, isGRNModule)
            val productCode = it.where(Product::class.java)
                    .greaterThan("timestamp", timestamp).equalTo("piecewiseBarcode", true).findAll()
            itemCodes = productCode.map { itemCodesArray -> itemCodesArray.itemCode }.toTypedArray()
            if (itemCodes.isNotEmpty()) {
                it.executeTransaction {
                    // The status switches on a first run (mark -1) or while no full sync has
                    // completed.
                    if (timestamp == -1L || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
                        AppState.fullSyncStatus(Constants.PIECEWISE_BARCODE_SYNC_PROGRESS)
                    }
                    Utils.syncPieceWiseBarcodes(itemCodes, it, true, schedulerServiceApi)
                    it.copyToRealmOrUpdate(SyncDetail(piecewiseBarcodeParamKey, maxTimeStamp))
                }
            }
        }
    }

    private fun getPageSize():Int {
        return Constants.DETAIL_PAGE_SIZE
    }

    /**
     * Always true for the stock-take module or RPOS_7. Otherwise it is true when any
     * GRN_VARIANT_REQUIRED_CONFIGURATION preference reads "true" (case-insensitive), with a
     * missing preference treated as false.
     */
    private fun getVariantDetails(isStockTakeModule: Boolean): Boolean {
        if (isStockTakeModule || Utils.baseProduct() == Constants.RPOS_7) {
            return true
        }
        return Constants.GRN_VARIANT_REQUIRED_CONFIGURATION.any { config ->
            Utils.sharedPreferences().getString(config, "false")!!
                    .toBoolean()
        }
    }

    /**
     * Builds a fresh GRNItemMaster from the product's header fields. Variants, barcodes and batch
     * parameter data are not set here; the detail stages fill them in later.
     */
    private fun getGRNObject(product: Product): GRNItemMaster {
        val grnItemMaster = GRNItemMaster()
        grnItemMaster.itemCode = product.itemCode
        grnItemMaster.dataEntryType = product.dataEntryType
        grnItemMaster.decimalPoint = product.decimalPoint
        grnItemMaster.itemName = product.itemName
        grnItemMaster.sessionId = product.sessionId
        grnItemMaster.timestamp = product.timestamp
        grnItemMaster.taxType = product.taxType
        grnItemMaster.allowPurchase = product.allowPurchase
        grnItemMaster.productType = getGRNProductType(product)
        grnItemMaster.minShelfLife = product.minShelfLife
        grnItemMaster.minShelfLifePercentage = product.minShelfLifePercentage
        grnItemMaster.shelfLife = product.shelfLife
        grnItemMaster.packedDateFlag = product.packedDateFlag
        grnItemMaster.expiryDateFlag = product.expiryDateFlag
        grnItemMaster.mfrBatchFlag = product.mfrBatchFlag
        grnItemMaster.packedDateConfirmation = product.packedDateConfirmation
        grnItemMaster.expiryDateConfirmation = product.expiryDateConfirmation
        // A null price type falls back to MULTIPLE_SELLING_MULTIPLE_MRP.
        grnItemMaster.priceType = product.priceType ?: Constants.MULTIPLE_SELLING_MULTIPLE_MRP
        grnItemMaster.suppliers = product.suppliers
        grnItemMaster.productStatus = product.productStatus
        grnItemMaster.prepared = product.prepared
        grnItemMaster.receivedUnit = product.receivedUnit
        grnItemMaster.totalStock = product.totalStock
        grnItemMaster.serialNumberCount = product.serialNumberCount
        grnItemMaster.piecewiseBarcode = product.piecewiseBarcode
        // Manual barcodes are allowed only when the product allows them, its type is in
        // MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES, and it is not piecewise. A piecewise product
        // always gets false.
        grnItemMaster.manualBarcodeAllowed = product.allowManualBarcode && Constants.MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES.contains(product.productType) && !product.piecewiseBarcode
        grnItemMaster.itemAlias = product.itemAlias
        grnItemMaster.category1 = product.category1
        grnItemMaster.category2 = product.category2
        grnItemMaster.category3 = product.category3
        grnItemMaster.category4 = product.category4
        grnItemMaster.category5 = product.category5
        grnItemMaster.category6 = product.category6
        grnItemMaster.category7 = product.category7
        grnItemMaster.category8 = product.category8
        grnItemMaster.category9 = product.category9
        grnItemMaster.category10 = product.category10
        return grnItemMaster
    }

    /**
     * Conversion items keep their type on RPOS_6. On RPOS_7 they keep it only when the version is
     * supported and some UOM has an attribute in GRN_CONVERSION_ATTRIBUTES. Any other conversion
     * item becomes ITEM_TYPE_STANDARD, and non-conversion types pass through unchanged.
     */
    private fun getGRNProductType(product: Product): String {
        val baseProduct = Utils.baseProduct()
        if (product.productType == Constants.ITEM_TYPE_CONVERSION) {
            if (baseProduct == Constants.RPOS_6) {
                return Constants.ITEM_TYPE_CONVERSION
            } else if (baseProduct == Constants.RPOS_7
                    && Utils.isVersionSupported(Constants.GRN_CONVERSION_ITEM_VERSION_TAG) &&
                    product.uoms.any{ uom -> Constants.GRN_CONVERSION_ATTRIBUTES.contains(uom.conversionAttributeType) }) {
                return Constants.ITEM_TYPE_CONVERSION
            }
        }
        return if (product.productType != Constants.ITEM_TYPE_CONVERSION) {
            product.productType
        } else {
            Constants.ITEM_TYPE_STANDARD
        }
    }

    private fun getGRNBarcode(barcode: Barcode): GRNItemMasterBarcode {
        return GRNItemMasterBarcode().apply {
            code = lowerCaseTrim(barcode.code)
            key = barcode.key
            id = barcode.id
            itemCode = barcode.itemCode
            sellingPrice = barcode.sellingPrice
            conversionType = barcode.conversionType
            eancodeType = barcode.eancodeType
        }
    }

    /**
     * Changes the given object in place and returns it. It first purges newly added values that
     * clash, then sets an id such as "42:Colour}" for item 42, and copies the parameter's meta and
     * display names onto each value.
     */
    private fun grnMatrixParamData(batchParamData: MatrixParamData, itemCode: Long, realm: Realm):
    MatrixParamData {
        purgeAlreadyAvailableMatrixParamData(batchParamData, itemCode, realm)
        batchParamData.id = itemCode.toString() + ":" + batchParamData.paramMetaName + "}"
        batchParamData.itemCode = itemCode
        batchParamData.paramValues.forEach { paramDataValue ->
            paramDataValue.paramMetaName = batchParamData.paramMetaName
            paramDataValue.paramDisplayName = batchParamData.paramDisplayName
        }
        return batchParamData
    }

    /**
     * Deletes only MatrixParamDataValue rows for this item and parameter whose value appears in
     * the incoming list and which are flagged newlyAdded. The caller must hold an open
     * transaction.
     */
    private fun purgeAlreadyAvailableMatrixParamData(batchParamData: MatrixParamData,
                                                     itemCode: Long,
                                                     realm: Realm) {
        val newlyAddedMatrixParamDataValues = realm.where(MatrixParamDataValue::class.java)
                .equalTo("itemCode", itemCode)
                .equalTo("paramMetaName", batchParamData.paramMetaName)
                .`in`("value",batchParamData.paramValues.map { paramValue -> paramValue.value }.toTypedArray())
                .equalTo("newlyAdded", true)
                .findAll()
        newlyAddedMatrixParamDataValues?.let {
            if (!it.isEmpty()) {
                it.deleteAllFromRealm()
            }
        }
    }

    /**
     * Runs while CONFIGURATION_SYNC_COMPLETED is not "true". Errors are suppressed and emitted
     * values are ignored.
     */
    private fun syncConfiguration() {
        if (Utils.sharedPreferences().getString(Constants.CONFIGURATION_SYNC_COMPLETED, "false") != "true") {
            homeService.getSettingsChange()
                    .compose(Transformers.suppressError())
                    .subscribe {
                    }
        }
    }

    /**
     * Runs only on SERVE_QUICK, using the same paging loop as syncSupplierDetails but with the
     * SyncDetail row under itemVariantKey.
     */
    private fun syncItemVariant() {
        if (Utils.baseProduct() == Constants.SERVE_QUICK) {
            Utils.realmDefaultInstance {
                val details = getItemSyncDetails(itemVariantKey, it)
                updateSyncStatus(details.timestamp, Constants.SYNCING_ITEM_VARIANT_DETAILS)
                var timestamp = details.timestamp
                var pageNumber = details.pageNumber
                while (timestamp > -1L) {
                    val itemVariantResponse = schedulerServiceApi.getVariantDetails(timestamp, pageNumber).execute()
                    if (itemVariantResponse.isSuccessful) {
                        pageNumber = getPageNumber(pageNumber)
                        timestamp = updateItemVariantDetails(itemVariantResponse.body()!!, it, pageNumber)
                    } else {
                        Utils.logMessage("Request Failed", itemVariantResponse.body().toString(),
                            Constants.DEBUG_MODE)
                        timestamp = -1
                    }
                }
            }
        }
    }

    /**
     * Runs while POS_CONFIGURATION_SYNC_COMPLETED is not "true". Errors are suppressed and emitted
     * values are ignored.
     */
    private fun syncPOSConfigurations() {
        if (Utils.sharedPreferences().getString(Constants.POS_CONFIGURATION_SYNC_COMPLETED,"") != "true") {
            homeService.syncPOSConfiguration()
                    .compose(Transformers.suppressError())
                    .subscribe {
                    }
        }
    }


    /**
     * Page -1 is sticky, so a finished full sync stays marked finished; any other page advances by
     * one.
     */
    private fun getPageNumber(pageNumber: Long): Long {
        return if (pageNumber != -1L) {
            pageNumber + 1L
        } else {
            pageNumber
        }
    }

    /**
     * Returns batchSize when nothing has been synced yet, otherwise total minus pending. Example:
     * total 500, unsynced 500, batch 100 gives 100; total 500, unsynced 300, pending 120 gives
     * 380.
     */
    internal fun getVariantBarcodeSyncedPercentage(totalVariant: Long, unSyncedVariant: Int,
                                                   batchSize: Int, pendingVariant: Int): Long {
        return if (totalVariant == unSyncedVariant.toLong()) {
            batchSize.toLong()
        } else {
            totalVariant - pendingVariant
        }
    }

    private fun isStockTakeModule(isStockTakeAvailable: Boolean, isOSEAvailable: Boolean, isSpVerifyAvailable: Boolean): Boolean {
        return isStockTakeAvailable || isOSEAvailable || isSpVerifyAvailable
    }
}
