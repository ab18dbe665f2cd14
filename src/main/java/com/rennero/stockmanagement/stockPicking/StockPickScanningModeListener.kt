package com.rennero.stockmanagement.stockPicking

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

/**
 * Writes the mode to the application object, so every screen reading scanningMode() sees it.
 */
internal object StockPickScanningModeListener : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Checked selects the external scanner, unchecked falls back to the camera.
        if (isChecked) {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        } else {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
        }
    }
}
