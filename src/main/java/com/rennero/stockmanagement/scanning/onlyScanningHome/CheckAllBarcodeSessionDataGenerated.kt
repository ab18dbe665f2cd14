package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

// Here, the comparison is performed between the total scanned quantity and the sum of total quantities in the pending session data.
// If these quantities match, it indicates that all barcodes have been successfully generated in the session data.
internal object CheckAllBarcodeSessionDataGenerated: (Unit) -> Boolean {
    /**
     * The scanned side sums every ScannedBarcode row, whatever its state, while the session side
     * counts only pending sessions.
     */
    override fun invoke(unit: Unit): Boolean {
        return Utils.realmDefaultInstance {
            val scannedQty = it.where(ScannedBarcode::class.java)
                .findAll()
                .sumOf { scannedData -> scannedData.totalQuantity }
            val sessionQty = it.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_PENDING)
                .findAll()
                .flatMap { sessionData -> sessionData.barcodeStats }
                .sumOf { sessionDataBarcode -> sessionDataBarcode.totalQuantity }
            // Exact Double equality. With no scanned rows and no pending sessions, both sums are
            // 0.0, so this returns true.
            scannedQty == sessionQty
        }
    }
}
