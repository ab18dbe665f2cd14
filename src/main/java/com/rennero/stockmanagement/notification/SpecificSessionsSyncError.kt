/*
 * Failure callback for a sync of specific sessions. It reports the session ids, the shared
 * message-received tag, the sessions-by-ids API name and the error text.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SpecificSessionsSyncError(val sessionIds: String) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Utils.openRealmSaveErrorMessge(
                sessionIds,
                Constants.MESSAGE_RECEIVED,
                "SchedulerServiceApi.getSessionsByIds()",
                throwable.message.toString())
    }
}
