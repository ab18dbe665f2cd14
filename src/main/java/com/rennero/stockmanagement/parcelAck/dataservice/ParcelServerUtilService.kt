/*
 * Runs one guarded sync pass for completed parcels. sendParcelDetails takes a shared application
 * lock, checks connectivity, trims old synced parcels and loads the completed headers from Realm.
 * Inside a write transaction it asks the server to validate their invoices, marks headers whose
 * grnParcelId comes back as duplicated, and raises the duplicate-invoice flag. The headers still
 * completed then lead to every completed header and detail row being set to synced and to stored
 * sync failures for this API being cleared. Any exception is logged and saved as a sync error, and
 * a lock that was taken is released in finally.
 */
package com.rennero.stockmanagement.parcelAck.dataservice

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.SEND_PARCEL_DETAIL_API
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_DUPLICATED
import com.rennero.stockmanagement.util.Constants.STATUS_SYNCED
import com.rennero.stockmanagement.util.Constants.UNABLE_TO_OBTAIN_LOCK
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.deleteSyncFailuresByApiFunctionName
import com.rennero.stockmanagement.util.Utils.logErrorThrowable
import com.rennero.stockmanagement.util.Utils.logMessage
import com.rennero.stockmanagement.util.Utils.openRealmSaveErrorMessge
import com.rennero.stockmanagement.util.Utils.realmDefaultInstance
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import java.net.HttpURLConnection
import javax.inject.Inject

class ParcelServerUtilService @Inject constructor(private val parcelApi: ParcelApi) {
    /**
     * Returns true only when the pass finishes without throwing; a missing connection, an
     * exception or a busy lock all end in false.
     */
    fun sendParcelDetails(): Boolean {
        if (StockManagementApplication.parcelSessionSendLock.tryLock()) {
            try {
                if (!Utils.checkInternetConnection()) {
                    openRealmSaveErrorMessge("", "SEND PARCEL DETAILS", SEND_PARCEL_DETAIL_API, "Not connected to internet")
                    return false
                }

                purgeSyncedParcelDetails()
                var parcelHeader = listOf<ParcelHeader>()
                realmDefaultInstance { realm -> with(realm) {
                    // Refreshes the Realm so the query sees writes committed from other threads.
                    refresh()
                    val allCompletedParcelHeaderList = where(ParcelHeader::class.java).equalTo(ParcelHeader::status.name, STATUS_COMPLETED).findAll()
                    // parcelHeader outlives this realm block and is edited and written back in the
                    // next one.
                    parcelHeader = evictResult(allCompletedParcelHeaderList)
                } }

                realmDefaultInstance { realm -> with(realm) {
                    executeTransaction {
                        if (parcelHeader.isNotEmpty()) {
                            // The network call runs inside the write transaction, so an exception
                            // here leaves executeTransaction, which cancels the write, and then
                            // reaches the catch below.
                            val (invoiceValidatedList, uniqueIds) = validateInvoiceList(parcelHeader)
                            if (invoiceValidatedList.isNotEmpty()) {
                                // Local parcels returned by the server are marked as duplicated
                                val existingGrnParcelIds: List<String?> = invoiceValidatedList.map { it.grnParcelId }
                                for (updatedHeader in parcelHeader) {
                                    // Every header is written back, including those that are not
                                    // duplicated.
                                    updateDuplicateStatus(header = updatedHeader, grnParcelIdList = existingGrnParcelIds, uniqueId = uniqueIds, realm = this)
                                }
                                copyToRealmOrUpdate(parcelHeader)
                            }
                            // Emits true on the shared subject only when a header in this batch
                            // was just marked duplicated.
                            updateAnyDuplicateParcelExist(parcelHeader)
                        }
                    }
                } }
                // The list objects were edited in place, so headers marked duplicated drop out
                // here.
                return sendParcel(parcelHeader.filter { it.status == STATUS_COMPLETED })
            } catch (t: Exception) {
                logErrorThrowable("PURCHASE ACK SERVICE", "Error occurred while syncing counting data", t)
                openRealmSaveErrorMessge("", "SEND PARCEL DETAILS", SEND_PARCEL_DETAIL_API, t.message ?: "")
            } finally {
                StockManagementApplication.parcelSessionSendLock.unlock()
            }
        } else {
            // Another call holds the lock, so this one does no work and returns false.
            logMessage(UNABLE_TO_OBTAIN_LOCK, "${SEND_PARCEL_DETAIL_API} is already in progress", DEBUG_MODE)
        }
        return false
    }

    private fun updateAnyDuplicateParcelExist(parcelHeader: List<ParcelHeader>) {
        if (parcelHeader.any { it.status == STATUS_DUPLICATED }) {
            StockManagementApplication.duplicateInvoiceNumberExist.onNext(true)
        }
    }

    private fun updateDuplicateStatus(
        header: ParcelHeader,
        realm: Realm,
        grnParcelIdList: List<String?>,
        uniqueId: List<String>
    ) {
        if (grnParcelIdList.contains(header.grnParcelId)) {
            header.status = STATUS_DUPLICATED
            for (details in header.parcelAndPurchaseAckDetails) {
                // A detail counts as a duplicate only if its id equals one of the joined keys
                // built in validateInvoiceList, such as "A1:S2:G3". The header's other details are
                // set back to completed.
                if (uniqueId.contains(details.id)) {
                    details.status = STATUS_DUPLICATED
                } else {
                    details.status = STATUS_COMPLETED
                }
            }
        }
        realm.copyToRealmOrUpdate(header)
    }

    private fun sendParcel(parcelHeader: List<ParcelHeader>): Boolean {
        // Only the list's emptiness is checked. The status change below applies to every completed
        // row in the database, not just these headers.
        if (parcelHeader.isNotEmpty()) {
            changeParcelDetailsSentStatus()
            deleteSyncFailuresByApiFunctionName(SEND_PARCEL_DETAIL_API)
        }
        // Returns true for an empty list as well.
        return true
    }

    private fun changeParcelDetailsSentStatus() {
        realmDefaultInstance { realm -> with(realm) {
            // Detail rows are selected by their own status, not their header's. A completed detail
            // under a duplicated header is therefore also set to synced.
            val allSentParcelAckDetailsList = evictResult(where(ParcelAndPurchaseAckDetails::class.java).equalTo(ParcelAndPurchaseAckDetails::status.name, STATUS_COMPLETED).findAll())
            val allSentParcelHeaderList = evictResult(where(ParcelHeader::class.java).equalTo(ParcelHeader::status.name, STATUS_COMPLETED).findAll())

            executeTransaction {
                for (details in allSentParcelAckDetailsList) {
                    details.status = STATUS_SYNCED
                }

                for (header in allSentParcelHeaderList) {
                    header.status = STATUS_SYNCED
                }
                copyToRealmOrUpdate(allSentParcelHeaderList)
                copyToRealmOrUpdate(allSentParcelAckDetailsList)
            }
        } }

    }

    // Deletes synced parcels, earliest completed first, until at most three remain
    private fun purgeSyncedParcelDetails() {
        realmDefaultInstance { realm -> with(realm) {
            val parcelList = where(ParcelHeader::class.java).equalTo(ParcelHeader::status.name, STATUS_SYNCED).findAll()
            // parcelList is live and shrinks after each committed deletion. For example, five
            // synced headers give two passes, each removing the current earliest.
            while (parcelList.size > 3) {
                // seqNo restarts at 1 each day, so the completion time decides first.
                val parcelHeader = parcelList.minWithOrNull { p1, p2 -> compareValuesBy(p1, p2, { it.endTime }, { it.seqNo }) }
                executeTransaction {
                    // The details list is read from the header, so it is removed while the header
                    // still exists.
                    parcelHeader?.parcelAndPurchaseAckDetails?.deleteAllFromRealm()
                    parcelHeader?.deleteFromRealm()
                }
            }
        } }
    }

    private fun validateInvoiceList(parcelHeader: List<ParcelHeader>): Pair<List<ParcelHeader>, List<String>> {
        val validateInvoiceListApi = parcelApi.validateInvoiceNumber(parcelHeader)
        val response = validateInvoiceListApi.execute()
        val duplicateList = arrayListOf<String>()
        // On any failed or non-200 response, this throws, and the catch in sendParcelDetails
        // stores that failure.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            // A null body throws here, and that failure also lands in the caller's catch.
            val invoiceValidatedList = response.body()!!

            if (invoiceValidatedList.isNotEmpty()) {
                invoiceValidatedList.forEach { header ->
                    header.parcelAndPurchaseAckDetails.forEach { details ->
                        if (!details.validInvoice) {
                            // A key joins invoiceNo, supplierCode and grnParcelId with colons. For
                            // example, "A1", "S2" and "G3" give "A1:S2:G3".
                            duplicateList.add(details.invoiceNo + ":" + details.supplierCode + ":" + details.grnParcelId)
                        }
                    }
                }
                return Pair(invoiceValidatedList, duplicateList)
            } else {
                // An empty server reply means no header is marked duplicated.
                return Pair(listOf(), listOf())
            }
        } else {
            throw IllegalStateException("Invoice validation failed with code ${response.code()}")
        }

    }
}
