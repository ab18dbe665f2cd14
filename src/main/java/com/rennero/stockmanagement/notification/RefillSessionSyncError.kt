/*
 * Failure callback for a refill-session sync. It passes the session ids, a caller tag, the
 * fetching API's name and the error text to the shared error reporter.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class RefillSessionSyncError(val sessionIds: String) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        // A null throwable message reaches the reporter as the text "null", because Kotlin's
        // toString on a nullable value never fails.
        Utils.openRealmSaveErrorMessge(
                sessionIds,
                Constants.ON_MESSAGED_RECIEVED_FUN_TAG,
                "StockRefillApi.getRefillSessionsByIds()",
                throwable.message.toString())
    }
}
