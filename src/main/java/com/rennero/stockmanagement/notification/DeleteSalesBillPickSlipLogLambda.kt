/*
 * Logs an info message that deletion of the sales bill with the held pick-slip number finished,
 * passing the info and debug-mode constants to Utils.logMessage.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class DeleteSalesBillPickSlipLogLambda(private val pickSlipNumber: String) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "deletion of sales bill : $pickSlipNumber completed successfully!", Constants.DEBUG_MODE)
    }
}
