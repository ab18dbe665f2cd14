/*
 * Logs a fixed info-level success message with the debug-mode flag, whatever integer it receives.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object SyncPendingAuditSessionLambda : (Int) -> Unit {
    override fun invoke(int: Int) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of sessions for completed successfully!", Constants.DEBUG_MODE)
    }
}
