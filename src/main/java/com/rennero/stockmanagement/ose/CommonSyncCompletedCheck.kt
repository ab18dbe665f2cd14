/*
 * Predicate over a status map that is true only when Utils.getModuleSyncStatus reports the common
 * sync module as Constants.STATUS_COMPLETED.
 */
package com.rennero.stockmanagement.ose

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object CommonSyncCompletedCheck : (Map<String, String>) -> Boolean {
    override fun invoke(map: Map<String, String>): Boolean = Utils.getModuleSyncStatus(map, Constants.SYNC_MODULE_COMMON) == Constants.STATUS_COMPLETED
}
