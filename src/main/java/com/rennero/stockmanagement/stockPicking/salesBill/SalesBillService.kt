/*
 * Keeps sales bill pick slips in Realm and moves them from new to in-progress, completed and
 * synced, then sends completed ones to the server. The methods the screens call wrap their Realm
 * work in an Observable on the computation or io scheduler. They pass results through evict or
 * evictResult before the Realm block closes. sendCompleteSalesBillPickSlip is the sync path: it
 * takes a shared application lock, purges synced slips, trims completed slips to their open items,
 * publishes the pending count, posts the batch and marks it synced on HTTP 200.
 */
package com.rennero.stockmanagement.stockPicking.salesBill

import android.os.Bundle

import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.sync.StockPickSyncService
import com.rennero.stockmanagement.util.Constants.ASSIGN_TYPE_SALES_BILL
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.NO_CONNECTION
import com.rennero.stockmanagement.util.Constants.SALES_BILL_ITEM
import com.rennero.stockmanagement.util.Constants.SALES_BILL_KEY
import com.rennero.stockmanagement.util.Constants.SALES_BILL_PICKSLIP_FUN
import com.rennero.stockmanagement.util.Constants.SEND_SALES_BILL_PICKSLIP_FUN
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED_WITH_DISCREPANCY
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_NEW
import com.rennero.stockmanagement.util.Constants.STATUS_SYNCED
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.Utils.checkInternetConnection
import com.rennero.stockmanagement.util.Utils.deleteSyncFailuresByApiFunctionName
import com.rennero.stockmanagement.util.Utils.isAuthError
import com.rennero.stockmanagement.util.Utils.logErrorThrowable
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.openRealmSaveErrorMessge
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm
import io.realm.RealmResults

import java.net.HttpURLConnection
import javax.inject.Inject

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Holds no state of its own; shared state lives in Realm and in StockManagementApplication's lock,
 * pending-sync counter and auth-error subject.
 */
class SalesBillService @Inject constructor(
        private val stockPickApi: StockPickApi,
        val stockPickSyncService: StockPickSyncService) {

    /**
     * Matches the status exactly, and the list emitted is what evictResult returns, not the live
     * RealmResults.
     */
    fun getSalesBillPendingList(pickSlipStatus: String): Observable<List<PickSlipHeader>> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    realmDefaultInstance { realm ->
                        val salesBillPickSlipList = realm.where(PickSlipHeader::class.java)
                                .equalTo("status", pickSlipStatus)
                                .findAll()
                        realm.evictResult(salesBillPickSlipList)
                    }
                }
    }

    // Pair of (new count, in-progress count)
    fun getSalesBillPendingCount(): Observable<Pair<Int, Int>> {
        // Loads every header once and counts in memory, so any other status is ignored; statuses
        // [NEW, NEW, IN_PROGRESS, SYNCED] give Pair(2, 1).
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map {
                    realmDefaultInstance { realm ->
                        val salesBillPickSlipList = realm.where(PickSlipHeader::class.java)
                                .findAll()
                        val newCount = salesBillPickSlipList.count { it.status == STATUS_NEW }
                        val inProgressCount = salesBillPickSlipList.count { it.status == STATUS_IN_PROGRESS }
                        Pair(newCount, inProgressCount)
                    }
                }
    }

    /**
     * The passed instance itself is changed inside the transaction, written back with
     * copyToRealmOrUpdate and emitted unchanged in identity.
     */
    fun changeStatusCompleted(salesBillPickSlip: PickSlipHeader, hasDiscrepancy: Boolean)
            : Observable<PickSlipHeader> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            if (hasDiscrepancy) {
                                salesBillPickSlip.status = STATUS_COMPLETED_WITH_DISCREPANCY
                            } else {
                                salesBillPickSlip.status = STATUS_COMPLETED
                            }
                            salesBillPickSlip.endTime = DateTime.now().toDate()
                            // Whole seconds, truncated: a start at 10:00:00.000 and an end at
                            // 10:02:05.900 give 125900 / 1000 = 125; without a startTime the
                            // result is 0.
                            val timeTaken = if (salesBillPickSlip.startTime != null && salesBillPickSlip.endTime != null)
                                (salesBillPickSlip.endTime!!.time - salesBillPickSlip.startTime!!.time) / 1000
                            else
                                0L
                            salesBillPickSlip.timeTakenInSeconds = timeTaken

                            // Every item is marked completed whatever its picked quantities; only
                            // the header carries the discrepancy status.
                            salesBillPickSlip.pickSlipDetails.forEach {
                                it.status = STATUS_COMPLETED
                            }
                            realm.copyToRealmOrUpdate(salesBillPickSlip)

                        }
                        salesBillPickSlip
                    }
                }
    }

    /**
     * Emits a Bundle holding the slip under SALES_BILL_KEY after advancing its status, handling a
     * pending job acceptance and stamping the start time; the accept step may make a blocking
     * network call inside the transaction.
     */
    fun getSelectedPickSlip(pickSlip: PickSlipHeader)
            : Observable<Bundle> {
        return Observable.just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    var selectedPickSlip: PickSlipHeader = pickSlip
                    realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            selectedPickSlip = changeSelectedPickSlipStatus(selectedPickSlip, realm)
                            // Start time is stamped only while no item has been picked yet
                            val isPickSlipStarted = pickSlip.pickSlipDetails.all { it.status == STATUS_NEW }
                            // The check ignores header status, so reopening a slip whose items are
                            // all still new stamps a fresh start time each time.
                            if (isPickSlipStarted) {
                                selectedPickSlip.startTime = DateTime.now().toDate()
                                realm.copyToRealmOrUpdate(selectedPickSlip)
                            }
                        }
                        val bundle = Bundle()
                        bundle.putParcelable(SALES_BILL_KEY, realm.evict(selectedPickSlip))
                        bundle
                    }
                }
    }

    /**
     * Writes with copyToRealmOrUpdate, so the caller must hold a write transaction, as
     * getSelectedPickSlip does. Only NEW moves to IN_PROGRESS. The accept flag is cleared before
     * the job is created, so acceptance runs once per slip. The same instance is returned.
     */
    internal fun changeSelectedPickSlipStatus(selectedPickSlip: PickSlipHeader, realm: Realm): PickSlipHeader {
        if (selectedPickSlip.status == STATUS_NEW) {
            selectedPickSlip.status = STATUS_IN_PROGRESS
            realm.copyToRealmOrUpdate(selectedPickSlip)
        }
        if (selectedPickSlip.isJobAcceptPending) {
            selectedPickSlip.isJobAcceptPending = false
            realm.copyToRealmOrUpdate(selectedPickSlip)
            changeJobStatusAccepted(selectedPickSlip, realm)
        }
        return selectedPickSlip
    }

    /**
     * The job is stored first, so the acceptance is kept even when offline or when the post fails;
     * the stored job is deleted only after a successful response.
     */
    private fun changeJobStatusAccepted(pickSlipHeader: PickSlipHeader, realm: Realm) {
        val job = StockPickJob()
        job.pickSlipNumber = pickSlipHeader.salesBillPickSlipNumber
        job.pickSlipType = ASSIGN_TYPE_SALES_BILL
        val stockPickJobAccepted = realm.copyToRealmOrUpdate(job)
        if (checkInternetConnection()) {
            postSalesBillPickSlipAccept(stockPickJobAccepted, realm)
        }
    }

    private fun postSalesBillPickSlipAccept(stockPickJobAccepted: StockPickJob, realm: Realm) {
        // execute() is synchronous and runs on the calling thread; the evicted copy is sent, while
        // the managed job is the one deleted.
        val response = stockPickApi.stockPickPickSlipAccept(realm.evict(stockPickJobAccepted)).execute()
        if (response.isSuccessful) {
            stockPickJobAccepted.deleteFromRealm()
        }
    }

    /**
     * Returns true when nothing is pending or the server returned 200. It returns false when
     * offline, when the lock is held, on any other response, or on an exception. tryLock does not
     * wait, and finally unlocks on every path once the lock is taken, early returns included.
     */
    fun sendCompleteSalesBillPickSlip(): Boolean {
        with(StockManagementApplication.stockPickSalesBillPickSlipSyncLock) {
            if (this.tryLock()) {
                try {
                    if (!checkInternetConnection()) {
                        openRealmSaveErrorMessge("", SALES_BILL_ITEM, SEND_SALES_BILL_PICKSLIP_FUN, NO_CONNECTION)
                        return false
                    }
                    // Slips marked synced by an earlier run are removed here, before new ones are
                    // gathered, so slips synced in this run stay until the next call.
                    purgeSyncedSalesBillPickSlip()
                    return realmDefaultInstance { realm ->
                        realm.refresh()
                        // getPendingPickSlipList rewrites the stored slips as well as reading
                        // them; the list from evictResult is both posted and written back on
                        // success.
                        val salesBillPickSlipList: List<PickSlipHeader> = realm.evictResult(getPendingPickSlipList(realm))
                        updateSyncPending(salesBillPickSlipList)
                        return@realmDefaultInstance postCompletedSalesBillPickSlip(salesBillPickSlipList, realm)
                    }
                } catch (e: Exception) {
                    logErrorThrowable("", "Error occurred while syncing sales bill data", e)
                    openRealmSaveErrorMessge("", SALES_BILL_ITEM, SALES_BILL_PICKSLIP_FUN, e.message ?: "")
                    return false
                } finally {
                    unlock()
                }
            } else {
                logMessage(UNABLE_TO_OBTAIN_LOCK,
                        SEND_SALES_BILL_PICKSLIP_FUN + " is already in progress", DEBUG_MODE)
                return false
            }
        }
    }

    private fun postCompletedSalesBillPickSlip(salesBillPickSlipList: List<PickSlipHeader>,
                                               realm: Realm): Boolean {
        // An empty list sends no request and counts as success.
        if (salesBillPickSlipList.isNotEmpty()) {
            val completedSalesBillPicksWithDiscrepancy = stockPickApi.sendSalesBillPickSlip(salesBillPickSlipList).execute()
            // Only exactly 200 counts as success; a 201 or 204 goes to the failure branch.
            if (completedSalesBillPicksWithDiscrepancy.code() == HttpURLConnection.HTTP_OK) {
                logMessage("Stock Pick", "Sales Bill PickSlip Data sync successfully completed!", DEBUG_MODE)
                // Statuses are set on the list passed in and saved with copyToRealmOrUpdate; the
                // purge at the start of the next sync deletes these slips.
                realm.executeTransaction {
                    salesBillPickSlipList.forEach { it.status = STATUS_SYNCED }
                    realm.copyToRealmOrUpdate(salesBillPickSlipList)
                }
                // On success the pending counter is reset and failures recorded for this function
                // name are cleared.
                StockManagementApplication.cloudSyncPending(0)
                deleteSyncFailuresByApiFunctionName(SEND_SALES_BILL_PICKSLIP_FUN)
            } else {
                // Auth failures are also published as an AuthException with the error body text,
                // or an empty string; every non-200 response returns false.
                if (isAuthError(completedSalesBillPicksWithDiscrepancy)) {
                    StockManagementApplication.webReporterAuthErrors.onNext(AuthException(
                            completedSalesBillPicksWithDiscrepancy.errorBody()?.string() ?: ""))
                }
                return false
            }
        }
        return true
    }

    /**
     * Runs its own write transaction over slips in either completed status and returns the same
     * RealmResults after trimming them.
     */
    private fun getPendingPickSlipList(realm: Realm): RealmResults<PickSlipHeader> {
        val pickSlipList = realm.where(PickSlipHeader::class.java)
                .`in`("status", arrayOf(STATUS_COMPLETED, STATUS_COMPLETED_WITH_DISCREPANCY))
                .findAll()

        // Keep only items not yet completed and reset quantities that were already fully picked before
        realm.executeTransaction {
            pickSlipList?.forEach {
                // Items whose pickSlipCompleted is true are dropped from the stored list, so only
                // the rest are sent.
                val pickSlipItemList = it.pickSlipDetails.filter { !it.pickSlipCompleted }.toList()
                pickSlipItemList.forEach {
                    // Billed 5 with prevPicked 5 sends picked as 0; billed 5 with prevPicked 3
                    // keeps the picked value.
                    if (it.billedQuantity == it.prevPickedQuantity) {
                        it.pickedQuantity = 0.0
                    }
                    if (it.billedFreeQuantity == it.prevPickedFreeQuantity) {
                        it.pickedFreeQuantity = 0.0
                    }
                }
                // filter already made a separate list, so clearing pickSlipDetails does not empty
                // pickSlipItemList.
                it.pickSlipDetails.clear()
                it.pickSlipDetails.addAll(pickSlipItemList)
                realm.copyToRealmOrUpdate(it)
            }
            realm.copyToRealmOrUpdate(pickSlipList)
        }
        return pickSlipList
    }

    /**
     * Publishes how many slips are about to be sent, and 0 when there are none.
     */
    private fun updateSyncPending(salesBillPickSlipList: List<PickSlipHeader>) {
        if (salesBillPickSlipList.isEmpty()) {
            StockManagementApplication.cloudSyncPending(0)
        } else {
            StockManagementApplication.cloudSyncPending(salesBillPickSlipList.size.toLong())
        }
    }

    /**
     * Passes the numbers of all synced slips, with this Realm instance, to the sync service for
     * deletion.
     */
    private fun purgeSyncedSalesBillPickSlip() {
        realmDefaultInstance { realm ->
            val salesBillPickSlipList = realm.where(PickSlipHeader::class.java)
                    .equalTo("status", STATUS_SYNCED)
                    .findAll()
                    .map { it.salesBillPickSlipNumber }
            stockPickSyncService.deleteSalesBillSession(salesBillPickSlipList, realm)
        }
    }

    /**
     * Saves the item as given on the io scheduler and emits the instance passed in, not the
     * managed copy.
     */
    fun updateQuantity(pickSlipItem: SalesBillPickSlipItem)
            : Observable<SalesBillPickSlipItem> {
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(pickSlipItem)
                        }
                    }
                    pickSlipItem
                }
    }

}
