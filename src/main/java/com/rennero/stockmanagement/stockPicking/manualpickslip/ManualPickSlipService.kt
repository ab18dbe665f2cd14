/*
 * Manages manual pick slips kept in Realm. It lists pending or urgent slips, moves a slip into
 * progress when counting starts, records completion, and uploads completed slips through
 * StockPickApi. Most public methods wrap their Realm work in an Observable that switches to a
 * computation or io scheduler, so nothing runs until subscription. Accepting a slip stores a
 * StockPickJob and posts it when online; a successfully posted job is deleted, and leftover sales
 * jobs are retried during the completed-slip sync. That sync runs under a shared application lock,
 * purges slips already marked synced, then posts completed slips and marks them synced on HTTP
 * 200.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.os.Bundle
import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.StockPickApi
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.MANUAL_PICK_SLIP_HEADER_KEY
import com.rennero.stockmanagement.util.Constants.SEND_SALES_BILL_PICKSLIP_FUN
import com.rennero.stockmanagement.util.Constants.SEND_STOCK_PICK_MANUALPICKSLIP
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_JOB_ACCEPTED
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.Constants.STATUS_SYNCED
import com.rennero.stockmanagement.util.Constants.STATUS_URGENT
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_NO_KEY
import com.rennero.stockmanagement.util.Constants.TRANSACTION_TYPE_SALES
import com.rennero.stockmanagement.util.Constants.TRANSACTION_TYPE_STO
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.getTimeTakenInSeconds
import com.rennero.stockmanagement.util.Utils.isAuthError
import com.rennero.stockmanagement.util.Utils.logErrorThrowable
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import io.realm.RealmResults
import java.net.HttpURLConnection
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class ManualPickSlipService @Inject constructor(val stockPickApi: StockPickApi) {

    /**
     * For STATUS_URGENT, not() negates only the following in() clause, so the query matches
     * priority true AND status not completed or synced. Any other value matches that exact status
     * with priority false, so urgent slips never appear in the status-specific lists.
     */
    fun getManualPickSlipPendingList(orderStatus: String): Observable<List<ManualPickSlipHeader>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance {
                val pickSlipHeaderRealmQuery = it.where(ManualPickSlipHeader::class.java)
                if (orderStatus == STATUS_URGENT){
                    pickSlipHeaderRealmQuery.equalTo("priority", true).not()
                            .`in`("status", listOf(STATUS_COMPLETED,STATUS_SYNCED).toTypedArray())
                } else {
                    pickSlipHeaderRealmQuery.equalTo("status", orderStatus).equalTo("priority", false)
                }
                val result = pickSlipHeaderRealmQuery.findAll()
                it.evictResult(result)
            }
        }
    }

    /**
     * Inside one write transaction, a pending slip is accepted and switched to in progress.
     * startTime is set only while it is still null, so reopening an in-progress slip keeps its
     * original start. The bundle is built afterwards from the same mutated header object.
     */
    fun getManualPickSlipCountingBundle(manualPickSlipHeader: ManualPickSlipHeader): Observable<Bundle> {
        return Observable.just(Unit).observeOn(Schedulers.io()).map {
            realmDefaultInstance {
                it.executeTransaction {
                    if (manualPickSlipHeader.status == STATUS_PENDING) {
                        // The accept post, when online, is a blocking network call made inside
                        // this write transaction on the io scheduler.
                        updateManualPickSlipAccept(manualPickSlipHeader, it)
                        manualPickSlipHeader.status = STATUS_IN_PROGRESS
                    }
                    if (manualPickSlipHeader.startTime == null) {
                        manualPickSlipHeader.startTime = DateTime.now().toDate()
                    }
                    it.copyToRealmOrUpdate(manualPickSlipHeader)
                }
            }
            getPickSlipCountingOrScanningBundle(manualPickSlipHeader)
        }
    }

    /**
     * In scanning-only mode only the slip reference number is passed; otherwise the whole header
     * is passed as a Parcelable. The receiving side must read the key that matches the same mode
     * check.
     */
    private fun getPickSlipCountingOrScanningBundle(manualPickSlipHeader: ManualPickSlipHeader): Bundle {
        val bundle = Bundle()
        if (StockPickUtils.isStockPickOnlyScanning()) {
            bundle.putLong(STOCK_PICK_NO_KEY, manualPickSlipHeader.pickSlipRefNo)
        } else {
            bundle.putParcelable(MANUAL_PICK_SLIP_HEADER_KEY, manualPickSlipHeader)
        }
        return bundle
    }

    /**
     * The caller must already hold a write transaction, because the job is upserted here and may
     * be deleted in postManualPickSlipAccept. When offline the job stays stored; only sales-type
     * jobs are picked up again by the completed-slip sync.
     */
    fun updateManualPickSlipAccept(manualPickSlipHeader: ManualPickSlipHeader, realm: Realm) {
        val stockPickJob = StockPickJob()
        stockPickJob.pickSlipNumber = manualPickSlipHeader.pickSlipRefNo
        stockPickJob.pickSlipType = manualPickSlipHeader.transactionType
        stockPickJob.status = STATUS_JOB_ACCEPTED
        val job = realm.copyToRealmOrUpdate(stockPickJob)
        if(Utils.checkInternetConnection()) {
            postManualPickSlipAccept(job, realm)
        }
    }

    /**
     * The API receives the evicted copy of the job, but the managed job is deleted only on a
     * successful response; any other response leaves it stored for a later retry.
     */
    private fun postManualPickSlipAccept(stockPickJob: StockPickJob, realm: Realm) {
        val response = stockPickApi.postManualPickSlipAccept(realm.evict(stockPickJob)).execute()
        if (response.isSuccessful) {
            stockPickJob.deleteFromRealm()
        }
    }

    /**
     * For each item in the old slip, the item with the same itemCode is found in the updated slip
     * and their barcodes are merged through Utils. The !! throws if the updated slip lacks an item
     * code present in the old one. The old slip is modified in place and returned.
     */
    fun updateManualPickSlipBarcodes(oldManualPickSlip: ManualPickSlipHeader, updatedManualPickSlip: ManualPickSlipHeader): ManualPickSlipHeader {
        oldManualPickSlip.manualPickSlipItems.forEach { pickSlipItem ->
            val itemBarcodes = updatedManualPickSlip.manualPickSlipItems.firstOrNull {
                it.itemCode == pickSlipItem.itemCode
            }!!.itemBarcodes
            pickSlipItem.itemBarcodes = Utils.updateManualPickSlipBarcodes(itemBarcodes, pickSlipItem)
        }
        return oldManualPickSlip
    }

    fun updateManualPickSlipHeader(manualPickSlipHeader: ManualPickSlipHeader): Observable<Unit?> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance {
                it.executeTransaction {
                    it.copyToRealmOrUpdate(manualPickSlipHeader)
                }
            }
        }
    }

    /**
     * timeTaken is computed from the startTime recorded when counting began and the endTime set
     * just above.
     */
    fun updateManualPickSlipStatusCompleted(manualPickSlipHeader: ManualPickSlipHeader): Observable<Unit?> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance {
                it.executeTransaction {
                    manualPickSlipHeader.status = STATUS_COMPLETED
                    manualPickSlipHeader.endTime = DateTime.now().toDate()
                    manualPickSlipHeader.timeTaken = getTimeTakenInSeconds(manualPickSlipHeader.startTime, manualPickSlipHeader.endTime)
                    it.copyToRealmOrUpdate(manualPickSlipHeader)
                }
            }
        }
    }

    /**
     * Returns true when there was nothing to post or the post succeeded. Returns false when the
     * lock is already held, the device is offline, an exception occurs or the server rejects the
     * data. tryLock does not wait, so a concurrent caller returns at once. The early offline
     * return still passes through finally and releases the lock.
     */
    fun sendCompletedManualPickSlip(): Boolean {
        var isSynced = false
        if (StockManagementApplication.stockPickManualPickSlipSyncLock.tryLock()) {
            try {
                if(!Utils.checkInternetConnection()) return isSynced
                // Slips marked synced by an earlier run are deleted before the completed ones are
                // queried.
                purgeSyncedPickSlip()
                var pickSlipHeaderList: List<ManualPickSlipHeader> = emptyList()
                isSynced = realmDefaultInstance {
                    it.executeTransaction {
                        val result = it.where(ManualPickSlipHeader::class.java).equalTo("status", STATUS_COMPLETED).findAll()
                        pickSlipHeaderList = it.evictResult(result)
                        // Pending accept jobs are posted inside this transaction because a
                        // successful post deletes the managed job, which needs a write
                        // transaction.
                        postManualPendingPickSlipAcceptJob(it) //Post the pending sales pick slip accept jobs.
                    }
                    // The pending count is set to the number of completed slips before upload;
                    // postCompletedManualPickSlip resets it to 0 on success.
                    updateSyncPending(pickSlipHeaderList)
                    if(pickSlipHeaderList.isNotEmpty()) {
                        postCompletedManualPickSlip(it, pickSlipHeaderList)
                    } else{
                        true
                    }
                }
            } catch (ex:Exception) {
                logErrorThrowable("MANUALPICKSLIP COMPLETE", "Error occurred while syncing manual pickslip completed data", ex)
                Utils.openRealmSaveErrorMessge("", "sendCompletedManualPickSlip", SEND_STOCK_PICK_MANUALPICKSLIP, ex.message ?: "")
            } finally {
                StockManagementApplication.stockPickManualPickSlipSyncLock.unlock()
            }
        } else {
            logMessage(UNABLE_TO_OBTAIN_LOCK, "$SEND_SALES_BILL_PICKSLIP_FUN is already in progress", DEBUG_MODE)
        }
        return isSynced
    }

    /**
     * Only HTTP 200 counts as success, so another 2xx code such as 201 is treated as a failure. On
     * success each slip's status becomes synced and is written back, so the next sync run purges
     * it.
     */
    private fun postCompletedManualPickSlip(realm : Realm, pickSlipHeaderList: List<ManualPickSlipHeader>): Boolean {
        var isSynced = false
        val response = stockPickApi.postManualPickSlipDetails(pickSlipHeaderList).execute()
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            isSynced = true
            realm.executeTransaction {
                pickSlipHeaderList.forEach { it.status = STATUS_SYNCED }
                realm.copyToRealmOrUpdate(pickSlipHeaderList)
            }
            StockManagementApplication.cloudSyncPending(0L)
        } else {
            handleAuthError(response)
        }
        return isSynced
    }

    /**
     * Only authentication failures are published to webReporterAuthErrors, carrying the error body
     * text or an empty string; other failures are dropped here.
     */
    private fun handleAuthError(response: Response<Any>) {
        if (isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
        }
    }

    /**
     * Only jobs whose pickSlipType is sales are retried. Each one is posted separately, and only
     * the successful ones are deleted.
     */
    private fun postManualPendingPickSlipAcceptJob(realm: Realm){
        val stockPickJobs = realm.where(StockPickJob::class.java).equalTo("pickSlipType", TRANSACTION_TYPE_SALES).findAll()
        if (stockPickJobs.isNotEmpty()) {
            stockPickJobs.forEach {
                postManualPickSlipAccept(it, realm)
            }
        }
    }

    /**
     * For example, three completed slips report 3 pending, and an empty list reports 0.
     */
    private fun updateSyncPending(manualPickSlipHeader: List<ManualPickSlipHeader>) {
        if (manualPickSlipHeader.isEmpty()) {
            StockManagementApplication.cloudSyncPending(0L)
        } else {
            StockManagementApplication.cloudSyncPending(manualPickSlipHeader.size.toLong())
        }
    }

    /**
     * Runs in its own transaction and removes every synced header along with its details through
     * StockPickUtils.
     */
    private fun purgeSyncedPickSlip() {
        realmDefaultInstance {
            it.executeTransaction {
                val pickSlipHeaderList = it.where(ManualPickSlipHeader::class.java).equalTo("status", STATUS_SYNCED).findAll()
                if (pickSlipHeaderList.isNotEmpty()) {
                    StockPickUtils.deleteManualPickSlipHeaderDetails(pickSlipHeaderList)
                }
            }
        }
    }

    /**
     * When no transaction types are stored yet, the two defaults are saved and the unmanaged list
     * just created is returned. Otherwise the stored list is returned through evictResult.
     */
    fun getTransactionTypeList(): Observable<List<TransactionType>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance {
                val transactionTypeList = getTransactionList(it)
                if(transactionTypeList.isEmpty()){
                    val transactionTypes = getCreatedTransactionList()
                    it.executeTransaction {
                        it.copyToRealmOrUpdate(transactionTypes)
                    }
                    transactionTypes
                } else {
                    it.evictResult(transactionTypeList)
                }
            }
        }
    }

    /**
     * Both defaults are created with false as their second argument.
     */
    fun getCreatedTransactionList(): ArrayList<TransactionType> {
        val transactionTypes = ArrayList<TransactionType>()
        transactionTypes.add(TransactionType(TRANSACTION_TYPE_SALES, false))
        transactionTypes.add(TransactionType(TRANSACTION_TYPE_STO, false))
        return transactionTypes
    }

    /**
     * Returns live results tied to the given Realm; callers that return them go through
     * evictResult first.
     */
    fun getTransactionList(realm: Realm): RealmResults<TransactionType> {
        return realm.where(TransactionType::class.java).findAll()
    }

    fun updateTransactionType(transactionTypes: List<TransactionType>): Observable<Unit?> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance {
                it.executeTransaction {
                    it.copyToRealmOrUpdate(transactionTypes)
                }
            }
        }
    }

    /**
     * Recomputes pickSlipCount for every stored type and saves it, then returns the updated list.
     */
    fun getUpdatedTransactionListWithPickSlipCount(): Observable<List<TransactionType>> {
        return Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance { realm ->
                val transactionTypeList = getTransactionList(realm)
                realm.executeTransaction {
                    transactionTypeList.forEach { transactionType ->
                        transactionType.pickSlipCount = getPickSlipCount(transactionType.transactionType, realm).toInt()
                    }
                    it.copyToRealmOrUpdate(transactionTypeList)
                }
                realm.evictResult(transactionTypeList)
            }
        }
    }

    /**
     * Counts headers of any status, including completed and synced ones not yet purged.
     */
    fun getPickSlipCount(transactionType: String, realm: Realm): Long {
        return realm.where(ManualPickSlipHeader::class.java).equalTo("transactionType", transactionType).count()
    }
}
