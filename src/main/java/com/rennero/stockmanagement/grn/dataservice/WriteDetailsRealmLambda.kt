/*
 * Writes one scanned item into the GRN inside a given Realm. Either a new batch detail is built
 * and saved, or the existing one is updated. The result pairs a scan status string with the detail
 * that was saved.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

class WriteDetailsRealmLambda(private val scannedData: GRNScanningData,
                              private val service: GRNDataService,
                              private val grnId: String
) : (Realm) -> Pair<String, InwardDetails> {

    override fun invoke(realm: Realm): Pair<String, InwardDetails> {

        // Moves this Realm to its latest version before reading, so rows written elsewhere are
        // visible.
        realm.refresh()

        // The allow-greater-than-PO quantity update runs before either branch writes the batch.
        if (scannedData.batchDetail.allowQtyGreaterPo) {
            GRNUtils.updateAllowGreaterQtyPo(scannedData.batchDetail, realm)
        }
        val result: Pair<String, InwardDetails>
        // New batch: create the detail, set its status, apply the item's UOM conversion and serial
        // barcodes, then save it with updateBatch.
        if (scannedData.newBatch) {
            var batchDetail = service.createNewBatchDetail(scannedData, grnId, realm)

            batchDetail.status = service.getBatchStatus(scannedData)

            val detail = Utils.getUomDetail(scannedData.conversionType, scannedData.itemMaster.itemCode, realm)
            batchDetail = service.updateConversion(detail, batchDetail)
            batchDetail = service.updateSerialBarcodes(scannedData, batchDetail)
            val batchResult = service.updateBatch(batchDetail, scannedData, realm)
            // oseDetailId is set after updateBatch and before the header update, which uses the
            // detail as it is at this point.
            batchDetail.oseDetailId = batchDetail.getDetailUniqueId(batchDetail.batchParamId, Constants.MANUAL_ENTRY)


            // Keeps the status from updateBatch, but pairs it with the detail that the OSE header
            // and same-batch combining step returns.
            result = Pair(batchResult.first, GRNUtils.updateOSEHeaderAndCheckCombineSameBatchDetails(batchDetail, Constants.GRN, realm))
        } else {
            // Existing batch: updateBatch's status and detail are returned as they are.
            result = service.updateBatch(scannedData.batchDetail, scannedData, realm)
        }
        // Marks the PO completed only when the scan succeeded, the batch detail already has a
        // non-zero item code, and that code differs from the scanned item's code.
        if (result.first == Constants.SCAN_SUCCESS && scannedData.batchDetail.itemCode != 0L &&
                scannedData.batchDetail.itemCode != scannedData.itemMaster.itemCode) {
            GRNUtils.changePoStatusCompleted(scannedData.batchDetail, realm)
        }
        return result
    }

}
