/*
 * Sets the configuration-sync-completed flag in shared preferences, then updates the app mode
 * based on which notification triggered the callback.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object ConfigurationSyncCallback : (String) -> Unit {
    override fun invoke(notifyingFrom: String) {
        Utils.setSharedPrefStr(Constants.CONFIGURATION_SYNC_COMPLETED, "true")
        // Only the close-practice-mode source resets the mode; every other source goes to
        // AppState.settingstMode.
        when {
            notifyingFrom == Constants.NOTIFICATION_CLOSE_PRACTICE_MODE -> AppState.resetMode(notifyingFrom)
            else -> AppState.settingstMode(notifyingFrom)
        }
    }

}
