/*
 * Downloads the user's pending pick assignments, removes local Realm records for assignments the
 * server no longer lists, stores the new pending list, then fetches and saves the full data for
 * stock allocations, sales orders and sales bill pick slips in batches. syncStockPick is the entry
 * point: it runs the per-type cleanup inside one Realm instance, sets a shared-preference flag,
 * then passes the surviving sessions to the per-type batch syncs. When isSyncSAOnly is true, sales
 * order and sales bill cleanup and download are skipped. Allocation details are saved as separate
 * rows first; stockPickItems then rolls them up into per-item totals. AppState notifications are
 * posted when local work is revoked.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.Constants.ASSIGN_TYPE_SALES_BILL
import com.rennero.stockmanagement.util.Constants.ASSIGN_TYPE_SALES_ORDER
import com.rennero.stockmanagement.util.Constants.ASSIGN_TYPE_STOCK_ALLOCATION
import com.rennero.stockmanagement.util.Constants.ERROR_MODE
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_ORDER_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_ALLOCATION_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_PICK
import com.rennero.stockmanagement.util.Constants.PICKSLIP_STATUSES
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_SYSTEM_ASSIGEND
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_USER_NAME_KEY
import com.rennero.stockmanagement.util.Constants.STATUS_ASSIGNED
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_HISTORY
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_JOB_YET_TO_ACCEPT
import com.rennero.stockmanagement.util.Constants.STATUS_NEW
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.Constants.STATUS_SYNCED
import com.rennero.stockmanagement.util.Constants.STOCK_ALLOCATION_TODAY_FILTER
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_SESSION_BATCH
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_SYNC_COMPLETED
import com.rennero.stockmanagement.util.Constants.SYNC_STOCK_PICK
import com.rennero.stockmanagement.util.Utils.dateForDisplay
import com.rennero.stockmanagement.util.Utils.getLocationName
import com.rennero.stockmanagement.util.Utils.getSalesOrderHeaderList
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.nextBatch
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm
import io.realm.RealmList

import java.util.Date

import javax.inject.Inject

import rx.Observable

/**
 * Every API call uses a blocking execute(), so each sync method runs synchronously on the calling
 * thread and returns only after its Realm writes finish.
 */
class StockPickSyncService @Inject constructor(val stockPickApi: StockPickApi, val stockPickDataService: StockPickDataService) {

    /**
     * An exception anywhere in the chain, including the later batch downloads, is caught and
     * logged here. A non-successful response writes nothing and leaves the completion flag unset.
     */
    fun syncStockPick(userName: String, isSyncSAOnly: Boolean) {
        try {
            AppState.fullSyncStatus(SYNC_STOCK_PICK)
            val response = stockPickApi.getPendingStockPick(userName).execute()
            if (response.isSuccessful) {
                // A null body counts as an empty list, so every locally pending allocation then
                // counts as reassigned and is deleted.
                val stockPickPendings = response.body() ?: listOf()
                val upComingSession = ArrayList<StockPickPending>()
                realmDefaultInstance { realm ->
                    upComingSession.addAll(getPendingStockAllocationSession(stockPickPendings.filter { it.assignType == ASSIGN_TYPE_STOCK_ALLOCATION }, realm))
                    addSalesOrderAndSalesBillSesssionToUpcomingSession(isSyncSAOnly, upComingSession, realm, stockPickPendings)
                    // The server list is written only after cleanup. The deletions remove only
                    // pending rows the server no longer lists, so this write does not bring them
                    // back.
                    realm.executeTransaction { realm.copyToRealmOrUpdate(stockPickPendings) }
                }
                // The flag is set before the per-type downloads, so it stays "true" even if a
                // later batch throws.
                setSharedPrefStr(STOCK_PICK_SYNC_COMPLETED, "true")
                syncStockPickUpcomingSessions(upComingSession, isSyncSAOnly)
            }
        } catch (e: Exception) {
            logMessage("stock pick sync", e.message ?: "", ERROR_MODE)
        }
    }

    /**
     * An empty list does nothing at all, including posting no notification.
     */
    private fun syncStockPickUpcomingSessions(upComingSession: ArrayList<StockPickPending>, isSyncSAOnly: Boolean) {
        if (upComingSession.isNotEmpty()) {
            // A missing key defaults to "true". Any stored value other than "true" (ignoring case)
            // reads as false.
            val isStockAllocationSettingToggle = sharedPreferences().getString(STOCK_ALLOCATION_TODAY_FILTER, "true")!!.toBoolean()
            // When true, only allocations whose assigned date formats the same as today are
            // synced; otherwise, only those assigned on other days are synced. The comparison uses
            // the dateForDisplay strings.
            if (isStockAllocationSettingToggle) {
                syncStockAllocation(upComingSession.filter { it.assignType == ASSIGN_TYPE_STOCK_ALLOCATION && dateForDisplay(it.assignedDate) == dateForDisplay(Date()) })
            } else {
                syncStockAllocation(upComingSession.filter { it.assignType == ASSIGN_TYPE_STOCK_ALLOCATION && dateForDisplay(it.assignedDate) != dateForDisplay(Date()) })
            }
            if (!isSyncSAOnly) {
                syncSalesOrder(upComingSession.filter { it.assignType == ASSIGN_TYPE_SALES_ORDER })
                syncSalesBillPickSlips(upComingSession.filter { it.assignType == ASSIGN_TYPE_SALES_BILL })
                AppState.setStockPickNotification(NOTIFICATION_STOCK_PICK)
            }
        }
    }

    /**
     * In SA-only mode, stale sales orders and sales bills are also left in place, because the
     * cleanup happens inside these lookups.
     */
    private fun addSalesOrderAndSalesBillSesssionToUpcomingSession(isSyncSAOnly: Boolean, upComingSession: ArrayList<StockPickPending>, realm: Realm, stockPickPendings: List<StockPickPending>) {
        if (!isSyncSAOnly) {
            upComingSession.addAll(getPendingSalesOrderSession(stockPickPendings.filter { it.assignType == ASSIGN_TYPE_SALES_ORDER }, realm))
            upComingSession.addAll(getPendingSalesBillSession(stockPickPendings.filter { it.assignType == ASSIGN_TYPE_SALES_BILL }, realm))
        }
    }

    private fun syncStockAllocation(upComingStockAllocation: List<StockPickPending>) {
        // A null allocationId is sent to the server as 0.
        val allocationIdList = upComingStockAllocation.map { it.allocationId ?: 0L }
        var start = 0
        var end: Int
        val count = allocationIdList.size
        // With a batch size of 10 and 25 ids, the starts are 0, 10 and 20, giving three requests.
        // An empty list makes no request.
        while (start < count) {
            // nextBatch returns the last index of the batch, inclusive
            end = nextBatch(start, count, STOCK_PICK_SESSION_BATCH)
            val allocationIds = allocationIdList.slice(start..end).joinToString(",")
            syncStockPickAllocationByIds(allocationIds)
            start += STOCK_PICK_SESSION_BATCH
        }
    }

    /**
     * Local allocations still in STATUS_PENDING whose id is missing from the server list are
     * deleted along with their details, items and pending rows. One revoke notification is posted
     * however many are removed. The input list is returned unchanged.
     */
    private fun getPendingStockAllocationSession(session: List<StockPickPending>, realm: Realm): List<StockPickPending> {
        val assignedAllocations = session.map { it.allocationId }
        val deletableAllocations = realm.where(StockPickAllocation::class.java).equalTo("status", STATUS_PENDING).findAll()
        val reassignedAllocations = realm.evictResult(deletableAllocations).filter { it.allocationId !in assignedAllocations }
        if (reassignedAllocations.isNotEmpty()) {
            reassignedAllocations.forEach { deleteReassignedStockAllocation(it.allocationId, realm) }
            AppState.setStockPickNotification(NOTIFICATION_STOCK_ALLOCATION_REVOKE)
        }
        return session
    }

    /**
     * Local sales orders in any status except completed or synced are compared with the server's
     * pick slip numbers. Local orders the server no longer lists are deleted. The result leaves
     * out server entries already stored locally in such an open status, then keeps every server
     * entry sharing a sales order number with an entry that remains.
     */
    private fun getPendingSalesOrderSession(session: List<StockPickPending>, realm: Realm): List<StockPickPending> {
        val assignedPickSlipNumbers = session.map { it.pickSlipNumber }
        val deletableSalesOrders = realm.where(SalesOrderHeader::class.java).not().`in`("status", arrayOf(STATUS_COMPLETED, STATUS_SYNCED)).findAll()
        val deletableSalesOrder = realm.evictResult(deletableSalesOrders)
        val deletablePickSlipNumbers = deletableSalesOrder.map { it.pickSlipNumber }
        // Each Observable is subscribed with no scheduler, so it runs right here on the Realm's
        // thread. Each deleted order posts its own revoke notification.
        deletableSalesOrder.filter { it.pickSlipNumber !in assignedPickSlipNumbers }.map { deleteReAssignedSalesOrderSession(it.salesOrderNumber, realm).subscribe() }
        val salesOrders = session.filter { !deletablePickSlipNumbers.contains(it.pickSlipNumber) }.map { it.salesOrderNumber }.toTypedArray()
        // Example: server pick slips A and B both have sales order 5, and only A is stored locally
        // as open. B remains, so both A and B are returned, because they share order 5.
        return if (salesOrders.isNotEmpty()) session.filter { salesOrders.contains(it.salesOrderNumber) } else listOf()
    }

    /**
     * Stored pick slip headers whose status is in PICKSLIP_STATUSES but whose pickSlipNumber the
     * server no longer lists are deleted together by salesBillPickSlipNumber, with a single
     * notification. As with sales orders, the returned entries are those not already stored among
     * these headers, widened by matching salesBillPickSlipNumber.
     */
    private fun getPendingSalesBillSession(session: List<StockPickPending>, realm: Realm): List<StockPickPending> {
        val assignedSalesBill = session.map { it.pickSlipNumber }
        val deletableSalesBill = realm.evictResult(realm.where(PickSlipHeader::class.java).`in`("status", PICKSLIP_STATUSES).findAll())
        val pickSlipNumbers = deletableSalesBill.filter { it.pickSlipNumber !in assignedSalesBill }.map { it.salesBillPickSlipNumber }
        if (pickSlipNumbers.isNotEmpty()) {
            deleteReAssignedSalesBillPickSlipSessions(pickSlipNumbers, realm).subscribe()
            AppState.setStockPickNotification(NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD)
        }
        val pickSlipNumbers1 = deletableSalesBill.map { it.pickSlipNumber }
        val salesBills = session.filter { !pickSlipNumbers1.contains(it.pickSlipNumber) }.map { it.salesBillPickSlipNumber }.toTypedArray()
        return if (salesBills.isNotEmpty()) session.filter { salesBills.contains(it.salesBillPickSlipNumber) } else listOf()
    }

    /**
     * Nothing runs until the Observable is subscribed. The queries use the given Realm, so it must
     * be subscribed on that Realm's thread. All eight record types are removed in one transaction,
     * and the revoke notification follows the commit.
     */
    fun deleteReAssignedSalesOrderSession(salesOrderNumber: Long, realm: Realm): Observable<Unit> {
        return Observable.just(Unit).map {
            val stockPickPending = realm.where(StockPickPending::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val salesOrderJobs = realm.where(StockPickJob::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteSalesOrderHeader = realm.where(SalesOrderHeader::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteSalesOrderItem = realm.where(SalesOrderItem::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteItemBarcode = realm.where(ItemBarcodes::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteItemScannedBarcodes = realm.where(StockPickItemScannedBarcode::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteSalesOrderEancodes = realm.where(SalesOrderEancode::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            val deleteBatchParams = realm.where(BatchParams::class.java).equalTo("salesOrderNumber", salesOrderNumber).findAll()
            realm.executeTransaction {
                deleteSalesOrderHeader.deleteAllFromRealm()
                deleteSalesOrderItem.deleteAllFromRealm()
                salesOrderJobs.deleteAllFromRealm()
                deleteItemBarcode.deleteAllFromRealm()
                deleteItemScannedBarcodes.deleteAllFromRealm()
                deleteSalesOrderEancodes.deleteAllFromRealm()
                deleteBatchParams.deleteAllFromRealm()
                stockPickPending.deleteAllFromRealm()
            }
            AppState.setStockPickNotification(NOTIFICATION_SALES_ORDER_REVOKE)
        }
    }

    /**
     * Lazy wrapper: the deletion happens only on subscription, on the thread of the given Realm.
     */
    fun deleteReAssignedSalesBillPickSlipSessions(pickSlipNumberList: List<Long>, realm: Realm): Observable<Unit> {
        return Observable.just(Unit).map {
            deleteSalesBillSession(pickSlipNumberList, realm)
        }
    }

    /**
     * Lookups and deletes share one transaction, so the four record types are removed together. An
     * unknown id deletes nothing.
     */
    fun deleteReassignedStockAllocation(allocationId: Long, realm: Realm) {
        realm.executeTransaction {
            val allocations = realm.where(StockPickAllocation::class.java).equalTo("allocationId", allocationId).findAll()
            val allocationDetails = realm.where(StockPickAllocationDetails::class.java).equalTo("allocationId", allocationId).findAll()
            val allocationItems = realm.where(StockPickAllocationItems::class.java).equalTo("allocationId", allocationId).findAll()
            val allocationSession = realm.where(StockPickPending::class.java).equalTo("allocationId", allocationId).findAll()
            allocations.deleteAllFromRealm()
            allocationDetails.deleteAllFromRealm()
            allocationItems.deleteAllFromRealm()
            allocationSession.deleteAllFromRealm()
        }
    }

    /**
     * An empty list returns without opening a transaction. The queries run first, and all three
     * deletes commit together.
     */
    fun deleteSalesBillSession(salesBillPickSlipNumberList: List<Long>, realm: Realm) {
        if (salesBillPickSlipNumberList.isNotEmpty()) {
            val deletePickSlipHeader = realm.where(PickSlipHeader::class.java).`in`("salesBillPickSlipNumber", salesBillPickSlipNumberList.toTypedArray()).findAll()
            val deleteSalesBillPickSlipItem = realm.where(SalesBillPickSlipItem::class.java).`in`("salesBillPickSlipNumber", salesBillPickSlipNumberList.toTypedArray()).findAll()
            val salesBillPickSlip = realm.where(StockPickPending::class.java).`in`("salesBillPickSlipNumber", salesBillPickSlipNumberList.toTypedArray()).findAll()
            realm.executeTransaction {
                deletePickSlipHeader.deleteAllFromRealm()
                deleteSalesBillPickSlipItem.deleteAllFromRealm()
                salesBillPickSlip.deleteAllFromRealm()
            }
        }
    }

    /**
     * Each allocation is handled in its own Realm instance. An allocation with picked details is
     * skipped entirely, so its header and details keep their local values. Item totals are rebuilt
     * once, after all allocations, for the keys that were actually written.
     */
    fun syncStockPickAllocationByIds(allocationIds: String) {
        val response = stockPickApi.getStockPickAllocationByIds(allocationIds).execute()
        if (response.isSuccessful) {
            val stockPickAllocations = response.body() ?: listOf()
            val stockAllocationItemIds = mutableSetOf<String>()
            stockPickAllocations.forEach { stockPickAllocation ->
                realmDefaultInstance { realm ->
                    if (deleteAllocationId(stockPickAllocation.allocationId, realm)) {
                        stockAllocationItemIds.addAll(updateStockAllocation(stockPickAllocation, realm))
                    }
                }
            }
            stockPickItems(stockAllocationItemIds)
        }
    }

    // Returns false when part of the allocation was already picked, so it must not be replaced
    private fun deleteAllocationId(allocationId: Long, realm: Realm): Boolean {
        // Returns true when no details are stored (a new allocation), or when all stored details
        // have zero picked quantity, in which case the details and rolled-up items are deleted
        // before the fresh copy is written. The allocation header itself is not deleted here.
        val deleteAllocation = realm.where(StockPickAllocationDetails::class.java).equalTo("allocationId", allocationId).findAll()
        if (deleteAllocation.isNotEmpty()) {
            if (deleteAllocation.all { it.pickedQuantity == 0.0 }) {
                realm.executeTransaction {
                    val deleteAllocationDetail = realm.where(StockPickAllocationDetails::class.java).equalTo("allocationId", allocationId).findAll()
                    val deleteAllocationItem = realm.where(StockPickAllocationItems::class.java).equalTo("allocationId", allocationId).findAll()
                    deleteAllocationDetail.deleteAllFromRealm()
                    deleteAllocationItem.deleteAllFromRealm()
                }
            } else {
                return false
            }
        }
        return true
    }

    private fun updateStockAllocation(stockPickAllocation: StockPickAllocation, realm: Realm): Set<String> {
        val stockAllocationItemIds = mutableSetOf<String>()
        for (stockAllocationDetail in stockPickAllocation.stockAllocationDetails) {
            stockAllocationDetail.apply {
                // Example: allocationId 7, locationId 3, itemCode "X1", branchId 2, serialNumber 4
                // give "7:3:X1" and id "7:3:X1:2:4". These keys are set on every detail before the
                // check, so productCount below also sees them.
                allocationIdLocationIdItemCode = "$allocationId:$locationId:$itemCode"
                id = "$allocationIdLocationIdItemCode:$branchId:$serialNumber"
                val existingAllocationDetails = realm.where(StockPickAllocationDetails::class.java).equalTo("id", id).findAll()
                // Merge with stored rows only when nothing has been picked on them yet
                if (!existingAllocationDetails.any { it.pickedQuantity > 0 } && !existingAllocationDetails.map { it.rowId }.contains(rowId)) {
                    // A detail whose rowId is already stored under the same id is skipped, so a
                    // repeated row is not counted twice. Only written details add their item key
                    // for the roll-up.
                    stockAllocationItemIds.add(allocationIdLocationIdItemCode)
                    // Old rows were cleared by deleteAllocationId, so a match here is usually an
                    // earlier detail from the same response with the same id. Example: stored
                    // quantity 5, incoming 3, so 8 is written.
                    pickedQuantity += existingAllocationDetails.sumByDouble { it.pickedQuantity }
                    quantity += existingAllocationDetails.sumByDouble { it.quantity }
                    // Details the server marks completed are stored as STATUS_SYNCED with isPosted
                    // set.
                    if (isCompleted) {
                        status = STATUS_SYNCED
                        isPosted = true
                    }
                    realm.executeTransaction { realm.copyToRealmOrUpdate(this@apply) }
                }
            }
        }
        stockPickAllocation.apply {
            // Counts distinct item keys across all details in the response, including skipped
            // ones. Example: "7:3:X1", "7:3:X1" and "7:4:X1" give 2.
            productCount = stockAllocationDetails.distinctBy { it.allocationIdLocationIdItemCode }.count().toLong()
            // The header is saved without embedded details, since each detail was written as its
            // own row above.
            stockAllocationDetails = RealmList()
            realm.executeTransaction { realm.copyToRealmOrUpdate(this@apply) }
        }
        return stockAllocationItemIds
    }

    /**
     * For each item key, sums quantity and pickedQuantity over all detail rows. The item is
     * completed only if every row is completed, and it is marked STATUS_HISTORY only if every row
     * is history. Descriptive fields come from the first row. Example: quantities 4 and 6, picked
     * 4 and 0, completed true and false give ordered 10, picked 4, not completed.
     */
    fun stockPickItems(spItemId: Set<String>) {
        realmDefaultInstance { realm ->
            spItemId.forEach { id ->
                realm.where(StockPickAllocationDetails::class.java).equalTo("allocationIdLocationIdItemCode", id).findAll().let { stockPickAllocationComponents ->
                    if (stockPickAllocationComponents.isNotEmpty()) {
                        var orderedQuantity = 0.0
                        var pickedQuantity = 0.0
                        var isCompleted = true
                        val noDoPicking = stockPickAllocationComponents.all { it.status == STATUS_HISTORY }
                        stockPickAllocationComponents.forEach {
                            orderedQuantity += it.quantity
                            pickedQuantity += it.pickedQuantity
                            isCompleted = isCompleted && it.isCompleted
                        }
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(StockPickAllocationItems().apply {
                                allocationIdLocationIdItemCode = stockPickAllocationComponents[0].allocationIdLocationIdItemCode
                                allocationId = stockPickAllocationComponents[0].allocationId
                                itemCode = stockPickAllocationComponents[0].itemCode
                                itemName = stockPickAllocationComponents[0].itemName
                                itemRate = stockPickAllocationComponents[0].sellingPrice
                                itemMrp = stockPickAllocationComponents[0].mrp
                                expiryDate = stockPickAllocationComponents[0].expiryDate
                                packedDate = stockPickAllocationComponents[0].packedDate
                                this.orderedQuantity = orderedQuantity
                                this.pickedQuantity = pickedQuantity
                                this.completed = isCompleted
                                if (noDoPicking) status = STATUS_HISTORY
                            })
                        }
                    }
                }
            }
        }
    }

    private fun syncSalesOrder(upComingSalesOrder: List<StockPickPending>) {
        // The indices step by the batch size, and nextBatch gives the inclusive end. An empty list
        // makes no request.
        for (start in upComingSalesOrder.indices step STOCK_PICK_SESSION_BATCH) {
            val endIndex = nextBatch(start, upComingSalesOrder.size, STOCK_PICK_SESSION_BATCH)
            syncSalesOrderByNumber(upComingSalesOrder.slice(start..endIndex))
        }
    }

    /**
     * A system-assigned session still in STATUS_ASSIGNED maps to NEW. Any session not
     * system-assigned maps to ASSIGNED. A system-assigned session in any other status maps to
     * IN_PROGRESS.
     */
    private fun getSalesorderStatus(salesOrderPending: StockPickPending): String {
        return if (salesOrderPending.status == STATUS_ASSIGNED && salesOrderPending.assignedBy == SALES_ORDER_SYSTEM_ASSIGEND) {
            STATUS_NEW
        } else if (salesOrderPending.assignedBy != SALES_ORDER_SYSTEM_ASSIGEND) {
            STATUS_ASSIGNED
        } else {
            STATUS_IN_PROGRESS
        }
    }

    /**
     * The whole batch response is written in one transaction. A null body writes nothing.
     */
    fun syncSalesOrderByNumber(upComingSalesOrder: List<StockPickPending>) {
        val salesOrderNumbers = upComingSalesOrder.map { it.salesOrderNumber }
        val response = stockPickApi.getStockPickSessions(salesOrderNumbers.joinToString(",")).execute()
        if (response.isSuccessful) {
            realmDefaultInstance { realm ->
                realm.executeTransaction {
                    response.body()?.forEach { salesOrderHeader ->
                        val salesOrderPending = upComingSalesOrder.firstOrNull { it.salesOrderNumber == salesOrderHeader.salesOrderNumber } ?: StockPickPending()
                        val salesOrderStatus = getSalesorderStatus(salesOrderPending)
                        // An order counts as new when it maps to NEW, or maps to ASSIGNED while
                        // its pending status is not IN_PROGRESS. Only new orders get a job row.
                        val isSoNew = salesOrderStatus == STATUS_NEW || (salesOrderStatus == STATUS_ASSIGNED && salesOrderPending.status != STATUS_IN_PROGRESS)
                        val salesOrders = getSalesOrderHeaderList(listOf(salesOrderHeader), salesOrderStatus, isSoNew)
                        if (isSoNew) {
                            addSalesOrderJob(salesOrderHeader.salesOrderNumber, realm)
                        }
                        realm.copyToRealmOrUpdate(salesOrders)
                        // Orders that are no longer pending are rewritten as completed. Each
                        // detail gets picked quantity equal to ordered, free quantity equal to
                        // ordered free, and its scanned barcodes cleared.
                        salesOrders.filter { !it.isPending }.forEach { salesOrder ->
                            salesOrder.run {
                                if (!isPending) {
                                    status = STATUS_COMPLETED
                                    salesOrderDetails.forEach {
                                        it.apply {
                                            status = STATUS_COMPLETED
                                            scannedBarcodeDetails = RealmList()
                                            pickedQuantity = orderedQuantity
                                            freeQuantity = orderedFreeQuantity
                                        }
                                    }
                                }
                            }
                        }
                        realm.copyToRealmOrUpdate(salesOrders)
                    }
                }
            }
        }
    }

    /**
     * Must be called inside a write transaction, which syncSalesOrderByNumber provides.
     */
    private fun addSalesOrderJob(salesOrderNumber: Long, realm: Realm) {
        realm.copyToRealmOrUpdate(StockPickJob().apply {
            this.salesOrderNumber = salesOrderNumber
            status = STATUS_JOB_YET_TO_ACCEPT
        })
    }

    private fun syncSalesBillPickSlips(upComingSalesBillPickSlip: List<StockPickPending>) {
        // Batches salesBillPickSlipNumber values into comma-joined requests in the same way as the
        // sales order sync.
        val salesBillPickSlipNumberList = upComingSalesBillPickSlip.map { it.salesBillPickSlipNumber }
        for (start in salesBillPickSlipNumberList.indices step STOCK_PICK_SESSION_BATCH) {
            val endIndex = nextBatch(start, salesBillPickSlipNumberList.size, STOCK_PICK_SESSION_BATCH)
            val salesBillPickSlipNumbers = salesBillPickSlipNumberList.slice(start..endIndex).joinToString(",")
            syncSalesBillPickSlipSessions(salesBillPickSlipNumbers)
        }
    }

    /**
     * A non-successful or empty response leaves local data untouched.
     */
    fun syncSalesBillPickSlipSessions(salesBillPickSlipNumber: String) {
        val response = stockPickApi.getSalesBillPickSlipSessions(salesBillPickSlipNumber).execute()
        if (response.isSuccessful) {
            val salesBillPickSlipList = response.body() ?: listOf()
            if (salesBillPickSlipList.isNotEmpty()) {
                updateSalesBillPickSlipSession(salesBillPickSlipList)
            }
        }
    }

    /**
     * All headers in the response are written in one transaction. The picker name is read from
     * shared preferences and is empty if unset.
     */
    private fun updateSalesBillPickSlipSession(salesBillPickSlipList: List<PickSlipHeader>) {
        realmDefaultInstance { realm ->
            realm.executeTransaction {
                salesBillPickSlipList.forEach { pickSlipHeader ->
                    pickSlipHeader.apply {
                        pickerName = sharedPreferences().getString(SHARED_PREF_USER_NAME_KEY, "")
                        pickSlipDetails.forEach {
                            // Example: pickSlipNumber 12, batch "B1" and itemCode "X" give
                            // "12:B1:X".
                            it.id = "${pickSlipNumber}:${it.batch}:${it.itemCode}"
                            it.status = STATUS_NEW
                            it.godown = getLocationName(it.godownId, realm)
                            if (it.itemRack.isNullOrBlank()) {
                                it.itemRack = NONE
                            }
                            // For a partial slip, the already-picked amounts become the remaining
                            // amounts, and picking restarts at zero. Example: billed 10 and picked
                            // 4 give remaining 6, not completed, picked 0.
                            if (partialPickSlip) {
                                it.apply {
                                    remainingQty = billedQuantity - pickedQuantity
                                    remainingFreeQty = billedFreeQuantity - pickedFreeQuantity
                                    pickSlipCompleted = billedQuantity == pickedQuantity && billedFreeQuantity == pickedFreeQuantity
                                    pickedQuantity = 0.0
                                    pickedFreeQuantity = 0.0
                                }
                            }
                        }
                        // Any header not already IN_PROGRESS is reset to NEW, whatever status the
                        // server sent.
                        if (pickSlipHeader.status != STATUS_IN_PROGRESS) {
                            pickSlipHeader.status = STATUS_NEW
                        }
                    }
                    realm.copyToRealmOrUpdate(pickSlipHeader)
                }
            }
        }
    }
}
