/*
 * Logs an info message that deletion of the sales order with the held number finished, passing the
 * info and debug-mode constants to Utils.logMessage.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class DeleteSalesOrderLogLambda(private val salesOrderNumber: Long) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "deletion of sales order : $salesOrderNumber completed successfully!", Constants.DEBUG_MODE)
    }
}
