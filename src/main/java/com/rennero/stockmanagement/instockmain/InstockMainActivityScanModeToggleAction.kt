/*
 * Action that sets the app-wide scanning mode from a toggle state: checked selects the external
 * scanner, and unchecked selects the camera.
 */
package com.rennero.stockmanagement.instockmain

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

internal object InstockMainActivityScanModeToggleAction : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // There are only two outcomes; any false value, including the initial unchecked state,
        // falls back to camera mode.
        if (checked) {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
        } else {
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
        }
    }
}
