/*
 * Persists the captured scanning data after the scanned serial barcodes change.
 * Utils.isGRNScreen(screenType) picks the branch. GRN screens write the GRN details for grnId.
 * Other screen types write a manual inward detail built from the item master, the batch detail and
 * the newBatch flag, and screenType is passed along with a fixed false argument.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.Utils

class UpdateScannedSerialBarcodesCallback(
    private val screenType: String,
    private val viewModel: GRNCameraViewModel,
    private val grnId: String,
    private val grnScanningData: GRNScanningData
) : (List<SerialBarcodes>) -> Unit {
    override fun invoke(list: List<SerialBarcodes>) {
        if (Utils.isGRNScreen(screenType))
            viewModel.writeGRNDetails(grnId, grnScanningData)
        else
            viewModel.writeManualInwardDetail(
                grnScanningData.itemMaster, grnScanningData.batchDetail, screenType, false, grnScanningData.newBatch
            )
    }
}
