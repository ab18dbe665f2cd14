/*
 * Singleton function object that logs a scanned-eancode reset message through Utils.logMessage,
 * tagged SCANNED_EANCODE, each time it is invoked.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object ScannedEancodeResetLogger : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Utils.logMessage(
            Constants.SCANNED_EANCODE,
            "Scanned eancode resetted",
            Constants.DEBUG_MODE
        )
    }
}
