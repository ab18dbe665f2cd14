/*
 * Stores the string "true" under the POS-configuration-sync-completed key in shared preferences.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object PosConfigurationSyncCallback : (String) -> Unit {
    override fun invoke(param: String) {
        Utils.setSharedPrefStr(Constants.POS_CONFIGURATION_SYNC_COMPLETED, "true")
    }

}
