/*
 * Success callback that writes a fixed info log line when a virtual location sync completes.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object VirtualLocationSyncCompleted : (Unit) -> Unit {
    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Virtual Location Sync completed successfully!", Constants.DEBUG_MODE)
    }
}
