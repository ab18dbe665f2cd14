/*
 * Logs an info message that deletion of stock take sessions of the held type finished, passing the
 * info and debug-mode constants to Utils.logMessage.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class RemoveSessionLogLambda(private val sessionType: String) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "deletion of stock take session type $sessionType completed successfully!", Constants.DEBUG_MODE)
    }
}
