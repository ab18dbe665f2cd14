/*
 * Returns true only when Utils.getModuleSyncStatus reports the common module as completed in the
 * given status map; any other status gives false.
 */
package com.rennero.stockmanagement.stockPicking

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object StockPickCommonSyncCompletedCheck : (Map<String, String>) -> Boolean {
    override fun invoke(statusMap: Map<String, String>): Boolean {
        return Utils.getModuleSyncStatus(statusMap, Constants.SYNC_MODULE_COMMON) == Constants.STATUS_COMPLETED
    }
}
