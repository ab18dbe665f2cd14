/*
 * Records in shared preferences that configuration sync completed. The close-practice-mode
 * notification then resets the mode, and any other string goes to settingstMode.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object SyncConfigurationLambda : (String) -> Unit {

    override fun invoke(string: String) {
        Utils.setSharedPrefStr(Constants.CONFIGURATION_SYNC_COMPLETED, "true")
        if (string == Constants.NOTIFICATION_CLOSE_PRACTICE_MODE)
            AppState.resetMode(string)
        else
            AppState.settingstMode(string)
    }
}
