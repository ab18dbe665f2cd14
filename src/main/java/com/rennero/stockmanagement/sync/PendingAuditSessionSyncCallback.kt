/*
 * Runs after pending audit sessions sync and writes one info-level success message through
 * Utils.logMessage.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object PendingAuditSessionSyncCallback : (Int) -> Unit {
    override fun invoke(unAuditedSessionCount: Int) {
        Utils.logMessage(
            Constants.INFO_MODE,
            "Sync of sessions for completed successfully!",
            Constants.DEBUG_MODE
        )
    }

}
