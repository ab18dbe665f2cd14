/*
 * Checked-state listener that sets the application-wide scanning mode: checked selects the
 * external scanner, and unchecked selects the camera.
 */
package com.rennero.stockmanagement.grn

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

object GrnMainScanModeListener : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        } else {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
        }
    }
}
