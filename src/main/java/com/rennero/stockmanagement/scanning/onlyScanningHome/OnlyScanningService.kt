/*
 * Turns raw barcode scans stored in Realm into per-batch session records for a stock count, and
 * serves the screens that list, check and clear them. Scans are written as ScannedBarcode rows by
 * updateProductQty, updateQty and decQty. generateSessionData later reads all scans grouped by
 * item code and finds or builds a SessionData for each. It then refreshes that record's barcode or
 * EAN code stats, current stock and conversion split-ups, and writes the new records at the end.
 * Readers such as getSessionDataList and getSessionDataAndLocation return evicted copies of
 * pending rows, while deleteSessionData removes rows together with their child records. Each
 * public method does its work inside an Rx map that runs a block through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.os.Bundle

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.rennero.stockmanagement.util.trimLeadingZeros

import io.realm.Realm
import io.realm.Sort

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The injected services are used for current stock (sessionExecutorService) and pending audit
 * counts (freeFlowService). The first two are internal, so code elsewhere in the module can reach
 * them through this instance.
 */
class OnlyScanningService @Inject constructor(
    internal val sessionExecutorService: SessionExecutorService,
    internal val countingService: CountingService,
    private val freeFlowService: FreeFlowService
) {

    /**
     * Sums over every SessionData row of the item code, across batches, racks and sessions. The
     * pair is (scanned, expected), and both are 0.0 when no row matches, because sumOf over an
     * empty list gives zero.
     */
    fun getTotalCount(itemCode: Long): Observable<Pair<Double, Double>> {
        // The pattern used by most methods here: a single Unit is emitted and the map body runs on
        // the scheduler given to observeOn once someone subscribes.
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map { Utils.realmDefaultInstance { realm ->
                val sessionDataList = realm.evictResult(realm.where(SessionData::class.java)
                    .equalTo("itemCode", itemCode)
                    .findAll())

                return@realmDefaultInstance Pair(sessionDataList.sumOf { it.scannedQuantity }, sessionDataList.sumOf { it.expectedQty })
            } }
    }

    /**
     * Picks which quantity column of the variant's scanned barcodes to total. Damaged scanning
     * mode wins first; otherwise a variant whose expiry date is before now reports expired
     * quantity; otherwise normal quantity is used. Example: a variant that expired yesterday with
     * rows of expired quantity 2 and 3 gives 5, unless damaged mode is on.
     */
    internal fun getQtyValue(batchUid: String, realm: Realm): Double {
        // With no variant for the batch uid, an empty Variant is used so the lookup below still
        // gets an object.
        val variant = realm.evict(realm.where(Variant::class.java).equalTo("batchUid", batchUid).findFirst() ?: Variant())
        return if (AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT) {
            Utils.getScannedBarcodes(realm, variant).sumOf { it.damagedQuantity }
        } else if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
            Utils.getScannedBarcodes(realm, variant).sumOf { it.expiredQuantity }
        } else {
            Utils.getScannedBarcodes(realm, variant).sumOf { it.quantity }
        }
    }

    /**
     * Takes one step off a scan and returns the updated scan, its remaining quantity and the
     * variant total from getQtyValue for the active quantity column.
     */
    fun decQty(scannedBarcode: ScannedBarcode): Observable<Triple<ScannedBarcode, Double, Double>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val product = realm.where(Product::class.java).equalTo("itemCode", scannedBarcode.itemCode).findFirst()!!
                    // getScannedVariant opens its own transaction, so it has to run before the
                    // transaction below rather than inside it.
                    val variant = getScannedVariant(scannedBarcode, product, realm)
                    realm.executeTransaction {
                        // && binds tighter than ||. Stepping by one applies only to non
                        // parent-child products where either the first parent-child link has
                        // repack conversion 1.0 or the scan is not a conversion scan. Every other
                        // case clears the row.
                        if ((product.parentChildProducts.isNotEmpty() && product.parentChildProducts[0].repackConversion == 1.0 || !Utils.isProductTypeConversionOrConversionBarcodesScanned(product, scannedBarcode.isConversionBarcode)) && product.productType != Constants.ITEM_TYPE_PARENT_CHILD) {
                            // Quantity 3 becomes 2. Quantity 1 is left as is and the row is only
                            // flagged isDelete, so it never reaches zero this way.
                            if (scannedBarcode.quantity > 1)
                                scannedBarcode.quantity = scannedBarcode.quantity - 1
                            else
                                scannedBarcode.isDelete = true
                        } else {
                            // Conversion and parent-child scans are zeroed and flagged in one go
                            // instead of losing a single unit.
                            scannedBarcode.quantity = 0.0
                            scannedBarcode.isDelete = true
                        }
                        // The caller's object is the one that was changed and is the one returned
                        // in the Triple.
                        realm.copyToRealmOrUpdate(scannedBarcode)
                    }
                    // getScannedVariant may have rewritten the scan's batch uid. When it finds no
                    // variant, the scan's own batch uid is used for the total.
                    Triple(scannedBarcode, scannedBarcode.quantity, getQtyValue(variant?.batchUid ?: scannedBarcode.batchUid, realm))
                }
            }
    }

    /**
     * Resolves the variant for a scan, first by batch uid among the product's variants. It only
     * writes to the scan when it has to fall back.
     */
    internal fun getScannedVariant(scannedBarcode: ScannedBarcode, product: Product, realm: Realm): Variant? {
        val variant = product.variants.firstOrNull { it.batchUid == scannedBarcode.batchUid }
        if (variant != null) {
            return variant
        }
        // Fall back to the variant linked to the scanned barcode
        val variantBatchUids = realm.where(VariantBarcodes::class.java).equalTo("itemCode", product.itemCode).equalTo("barcode", scannedBarcode.barcode).findAll().map { it.variantBatchUid }
        // If the barcode links to several variants, the first one in the product's variant order
        // wins.
        val barcodeVariant = product.variants.firstOrNull { variantBatchUids.contains(it.batchUid) }
        // On the fallback path the scan row is always persisted: either re-pointed to the found
        // batch or tagged with the not-available-in-POS remark. A direct match at the top changes
        // nothing.
        realm.executeTransaction {
            if (barcodeVariant != null)
                scannedBarcode.batchUid = barcodeVariant.batchUid
            else
                scannedBarcode.remarks = Constants.BARCODE_NOT_AVAILABLE_IN_POS
            realm.copyToRealmOrUpdate(scannedBarcode)
        }
        return barcodeVariant
    }

    /**
     * Returns 0 when no audit session is pending. Otherwise it returns the id of the first
     * AuditSessionLocation of the current session type for this item whose audit variants include
     * the scan's batch uid, and 0 again when none matches. Session id 0 is then used like any
     * other key when SessionData rows are looked up.
     */
    internal fun getSessionId(scannedBarcode: ScannedBarcode, realm: Realm): Long {
        if (AppState.currentAuditSessionType() == Constants.NO_AUDIT_SESSION_PENDING) {
            return 0L
        }
        return realm.where(AuditSessionLocation::class.java).equalTo("sessionType", AppState.currentAuditSessionType()).equalTo("itemCode", scannedBarcode.itemCode).findAll().firstOrNull { location ->
            location.auditItemVariant.any {
                it.batchUid == scannedBarcode.batchUid
            }
        }?.sessionId ?: 0L
    }

    /**
     * Scans are sorted by endTime before grouping, so within an item group they are applied oldest
     * first and the last one leaves its endTime on the record. For each scan, the method resolves
     * the session id, finds or creates the SessionData, and updates totals. It then adds current
     * stock for the item stock role, EAN code stats and conversion split-ups, and reports
     * progress. The collected records are written by updateNewSessionData once every group is
     * done.
     */
    fun generateSessionData(): Observable<Unit> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val scannedDetails = realm.evictResult(realm.where(ScannedBarcode::class.java)
                        .sort("endTime", Sort.ASCENDING)
                        .findAll())
                        .groupBy { it.itemCode }
                    // The count across all groups is the denominator for the sync percentage.
                    val totalScannedBarcode = scannedDetails.values.sumOf { list -> list.size }
                    var updatedBarcodes = 0

                    val newSessionDataList = ArrayList<SessionData>()
                    // Each item group is processed with its own Realm from a nested
                    // realmDefaultInstance call (loopRealm), while the outer realm is used only
                    // for the final write.
                    scannedDetails.entries.forEach { scannedDetail ->
                        Utils.realmDefaultInstance { loopRealm ->
                            scannedDetail.value.forEachIndexed { index, scannedBarcode ->
                                if (!Utils.isValidSessionHappening() && scannedBarcode.scanMode != Constants.FREE_FLOW_AUDIT) {
                                    // The return skips only this scan. Without a valid session,
                                    // only free-flow audit scans are processed, and a skipped
                                    // index also reports no progress.
                                    return@forEachIndexed
                                }

                                val sessionID = getSessionId(scannedBarcode, loopRealm)
                                val product = loopRealm.where(Product::class.java).equalTo("itemCode", scannedBarcode.itemCode).findFirst()!!
                                // A stored row for the same batch, rack and session is reused only
                                // when its pendingCountQty is 0.0 and the scan is of the scan
                                // fragment type. Scans of any other type always get a new
                                // SessionData.
                                var sessionData = loopRealm.evictResult(loopRealm.where(SessionData::class.java)
                                    .equalTo("batchUid", scannedBarcode.batchUid)
                                    .equalTo("rackName", scannedBarcode.rackName)
                                    .equalTo("sessionId", sessionID)
                                    .findAll())
                                    .firstOrNull { it.pendingCountQty == 0.0 && scannedBarcode.scannedBarcodeType == Constants.FRAGMENT_TYPE_SCAN }
                                    ?: SessionData(product, scannedBarcode.batchUid, sessionID)
                                // The returned object replaces the local one, because the
                                // piece-wise helper hands back its own SessionData.
                                sessionData = updateSessionData(product, scannedBarcode, sessionData, loopRealm)
                                // Rows are only collected here; none of them is written to Realm
                                // until updateNewSessionData runs after the loop.
                                newSessionDataList.add(sessionData)
                                if (Utils.getCurrentRole().contentEquals(Constants.ITEM_STOCK_ROLE)) {
                                    val currentStock = sessionExecutorService.getCurrentStock(loopRealm, scannedBarcode.batchUid, scannedBarcode.itemCode, sessionID, false)
                                    sessionData.currentStock = currentStock
                                    // Uom-wise stock is derived from the current stock value just
                                    // fetched, so the two stay in step for this scan.
                                    sessionData.currentStockUomWise = Utils.getItemUomWiseCurrentStock(loopRealm, scannedBarcode.batchUid, scannedBarcode.itemCode, sessionID, currentStock)
                                }
                                // Runs after updateSessionData, so in EAN code mode the totals
                                // computed there come from the stats as they stood before this
                                // scan's update.
                                updateEancodeStats(loopRealm, sessionData, scannedBarcode, product)
                                createOrUpdateConversionSplitUp(product, sessionData, scannedBarcode, loopRealm, scannedDetail.value)
                                // The running count is passed in and returned, so progress carries
                                // over from one group to the next.
                                updatedBarcodes = updateSyncPercentage(index, scannedDetail, updatedBarcodes, totalScannedBarcode)
                            }
                        }
                    }

                    updateNewSessionData(newSessionDataList, realm)
                }
            }
    }

    /**
     * Writes only collected rows whose id is not already stored as a pending SessionData. Example:
     * collected ids A and B with B already pending means only A is copied in. An empty list makes
     * no query at all.
     */
    internal fun updateNewSessionData(newSessionDataList: List<SessionData>, realm: Realm) {
        if(newSessionDataList.isNotEmpty()) {
            val newSessionDataIds = realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).`in`("id", newSessionDataList.map { it.id }.toTypedArray()).findAll().map { it.id }
            if (newSessionDataList.filter { !newSessionDataIds.contains(it.id) }.isNotEmpty())
                realm.executeTransaction { realm.copyToRealmOrUpdate(newSessionDataList.filter { !newSessionDataIds.contains(it.id) }) }
        }
    }

    // Publishes sync progress every 10 barcodes and at the last barcode of the group
    internal fun updateSyncPercentage(index: Int, scannedDetails: Map.Entry<Long, List<ScannedBarcode>>, updatedBarcodes: Int, totalScannedBarcode: Int) : Int {
        // Example for one group of 25 barcodes with 25 in total: index 10 adds 10 (40%), index 20
        // adds 10 (80%), and the last index 24 adds the remaining 5, giving 25 and 100%.
        var updatedBarcodes1 = updatedBarcodes
        // Fires on every tenth index after the first and on the last index of the group.
        if ((index != 0 && index % 10 == 0) || index == (scannedDetails.value.size - 1)) {
            // Integer division truncates toward zero. For a one-scan group, index 0 is last and (0
            // - 1) / 10 * 10 is 0, so 1 is added. For 21 scans, index 10 adds 10 and index 20 adds
            // 21 - 10 = 11, for 21 in all.
            updatedBarcodes1 += if (index == (scannedDetails.value.size - 1)) scannedDetails.value.size - (index - 1) / 10 * 10 else 10
            // The percentage is truncated by toInt, so 2 of 3 barcodes publishes 66.
            StockManagementApplication.syncPercentage.onNext(((updatedBarcodes1 / totalScannedBarcode.toDouble()) * 100).toInt())
        }
        return updatedBarcodes1
    }

    /**
     * Does nothing unless only-scan EAN code mode is on. Otherwise it updates the matching EAN
     * code stat in place, or builds one from the scan, fills it the same way and appends it to the
     * record.
     */
    internal fun updateEancodeStats(realm : Realm, sessionData: SessionData, scannedBarcode: ScannedBarcode, product: Product) {
        if (Utils.isOnlyScanEancodeEnabled()) {
            realm.executeTransaction {
                val eancodeStats = getScannedEanCodeStats(sessionData, scannedBarcode)
                if (eancodeStats.isNotEmpty()) {
                    // The match is looked up again in the record's own list by id; the !! holds
                    // because the filtered list came from that same list.
                    updateSessionDataEancodeQty(sessionData.eancodeStats.firstOrNull{it.id == eancodeStats.first().id}!!, scannedBarcode)
                } else {
                    val eancodeStats = Utils.getSessionDataEancodeObject(scannedBarcode.barcode, sessionData, product).apply {
                        conversionQty = scannedBarcode.conversionQty
                        conversionType = scannedBarcode.conversionType
                    }
                    updateSessionDataEancodeQty(eancodeStats, scannedBarcode)
                    sessionData.eancodeStats.add(eancodeStats)
                }
            }
        }
    }

    /**
     * Values are replaced, not added: the stat always mirrors the latest scan row. Example: normal
     * 4, damaged 1 and expired 0 give physical stock 5.
     */
    private fun updateSessionDataEancodeQty(sessionDataEancode: SessionDataEancode, scannedBarcode: ScannedBarcode) {
        sessionDataEancode.apply {
            normalStock = scannedBarcode.quantity
            damageStock = scannedBarcode.damagedQuantity
            expiredStock = scannedBarcode.expiredQuantity
            physicalStock = normalStock + damageStock + expiredStock
        }
    }

    /**
     * A stat matches when its value equals the scan value ignoring case, or equals it after
     * trimLeadingZeros when the TRIM_LEADING_ZERO_EANCODE preference parses as true. The
     * conversion type must also be exactly equal.
     */
    private fun getScannedEanCodeStats(sessionData: SessionData, scannedBarcode: ScannedBarcode): List<SessionDataEancode> {
        val scannedBarcodeValue = scannedBarcode.barcode
        return sessionData.eancodeStats.filter {
            (it.value.equals(scannedBarcodeValue, true) || (java.lang.Boolean.parseBoolean(Utils.sharedPreferences().getString(Constants.TRIM_LEADING_ZERO_EANCODE, "false")) && it.value.equals(scannedBarcodeValue.trimLeadingZeros(), true))) && it.conversionType == scannedBarcode.conversionType
        }
    }

    /**
     * Has three paths: piece-wise items and per-barcode stats when EAN code mode is off, and a
     * recompute from EAN code stats when it is on. endTime is set from the scan in every path.
     */
    internal fun updateSessionData(product: Product, scannedBarcode: ScannedBarcode, sd: SessionData, realm: Realm): SessionData {
        var sessionData = sd
        realm.executeTransaction {
            if (!Utils.isOnlyScanEancodeEnabled()) {
                if (product.piecewiseBarcode) {
                    // This check is case-sensitive, unlike the barcode stats match further down,
                    // and an already registered barcode changes no quantities.
                    val isPieceWiseBarcodeExist = sessionData.piecewiseUniqueBarcodes.any { it.barcode.equals(scannedBarcode.barcode) }
                    if (!isPieceWiseBarcodeExist) {
                        // Expired takes priority over damaged: a scan with expired 1 and damaged 1
                        // is filed as an expiry barcode.
                        sessionData = if (scannedBarcode.expiredQuantity > 0.0) {
                            Utils.updatePieceWiseBarcodeData(scannedBarcode.barcode,
                                Constants.ADD,
                                sessionData,
                                Constants.EXPIRY_BARCODE,
                                realm
                            )
                        } else if (scannedBarcode.damagedQuantity > 0.0) {
                            Utils.updatePieceWiseBarcodeData(scannedBarcode.barcode,
                                Constants.ADD,
                                sessionData,
                                Constants.DAMAGE_BARCODE,
                                realm
                            )
                        } else {
                            Utils.updatePieceWiseBarcodeData(scannedBarcode.barcode,
                                Constants.ADD,
                                sessionData,
                                Constants.NORMAL_BARCODE,
                                realm
                            )
                        }
                        // Piece-wise totals are added to, while the barcode stats path recomputes
                        // them from scratch.
                        sessionData.normalQuantity += scannedBarcode.quantity
                        sessionData.damagedQuantity += scannedBarcode.damagedQuantity
                        sessionData.expiredQuantity += scannedBarcode.expiredQuantity
                        sessionData.scannedQuantity += scannedBarcode.totalQuantity
                    }
                } else {
                    val isBarcodeExist = sessionData.barcodeStats.any { it.value.equals(scannedBarcode.barcode, true) }
                    if (isBarcodeExist) {
                        // An existing stat found ignoring case is overwritten from the scan rather
                        // than added to.
                        updateBarcodeStatsData(scannedBarcode, sessionData.barcodeStats.first{it.value.equals(scannedBarcode.barcode, true)}, sessionData)
                    } else {
                        val barcode = Utils.getSessionDataBarcodeObject(scannedBarcode.barcode, sessionData).apply {
                            isConversionBarcode = scannedBarcode.isConversionBarcode
                            conversionQty = scannedBarcode.conversionQty
                            this.rowId = scannedBarcode.rowId
                            this.scannedBarcodeType = scannedBarcode.scannedBarcodeType
                        }
                        sessionData.barcodeStats.add(barcode)
                        updateBarcodeStatsData(scannedBarcode, barcode, sessionData)
                    }
                }
            } else {
                // Each stat counts its stock times its conversion quantity. Example: normal 2 at
                // conversion 12 plus normal 5 at conversion 1 gives 29, rounded by
                // toDecimalPlaces.
                sessionData.normalQuantity = sessionData.eancodeStats.sumOf { it.normalStock * it.conversionQty }.toDecimalPlaces().toDouble()
                sessionData.damagedQuantity = sessionData.eancodeStats.sumOf { it.damageStock * it.conversionQty }.toDecimalPlaces().toDouble()
                sessionData.expiredQuantity = sessionData.eancodeStats.sumOf { it.expiredStock * it.conversionQty }.toDecimalPlaces().toDouble()
                sessionData.scannedQuantity = sessionData.eancodeStats.sumOf { it.totalQuantity * it.conversionQty }.toDecimalPlaces().toDouble()
            }
            sessionData.endTime = scannedBarcode.endTime
        }
        return sessionData
    }

    /**
     * Overwrites the matched stat with the scan's quantities, then recomputes the record's four
     * totals over every barcode stat weighted by conversionQty. Example: normal 3 at 1 and 2 at 6
     * give normalQuantity 15.
     */
    private fun updateBarcodeStatsData(
        scannedBarcode: ScannedBarcode,
        sessionDataBarcode: SessionDataBarcode,
        sessionData: SessionData
    ) {
        sessionData.barcodeStats.first{it.id == sessionDataBarcode.id}.apply {
            normalStock = scannedBarcode.quantity
            damageStock = scannedBarcode.damagedQuantity
            expiredStock = scannedBarcode.expiredQuantity
            physicalStock = sessionDataBarcode.normalStock + sessionDataBarcode.damageStock + sessionDataBarcode.expiredStock
        }
        sessionData.normalQuantity = sessionData.barcodeStats.sumOf { it.normalStock * it.conversionQty }
        sessionData.damagedQuantity = sessionData.barcodeStats.sumOf { it.damageStock * it.conversionQty }
        sessionData.expiredQuantity = sessionData.barcodeStats.sumOf { it.expiredStock * it.conversionQty }
        sessionData.scannedQuantity = sessionData.barcodeStats.sumOf { it.totalQuantity * it.conversionQty }
    }

    /**
     * The ascending read only feeds the cleanup. After empty groups are deleted, pending rows are
     * read again newest first and grouped by batch uid, which keeps first-seen order. The batch
     * with the latest scan therefore leads, and the list is paired with every Location.
     */
    fun getSessionDataAndLocation(): Observable<Pair<List<Pair<String, List<SessionData>>>,List<Location>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map{
                Utils.realmDefaultInstance {
                    var sessionDataList = it.evictResult(it.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING)
                        .sort("endTime", Sort.ASCENDING)
                        .findAll())
                        .groupBy { sessionData -> sessionData.batchUid }
                        .map { sessionDataEntrySet -> Pair(sessionDataEntrySet.key, sessionDataEntrySet.value) }
                    val locationList = it.evictResult(it.where(Location::class.java).findAll())
                    // Empty groups are removed from Realm here, so the second read no longer
                    // contains them.
                    deleteEmptySessionData(sessionDataList, it)
                    sessionDataList = it.evictResult(it.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING)
                        .sort("endTime", Sort.DESCENDING)
                        .findAll())
                        .groupBy { sessionData -> sessionData.batchUid }
                        .map { sessionDataEntrySet -> Pair(sessionDataEntrySet.key, sessionDataEntrySet.value) }
                    Pair(sessionDataList, locationList)
                }
            }
    }

    /**
     * A group counts as empty when its rows' total quantity is 0.0 or none of its rows has barcode
     * stats, and every row of such a group is deleted with its children. The returned list keeps
     * groups with a positive total where every row has barcode stats.
     */
    internal fun deleteEmptySessionData(sessionDataList: List<Pair<String, List<SessionData>>>, realm : Realm) : List<Pair<String, List<SessionData>>>{
        val sessionDataEmpty = sessionDataList.filter {it.second.sumOf { sessionData -> sessionData.totalQuantity } == 0.0 || it.second.all { sessionData -> sessionData.barcodeStats.isEmpty() }}.flatMap { it.second.map { sessionData -> sessionData.id } }.toTypedArray()
        // deleteSessionData opens no transaction of its own, so it is called inside this one.
        realm.executeTransaction {
            // Ids are re-read from Realm, so only rows still stored are passed on and an empty
            // match skips the delete.
            val list = realm.evictResult(realm.where(SessionData::class.java).`in`("id", sessionDataEmpty).findAll())
            if (list.isNotEmpty()) {
                deleteSessionData(list, realm)
            }
        }
        return sessionDataList.filter {it.second.sumOf { sessionData -> sessionData.totalQuantity } > 0.0 && it.second.all { sessionData -> sessionData.barcodeStats.isNotEmpty() }}
    }

    /**
     * The list must hold at least one row, since both branches read the first row's item code. A
     * single row passes its batch uid as batchUID; several rows pass the first one's as
     * variantCode.
     */
    fun getCountingFragmentBundle(sessionDataList: List<SessionData>): Observable<Bundle> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                val bundle = Bundle()
                bundle.putParcelableArrayList("countingData", ArrayList(sessionDataList))
                if(sessionDataList.size == 1) {
                    bundle.putLong("itemCode", sessionDataList[0].itemCode)
                    bundle.putString("batchUID", sessionDataList[0].batchUid)
                }else{
                    bundle.putLong("itemCode", sessionDataList[0].itemCode)
                    bundle.putString("variantCode", sessionDataList[0].batchUid)
                }
                // True only when exactly one barcode stat value across all rows matches
                // NUMBER_VALIDATION; zero or two or more give false.
                bundle.putBoolean("isEanCode", sessionDataList.sumOf { sessionData -> sessionData.barcodeStats.count { barcode -> barcode.value.matches(Constants.NUMBER_VALIDATION.toRegex()) } } == 1)
                return@map bundle
            }
    }

    /**
     * Removes every ScannedBarcode, whatever its session, mode or remarks.
     */
    internal fun deleteScannedBarcode(realm: Realm) {
        realm.executeTransaction {
            realm.where(ScannedBarcode::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Pending rows, newest first, are grouped by session id, and a whole session is dropped when
     * its total is not positive or any row lacks barcode stats. Example: session rows with totals
     * 2 and 0, both with stats, are kept together.
     */
    fun getSessionDataList(): Observable<List<SessionData>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance realm.evictResult(realm.where(SessionData::class.java)
                        .equalTo("status", Constants.STATUS_PENDING)
                        .sort("endTime", Sort.DESCENDING)
                        .findAll())
                        .groupBy { it.sessionId }
                        .values
                        .filter { sessionDataList -> sessionDataList.sumOf { it.totalQuantity } > 0 && sessionDataList.none { it.barcodeStats.isEmpty() } }
                        .flatten()
                }
            }
    }

    /**
     * Uses the scan with the latest startTime, or an empty ScannedBarcode when there is none,
     * paired with the total quantity of all scans.
     */
    fun getLastScannedItem(): Observable<Pair<ScannedBarcode, Double>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance realm.evict(realm.where(ScannedBarcode::class.java).sort("startTime", Sort.DESCENDING).findFirst() ?: ScannedBarcode()).run {
                        Pair(this, getTotalScannedQty(realm))
                    }
                }
            }
    }

    /**
     * Saves the caller's edited scan and returns it with the total of all scans, read after the
     * write.
     */
    fun updateQty(scannedBarcode: ScannedBarcode): Observable<Pair<ScannedBarcode, Double>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(scannedBarcode)
                    }
                    return@realmDefaultInstance Pair(scannedBarcode, getTotalScannedQty(realm))
                }
            }
    }

    /**
     * Unlike the other methods, this one observes on the Android main thread. It builds a new scan
     * row for the scanned EAN code, saves it and returns it with its own quantity and the total of
     * all scans.
     */
    fun updateProductQty(
        variant: Variant,
        scannedEancode: String,
        product: Product,
        conversionType: String?,
        isConversionBarcodeScanned: Boolean
    ): Observable<Triple<ScannedBarcode, Double, Double>> {
        return Observable.just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val productVariant = Utils.getProductVariantFromScannedBarcode(scannedEancode, product, realm, variant)!!
                    val scannedBarcode = createScannedBarcode(productVariant, scannedEancode, product, conversionType, realm, isConversionBarcodeScanned)
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(scannedBarcode)
                    }
                    return@realmDefaultInstance Triple(scannedBarcode, scannedBarcode.quantity, getTotalScannedQty(realm))
                }
            }
    }

    /**
     * Builds an unmanaged scan. Its key joins the batch uid, the EAN code after lowerCaseTrim, the
     * variant's location id, the stock-take location preference (empty when unset) and the
     * conversion type. A null conversion type is written as the text null.
     */
    internal fun createScannedBarcode(
        productVariant: Variant,
        eancode: String,
        product: Product,
        conversionType: String?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean
    ): ScannedBarcode {
        val scannedBarcode = ScannedBarcode()
        val conversionKey = "${productVariant.batchUid}:${eancode.lowerCaseTrim()}:${productVariant.locationId}:${Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!}:${conversionType}"
        Utils.updateScannedBarcodes(
            conversionKey,
            scannedBarcode,
            productVariant,
            eancode,
            product,
            if (isConversionBarcodeScanned) Constants.CONVERSION_BARCODE_SCANNED else Constants.SCANNED_EANCODE
        )
        // Conversion data is set only for matrix-conversion and conversion products or
        // parent-child items; other products keep what updateScannedBarcodes set.
        if (Utils.isProductTypeMatrixConversionAndConversion(product) || product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
            scannedBarcode.conversionType = conversionType ?: ""
            if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
                scannedBarcode.conversionQty = product.filterUoms.firstOrNull { it.conversionType == conversionType }?.conversionQuantity ?: 1.0
            } else {
                // The child's repack conversion is divided by the product's. Example: child 12
                // over product 1 gives 12, and no matching child with product repack 4 gives 0.25.
                scannedBarcode.conversionQty = (product.parentChildProducts.firstOrNull { it.itemName == conversionType }?.repackConversion
                    ?: 1.0) / product.repackConversion
            }
        }
        // Batch parameters are copied onto the scan only for matrix items.
        if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            Utils.updateBatchParamDetailsInScannedBarcode(
                scannedBarcode,
                productVariant,
                realm
            )
        }
        return scannedBarcode
    }

    /**
     * Sums totalQuantity over every scan row; gives 0.0 when there are none.
     */
    internal fun getTotalScannedQty(realm: Realm): Double {
        return realm.where(ScannedBarcode::class.java).findAll().sumOf { it.totalQuantity }
    }

    /**
     * The given rows and their children go in one transaction; every scan row is then cleared in a
     * second one.
     */
    fun deleteScannedDetail(sessionDataList: List<SessionData>): Observable<Unit> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        deleteSessionData(sessionDataList, realm)
                    }
                    deleteScannedBarcode(realm)
                }
            }
    }

    /**
     * Must be called inside a transaction. Child rows are found by sessionDataId before any
     * change. Scanned piece-wise barcodes of the batches get an empty status, and products marked
     * with the EAN code type get updateCodeType(""). Then all child rows and the rows themselves
     * are deleted.
     */
    internal fun deleteSessionData(
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        val sessionDataIds = sessionDataList.map { it.id }.toTypedArray()
        val sessionDataResult = realm.where(SessionData::class.java).`in`("id", sessionDataIds).findAll()
        val sessionDataBatchParams = realm.where(BatchParams::class.java).`in`("sessionDataId", sessionDataIds).findAll()
        val sessionDataUniqueBarcodes = realm.where(UniqueBarcode::class.java).`in`("sessionDataId", sessionDataIds).findAll()
        val sessionDataBarcodeStats = realm.where(SessionDataBarcode::class.java).`in`("sessionDataId", sessionDataIds).findAll()
        val sessionDataConversionSplitUps = realm.where(BatchWiseConversionSplitUp::class.java).`in`("sessionDataId", sessionDataIds).findAll()
        val eancodeStats = realm.where(SessionDataEancode::class.java).`in`("sessionDataId", sessionDataIds).findAll()
        if (sessionDataList.any { it.piecewiseBarcode }) {
            // Once any row is piece-wise, the batch uids of every row in the list are used, not
            // only the piece-wise ones.
            realm.where(PieceWiseBarcodes::class.java).`in`("batchUid", sessionDataList.map { it.batchUid }.toTypedArray()).equalTo("status", Constants.SCANNED).findAll().apply {
                this.forEach {
                    it.status = ""
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }
        realm.where(Product::class.java).`in`("itemCode", sessionDataList.map { it.itemCode }.toTypedArray()).equalTo("codeType", Constants.TYPE_EANCODE).findAll().apply {
            if (isNotEmpty()) {
                forEach{
                    it.updateCodeType("")
                }
                realm.copyToRealmOrUpdate(this)
            }
        }
        sessionDataBatchParams.deleteAllFromRealm()
        sessionDataUniqueBarcodes.deleteAllFromRealm()
        sessionDataBarcodeStats.deleteAllFromRealm()
        sessionDataResult.deleteAllFromRealm()
        sessionDataConversionSplitUps.deleteAllFromRealm()
        eancodeStats.deleteAllFromRealm()
    }

    /**
     * First tries the UOM whose conversion type equals the scan's, with null treated as empty. It
     * then tries the UOM whose quantity equals that of a conversion barcode matching the scan
     * ignoring case; with no such barcode, 0.0 is looked up. An empty UOM is returned when neither
     * works.
     */
    private fun getUnitOfMeasureFromScannedEancode(
        product: Product,
        scannedCode: ScannedBarcode
    ): UOM {
        val uom = product.filterUoms.firstOrNull { it.conversionType == (scannedCode.conversionType ?: "") }
        if (uom == null) {
            val convBarcode = product.variants.flatMap { it.conversionBarcodes }.firstOrNull { it.value.equals(scannedCode.barcode, true) }
            val convQty = convBarcode?.conversionQty ?: 0.0
            val uomForConvQty = product.filterUoms.firstOrNull { it.conversionQuantity == convQty }
            return uomForConvQty ?: UOM()
        }
        return uom
    }

    private fun getConversionTypeForParentChildItems(
        realm: Realm,
        scannedBarcode: ScannedBarcode
    ): String {
        // When found, the result is the scan's conversion type itself; the !! makes the call throw
        // when no ChildProduct bears that name.
        return realm.where(ChildProduct::class.java).equalTo("itemName", scannedBarcode.conversionType).findFirst()!!.itemName
    }

    /**
     * Runs only for conversion scans or products and parent-child items. The split-up id
     * concatenates the record id, batch uid and conversion type as text, so one split-up exists
     * per record and conversion type.
     */
    internal fun createOrUpdateConversionSplitUp(
        product: Product,
        sessionData: SessionData,
        scannedBarcode: ScannedBarcode,
        realm: Realm,
        scannedBarcodeList: List<ScannedBarcode>
    ) {
        if (Utils.isProductTypeConversionOrConversionBarcodesScanned(product,scannedBarcode.isConversionBarcode) || product.productType == Constants.ITEM_TYPE_PARENT_CHILD) {
            // Scans are grouped by batch, rack and conversion type, but the sum below flattens the
            // groups again. The totals therefore cover every rack of this batch for the scan's
            // conversion type.
            val scannedBarcodes = scannedBarcodeList.filter{ it.batchUid == sessionData.batchUid }.groupBy { it.batchUid + it.rackName + it.conversionType }.values
            if (scannedBarcodes.isNotEmpty()) {
                val conversionSplitUpId = sessionData.id+sessionData.batchUid+scannedBarcode.conversionType
                var batchWiseConversionSplitUps = realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", conversionSplitUpId).findFirst() ?: BatchWiseConversionSplitUp()
                realm.executeTransaction {
                    // A new split-up still carries the default item code
                    if (batchWiseConversionSplitUps.itemCode == -1L) {
                        // UOM and conversion quantity are set only when the split-up is first
                        // created, and later calls keep them.
                        val uomAndConvQty = getUOMAndConvQtyForConversionOrParentChildItems(product, scannedBarcode, realm)
                        val uomType = uomAndConvQty.first
                        val convQty = uomAndConvQty.second
                        batchWiseConversionSplitUps = Utils.updateBatchWiseConversionSplitUp(sessionData, batchWiseConversionSplitUps, uomType)
                        batchWiseConversionSplitUps.apply {
                            this.conversionQuantity = convQty
                            this.conversionType = uomType
                        }
                    }
                    batchWiseConversionSplitUps.apply {
                        // Totals are recomputed from the whole group on every call rather than
                        // incremented, so each call for a scan of the same group stores the same
                        // figures.
                        val scanned = scannedBarcodes.flatten().filter { it.conversionType == scannedBarcode.conversionType }
                        this.normalQuantity = scanned.sumOf { it.quantity }
                        this.expiredQuantity = scanned.sumOf { it.expiredQuantity }
                        this.damageQuantity = scanned.sumOf { it.damagedQuantity }
                    }
                    realm.copyToRealmOrUpdate(batchWiseConversionSplitUps)
                }
            }
        }
    }

    /**
     * Conversion scans take type and quantity from the matched UOM. Parent-child items take the
     * child's repack conversion, or 1 divided by the product's repack conversion when no child
     * matches. Example: product repack 4 with no child match gives 0.25.
     */
    private fun getUOMAndConvQtyForConversionOrParentChildItems(
        product: Product,
        scannedBarcode: ScannedBarcode,
        realm: Realm
    ): Pair<String, Double> {
        return if (Utils.isProductTypeConversionOrConversionBarcodesScanned(
                product,
                scannedBarcode.isConversionBarcode
            )
        ) {
            val unitOfMeasure = getUnitOfMeasureFromScannedEancode(product, scannedBarcode)
            Pair(unitOfMeasure.conversionType, unitOfMeasure.conversionQuantity)
        } else {
            val uomType = getConversionTypeForParentChildItems(realm, scannedBarcode)
            val repackConvQty = product.parentChildProducts.firstOrNull { it.itemName == uomType }?.repackConversion
                ?: (1 / product.repackConversion)
            Pair(uomType, repackConvQty)
        }
    }

    /**
     * True when no pending row lacks barcode stats, and also true when there are no pending rows
     * at all.
     */
    fun checkAllBarcodeSessionDataGenerated(): Observable<Boolean> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance realm.evictResult(realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).findAll()).none { sessionData -> sessionData.barcodeStats.isEmpty() }
                }
            }
    }

    /**
     * Returns scans of any mode whose remarks contain MISMATCH_TAGS as a substring.
     */
    fun getMismatchScannedBarcodes(): Observable<List<ScannedBarcode>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance realm.evictResult(realm.where(ScannedBarcode::class.java).contains("remarks", Constants.MISMATCH_TAGS).findAll())
                }
            }
    }

    /**
     * Clears the remarks only on ONLY_SCAN scans; mismatch tags on scans of other modes stay.
     */
    fun removeMismatchScannedBarcodes(): Observable<Unit> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        val scannedBarcodes = realm.where(ScannedBarcode::class.java).equalTo("scanMode", Constants.ONLY_SCAN).contains("remarks", Constants.MISMATCH_TAGS).findAll().apply {
                            if (this.isNotEmpty())
                                this.forEach {
                                    it.remarks = ""
                                }
                        }
                        realm.copyToRealmOrUpdate(scannedBarcodes)
                    }
                }
            }
    }

    /**
     * The mapping is done by an AuditItemsAction built from the location id and this service.
     */
    fun getAuditItems(locationId: Long): Observable<List<ItemDetail>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map(AuditItemsAction(locationId, this))
    }

    fun deleteAuditSessionDetails(sessionDataList: List<SessionData>): Observable<List<SessionData>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // Clears every scanned barcode. The rows' audit products are done with, and the
                // rows themselves go on to be confirmed.
                Utils.realmDefaultInstance { realm -> deleteScannedBarcode(realm) }
                // The rows are handed to DeleteAuditSessionDetails only after every scan has been
                // cleared, and its result becomes the emitted list.
                DeleteAuditSessionDetails(sessionDataList, this)(it)
            }
    }

    /**
     * With no pending rows, an empty list is returned without calling freeFlowService.
     */
    fun getPendingAuditCountList(): Observable<List<Pair<String, Int>>> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                val sessionDataList = Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance realm.evictResult(realm.where(SessionData::class.java)
                        .equalTo("status", Constants.STATUS_PENDING)
                        .findAll())
                }
                return@map if (sessionDataList.isNotEmpty()) {
                    // The audits the pending rows were counted under, found through their session ids.
                    freeFlowService.getPendingAuditCount(Utils.realmDefaultInstance { realm ->
                        realm.where(AuditSessionLocation::class.java).`in`("sessionId", sessionDataList.map { it.sessionId }.distinct().toTypedArray())
                            .findAll().map { it.sessionType }.distinct()
                    })
                } else {
                    listOf()
                }
            }
    }

    /**
     * Reads SessionData rows tagged MRP in any status. The result is true when none has an expiry
     * date after the configured skip date together with a positive MRP quantity difference, or
     * when the selected type is the item audit session or ANY. A missing expiry date is treated as
     * epoch millisecond 0 in the system zone.
     */
    fun validateAuditSelection(selectedAuditType: String): Observable<Boolean> {
        return Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    return@realmDefaultInstance !realm.evictResult(realm
                        .where(SessionData::class.java)
                        .contains("productTag", Constants.MRP_PRODUCT)
                        .findAll())
                        .any { Instant.ofEpochMilli(it.expiryDate?.time ?: 0L).atZone(ZoneId.systemDefault()).toLocalDate().isAfter(
                            LocalDate.of(Constants.MRP_SKIP_DATE_YEAR,Constants.MRP_SKIP_DATE_MONTH,Constants.MRP_SKIP_DATE_DAY)) && it.getMrpQtyDifference() > 0
                        } || selectedAuditType == Constants.AUDIT_SESSION_ITEM || selectedAuditType == Constants.ANY
                }
            }
    }
}
