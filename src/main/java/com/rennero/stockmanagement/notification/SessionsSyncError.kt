/*
 * Failure callback for a sessions sync. It reports a user name, rather than session ids, as the
 * key, together with shared tag constants and the error text.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SessionsSyncError(val userName: String) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Utils.openRealmSaveErrorMessge(
                userName,
                Constants.MESSAGE_RECEIVED,
                Constants.SESSION_FUN,
                throwable.message.toString())
    }
}
