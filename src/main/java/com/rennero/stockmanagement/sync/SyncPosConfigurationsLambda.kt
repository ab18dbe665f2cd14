/*
 * Stores "true" under the POS configuration sync completed preference, whatever string it
 * receives.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object SyncPosConfigurationsLambda : (String) -> Unit {
    override fun invoke(string: String) {
        Utils.setSharedPrefStr(Constants.POS_CONFIGURATION_SYNC_COMPLETED, "true")
    }
}
