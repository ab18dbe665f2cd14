/*
 * Predicate over a module-to-status map that is true only when the common module's sync status
 * equals the completed status.
 */
package com.rennero.stockmanagement.instockmain

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object InstockMainActivityCommonSyncCompletedFilter : Function1<Map<String, String>, Boolean> {
    override fun invoke(it: Map<String, String>): Boolean {
        return Utils.getModuleSyncStatus(
            it,
            Constants.SYNC_MODULE_COMMON
        ) == Constants.STATUS_COMPLETED
    }
}
