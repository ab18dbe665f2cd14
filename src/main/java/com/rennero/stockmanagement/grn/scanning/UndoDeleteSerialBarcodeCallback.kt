/*
 * Restores state after a serial barcode deletion is undone by persisting the captured scanning
 * data again. Utils.isGRNScreen picks the path: GRN screens rewrite the GRN details for grnId, and
 * other screens update the batch detail and its scanning count using the SCANNED_QTY_UNDO marker.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class UndoDeleteSerialBarcodeCallback (
    private val screenType: String,
    private val viewModel: GRNCameraViewModel,
    private val grnId: String,
    private val scanningData: GRNScanningData
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (Utils.isGRNScreen(screenType)) {
            viewModel.writeGRNDetails(grnId, scanningData)
        } else {
            viewModel.updateDetailsAndScanningCount(
                scanningData.batchDetail, Constants.SCANNED_QTY_UNDO
            )
        }
    }
}
