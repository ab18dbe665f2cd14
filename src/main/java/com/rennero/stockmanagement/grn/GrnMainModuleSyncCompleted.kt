/*
 * Predicate over a sync-status map that is true only when Utils.getModuleSyncStatus reports
 * STATUS_COMPLETED for the common module.
 */
package com.rennero.stockmanagement.grn

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object GrnMainModuleSyncCompleted : (Map<String, String>) -> Boolean {
    override fun invoke(map: Map<String, String>) = Utils.getModuleSyncStatus(map, Constants.SYNC_MODULE_COMMON) == Constants.STATUS_COMPLETED
}
