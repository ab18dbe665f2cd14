/*
 * Keeps the print records for selling-price verification in the local Realm database and uploads
 * the pending ones to the scheduler service API. The lookup and update methods return Observables
 * that run their Realm work on the computation scheduler. The upload runs synchronously under a
 * shared application lock: it first deletes the records already marked synced, then posts every
 * record whose status is in the pending status array. On success the sent records are marked
 * synced, and the next run deletes them; on failure an error record is saved for the API function
 * name.
 */
package com.rennero.stockmanagement.spVerify.detailprint

import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.util.Constants.CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.SP_VERIFY_SEND_DATA
import com.rennero.stockmanagement.util.Constants.STATUS_SYNCED
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.Utils.checkInternetConnection
import com.rennero.stockmanagement.util.Utils.deleteSyncFailuresByApiFunctionName
import com.rennero.stockmanagement.util.Utils.getEanCodeScannedList
import com.rennero.stockmanagement.util.Utils.getProductByItemCode
import com.rennero.stockmanagement.util.Utils.getUomDetail
import com.rennero.stockmanagement.util.Utils.gsonBuilder
import com.rennero.stockmanagement.util.Utils.isAuthError
import com.rennero.stockmanagement.util.Utils.logErrorThrowable
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.Utils.saveErrorMessage
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

import java.net.HttpURLConnection
import javax.inject.Inject

import retrofit2.Response

import rx.Observable
import rx.schedulers.Schedulers

class SPDetailPrintService @Inject constructor(var schedulerServiceApi: SchedulerServiceApi) {

    /**
     * Emits the conversion type and its UOM rate. A blank EAN code uses the product's base UOM.
     * Otherwise the first scanned-EAN entry decides, and a null conversion type there gives ""
     * rather than the base UOM. Only an empty scan list falls back to the base UOM. A missing
     * uomRate gives 0.0, so a caller gets, for example, ("", 0.0) when nothing matches.
     */
    fun getConversionTypeAndNetSellingRate(scannedEancode: String, itemCode: Long): Observable<Pair<String, Double>> =
        Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance { realm ->
                val conversionType = if (scannedEancode.isBlank()) getBaseUOMFromProduct(itemCode, realm)
                else
                    getEanCodeScannedList(scannedEancode, realm).firstOrNull()?.let { it.conversionType ?: "" }
                        ?: getBaseUOMFromProduct(itemCode, realm)
                conversionType to (getUomDetail(conversionType, itemCode, realm).uomRate ?: 0.0)
            }
        }

    /**
     * Returns the conversion type of the first barcode whose non-blank conversion type equals the
     * base UOM's. It returns "" when baseUOM is null or no barcode matches, because a non-blank
     * value never equals null.
     */
    fun getBaseUOMFromProduct(itemCode: Long, realm: Realm): String {
        return getProductByItemCode(realm, itemCode).run {
            barcodes.find { it.conversionType.isNullOrBlank().not() && it.conversionType == baseUOM?.conversionType }?.conversionType
                ?: ""
        }
    }

    /**
     * Inserts the record, or replaces the stored one with the same primary key, in a single
     * transaction; the Observable emits Unit when done.
     */
    fun updateSPVerifyPrintData(spVerifyPrintData: SPVerifyPrintData): Observable<Unit> =
        Observable.just(Unit).observeOn(Schedulers.computation()).map {
            realmDefaultInstance { realm ->
                realm.executeTransaction { it.copyToRealmOrUpdate(spVerifyPrintData) }
            }
        }

    /**
     * Returns true when nothing is pending or the upload was accepted, and false for offline, a
     * rejected response, an exception or a lock already held.
     */
    fun sendSPVerifyPrintData(): Boolean {
        StockManagementApplication.spVerifyDataSyncLock.apply {
            // tryLock does not wait, so a second caller returns false at once instead of queueing
            // behind a running sync.
            if (tryLock()) {
                try {
                    // The early return still passes through finally, so the lock is released on
                    // this path too.
                    if (!checkInternetConnection()) {
                        realmDefaultInstance {
                            saveErrorMessage(
                                "",
                                SP_VERIFY_SEND_DATA,
                                "StockManagementApi::${SP_VERIFY_SEND_DATA}",
                                "Not connected to internet",
                                it
                            )
                        }
                        return false
                    }
                    // Runs before the query so that records synced in the previous run are removed
                    // before new ones are collected.
                    purgeSyncedSPVerifyData()
                    // Declared outside the lambda so the Realm block can assign it and later steps
                    // can read it.
                    var spVerifyPrintDataList: List<SPVerifyPrintData> = listOf()
                    return realmDefaultInstance {
                        // Detached copies of the pending records, so they can be sent and updated outside the query
                        spVerifyPrintDataList = evictResult(
                            it,
                            it.where(SPVerifyPrintData::class.java)
                                .`in`("status", CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY)
                                .findAll()
                        )
                        if (spVerifyPrintDataList.isEmpty()) {
                            StockManagementApplication.cloudSyncPending(0)
                            true
                        } else {
                            // The pending count is the number of distinct records as judged by the
                            // model's equals, which may be less than the list size.
                            StockManagementApplication.cloudSyncPending(spVerifyPrintDataList.toSet().size.toLong())
                            // execute() blocks this thread until the HTTP call completes, so the
                            // lock stays held for the whole round trip.
                            val response = schedulerServiceApi.postSPVerifyPrintData(spVerifyPrintDataList).execute()
                            // Only status 200 counts as success; other 2xx codes take the failure
                            // branch and leave the records pending.
                            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                                it.executeTransaction { tx ->
                                    // Status is changed on the stored records that still match the
                                    // sent copies, so only the records that were sent become synced;
                                    // rows added or changed after the query keep their status.
                                    val gson = gsonBuilder().create()
                                    spVerifyPrintDataList.forEach { sent ->
                                        tx.where(SPVerifyPrintData::class.java).equalTo("id", sent.id).findFirst()
                                            ?.takeIf { gson.toJson(tx.copyFromRealm(it)) == gson.toJson(sent) }
                                            ?.status = STATUS_SYNCED
                                    }
                                }
                                // Clears earlier failure records stored under this API name, since
                                // the data they refer to has now been accepted.
                                deleteSyncFailuresByApiFunctionName(
                                    "StockManagementApi::${SP_VERIFY_SEND_DATA}"
                                )
                                StockManagementApplication.cloudSyncPending(0)
                                true
                            } else {
                                // The error record lists the ids of every record that was sent,
                                // joined with commas, so the failed batch can be identified.
                                checkAndUpdateAnyAuthError(response)
                                saveErrorMessage(
                                    spVerifyPrintDataList.joinToString(",") { it.id },
                                    SP_VERIFY_SEND_DATA,
                                    "StockManagementApi::${SP_VERIFY_SEND_DATA}",
                                    response.message() ?: "",
                                    it
                                )
                                false
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including one from the network call or a Realm transaction,
                    // is logged and recorded as an error, and the method returns false.
                    logErrorThrowable(
                        "PRINTER", "Error occurred while syncing sp verify data", e
                    )
                    realmDefaultInstance {
                        saveErrorMessage(
                            "",
                            "postSpVerifyPrintData",
                            "StockManagementApi::postSPVerifyPrintData",
                            e.message ?: "",
                            it
                        )
                    }
                    return false
                } finally {
                    unlock()
                }
            } else {
                logMessage(
                    UNABLE_TO_OBTAIN_LOCK,
                    "$SP_VERIFY_SEND_DATA is already in progress",
                    DEBUG_MODE
                )
                return false
            }
        }
    }

    /**
     * Publishes an AuthException carrying the error body text ("" if none) on the application's
     * auth error stream, so subscribers can react to authentication failures.
     */
    fun checkAndUpdateAnyAuthError(response: Response<Any>) {
        if (isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException(response.errorBody()?.string() ?: ""))
        }
    }

    /**
     * Deletes every record whose status is synced, in one transaction, using the live query
     * results.
     */
    private fun purgeSyncedSPVerifyData() {
        realmDefaultInstance {
            val results = it.where(SPVerifyPrintData::class.java)
                .equalTo("status", STATUS_SYNCED)
                .findAll()
            it.executeTransaction { results.deleteAllFromRealm() }
        }
    }
}
