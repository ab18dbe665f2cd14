/*
 * Switch callback that sets the scanning mode application-wide: a checked state selects the
 * external scanner mode, an unchecked state selects camera mode.
 */
package com.rennero.stockmanagement.ose

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

object ScanningModeSwitchListener : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER) else StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
    }
}
