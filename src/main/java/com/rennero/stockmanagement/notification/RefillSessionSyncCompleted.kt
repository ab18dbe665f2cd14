/*
 * Success callback for a refill-session sync: when invoked with Unit, it writes an info log line
 * naming the session ids given at construction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class RefillSessionSyncCompleted(val sessionIds: String) : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of stock refill : $sessionIds completed successfully!", Constants.DEBUG_MODE)
    }
}
