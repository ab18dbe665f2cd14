/*
 * Success callback for a sync of specific sessions. It logs the session ids supplied at
 * construction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SpecificSessionsSyncCompleted(val sessionIds: String) : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of sessions: $sessionIds completed successfully!", Constants.DEBUG_MODE)
    }
}
