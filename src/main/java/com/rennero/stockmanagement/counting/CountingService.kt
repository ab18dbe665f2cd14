/*
 * Keeps the Realm records of a stock count on the device. It changes counted quantities per batch,
 * barcode, EAN code, unit of measure, parent-child item and bag, then closes finished product
 * counts and uploads them. The public quantity calls wrap the SessionData in an RxJava Observable
 * and do the work in map on the computation or io scheduler. Many of them hand the work to action
 * objects that receive this service and call back into its internal helpers. confirmProductCount
 * updates audit session locations and the product's stock-taken locations in one transaction, then
 * clears scanned barcode rows and session product rows in separate transactions. Helpers that take
 * a Realm and call copyToRealmOrUpdate, copyToRealm or deleteFromRealm without opening a
 * transaction need the caller to have begun one; sendCompletedCountingData serialises uploads with
 * the application-wide countingDataSyncLock.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataProducts
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.rennero.stockmanagement.util.toRealmStringList
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.UOM
import java.util.Date
import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.util.trimLeadingZeros
import rx.android.schedulers.AndroidSchedulers
import android.content.Context
import android.provider.Settings
import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.RackLocation
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.toStringList
import java.io.IOException
import java.math.BigDecimal
import retrofit2.Response
import android.os.Bundle
import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.util.evictResult
import io.realm.Case

/**
 * Built by injection with the scheduler API and the session executor service. The instance holds
 * mutable state in message and trialProductCount. Methods that return an Observable do their Realm
 * work on the scheduler they name, and each opens its own Realm instance there, so no managed
 * Realm object is passed between threads by the service itself.
 */
@Suppress("DEPRECATION")
class CountingService @Inject constructor(internal val schedulerServiceApi: SchedulerServiceApi, internal val sessionExecutorService: SessionExecutorService) {

    /**
     * Reset to false by confirmProductCount whenever an open audit session location exists at the
     * counted location; that write happens on the io scheduler thread.
     */
    var message: Boolean = false

    /**
     * Log tag passed to Utils.logErrorThrowable when syncing counted data throws.
     */
    val TAG: String = "CountingService"

    /**
     * Finishes counting one product at the location of the first SessionData. The list must not be
     * empty, because first() throws NoSuchElementException inside flatMap and the subscriber gets
     * that error. The stream's output is the observable that ConfirmProductCountAction returns for
     * the same list, product and service.
     */
    fun confirmProductCount(item: Product, sessionDataList: List<SessionData>): Observable<Pair<Product, List<SessionData>>> =
        Observable.just(sessionDataList).observeOn(Schedulers.io()).flatMap {

            // A fresh Realm for this io thread. The catch block cancels any open transaction and
            // closes the Realm before rethrowing, and the normal path closes it after commit, so
            // the instance is released on both paths.
            val realm = Realm.getDefaultInstance()
            try {

            // Kept as text because the stock-taken location lists hold RealmString values that are
            // compared with this string.
            val stockTakeLocation = sessionDataList.first().locationId.toString()
            // One transaction covers all audit and session status changes below, so they either
            // commit together or are all dropped by cancelTransaction in the catch block.
            realm.beginTransaction()

            // Sessions and audit session locations are both filtered by the location id of the
            // first SessionData; all later audit queries narrow these results and never leave this
            // location.
            val sessionList = realm.where(Session::class.java).equalTo("locationId", sessionDataList.first().locationId).findAll()
            val auditSession = realm.where(AuditSessionLocation::class.java).equalTo("locationId", sessionDataList.first().locationId).findAll()
            // Only the first audit location not marked complete drives the update. When every
            // audit location here is complete, or none exists, each Session at this location is
            // marked complete instead.
            val currentAuditSessionItem = auditSession.find { !it.isSessionComplete }

            if (currentAuditSessionItem != null) {
                message = false

                // The type of the open audit row decides whether the free-flow path treats this as
                // a recount or as a stock take.
                val currentAuditSessionType = currentAuditSessionItem.sessionType

                // Pending audit rows of the same session type at this location. The matrix,
                // variant and recount paths use them to decide whether every location or
                // combination of this audit is done.
                val auditItem = auditSession.where()
                    .equalTo("sessionType", currentAuditSessionType)
                    .notEqualTo("status", Constants.STATUS_COMPLETE)
                    .findAll()

                // The constant is the subject and the current in-stock mode is the branch value,
                // so the free-flow path runs only when the app's mode equals FREE_FLOW_MODE. Any
                // other mode goes straight to the stock-take handling, which never deals with
                // recounts.
                when (Constants.FREE_FLOW_MODE) {
                    AppState.instockModeValue() -> updateFreeFlowModeSession(currentAuditSessionType, auditItem, realm, stockTakeLocation, item, sessionDataList, currentAuditSessionItem)
                    else -> handleStockTakeSession(currentAuditSessionItem, realm, item, stockTakeLocation, sessionDataList, auditItem)
                }

                // Still inside the open transaction. It may delete every Session at this location
                // and may mark the smart-mode item list schedule complete.
                deleteSessionListAndUpdateSessionStatus(sessionList, auditSession, item)

            } else {
                // No open audit row here, so every Session at the location is marked complete
                // inside the same transaction.
                sessionList.forEach { sessionItem ->
                    sessionItem.status = Constants.STATUS_COMPLETE
                }
            }
            // Commit and close before the calls below. Each of them opens its own Realm and
            // begins its own transaction; the last marks the rows complete and records the recent item.
            realm.commitTransaction()
            } catch (e: Throwable) {
                // cancelTransaction is called only when a transaction is open, because Realm
                // throws when it is called outside one. Rethrowing passes the original error on to
                // the subscriber.
                if (realm.isInTransaction) realm.cancelTransaction()
                realm.close()
                throw e
            }
            // Closed before the following calls, which open their own Realm instances on the same
            // thread.
            realm.close()
            // Deletes the barcode and EAN code statistics rows held by the SessionData rows whose
            // ids appear in the list.
            deleteOnlyScannedBarcodes(sessionDataList)
            // Removes SessionDataProducts rows of this item code whose batch is no longer on the
            // product, and those matching a counted location, batch and rack.
            deleteSessionProducts(item, sessionDataList)
            // The action is built with the list, this service and the product and then invoked
            // with the stream value; the observable it returns becomes the output of flatMap.
            ConfirmProductCountAction(sessionDataList, this, item)(it)
        }

    /**
     * Points sessionData.rowId at the newest variant of its batch, meaning the variant with the
     * largest id among product.variants sharing its batchUid. With no variant on that batch the
     * row id is left as it is. Example: variants 4 and 9 on the batch with rowId 4 give rowId 9;
     * rowId 9 already set stays unchanged.
     */
    internal fun checkAndUpdateRowIdIfChanged(product: Product, sessionData: SessionData, realm: Realm) {
        product.variants.filter { variants -> variants.batchUid == sessionData.batchUid }.maxByOrNull { variants -> variants.id }?.let { variant ->
            if (variant.id != sessionData.rowId) {
                sessionData.rowId = variant.id
            }
        }
    }

    /**
     * Works only for the manual EAN code barcode-based data entry type. It folds the counted stock
     * onto the latest variant barcode of the batch, drops the scanned EAN code barcode entries and
     * replaces the EAN code stats with an empty list. A Variant with this batchUid must exist,
     * since findFirst()!! throws otherwise.
     */
    internal fun checkAndUpdateBasedOnDataEntry(sessionData: SessionData, product: Product, realm: Realm) {
        if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
            // Taken before barcodeStats is changed; these entries are read again only in the
            // branch where scanned and total quantities match.
            val eanCodes = sessionData.barcodeStats.filter { sessionDataBarcode -> sessionDataBarcode.scannedBarcodeType == Constants.SCANNED_EANCODE }
            val variant = realm.where(Variant::class.java).equalTo("batchUid", sessionData.batchUid).findFirst()!!
            val variantBarcodes: RealmResults<VariantBarcodes> = realm.where(VariantBarcodes::class.java).equalTo("variantId", variant.id).findAll()
            // The largest rowId among the variant's barcodes marks the latest barcode; the result
            // is null when the variant has no barcodes.
            val variantBarcode = variantBarcodes.maxOfOrNull { variantBarcodes1 -> variantBarcodes1.rowId }
            if (variantBarcode != null) {
                val latestVariantBarcode = variantBarcodes.first { variantBarcodes1 -> variantBarcodes1.rowId == variantBarcode }
                // Reuses the session's entry for that barcode, matched without regard to case, or
                // builds a new entry from the lower-cased, trimmed barcode.
                val barcode = sessionData.barcodeStats.find { sessionDataBarcode -> sessionDataBarcode.value.equalsWithoutCase(latestVariantBarcode.barcode) } ?: Utils.getSessionDataBarcodeObject(latestVariantBarcode.barcode.lowerCaseTrim(), sessionData)
                // When the scanned quantity differs from the total, the session's normal, damaged
                // and expired totals overwrite the barcode's stock. When they are equal, the
                // scanned EAN code barcodes and the EAN code stats are added onto the barcode's
                // existing stock instead.
                if (sessionData.scannedQuantity != sessionData.getTotalQuantity()) {
                    barcode.normalStock = sessionData.normalQuantity
                    barcode.damageStock = sessionData.damagedQuantity
                    barcode.expiredStock = sessionData.expiredQuantity
                } else {
                    // Each scanned EAN code barcode's stock is first passed through
                    // Utils.getBarcodeQty, together with whether it is a conversion barcode,
                    // before it is added.
                    eanCodes.forEach { sessionDataBarcode ->
                        barcode.normalStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.normalStock, sessionDataBarcode.value, product)
                        barcode.damageStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.damageStock, sessionDataBarcode.value, product)
                        barcode.expiredStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.expiredStock, sessionDataBarcode.value, product)
                    }

                    // EAN code stats are scaled by their conversion quantity and rounded before
                    // being added. Example: normal stock 3 with conversionQty 12 adds 36 to the
                    // barcode's normalStock.
                    sessionData.eancodeStats.forEach { sessionDataEancode ->
                        barcode.normalStock += (sessionDataEancode.normalStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                        barcode.damageStock += (sessionDataEancode.damageStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                        barcode.expiredStock += (sessionDataEancode.expiredStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                    }
                }
                // Physical stock is the sum of the three stock kinds, as in the other barcode and
                // EAN code updates of this class.
                barcode.physicalStock = barcode.normalStock + barcode.damageStock + barcode.expiredStock
                // The EAN code barcode entries are removed once their stock has been folded into
                // the target barcode.
                sessionData.barcodeStats.removeAll(sessionData.barcodeStats.filter { sessionDataBarcode -> sessionDataBarcode.scannedBarcodeType == Constants.SCANNED_EANCODE })
                sessionData.eancodeStats = RealmList()
                // Adds the target barcode only when no entry carries exactly its value; an entry
                // already in the list is changed in place.
                if (sessionData.barcodeStats.none { sessionDataBarcode -> sessionDataBarcode.value == barcode.value }) {
                    sessionData.barcodeStats.add(barcode)
                }
            } else {
                // A variant with no barcodes leaves nothing to fold into, so the barcode stats are
                // replaced with an empty list.
                sessionData.barcodeStats = RealmList()
            }
        }
    }

    /**
     * Reloads the SessionData rows by id and, in one transaction, deletes every barcode and EAN
     * code stats object they hold while keeping the SessionData rows. Ids with no stored row are
     * simply not found by the query.
     */
    internal fun deleteOnlyScannedBarcodes(sessionDataList: List<SessionData>) {
        Utils.realmDefaultInstance { realm ->
            val scannedSessionDatas: RealmResults<SessionData> = realm.where(SessionData::class.java).`in`("id", sessionDataList.map { it.id }.toTypedArray()).findAll()
            realm.beginTransaction()
            scannedSessionDatas.forEach { sessionData ->
                sessionData.barcodeStats.deleteAllFromRealm()
                sessionData.eancodeStats.deleteAllFromRealm()
            }
            realm.copyToRealmOrUpdate(scannedSessionDatas)
            realm.commitTransaction()
        }
    }

    /**
     * Records recently counted items and needs an open transaction on realm. A product with an
     * empty itemName stands for a confirm over several products: only groups whose item, batch
     * params, location and rack key appears among the ten latest completed SessionData are
     * recorded, one RecentItems per key. Any other product writes one RecentItems for the whole
     * list.
     */
    internal fun updateRecentItems(product: Product, realm: Realm, sessionDataList: List<SessionData>) {
        val recentItems: RealmResults<RecentItems> = realm.where(RecentItems::class.java).findAll()
        if (product.itemName.isEmpty()) {
            // Distinct on the four key fields, sorted newest endTime first and limited to ten
            // rows.
            val completedSessionData: RealmResults<SessionData> = realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_COMPLETE).distinct("itemCode", "batchParamId", "locationId", "rackName")
                .sort("endTime", Sort.DESCENDING).limit(10).findAll()
            // Keys are the four fields concatenated with no separator; the filter and groupBy
            // below build them the same way so they compare equal.
            val recentItemKeys = completedSessionData.map { "${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}" }

            val recentSessionDataList = sessionDataList.filter { recentItemKeys.contains("${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}") }.groupBy { "${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}" }
            // With more than nine matching groups the stored recent items are cleared first; both
            // branches then write one RecentItems per group. Each group's Product must exist,
            // since findFirst()!! throws otherwise.
            if (recentSessionDataList.size > 9) {
                recentItems.deleteAllFromRealm()
                recentSessionDataList.values.forEach { sessionDataList1 ->
                    val product1 = realm.where(Product::class.java)
                        .equalTo("itemCode", sessionDataList1.first().itemCode)
                        .findFirst()!!
                    realm.copyToRealmOrUpdate(getRecentItem(sessionDataList1, product1, realm))
                }
            } else {
                recentSessionDataList.values.forEach { sessionDataList1 ->
                    val product1 = realm.where(Product::class.java)
                        .equalTo("itemCode", sessionDataList1.first().itemCode)
                        .findFirst()!!
                    realm.copyToRealmOrUpdate(getRecentItem(sessionDataList1, product1, realm))
                }
            }
        } else {
            realm.copyToRealmOrUpdate(getRecentItem(sessionDataList, product, realm))
        }

        // Drop the oldest entries until at most ten remain.
        while (recentItems.size > 10) {
            // The comparator returns 1 when the first endTime is earlier, so maxWithOrNull picks
            // the entry with the earliest endTime. Example: for rows ending at t1 and a later t2,
            // the t1 row is chosen and deleted. A null endTime on the first argument throws
            // through !!.
            recentItems.maxWithOrNull { items1, items2 ->
                if (items1.endTime!!.compareTo(items2.endTime) < 0) 1
                else if (items1.endTime == items2.endTime) 0
                else -1
            }?.deleteFromRealm()
        }
    }

    /**
     * Builds an unmanaged RecentItems from the product and from the first SessionData's location
     * and rack, with endTime set to now. A Location with that id must exist. Its session id list
     * is what purgeSyncedCountingData later reads to keep those SessionData rows.
     */
    private fun getRecentItem(sessionDataList: List<SessionData>, product: Product, realm: Realm): RecentItems {
        val location = realm.where(Location::class.java)
            .equalTo("locationId", sessionDataList.first().locationId)
            .findFirst()!!
        return RecentItems().apply {
            itemCode = product.itemCode
            itemName = product.itemName
            endTime = DateTime.now().toDate()
            locationName = location.locationName
            rackName = sessionDataList.first().rackName
            sessionIdList.addAll(sessionDataList.map { it.id }.toRealmStringList())
            // Batch param names are resolved only for matrix items; other product types leave
            // batchParams unset.
            if (product.productType == Constants.ITEM_TYPE_MATRIX)
                batchParams = Utils.getCombinationNames(sessionDataList.first().batchParamId, realm)

        }
    }

    /**
     * Adds a print row holding the session's normal quantity, rack, tag id and UOM together with
     * the stored user name; copyToRealm needs the caller's open transaction.
     */
    private fun updateStockTakenItemsForPrint(product: Product, s: SessionData, realm: Realm) {
        realm.copyToRealm(PrintedStockTakeItems().apply {
            // A null item alias is stored as empty text so the print row always has a value.
            itemAlias = product.itemAlias ?: ""
            itemName = product.itemName
            quantity = s.normalQuantity
            rackName = s.rackName
            // The user name is read from preferences on each call, with an empty default.
            stockTaker = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
            tagId = s.tagId
            uom = s.uom
        })
    }

    /**
     * Runs its own transaction over every SessionDataProducts row with the product's item code.
     */
    private fun deleteSessionProducts(product: Product, sessionDataList: List<SessionData>) {
        Utils.realmDefaultInstance { realm ->
            realm.beginTransaction()
            val sessionProducts = realm.where(SessionDataProducts::class.java)
                .equalTo("itemCode", product.itemCode)
                .findAll()

            // Batch uids still on the product; rows for any other batch are deleted without
            // looking at the counted data.
            val productBatches = product.variants.map { it.batchUid }
            sessionProducts.let { sessionProductResults ->
                sessionProductResults.forEach { sessionDataProduct ->
                    if (!productBatches.contains(sessionDataProduct.batchUid)) {
                        sessionDataProduct.deleteFromRealm()
                    } else {
                        // A row on a current batch is deleted only when some counted SessionData
                        // shares its location, batch and rack; that SessionData then gets
                        // lastStockTakenDate set to now.
                        sessionDataList.find {
                            it.locationId == sessionDataProduct.locationId
                                    && it.batchUid == sessionDataProduct.batchUid
                                    && it.rackName == sessionDataProduct.rackName
                        }?.let { it1 ->
                            sessionDataProduct.deleteFromRealm()
                            it1.lastStockTakenDate = DateTime.now().toDate()
                        }
                    }

                }
            }
            realm.commitTransaction()
        }
    }

    /**
     * Runs inside confirmProductCount's transaction. In free-flow mode, when no audit location
     * belongs to the product's session, every Session at the location is deleted. Separately, an
     * in-progress smart-mode item list schedule is marked complete once none of these audit rows
     * has an item-list audit type.
     */
    internal fun deleteSessionListAndUpdateSessionStatus(sessionList: RealmResults<Session>, auditSession: RealmResults<AuditSessionLocation>, product: Product) {
        if (auditSession.none { auditSessionLocation -> auditSessionLocation.sessionId == product.sessionId } &&
            AppState.instockModeValue() == Constants.FREE_FLOW_MODE
        ) {
            sessionList.deleteAllFromRealm()
        }
        // A missing preference reads as STATUS_NO_PENDING, which never matches STATUS_IN_PROGRESS,
        // so nothing is marked complete.
        if (Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING) == Constants.STATUS_IN_PROGRESS
            && auditSession.none { Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) }
        )
            Utils.setSharedPrefStr(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_COMPLETE)
    }

    /**
     * Free-flow routing: a recount completes its own audit location, and any other session type
     * takes the same stock-take path used outside free-flow mode.
     */
    internal fun updateFreeFlowModeSession(currentAuditSessionType: String, auditItem: RealmResults<AuditSessionLocation>, realm: Realm, stockTakeLocation: String, product: Product, sessionDataList: List<SessionData>, currentAuditSessionItem: AuditSessionLocation) {
        if (currentAuditSessionType == Constants.SESSION_TYPE_RECOUNT) {
            handleRecountSession(auditItem, realm, stockTakeLocation, product)
        } else {
            handleStockTakeSession(currentAuditSessionItem, realm, product, stockTakeLocation, sessionDataList, auditItem)
        }
    }
    /**
     * Order matters: the matching audit row is completed first and the location is added to the
     * product next, so updateAuditPendingStatus sees both changes.
     */
    private fun handleRecountSession(
        auditItem: RealmResults<AuditSessionLocation>,
        realm: Realm,
        stockTakeLocation: String,
        product: Product
    ) {
        changeCompleteStatusOfFirstItem(auditItem, realm, product, stockTakeLocation)
        addStockTakeLocationIfNotExists(stockTakeLocation, product)
        updateAuditPendingStatus(auditItem, product)
    }

    /**
     * Adds the location to the product's list only when contains reports it absent, so repeated
     * confirms at one location do not grow the list.
     */
    private fun addStockTakeLocationIfNotExists(stockTakeLocation: String, product: Product) {
        if (!product.stockTakenLocationList.contains(RealmString(stockTakeLocation))) {
            product.stockTakenLocationList.add(RealmString(stockTakeLocation))
        }
    }

    /**
     * Marks the product's audit complete only when its stock-taken locations cover every virtual
     * location of the audit rows and none of those rows is still open. Example: audit rows for
     * locations A and B with the product taken at A only leave auditPending unchanged.
     */
    private fun updateAuditPendingStatus(
        auditItem: RealmResults<AuditSessionLocation>,
        product: Product
    ) {
        if (product.stockTakenLocationList.containsAll(auditItem.map { e -> e.virtualLocation }
                .toRealmStringList())) {
            if (!auditItem.any { it.status != Constants.STATUS_COMPLETE })
                product.auditPending = Constants.STATUS_COMPLETE
        }
    }

    /**
     * Chooses how a finished count closes the audit. Items outside the SERVE_QUICK base product
     * that are not matrix close only the current audit row; matrix items close all pending rows
     * once every batch param combination is done; the rest, SERVE_QUICK items that are not matrix,
     * close them once every item variant is done.
     */
    private fun handleStockTakeSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        if (Utils.baseProduct() != Constants.SERVE_QUICK && product.productType != Constants.ITEM_TYPE_MATRIX) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                listOf(currentAuditSessionItem),
                realm
            )
        } else if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            handleMatrixSession(
                currentAuditSessionItem,
                realm,
                product,
                stockTakeLocation,
                sessionDataList,
                auditItem
            )
        } else {
            handleServQuickVariantSession(
                currentAuditSessionItem,
                realm,
                product,
                stockTakeLocation,
                sessionDataList,
                auditItem
            )
        }
    }

    /**
     * Records this count's batch param ids as done on the current audit row, then closes all
     * pending rows of the same type when the done combinations cover every batchParamId of their
     * audit item variants.
     */
    private fun handleMatrixSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        updateMatrixCombination(currentAuditSessionItem, sessionDataList, realm)
        if (isAllCombinationCompleted(auditItem)) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                auditItem,
                realm
            )
        }
    }

    /**
     * Same as the matrix path but keyed by variant id: done entries are variant ids as text, and
     * completion needs every auditItemVariant variant id across the pending rows. Example:
     * variants 11 and 12 required, 11 done earlier and 12 counted now, so the location is closed.
     */
    private fun handleServQuickVariantSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        updateItemVariantCombination(currentAuditSessionItem, sessionDataList, realm)
        // The union is taken over all pending rows, not only the current one, so variants counted
        // in earlier confirms still count.
        val completedVaniantString =  auditItem.flatMap {
            it.auditCompletedMatrixCombination
        }
        val itemVariantString = auditItem.flatMap { it.auditItemVariant  }.map { it.variantId.toString() }.toRealmStringList()
        if (completedVaniantString.containsAll(itemVariantString)) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                auditItem,
                realm
            )
        }
    }

    /**
     * Appends each counted variant id, as text, to the current row's done combinations and writes
     * the row. A repeated id is appended again, which containsAll accepts since it only checks
     * presence.
     */
    private fun updateItemVariantCombination(
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        currentAuditSessionItem.auditCompletedMatrixCombination.addAll(
            sessionDataList.map { it.variantId.toString() }.toRealmStringList()
        )
        realm.copyToRealmOrUpdate(currentAuditSessionItem)
    }

    /**
     * True when every batchParamId needed by the pending rows' audit item variants appears among
     * their done combinations. With no audit item variants it returns true, because containsAll of
     * an empty list holds.
     */
    private fun isAllCombinationCompleted(auditItem: RealmResults<AuditSessionLocation>): Boolean {
        return auditItem.flatMap {
            it.auditCompletedMatrixCombination
        }.containsAll(
            auditItem.flatMap { it.auditItemVariant }.map { it.batchParamId }.toRealmStringList()
        )
    }

    /**
     * Appends the counted batchParamIds to the current row's done combinations and writes the row
     * back; it relies on the transaction opened by confirmProductCount.
     */
    private fun updateMatrixCombination(
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        currentAuditSessionItem.auditCompletedMatrixCombination.addAll(
            sessionDataList.map { it.batchParamId }.toRealmStringList()
        )
        realm.copyToRealmOrUpdate(currentAuditSessionItem)
    }

    /**
     * Completes the pending row whose sessionId equals the product's and whose virtual location is
     * this location, and records the location on that row. With no such row nothing changes apart
     * from the rows being written back.
     */
    private fun changeCompleteStatusOfFirstItem(
        auditItem: RealmResults<AuditSessionLocation>,
        realm: Realm,
        product: Product,
        stockTakeLocation: String
    ) {
        // Only when some audit location is still pending, complete the one for this session and location
        if (auditItem.any { it.status != Constants.STATUS_COMPLETE }) {
            val location1 =
                auditItem.firstOrNull { it.sessionId == product.sessionId && it.virtualLocation == stockTakeLocation }
            location1?.apply {
                status = Constants.STATUS_COMPLETE
                stockTakenLocationList.add(RealmString(stockTakeLocation))
            }
        }
        // All pending rows are written back whether or not one of them changed.
        realm.copyToRealmOrUpdate(auditItem)
    }

    /**
     * Removes audit work that a finished count satisfies and needs an open transaction. A recount
     * deletes the row of the product's session, and first throws NoSuchElementException when there
     * is none. Items outside SERVE_QUICK that are not matrix delete the current row. Otherwise the
     * counted ids leave the row's audit item variants, and the row is deleted once none remain.
     */
    internal fun updateAuditSession(
        currentAuditSessionType: String,
        auditItem: RealmResults<AuditSessionLocation>,
        product: Product,
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        when {
            currentAuditSessionType == Constants.SESSION_TYPE_RECOUNT -> {
                val auditToDelete =
                    auditItem.first { it.sessionId == product.sessionId }
                auditToDelete.deleteFromRealm()
            }

            Utils.baseProduct() != Constants.SERVE_QUICK && product.productType != Constants.ITEM_TYPE_MATRIX -> currentAuditSessionItem.deleteFromRealm()

            currentAuditSessionItem.auditItemVariant.isEmpty() -> currentAuditSessionItem.deleteFromRealm()

            currentAuditSessionItem.auditItemVariant.isNotEmpty() -> {
                // Example: counted ids 7 and 9 against audit variants 7, 8 and 9 leave only 8, so
                // the row is kept and written back.
                val result = sessionDataList.map { it.batchParamIdOrVariantId }
                val finalResult =
                    currentAuditSessionItem.auditItemVariant.filter {
                        result.contains(it.batchParamIdOrVariantId)
                    }
                currentAuditSessionItem.auditItemVariant.removeAll(finalResult)
                if (currentAuditSessionItem.auditItemVariant.isEmpty()) {
                    currentAuditSessionItem.deleteFromRealm()
                } else {
                    realm.copyToRealmOrUpdate(currentAuditSessionItem)
                }
            }
        }
    }

    /**
     * Falls back to the first SessionData's session id when the product's is 0, which needs a
     * non-empty list. A positive id is written onto the product before its session products are
     * deleted; zero or negative does nothing.
     */
    fun deleteAuditSessionProducts(product: Product, sessionDataList: List<SessionData>) {
        val sessionId = if (product.sessionId != 0L) {
            product.sessionId
        } else {
            sessionDataList.first().sessionId
        }
        if (sessionId > 0) {
            product.sessionId = sessionId
            deleteSessionProducts(product, sessionDataList)
        }
    }

    /**
     * Acts only the first time this location is recorded for the product: then the product and
     * each given audit row get the location and a complete status. A repeat call for the same
     * location changes nothing, not even the audit rows.
     */
    private fun addStockTakeLocationSession(
        product: Product,
        stockTakeLocation: String,
        auditSessions: List<AuditSessionLocation>,
        realm: Realm
    ) {
        if (!product.stockTakenLocationList.contains(RealmString(stockTakeLocation))) {
            product.stockTakenLocationList.add(RealmString(stockTakeLocation))
            product.auditPending = Constants.STATUS_COMPLETE
            auditSessions.forEach {
                it.stockTakenLocationList.add(RealmString(stockTakeLocation))
                it.status = Constants.STATUS_COMPLETE
            }
            realm.copyToRealmOrUpdate(auditSessions)
        }
    }

    /**
     * Normal-quantity change. The work is done by ChangeQuantityAction, built with this service
     * and every argument, in map on the computation scheduler; op is ADD, SUBTRACT or set as the
     * public methods pass it.
     */
    private fun changeQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            ChangeQuantityAction(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )

    /**
     * For products Utils reports as matrix conversion and with a baseUom on the session data,
     * writes the split-up returned by Utils.updateBatchWiseConversionSplitUp. ADD raises its
     * normal quantity by one, SUBTRACT lowers it by one, and any other op sets it to toAdd or
     * keeps it when toAdd is null. Needs a transaction.
     */
    internal fun updateSessionDataBatchUOM(
        sessionData: SessionData,
        realm: Realm,
        product: Product,
        op: String,
        toAdd: Double?,
        uom: String
    ) {
        if (sessionData.baseUom != null && Utils.isProductTypeMatrixConversionAndConversion(
                product
            )
        ) {
            val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
            realm.copyToRealmOrUpdate(
                Utils.updateBatchWiseConversionSplitUp(
                    sessionData,
                    batchWiseConversionSplitUp,
                    uom
                ).apply {
                    conversionQuantity =
                        product.filterUoms.filter { it.conversionType == uom }[0].conversionQuantity
                    normalQuantity =
                        when {
                            op == Constants.ADD -> normalQuantity + 1
                            op == Constants.SUBTRACT -> normalQuantity - 1
                            else -> toAdd ?: normalQuantity
                        }
                    conversionType = uom
                })
        }
    }

    /**
     * Only for parent-child products. The text reset in either barcode or eancode deletes this
     * session's split-ups for its batch; anything else moves the child split-up by one unit
     * through parentChildConversionSplitUp, always as normal stock since damage is passed as
     * false.
     */
    internal fun updateOrResetParentChildProduct(
        product: Product,
        barcode: String,
        eancode: String,
        realm: Realm,
        sessionData: SessionData,
        op: String
    ) {
        if (product.parentChild) {
            if (barcode != "reset" && eancode != "reset") {
                realm.copyToRealmOrUpdate(
                    parentChildConversionSplitUp(
                        realm,
                        sessionData,
                        false,
                        op
                    )
                )
            } else {
                realm.where(BatchWiseConversionSplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid).findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * Converts a quantity into the given UOM by dividing by its conversion quantity. Example: 24
     * with conversion 12 gives 2. Without a UOM the quantity is returned as it is; a conversion
     * quantity of zero gives infinity or NaN under Double division.
     */
    internal fun getToAdd(thisUOM: UOM?, qty: Double): Double {
        return if (null == thisUOM) {
            qty
        } else
            (qty / thisUOM.conversionQuantity)
    }

    /**
     * Only for piece-wise products with a non-blank barcode. The barcode type given to Utils is
     * chosen with expired taking precedence over damage and normal as the fallback; otherwise the
     * session data is returned unchanged.
     */
    internal fun updateSessionPieceWiseBarcode(
        barcode: String,
        sessionData: SessionData,
        op: String,
        realm: Realm,
        product: Product,
        expiredBatch: Boolean,
        damage: Boolean
    ): SessionData =
        if (product.piecewiseBarcode && !barcode.isBlank()) {
            when {
                expiredBatch -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.EXPIRY_BARCODE,
                    realm
                )
                damage -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.DAMAGE_BARCODE,
                    realm
                )
                else -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.NORMAL_BARCODE,
                    realm
                )
            }
        } else {
            sessionData
        }

    /**
     * Returns the existing start time, or now when none is set, so the first change stamps the
     * start and later changes keep it.
     */
    internal fun updateSessionDataStartTime(sessionData: SessionData): Date {
        return if (null == sessionData.startTime) {
             DateTime.now().toDate()
        } else {
            sessionData.startTime!!
        }
    }

    /**
     * Damage counterpart of changeQuantity, carried out by ChangeDamageQuantityLambda in map on
     * the computation scheduler.
     */
    private fun changeDamageQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            ChangeDamageQuantityLambda(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )

    /**
     * Expired-stock counterpart of changeQuantity, carried out by ChangeExpiredQuantityAction in
     * map on the computation scheduler.
     */
    private fun changeExpiredQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            ChangeExpiredQuantityAction(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )

    /**
     * For matrix conversion products with a baseUom, writes a split-up in the first product UOM
     * holding qty as damage quantity, keyed by session id plus batch uid. copyToRealmOrUpdate
     * replaces a stored row with the same key, so its other quantities are not kept. Needs a
     * transaction.
     */
    internal fun createAndUpdateDamageExpiredBatchUOM(sessionData: SessionData, qty: Double, realm: Realm, product: Product) {
        if (sessionData.baseUom != null
                && Utils.isProductTypeMatrixConversionAndConversion(product)) {
            val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
            batchWiseConversionSplitUp.id = sessionData.id + sessionData.batchUid
            batchWiseConversionSplitUp.itemCode = sessionData.itemCode
            batchWiseConversionSplitUp.batchUid = sessionData.batchUid
            batchWiseConversionSplitUp.damageQuantity = qty
            // filterUoms must hold at least one UOM, or the index throws.
            val uom = product.filterUoms[0]!!
            batchWiseConversionSplitUp.conversionType = uom.conversionType
            batchWiseConversionSplitUp.sessionDataId = sessionData.id
            realm.copyToRealmOrUpdate(batchWiseConversionSplitUp)
        }
    }

    /**
     * Builds the child-product split-up keyed by session id plus batch uid plus child item name. A
     * fresh one starts at one unit when none is stored; otherwise the stored one is copied and
     * moved by one unit. The ChildProduct for the item code must exist. The returned object is
     * unmanaged and the caller writes it.
     */
    private fun parentChildConversionSplitUp(realm: Realm, sessionData: SessionData, damage: Boolean, op: String): BatchWiseConversionSplitUp {
        val childProduct = realm.where(ChildProduct::class.java).equalTo("itemCode", sessionData.itemCode).findFirst()
        val batchUOM = BatchWiseConversionSplitUp()
        batchUOM.id = sessionData.id + sessionData.batchUid + childProduct!!.itemName
        batchUOM.sessionDataId = sessionData.id
        val batchConversion = realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", batchUOM.id).findAll()
        return if (batchConversion.isEmpty()) createConversionForParentChild(batchUOM, sessionData, childProduct, damage)
        else updateConversionForParentChild(batchUOM, batchConversion, damage, op)
    }

    /**
     * Copies the first stored row into the new unmanaged object and changes only the chosen kind:
     * ADD adds one, SUBTRACT removes one, any other op keeps it. Example: stored normal 4 with ADD
     * gives 5.
     */
    fun updateConversionForParentChild(batchUOM: BatchWiseConversionSplitUp,
                                       batchConversion: RealmResults<BatchWiseConversionSplitUp>,
                                       damage: Boolean, op: String): BatchWiseConversionSplitUp {
        batchUOM.itemCode = batchConversion[0]!!.itemCode
        batchUOM.batchUid = batchConversion[0]!!.batchUid
        batchUOM.conversionType = batchConversion[0]!!.conversionType
        batchUOM.normalQuantity = batchConversion[0]!!.normalQuantity
        batchUOM.damageQuantity = batchConversion[0]!!.damageQuantity
        batchUOM.conversionQuantity = batchConversion[0]!!.conversionQuantity
        if (damage) {
            batchUOM.damageQuantity = when (op) {
                Constants.ADD -> batchUOM.damageQuantity + 1
                Constants.SUBTRACT -> batchUOM.damageQuantity - 1
                else -> batchUOM.damageQuantity

            }
        } else {
            batchUOM.normalQuantity = when (op) {
                Constants.ADD -> batchUOM.normalQuantity + 1
                Constants.SUBTRACT -> batchUOM.normalQuantity - 1
                else -> batchUOM.normalQuantity

            }
        }
        return batchUOM
    }

    /**
     * New split-up whose conversion type is the child item name and whose conversion quantity is
     * the child's repackConversion; the first unit goes to damage or to normal.
     */
    fun createConversionForParentChild(batchUOM: BatchWiseConversionSplitUp, sessionData: SessionData, childProduct: ChildProduct, damage: Boolean): BatchWiseConversionSplitUp {
        batchUOM.itemCode = sessionData.itemCode
        batchUOM.batchUid = sessionData.batchUid
        batchUOM.conversionType = childProduct.itemName
        batchUOM.conversionQuantity = childProduct.repackConversion
        if (damage) {
            batchUOM.damageQuantity = 1.0
        } else {
            batchUOM.normalQuantity = 1.0
        }
        return batchUOM
    }

    /**
     * Sets one UOM's quantity outright. uom must not be null, since uom!! throws inside map and
     * the subscriber gets that error.
     */
    private fun changeUomQuantity(sessionData: SessionData, quantity: Double, uom: UOM?,
                                  damage: Boolean): Observable<SessionData> {
        return Observable.just(sessionData)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        changeUomQty(sessionData, quantity, uom!!, damage, it)
                    }
                }

    }

    /**
     * Sets the split-up for this session, batch and conversion type to quantity in the expired,
     * damage or normal slot, then recomputes the session's total for that slot from all its
     * split-ups, all in one transaction. It returns the result of realm.evict for the session
     * data.
     */
    internal fun changeUomQty(sessionData: SessionData, quantity: Double,
                              uom: UOM,
                              damage: Boolean, realm: Realm): SessionData {
        val id = sessionData.id + sessionData.batchUid + uom.conversionType
        val expiryDate = sessionData.expiryDate
        // A session whose expiry date is before now always counts into the expired slot, whatever
        // damage says.
        val expired = expiryDate != null && expiryDate < Date()
               var batchUOM = realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", id).findFirst()
        if (batchUOM == null) batchUOM = BatchWiseConversionSplitUp()
        // A split-up with itemCode -1 is filled in from the session and the UOM before it is
        // written.
        if (batchUOM.itemCode == -1L) {
            batchUOM = addUOMConversionSplitUp(sessionData, uom, batchUOM, id)
        }
        realm.executeTransaction {
            when {
                expired -> {
                    batchUOM.expiredQuantity = quantity
                }
                damage ->
                    batchUOM.damageQuantity = quantity
                else ->
                    batchUOM.normalQuantity = quantity
            }
            // quantity is the sum of the three kinds in this UOM; no conversion is applied at this
            // step.
            batchUOM.quantity = batchUOM.normalQuantity + batchUOM.damageQuantity + batchUOM.expiredQuantity
            realm.copyToRealmOrUpdate(batchUOM)
            // Must follow the write above so the sum over stored split-ups includes this one.
            updateSessionDataQuantity(realm, sessionData, expired, damage)
            sessionData.startTime = updateSessionDataStartTime(sessionData)
            realm.copyToRealmOrUpdate(sessionData)
        }
        return realm.evict(sessionData)
    }

    /**
     * Fills a split-up for the session's batch in the given UOM, marks it as a conversion type
     * item and returns the same object it was given.
     */
    private fun addUOMConversionSplitUp(sessionData: SessionData, uom: UOM, batchUOM: BatchWiseConversionSplitUp, batchUOMId: String): BatchWiseConversionSplitUp {
        batchUOM.itemCode = sessionData.itemCode
        batchUOM.batchUid = sessionData.batchUid
        batchUOM.conversionQuantity = uom.conversionQuantity
        batchUOM.conversionType = uom.conversionType
        batchUOM.sessionDataId = sessionData.id
        batchUOM.id = batchUOMId
        batchUOM.conversionTypeItem = true
        return batchUOM
    }

    /**
     * Totals one stock kind over every split-up of this session, item and batch, each multiplied
     * by its conversion quantity, then rounds. Example: 2 in a UOM of 12 plus 5 in a UOM of 1
     * gives 29 normal. With no split-ups the session quantity is left unchanged.
     */
    internal fun updateSessionDataQuantity(realm: Realm, sessionData: SessionData, expiredBatch: Boolean, damage: Boolean) {
        var quantityTotal = 0.0
        val results = realm.where(BatchWiseConversionSplitUp::class.java)
                .equalTo("sessionDataId", sessionData.id)
                .equalTo("itemCode", sessionData.itemCode)
                .equalTo("batchUid", sessionData.batchUid)
                .findAll()
        if (results.isNotEmpty()) {
            when {
                expiredBatch -> {
                    results.forEach {
                        quantityTotal += it.expiredQuantity * it.conversionQuantity
                    }
                    sessionData.expiredQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
                damage -> {
                    results.forEach {
                        quantityTotal += it.damageQuantity * it.conversionQuantity
                    }
                    sessionData.damagedQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
                else -> {
                    results.forEach {
                        quantityTotal += it.normalQuantity * it.conversionQuantity
                    }
                    sessionData.normalQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
            }
        }
    }

    /**
     * Null barcode or eancode become empty text. AddUomQuantityLambda is built once per call and
     * then run in map on the computation scheduler.
     */
    private fun addUomQuantity(sd: SessionData, quantity: Double, uom: UOM,
                               barcode: String?, eancode: String?,
                               damage: Boolean, isConversionBarcodeScanned: Boolean): Observable<SessionData> {
        val function = AddUomQuantityLambda(isConversionBarcodeScanned, barcode ?: "", uom, this, damage, eancode ?: "", quantity)
        return Observable.just(sd)
                .observeOn(Schedulers.computation())
                .map {
                    function(it)
                }
    }

    /**
     * Returns the split-up as it is unless its itemCode is -1, in which case
     * addUOMConversionSplitUp fills it in first.
     */
    internal fun getBatchUOMConversionSplitUp(sessionData: SessionData, uom: UOM, batchUOM: BatchWiseConversionSplitUp, batchUOMId: String): BatchWiseConversionSplitUp {
        return if (batchUOM.itemCode == -1L) {
            addUOMConversionSplitUp(sessionData, uom, batchUOM, batchUOMId)
        } else
            batchUOM
    }

    /**
     * Applies a barcode quantity change only for batch-wise barcode products with a non-blank
     * barcode, choosing expired before damage before normal; otherwise the session data is
     * returned untouched.
     */
    internal fun getChangedBarcodesQtySessionData(barcodeQtyContext: BarcodeQtyUpdate): SessionData {
        return if (barcodeQtyContext.product.batchwiseBarcode && !barcodeQtyContext.barcode.isBlank()) {
            when {
                barcodeQtyContext.expiredBatch -> {
                    changeBarcodesExpiryQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)
                }
                barcodeQtyContext.damage -> {
                    changeBarcodesDamageQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)

                }
                else -> {
                    changeBarcodesNormalQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)
                }
            }
        } else {
            barcodeQtyContext.sessionData
        }
    }

    /**
     * Same routing for EAN codes; a blank eancode returns the session data unchanged.
     */
    internal fun getChangedEancodesQtySessionData(
            expiredBatch: Boolean,
            damage: Boolean,
            sessionData: SessionData,
            eancode: String,
            toAdd: Double?,
            product: Product,
            operator: String
    ): SessionData {
        var sd = sessionData
        if (eancode.isNotBlank()) {
            sd = when {
                expiredBatch -> changeEancodesExpiredQty(sd, product, eancode, operator, toAdd)
                damage -> changeEancodesDamageQty(sd, product, eancode, operator, toAdd)
                else -> changeEancodesNormalQty(sd, product, eancode, operator, toAdd)
            }
        }
        return sd
    }

    /**
     * Decrement counterpart of addUomQuantity, run by SubUomQuantityAction with null barcode and
     * eancode turned into empty text.
     */
    private fun subUomQuantity(sd: SessionData, quantity: Double,
                               uom: UOM, barcode: String?,
                               eancode: String?, damage: Boolean,
                               isConversionBarcodeScanned: Boolean): Observable<SessionData> {
        val function = SubUomQuantityAction(isConversionBarcodeScanned, barcode ?: "", uom, this, damage, eancode ?: "", quantity)
        return Observable.just(sd)
                .observeOn(Schedulers.computation())
                .map {
                    function(it)
                }
    }

    /**
     * Expiry is checked against the current time inside map, so it reflects when the item is
     * processed, not when the observable was built.
     */
    private fun resetConversionQuantity(sessionData: SessionData, quantity: Double,
                                        damage: Boolean): Observable<SessionData> {
        return Observable.just(sessionData)
                .observeOn(Schedulers.computation())
                .map {
                    val expiryDate = sessionData.expiryDate
                    val expired = expiryDate != null && expiryDate < Date()
                    Utils.realmDefaultInstance {
                        ResetConversionQuantityRealmQuery(sessionData, this, expired, damage, quantity)(it)
                    }
                }
    }

    /**
     * When the session has split-ups, sets the chosen kind to quantity on every split-up, every
     * barcode stat, every EAN code stat and the session itself, then writes the session. With no
     * split-ups nothing changes. Needs a transaction.
     */
    internal fun updateBatchConversionQuantityAndStock(
            batchConversion: RealmResults<BatchWiseConversionSplitUp>,
            expiredBatch: Boolean,
            damage: Boolean,
            quantity: Double,
            realm: Realm,
            sessionData: SessionData
    ) {
        if (batchConversion.isNotEmpty()) {
            updateBatchConversionQuantity(batchConversion, realm, quantity, expiredBatch, damage)
            if (sessionData.barcodeStats.isNotEmpty()) {
                for (barcodeStats in sessionData.barcodeStats) {
                    when {
                        expiredBatch -> barcodeStats.expiredStock = quantity
                        damage -> barcodeStats.damageStock = quantity
                        else -> barcodeStats.normalStock = quantity
                    }
                    // physicalStock takes the stat's totalQuantity after the kind has been set.
                    barcodeStats.physicalStock = barcodeStats.totalQuantity
                }
            }
            if (sessionData.eancodeStats.isNotEmpty()) {
                for (eancodeStats in sessionData.eancodeStats) {
                    when {
                        expiredBatch -> eancodeStats.expiredStock = quantity
                        damage -> eancodeStats.damageStock = quantity
                        else -> eancodeStats.normalStock = quantity
                    }
                    eancodeStats.physicalStock = eancodeStats.totalQuantity
                }
            }
            when {
                expiredBatch -> sessionData.expiredQuantity = quantity
                damage -> sessionData.damagedQuantity = quantity
                else -> sessionData.normalQuantity = quantity
            }
            realm.copyToRealmOrUpdate(sessionData)
        }
    }
    /**
     * Each split-up gets the same value, not a share of it, and its quantity is recomputed as the
     * sum of the three kinds. Example: normal set to 5 with damage 1 and expired 0 gives quantity
     * 6.
     */
    private fun updateBatchConversionQuantity(batchConversion: RealmResults<BatchWiseConversionSplitUp>,
                                              realm: Realm,
                                              quantity: Double,
                                              expiredBatch: Boolean,
                                              damage: Boolean) {
        batchConversion.forEach {
            when {
                expiredBatch -> {
                    it.expiredQuantity = quantity
                }
                damage -> {
                    it.damageQuantity = quantity
                }
                else -> {
                    it.normalQuantity = quantity
                }
            }
            it.quantity = it.normalQuantity + it.damageQuantity + it.expiredQuantity
        }.also {
            realm.copyToRealmOrUpdate(batchConversion)
        }
    }

    /**
     * First writes the given bag split-up in a transaction of its own, then a second transaction
     * derives and writes the session quantity from the stored bags.
     */
    private fun changeBagInventoryQuantity(sessionDataBag: SessionData,
                                           bagInventorySplitUp: BagInventorySplitUp,
                                           damage: Boolean): Observable<SessionData> =
            Observable.just(sessionDataBag)
                    .observeOn(Schedulers.computation())
                    .map { sessionDataUpdate ->
                        val data = updateBagInventorySplitUp(sessionDataUpdate, bagInventorySplitUp)
                        Utils.realmDefaultInstance { realm ->
                            // Session quantity follows the total of this session's bag split-ups
                            realm.executeTransaction { transactionRealm ->
                                val (totalQty, _) = getTotalQtyAndTotalBags(
                                        transactionRealm.where(BagInventorySplitUp::class.java)
                                                .equalTo("sessionDataId", data.id)
                                                .equalTo("damage", damage).findAll())
                                // The total comes only from the BagInventorySplitUp rows of this
                                // session with the same damage flag.
                                updateSessionQty(data, damage, totalQty)
                                transactionRealm.copyToRealmOrUpdate(data)
                            }
                            data
                        }
                    }

    /**
     * Returns total units and total bags. Example: a bag of 10 units counted 3 times plus a bag of
     * 5 units counted twice gives 40 units and 5 bags. Empty results give 0.0 and 0.
     */
    internal fun getTotalQtyAndTotalBags(bagInventoryBatchObject: RealmResults<BagInventorySplitUp>): Pair<Double, Long> {
        var totalQty = 0.0
        var totalBag = 0L
        bagInventoryBatchObject.forEach {
            totalQty += it.bagQuantity * it.bagCount
            totalBag += it.bagCount
        }
        return Pair(totalQty, totalBag)
    }

    /**
     * copyToRealmOrUpdate replaces any stored bag split-up with the same primary key; the session
     * data comes back unchanged.
     */
    private fun updateBagInventorySplitUp(sessionData: SessionData,
                                          bagInventorySplitUp: BagInventorySplitUp): SessionData {
        return Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(bagInventorySplitUp)
            }
            sessionData
        }
    }

    /**
     * Sets the session quantity through updateSessionQty and writes the session, both inside one
     * transaction.
     */
    private fun changeParentChildQuantity(sessionData: SessionData, quantity: Double, childProduct: ChildProduct, damage: Boolean) =
            Observable.just(sessionData)
                    .observeOn(Schedulers.computation())
                    .map { data ->
                        Utils.realmDefaultInstance { realm ->
                            realm.executeTransaction { transactionRealm ->
                                this@CountingService.updateSessionQty(data, damage, quantity)
                                transactionRealm.copyToRealmOrUpdate(data)
                            }
                            data
                        }
                    }

    /**
     * With damage and an expiry before now the quantity goes to expired. Without damage it goes to
     * normal, even for an expired batch; otherwise it goes to damaged.
     */
    internal fun updateSessionQty(sessionData: SessionData, damage: Boolean, uomQuantity: Double) {
        when {
            damage && sessionData.expiryDate != null && sessionData.expiryDate!! < Date() -> {
                sessionData.expiredQuantity = uomQuantity
                return
            }
            !damage -> {
                sessionData.normalQuantity = uomQuantity
            }
            else -> {
                sessionData.damagedQuantity = uomQuantity
            }
        }
    }

    /**
     * Barcodes match without regard to case. An unknown barcode gets a new entry starting at
     * value, or 1 when value is null. The literal reset zeroes normal stock on every entry. A
     * known barcode with ADD or SUBTRACT needs a non-null value and is rounded; any other op sets
     * value or keeps the stock. Example: normal 2 with ADD 1.5 gives 3.5.
     */
    private fun changeBarcodesNormalQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    it.normalStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.normalStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    // The matched entry came from this same list, so indexOf finds its position.
                    val index = it.indexOf(sessionDataList[0])
                    it[index].normalStock =
                            when (op) {
                                // value!! throws for ADD or SUBTRACT when no value was given.
                                Constants.ADD -> toDecimalPlaces(it[index].normalStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].normalStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].normalStock).toDouble()
                            }
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }

    /**
     * Expired-stock version of changeBarcodesNormalQty, with the same reset text, new-entry
     * default of 1 and rounding.
     */
    private fun changeBarcodesExpiryQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    it.expiredStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.expiredStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    val index = it.indexOf(sessionDataList[0])
                    it[index].expiredStock =
                            when (op) {
                                Constants.ADD -> toDecimalPlaces(it[index].expiredStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].expiredStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].expiredStock).toDouble()
                            }
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }

    /**
     * Completes a new barcode entry: physical stock is the three kinds summed, and a conversion
     * barcode takes its conversion quantity and row id from Utils.getConversionBarcode.
     */
    private fun updateSessionDataBarcodeObj(
        sessionDataBarcode: SessionDataBarcode,
        isConversionBarcodeScanned: Boolean,
        barcode: String,
        realm: Realm
    ) {
        sessionDataBarcode.physicalStock =
                sessionDataBarcode.normalStock + sessionDataBarcode.damageStock + sessionDataBarcode.expiredStock
        sessionDataBarcode.conversionBarcode = isConversionBarcodeScanned
        if (isConversionBarcodeScanned) {
            val conversionBarcodeObj = Utils.getConversionBarcode(barcode, realm)
            sessionDataBarcode.conversionQty = conversionBarcodeObj.conversionQty
            sessionDataBarcode.rowId = conversionBarcodeObj.rowId
        }
    }

    /**
     * Damage version of changeBarcodesNormalQty, with the same reset text, new-entry default of 1
     * and rounding.
     */
    private fun changeBarcodesDamageQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    it.damageStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.damageStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    val index = it.indexOf(sessionDataList[0])
                    it[index].damageStock =
                            when (op) {
                                Constants.ADD -> toDecimalPlaces(it[index].damageStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].damageStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].damageStock).toDouble()
                            }
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }

    /**
     * EAN code version of the barcode update, without rounding. A new entry adds toAdd, or 1 when
     * null, to whatever normal stock the Utils object starts with.
     */
    private fun changeEancodesNormalQty(
        sessionData: SessionData, product: Product, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)

        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            sessionDataEancode.normalStock = sessionDataEancode.normalStock + (toAdd ?: 1.0)
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            // The loop variable shadows the eancode parameter; every stat is zeroed, not just a
            // matching one.
            for (eancode in sessionData.eancodeStats) {
                eancode.normalStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            // ADD and SUBTRACT need a non-null toAdd; any other op sets toAdd when given and
            // otherwise keeps the value.
            sessionData.eancodeStats[pos].normalStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].normalStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].normalStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].normalStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    /**
     * Damage version of changeEancodesNormalQty with the same rules.
     */
    private fun changeEancodesDamageQty(
        sessionData: SessionData, product: Product, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)
        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            sessionDataEancode.damageStock = sessionDataEancode.damageStock + (toAdd ?: 1.0)
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            for (eancode in sessionData.eancodeStats) {
                eancode.damageStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            sessionData.eancodeStats[pos].damageStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].damageStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].damageStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].damageStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    /**
     * Expired-stock version of changeEancodesNormalQty with the same rules.
     */
    private fun changeEancodesExpiredQty(
        sessionData: SessionData, product: Product, eancode: String,
        op: String, toAdd: Double?
    ): SessionData {
        val eancodeStats = getScannedEanCodeStats(sessionData, eancode)
        if (eancodeStats.isEmpty() && eancode != "reset") {
            val sessionDataEancode = Utils.getSessionDataEancodeObject(eancode, sessionData, product)
            sessionDataEancode.expiredStock = sessionDataEancode.expiredStock + (toAdd ?: 1.0)
            sessionDataEancode.physicalStock = sessionDataEancode.normalStock + sessionDataEancode.damageStock + sessionDataEancode.expiredStock
            sessionData.eancodeStats.add(sessionDataEancode)
        } else if (eancode == "reset") {
            for (eancode in sessionData.eancodeStats) {
                eancode.expiredStock = 0.0
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }
        } else {
            val pos = sessionData.eancodeStats.indexOf(eancodeStats[0])
            sessionData.eancodeStats[pos].expiredStock = if (op == Constants.ADD) {
                sessionData.eancodeStats[pos].expiredStock + toAdd!!
            } else if (op == Constants.SUBTRACT) {
                sessionData.eancodeStats[pos].expiredStock - toAdd!!
            } else if (toAdd != null) {
                toAdd
            } else {
                sessionData.eancodeStats[pos].expiredStock
            }
            sessionData.eancodeStats[pos].physicalStock = sessionData.eancodeStats[pos].normalStock + sessionData.eancodeStats[pos].damageStock + sessionData.eancodeStats[pos].expiredStock
        }
        return sessionData
    }

    /**
     * Matches stats by EAN code without regard to case. When the TRIM_LEADING_ZERO_EANCODE
     * preference parses as true, a stat also matches the code with its leading zeros removed.
     */
    private fun getScannedEanCodeStats(sessionData: SessionData, eancode: String): List<SessionDataEancode> {

        return sessionData.eancodeStats.filter {
            it.value.equals(
                eancode,
                true
            ) || (java.lang.Boolean.parseBoolean(
                Utils.sharedPreferences().getString(Constants.TRIM_LEADING_ZERO_EANCODE, "false")
            ) && it.value.equals(trimLeadingZeros(eancode), true))
        }
    }

    /**
     * Appends an unsaved bag split-up; nothing is written to Realm here. It runs on the Android
     * main thread, not a background scheduler.
     */
    private fun createNewBag(sessionData: SessionData, damage: Boolean): Observable<SessionData> {
        return Observable.just(sessionData).observeOn(AndroidSchedulers.mainThread())
            .map { sessionDataUpdated ->
                val bagInventorySplitUp = BagInventorySplitUp()
                bagInventorySplitUp.damage = damage
                // The number counts all bags, damaged or not. Example: two bags already on the
                // session give bag number 3.
                bagInventorySplitUp.bagNumber = sessionData.bagInventorySplitUp.size + 1
                sessionDataUpdated.bagInventorySplitUp.add(bagInventorySplitUp)
                sessionDataUpdated
            }
    }

    /**
     * Removes the bag from the session's list only when its damage flag matches the one passed; no
     * Realm transaction is opened here.
     */
    private fun deleteBagFromInventory(
        sessionData: SessionData,
        bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean
    ): Observable<SessionData> {
        return Observable.just(sessionData).observeOn(Schedulers.computation())
            .map { sessionDataUpdated ->
                if (bagInventorySplitUp.damage == damage) {
                    sessionDataUpdated.bagInventorySplitUp.remove(bagInventorySplitUp)
                }
                sessionDataUpdated
            }
    }

    /**
     * Routes an increment: a batch whose expiry is before now goes to expired quantity; otherwise
     * the app's scanning product type picks normal or damage.
     */
    fun addQuantity(quantityData: QuantityData): Observable<SessionData> {

        val scannedQuantity = quantityData.sessionData.scannedQuantity

        // Expiry and scanning type are read when the observable is built, not when it runs.
        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(
                quantityData.sessionData,
                quantityData.quantity,
                quantityData.uom,
                Constants.ADD,
                quantityData.barcode,
                quantityData.eancode
            )

        } else {
            return if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
                changeQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.ADD,
                    quantityData.barcode,
                    quantityData.eancode
                )
            } else {
                changeDamageQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.ADD,
                    quantityData.barcode,
                    quantityData.eancode
                )
            }
        }
    }

    /**
     * Routes a decrement with the same rules as addQuantity.
     */
    fun subQuantity(quantityData: QuantityData): Observable<SessionData> {

        val scannedQuantity = quantityData.sessionData.scannedQuantity

        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(
                quantityData.sessionData,
                quantityData.quantity,
                quantityData.uom,
                Constants.SUBTRACT,
                quantityData.barcode,
                quantityData.eancode
            )

        } else {
            return if (AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT) {
                changeQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.SUBTRACT,
                    quantityData.barcode,
                    quantityData.eancode
                )
            } else {
                changeDamageQuantity(
                    quantityData.sessionData,
                    quantityData.quantity,
                    quantityData.uom,
                    Constants.SUBTRACT,
                    quantityData.barcode,
                    quantityData.eancode
                )
            }
        }
    }

    /**
     * Sets with op set; unlike add and subtract it never picks damage, only expired or normal.
     */
    fun setQuantity(quantityData: QuantityData): Observable<SessionData> {

        if (quantityData.sessionData.expiryDate != null && quantityData.sessionData.expiryDate!!.compareTo(
                Date()
            ) < 0
        ) {
            return changeExpiredQuantity(quantityData.sessionData, quantityData.quantity, quantityData.uom, "set",
                    quantityData.barcode, quantityData.eancode)
        } else {
            return changeQuantity(quantityData.sessionData, quantityData.quantity, quantityData.uom, "set",
                quantityData.barcode, quantityData.eancode)
        }
    }

    /**
     * Always damage, even for an expired batch, because no expiry check is made here.
     */
    fun setDamageQuantity(quantityData: QuantityData): Observable<SessionData> {
        return changeDamageQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            "set",
            quantityData.barcode,
            quantityData.eancode
        )
    }

    /**
     * damage is passed through, but changeUomQty still sends an expired batch to the expired slot.
     */
    fun setUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return changeUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            damage
        )
    }

    /**
     * Delegates to addUomQuantity with the barcode, EAN code and conversion barcode flag from the
     * data.
     */
    fun incrUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return addUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom, quantityData.barcode, quantityData.eancode,
            damage, quantityData.isConversionBarcodeScanned
        )
    }

    /**
     * Delegates to subUomQuantity with the barcode, EAN code and conversion barcode flag from the
     * data.
     */
    fun decrUomQuantity(quantityData: UomQuantityData, damage: Boolean): Observable<SessionData> {
        return subUomQuantity(
            quantityData.sessionData,
            quantityData.quantity,
            quantityData.uom,
            quantityData.barcode,
            quantityData.eancode,
            damage,
            quantityData.isConversionBarcodeScanned
        )
    }

    /**
     * Delegates to resetConversionQuantity with the data's session and quantity.
     */
    fun resetUomQuantity(quantityData: ResetUomQuantityData, damage: Boolean): Observable<SessionData> {
        return resetConversionQuantity(quantityData.sessionData, quantityData.quantity, damage)
    }

    /**
     * Delegates to changeParentChildQuantity with the data's session, quantity and child product.
     */
    fun setParentChildQuantityData(quantityData: ParentChildQuantityData, damage: Boolean): Observable<SessionData> {
        return changeParentChildQuantity(quantityData.sessionData, quantityData.quantity,
            quantityData.childProduct, damage)
    }

    /**
     * Delegates to changeBagInventoryQuantity with the data's session and bag split-up.
     */
    fun setBagInventoryQuantity(quantityData: BagInventoryQuantityData, damage: Boolean): Observable<SessionData> {
        return changeBagInventoryQuantity(
            quantityData.sessionData,
            quantityData.bagInventorySplitUp,
            damage
        )
    }

    fun addNewBag(sessionData: SessionData, damage: Boolean): Observable<SessionData> {
        return createNewBag(sessionData, damage)
    }

    fun deleteBag(sessionData: SessionData, bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean): Observable<SessionData> {
        return deleteBagFromInventory(sessionData, bagInventorySplitUp, damage)
    }

    /**
     * SetProductUomAction is built with the product and UOM when this is called and runs in map on
     * the io scheduler.
     */
    fun setProductUOM(product: Product, uom: String): Observable<Unit> {
        return Observable.just(product)
            .observeOn(Schedulers.io())
            .map(SetProductUomAction(product, uom))
    }

    /**
     * The stream value only starts the work; InactiveBatchesForProduct uses the product, variant
     * id and batch param id captured in it.
     */
    fun fetchInactiveBatches(product: Product, batchParamId: String, itemVariantId: Long): Observable<List<Variant>> {
        return Observable.just(product)
            .observeOn(Schedulers.io()).map(InactiveBatchesForProduct(product, itemVariantId, batchParamId))
    }

    /**
     * GlobalScanningQuantityLookup runs on the computation scheduler with the item code and
     * location id captured at call time.
     */
    fun globalScanningProductQuantity(itemCode: Long, locationId: Long): Observable<Pair<Double, Double>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(GlobalScanningQuantityLookup(itemCode, locationId))
    }

    /**
     * SessionDataBarcodesLookup runs on the computation scheduler with the captured item code and
     * location id.
     */
    fun getSessionDataBarcodesList(itemCode: Long, locationId: Long): Observable<List<SessionData>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(SessionDataBarcodesLookup(itemCode, locationId))
    }

    fun getProductAndSessionBarcodesList(itemCode: Long, locationId: Long): Observable<Pair<Product, List<SessionData>>> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(ProductAndSessionBarcodesLoader(itemCode, locationId))
    }

    /**
     * ProductAndSessionDataLoader runs on the io scheduler with the captured session ids and item
     * code.
     */
    fun getProductAndSessionDataList(itemCode: Long, sessionIdList: List<String>): Observable<Pair<Product, List<SessionData>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map(ProductAndSessionDataLoader(sessionIdList, itemCode))
    }

    /**
     * ResetQuantityGlobalCameraLookup gets the product and this service; the stream value is the
     * item code.
     */
    fun resetQuantityGlobalCamera(itemCode: Long, product: Product): Observable<Long> {
        return Observable.just(itemCode)
            .observeOn(Schedulers.computation()).map(ResetQuantityGlobalCameraLookup(product, this))
    }

    /**
     * Deletes barcode stat rows whose ids are listed; needs a transaction.
     */
    internal fun resetConversionBarcodes(conversionBarcodesId: List<String>, realm: Realm) {
        realm.where(SessionDataBarcode::class.java)
            .`in`("id", conversionBarcodesId.toTypedArray())
            .findAll()?.deleteAllFromRealm()
    }

    /**
     * Deletes this session's split-ups for its batch, but only for parent-child or matrix
     * conversion products; needs a transaction.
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
     * Clears the scanned status on the batch's piece-wise barcodes, empties the session's unique
     * barcode list and deletes its UniqueBarcode rows; needs a transaction.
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

    /**
     * The variant is the stream value passed to AddBatchToSessionLambda, which is built with the
     * product, location id and this service.
     */
    fun addBatchToSession(
        variant: Variant,
        product: Product,
        sessionId: Long,
        locationId: Long
    ): Observable<SessionData> {
        return Observable.just(variant)
            .observeOn(Schedulers.computation()).map(AddBatchToSessionLambda(product, locationId, this))
    }

    /**
     * Deletes synced SessionData and their child rows, keeping those whose id is listed in a
     * RecentItems row. When no RecentItems lists any session id, nothing is purged.
     */
    private fun purgeSyncedCountingData() {
        Utils.realmDefaultInstance { realm ->
            val sessionIds = realm.where(RecentItems::class.java).findAll().map { it.sessionIdList }.flatten()
                .toStringList().toTypedArray()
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
     * In one transaction deletes every child row keyed by these session ids, namely batch params,
     * conversion split-ups, bags, unique barcodes and barcode and EAN code stats, and then the
     * SessionData rows. The ids are copied to an array first, so the child queries do not read the
     * results being deleted.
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

    /**
     * Finds completed SessionData rows that share batch, start and end time, rack and total
     * quantity and deletes all but the first of each group, together with their child rows.
     */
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
                    // Example: three rows with the same key keep the first in result order and
                    // mark the other two for deletion.
                    val idsToDelete = group.map { it.id }.drop(1)
                    sessionDataIdsToDelete.addAll(idsToDelete)
                }
            }

            // Delete every duplicate except the first of each group
            if (sessionDataIdsToDelete.isNotEmpty()) {
                Utils.writeSessionDataDetailsPending()
                val sessionDataResults = realm.where(SessionData::class.java)
                    .equalTo("status", Constants.STATUS_COMPLETE)
                    .`in`("id", sessionDataIdsToDelete.toTypedArray())
                    .findAll()
                deleteSessionDataDetails(sessionDataResults, realm)
            }
        }
    }

    /**
     * CompletedSessionDataListLoader runs in map on the computation scheduler.
     */
    fun getCompletedSessionDataList(): Observable<List<SessionData>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation()).map(CompletedSessionDataListLoader)
    }

    /**
     * The progress dialog is closed only after posting returns, on the thread that delivered the
     * list.
     */
    fun postOfflineCounting() {
        getCompletedSessionDataList()
            .subscribe { completedSessionList ->
                postCompletedCountingData(completedSessionList)
                ProgressDialog.close()
            }
    }

    /**
     * Calls sendCompletedCountingData repeatedly, counting each call as one batch of
     * Utils.getSessionDataSyncSize rows, until the list size is used up or a call returns false.
     * Example: 230 rows with a sync size of 100 allow up to three calls. Without an internet
     * connection no call is made.
     */
    private fun postCompletedCountingData(sessionDataList: List<SessionData>) {
        var upperRange = sessionDataList.size

        if (Utils.checkInternetConnection()) {
            while (upperRange > 0) {
                if (sendCompletedCountingData()) {
                    upperRange -= Utils.getSessionDataSyncSize()
                } else break
            }
        }
    }

    /**
     * Returns true only when SendCompletedCountingDataSync reports success. The lock is tried, not
     * waited for, so a second caller during an upload logs and returns false at once. Offline,
     * SendCompletedCountingDataAction runs and the result is false. Any exception is logged,
     * passed to SendCompletedCountingDataFailure and gives false; finally releases the lock only
     * after tryLock succeeded.
     */
    fun sendCompletedCountingData(): Boolean {
        if (StockManagementApplication.countingDataSyncLock.tryLock()) {
            try {
                if (!Utils.checkInternetConnection()) {
                    Utils.realmDefaultInstance(SendCompletedCountingDataAction)
                    return false
                }

                // Purge and duplicate removal run before the upload, each on its own Realm
                // instance.
                purgeSyncedCountingData()
                checkAndRemoveDuplicateSessionDataIfExist()

                val userName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
                // The Android ID read through the application's content resolver.
                val deviceId = Settings.Secure.getString(
                    StockManagementApplication.appContext()?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // SendCompletedCountingDataSync leaves the batch it sent in this ref.
                val completedSessionDataList = Ref.ObjectRef<List<SessionData>>().apply { element = emptyList() }
                // Returns the Boolean the sync function produces inside the Realm block.
                return Utils.realmDefaultInstance(
                    SendCompletedCountingDataSync(completedSessionDataList, deviceId, userName, this)
                )
            } catch (e: Exception) {
                Utils.logErrorThrowable(TAG, "Error occurred while syncing counting data", e)
                Utils.realmDefaultInstance(SendCompletedCountingDataFailure(e))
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
     * Reverses a batch param's effect on the local variant with its productVariantUid: used,
     * damaged and the three bagging quantities go down by the param's amounts and unused goes up.
     * A null amount counts as zero. Example: usedQty 10 with a param usedQty of 4 leaves 6. Only
     * realm is queried; needs a transaction.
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
     * Read once, when the service is constructed; a later change of user name is not seen by
     * resetCountingData.
     */
    private val currentUserName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "") ?: ""

    /**
     * Undoes counting in one transaction. For a single batch, every BatchParams of the session
     * data is reversed on its variant and reset, its split-ups, piece-wise state, bags and barcode
     * stats are cleared and the session data is reset. Otherwise the same is done for the
     * product's matching sessions. Nothing happens when no BatchParams match; product and
     * sessionData must be non-null where !! is used.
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

                                // Each batch param is reversed on its variant before it is reset,
                                // so the variant is adjusted by the amounts it held.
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

                                // The session data is reset last, after its child rows are
                                // cleared, and written back before commit.
                                sessionData.resetSessionData()
                                realm.copyToRealmOrUpdate(sessionData)
                                realm.commitTransaction()
                            }
                        }
                    }
            else {
                // This product's completed sessions created by the user read at construction, with
                // an endTime equal to 0.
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

                                // Every session gets the same clearing as the single-batch path,
                                // all before the one commit.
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
     * When Utils classifies the response as an auth error, emits an AuthException carrying the
     * error body text, or empty text, on the application's auth error subject.
     */
    internal fun checkAndUpdateAnyAuthError(countingDataResponse: Response<SchedulerServiceApi.CountingDataResponse>) {
        if (Utils.isAuthError(countingDataResponse)) {
            StockManagementApplication.webReporterAuthErrors.onNext(
                AuthException(countingDataResponse.errorBody()?.string() ?: "")
            )
        }
    }

    /**
     * For each session, deletes its stored RackLocation rows and inserts its current rack location
     * tagged with the session id.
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

    /**
     * Setting it stores the value and, under a trial licence, saves the pending count as the trial
     * limit minus this value, with 25 when the limit is unset, plus an offline pending count
     * capped at 10. Example: limit 25 and 18 counted store 7 for both; 3 counted store 22 and 10.
     */
    var trialProductCount: Long = 0
        set(currentDateProductCount) {
            field = currentDateProductCount
            if (Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.TRIAL) == Constants.TRIAL) {
                val getTrialPrdtCount = Utils.sharedPreferences().getString(Constants.TRIAL_LICENSE_PRODUCT_COUNT, "25")!!.toLong()
                val updateProductCount = getTrialPrdtCount - currentDateProductCount

                Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, updateProductCount.toString())

                // The offline pending count is capped at 10
                if (updateProductCount < 10) {
                    Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, updateProductCount.toString())
                } else {
                    Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, "10")
                }
            }
        }

    /**
     * Replaces NaN in any of the four quantities with zero, changing the session data in place; it
     * returns nothing.
     */
    fun getSessionDataQuantity(sessionData: SessionData) = with(sessionData) {
        if (normalQuantity.isNaN()) normalQuantity = 0.0
        if (damagedQuantity.isNaN()) damagedQuantity = 0.0
        if (expiredQuantity.isNaN()) expiredQuantity = 0.0
        if (quantity.isNaN()) quantity = 0.0
    }

    fun updateSessionData(sessionData: SessionData, type: Int, product: Product): Observable<SessionData> {
        // observeOn moves the map step onto the io scheduler, so the Realm work in
        // UpdateSessionDataLambda runs off the caller's thread.
        return Observable.just(sessionData).observeOn(Schedulers.io())
                .map(UpdateSessionDataLambda(sessionData, this, product))
    }

    /**
     * For matrix conversion products only, rebuilds this session's split-ups from its barcode
     * stats in one transaction: all split-ups are zeroed, conversion barcodes are summed per
     * conversion quantity into the split-up with that quantity, and other barcodes with a positive
     * total are added to the first split-up, or to a new one in the product's first UOM when there
     * are none.
     */
    internal fun SessionData.updateBatchWiseConversionSplitup(realm: Realm, product: Product) {
        realm.executeTransaction {
            if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
                val batchWiseConversionSplitupRealmResults = realm.where(BatchWiseConversionSplitUp::class.java)
                        .equalTo("sessionDataId", id)
                        .findAll()

                batchWiseConversionSplitupRealmResults.forEach {
                    it.normalQuantity = 0.0
                    it.damageQuantity = 0.0
                    it.expiredQuantity = 0.0
                    it.quantity = 0.0
                }

                // Conversion barcodes are summed per conversion quantity into the matching split-up
                val groupedSessionDataBarCode = barcodeStats
                        .asSequence()
                        .filter { it.isConversionBarcode }
                        .groupBy { it.conversionQty }

                groupedSessionDataBarCode.forEach { barcodeStat ->
                    batchWiseConversionSplitupRealmResults.find { it.conversionQuantity == (barcodeStat.key as Number).toDouble() }!!
                            .apply {
                                normalQuantity = barcodeStat.value.sumOf { it.normalStock }
                                damageQuantity = barcodeStat.value.sumOf { it.damageStock }
                                expiredQuantity = barcodeStat.value.sumOf { it.expiredStock }
                                quantity = normalQuantity + damageQuantity + expiredQuantity
                                // The whole result set is written back for each group.
                                realm.copyToRealmOrUpdate(batchWiseConversionSplitupRealmResults)
                            }
                }
                // Other counted barcodes are added to the first split-up of the product's base UOM
                barcodeStats.asSequence()
                        .filter { !it.isConversionBarcode && it.totalQuantity >0.0 }.forEach {
                            val uom = Utils.getProductUOMS(product, this).first()
                            val batchUOMId = id + batchUid + uom.conversionType
                            val batchUOM: BatchWiseConversionSplitUp
                            if (batchWiseConversionSplitupRealmResults.isEmpty()) {
                                batchUOM = addUOMConversionSplitUp(
                                        this@updateBatchWiseConversionSplitup, uom, BatchWiseConversionSplitUp(), batchUOMId)
                            } else {
                                batchUOM = batchWiseConversionSplitupRealmResults.first()!!
                            }
                            batchUOM.normalQuantity = batchUOM.normalQuantity.plus(it.normalStock)
                            batchUOM.damageQuantity = batchUOM.damageQuantity.plus(it.damageStock)
                            batchUOM.expiredQuantity = batchUOM.expiredQuantity.plus(it.expiredStock)
                            batchUOM.quantity = batchUOM.normalQuantity + batchUOM.damageQuantity + batchUOM.expiredQuantity
                            realm.copyToRealmOrUpdate(batchUOM)
                }
            }
        }
    }

    /**
     * FireBaseDataBundleBuilder builds the Bundle from the list and the product on the computation
     * scheduler.
     */
    fun getFireBaseDataBundle(product: Product, sessionDataList: List<SessionData>): Observable<Bundle> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(FireBaseDataBundleBuilder(sessionDataList, product))
    }

    /**
     * DeleteSessionDataLambda runs on the computation scheduler with the captured session ids.
     */
    fun deleteSessionData(sessionIds: List<String>): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(DeleteSessionDataLambda(sessionIds))
    }

    /**
     * NormalFlowSessionIdsLoader runs on the computation scheduler with the captured location id.
     */
    fun getNormalFlowSessionDataListIds(locationId: Long): Observable<List<String>> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(NormalFlowSessionIdsLoader(locationId))
    }

    /**
     * UomScannedQtyLookup runs on the computation scheduler with the EAN code, product and session
     * data.
     */
    fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product): Observable<String> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(UomScannedQtyLookup(eancode, product, sessionData))
    }

    /**
     * A product with itemCode -1 is replaced by the stored Product for the session's item code, or
     * by a new Product when none is stored; any other product is returned as it is.
     */
    internal fun getItem(s: SessionData, item: Product, realm: Realm): Product {
        return when {
            item.itemCode == -1L -> realm.where(Product::class.java).equalTo("itemCode", s.itemCode).findFirst() ?: Product()
            else -> item
        }
    }

    /**
     * Only in professional mode: gives the session the product's UOM and the tag id stored in
     * preferences, stores the next tag and adds a print row. The stored tag must parse as a Long.
     * Example: stored tag 41 sets tagId 41 and stores 42.
     */
    internal fun SessionData.professionalStockTakenItemsForPrint(product: Product, realm: Realm) {
        if (Utils.isProfessional()) {
            uom = product.uom
            val latestTagId = Utils.sharedPreferences().getString(Constants.STOCK_TAKE_LATEST_TAG, "")!!
            val currentTagId = latestTagId.toLong()
            tagId = currentTagId

            Utils.setSharedPrefStr(Constants.STOCK_TAKE_LATEST_TAG, (currentTagId + 1).toString())
            updateStockTakenItemsForPrint(product, this, realm)
        }
    }

    /**
     * For batch-wise barcode products, deletes every BatchwiseSessionBarcode row of this session;
     * needs a transaction.
     */
    internal fun deleteBatchWiseSessionBarcode(product: Product, s: SessionData, realm: Realm) {
        if (product.batchwiseBarcode) {
            realm.where(BatchwiseSessionBarcode::class.java)
                    .equalTo("sessionDataId", s.id)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    /**
     * For piece-wise products, clears every non-blank status on the batch's piece-wise barcodes
     * and marks empty-type unique barcodes as not scanned. It then appends a not-scanned unique
     * barcode for each piece whose barcode and auto serial number are both absent from the scanned
     * list, and sets scannedQuantity to the count of unique barcodes marked scanned.
     */
    internal fun updatePiecewiseUniqueBarcode(product: Product, s: SessionData, realm: Realm) {
        if (product.piecewiseBarcode) {
            val piecewiseBarcodeFromBatch =
                realm.where(PieceWiseBarcodes::class.java).equalTo("batchUid", s.batchUid).findAll()
            // Scanned barcodes are lower-cased and trimmed so the comparisons below ignore case
            // and surrounding spaces.
            val scannedBarcodes = s.piecewiseUniqueBarcodes.map { lowerCaseTrim(it.barcode) }

            // Latest row per barcode/serial pair that has not been scanned in this session
            val notScannedPieceWiseInfos =
                piecewiseBarcodeFromBatch.filter { !scannedBarcodes.contains(lowerCaseTrim(it.barcode)) &&  !scannedBarcodes.contains(lowerCaseTrim(it.autoSerialNo)) }
                    .groupBy { it.barcode + it.autoSerialNo }.map { pieceWiseGroupedList -> pieceWiseGroupedList.value.maxByOrNull { it.itemDtlRowId } }

            piecewiseBarcodeFromBatch.filter { it.status.isNotBlank() }.forEach {
                it.status = ""
                realm.copyToRealmOrUpdate(it)
            }
            s.piecewiseUniqueBarcodes.filter { it.barcodeType == Constants.EMPTY_BARCODE }.forEach {
                it.status  = Constants.PIECEWISE_BARCODE_NOT_SCANNED
                it.barcodeType = Constants.NORMAL_BARCODE
            }
            if (notScannedPieceWiseInfos.isNotEmpty()) {
                notScannedPieceWiseInfos.filterNotNull().forEach {
                    val evalBarcode = Utils.getNotScannedPiecewiseBarcode(it)
                    val uniqueBarcodeNotScanned = Utils.getUniqueBarcode(evalBarcode, Constants.NORMAL_BARCODE, s, it)
                    uniqueBarcodeNotScanned.status = Constants.PIECEWISE_BARCODE_NOT_SCANNED
                    s.piecewiseUniqueBarcodes.add(uniqueBarcodeNotScanned)
                }
            }
            // Example: five unique barcodes of which three are marked scanned give scannedQuantity
            // 3.
            val scannedQty = s.piecewiseUniqueBarcodes.filter { it.status == Constants.PIECEWISE_BARCODE_SCANNED }.size.toDouble()
            s.scannedQuantity = scannedQty
        }
    }

    /**
     * Returns an unmanaged copy so it stays usable after the Realm closes; when no product
     * matches, map emits null.
     */
    fun getProductByItemcode(itemCode: Long): Observable<Product> =
        Observable.just(itemCode).observeOn(Schedulers.computation()).map {
            Realm.getDefaultInstance().use { realm ->
                realm.where(Product::class.java).equalTo(
                    "itemCode", itemCode
                ).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }

    // Adds each conversion barcode's stock, scaled by its conversion quantity,
    // to the variant barcode it belongs to.
    private fun updateBarcodeStatsStockForConversionBarcodes(
        s: SessionData, realm: Realm
    ) {

        // Each conversion barcode's target is the variant barcode with its row id, which must
        // already be in barcodeStats, since find()!! throws otherwise. Example: 2 cases with
        // conversionQty 12 add 24 to normal stock.
        for (conversionBarcodes in s.conversionBarcodeStats) {
            val conversionBarcode = Utils.getConversionBarcode(conversionBarcodes.value, realm)
            val variantBarcode =
                getVariantFromRowAndBatchId(conversionBarcode.rowId, realm)

            s.barcodeStats.find { it.value == variantBarcode }!!.physicalStock += conversionBarcodes.physicalStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.normalStock += conversionBarcodes.normalStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.damageStock += conversionBarcodes.damageStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.expiredStock += conversionBarcodes.expiredStock * conversionBarcode.conversionQty
        }
    }

    /**
     * Returns the barcode of the first VariantBarcodes row with this row id; no match throws
     * through !!.
     */
    private fun getVariantFromRowAndBatchId(
        rowId: Long, realm: Realm
    ): String? {

        val variantBarcodes =
            realm.where(VariantBarcodes::class.java).equalTo("rowId", rowId).findFirst()

        return variantBarcodes!!.barcode

    }

    /**
     * Moves conversion barcodes from barcodeStats to conversionBarcodeStats, refreshing their
     * conversion quantity and row id from Utils.getConversionBarcode before they leave
     * barcodeStats.
     */
    internal fun updateSessionDataConversionBarcodeStats(
        sessionData: SessionData, realm: Realm
    ) {

        sessionData.conversionBarcodeStats.addAll(sessionData.barcodeStats.filter { it.isConversionBarcode })
        updateConversionQtyAndRowId(sessionData, realm)
        sessionData.barcodeStats.removeAll(sessionData.barcodeStats.filter { it.isConversionBarcode })
    }

    private fun updateConversionQtyAndRowId(sessionData: SessionData, realm: Realm) {

        for (conversionbarcode in sessionData.conversionBarcodeStats) {
            val conversionBarcode = Utils.getConversionBarcode(conversionbarcode.value, realm)
            conversionbarcode.conversionQty = conversionBarcode.conversionQty
            conversionbarcode.rowId = conversionBarcode.rowId
        }
    }

    /**
     * Marks every EAN code stat complete and sums its physical stock. If scanned exceeds the total
     * quantity, scanned becomes 0; otherwise it becomes the rounded sum of physical stock times
     * conversion quantity, and eanCode the distinct codes joined by commas. Example: 2 at
     * conversion 6 plus 3 at 1 gives 15.
     */
    internal fun updateSessionDataEancode(s: SessionData) {
        if (s.eancodeStats.isNotEmpty()) {
            for (eancode in s.eancodeStats) {
                eancode.status = Constants.STATUS_COMPLETE
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }

            if (s.scannedQuantity > s.totalQuantity) {
                s.scannedQuantity = 0.0
            } else {
                s.scannedQuantity = 0.0
                for (eancode in s.eancodeStats) {
                    s.scannedQuantity += (eancode.physicalStock * eancode.conversionQty)
                }
                val physicalArray = s.eancodeStats.mapTo(ArrayList()) { it.value }.distinct()
                s.scannedQuantity = toDecimalPlaces(s.scannedQuantity).toDouble()

                s.eanCode = physicalArray.joinToString(",")
            }
        }

    }

    /**
     * For matrix conversion products or sessions with conversion barcodes, appends this session's
     * split-ups, passed through evictResult, to uomStats.
     */
    internal fun updateSessionDataUOMStats(product: Product, s: SessionData, realm: Realm) {
        if (Utils.isProductTypeMatrixConversionAndConversion(product) || s.conversionBarcodeStats.isNotEmpty()) {
            val uoms = evictResult(
                realm,
                realm.where(BatchWiseConversionSplitUp::class.java).equalTo("sessionDataId", s.id)
                    .findAll()
            )
            s.uomStats.addAll(uoms)
        }
    }

    /**
     * Only for the several-product case of an empty itemName, and only on every tenth index, emits
     * the percentage done. Example: index 20 of 50 gives 42.
     */
    internal fun updateSyncPercentage(
        sessionDataList: List<SessionData>,
        item: Product,
        index: Int
    ) {
        if (item.itemName.isEmpty() && index % 10 == 0) {
            val progress = (((index + 1).toDouble() / sessionDataList.size * 100)).toInt()
            StockManagementApplication.syncPercentage.onNext(progress)
        }
    }

    /**
     * Runs only when: barcodes are to be generated, or conversion barcodes exist with more than
     * one UOM outside item list mode; the code type is not EAN code, or it is manual EAN code
     * barcode entry with barcode stats; Utils accepts the data entry type; the product is
     * batch-wise barcode; EAN-code-only scanning is off; and global scanning, scan-only stock take
     * or a system barcode data entry type applies.
     */
    internal fun updateSessionDataBarcode(
        product: Product,
        s: SessionData,
        realm: Realm
    ) {
        if ((Utils.checkBatchWiseBarcodesToBeGenerate(product) || ((product.filterUoms?.size
                ?: 0) > 1 && Utils.isConversionBarcodeAvailable(
                product
            ) && !Utils.sharedPreferences().getString(
                Constants.SELECTED_ITEM_LIST_MODE, "false"
            )!!.toBoolean())) && (product.codeType != Constants.TYPE_EANCODE || (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE && s.barcodeStats.isNotEmpty())) && Utils.checkDataEntryType(
                product
            ) && product.batchwiseBarcode && !(Utils.sharedPreferences()
                .getString(
                    Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false"
                )!!.toBoolean()) && (Utils.sharedPreferences().getString(
                Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED, "false"
            ).toBoolean() || Utils.sharedPreferences().getString(
                Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE, "false"
            )!!.toBoolean() || (listOf(
                Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE, Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
            ).contains(product.dataEntryType)))
        ) {
            // The batch's Variant must exist, since findFirst()!! throws otherwise.
            val variant =
                realm.where(Variant::class.java).equalTo("batchUid", s.batchUid).findFirst()!!

            val variantBarcodes =
                realm.where(VariantBarcodes::class.java).equalTo("variantId", variant.id).findAll()

            // Every variant barcode the session lacks is added with zero stock, so the session
            // lists all barcodes of the variant.
            variantBarcodes
                .filter {
                    !s.barcodeStats.mapTo(ArrayList()) { barcodeEntity ->
                        barcodeEntity.value.lowerCaseTrim()
                    }.contains(it.barcode.lowerCaseTrim())
                }
                .forEach {
                    val sessionDataBarcodeObject =
                        Utils.getSessionDataBarcodeObject(it.barcode.lowerCaseTrim(), s)
                    sessionDataBarcodeObject.normalStock = 0.0
                    sessionDataBarcodeObject.physicalStock =
                        sessionDataBarcodeObject.normalStock + sessionDataBarcodeObject.damageStock + sessionDataBarcodeObject.expiredStock
                    s.barcodeStats.add(sessionDataBarcodeObject)
                }

            // Each stat's three kinds pass through Utils.getBarcodeQty and are then summed into
            // physical stock.
            s.barcodeStats.forEach {
                it.status = Constants.STATUS_COMPLETE
                it.normalStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.normalStock, it.value, product
                )
                it.damageStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.damageStock, it.value, product
                )
                it.expiredStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.expiredStock, it.value, product
                )
                it.physicalStock = it.normalStock + it.damageStock + it.expiredStock

            }

            // Conversion barcode stock is added onto variant barcodes before the session totals
            // are summed from barcodeStats.
            updateBarcodeStatsStockForConversionBarcodes(s, realm)
            s.normalQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.normalQuantity += barcode.normalStock
            }

            s.expiredQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.expiredQuantity += barcode.expiredStock
            }

            s.damagedQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.damagedQuantity += barcode.damageStock
            }

            // With item-list-only scanning, scanned quantity is 0; otherwise it is the sum of the
            // barcodes' physical stock.
            if (Utils.isItemListOnlyScanEnabled(realm)) {
                s.scannedQuantity = 0.0
            } else {
                s.scannedQuantity = 0.0
                for (barcode in s.barcodeStats) {
                    s.scannedQuantity += barcode.physicalStock
                }
            }
        }
    }

    /**
     * Unmanaged copies of every audit session location with this location name, read on the io
     * scheduler.
     */
    fun getAuditSessionList(locationName: String): Observable<List<AuditSessionLocation>> =
        Observable.just(locationName).observeOn(Schedulers.io()).map {
            Realm.getDefaultInstance().use { realm ->
                return@use realm.where(AuditSessionLocation::class.java)
                    .equalTo("location", locationName)
                    .findAll().map { realm.copyFromRealm(it) }
            }
        }

    /**
     * Runs on the Android main thread; batchUid matches without regard to case and a missing row
     * gives 0.0.
     */
    fun getScannedQty(batchUid: String): Observable<Double> =
        Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
            .map {
                Realm.getDefaultInstance().use {
                    it.where(SessionData::class.java)
                        .equalTo("batchUid", batchUid, Case.INSENSITIVE)
                        .findFirst()?.scannedQuantity ?: 0.0
                }
            }

    /**
     * Sets the child-product split-up, keyed by session id plus batch uid plus child item name, to
     * quantity in the damage or normal slot. When absent it is built from the child product;
     * otherwise the stored values are copied first. It is written in its own transaction, so the
     * caller must not already be in one.
     */
    internal fun updateBatchUOM(
        sessionData: SessionData,
        realm: Realm,
        childProduct: ChildProduct,
        damage: Boolean,
        quantity: Double
    ) {
        val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
        batchWiseConversionSplitUp.id = sessionData.id + sessionData.batchUid + childProduct.itemName
        batchWiseConversionSplitUp.sessionDataId = sessionData.id
        val batchWiseConversionSplitUps = realm.where(BatchWiseConversionSplitUp::class.java)
            .equalTo("id", batchWiseConversionSplitUp.id)
            .findAll()

        if (batchWiseConversionSplitUps.isEmpty()) {
            batchWiseConversionSplitUp.itemCode = sessionData.itemCode
            batchWiseConversionSplitUp.batchUid = sessionData.batchUid
            batchWiseConversionSplitUp.conversionType = childProduct.itemName
            batchWiseConversionSplitUp.conversionQuantity = childProduct.repackConversion
            if (damage) {
                batchWiseConversionSplitUp.damageQuantity = quantity
            } else {
                batchWiseConversionSplitUp.normalQuantity = quantity
            }
        } else {
            val existingBatchWiseConversionSplitUp = batchWiseConversionSplitUps[0]!!
            batchWiseConversionSplitUp.itemCode = existingBatchWiseConversionSplitUp.itemCode
            batchWiseConversionSplitUp.batchUid = existingBatchWiseConversionSplitUp.batchUid
            batchWiseConversionSplitUp.conversionType =
                existingBatchWiseConversionSplitUp.conversionType
            batchWiseConversionSplitUp.damageQuantity =
                existingBatchWiseConversionSplitUp.damageQuantity
            batchWiseConversionSplitUp.normalQuantity =
                existingBatchWiseConversionSplitUp.normalQuantity
            batchWiseConversionSplitUp.conversionQuantity =
                existingBatchWiseConversionSplitUp.conversionQuantity

            if (damage) {
                batchWiseConversionSplitUp.damageQuantity = quantity
            } else {
                batchWiseConversionSplitUp.normalQuantity = quantity
            }
        }
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(batchWiseConversionSplitUp)
        }

    }
}

/**
 * Runs block, which makes its writes in one transaction of its own: Realm calls the change
 * listeners once, when that transaction commits, not for each row written in it.
 */
private inline fun Realm.withListenersPaused(block: Realm.() -> Unit) = block()
