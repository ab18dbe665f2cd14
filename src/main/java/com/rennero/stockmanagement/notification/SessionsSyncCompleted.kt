/*
 * Success callback for a sessions sync. It logs an info line naming the cycle id given at
 * construction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SessionsSyncCompleted(val cycleId: String) : (Unit) -> Unit {
    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of sessions for cycle: $cycleId completed successfully!", Constants.DEBUG_MODE)
    }
}
