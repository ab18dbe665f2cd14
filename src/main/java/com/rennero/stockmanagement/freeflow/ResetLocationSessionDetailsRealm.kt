/*
 * Clears the in-progress scanning session when invoked with a Realm. It deletes every
 * BatchwiseSessionBarcode and the pending SessionData, SessionDataBarcode and SessionDataEancode
 * rows. It also deletes the BatchParams, BatchWiseConversionSplitUp, BagInventorySplitUp and
 * UniqueBarcode rows linked to that pending SessionData by sessionDataId, and clears the status of
 * scanned PieceWiseBarcodes. The queries run first, and all writes happen in one
 * executeTransaction, so they commit or roll back together.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

internal class ResetLocationSessionDetailsRealm(private val freeFlowService: FreeFlowService) :
    (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // There is no status filter, so every BatchwiseSessionBarcode is removed, not only pending
        // ones.
        val pendingBatchWiseSessionBarcodeResults =
            realm.where(BatchwiseSessionBarcode::class.java).findAll()
        val pendingSessionDataResults =
            realm.where(SessionData::class.java).equalTo("status", Constants.STATUS_PENDING).findAll()

        val pendingSessionDataBarcodes =
            realm.where(SessionDataBarcode::class.java).equalTo("status", Constants.STATUS_PENDING).findAll()

        val pendingSessionDataEancodes =
            realm.where(SessionDataEancode::class.java).equalTo("status", Constants.STATUS_PENDING).findAll()

        val scannedPieceWiseBarcodes =
            realm.where(PieceWiseBarcodes::class.java).equalTo("status", Constants.SCANNED)
                .findAll()

        // Removes pending session data with its dependent records and clears scanned piece-wise statuses
        realm.executeTransaction {
            // The ids must be collected before the SessionData rows are deleted, because the
            // dependent rows are found through them. For example, pending ids [4, 9] remove every
            // BatchParams row whose sessionDataId is 4 or 9.
            val sessionDataIds =
                pendingSessionDataResults.map { it.id }.toTypedArray()
            // When nothing is pending, the four dependent queries are skipped entirely.
            if (sessionDataIds.isNotEmpty()) {
                val batchParams = realm.where(BatchParams::class.java)
                    .`in`("sessionDataId", sessionDataIds).findAll()
                val batchwiseConversionSplitUp =
                    realm.where(BatchWiseConversionSplitUp::class.java)
                        .`in`("sessionDataId", sessionDataIds).findAll()
                val bagInventorySplitUp =
                    realm.where(BagInventorySplitUp::class.java)
                        .`in`("sessionDataId", sessionDataIds).findAll()
                val uniqueBarcodes =
                    realm.where(UniqueBarcode::class.java)
                        .`in`("sessionDataId", sessionDataIds).findAll()
                batchParams.deleteAllFromRealm()
                batchwiseConversionSplitUp.deleteAllFromRealm()
                bagInventorySplitUp.deleteAllFromRealm()
                uniqueBarcodes.deleteAllFromRealm()
            }

            // Dependent rows are already gone at this point, so no child row is left pointing at a
            // deleted SessionData id.
            pendingBatchWiseSessionBarcodeResults.deleteAllFromRealm()
            pendingSessionDataResults.deleteAllFromRealm()
            pendingSessionDataBarcodes.deleteAllFromRealm()
            pendingSessionDataEancodes.deleteAllFromRealm()

            // Setting the status to the empty string makes these piece-wise barcodes stop counting
            // as scanned.
            scannedPieceWiseBarcodes.forEach { barcode ->
                barcode.status = ""
            }
            realm.copyToRealmOrUpdate(scannedPieceWiseBarcodes)

            // Only for manual audits with virtual configuration enabled, the service updates
            // stock-take location status inside this same transaction.
            if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT && Utils.isVirtualConfigurationEnabled()) {
                freeFlowService.updateStockTakeLocationStatus(realm)
            }
        }

    }
}
