/*
 * Logs an info message that deletion of the stock allocation with the held id finished, passing
 * the info and debug-mode constants to Utils.logMessage.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class DeleteAllocationDoneLambda(private val allocationId: String) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "deletion of stock allocation : $allocationId completed successfully!", Constants.DEBUG_MODE)
    }
}
