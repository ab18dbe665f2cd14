/*
 * Pulls stock-take sessions, manual pick slips, stock-refill tasks and configuration from the
 * scheduler, pick and refill APIs, merges them with what the default Realm already holds, and
 * raises notifications through AppState and MessagingService. Most public methods return an Rx
 * Observable that runs on an io or computation scheduler, opens the default Realm through
 * Utils.realmDefaultInstance and writes inside executeTransaction. A few subscribe themselves and
 * return nothing or a Subscription. The rest of the app sees the results only through the shared
 * stores: the default Realm, the shared preferences and AppState. For sessions the order matters:
 * incoming ids are compared with stored ones first, stored data is then reset or deleted according
 * to the in-stock mode, and only then are the new sessions and their audit locations written.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.api.StockRefillApi
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.ManualPickSlipRequest
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillEancode
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.stockRefill.StockRefillVariant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.safeDeleteFromRealm
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected API clients. schedulerServiceApi is internal
 * rather than private, so code in the same module can reach it.
 */
class HomeService @Inject constructor(
        internal val schedulerServiceApi: SchedulerServiceApi,
        private val stockPickApi: StockPickApi,
        private val stockRefillApi: StockRefillApi
){

    /**
     * Passes location id 0, so the location preference in getUpcomingSessionData only picks out
     * sessions stored with locationId 0. Otherwise the highest-weighted session is returned.
     */
    fun getUpcomingSession(): Observable<Session> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            getUpcomingSessionData(0L)
        }
    }

    /**
     * Realm's not() negates the condition that follows it, so the query keeps sessions whose
     * status is in INPROGRESS_SESSION_STATUSES and whose type is not an item-list audit type. It
     * sorts them by weight descending, then id ascending. Example: an adhoc session (weight 3, id
     * 10) comes before a recount (weight 2, id 5), and two recounts with ids 5 and 8 come out 5
     * first.
     */
    fun getUpcomingSessionData(locationId:Long): Session {
        return Utils.realmDefaultInstance { realm ->
            val sessions = realm.where(Session::class.java).`in`("status", Constants.INPROGRESS_SESSION_STATUSES).not()
                    .`in`("sessionType", Constants.ITEM_LIST_AUDIT_TYPE.toTypedArray())
                    .sort(arrayOf("weight", "id"), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll()

            val session = if(sessions.any{it.locationId == locationId}){    // a session of the requested location is given priority
                sessions.first { it.locationId == locationId }
            }else {
                // With no matching sessions, a fresh unsaved Session() is returned so that callers
                // never receive null.
                sessions.firstOrNull() ?: Session()
            }

            // A location id of 0 is treated as "no location", so the selected location is left as
            // it is.
            if (session.locationId != 0L ) {
                changeLocation(session.locationId, realm)
            }
            // The Session returned to the caller is whatever realm.evict gives back for the query
            // result, read while this Realm instance is open.
            realm.evict(session)
        }
    }

    /**
     * Emits the type of the first in-progress session, or an empty string when none exists or its
     * type is null. When a session is found, its location is also made the selected one.
     */
    fun anyPendingSession(): Observable<String> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance {realm ->
                val pendingSession = realm.where(Session::class.java)
                        .`in`("status", Constants.INPROGRESS_SESSION_STATUSES)
                        .findFirst()

                // changeLocation opens its own transaction, so this call stays outside any other
                // write.
                if (pendingSession != null && pendingSession.locationId != 0L) {
                    changeLocation(pendingSession.locationId, realm)
                }
                pendingSession?.sessionType ?: ""
            }
        }
    }

    /**
     * Clears isSelected on every stored Location and sets it only on the one whose locationId
     * matches. If no location matches, all locations end up unselected. It runs its own
     * executeTransaction, so it must not be called from inside another Realm transaction.
     */
    internal fun changeLocation(locationId: Long,realm: Realm){
        val locations = realm.where(Location::class.java).findAll()
        realm.executeTransaction {
            locations.forEach { it.isSelected = false }

            // firstOrNull picks only the first match, so at most one location is ever marked as
            // selected.
            val selectedLocation = locations.firstOrNull() { it.locationId == locationId }

            selectedLocation?.isSelected = true

            realm.copyToRealmOrUpdate(locations)
        }
    }

    /**
     * Upper-cases the type before matching it. Adhoc scores 3, recount 2, and any other or null
     * type 0. These weights drive the descending "weight" sort in getUpcomingSessionData.
     */
    private fun getSessionWeight(session: Session): Int {
        val sessionType = session.sessionType?.uppercase()
        return when (sessionType) {
            Constants.SESSION_TYPE_ADHOC -> 3
            Constants.SESSION_TYPE_RECOUNT -> 2
            else -> 0
        }
    }

    /**
     * Fetches the user's sessions and, inside one Realm instance, compares their ids with the
     * stored ones. It then resets or deletes the stored data by mode and stores the incoming
     * sessions. The Observable emits the number of sessions received.
     */
    fun syncAllSessions(userName:String):Observable<Int>{
        return schedulerServiceApi.getSessions(userName)
                .compose(Transformers.authErrors())
                .subscribeOn(Schedulers.io())
                .flatMap { sessions ->
                    var showNotification = true

                    Utils.realmDefaultInstance { realm ->

                        val pendingSessions = realm.where(Session::class.java).findAll()
                        // Ids of sessions already in Realm; everything in Realm at this point
                        // counts as pending from a previous sync.
                        val pendingSessionIds = pendingSessions.map { it.id }
                        val sessionIds = sessions.map { it.id }.distinct()

                        // Stored ids that the server no longer returns. Example: stored {1, 2} and
                        // incoming {2, 3} give deleted [1].
                        val deletedSessionIds = pendingSessionIds.filter { !sessionIds.contains(it) }.distinct()

                        // sessions that are already stored have been notified before
                        showNotification = !pendingSessionIds.containsAll(sessionIds) || deletedSessionIds.isNotEmpty()

                        // pendingSessions is a live result. It is read here before any deletion,
                        // so the smart-mode reset sees the sessions as they were before this sync.
                        if (AppState.instockModeValue() == Constants.SMART_MODE) {
                            resetSmartModeSessions(pendingSessions, sessions, realm)
                        } else {
                            deleteOldSessions(realm)
                        }

                        // Receives the showNotification value computed above. Example: stored {1,
                        // 2} and incoming {1, 2} give false, so nothing is announced again. Stored
                        // {1, 2} and incoming {2, 3} give true. With no stored and no incoming
                        // sessions, containsAll of an empty list is true and nothing was deleted,
                        // so the value is false.
                        showUpcomingSessionInFFOrSmartModeOrDiscardSession(sessions, realm,showNotification,deletedSessionIds)

                        // The count is wrapped in an Observable because it is returned from
                        // flatMap.
                        Observable.just(sessions.size)
                    }
                }
    }

    /**
     * Non-empty input is routed by in-stock mode: free-flow sessions go to freeFlowSessions, and
     * every other mode goes through the smart-mode path. When the input is empty, the stock-take
     * task is discarded only if stored sessions were removed and a notification is due.
     */
    internal fun showUpcomingSessionInFFOrSmartModeOrDiscardSession(sessions: List<Session>, realm: Realm,showNotification:Boolean,deletedSessionIds:List<Long>) {
        when {
            sessions.isNotEmpty() -> when (AppState.instockModeValue()) {

                Constants.FREE_FLOW_MODE -> {
                    freeFlowSessions(sessions, realm,showNotification)
                }
                else -> {   //SMART MODE LOGIC
                    smartModeSession(sessions, realm)
                    if(showNotification)
                        // appContext() is forced non-null here, so this throws if the application
                        // context has not been set.
                        MessagingService.showPendingSessionNotification(StockManagementApplication.appContext()!!, true)
                }
            }
            // With an empty incoming list from syncAllSessions, showNotification equals
            // deletedSessionIds.isNotEmpty(), so this branch fires whenever stored sessions
            // disappeared.
            deletedSessionIds.isNotEmpty() && showNotification ->   // notification is shown only when it was not shown before
                AppState.discardStockTakeTask("")
        }
    }

    /**
     * Overwrites the SyncDetail stored under key with both numeric fields set to 0.
     * copyToRealmOrUpdate needs an open write transaction, so callers must already be inside one,
     * as checkCountandInitate is.
     */
    internal fun resetToZeroTimestamp(realm: Realm, key: String) {
        SyncDetail(key, 0L, 0L)
                .let { realm.copyToRealmOrUpdate(it) }
    }

    /**
     * Used outside smart mode. Products that have audit locations are put back to pending with an
     * empty stockTakenLocationList, then every AuditSessionLocation and every Session is deleted.
     * All of this happens in one transaction.
     */
    internal fun deleteOldSessions(realm: Realm){
        val pendingSessions = realm.where(Session::class.java).findAll()
        val auditSessionLocation = realm.where(AuditSessionLocation::class.java).findAll()
        val itemCodes = auditSessionLocation.map { it.itemCode }
        realm.executeTransaction {
            // The guard skips the product query entirely when no audit locations exist.
            if (itemCodes.isNotEmpty()) {
                realm.where(Product::class.java)
                        .`in`("itemCode", itemCodes.toTypedArray())
                        .findAll()
                        .let {
                            // Resetting auditPending and the taken-location list means these
                            // products carry no progress from the deleted sessions.
                            it.forEach { it.auditPending = Constants.STATUS_PENDING
                                it.stockTakenLocationList = RealmList()
                            }
                            realm.copyToRealmOrUpdate(it)
                        }
            }
            auditSessionLocation?.deleteAllFromRealm()
            pendingSessions?.deleteAllFromRealm()
        }
    }

    /**
     * Takes the object graph of the stored sessions (products, variants, batch-wise and conversion
     * barcode lists) before writing, then deletes it. After that it merges stored variants into
     * the incoming sessions and stores them. Finally it checks whether the daily schedule audit
     * should be discarded.
     */
    internal fun resetSmartModeSessions(pendingSessions: RealmResults<Session>, incomingSessions: List<Session>, realm: Realm) {

        if (AppState.instockModeValue() == Constants.SMART_MODE) {

            // Each entry is a list owned by a stored session; these are captured up front so that
            // they can be deleted inside the transaction below.
            val pendingProducts = pendingSessions.map { it.products }
            val pendingVariants = pendingProducts.flatten().map { it.variants }
            val pendingBatchWiseBarcodes = pendingVariants.flatten().map { it.batchwiseBarcodes }
            val pendingConversionBarcodes = pendingVariants.flatten().map { it.conversionBarcodes }

            val pendingAuditSessionLocation = realm.where(AuditSessionLocation::class.java).findAll()
            // Weights are set on the incoming objects before they are copied into Realm in
            // checkProductExistingAndAddVariants, so the stored sessions sort correctly in
            // getUpcomingSessionData.
            incomingSessions.forEach {
                it.weight = getSessionWeight(it)
            }

            realm.executeTransaction {

                // Deletion runs from the leaves upward: barcodes, then variants, then products,
                // then sessions. Each captured list is therefore deleted while the object that
                // owns it still exists.
                pendingBatchWiseBarcodes.forEach { it.safeDeleteFromRealm() }
                pendingConversionBarcodes.forEach { it.safeDeleteFromRealm() }
                pendingVariants.forEach { it.safeDeleteFromRealm() }
                pendingProducts.forEach { it.safeDeleteFromRealm() }

                deletePendingSessionsAndPendingAuditLocations(pendingSessions, pendingAuditSessionLocation)
            }

            // Runs after the deletions. Its product lookup therefore sees only products still
            // stored outside the deleted session graph.
            checkProductExistingAndAddVariants(realm, incomingSessions)

            showDailyScheduleAuditCompleted(incomingSessions)
        }
    }

    /**
     * Discards the daily schedule audit only when the server sent no sessions and the stored
     * schedule status is something other than complete. A missing preference defaults to complete,
     * so nothing is discarded in that case.
     */
    private fun showDailyScheduleAuditCompleted(incomingSessions: List<Session>) {
        if (incomingSessions.isEmpty() && Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_COMPLETE) != Constants.STATUS_COMPLETE) {
            AppState.discardStockTakeTask(Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT)
        }
    }

    /**
     * Each result is deleted only while it is still valid. A result whose rows were removed by the
     * deletions just before is skipped.
     */
    private fun deletePendingSessionsAndPendingAuditLocations(pendingSessions: RealmResults<Session>, pendingAuditSessionLocation: RealmResults<AuditSessionLocation>) {
        if (pendingSessions.isValid)
            pendingSessions.deleteAllFromRealm()
        if (pendingAuditSessionLocation.isValid)
            pendingAuditSessionLocation.deleteAllFromRealm()
    }

    /**
     * For each incoming session, looks up stored products with the same item codes. For each
     * non-matrix product, it appends the stored variants whose batchUid the incoming product
     * lacks. Example: incoming batchUids [A] and stored [A, B] leave the product with A and B. UOM
     * ids are then updated and the session is stored, all in one transaction.
     */
    internal fun checkProductExistingAndAddVariants(realm: Realm, incomingSessions: List<Session>) {
        realm.executeTransaction {

            incomingSessions.forEach { it ->   //Adding stored variants that the incoming products lack
                val productSet = realm.where(Product::class.java)
                        .`in`("itemCode", it.products.map{it.itemCode}.toTypedArray())
                        .findAll()
                // When none of the session's item codes are stored, nothing is merged, but the
                // session is still stored below.
                if (productSet.isNotEmpty()) {
                    val pendingProducts = productSet.map { it.itemCode }
                    it.products.forEach { product ->
                        if (product.productType != Constants.ITEM_TYPE_MATRIX && pendingProducts.contains(product.itemCode)) {
                            val variantBatchUids = product.variants.map { it1 -> it1.batchUid }
                            val pendingProduct = productSet.first { it2 -> it2.itemCode == product.itemCode }
                            // Matching is by batchUid only, so a stored variant with the same
                            // batchUid as an incoming one is dropped in favour of the incoming
                            // one.
                            val pendingVariants = pendingProduct.variants.filter { variant -> !variantBatchUids.contains(variant.batchUid) }
                            product.variants.addAll(pendingVariants)
                        }
                    }
                }
                // Utils.updateUOMId is applied to every product's uoms before the session is
                // stored.
                it.products.forEach { it1 ->
                    Utils.updateUOMId(it1.uoms)
                }
                // Storing the session also writes its product and variant graph with it, including
                // the merged variants.
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    /**
     * Writes audit entries for smart-mode sessions in one transaction. For each product it stores
     * the eancodes and variants, then creates audit locations by session type, then syncs
     * piece-wise barcodes for flagged products. The item-list schedule preference is set to NEW
     * only after the transaction completes.
     */
    internal fun smartModeSession(incomingSessions: List<Session>, realm: Realm) {
        realm.executeTransaction {

            incomingSessions.forEach { it ->

                it.products.forEach { product ->

                    updateProductDetailAndUpdate(product,realm)

                    updateProductVariants(product, realm)

                    when {
                        // Recount sessions get one audit entry per virtual location; see
                        // syncRecountSessions.
                        it.sessionType == Constants.SESSION_TYPE_RECOUNT -> {
                            syncRecountSessions(it, product, realm)
                        }
                        Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) -> {

                            // Item-list audit sessions are marked NEW and written here, inside the
                            // product loop, so such a session is written by this branch only if it
                            // has at least one product. The non-null assertion below holds because
                            // this branch is reached only when the type is in
                            // ITEM_LIST_AUDIT_TYPE.
                            it.status = Constants.STATUS_NEW
                            realm.copyToRealmOrUpdate(it)

                            syncAuditSessions(it, product, it.sessionType!!, realm)
                        }
                        else -> {
                            // Any other type, or a null type, is stored as SESSION_TYPE_NORMAL in
                            // the audit entry's id and sessionType.
                            syncAuditSessions(it, product, it.sessionType ?: Constants.SESSION_TYPE_NORMAL, realm)
                        }
                    }
                }
            }

            // Distinct item codes of products with piecewiseBarcode set, across all incoming
            // sessions. Example: two sessions both holding flagged item X yield [X] once.
            val ls = incomingSessions.flatMap { it.products }
                    .filter { it.piecewiseBarcode }
                    .map { it.itemCode }.distinct().toTypedArray()

            if (ls.isNotEmpty())
                Utils.syncPieceWiseBarcodes(ls, realm, false, schedulerServiceApi)
        }

        // showDailyScheduleAuditCompleted later reads this preference. Setting NEW marks the
        // item-list schedule as not yet complete.
        if (incomingSessions.any { Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) }) {
            Utils.setSharedPrefStr(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NEW)
        }
    }

    /**
     * Lets Utils.checkAndRemoveEanCodes act on the product's eancodes, then stores the matrix
     * combination eancodes that Utils.barcodeMatrixItemChanges produces. It must run inside a
     * write transaction; both callers call it from one.
     */
    private fun updateProductDetailAndUpdate(product: Product, realm: Realm) {

        Utils.checkAndRemoveEanCodes(product,realm)
        val eanCodeList = Utils.barcodeMatrixItemChanges(product).matrixCombinationEancode

        realm.copyToRealmOrUpdate(eanCodeList)
    }

    /**
     * Fire-and-forget. It fetches the user's pending pick-slip references, drops the null ones,
     * and fetches the full slips with reconciliation switched on, so stored slips are updated and
     * only new ones flow on. It then stores those. The chain subscribes itself and returns
     * nothing.
     */
    fun syncManualPickSlipAllSession(userName: String){
        stockPickApi.getPendingManualPickSlip(userName)
                .compose(Transformers.authErrors())
                .subscribeOn(Schedulers.io())
                .map { pendingPickSlip -> pendingPickSlip.mapNotNull { it.pickSlipRefNo } }
                .flatMap { getManualPickSlipSession(it,true) }
                .map { updateManualPickSlip(it) }
                .subscribe()
    }

    /**
     * Reconciles incoming slips that are already stored and returns only those whose pickSlipRefNo
     * is not stored. Example: stored {100, 200} and incoming {200, 300} reconcile 200, delete 100
     * and return [300]. With nothing stored, no reconciliation runs and all incoming slips are
     * returned.
     */
    internal fun getNewStockPickSession(manualPickSlipList: List<ManualPickSlipHeader>):List<ManualPickSlipHeader>{
        return Utils.realmDefaultInstance {realm ->
            val existingPickSlip = realm.where(ManualPickSlipHeader::class.java).findAll()
            if (existingPickSlip.isNotEmpty()) {
                // Only slips present on both sides are passed on. Any stored slip missing here is
                // therefore treated as revoked by the hard-delete step in
                // updateExistingPickSlipRef.
                val upComingPickSlip = manualPickSlipList.filter { existingPickSlip.map { it.pickSlipRefNo }.contains(it.pickSlipRefNo) }
                updateExistingPickSlipRef(existingPickSlip, upComingPickSlip,realm)
            }

            // Compares by pickSlipRefNo only; header fields of already-stored slips are not
            // replaced here.
            return@realmDefaultInstance manualPickSlipList.filter { !existingPickSlip.map { it.pickSlipRefNo }.contains(it.pickSlipRefNo) }
        }
    }

    /**
     * Brings stored pick slips in line with the server copies. Customer assignments the server
     * removed are dropped, new batch lines are added, removed batch lines are deleted, and status
     * and totals are recomputed. Stored slips that are no longer sent or have no items left are
     * hard-deleted. Each change opens its own transaction, so this must be called outside one.
     */
    internal fun updateExistingPickSlipRef(existingPickSlip: List<ManualPickSlipHeader>, upComingPickSlip: List<ManualPickSlipHeader>, realm: Realm) {
        var userInfoModifiedOrPickSlipRevoke = false
        // Items are matched by batchUid. Example: stored batchUids [A, B] and incoming [B, C] give
        // newItems [C], deletedItems [A] and shared [B].
        existingPickSlip.filter { upComingPickSlip.map { it.pickSlipRefNo }.contains(it.pickSlipRefNo) }.forEach { existintPickSlipHeader ->
            upComingPickSlip.first { it.pickSlipRefNo == existintPickSlipHeader.pickSlipRefNo }.let { upcomingPickSlipHeader ->
                val newItems = upcomingPickSlipHeader.manualPickSlipItems.filter { !existintPickSlipHeader.manualPickSlipItems.map { it.batchUid }.contains(it.batchUid) }
                // Stored lines whose batchUid the server no longer sends.
                val deletedItems = existintPickSlipHeader.manualPickSlipItems.filter { !upcomingPickSlipHeader.manualPickSlipItems.map { it.batchUid }.contains(it.batchUid) }

                existintPickSlipHeader.manualPickSlipItems.filter { upcomingPickSlipHeader.manualPickSlipItems.map { it.batchUid }.contains(it.batchUid) }.forEach { existingItem ->
                    val updatedItemCount = upcomingPickSlipHeader.manualPickSlipItems.firstOrNull() { pickSlipItem -> pickSlipItem.batchUid == existingItem.batchUid} ?: ManualPickSlipItem()
                    // Customer details are compared only when their counts differ; a same-size
                    // change is not examined here.
                    if (existingItem.customerPickingDetails.size != updatedItemCount.customerPickingDetails.size){
                        //Assigned Customer Deleted
                        val updatedCount = updatedItemCount.customerPickingDetails.map { it.customerId }
                        // Stored customer details whose customerId the server no longer lists.
                        // Removing them sets the revoke flag.
                        val deletedCustomerData = existingItem.customerPickingDetails.filter { !updatedCount.contains(it.customerId) }
                        if (deletedCustomerData.isNotEmpty()){
                            userInfoModifiedOrPickSlipRevoke=true
                            realm.executeTransaction {
                                existingItem.customerPickingDetails.removeAll(deletedCustomerData)
                            }
                        }
                    }
                }

                // New lines are prepared through updateManualPickSlipItems so that they get the
                // same ids and totals as freshly synced slips. A separate new-item notification
                // follows.
                if (newItems.isNotEmpty()) {
                    realm.executeTransaction {
                        existintPickSlipHeader.manualPickSlipItems.addAll(updateManualPickSlipItems(newItems))
                        realm.copyToRealmOrUpdate(existintPickSlipHeader)
                    }
                    AppState.setStockPickNotification(Constants.NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED)
                }
                //handle deleted items here i.e Reduce the size of existing pick slip items
                if (deletedItems.isNotEmpty()) {
                    // Deleted lines also count as a revoke, so the revoke notification fires once
                    // at the end.
                    userInfoModifiedOrPickSlipRevoke = true
                    realm.executeTransaction {
                        // The lines are re-queried by id inside the transaction so that the delete
                        // acts on managed objects; their detail records are removed before the
                        // lines themselves.
                        val items = realm.where(ManualPickSlipItem::class.java).`in`("id", deletedItems.map { it.id }.toTypedArray()).findAll()
                        StockPickUtils.deleteManualPickSlipItemDetails(items)
                        items.deleteAllFromRealm()
                        existintPickSlipHeader.manualPickSlipItems.removeAll(items)
                    }
                }
                // Status comes from the server copy of the header, while the totals are recomputed
                // from the stored customer details after the removals above.
                realm.executeTransaction {
                    val upcomingPickSlipHeader = upComingPickSlip.first { it.pickSlipRefNo == existintPickSlipHeader.pickSlipRefNo }
                    existintPickSlipHeader.status = getPickSlipHeaderStatus(upcomingPickSlipHeader)
                    // Each line's ordered and picked quantities are the sums over its customer
                    // details. Example: details ordered 2.0 and 3.5 give orderedQuantity 5.5.
                    existintPickSlipHeader.manualPickSlipItems.forEach { pickSlipItem ->
                        var orderedQuantity= 0.0
                        pickSlipItem.customerPickingDetails.forEach {
                            orderedQuantity += it.orderedQuantity
                        }
                        pickSlipItem.orderedQuantity = orderedQuantity
                        var pickedQuantity= 0.0
                        pickSlipItem.customerPickingDetails.forEach {
                            pickedQuantity += it.pickedQuantity
                        }
                        pickSlipItem.pickedQuantity = pickedQuantity
                    }
                    realm.copyToRealmOrUpdate(existintPickSlipHeader)

                }
            }
        }
        //Hard delete pick slips which are no longer assigned or have no items
        existingPickSlip.filter {
            val containsPickSlip = upComingPickSlip.map { it.pickSlipRefNo }.contains(it.pickSlipRefNo)
            // Selects stored slips for deletion when the server did not send them or they now hold
            // no items. Example: stored {100, 200}, where 200 was sent but lost all its lines,
            // deletes both.
            !(containsPickSlip && it.manualPickSlipItems.isNotEmpty())
        }.let { deletedPickSlip ->
            if (deletedPickSlip.isNotEmpty()) {
                userInfoModifiedOrPickSlipRevoke = true
                realm.executeTransaction {
                    realm.where(ManualPickSlipHeader::class.java).`in`("pickSlipRefNo", deletedPickSlip.map { it.pickSlipRefNo }.toTypedArray()).findAll().apply {
                        StockPickUtils.deleteManualPickSlipHeaderDetails(this)
                    }
                }
            }
        }
        // One revoke notification covers any customer removal, line removal or slip deletion in
        // this pass.
        if (userInfoModifiedOrPickSlipRevoke)
            AppState.setStockPickNotification(Constants.NOTIFICATION_MANUAL_PICK_SLIP_REVOKE)
    }

    /**
     * Requests the full slips for the given reference numbers. When checkPickSlipDiscardReassign
     * is true, stored slips are reconciled and only unseen slips are emitted. Headers with no
     * items are always dropped from the result.
     */
    fun getManualPickSlipSession(pickSlipNumberList:List<Long>,checkPickSlipDiscardReassign:Boolean = false): Observable<List<ManualPickSlipHeader>> {
        return stockPickApi.getManualPickSlip(ManualPickSlipRequest().apply { this.pickSlipRefNo = pickSlipNumberList })
                .compose(Transformers.authErrors())
                .subscribeOn(Schedulers.io())
                .map { data ->
                    val manualPickSlipList = if(checkPickSlipDiscardReassign)getNewStockPickSession(data) else data
                    manualPickSlipList.filter { it.manualPickSlipItems.isNotEmpty() }
                }
    }

    /**
     * Sets each header's status, prepares its lines, and stores all headers in one transaction,
     * then raises the stock-pick notification. An empty list does nothing, not even the
     * notification.
     */
    fun updateManualPickSlip(pickSlipHeaderList: List<ManualPickSlipHeader>) {
        if(pickSlipHeaderList.isNotEmpty()){
            pickSlipHeaderList.forEach { manualPickSlipHeader ->
                manualPickSlipHeader.status = getPickSlipHeaderStatus(manualPickSlipHeader)
                val list = updateManualPickSlipItems(manualPickSlipHeader.manualPickSlipItems)
                // updateManualPickSlipItems returns the same list it was given; the prepared items
                // are put back into a fresh RealmList on the header before the copy.
                manualPickSlipHeader.manualPickSlipItems = RealmList()
                manualPickSlipHeader.manualPickSlipItems.addAll(list)
            }
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(pickSlipHeaderList)
                }
            }
            AppState.setStockPickNotification(Constants.NOTIFICATION_STOCK_PICK)
        }
    }

    /**
     * PENDING when any customer detail on any line is pending; otherwise IN_PROGRESS, which also
     * applies to a header with no lines.
     */
    private fun getPickSlipHeaderStatus(pickSlipHeader: ManualPickSlipHeader): String {
        return if (pickSlipHeader.manualPickSlipItems.any { it1 -> it1.customerPickingDetails.any { it.status == Constants.STATUS_PENDING } })
            Constants.STATUS_PENDING
        else
            Constants.STATUS_IN_PROGRESS
    }

    /**
     * Mutates each line in place and returns the same list. It computes totals, builds composite
     * ids that include pickSlipRefNo so the same item in two slips stays distinct, and normalises
     * codes with lowerCaseTrim. It also adds batch parameters to matrix-coded lines.
     */
    private fun updateManualPickSlipItems(manualPickSlipItems: List<ManualPickSlipItem>): List<ManualPickSlipItem> {
        manualPickSlipItems.forEach { pickSlipItem ->
            var orderedQuantity = 0.0
            pickSlipItem.customerPickingDetails.forEach {
                orderedQuantity += it.orderedQuantity
            }
            pickSlipItem.orderedQuantity = orderedQuantity
            var pickedQuantity = 0.0
            pickSlipItem.customerPickingDetails.forEach {
                pickedQuantity += it.pickedQuantity
            }
            pickSlipItem.pickedQuantity = pickedQuantity
            // Example: item "I1", slip 100, batch "B7" give the id "I1:100:B7".
            pickSlipItem.id = "${pickSlipItem.itemCode}:${pickSlipItem.pickSlipRefNo}:${pickSlipItem.batchUid}"
            pickSlipItem.eancodes.forEach {
                // The slip number is appended to the existing key rather than replacing it, so
                // running this twice on the same object appends it twice. Example: key "K" becomes
                // "K:100".
                it.key = "${it.key}:${pickSlipItem.pickSlipRefNo}"
                it.pickSlipRefNo = pickSlipItem.pickSlipRefNo
                it.code = it.code.lowerCaseTrim()
            }
            pickSlipItem.itemBarcodes = Utils.updateManualPickSlipBarcodes(pickSlipItem.itemBarcodes, pickSlipItem)

            // Matrix eancode ids join the item, batch parameter id, eancode, barcode and slip
            // number; the barcode is normalised after the id is built, so the id keeps the text as
            // received.
            pickSlipItem.matrixBatchEancodes.forEach { matrixCombinationEancode ->
                matrixCombinationEancode.id = "${pickSlipItem.itemCode}:${matrixCombinationEancode.batchParamId}:${matrixCombinationEancode.eancode}:${matrixCombinationEancode.barcode}:${pickSlipItem.pickSlipRefNo}"
                matrixCombinationEancode.pickSlipRefNo=pickSlipItem.pickSlipRefNo
                matrixCombinationEancode.barcode = matrixCombinationEancode.barcode?.lowerCaseTrim()
            }

            // Customer detail ids join the slip number, pickSlipId, pickSlipSlNo, customerId and
            // item code, so one customer on two lines of a slip gets two records.
            pickSlipItem.customerPickingDetails.forEach { customerItemPickingDetail ->
                customerItemPickingDetail.id = "${pickSlipItem.pickSlipRefNo}:${customerItemPickingDetail.pickSlipId}:${customerItemPickingDetail.pickSlipSlNo}:${customerItemPickingDetail.customerId}:${pickSlipItem.itemCode}"
                customerItemPickingDetail.pickSlipRefNo = pickSlipItem.pickSlipRefNo
            }

            // Only lines whose productType equals ITEM_TYPE_MATRIX_CODE get batch params, keyed by
            // "slip:item:batch" and tagged with the slip number.
            if(pickSlipItem.productType == Constants.ITEM_TYPE_MATRIX_CODE){
                val batchParams = Utils.getMatrixBatchParams(pickSlipItem.batchParamId,pickSlipItem.batchParamMetadata,"${pickSlipItem.pickSlipRefNo}:${pickSlipItem.itemCode}:${pickSlipItem.batchUid}")
                batchParams.forEach { params -> params.manualPickSlipRefNo = pickSlipItem.pickSlipRefNo }
                pickSlipItem.batchParams.addAll(batchParams)
            }
        }
        return manualPickSlipItems
    }

    /**
     * Fire-and-forget refill sync. It stores the tasks the device does not have yet, deletes the
     * tasks the server dropped, and raises a notification when something new arrived.
     * STOCK_REFILL_SYNC_COMPLETED is set to "true" on every successful response, even when nothing
     * changed.
     */
    fun syncAllStockRefillSessions(userName:String){

        stockRefillApi.getStockRefillUserIdSession(userName)
                .compose(Transformers.authErrors())
                .subscribeOn(Schedulers.io())
                .map { pendingStockRefillTasks ->
                    var newStockRefillTasks = emptyList<StockRefillTasks>()
                    Utils.realmDefaultInstance { realm ->

                        val refillTask = realm.where(StockRefillTasks::class.java).findAll()

                        // With nothing stored, every incoming task is new and no deletion check is
                        // needed.
                        if (refillTask.isEmpty())
                            newStockRefillTasks = pendingStockRefillTasks
                        else
                            newStockRefillTasks = getNewStockRefillTasks(pendingStockRefillTasks,realm)
                    }

                    if (newStockRefillTasks.isNotEmpty()) {
                        updateStockRefillSessions(newStockRefillTasks)
                        AppState.setStockRefillNotification(Constants.NOTIFICATION_STOCK_REFILL_SESSION)
                    }

                    // Written after the Realm block has closed and after any new tasks are stored.
                    Utils.setSharedPrefStr(Constants.STOCK_REFILL_SYNC_COMPLETED, "true")
                }
                .subscribe()
    }

    /**
     * Stored task ids missing from the response are deleted with a revoke notification, and
     * incoming tasks with unseen ids are returned. Example: stored {1, 2} and incoming {2, 3}
     * delete 1 and return [3]. deleteRefillTasks opens its own transaction, so this must be called
     * outside one.
     */
    internal fun getNewStockRefillTasks(pendingStockRefillTasks: List<StockRefillTasks>,realm: Realm): List<StockRefillTasks> {

        val refillSyncId = pendingStockRefillTasks.map { it.id }
        val refillTasks = realm.where(StockRefillTasks::class.java).findAll().map { it.id }
        // Found before any deletion, so the returned list below is filtered against the ids as
        // they were on entry.
        val deletedRowIds = refillTasks.filter { !refillSyncId.contains(it) }
        if (deletedRowIds.isNotEmpty()) {
            deleteRefillTasks(deletedRowIds,realm)
            AppState.setStockRefillNotification(Constants.NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD)
        }
        // Tasks whose id is already stored are not re-sent for storing, even if their content
        // changed on the server.
        return pendingStockRefillTasks.filter { !refillTasks.contains(it.id)}
    }

    /**
     * Deferred: nothing is deleted until the Observable is subscribed, and the work runs on the
     * subscriber's thread. The given Realm must be usable on that thread. The action string is
     * passed straight to AppState as the notification kind.
     */
    fun deleteReAssignedRefillSessions(refillSessionId: Long?,realm: Realm,action: String):Observable<Unit> =
            Observable.just(Unit).map {
                deleteRefillTasks(listOf(refillSessionId),realm)
                AppState.setStockRefillNotification(action)
            }

    /**
     * Removes the tasks with these ids and every related product, eancode, barcode, scanned
     * barcode, matrix eancode, batch parameter and variant that carries one of the ids as
     * refillSessionId. The queries run first and all deletions share one transaction.
     */
    fun deleteRefillTasks(refillSessionId:List<Long?>,realm: Realm){
        val tasks = realm.where(StockRefillTasks::class.java).`in`("id",refillSessionId.toTypedArray()).findAll()
        val refillProducts = realm.where(RefillProduct::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val eancode = realm.where(StockRefillEancode::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val itemBarcode = realm.where(ItemBarcodes::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val matrixEancode = realm.where(MatrixBatchEancode::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val refillScannedBarcode = realm.where(StockRefillItemScannedBarcode::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val batchParams = realm.where(BatchParams::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()
        val refillVariants = realm.where(StockRefillVariant::class.java).`in`("refillSessionId",refillSessionId.toTypedArray()).findAll()

        // Deleting every table in one transaction means that a failure leaves none of the task's
        // records half removed.
        realm.executeTransaction {
            tasks.deleteAllFromRealm()
            refillProducts.deleteAllFromRealm()
            eancode.deleteAllFromRealm()
            itemBarcode.deleteAllFromRealm()
            refillScannedBarcode.deleteAllFromRealm()
            matrixEancode.deleteAllFromRealm()
            batchParams.deleteAllFromRealm()
            refillVariants.deleteAllFromRealm()
        }

    }

    /**
     * Free-flow storage, done in one transaction. Each session is marked NEW, and each product's
     * eancodes and variants are stored. Audit entries are created only for manual audit, recount
     * and DELIUM types. The session is then saved without its product list. A notification follows
     * when requested, with recount taking priority.
     */
    internal fun freeFlowSessions(incomingSessions: List<Session>, realm: Realm,showNotification: Boolean) {

        realm.executeTransaction {

            incomingSessions.forEach { it ->
                it.status = Constants.STATUS_NEW
                it.products.forEach { product ->

                    updateProductDetailAndUpdate(product,realm)

                    updateProductVariants(product, realm)

                    // Types other than these three add no audit entries, although their products'
                    // eancodes and variants are still stored above.
                    when (it.sessionType) {
                        Constants.SESSION_TYPE_MANUAL_AUDIT ->{
                            syncAuditSessions(it,product, Constants.SESSION_TYPE_MANUAL_AUDIT,realm)
                        }
                        Constants.SESSION_TYPE_RECOUNT ->{
                            syncRecountSessions(it,product, realm)
                        }
                        Constants.SESSION_TYPE_DELIUM ->{
                            syncAuditSessions(it,product, Constants.SESSION_TYPE_DELIUM,realm)
                        }
                    }
                }

                // Emptying the list before copyToRealmOrUpdate keeps the product graph from being
                // written as part of the session.
                it.products = RealmList()

                realm.copyToRealmOrUpdate(it)
            }
        }

        // Only one notification is shown. Recount wins over manual audit or DELIUM, and AppState
        // receives the first incoming session whatever its own type.
        if(showNotification)
            when {
                incomingSessions.any { it.sessionType == Constants.SESSION_TYPE_RECOUNT } -> {
                    MessagingService.showRecountNotification(StockManagementApplication.appContext()!!)
                    // Passes incomingSessions.first(), which need not be the recount session that
                    // matched.
                    AppState.updatePendingAuditSession(incomingSessions.first())
                }
                incomingSessions.any { it.sessionType == Constants.SESSION_TYPE_DELIUM || it.sessionType == Constants.SESSION_TYPE_MANUAL_AUDIT } -> {
                    MessagingService.showPendingSessionNotification(StockManagementApplication.appContext()!!, true)
                    AppState.updatePendingAuditSession(incomingSessions.first())
                }
            }
    }

    /**
     * Fetches the given sessions and stores them through the same mode-based path as the full
     * sync, always with showNotification true and no deleted ids. The Observable emits the fetched
     * sessions.
     */
    fun syncSpecificSessions(sessionIds: String): Observable<List<Session>> {
        return schedulerServiceApi.getSessionsByIds(sessionIds)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.authErrors())
                .flatMap { newSessions ->

                    if (newSessions.any { it.sessionType == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT } && Utils.sharedPreferences().getString(Constants.CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION, "false").toString().toBoolean()) {
                        // Runs only when a daily schedule audit arrives and the clear-previous-day
                        // preference is "true". A null preference becomes the text "null", which
                        // parses as false.
                        deleteSessionDetails(Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT)
                    }
                    // Weights are set before storing so the sort in getUpcomingSessionData orders
                    // these sessions.
                    newSessions.forEach {
                        //update weight for session detail from type.
                        it.weight = getSessionWeight(it)
                    }

                    // Unlike syncAllSessions, stored sessions are neither compared nor reset here;
                    // the incoming ones are only written on top.
                    Utils.realmDefaultInstance { realm ->
                        showUpcomingSessionInFFOrSmartModeOrDiscardSession(newSessions, realm, true, emptyList())
                    }

                    // Emitted from inside flatMap, so the value is wrapped in an Observable.
                    Observable.just(newSessions)
                }
                .compose(Transformers.logAndSuppressError())
    }

    /**
     * Stores the fetched refill tasks without comparing them to stored tasks or deleting any, then
     * sets the sync-completed preference to "true".
     */
    fun syncStockRefillSessions(sessionIds: String): Observable<Unit> {
        return stockRefillApi.getRefillSessionsByIds(sessionIds)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.authErrors())
                .flatMap { newStockRefillTasks ->
                    updateStockRefillSessions(newStockRefillTasks)
                    // Set only after every task has gone through updateStockRefillSessions.
                    Utils.setSharedPrefStr(Constants.STOCK_REFILL_SYNC_COMPLETED, "true")
                    Observable.just(Unit)

                }
                .compose(Transformers.logAndSuppressError())
    }

    /**
     * Each task is written through its own realmDefaultInstance call with a
     * StockRefillSessionTransaction. This service is handed over so that the transaction can use
     * the helper methods below.
     */
    private fun updateStockRefillSessions(stockRefillTasksList: List<StockRefillTasks>) {
        for(stockRefillTasks in stockRefillTasksList){
            // Tasks are processed one after another in list order.
            Utils.realmDefaultInstance(StockRefillSessionTransaction(stockRefillTasks, this))
        }
    }

    /**
     * Applies only while StockRefillUtils.isRefilling accepts the task status and
     * Utils.isSaasBaseProduct() holds. Each entry in the product's itemBarcodes is then added to
     * its scanned barcodes with quantity 1.0. Example: two item barcodes give two scanned entries.
     */
    internal fun updatePickedBarcodes(refillTask: StockRefillTasks, refillProduct: RefillProduct) {
        if (StockRefillUtils.isRefilling(refillTask.status) && Utils.isSaasBaseProduct()) {
            refillProduct.itemBarcodes.forEach { pickedBarcodes ->
                // serial-number items carry no barcode, so the auto serial number is used instead
                val barcode = pickedBarcodes.barcode.ifEmpty { pickedBarcodes.autoSerialNo }
                // The quantity is fixed at 1.0 per barcode, so each picked barcode counts as one
                // unit.
                val scannedBarcode = StockRefillUtils.addBarcodeDetails(pickedBarcodes, refillTask.status, 1.0, barcode)
                refillProduct.barcodes.add(scannedBarcode)
            }
        }
    }

    /**
     * Stamps every variant with the product's refill session id and a uniqueId of
     * "batchUid:::sessionId", for example "B1:::42". It returns only the variants with a positive
     * balance stock or picked quantity. The stamping applies to the same objects the filtered list
     * holds.
     */
    fun getStockAvailableUpdatedVariants(refillProduct: RefillProduct): List<StockRefillVariant> {
        // A variant with zero balance and zero picked quantity is left out of the result, though
        // it is still stamped below.
        val stockAvailableVariants = refillProduct.variants.filter { it.balanceStock > 0.0 || it.pickedQuantity > 0.0 }
        refillProduct.variants.forEach { variant ->
            variant.refillSessionId = refillProduct.refillSessionId
            // The triple colon separates batchUid from the session id; two refill sessions holding
            // the same batch therefore get distinct ids.
            variant.uniqueId = "${variant.batchUid}:::${refillProduct.refillSessionId}"
        }
        return stockAvailableVariants
    }

    /**
     * Example: session 42, product id 7 and code "X" give the id "42:7:X". The code is used as
     * received, without normalising.
     */
    fun updateEancode(eancode: StockRefillEancode, refillProduct: RefillProduct) {
        eancode.id = "${refillProduct.refillSessionId}:${refillProduct.id}:${eancode.code}"
        eancode.refillSessionId = refillProduct.refillSessionId
        eancode.itemCode = refillProduct.itemCode
    }

    /**
     * The id joins the session, product id, barcode, itemRowId and autoSerialNo, so serial-number
     * rows with empty barcodes stay distinct through autoSerialNo.
     */
    fun updateBarcode(barcode: ItemBarcodes, refillProduct: RefillProduct) {
        barcode.refillSessionId = refillProduct.refillSessionId
        barcode.itemCode = refillProduct.itemCode
        barcode.id = "${refillProduct.refillSessionId}:${refillProduct.id}:${barcode.barcode}:${barcode.itemRowId}:${barcode.autoSerialNo}"
    }

    /**
     * The id is built before the eancode and barcode are normalised with lowerCaseTrim, so it
     * keeps the text as received.
     */
    fun updateMatrixCombinationEancode(matrixBatchEancode: MatrixBatchEancode, refillProduct: RefillProduct) {
        matrixBatchEancode.refillSessionId = refillProduct.refillSessionId
        // The id carries no refill session id; refillSessionId is only set as a field above.
        matrixBatchEancode.id = "${refillProduct.itemCode}:${matrixBatchEancode.batchParamId}:${matrixBatchEancode.eancode}:${matrixBatchEancode.barcode}"
        matrixBatchEancode.eancode = matrixBatchEancode.eancode?.lowerCaseTrim()
        matrixBatchEancode.barcode = matrixBatchEancode.barcode?.lowerCaseTrim()
    }

    /**
     * Builds a colon-joined id from batchParam1 through batchParam10 and turns the product's
     * batchParamData into batch params through Utils.getMatrixBatchParams. It tags each with the
     * session id and appends them to the product's list, which it returns whole, earlier entries
     * included.
     */
    internal fun getAssignedMatrixBatchParamData(refillProduct: RefillProduct): RealmList<BatchParams> {
        // A null parameter appears as the text "null" in this string, for example "a:null:null:…".
        val batchParamId = "${refillProduct.batchParam1}:${refillProduct.batchParam2}:${refillProduct.batchParam3}:${refillProduct.batchParam4}:${refillProduct.batchParam5}:${refillProduct.batchParam6}:${refillProduct.batchParam7}:${refillProduct.batchParam8}:${refillProduct.batchParam9}:${refillProduct.batchParam10}"
        // A null batchParamData is treated as an empty list.
        val batchParamData: List<MatrixParamData> = refillProduct.batchParamData?.toList() ?: emptyList()
        val batchParams = Utils.getMatrixBatchParams(batchParamId, batchParamData, "${refillProduct.refillSessionId}:${refillProduct.itemCode}:${refillProduct.serialNumber}")
        batchParams.forEach { params -> params.refillSessionId = refillProduct.refillSessionId }
        refillProduct.batchParams.addAll(batchParams)
        // Returns the product's own list, which now holds both the previous and the new entries.
        return refillProduct.batchParams
    }

    /**
     * Reads the stored user name and fetches that user's allocation history. The response is then
     * handed to StockPickHistoryBuilder through flatMap.
     */
    fun getStockPickAllocationHistory():Observable<MutableSet<String>?>{
        // getString with a non-null default yields "" when the key is missing; the assertion fails
        // only if null was stored.
        val userName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY,"")!!
        return stockPickApi.getStockAllocationHistory(userName)
                .subscribeOn(Schedulers.io())
                .compose(Transformers.authErrors())
                .flatMap { StockPickHistoryBuilder(it) }
                .compose(Transformers.logAndSuppressError())
    }

    /**
     * Writes one recount audit entry per colon-separated virtual location, walking the list from
     * last to first. The do-while runs at least once; an empty string splits into a single empty
     * entry.
     */
    private fun syncRecountSessions(session: Session, product: Product, realm: Realm) {

        // virtualLocations is forced non-null, so a recount session without it throws here.
        val virtualLocations  = session.virtualLocations!!.split(":")

        // index counts down from size to 1; each pass reads element index - 1.
        var index = virtualLocations.size
        // The rack preference is written only for a non-empty rack name.
        if (session.rack != null && session.rack != "")
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_NAME,session.rack?: "")

        do {
            AuditSessionLocation().apply {
                // The virtual location, followed by a space, is part of the id only when daily
                // counting, virtual locations or standalone mode is on. Otherwise every pass
                // writes the same id and the last pass wins. Example: "A:B" with these flags off
                // leaves one entry with virtualLocation "A"; with them on, the ids end in ":B "
                // and ":A ".
                id = if (Utils.sharedPreferences().getString(Constants.CONF_DAILY_STOCK_COUNTING, "false")!!.toBoolean() || Utils.sharedPreferences().getString(Constants.CONF_VIRTUAL_LOCATION, "false")!!.toBoolean() || Utils.isStandAlone())
                    Constants.SESSION_TYPE_RECOUNT + ":" + session.id + ":" + product.itemCode + ":" + session.locationId + ":" + virtualLocations.get(index - 1) + " "
                else
                    Constants.SESSION_TYPE_RECOUNT + ":" + session.id + ":" + product.itemCode + ":" + session.locationId
                itemCode = product.itemCode
                location = session.locationName
                sessionType = Constants.SESSION_TYPE_RECOUNT
                sessionId = session.id
                virtualLocation = virtualLocations.get(index - 1)
                locationId = session.locationId
                productType = product.productType
                itemName = product.itemName
            }.also {
                // Called on every pass before the product's variants are attached to the entry.
                Utils.updateProductVariantDetails(product)
                it.auditItemVariant.addAll(product.variants)
                realm.copyToRealmOrUpdate(it)
            }
        }while (--index >  0)
    }

    /**
     * Writes a single audit entry whose id joins the given type, session id, item code and
     * location id. A repeat sync of the same session and item overwrites it. The type is passed in
     * and may differ from session.sessionType, for example SESSION_TYPE_NORMAL for a null type.
     */
    private fun syncAuditSessions(session: Session, product: Product, sessionType: String, realm: Realm) {

        AuditSessionLocation()
                .apply {
                    id = sessionType + ":" + session.id + ":" + product.itemCode + ":" + session.locationId
                    sessionId = session.id
                    location = session.locationName
                    itemCode = product.itemCode
                    locationId = session.locationId
                    productType = product.productType
                    this.sessionType = sessionType
                    itemName = product.itemName
                }.also {
                    it.auditItemVariant.addAll(product.variants)
                    realm.copyToRealmOrUpdate(it)
                }
    }

    /**
     * Utils.removeBatchFromItemMaster acts on the product first. A VariantBarcodes record is then
     * stored for each batch-wise barcode of each variant, conversion barcodes are stamped, and
     * each variant is stored with the product's item code. It needs an open write transaction.
     */
    private fun updateProductVariants(product: Product, realm: Realm) {

        Utils.removeBatchFromItemMaster(product)

        product.variants.forEach { variant ->
            variant.batchwiseBarcodes.forEach { barcodes ->
                VariantBarcodes().apply {
                    // The id concatenates item code, variant id and barcode value with no
                    // separator. Example: "I1", 5 and "X" give "I15X".
                    id = "${product.itemCode}${variant.id}${barcodes.value}"
                    itemCode = product.itemCode
                    variantId = variant.id
                    barcode = barcodes.value
                    locationId = variant.locationId
                    variantBatchUid = variant.batchUid
                    itemName = product.itemName
                    rowId = barcodes.rowId
                    itemVariantId = variant.variantId
                }.also {
                    realm.copyToRealmOrUpdate(it)
                }
            }

            // Conversion barcodes are stamped before the variant is written.
            updateConversionBarcodeDetails(variant, realm)

            variant.itemCode = product.itemCode
            realm.copyToRealmOrUpdate(variant)
        }
    }

    /**
     * Copies the variant's batchUid and locationId onto each conversion barcode and stores it;
     * this must run inside a write transaction.
     */
    fun updateConversionBarcodeDetails(variant: Variant,realm: Realm){
        variant.conversionBarcodes.forEach { it1 ->
            it1.batchUid = variant.batchUid
            it1.locationId = variant.locationId
            realm.copyToRealmOrUpdate(it1)
        }
    }

    /**
     * Applies the server configurations to shared preferences and reports which area changed,
     * comparing snapshots taken before and after the update. Missing keys count as "false". The
     * checks go in order: practice mode switched off, then GRN, stock pick and stock-take keys,
     * else NO_SET_MODE. Only the first match is returned.
     */
    fun getSettingsChange(): Observable<String> {
        return schedulerServiceApi.getInStockConfigurations()
                .subscribeOn(Schedulers.io())
                .compose(Transformers.logAndSuppressError())
                .map {it ->
                    val dependentStockTakeConfigurations = listOf(Constants.CONF_DAILY_STOCK_COUNTING, Constants.CONF_VIRTUAL_LOCATION, Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED, Constants.CONF_NOTIFY_PENDING_PRODUCT, Constants.CONF_NOTIFY_PENDING_PRODUCT_COUNT, Constants.CONF_DEFAULT_PRODUCT_QUANTITY, Constants.CONF_NO_CONFIRMATION_STOCK_TAKE, Constants.CONF_NO_ZERO_QTY, Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP, Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE, Constants.CONF_STANDALONE_PRACTICE_MODE, Constants.CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION, Constants.CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY, Constants.CONF_DISABLE_UOM_BASED_ENTRY, Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, Constants.CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT, Constants.CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE, Constants.CONF_OSE_SERIAL_NUMBERS_MANDATORY, Constants.CONF_ENABLE_OSE_MENU_IN_MOBILE)
                    val dependentGRNConfigurations = listOf(Constants.CONF_GRN_SHOW_LAST_MRP, Constants.CONF_GRN_SHOW_COST_PRICE, Constants.CONF_WEIGHTED_AVERAGE, Constants.CONF_ALLOW_ENTRY_INVOICE_DETAILS, Constants.CONF_PO_CONCILIATION, Constants.CONF_GRN_GLOBAL_SCANNING, Constants.CONF_GRN_SUPPLIER_ITEMS_ONLY, Constants.CONF_GRN_SHOW_BATCH, Constants.CONF_GRN_PO_QTY_VALIDATION, Constants.CONF_SERIAL_NUMBERS_MANDATORY, Constants.CONF_GRN_SUPPLIER_MANDATORY, Constants.CONF_MOBILE_PRINTER, Constants.CONF_PO_ALL_ITEM_LIST,Constants.CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE,Constants.CONF_GRN_MANDATORY_DOC_UPLOAD,Constants.CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING,Constants.CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE, Constants.CONF_NEW_EANCODE_MAP, Constants.CONF_INWARD_REJECTED_QUANTITY,Constants.CONF_HIDE_GRN_MRP,Constants.CONF_SHOW_LOCATION_BASED_STOCK_GRN)
                    val dependentStockPickConfigurations = listOf(Constants.CONF_STOCK_PICK_SELLING_PRICE, Constants.CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE, Constants.SELECTED_STOCK_PICK_MAIN_CATEGORY_ID, Constants.CONF_ONLY_SCANNING_STOCK_PICK, Constants.CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP)
                    // Snapshot read before any of the update calls below, so that it holds the
                    // previous values.
                    val oldStockTakeConfigurations:Map<String, *> = Utils.sharedPreferences().all
                    val newStockTakeConfigurations = it.configurations

                    Utils.updateStockTakeConfiguration(newStockTakeConfigurations)
                    Utils.updateGRNConfiguration(newStockTakeConfigurations)
                    Utils.updateStockPickConfiguration(it)

                    // Second snapshot, taken after all three updates.
                    val updatedStockTakeConfigurations:Map<String, *> = Utils.sharedPreferences().all

                    // These two checks run before the result is chosen, so their side effects
                    // happen whatever code is returned.
                    verifyVirtualLocationChanged(oldStockTakeConfigurations, updatedStockTakeConfigurations)
                    verifyGRNBatchConfigChanged(oldStockTakeConfigurations, updatedStockTakeConfigurations)

                    when {
                        // The elvis operator binds tighter than ==, so this reads (old ?: "false")
                        // == "true". Example: old "true" and new "false" return
                        // CLOSE_PRACTICE_MODE even if GRN keys also changed.
                        oldStockTakeConfigurations[Constants.CONF_STANDALONE_PRACTICE_MODE] ?: "false" == "true" && oldStockTakeConfigurations[Constants.CONF_STANDALONE_PRACTICE_MODE] != updatedStockTakeConfigurations[Constants.CONF_STANDALONE_PRACTICE_MODE] ->
                            Constants.NOTIFICATION_CLOSE_PRACTICE_MODE
                        // Any single GRN key whose value differs, in either direction, selects
                        // GRN_CONFIGURATION_CHANGES ahead of stock-pick and stock-take changes.
                        dependentGRNConfigurations.any { configurationKey -> (oldStockTakeConfigurations[configurationKey] ?: "false") != (updatedStockTakeConfigurations[configurationKey] ?: "false") } ->
                            Constants.GRN_CONFIGURATION_CHANGES
                        dependentStockPickConfigurations.any { configurationKey -> (oldStockTakeConfigurations[configurationKey] ?: "false") != (updatedStockTakeConfigurations[configurationKey] ?: "false")} ->
                            Constants.STOCK_PICK_CONFIGURATION_CHANGES
                        dependentStockTakeConfigurations.any { configurationKey -> (oldStockTakeConfigurations[configurationKey] ?: "false") != (updatedStockTakeConfigurations[configurationKey] ?: "false") } ->
                            Constants.STOCK_TAKE_CONFIGURATION_CHANGES
                        else -> Constants.NO_SET_MODE
                    }
                }
    }

    /**
     * Starts a virtual-location download when virtual locations, daily counting or the employee
     * map was just switched on; only the first matching branch runs. When none was switched on and
     * both virtual locations and daily counting are off, the current stock-take location is
     * cleared.
     */
    private fun verifyVirtualLocationChanged(oldStockTakeConfigurations: Map<String, *>, updatedStockTakeConfigurations: Map<String, *>) {
        when {
            (oldStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION] ?: "false") != (updatedStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION] ?: "false") && (updatedStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION] ?: "false").toString().toBoolean() -> {
                // The Observable is subscribed here, so the download runs on its own and its
                // result is not awaited.
                syncVirtualLocation().subscribe()
            }
            (oldStockTakeConfigurations[Constants.CONF_DAILY_STOCK_COUNTING] ?: "false") != (updatedStockTakeConfigurations[Constants.CONF_DAILY_STOCK_COUNTING] ?: "false") && (updatedStockTakeConfigurations[Constants.CONF_DAILY_STOCK_COUNTING] ?: "false").toString().toBoolean() -> {
                syncVirtualLocation().subscribe()
            }
            (oldStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP] ?: "false") != (updatedStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP] ?: "false") && (updatedStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP] ?: "false").toString().toBoolean() -> {
                syncVirtualLocation().subscribe()
            }
            (!(updatedStockTakeConfigurations[Constants.CONF_VIRTUAL_LOCATION] ?: "false").toString().toBoolean()) && (!(updatedStockTakeConfigurations[Constants.CONF_DAILY_STOCK_COUNTING] ?: "false").toString().toBoolean()) -> {
                // Example: virtual locations going from true to false, with daily counting off,
                // matches no earlier branch and clears the location.
                Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
            }
        }
    }

    /**
     * A reset is needed only when a key in GRN_VARIANT_REQUIRED_CONFIGURATION changed and is now
     * true; switching such a key off triggers nothing.
     */
    private fun verifyGRNBatchConfigChanged(oldStockTakeConfigurations: Map<String, *>, updatedStockTakeConfigurations: Map<String, *>) {
        val isConfigChangeNeedReset = Constants.GRN_VARIANT_REQUIRED_CONFIGURATION.any { configKey ->
            (oldStockTakeConfigurations[configKey] ?: "false") != (updatedStockTakeConfigurations[configKey] ?: "false") && (updatedStockTakeConfigurations[configKey] ?: "false").toString().toBoolean()
        }
        // resetGRNSyncDetail marks the full sync as pending and zeroes the GRN sync record.
        if(isConfigChangeNeedReset) resetGRNSyncDetail()
    }

    /**
     * Marks the full sync as pending in AppState and overwrites the GRN SyncDetail record with
     * zeros in its own transaction.
     */
    private fun resetGRNSyncDetail() {
        AppState.fullSyncStatus(Constants.STATUS_PENDING)

        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(SyncDetail(Constants.GRN_SYNC_TYPE, 0L, 0L))
            }
        }
    }

    /**
     * Nothing is fetched until subscribed. The downloaded locations are written in one transaction
     * and COMPLETE is emitted.
     */
    fun syncVirtualLocation(): Observable<String> = schedulerServiceApi.getVirtualLocations()
            .subscribeOn(Schedulers.io())
            .compose(Transformers.authErrors())
            .map { virtualLocations ->
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(virtualLocations)
                    }
                }
                Constants.STATUS_COMPLETE
            }

    /**
     * Runs the DataSyncPendingLoader mapping on the computation scheduler and emits its count.
     */
    fun isDataSyncPending(): Observable<Long> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map(DataSyncPendingLoader)
    }

    /**
     * Same pattern as isDataSyncPending, using DataSyncPendingWithoutErrorsLoader and emitting a
     * Boolean.
     */
    fun isDataSyncPendingWithoutErrors(): Observable<Boolean> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map(DataSyncPendingWithoutErrorsLoader)
    }

    /**
     * Hands the product to Utils.resetProduct on the io scheduler; the emitted value is Unit.
     */
    fun resetProduct(product: Product): Observable<Unit> {
        return Observable.just(product).observeOn(Schedulers.io()).map { product ->
            Utils.resetProduct(product)
        }
    }

    /**
     * Emits a pair of the first stored StoreInfo and the license with the given code. Either side
     * is null when not found, and each found object goes through realm.evict before leaving the
     * Realm block.
     */
    fun getSelectedStoreInfo(licenseCode: String): Observable<Pair<StoreInfo?, LicensesInfo?>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                val selectedLicense = realm.where(LicensesInfo::class.java).equalTo("code", licenseCode).findFirst()
                val selectedStoreInfo = realm.where(StoreInfo::class.java).findFirst()

                // Each side is evicted separately, so a missing store does not prevent the license
                // from being returned.
                selectedStoreInfo?.let { realm.evict(it) } to selectedLicense?.let { realm.evict(it) }
            }
        }
    }

    /**
     * Subscribes immediately and returns the Subscription. The write runs on the io scheduler
     * through UpdateCustomerDetailsTransaction, which is given this service.
     */
    fun updateCustomerDetails(customerInfo: CustomerInfo): Subscription {
        return Observable.just(customerInfo).observeOn(Schedulers.io())
                .map {customerInfo -> Utils.realmDefaultInstance(UpdateCustomerDetailsTransaction(customerInfo, this))
        }.subscribe()
    }

    /**
     * Mutates the given StoreInfo and returns the same object. Each custom license id becomes
     * "customerId:code", for example customer 12 and code "L1" give "12:L1".
     */
    internal fun updateLicenseInfoID(storeInfo: StoreInfo): StoreInfo {
        return storeInfo.apply {
            customLicenses.forEach {
                it.id = "${storeInfo.customerId}:${it.code}"
            }
        }
    }

    /**
     * Stores the rack names as one comma-joined preference string; an empty list stores "".
     */
    fun saveRacks(rackList: List<String>): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_LIST, rackList.joinToString(","))
            Unit
        }
    }

    /**
     * Runs synchronously on the calling thread through SaveRacksAndShelvesRealmAction.
     */
    fun saveRacksAndShelves(response: RackShelves) {
        Utils.realmDefaultInstance(SaveRacksAndShelvesRealmAction(response))
    }

    fun saveReceiver(receiverList: List<String>): Observable<Unit> {
        // Stores the receivers as a comma-joined preference, then applies SaveReceiverAction to
        // the result; the emitted Unit comes from that action.
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RECEIVER_LIST, receiverList.joinToString(","))
            Unit
        }.map(SaveReceiverAction(receiverList)::invoke)
    }

    /**
     * Emits the number of stored pick-slip headers.
     */
    fun getTotalStockPickCount() : Observable<Long> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.where(ManualPickSlipHeader::class.java).count()
            }
        }
    }

    /**
     * Maps on the computation scheduler with LicenseAndPendingDays; the emitted pair comes from
     * that mapping.
     */
    fun getLicenseAndPendingDays(licenseCode: String, pendingDays: Int): Observable<Pair<LicensesInfo?, Long>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map(LicenseAndPendingDays(pendingDays, licenseCode))
    }

    /**
     * Only checks whether a license with this code is stored and emits true when at least one
     * exists; it writes nothing.
     */
    fun registerDevice(licenseCode: String): Observable<Boolean> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            Utils.realmDefaultInstance { realm ->
                realm.where(LicensesInfo::class.java).equalTo("code", licenseCode).count() > 0
            }
        }
    }

    /**
     * Fetches the POS configurations and maps them through SyncPosConfiguration, which supplies
     * the emitted string.
     */
    fun syncPOSConfiguration(): Observable<String> {
        return schedulerServiceApi.getPOSConfigurations()
                .compose(Transformers.authErrors())
                .subscribeOn(Schedulers.io())
                .map(SyncPosConfiguration)
    }

    /**
     * Emits the number of stored products, for example to tell whether a product sync has run.
     */
    fun checkProductDetail(): Observable<Long> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.where(Product::class.java).count()
            }
        }
    }

    /**
     * In one transaction, marks the products of this type's audit entries as pending, then deletes
     * those audit entries and the sessions of this type. Unlike deleteOldSessions, it leaves
     * stockTakenLocationList untouched.
     */
    fun deleteSessionDetails(sessionType:String){
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                val auditPendingSession = realm.where(AuditSessionLocation::class.java).equalTo("sessionType",sessionType).findAll()
                val sessions = realm.where(Session::class.java).equalTo("sessionType",sessionType).findAll()

                val itemCodes = auditPendingSession.map { pendingSession -> pendingSession.itemCode }

                // The product update is skipped when no audit entries of this type exist.
                if (itemCodes.isNotEmpty()) {
                    val products = realm.where(Product::class.java).`in`("itemCode",itemCodes.toTypedArray()).findAll()
                    products.forEach { it1 ->
                        it1.auditPending = Constants.STATUS_PENDING
                    }

                    realm.copyToRealmOrUpdate(products)
                }

                // Deletion comes after the item codes have been read, because the codes come from
                // these audit entries.
                auditPendingSession.deleteAllFromRealm()
                sessions.deleteAllFromRealm()
            }
        }
    }

    /**
     * Emits true when a stored pick-slip header has this allocation id as its pickSlipRefNo.
     */
    fun checkAllocationIdExist(allocationId: Long): Observable<Boolean> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            Utils.realmDefaultInstance { realm ->
                realm.where(ManualPickSlipHeader::class.java).equalTo("pickSlipRefNo", allocationId).count() > 0
            }
        }
    }

    /**
     * Fetches the server's item detail counts for the current user on the io scheduler and
     * compares them with the stored counts; the emitted Boolean comes from checkCountandInitate.
     */
    fun checkCountAndInitiateSync():Observable<Boolean>{
        return schedulerServiceApi.getItemDetailCount(Utils.userName())
                .subscribeOn(Schedulers.io())
                .map {
                    checkCountandInitate(it)
                }
    }

    /**
     * Zeroes the SyncDetail for every area whose server count differs from the stored one, then
     * replaces the stored counts with the new record. Product, POS and GRN areas are compared only
     * when gotoProductSearch is set and cancelCall is not. With no stored record, each comparison
     * is against null, so every compared area is reset.
     */
    private fun checkCountandInitate(newDetailCount:ItemDetailCount):Boolean {
        var synced = false
        Utils.realmDefaultInstance { realm ->

            val detailCount = realm.where(ItemDetailCount::class.java)
                    .findFirst()?.let { realm.evict(it) }

            // All resets and the replacement of the count record share one transaction.
            realm.executeTransaction {
                // Example: gotoProductSearch true, cancelCall false, and a stored
                // stockTakeDetailCount of 10 against 12 reset the product sync.
                if( newDetailCount.gotoProductSearch && !newDetailCount.cancelCall){
                    if (detailCount?.stockTakeDetailCount  != newDetailCount.stockTakeDetailCount) {
                        resetToZeroTimestamp(realm,Constants.PRODUCT_SYNC_TYPE)
                    }
                    if (detailCount?.posItemCount  != newDetailCount.posItemCount) {
                        resetToZeroTimestamp(realm,Constants.POS_SYNC_TYPE)
                    }
                    if ((detailCount?.grnItemDetailCount  != newDetailCount.grnItemDetailCount)
                            || (detailCount?.itemBatchCount != newDetailCount.itemBatchCount)
                            || (detailCount?.bulkUploadCount != newDetailCount.bulkUploadCount)){
                        resetToZeroTimestamp(realm,Constants.GRN_SYNC_TYPE)
                    }
                }

                // Counts from here on are compared whatever the product-search flags say.
                if (detailCount?.purchaseOrderCount != newDetailCount.purchaseOrderCount) {
                    resetToZeroTimestamp(realm,Constants.PURCHASE_ORDER_SYNC_TYPE)
                }

                if(detailCount?.promotionDetailCount != newDetailCount.promotionDetailCount){
                    resetToZeroTimestamp(realm,Constants.RETRIEVE_BULK_PROMOTION)
                }

                if(detailCount?.manualPickSlipCount != newDetailCount.manualPickSlipCount){
                    resetToZeroTimestamp(realm,Constants.RETRIEVE_MANUAL_PICK_SLIP)
                }

                if(detailCount?.sessionDetailCount != newDetailCount.sessionDetailCount){
                    resetToZeroTimestamp(realm,Constants.SESSION_SYNC_TYPE)
                }

                if(detailCount?.billingItemCount != newDetailCount.billingItemCount){
                    resetToZeroTimestamp(realm,Constants.BILLING_SYNC_TYPE)
                }

                if(detailCount?.noVariantItemCount != newDetailCount.noVariantItemCount){
                    resetToZeroTimestamp(realm,Constants.NO_VARIANT_ITEM_SYNC_TYPE)
                }

                if(detailCount?.itemCategory != newDetailCount.itemCategory){
                    resetToZeroTimestamp(realm,Constants.ITEM_CATEGORY_SYNC_TYPE)
                }

                // A change in the docket register also resets the billing sync, and both sync
                // counters on the new record are zeroed before it is stored.
                if(detailCount?.docketRegister != newDetailCount.docketRegister){
                    resetToZeroTimestamp(realm,Constants.BILLING_SYNC_TYPE)
                    newDetailCount.pendingSyncCount = 0
                    newDetailCount.lastSyncCount = 0
                }

                if(detailCount?.comboItems != newDetailCount.comboItems){
                    resetToZeroTimestamp(realm,Constants.RETRIEVE_COMBO_ITEMS)
                }

                // Every stored ItemDetailCount is removed first, so only the new record remains
                // after the copy.
                realm.delete(ItemDetailCount::class.java)
                realm.copyToRealm(newDetailCount)
            }
            // Set only after the block, including the transaction, has run to the end.
            synced = true
        }
        return synced
    }

}
