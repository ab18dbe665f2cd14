/*
 * Runs the app's paged item download and the follow-up syncs that come after it, writing the
 * results into Realm. A caller enters through performItemSyncInBackgroundOrWorkManager or
 * performItemSync. When split product details are enabled, both hand over to
 * CustomItemSyncService. Otherwise a shared lock allows one run at a time, and the code pulls item
 * pages until the server reports no next page. Each page's products are streamed into Product and
 * GRNItemMaster rows, and the page's timestamp and page number are saved as SyncDetail and
 * GRNSyncDetail progress rows. After a run with no failure, syncUpdateDetails runs the barcode,
 * matrix, supplier, transporter, variant, stock-pick, refill, session and configuration syncs in a
 * fixed order. Each of those syncs resumes from its own key row in Realm or is skipped when its
 * SharedPreferences flag reads "true".
 */
package com.rennero.stockmanagement.sync

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.ItemSyncApi
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.grn.sync.ItemsSyncService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.GRNSyncDetail
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import io.realm.Realm
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import okhttp3.ResponseBody
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Collaborators come in by constructor injection, while homeService is field-injected. A caller
 * must let injection finish before any path that reaches syncUpdateDetails or
 * createAndUpdateVariantBarcodes, because both use homeService.
 */
class CustomSyncService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi,
                                            private val itemSyncApi: ItemSyncApi,
                                            private val parcelApi: ParcelApi,
                                            private val stockPickSyncService: StockPickSyncService,
                                            private val customItemSyncService: CustomItemSyncService) {


    /**
     * Used by the stock refill, stock pick, session, settings, POS configuration, receiver and
     * conversion-barcode steps. It is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var homeService: HomeService

    val TAG = "CustomSyncService"
    /**
     * Key of the SyncDetail and GRNSyncDetail rows that hold the item download's resume timestamp
     * and page number.
     */
    val itemsKey = "items"
    /**
     * Key of the SyncDetail row that updateBatchWiseBarcode writes after rebuilding the variant
     * barcodes.
     */
    internal val variantBarcodeParamKey = "variantBarcodeParamKey"
    /**
     * Key of the SyncDetail row whose timestamp marks the newest Product already handled by
     * updatePieceWiseBarcode.
     */
    private val piecewiseBarcodeParamKey = "piecewiseBarcodeParamKey"

    /**
     * The supplier, transporter and item variant keys each name their own progress row. Suppliers
     * and transporters are stored as GRNSyncDetail rows, and variants as SyncDetail rows.
     */
    private val supplierKey = "supplierKey"
    private val itemVariantKey = "itemVariantKey"
    internal val transporterKey = "transporterKey"
    private val syncError = "Error occurred during item sync"

    /**
     * The lock lives in the companion object, so it is shared by every instance of this class and
     * not only by one injected object.
     */
    companion object {
        val itemSyncLock = ReentrantLock()
    }

    /**
     * A full sync that has not finished while the app is in the foreground goes to WorkManager.
     * Every other case runs straight away on an Rx io thread.
     */
    fun performItemSyncInBackgroundOrWorkManager() {
        if (AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED &&
                Utils.isAppInForeground(StockManagementApplication.appContext()!!)) {
            createItemFullSyncWorkManager()
        } else {
            performItemSyncInBackground()
        }
    }

    /**
     * enqueueUniqueWork with REPLACE under ITEM_DATA_FULL_SYNC keeps at most one such request; a
     * new call cancels any pending or running request of that name. The request waits for a
     * connected network but does not need charging.
     */
    private fun createItemFullSyncWorkManager() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(false).build()

        WorkManager.getInstance(StockManagementApplication.appContext()!!).enqueueUniqueWork(Constants.ITEM_DATA_FULL_SYNC, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ItemsSyncService::class.java).addTag(Constants.ITEM_DATA_FULL_SYNC).setConstraints(constraints).build()
        )
    }

    /**
     * The call returns at once, and the sync runs inside the subscription. take(1) reads only the
     * current in-stock mode, and an empty mode means nothing is subscribed downstream, so no sync
     * runs at all.
     */
    private fun performItemSyncInBackground() {
        if (Utils.isSplitProductDetailsEnabled()) {
            customItemSyncService.performItemSyncInBackground()
            return
        }
        Utils.logMessage(TAG, "Item Sync in background started", Constants.DEBUG_MODE)
        AppState.instockMode()
                .take(1)
                .filter {
                    it.isNotEmpty()
                }.observeOn(Schedulers.io())
                .map {
                    performItemSync()
                }.doOnError { e -> Utils.logErrorThrowable(TAG, syncError, e) }
                .subscribe { result ->
                    if (result.first) Utils.logMessage(TAG, "Item Sync completed successfully", Constants.DEBUG_MODE)
                    else Utils.logMessage(TAG, "$syncError: ${result.second}", Constants.DEBUG_MODE)
                }
    }

    /**
     * All three checks must pass: the OSE menu is visible, the version supports it, and the
     * license is registered and not expired. The result decides whether GRN rows are also written
     * for OSE when the GRN module itself is off.
     */
    private fun isOSEAvailable() = Utils.checkOSEMenuVisible() && Utils.isVersionSupported(Constants.OSE_VERSION_TAG) && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.OSE_LICENSE_CODE)

    /**
     * Blocks the calling thread. The first value of the result is false only when the lock is busy
     * or an exception escapes. A page-level error inside the subscription still returns true with
     * SYNC_FAILED as the second value, so callers must check both.
     */
    @Suppress("TooGenericExceptionCaught")
    fun performItemSync(): Pair<Boolean, String> {
        if (Utils.isSplitProductDetailsEnabled()) {
            return customItemSyncService.getItemDetailsCount()

        }
        // This lock is to safe guard the sync from being performed multiple at same time. Thread safety is very important here.
        // This method cannot be thread safe. Since, it'll access SharedPreference, Realm and many more.

        if (!itemSyncLock.tryLock()) {
            Log.w(TAG, "Unable to obtain lock, possibly a sync is already in progress from another thread. Returning without sync " + Thread.currentThread().name)
            // tryLock does not wait. A second caller gets this pair at once instead of queuing
            // behind the running sync.
            return Pair(false, Constants.SYNC_ALREADY_IS_INPROGRESS)
        }


        try {
            // Atomic holders let the lambdas below change the status, the resume timestamp and the
            // page number. The loop reads them again after each request.
            var sync = AtomicReference(Constants.RESPONSE_STATUS_SUCCESS)
            var syncPageTimeStampInRealm = AtomicLong()
            var nextPageTimeStamp = AtomicLong()

            // Move out all the logic outside the loop that is non-changing

            val stockTakeModuleAvailable = (AppState.instockModeValue() == Constants.FREE_FLOW_MODE && checkModuleAvailable(Constants.MENU_HOME, Constants.STOCK_TAKE_LICENSE_CODE))
            // All module flags are read once here, so a menu or license change during the run does
            // not affect it.
            val oseModuleAvailable = isOSEAvailable()

            // This combined flag, not stockTakeModuleAvailable, picks the SyncDetail rows and the
            // variant request flag for the download. It is true in free-flow stock take mode or
            // when selling price verification is mapped.
            val stockTakeMenuAvailable = isStockTakeModule(stockTakeModuleAvailable, Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled())
            val grnModuleAvailable = checkModuleAvailable(Constants.MENU_GRN, Constants.GRN_LICENSE_CODE)
            val stockPickModuleAvailable = checkModuleAvailable(Constants.MENU_STOCKPICK, Constants.STOCK_PICK_LICENSE_CODE)
            val stockRefillModuleAvailable = checkModuleAvailable(Constants.MENU_STOCK_REFILL, Constants.STOCK_REFILL_LICENSE_CODE)

            // Resume point: the stored timestamp and page number, each taking the smaller value
            // when both modules are on. With neither module on, the timestamp is -1 and the loop
            // below never runs.
            Utils.realmDefaultInstance { realm ->
                syncPageTimeStampInRealm.set(this.nextPageTimeStamp(stockTakeMenuAvailable, realm, grnModuleAvailable))
                nextPageTimeStamp.set(nextPageNumber(stockTakeMenuAvailable, realm, grnModuleAvailable))
            }
            // Any value of -1 or below stops the loop. It is set by handleStreamData when the
            // response says there is no next page, or by the error handler.
            while (syncPageTimeStampInRealm.get() > -1) {
                try {
                    // Page size and user name depend on the license type and the base product. The
                    // variant flag asks the server to include variant data when stock take, RPOS_7
                    // or any GRN variant setting needs it.
                    itemSyncApi.getItems(syncPageTimeStampInRealm.get(),
                            getUserName(), getPageSize(),
                            nextPageTimeStamp.get(),
                            getVariantDetails(stockTakeMenuAvailable))
                            .map { responseBody ->
                                nextPageTimeStamp.set(getPageNumber(nextPageTimeStamp.get()))
                                // The page number is moved forward before the page is parsed, so
                                // the number stored with the page's timestamp is the page to
                                // request next. For example, page 3 is stored as 4, while -1 stays
                                // -1.
                                syncPageTimeStampInRealm.set(handleStreamData(responseBody,
                                        stockTakeMenuAvailable, grnModuleAvailable,
                                        oseModuleAvailable, nextPageTimeStamp.get()))
                            }.subscribe({ }, { e ->
                                syncPageTimeStampInRealm.set(-1L)
                                // Setting the timestamp to -1 ends the loop, and SYNC_FAILED later
                                // skips syncUpdateDetails and the last-sync-time update.
                                sync.set(Constants.SYNC_FAILED)
                                e.printStackTrace()
                            })
                } catch (e: Exception) {
                    // Errors thrown here, not delivered through the subscription, are logged and
                    // recorded through Utils.openRealmSaveErrorMessge with the timestamp that
                    // failed. The method then returns at once, and the finally block still
                    // releases the lock.
                    Utils.logErrorThrowable(TAG, syncError, e)
                    Utils.openRealmSaveErrorMessge(syncPageTimeStampInRealm.get(), "performItemSync", "SchedulerServiceApi::getItems", e.message ?: "")
                    sync.set(Constants.SYNC_FAILED)
                    return Pair(false, e.message.toString())
                }
            }
            // Follow-up syncs and the last sync time run only after a download with no error, so a
            // failed run leaves the stored progress rows to resume from next time.
            if (sync.get() != Constants.SYNC_FAILED) {
                syncUpdateDetails(stockTakeModuleAvailable, grnModuleAvailable, stockPickModuleAvailable, stockRefillModuleAvailable, stockTakeMenuAvailable)
                Utils.setSharedPrefStr(Constants.SHARED_PREF_LAST_SYNC_TIME, SimpleDateFormat(Constants.SYNC_DATE_FORMAT).format(Date()))
            } else {
                // On failure this only changes status when a full sync was in progress and the
                // device has no connection.
                checkDeviceIsOffline()
            }

            return Pair(true, sync.get())
        } catch (e: Exception) {
            // Catches failures outside the page loop, such as the Realm reads for the resume point
            // or any follow-up sync.
            Utils.logErrorThrowable(TAG, syncError, e)
            checkDeviceIsOffline()
            return Pair(false, "sync failed")
        } finally {
            // Runs on every path after tryLock succeeded, including the early return in the inner
            // catch. Without it, every later sync would be turned away as already in progress.
            itemSyncLock.unlock()
        }

    }

    /**
     * A module counts as available only when its menu is visible and its license is registered and
     * not expired.
     */
    private fun checkModuleAvailable(module: String, licenseCode: String): Boolean {
        return Utils.menuVisibility(listOf(module)) && Utils.isLicenseNotExpiredAndFeatureRegistered(licenseCode)
    }

    /**
     * Publishes -1 to syncPercentage together with the DEVICE_OFFLINE status.
     */
    private fun checkDeviceIsOffline() {
        if (AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED && !Utils.checkInternetConnection()) {
            AppState.fullSyncStatus(Constants.DEVICE_OFFLINE)
            StockManagementApplication.syncPercentage.onNext(-1)
        }
    }

    /**
     * Expects each top-level object to contain, in this order, "next_page", "next_page_ts", and
     * then one named array of products. updateProductDetails consumes that array and closes the
     * object. The return value is the next page timestamp when next_page is true, and -1
     * otherwise, which the caller's loop uses as its stop signal. For example,
     * {"next_page":false,"next_page_ts":500,...} returns -1, but the timestamp 500 is still saved.
     */
    internal fun handleStreamData(responseBody: ResponseBody, stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean, oseModuleAvailable: Boolean, nextPageNumber: Long): Long {
        val jsonReader = JsonReader(responseBody.charStream()).apply { isLenient = true }

        jsonReader.use { reader ->
            var nextPageTimeStampLong: Long = -1
            var nextPageAvailable = false
            var nextPageTS: Long = -1
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject()
                    val nextPageDetails = getNextPageStatus(reader)
                    nextPageAvailable = nextPageDetails.first
                    nextPageTS = nextPageDetails.second

                    // Progress only shows during the first full sync: stored rows divided by the
                    // PRODUCT_COUNT preference. For example, 250 Product rows out of "1000"
                    // publishes 25. The count is taken before this page is written, so it trails
                    // by one page.
                    if (AppState.fullSyncStatusValue() == Constants.STATUS_IN_PROGRESS) {
                        val value = ((getProductCount(stockTakeModuleAvailable, grnModuleAvailable) / Utils.sharedPreferences().getString(Constants.PRODUCT_COUNT, "0")!!.toDouble()) * 100).toInt()
                        StockManagementApplication.syncPercentage.onNext(value)
                    }
                    // Skips the array's name; the array's contents are read next.
                    reader.nextName()
                    reader.beginArray()
                    updateProductDetails(reader, grnModuleAvailable, oseModuleAvailable)
                    // Runs after the page's products are committed, so the stored resume point
                    // never moves ahead of data that is actually saved.
                    updateTimeStampAndFullSyncCompleted(nextPageTS, stockTakeModuleAvailable, grnModuleAvailable, nextPageAvailable, nextPageNumber)
                }
            }
            // A next_page_ts without next_page true is saved as progress but does not continue the
            // loop.
            if (nextPageAvailable) {
                nextPageTimeStampLong = nextPageTS
            }

            return nextPageTimeStampLong
        }
    }

    /**
     * A present timestamp is always saved. Completion is marked only when there is no next page
     * and the page counter is not already -1; a -1 page number is the stored sign that a full sync
     * has finished.
     */
    private fun updateTimeStampAndFullSyncCompleted(nextPageTS: Long, stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean, nextPageAvailable: Boolean, nextPageTimeStamp: Long) {
        if (nextPageTS != -1L)
            updateSyncTimestamp(stockTakeModuleAvailable, grnModuleAvailable, nextPageTS, nextPageTimeStamp)
        if (!nextPageAvailable && nextPageTimeStamp != -1L) {
            updateFullItemSyncCompleted(stockTakeModuleAvailable, grnModuleAvailable)
        }
    }

    /**
     * Marks completion only in the tables of the modules that are on, keeping the SyncDetail and
     * GRNSyncDetail rows independent.
     */
    private fun updateFullItemSyncCompleted(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean) {
        Utils.realmDefaultInstance { realm ->
            if (stockTakeModuleAvailable) updateFullSyncCompleted(itemsKey, realm)
            if (grnModuleAvailable) updateGRNFullSyncCompleted(itemsKey, realm)
        }
    }

    /**
     * Field names are read in a fixed order and not looked up. A next_page_ts that is null or a
     * string is skipped and reported as -1, so no timestamp is saved for that page.
     */
    private fun getNextPageStatus(reader: JsonReader): Pair<Boolean, Long> {
        var nextPageTS1: Long = -1
        val nextPageAvailable = if (reader.nextName() == "next_page") reader.nextBoolean() else false
        if (reader.nextName() == "next_page_ts") {
            if (reader.peek() == JsonToken.NUMBER) {
                nextPageTS1 = reader.nextLong()
            } else {
                reader.skipValue()
            }
        }
        return Pair(nextPageAvailable, nextPageTS1)
    }

    /**
     * Stock take takes priority: with both modules on, Product rows are counted and GRNItemMaster
     * rows are not. With neither on, the count is 0.
     */
    private fun getProductCount(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean): Long {
        return Utils.realmDefaultInstance { realm ->
            when {
                stockTakeModuleAvailable -> realm.where(Product::class.java).count()
                grnModuleAvailable -> realm.where(GRNItemMaster::class.java).count()
                else -> 0L
            }
        }
    }

    /**
     * Every product in the open array is written in one transaction, so a parse error partway
     * through rolls the whole page back. The array and its enclosing object are closed only after
     * the transaction has committed.
     */
    private fun updateProductDetails(reader: JsonReader, grnModuleAvailable: Boolean, oseModuleAvailable: Boolean) {
        Utils.realmDefaultInstance { realm ->
            val gson = Gson()
            // Products are read one by one from the already opened array
            realm.executeTransaction {
                while (reader.hasNext()) {
                    // Gson reads exactly one array element from the shared reader, which leaves
                    // the reader on the next element or the end of the array.
                    val product: Product = gson.fromJson(reader, Product::class.java)
                    realm.copyToRealmOrUpdate(product)
                    // Each product's GRN mirror is written inside the same transaction.
                    updateGRNProductData(grnModuleAvailable, product, realm, oseModuleAvailable)
                }
            }
            reader.endArray()
            reader.endObject()
        }
    }

    /**
     * Keeps GRNItemMaster in step with each incoming Product when GRN or OSE is available. A
     * product that is GRN-applicable and of a listed type is upserted. Any other product has its
     * existing GRN row removed, so an item that stops being applicable disappears from GRN.
     */
    internal fun updateGRNProductData(grnModuleAvailable: Boolean, productData: Product, realm: Realm, isOseAvailable: Boolean) {
        if (grnModuleAvailable || isOseAvailable) {
            if (productData.grnApplicable == 1L && listOf(Constants.ITEM_TYPE_STANDARD, Constants.ITEM_TYPE_CONVERSION, Constants.ITEM_TYPE_MATRIX, Constants.ITEM_TYPE_PARENT_CHILD, Constants.ITEM_TYPE_SERIALISED, Constants.ITEM_TYPE_BAG_INVENTORY).contains(productData.productType)) {
                realm.copyToRealmOrUpdate(productData.getGRNObject(realm))
            } else {
               deleteIfItemExist(productData.itemCode,realm)
            }
        }
    }

    /**
     * Must run inside a write transaction. Nothing happens when no GRN row has that item code.
     */
    private fun deleteIfItemExist(itemCode : Long, realm: Realm) {
        realm.where(GRNItemMaster::class.java).equalTo(GRNItemMaster::itemCode.name, itemCode).findFirst()?.deleteFromRealm()
    }

    /**
     * The steps run in a fixed order on the calling thread. Steps that use homeService only
     * subscribe and return, so their work may still be running when
     * changeFullSyncStatusToCompleted sets the status. The stockTakeModuleAvailable flag is used
     * only for the pending-session decision; barcode and matrix work use the combined menu flag.
     */
    private fun syncUpdateDetails(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean,
                                  stockPickModuleAvailable: Boolean,
                                  stockRefillModuleAvailable: Boolean,
                                  stockTakeMenuAvailable: Boolean) {
        syncBarcodeAndMatrixCategoryDetails(stockTakeMenuAvailable, grnModuleAvailable, stockPickModuleAvailable)
        syncPOSConfigurations()
        syncItemVariant()
        if (stockRefillModuleAvailable) {
            // These one-off syncs are skipped only when their preference holds exactly "true". A
            // missing value defaults to "" and so still runs.
            val syncProcessStatus = Utils.sharedPreferences().getString(Constants.STOCK_REFILL_SYNC_COMPLETED, "")
            if (syncProcessStatus != "true") homeService.syncAllStockRefillSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
        }
        if (grnModuleAvailable) {
            syncSupplierDetails()
        }
        // Parcel sync depends on its own version tag and menu, but it checks the GRN license code.
        if (Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG) && Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK)) && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE)) {
            syncParcelDetails()
        }
        if (stockPickModuleAvailable) {
            val stockpickSyncStatus = Utils.sharedPreferences().getString(Constants.STOCK_PICK_SYNC_COMPLETED, "")
            if (stockpickSyncStatus != "true") {
                stockPickSyncService.syncStockPick(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!, false)
                if (Utils.isManualPickSlipSupported())
                    homeService.syncManualPickSlipAllSession(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
            }
        }
        // Runs after the downloads above so that session sync sees the refreshed items and
        // settings.
        syncPendingAuditSession(stockTakeModuleAvailable)
        syncConfiguration()
        changeFullSyncStatusToCompleted()

    }

    /**
     * The receiver list is always attempted, and transporters only when the parcel-entry feature
     * is on.
     */
    private fun syncParcelDetails() {
        syncReceiverDetails()
        if (Utils.isParcelEntryFeature()) {
            syncTransporterDetails()
        }
    }

    /**
     * Batch-wise barcodes are rebuilt on every run. Matrix batch params and piecewise barcodes
     * need stock take to be licensed and visible, or GRN, or stock pick. Because of operator
     * precedence, the first two checks are joined with && before the || terms.
     */
    private fun syncBarcodeAndMatrixCategoryDetails(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean, stockPickModuleAvailable: Boolean) {
        updateBatchWiseBarcode(stockTakeModuleAvailable, grnModuleAvailable)
        if (Utils.menuVisibility(listOf(Constants.MENU_HOME)) && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE) || grnModuleAvailable || stockPickModuleAvailable) {
            syncMatrixBatchParamDetails()
            updatePieceWiseBarcode(stockTakeModuleAvailable, grnModuleAvailable)
        }
    }

    /**
     * Uses the same paging pattern as the transporter, matrix and variant syncs. It resumes from
     * the stored timestamp and page, makes blocking requests until the returned timestamp is -1,
     * and stops on an HTTP error without changing the stored progress.
     */
    private fun syncSupplierDetails() {
        Utils.realmDefaultInstance { realm ->
            val syncDetails = getGRNItemSyncDetails(supplierKey, realm)
            updateSyncStatus(syncDetails.timestamp, Constants.SYNCING_SUPPLIER_DETAILS)
            var nextPageTS = syncDetails.timestamp
            var pageNumber = syncDetails.pageNumber
            while (nextPageTS > -1) {
                val response = schedulerServiceApi.getSupplierDetails(nextPageTS, pageNumber).execute()
                if (response.isSuccessful) {
                    // The page number moves forward before saving, so the stored row always holds
                    // the page to request next.
                    pageNumber = getPageNumber(pageNumber)
                    nextPageTS = updateSupplierDetails(response.body()!!, realm, pageNumber)
                } else {
                    Utils.logMessage(Constants.REQUEST_FAILED, "${response.body()}", Constants.DEBUG_MODE)
                    // On a non-success response the loop ends. The stored row keeps its last good
                    // timestamp and page, so the next run resumes from there.
                    nextPageTS = -1
                }
            }
        }

    }

    /**
     * A transporter row whose timestamp was set to -1 by updateTransporterDetails makes this loop
     * skip entirely until resetTransporterAndMatrixDetails deletes that row.
     */
    private fun syncTransporterDetails() {
        Utils.realmDefaultInstance { realm ->
            val syncDetails = getGRNItemSyncDetails(transporterKey, realm)
            updateSyncStatus(syncDetails.timestamp, Constants.SYNCING_TRANSPORTER_DETAILS)
            var nextPageTS = syncDetails.timestamp
            var pageNumber = syncDetails.pageNumber
            while (nextPageTS > -1) {
                val response = parcelApi.getTransporterDetails(nextPageTS, pageNumber).execute()
                if (response.isSuccessful) {
                    pageNumber = getPageNumber(pageNumber)
                    nextPageTS = updateTransporterDetails(response.body()!!, realm, pageNumber)
                } else {
                    Utils.logMessage(Constants.REQUEST_FAILED, "${response.body()}", Constants.DEBUG_MODE)
                    nextPageTS = -1
                }
            }
        }

    }


    /**
     * Deletes the transporter GRNSyncDetail and the matrix batch SyncDetail, so that
     * getItemSyncDetails and getGRNItemSyncDetails return fresh rows with timestamp 0 and both
     * syncs start from the beginning. Nothing happens until the returned Observable is subscribed,
     * and the work then runs on the computation scheduler.
     */
    fun resetTransporterAndMatrixDetails(): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    realm.where(GRNSyncDetail::class.java).equalTo(SyncDetail::key.name, transporterKey).findAll().deleteAllFromRealm()
                    realm.where(SyncDetail::class.java).equalTo(SyncDetail::key.name, Constants.MATRIX_BATCH_PARAM_KEY).findAll().deleteAllFromRealm()
                }
            }
        }
    }

    private fun syncReceiverDetails() {
        val receiverDetailSync = Utils.sharedPreferences().getString(Constants.RECEIVER_LIST_SYNC_COMPLETED, "")!!
        if (receiverDetailSync != "true") {
            // Fetch errors are logged and suppressed by the transformer, so the flag stays unset.
            parcelApi.getReceiver().subscribeOn(Schedulers.io())
                    .compose(Transformers.logAndSuppressError()).subscribe { receiverDetails ->
                        // The flag is set only after the receiver list is saved, so a failed fetch
                        // or save is retried on the next sync.
                        homeService.saveReceiver(receiverDetails).subscribe({ }, { e ->
                            Utils.logErrorThrowable(TAG, syncError, e)
                        }, {
                            Utils.setSharedPrefStr(Constants.RECEIVER_LIST_SYNC_COMPLETED, "true")
                        })
                    }
        }
    }

    /**
     * Upserts the page, then records progress. If the first page is empty and carries no next
     * timestamp (the number is 1 after the increment, so 1 - 1 == 0), the stored timestamp becomes
     * -1 and later transporter syncs skip until a reset. The return value follows the same rule as
     * the other page handlers: next_page_ts when nextPage is true, and -1 otherwise.
     */
    private fun updateTransporterDetails(responseBody: SchedulerServiceApi.TransporterSyncResponse, realm: Realm, nextPageNumber: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.transporter) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction { realm.copyToRealmOrUpdate(GRNSyncDetail(transporterKey, responseBody.nextPageTs, nextPageNumber)) }
        } else {
            if (responseBody.transporter.isEmpty() && (nextPageNumber - 1 == 0L)) {
                updateTimestamp(-1, transporterKey, false, realm)
            }
        }
        if (!responseBody.nextPage && nextPageNumber != -1L) {
            updateGRNFullSyncCompleted(transporterKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * Same as the transporter handler, but an empty first page does not disable later supplier
     * syncs; progress is saved only when nextPageTs is present.
     */
    private fun updateSupplierDetails(responseBody: SchedulerServiceApi.SupplierSyncResponse, realm: Realm, nextPageNumber: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.supplier) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction { realm.copyToRealmOrUpdate(GRNSyncDetail(supplierKey, responseBody.nextPageTs, nextPageNumber)) }
        }
        if (!responseBody.nextPage && nextPageNumber != -1L) {
            updateGRNFullSyncCompleted(supplierKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * Variant progress uses a SyncDetail row, not a GRNSyncDetail row, so completion goes through
     * updateFullSyncCompleted.
     */
    private fun updateItemVariantDetails(responseBody: SchedulerServiceApi.VariantSyncResponse, realm: Realm, nextPageNumber: Long): Long {
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.itemVariant) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction { realm.copyToRealmOrUpdate(SyncDetail(itemVariantKey, responseBody.nextPageTs, nextPageNumber)) }
        }
        if (!responseBody.nextPage && nextPageNumber != -1L) {
            updateFullSyncCompleted(itemVariantKey, realm)
        }
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * A timestamp of 0 means this step has never synced. The step's label is shown and -1 is
     * published to syncPercentage on a first sync or while the overall full sync is not completed;
     * on later incremental syncs the status is left alone.
     */
    private fun updateSyncStatus(timeStamp: Long, syncName: String) {
        if (timeStamp == 0L || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) {
            AppState.fullSyncStatus(syncName)
            StockManagementApplication.syncPercentage.onNext(-1)
        }
    }

    /**
     * Matrix batch params always use the SyncDetail table, whatever modules are on.
     */
    private fun syncMatrixBatchParamDetails() {
        Utils.realmDefaultInstance { realm ->
            val syncDetails = getItemSyncDetails(Constants.MATRIX_BATCH_PARAM_KEY, realm)
            updateSyncStatus(syncDetails.timestamp, Constants.MATRIX_BATCH_PARAMS_SYNC_PROGRESS)
            var nextPageTS = syncDetails.timestamp
            var pageNumber = syncDetails.pageNumber
            while (nextPageTS > -1) {
                val response = schedulerServiceApi.getMatrixBatchParams(nextPageTS, pageNumber).execute()
                if (response.isSuccessful) {
                    pageNumber = getPageNumber(pageNumber)
                    nextPageTS = updateMatrixBatchParaDetail(response.body()!!, realm, pageNumber)
                } else {
                    Utils.logMessage(Constants.MATRIX_BATCH_PARAM_KEY + " failed", "${response.body()}", Constants.DEBUG_MODE)
                    nextPageTS = -1
                }
            }
        }
    }

    private fun updateMatrixBatchParaDetail(responseBody: SchedulerServiceApi.MatrixBatchParamSyncResponse, realm: Realm, nextPageNumber: Long): Long {
        // Ids are rebuilt before the upsert so that a repeated param and category pair updates one
        // row and does not add a duplicate.
        realm.executeTransaction { realm.copyToRealmOrUpdate(responseBody.matrixBatchParamData.map { updateMatrixBatchParamId(it) }) }
        if (responseBody.nextPageTs != null) {
            realm.executeTransaction { realm.copyToRealmOrUpdate(SyncDetail(Constants.MATRIX_BATCH_PARAM_KEY, responseBody.nextPageTs, nextPageNumber)) }
        } else if (responseBody.matrixBatchParamData.isEmpty() && (responseBody.nextPageTs ?: 0L) == 0L) {
            // Reached when nextPageTs is null and the page is empty. The stored timestamp becomes
            // -1, so later syncs skip matrix params until resetTransporterAndMatrixDetails removes
            // the row.
            updateTimestamp(-1, Constants.MATRIX_BATCH_PARAM_KEY, true, realm)
        }
        if (!responseBody.nextPage && nextPageNumber != -1L) updateFullSyncCompleted(Constants.MATRIX_BATCH_PARAM_KEY, realm)
        return if (responseBody.nextPage) responseBody.nextPageTs ?: -1L else -1L
    }

    /**
     * stockTakeSync picks the table: true writes the SyncDetail row and false the GRNSyncDetail
     * row. A key with no row gets a new one from the getter defaults, with only the timestamp
     * changed.
     */
    internal fun updateTimestamp(timeStamp: Long, key: String, stockTakeSync: Boolean, realm: Realm) {
        if (stockTakeSync) {
            val syncDetails = getItemSyncDetails(key, realm)
            realm.executeTransaction {
                syncDetails.timestamp = timeStamp
                realm.copyToRealmOrUpdate(syncDetails)
            }
        } else {
            val syncDetails = getGRNItemSyncDetails(key, realm)
            realm.executeTransaction {
                syncDetails.timestamp = timeStamp
                realm.copyToRealmOrUpdate(syncDetails)
            }
        }
    }

    /**
     * Page number -1 marks a full sync as done. getPageNumber then stops incrementing it, and
     * later page handlers no longer mark completion again.
     */
    internal fun updateFullSyncCompleted(key: String, realm: Realm) {
        val syncDetails = getItemSyncDetails(key, realm)
        realm.executeTransaction {
            syncDetails.pageNumber = -1L
            realm.copyToRealmOrUpdate(syncDetails)
        }
    }

    internal fun updateGRNFullSyncCompleted(key: String, realm: Realm) {
        val syncDetails = getGRNItemSyncDetails(key, realm)
        realm.executeTransaction {
            syncDetails.pageNumber = -1L
            realm.copyToRealmOrUpdate(syncDetails)
        }
    }

    /**
     * Builds the primary key as batchParamName:categoryId, so "colour" in category 7 becomes
     * "colour:7".
     */
    private fun updateMatrixBatchParamId(matrixBatchParamData: MatrixBatchParamData): MatrixBatchParamData {
        matrixBatchParamData.id = matrixBatchParamData.batchParamName + ":" + matrixBatchParamData.categoryId
        return matrixBatchParamData
    }

    /**
     * Called last in syncUpdateDetails, after every earlier step has returned.
     */
    private fun changeFullSyncStatusToCompleted() {
        when {
            AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED || AppState.fullSyncStatusValue() != Constants.STATUS_PENDING -> {
                AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
            }
        }
    }

    /**
     * Writes the same timestamp and page pair to each enabled module's row in one transaction, so
     * both rows move forward together.
     */
    private fun updateSyncTimestamp(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean, nextPageTS: Long, nextPageTimeStampInRealm: Long) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                if (stockTakeModuleAvailable) realm.copyToRealmOrUpdate(SyncDetail(itemsKey, nextPageTS, nextPageTimeStampInRealm))
                if (grnModuleAvailable) realm.copyToRealmOrUpdate(GRNSyncDetail(itemsKey, nextPageTS, nextPageTimeStampInRealm))
            }
        }
    }

    /**
     * Must run inside a write transaction. Each batch-wise barcode gets an id made by joining
     * itemCode, variant id and the raw value: item 42, variant 7 and value "ABC" give "427ABC".
     * The barcode field itself is passed through lowerCaseTrim. After its barcodes, each variant
     * is also passed to homeService.updateConversionBarcodeDetails with the same realm.
     */
    internal fun createAndUpdateVariantBarcodes(variant: List<Variant>, realm: Realm) {
        variant.forEach { eachVariant ->
            eachVariant.batchwiseBarcodes.forEach { code ->
                val variantBarcodeObj = VariantBarcodes().apply {
                    id = "" + eachVariant.itemCode + eachVariant.id + code.value
                    itemCode = eachVariant.itemCode
                    variantId = eachVariant.id
                    barcode = code.value.lowerCaseTrim()
                    locationId = eachVariant.locationId
                    variantBatchUid = eachVariant.batchUid
                    itemName = eachVariant.itemName
                    rowId = code.rowId
                    itemVariantId = eachVariant.variantId
                }
                realm.copyToRealmOrUpdate(variantBarcodeObj)
            }
            homeService.updateConversionBarcodeDetails(eachVariant, realm)
        }
    }

    /**
     * Runs only when the flag is exactly "false", so a missing value skips it. The flag is set to
     * "true" straight after subscribing, before the session sync finishes, so a failed session
     * sync is not retried through this path.
     */
    private fun syncPendingAuditSession(freeFlowModuleAvailable: Boolean) {
        val syncCompletedPendingAuditSession = Utils.sharedPreferences().getString(Constants.SYNCED_PENDING_AUDIT_SESSION, "")!!
        if (syncCompletedPendingAuditSession == "false") {
            // Outside free-flow mode, with the smart-mode item list schedule complete, only the
            // user name is emitted to checkForUpdatesSubject. Otherwise all sessions are synced,
            // and authentication errors are forwarded to connectPlusAuthErrors.
            if (!freeFlowModuleAvailable && Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_COMPLETE) == Constants.STATUS_COMPLETE) {
                StockManagementApplication.checkForUpdatesSubject.onNext(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
            } else {
                homeService.syncAllSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
                        .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors)).subscribe({ }, { e ->
                            Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of sessions for failed!", e)
                        })
            }
            Utils.setSharedPrefStr(Constants.SYNCED_PENDING_AUDIT_SESSION, "true")
        }
    }

    /**
     * The last values read by nextPageTimeStamp. Each is refreshed only when its module is on, so
     * the value for a disabled module can be stale; it is not used in that case.
     */
    internal var freeFlowTimeStamp: Long = 0
    internal var grnTimeStamp: Long = 0

    /**
     * Gives the smallest stored timestamp among the enabled modules, so neither table misses
     * items. For example, a stock take row at 1200 and a GRN row at 900 resume from 900. With
     * neither module on, it returns -1. As a side effect, a timestamp of 0 sets the full-sync
     * status to in progress.
     */
    internal fun nextPageTimeStamp(stockTakeModuleAvailable: Boolean, realm: Realm, grnModuleAvailable: Boolean) = when {
        stockTakeModuleAvailable || grnModuleAvailable -> {
            if (stockTakeModuleAvailable) {
                freeFlowTimeStamp = getStockTakeLastItemSyncTimeStamp(realm)
            }
            if (grnModuleAvailable) {
                grnTimeStamp = getGRNLastItemSyncTimeStamp(realm)
            }
            when {
                stockTakeModuleAvailable && grnModuleAvailable -> {
                    Math.min(freeFlowTimeStamp, grnTimeStamp)
                }
                stockTakeModuleAvailable -> {
                    freeFlowTimeStamp
                }
                else -> grnTimeStamp
            }
        }

        else -> -1L
    }

    /**
     * With both modules on and both counters active, the smaller page number is used: 3 and 5 give
     * 3. If either counter is -1, the stock take value is kept. With only GRN on, the GRN value is
     * used, and with neither on the result is -1.
     */
    internal fun nextPageNumber(stockTakeModuleAvailable: Boolean, realm: Realm, grnModuleAvailable: Boolean) = when {
        stockTakeModuleAvailable || grnModuleAvailable -> {
            var pageNumber1 = if (stockTakeModuleAvailable) getItemSyncDetails(itemsKey, realm).pageNumber else 0L
            val pageNumber2 = if (grnModuleAvailable) getGRNItemSyncDetails(itemsKey, realm).pageNumber else 0L
            if (stockTakeModuleAvailable && pageNumber1 != -1L && grnModuleAvailable && pageNumber2 != -1L) {
                pageNumber1 = Math.min(pageNumber1, pageNumber2)
            } else if (!stockTakeModuleAvailable) {
                pageNumber1 = pageNumber2
            }
            pageNumber1
        }

        else -> -1L
    }

    /**
     * A timestamp of 0, from a missing or new row, starts the full-sync status and so enables the
     * percentage updates in handleStreamData.
     */
    private fun getStockTakeLastItemSyncTimeStamp(realm: Realm): Long {
        val itemSyncDetails = getItemSyncDetails(itemsKey, realm)
        if (itemSyncDetails.timestamp == 0L) AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
        return itemSyncDetails.timestamp
    }

    /**
     * Never returns null. A missing key gives an unsaved SyncDetail with timestamp 0, which
     * callers treat as a first sync.
     */
    internal fun getItemSyncDetails(key: String, realm: Realm) = realm.where(SyncDetail::class.java).equalTo(SyncDetail::key.name, key).findFirst() ?: SyncDetail(key, 0L)

    /**
     * A missing key gives an unsaved GRNSyncDetail with timestamp 0 and page number 0.
     */
    internal fun getGRNItemSyncDetails(key: String, realm: Realm) = realm.where(GRNSyncDetail::class.java).equalTo(SyncDetail::key.name, key).findFirst() ?: GRNSyncDetail(key, 0L, 0L)

    private fun getGRNLastItemSyncTimeStamp(realm: Realm): Long {
        val grnItemSyncDetails = getGRNItemSyncDetails(itemsKey, realm)
        if (grnItemSyncDetails.timestamp == 0L) AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
        return grnItemSyncDetails.timestamp
    }

    /**
     * Returns -1 when no row exists, so a greaterThan filter on it matches every timestamp of 0 or
     * more.
     */
    internal fun getSyncDetail(key: String, realm: Realm): Long = realm.where(SyncDetail::class.java).equalTo(SyncDetail::key.name, key).findFirst()?.timestamp
            ?: -1

    /**
     * Rebuilds the barcode rows of every stored Variant on each run, not only changed ones. It
     * then records the current resume timestamp, all in one transaction.
     */
    private fun updateBatchWiseBarcode(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean) {
        Utils.realmDefaultInstance { realm ->
            val nextTimeStamp = nextPageTimeStamp(stockTakeModuleAvailable, realm, grnModuleAvailable)
            val variants = realm.where(Variant::class.java).findAll()
            realm.executeTransaction {
                createAndUpdateVariantBarcodes(variants, realm)
                realm.copyToRealmOrUpdate(SyncDetail(key = variantBarcodeParamKey, timestamp = nextTimeStamp))
            }
        }
    }

    /**
     * Handles only piecewise-barcode products changed since the last recorded timestamp; on the
     * first run it handles all of them. When none match, nothing is written and the stored
     * timestamp stays where it was.
     */
    private fun updatePieceWiseBarcode(stockTakeModuleAvailable: Boolean, grnModuleAvailable: Boolean) {
        Utils.realmDefaultInstance { realm ->
            val lastTimeStamp = getSyncDetail(piecewiseBarcodeParamKey, realm)
            val nextTimeStamp = nextPageTimeStamp(stockTakeModuleAvailable, realm, grnModuleAvailable)
            val productArray = realm.where(Product::class.java).greaterThan(Product::timestamp.name, lastTimeStamp).equalTo(Product::piecewiseBarcode.name, true).findAll().map { it.itemCode }.toTypedArray<Long>()

            if (productArray.isNotEmpty()) {
                realm.executeTransaction {
                    // The status label is shown on a first run (-1) or during an incomplete full
                    // sync.
                    if (lastTimeStamp == -1L || AppState.fullSyncStatusValue() != Constants.STATUS_COMPLETED) AppState.fullSyncStatus(Constants.PIECEWISE_BARCODE_SYNC_PROGRESS)
                    // Runs inside the open transaction with the same realm, and the timestamp is
                    // saved in that transaction right after.
                    Utils.syncPieceWiseBarcodes(productArray, realm, true, schedulerServiceApi)
                    realm.copyToRealmOrUpdate(SyncDetail(key = piecewiseBarcodeParamKey, timestamp = nextTimeStamp))
                }
            }
        }
    }

    /**
     * Standalone and professional licenses take 1000 items per page, RPOS_7 takes 100, and all
     * others take 500.
     */
    private fun getPageSize(): Int {
        return if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE || AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl)
            1000
        else if (Utils.baseProduct() == Constants.RPOS_7) 100 else 500
    }

    /**
     * Only standalone and professional licenses send the stored user name; every other license
     * sends an empty string.
     */
    private fun getUserName(): String =
            if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE || AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
            else ""

    /**
     * getString returns "false" by default, and toBoolean is case-insensitive, so only a stored
     * "true" in any of the GRN settings turns this on.
     */
    private fun getVariantDetails(stockTakeModuleAvailable: Boolean) =
            stockTakeModuleAvailable || Utils.baseProduct() == Constants.RPOS_7 ||
                    Constants.GRN_VARIANT_REQUIRED_CONFIGURATION
                            .any { propertyName -> Utils.sharedPreferences().getString(propertyName, "false")!!.toBoolean() }

    fun fetchStockTakeState(userName: String): Observable<List<SchedulerServiceApi.UserBasedLocation>> {
        return schedulerServiceApi.getLocationForUser(userName)
    }

    /**
     * Builds a new unmanaged GRNItemMaster from a Product for copyToRealmOrUpdate. Null price type
     * and barcode search type fall back to constants. Manual barcodes are allowed only for
     * supported product types that are not piecewise. Matrix params are re-keyed per item, with
     * stale local values purged before the copy.
     */
    private fun Product.getGRNObject(realm: Realm): GRNItemMaster {
        val product = this@getGRNObject
        val master = GRNItemMaster()
        master.apply {
            itemCode = product.itemCode
            // Barcodes are converted into GRN barcode objects, with their codes normalised through
            // lowerCaseTrim.
            barcodes = RealmList<GRNItemMasterBarcode>().apply { addAll(product.barcodes.map { it.getGRNBarcode() }) }
            dataEntryType = product.dataEntryType
            decimalPoint = product.decimalPoint
            itemName = product.itemName
            sessionId = product.sessionId
            timestamp = product.timestamp
            taxType = product.taxType
            variants.addAll(product.variants)
            allowPurchase = product.allowPurchase
            productType = product.getGRNProductType()
            minShelfLife = product.minShelfLife
            minShelfLifePercentage = product.minShelfLifePercentage
            shelfLife = product.shelfLife
            packedDateFlag = product.packedDateFlag
            expiryDateFlag = product.expiryDateFlag
            mfrBatchFlag = product.mfrBatchFlag
            packedDateConfirmation = product.packedDateConfirmation
            expiryDateConfirmation = product.expiryDateConfirmation
            priceType = product.priceType ?: Constants.MULTIPLE_SELLING_MULTIPLE_MRP
            suppliers = product.suppliers
            productStatus = product.productStatus
            prepared = product.prepared
            receivedUnit = product.receivedUnit
            totalStock = product.totalStock
            serialNumberCount = product.serialNumberCount
            piecewiseBarcode = product.piecewiseBarcode
            manualBarcodeAllowed = product.allowManualBarcode && Constants.MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES.contains(product.productType) && !product.piecewiseBarcode
            itemAlias = product.itemAlias
            category1 = product.category1
            category2 = product.category2
            category3 = product.category3
            category4 = product.category4
            category5 = product.category5
            category6 = product.category6
            category7 = product.category7
            category8 = product.category8
            category9 = product.category9
            category10 = product.category10
            barcodeStarts = product.barcodeStarts
            barcodeMaxLength = product.barcodeMaxLength
            barcodeMinLength = product.barcodeMinLength
            barcodeFormat = product.barcodeFormat
            barcodeSearchType = product.barcodeSearchType ?: Constants.CONTAINS
            // Only runs when the product has batch param data; each entry is re-keyed for this
            // item before it is added.
            if (product.batchParamData != null)
                batchParamData!!.addAll(product.batchParamData!!.map {
                    grnMatrixParamData(it, product.itemCode, realm)
                })
            itemProperties.addAll(product.itemProperties)
        }
        return master
    }

    /**
     * Non-conversion types pass through unchanged. Conversion items stay conversion on RPOS_6 and
     * DE, and on RPOS_7 when the version supports it and at least one UOM has a listed conversion
     * attribute. Every other conversion item is treated as standard.
     */
    private fun Product.getGRNProductType(): String {
        val baseProduct = Utils.baseProduct()
        if (this.productType != Constants.ITEM_TYPE_CONVERSION) {
            return this.productType
        }
        if (baseProduct == Constants.RPOS_6 || baseProduct == Constants.DE) {
            return Constants.ITEM_TYPE_CONVERSION
        }
        if (baseProduct == Constants.RPOS_7 && Utils.isVersionSupported(Constants.GRN_CONVERSION_ITEM_VERSION_TAG)) {
            val isConversionUOMAvailable = this.uoms.any { uom -> uom.conversionAttributeType in Constants.GRN_CONVERSION_ATTRIBUTES }
            if (isConversionUOMAvailable) {
                return Constants.ITEM_TYPE_CONVERSION
            }
        }
        return Constants.ITEM_TYPE_STANDARD;
    }

    private fun Barcode.getGRNBarcode(): GRNItemMasterBarcode {

        val barcode = this@getGRNBarcode
        return GRNItemMasterBarcode().apply {
            code = barcode.code.lowerCaseTrim()
            key = barcode.key
            id = barcode.id
            itemCode = barcode.itemCode
            sellingPrice = barcode.sellingPrice
            conversionType = barcode.conversionType
            eancodeType = barcode.eancodeType
        }
    }

    /**
     * Changes the incoming object in place. Its id becomes itemCode:paramMetaName, so item 42 with
     * "size" gives "42:size". Each value is given the param's meta and display names so that it
     * can be queried on its own.
     */
    private fun grnMatrixParamData(batchParamData: MatrixParamData, itemCode: Long, realm: Realm): MatrixParamData {
        purgeAlreadyAvailableMatrixParamData(batchParamData, itemCode, realm)
        batchParamData.apply {
            id = itemCode.toString() + ":" + paramMetaName
            this.itemCode = itemCode
            paramValues.forEach {
                it.paramMetaName = paramMetaName
                it.paramDisplayName = paramDisplayName
            }
        }
        return batchParamData
    }

    /**
     * Deletes local values flagged newlyAdded that match this item, param name and one of the
     * incoming values, so that the server copies written after this replace them instead of
     * leaving duplicates.
     */
    private fun purgeAlreadyAvailableMatrixParamData(batchParamData: MatrixParamData, itemCode: Long, realm: Realm) {
        realm.where(MatrixParamDataValue::class.java)
                .equalTo(MatrixParamDataValue::itemCode.name, itemCode)
                .equalTo(MatrixParamDataValue::paramMetaName.name, batchParamData.paramMetaName)
                .`in`(MatrixParamDataValue::value.name, batchParamData.paramValues.map { it.value }.toTypedArray())
                .equalTo(MatrixParamDataValue::newlyAdded.name, true).findAll().apply {
                    if (!this.isEmpty()) this.deleteAllFromRealm()
                }
    }

    /**
     * Runs only until the completion flag reads "true". Errors are suppressed, so a failure leaves
     * the flag unset and the next sync tries again.
     */
    private fun syncConfiguration() {
        val syncCompleted = Utils.sharedPreferences().getString(Constants.CONFIGURATION_SYNC_COMPLETED, "false")!!
        if (syncCompleted != "true")
            homeService.getSettingsChange()
                    .compose(Transformers.suppressError())
                    .subscribe { }
    }

    /**
     * Variant details are synced only when the base product is SERVE_QUICK; they use the same
     * paged resume loop as the supplier sync.
     */
    private fun syncItemVariant() {
        if (Utils.baseProduct() == Constants.SERVE_QUICK) {
            Utils.realmDefaultInstance { realm ->
                val syncDetails = getItemSyncDetails(itemVariantKey, realm)
                updateSyncStatus(syncDetails.timestamp, Constants.SYNCING_ITEM_VARIANT_DETAILS)
                var nextPageTS = syncDetails.timestamp
                var pageNumber = syncDetails.pageNumber
                while (nextPageTS > -1) {
                    val response = schedulerServiceApi.getVariantDetails(nextPageTS, pageNumber).execute()
                    if (response.isSuccessful) {
                        pageNumber = getPageNumber(pageNumber)
                        nextPageTS = updateItemVariantDetails(response.body()!!, realm, pageNumber)
                    } else {
                        Utils.logMessage(Constants.REQUEST_FAILED, "${response.body()}", Constants.DEBUG_MODE)
                        nextPageTS = -1
                    }
                }
            }
        }
    }

    /**
     * Same pattern as syncConfiguration: it runs until the POS flag reads "true", with errors
     * suppressed.
     */
    private fun syncPOSConfigurations() {
        val syncProcessStatus = Utils.sharedPreferences().getString(Constants.POS_CONFIGURATION_SYNC_COMPLETED, "")!!
        if (syncProcessStatus != "true")
            homeService.syncPOSConfiguration()
                    .compose(Transformers.suppressError()).subscribe { }
    }

    /**
     * Moves an active page counter forward by one and leaves -1 (completed) unchanged: 4 becomes
     * 5, while -1 stays -1.
     */
    internal fun getPageNumber(pageNumber: Long) = if (pageNumber != -1L) pageNumber + 1 else pageNumber

    /**
     * When nothing has synced yet (total equals unsynced), the result is the batch size. Otherwise
     * it is total minus pending: for example, total 100 and pending 30 give 70, while total 100
     * with all 100 unsynced and a batch of 20 gives 20.
     */
    internal fun getVariantBarcodeSyncedPercentage(totalVariant: Long, unSyncedVariant: Int, batchSize: Int, pendingVariant: Int) =
            if (totalVariant == unSyncedVariant.toLong()) batchSize.toLong()
            else totalVariant - pendingVariant

    /**
     * True when either free-flow stock take or selling price verification is available.
     */
    private fun isStockTakeModule(freeFlowModuleAvailable: Boolean, isSellingPriceVerifyMenuMappedAndConfigEnabled: Boolean) =
            freeFlowModuleAvailable || isSellingPriceVerifyMenuMappedAndConfigEnabled
}
