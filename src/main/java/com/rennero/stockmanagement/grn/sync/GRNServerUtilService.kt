/*
 * Sends completed inward documents for the GRN, OSE and purchase order screens to the server, and
 * tidies the local Realm data around each send. sendGRNInward takes a shared per-screen lock and
 * checks connectivity. It then deletes headers already marked synced, along with their child
 * records, and loads the completed headers. For OSE and GRN screens with mandatory serial numbers,
 * headers with clashing serial barcodes are marked duplicated and left out of the batch, and GRN
 * headers upload their attachments first. An HTTP 200 reply marks the sent rows synced so the next
 * call purges them, while failures are saved as sync error records keyed by the details API name.
 */
package com.rennero.stockmanagement.grn.sync

import android.util.Log
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.InwardApi
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNWeightedAverage
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SyncErrors
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.util.concurrent.locks.ReentrantLock
import java.net.HttpURLConnection
import javax.inject.Inject

class GRNServerUtilService @Inject constructor(private val schedulerServiceApi: SchedulerServiceApi,
                                               private val inwardApi: InwardApi,
                                               private val grnDataService: GRNDataService,
                                               private val customSyncService: CustomSyncService) {

    /**
     * Returns false without attempting the sync when offline. Otherwise it returns the first
     * element of the item sync result pair, logging the second element as a warning when the first
     * is false.
     */
    fun gcmItemSync(): Boolean {
        return if (Utils.checkInternetConnection()) {
            val (itemSyncResponse, errorMessage) = customSyncService.performItemSync()
            if (!itemSyncResponse) {
                Log.w("GRNServerUtilService", errorMessage)
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Any screen type other than purchase order or OSE, including unknown ones, falls back to the
     * GRN lock, so those calls contend with GRN sends.
     */
    private fun getInwardSyncReentrantLock(screenType: String): ReentrantLock {
        return when (screenType) {
            Constants.PURCHASE_ORDER -> StockManagementApplication.poSessionSendLock
            Constants.OSE -> StockManagementApplication.oseSessionSendLock
            else -> StockManagementApplication.grnSessionSendLock
        }
    }

    /**
     * This name is the key under which sync errors are saved and later cleared. Unknown screen
     * types yield an empty string.
     */
    private fun getDetailsSendAPI(screenType: String): String {
        return when (screenType) {
            Constants.GRN -> Constants.SEND_GRN_DETAILS_API
            Constants.OSE -> Constants.SEND_OSE_DETAILS_API
            Constants.PURCHASE_ORDER -> Constants.SEND_PO_DETAILS_API
            else -> ""
        }
    }

    /**
     * Returns false when another send for the same lock is running, when offline, or on any
     * exception. It returns true only when nothing was left to send or the server accepted the
     * batch.
     */
    fun sendGRNInward(screenType: String): Boolean {
        try {
            val inwardSyncReentrantLock = getInwardSyncReentrantLock(screenType)
            // tryLock does not wait, so a concurrent call for the same screen type returns false
            // at once instead of queuing.
            if (inwardSyncReentrantLock.tryLock()) {
                try {
                    if (!Utils.checkInternetConnection()) {
                        Utils.realmDefaultInstance { realm ->
                            Utils.saveErrorMessage("", "SEND INWARD ITEM", getDetailsSendAPI(screenType), "Not connected to internet", realm)
                        }
                        return false
                    }

                    // Synced rows from an earlier run are deleted only when a send is attempted,
                    // before the completed headers are loaded.
                    purgeSyncedInward(screenType)

                    var inwardHeaderDetails: List<InwardHeader> = listOf()
                    Utils.realmDefaultInstance { realm ->
                        val query = Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, status = arrayOf(Constants.STATUS_COMPLETED))
                        // The headers are assigned inside the Realm block and used after it ends.
                        // Later changes to them are written back with copyToRealmOrUpdate.
                        inwardHeaderDetails = evictResult(realm, query.findAll())
                    }

                    return validateSerialBarcodeAndSendInward(inwardHeaderDetails, screenType)
                } catch (e: Exception) {
                    Utils.logErrorThrowable("INWARD SEND DATA SERVICE", "Error occurred while syncing counting data", e)
                    Utils.realmDefaultInstance { realm ->
                        Utils.saveErrorMessage("", "SEND INWARD ITEM", getDetailsSendAPI(screenType), e.message
                                ?: "", realm)
                    }
                    return false
                } finally {
                    // The lock is looked up again by screen type, and the same mapping gives the
                    // lock taken above. This runs on every exit after tryLock succeeded, including
                    // the early offline return.
                    getInwardSyncReentrantLock(screenType).unlock()
                }
            } else {
                Utils.logMessage(Constants.UNABLE_TO_OBTAIN_LOCK, getDetailsSendAPI(screenType) + " is already in progress", Constants.DEBUG_MODE)
                return false
            }
        } catch (e: Exception) {
            Log.d("exception", e.toString())
            return false
        }
    }

    /**
     * Duplicate checking runs only for OSE or GRN screens with the serial-mandatory config
     * enabled; every other case sends all loaded headers unchanged.
     */
    private fun validateSerialBarcodeAndSendInward(inwardHeaderDetails: List<InwardHeader>, screenType: String): Boolean {
        return if (Utils.isOSEOrGRNScreen(screenType)) {
            if (GRNUtils.isSerialNumMandatoryConfigEnabled(screenType)) {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction {
                        // Only headers with at least one detail line carrying serial barcodes are
                        // checked, and all checks share one write transaction.
                        inwardHeaderDetails.filter {
                            Utils.getHeaderDetailsList(screenType, it).any { inwardDetail ->
                                inwardDetail.serialBarcodes.isNotEmpty()
                            }
                        }.forEach {
                            validateSerialBarcodeDuplicateAndUpdate(it, screenType, realm, inwardHeaderDetails)
                        }
                    }
                }
                // The duplicate check changes status on these same objects, so this filter drops
                // them. For example, three completed headers with one clash leave two to send.
                val inwardHeaders = inwardHeaderDetails.filter {
                    Constants.STATUS_COMPLETED == it.status
                }
                sendInward(inwardHeaders, screenType)
            } else {
                sendInward(inwardHeaderDetails, screenType)
            }
        } else {
            sendInward(inwardHeaderDetails, screenType)
        }
    }

    /**
     * When the data service reports clashing serial barcodes for this header, the header and every
     * detail line are marked duplicated and written back. Callers must already be inside a write
     * transaction, as validateSerialBarcodeAndSendInward is.
     */
    internal fun validateSerialBarcodeDuplicateAndUpdate(grnHeaderDetails: InwardHeader, screenType: String, realm: Realm, inwardHeader: List<InwardHeader>) {
        val headerId = grnHeaderDetails.id

        val duplicateGrnSerialBarcodes = grnDataService.validateSerialItemBarcodes(headerId, -1L, realm)
        if (duplicateGrnSerialBarcodes.isNotEmpty()) {
            grnHeaderDetails.status = Constants.STATUS_DUPLICATED
            Utils.getHeaderDetailsList(screenType, grnHeaderDetails).forEach { inwardDetail ->
                inwardDetail.status = Constants.STATUS_DUPLICATED
                realm.copyToRealmOrUpdate(inwardDetail)
            }
            realm.copyToRealmOrUpdate(grnHeaderDetails)
            grnDataService.updateSerialValid(headerId, duplicateGrnSerialBarcodes, realm, screenType)
        }

        // This checks the whole batch, not just this header. Once any header is duplicated, every
        // later header checked emits the signal again.
        if (inwardHeader.any { Constants.STATUS_DUPLICATED == it.status }) {
            StockManagementApplication.duplicateBarcodeGINExist.onNext(true)
        }
    }

    /**
     * Clears saved sync errors for one API name once a send to that API has succeeded.
     */
    private fun deleteSyncFailuresByApiFunctionName(apiFunctionName: String) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.where(SyncErrors::class.java).equalTo("apiFunctionName", apiFunctionName).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Attachments are uploaded only for headers that have one and no reference number yet. A
     * returned id of 0 leaves the header unchanged so it retries on the next run. Uploads run
     * outside the transaction, and all headers are written back afterwards even when none
     * uploaded.
     */
    private fun sendAttachmentAndUpdateDocumentReferenceNumber(inwardHeaderDetails: List<InwardHeader>) {
        Utils.realmDefaultInstance { realm ->
            inwardHeaderDetails.filter { it.attachmentExists && it.documentReferenceNumber == 0L }.forEach {
                val documentId = sendAttachmentToServer(it.id)
                if (documentId != 0L) {
                    it.documentReferenceNumber = documentId
                }
            }
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(inwardHeaderDetails)
            }
        }
    }

    /**
     * Publishes the batch size as the pending count before sending and resets it to 0 only on
     * success, so the count stays set after a failure. An empty list returns true with the count
     * set to 0.
     */
    private fun sendInward(inwardHeaderDetailsList: List<InwardHeader>, screenType: String): Boolean {
        updateSyncPending(inwardHeaderDetailsList)
        if (inwardHeaderDetailsList.isEmpty()) {
            return true
        } else {
            if (Utils.isGRNScreen(screenType)) {
                sendAttachmentAndUpdateDocumentReferenceNumber(inwardHeaderDetailsList)
                updateInwardDetailsSerialBarcodes(inwardHeaderDetailsList)
                // If any GRN attachment failed to upload, the whole batch is held back. For
                // example, if one of four headers still has reference 0, none are sent and the
                // method returns false.
                if (inwardHeaderDetailsList.any { it.attachmentExists && it.documentReferenceNumber == 0L }) return false
            }
            // For screen types other than GRN, OSE or purchase order the call returns null and the
            // !! throws. The inner catch in sendGRNInward turns that into a saved error and
            // returns false.
            val response = sendInwardDetailsToService(inwardHeaderDetailsList, screenType)!!
            // Only exactly HTTP 200 counts as success; any other 2xx code takes the failure
            // branch.
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                // The status update runs before this method returns and marks only the COMPLETED
                // rows of the headers that were sent.
                markSentInwardSynced(inwardHeaderDetailsList, screenType)
                deleteSyncFailuresByApiFunctionName(getDetailsSendAPI(screenType))
                StockManagementApplication.cloudSyncPending(0)
                return true
            } else {
                Utils.checkAuthErrorAndShowException(response)
                return false
            }
        }
    }

    /**
     * For TruePOS products, moves Serial1 into Serial2 and clears Serial1 before sending
     */
    private fun updateInwardDetailsSerialBarcodes(inwardHeaderDetailsList: List<InwardHeader>) {
        // This runs after the attachment step has written the headers back and before the request
        // is built, so the request carries serial2 filled and serial1 empty. Only
        // grnScannedItemList is changed.
        if (Utils.isTruePOSBaseProduct()) {
            inwardHeaderDetailsList.forEach {
                it.grnScannedItemList.forEach { inwardDetail ->
                    inwardDetail.serialBarcodes.forEach { serialBarcode ->
                        serialBarcode.serial2 = serialBarcode.serial1
                        serialBarcode.serial1 = ""
                    }
                }
            }
        }
    }

    /**
     * execute() is synchronous, so this blocks the calling thread until the server replies.
     */
    private fun sendInwardDetailsToService(inwardHeaderDetailsList: List<InwardHeader>, screenType: String): Response<Any>? {
        return when (screenType) {
            Constants.GRN -> inwardApi.sendGrnDetails(inwardHeaderDetailsList).execute()
            Constants.OSE -> inwardApi.sendOSEItemDetails(inwardHeaderDetailsList).execute()
            Constants.PURCHASE_ORDER -> inwardApi.sendPOItemDetails(inwardHeaderDetailsList).execute()
            else -> null
        }
    }

    /**
     * Returns 0 when there is no document directory for the id, and callers treat 0 as a failed
     * upload. An existing but empty directory still sends a request with no parts.
     */
    internal fun sendAttachmentToServer(grnId: String): Long {
        val directoryToUpload = Utils.getInwardDocFile(grnId)

        val list: MutableList<MultipartBody.Part> = ArrayList()
        if (directoryToUpload != null && directoryToUpload.exists()) {
            directoryToUpload.listFiles()?.forEach {
                val connection = it.toURI().toURL().openConnection()
                val contentType = connection.contentType
                // Closing the probe stream is wrapped in runCatching so a failure there does not
                // stop the upload.
                runCatching { connection.getInputStream().close() }
                val fileToUpload = it.asRequestBody(contentType.toMediaTypeOrNull())
                val fileBody = MultipartBody.Part.createFormData("files", it.name, fileToUpload)
                // The part is built first and kept only if the file still exists at that point.
                if (it.exists()) {
                    list.add(fileBody)
                }
            }
            return sendAttachment(list, directoryToUpload.name)
        }
        return 0
    }

    private fun sendAttachment(body: MutableList<MultipartBody.Part>, directoryName: String): Long {
        val response = schedulerServiceApi.sendAttachment(body).execute()
        // A non-200 reply or a missing body yields 0. The local document directory is deleted only
        // when the reference number is nonzero, so the files stay on disk for a retry otherwise.
        return if ((response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful)) {
            if ((response.body()?.referenceNumber ?: 0L) != 0L) {
                Utils.deleteLogFiles(directoryName, Constants.INSTOCK_DIRECTORY + "/" + Constants.INWARD_DOCUMENTS, true)
            }
            response.body()?.referenceNumber ?: 0
        } else {
            0
        }
    }

    private fun updateSyncPending(inwardHeaderDetailsList: List<InwardHeader>) {
        // The pending count equals the batch size, so three headers give 3.
        if (inwardHeaderDetailsList.isEmpty()) StockManagementApplication.cloudSyncPending(0) else StockManagementApplication.cloudSyncPending(inwardHeaderDetailsList.size.toLong())
    }

    private fun markSentInwardSynced(inwardHeaderDetailsList: List<InwardHeader>, screenType: String) {
        // Ids come from the sent list, but rows are re-read from Realm with COMPLETED status. A
        // header whose stored status changed in the meantime is therefore not marked synced.
        val sentIds = inwardHeaderDetailsList.map { it.id }.toTypedArray()
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, status = arrayOf(Constants.STATUS_COMPLETED))
                        .`in`("id", sentIds).findAll().createSnapshot().forEach { header ->
                            Utils.getHeaderDetailsList(screenType, header).forEach { it.status = Constants.STATUS_SYNCED }
                            header.status = Constants.STATUS_SYNCED
                        }
            }
        }
    }

    /**
     * Deletes every synced header of the screen type, together with synced detail lines, their
     * child lists, and the weighted-average and matrix rows linked by header id. The child lists
     * are deleted explicitly because Realm does not cascade deletes.
     */
    private fun purgeSyncedInward(screenType: String) {
        Utils.realmDefaultInstance { realm ->
            val inwardHeader = Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, status = arrayOf(Constants.STATUS_SYNCED)).findAll()
            if (inwardHeader.isNotEmpty()) {
                realm.executeTransaction {
                    val inwardDetailsSynced = Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, status = arrayOf(Constants.STATUS_SYNCED)).findAll()

                    // The isValid guard skips serial lists whose owning objects are already gone.
                    inwardDetailsSynced.filter { it.serialBarcodes.isNotEmpty() && it.serialBarcodes.isValid }
                            .forEach { it.serialBarcodes.deleteAllFromRealm() }
                    inwardDetailsSynced.forEach { inwardDetails ->
                        inwardDetails.bagWeightDetails.deleteAllFromRealm()
                        inwardDetails.oseScannedEancode.deleteAllFromRealm()
                        inwardDetails.newSubCategoryDetails.deleteAllFromRealm()
                    }

                    // Header ids are collected and the linked queries are built before the headers
                    // themselves are deleted.
                    val headerIds = inwardHeader.map { it.id }.toTypedArray()
                    val weightedAverage = realm.where(GRNWeightedAverage::class.java).`in`("headerId", headerIds).findAll();
                    val identifyImei = realm.where(GRNMatrixDetails::class.java).`in`("headerId", headerIds).findAll();
                    inwardHeader.deleteAllFromRealm()
                    inwardDetailsSynced.deleteAllFromRealm()
                    weightedAverage.deleteAllFromRealm()
                    identifyImei?.deleteAllFromRealm()
                }
            }
        }
    }
}
