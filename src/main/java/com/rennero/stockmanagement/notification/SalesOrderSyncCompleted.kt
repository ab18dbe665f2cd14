/*
 * Success callback for a sales order sync. It logs the job's order number, read when the callback
 * runs and not when it is built.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SalesOrderSyncCompleted(val salesOrderPickJob: StockPickJob) : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of sales order : ${salesOrderPickJob.salesOrderNumber} completed successfully!", Constants.DEBUG_MODE)
    }
}
