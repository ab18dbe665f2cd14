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

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers

@Suppress("DEPRECATION")
class CountingService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi, private val sessionExecutorService: SessionExecutorService) {

    var message: Boolean = false

    val TAG: String = "CountingService"

    /**
     * Opens its own Realm on the io scheduler. All entries are expected to share the first entry's
     * location, and an empty list throws at first().
     */
    fun confirmProductCount(item: Product, sessionDataList: List<SessionData>): Observable<Pair<Product, List<SessionData>>> =
        Observable.just(sessionDataList).observeOn(Schedulers.io()).flatMap {

            val realm = Realm.getDefaultInstance()

            val stockTakeLocation = sessionDataList.first().locationId.toString()
            realm.beginTransaction()

            val sessionList = realm.where(Session::class.java).equalTo("locationId", sessionDataList.first().locationId).findAll()
            val auditSession = realm.where(AuditSessionLocation::class.java).equalTo("locationId", sessionDataList.first().locationId).findAll()
            // The first audit location still marked incomplete decides which session type this
            // count belongs to.
            val currentAuditSessionItem = auditSession.find { !it.isSessionComplete }

            if (currentAuditSessionItem != null) {
                message = false

                val currentAuditSessionType = currentAuditSessionItem.sessionType

                // Only the audit locations of that same type whose status is not complete are
                // passed on to the session handlers.
                val auditItem = auditSession.where()
                    .equalTo("sessionType", currentAuditSessionType)
                    .notEqualTo("sessionStatus", Constants.STATUS_COMPLETE)
                    .findAll()

                // The mode constant is matched against the current in-stock mode. Free-flow mode
                // takes the recount/stock-take split; any other mode always goes to the stock-take
                // handler.
                when (Constants.FREE_FLOW_MODE) {
                    AppState.instockModeValue() -> updateFreeFlowModeSession(currentAuditSessionType, auditItem, realm, stockTakeLocation, item, sessionDataList, currentAuditSessionItem)
                    else -> handleStockTakeSession(currentAuditSessionItem, realm, item, stockTakeLocation, sessionDataList, auditItem)
                }

                deleteSessionListAndUpdateSessionStatus(sessionList, auditSession, item)

            } else {
                // With no incomplete audit location here, every session at this location is simply
                // marked complete.
                sessionList.forEach { sessionItem ->
                    sessionItem.status = Constants.STATUS_COMPLETE
                }
            }
            updateRecentItems(item, realm, sessionDataList)
            // Commit and close before the two calls below. Each of them opens its own Realm and
            // begins its own transaction.
            realm.commitTransaction()
            realm.close()
            deleteOnlyScannedBarcodes(sessionDataList)
            deleteSessionProducts(item, sessionDataList)
            Observable.just(Pair(item, sessionDataList))
        }

    private fun checkAndUpdateRowIdIfChanged(product: Product, sessionData: SessionData, realm: Realm) {
        // Among variants with the same batchUid, the one with the highest id wins. rowId is
        // rewritten only when it differs.
        product.variants.filter { variants -> variants.batchUid == sessionData.batchUid }.maxByOrNull { variants -> variants.id }?.let { variant ->
            if (variant.id != sessionData.rowId) {
                sessionData.rowId = variant.id
            }
        }
    }

    private fun checkAndUpdateBasedOnDataEntry(sessionData: SessionData, product: Product, realm: Realm) {
        // Only manual EAN-code/barcode-based items are reshaped. For every other entry type the
        // stats are left as they are.
        if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE) {
            val eanCodes = sessionData.barcodeStats.filter { sessionDataBarcode -> sessionDataBarcode.scannedBarcodeType == Constants.SCANNED_EANCODE }
            // Throws if no variant carries this batchUid.
            val variant = realm.where(Variant::class.java).equalTo("batchUid", sessionData.batchUid).findFirst()!!
            val variantBarcodes: RealmResults<VariantBarcodes> = realm.where(VariantBarcodes::class.java).equalTo("variantId", variant.id).findAll()
            // The barcode row with the highest rowId is treated as the variant's latest barcode.
            val variantBarcode = variantBarcodes.maxOfOrNull { variantBarcodes1 -> variantBarcodes1.rowId }
            if (variantBarcode != null) {
                val latestVariantBarcode = variantBarcodes.first { variantBarcodes1 -> variantBarcodes1.rowId == variantBarcode }
                // An existing stat for that barcode is reused (case-insensitive match). Otherwise
                // a new one is built from the lower-cased, trimmed barcode.
                val barcode = sessionData.barcodeStats.find { sessionDataBarcode -> sessionDataBarcode.value.equalsWithoutCase(latestVariantBarcode.barcode) } ?: Utils.getSessionDataBarcodeObject(latestVariantBarcode.barcode.lowerCaseTrim(), sessionData)
                // When the scanned quantity differs from the total, the session's own
                // normal/damaged/expired figures are taken as they are. Otherwise the EAN scans
                // are folded in.
                if (sessionData.scannedQuantity != sessionData.getTotalQuantity()) {
                    barcode.normalStock = sessionData.normalQuantity
                    barcode.damageStock = sessionData.damagedQuantity
                    barcode.expiredStock = sessionData.expiredQuantity
                } else {
                    eanCodes.forEach { sessionDataBarcode ->
                        barcode.normalStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.normalStock, sessionDataBarcode.value, product)
                        barcode.damageStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.damageStock, sessionDataBarcode.value, product)
                        barcode.expiredStock += Utils.getBarcodeQty(realm, sessionDataBarcode.isConversionBarcode, sessionDataBarcode.expiredStock, sessionDataBarcode.value, product)
                    }

                    sessionData.eancodeStats.forEach { sessionDataEancode ->
                        barcode.normalStock += (sessionDataEancode.normalStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                        barcode.damageStock += (sessionDataEancode.damageStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                        barcode.expiredStock += (sessionDataEancode.expiredStock * sessionDataEancode.conversionQty).toDecimalPlaces().toDouble()
                    }
                }
                // Physical stock is always the sum of the three buckets.
                barcode.physicalStock = barcode.normalStock + barcode.damageStock + barcode.expiredStock
                // The EAN scans are now folded into the single barcode, so they are removed and
                // eancodeStats is emptied.
                sessionData.barcodeStats.removeAll(sessionData.barcodeStats.filter { sessionDataBarcode -> sessionDataBarcode.scannedBarcodeType == Constants.SCANNED_EANCODE })
                sessionData.eancodeStats = RealmList()
                // Added only when not already present, so a reused stat is not listed twice.
                if (sessionData.barcodeStats.none { sessionDataBarcode -> sessionDataBarcode.value == barcode.value }) {
                    sessionData.barcodeStats.add(barcode)
                }
            } else {
                // The variant has no barcodes, so all barcode stats are dropped.
                sessionData.barcodeStats = RealmList()
            }
        }
    }

    private fun deleteOnlyScannedBarcodes(sessionDataList: List<SessionData>) {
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


    private fun updateRecentItems(product: Product, realm: Realm, sessionDataList: List<SessionData>) {
        val recentItems: RealmResults<RecentItems> = realm.where(RecentItems::class.java).findAll()
        if (product.itemName.isEmpty()) {
            // An empty item name rebuilds the list from the ten most recently ended completed
            // sessions, one per item/batch/location/rack.
            val completedSessionData: RealmResults<SessionData> = realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_COMPLETE).distinct("itemCode", "batchParamId", "locationId", "rackName")
                .sort("endTime", Sort.DESCENDING).limit(10).findAll()
            val recentItemKeys = completedSessionData.map { "${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}" }


            val recentSessionDataList = sessionDataList.filter { recentItemKeys.contains("${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}") }.groupBy { "${it.itemCode}${it.batchParamId}${it.locationId}${it.rackName}" }
            // With ten or more groups, the existing recent items are cleared before the groups are
            // written back.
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
            // The normal path records just this product as one recent item.
            realm.copyToRealmOrUpdate(getRecentItem(sessionDataList, product, realm))
        }

        // Drop the oldest entries until at most ten remain.
        while (recentItems.size > 10) {
            // The comparator is inverted, so the "max" is the entry with the earliest endTime.
            // Each pass deletes one entry, and the live results shrink. A null endTime throws.
            recentItems.maxWithOrNull { items1, items2 ->
                if (items1.endTime!!.compareTo(items2.endTime) < 0) 1
                else if (items1.endTime == items2.endTime) 0
                else -1
            }?.deleteFromRealm()
        }
    }

    private fun getRecentItem(sessionDataList: List<SessionData>, product: Product, realm: Realm): RecentItems {
        // Throws if the location row is missing.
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
            // Batch parameter names are filled only for matrix items.
            if (product.productType == Constants.ITEM_TYPE_MATRIX)
                batchParams = Utils.getCombinationNames(sessionDataList.first().batchParamId, realm)

        }
    }

    private fun updateStockTakenItemsForPrint(product: Product, s: SessionData, realm: Realm) {
        // copyToRealm inserts rather than updates, so every call adds a new print row. The caller
        // must already be in a transaction.
        realm.copyToRealm(PrintedStockTakeItems().apply {
            itemAlias = product.itemAlias ?: ""
            itemName = product.itemName
            quantity = s.normalQuantity
            rackName = s.rackName
            stockTaker = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
            tagId = s.tagId
            uom = s.uom
        })
    }

    private fun deleteSessionProducts(product: Product, sessionDataList: List<SessionData>) {
        Utils.realmDefaultInstance { realm ->
            realm.beginTransaction()
            val sessionProducts = realm.where(SessionDataProducts::class.java)
                .equalTo("itemCode", product.itemCode)
                .findAll()

            // Session products whose batch is no longer among the product's variants are deleted
            // outright.
            val productBatches = product.variants.map { it.batchUid }
            sessionProducts.let { sessionProductResults ->
                sessionProductResults.forEach { sessionDataProduct ->
                    if (!productBatches.contains(sessionDataProduct.batchUid)) {
                        sessionDataProduct.deleteFromRealm()
                    } else {
                        // A session product is removed only when a counted entry matches on
                        // location, batch and rack. That entry then gets today's last-stock-taken
                        // date.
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


    private fun deleteSessionListAndUpdateSessionStatus(sessionList: RealmResults<Session>, auditSession: RealmResults<AuditSessionLocation>, product: Product) {
        // In free-flow mode, the location's sessions are deleted once no audit location carries
        // this product's session id.
        if (auditSession.none { auditSessionLocation -> auditSessionLocation.sessionId == product.sessionId } &&
            AppState.instockModeValue() == Constants.FREE_FLOW_MODE
        ) {
            sessionList.deleteAllFromRealm()
        }
        // The item-list schedule is marked complete only while it is in progress and no item-list
        // audit type remains at this location.
        if (Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING) == Constants.STATUS_IN_PROGRESS
            && auditSession.none { Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) }
        )
            Utils.setSharedPrefStr(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_COMPLETE)
    }

    private fun updateFreeFlowModeSession(currentAuditSessionType: String, auditItem: RealmResults<AuditSessionLocation>, realm: Realm, stockTakeLocation: String, product: Product, sessionDataList: List<SessionData>, currentAuditSessionItem: AuditSessionLocation) {
        // Recount sessions use their own handler. Every other type is treated as a stock take.
        if (currentAuditSessionType == Constants.SESSION_TYPE_RECOUNT) {
            handleRecountSession(auditItem, realm, stockTakeLocation, product)
        } else {
            handleStockTakeSession(currentAuditSessionItem, realm, product, stockTakeLocation, sessionDataList, auditItem)
        }
    }

}
