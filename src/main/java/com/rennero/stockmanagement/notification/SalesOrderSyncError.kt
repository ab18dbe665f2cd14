/*
 * Failure callback for a sales order sync. It reports the order number from the held job, a
 * literal caller tag, the allocation API's name and the error text.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Utils

internal class SalesOrderSyncError(val salesOrderPickJob: StockPickJob) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        // A null error message is passed on as the string "null".
        Utils.openRealmSaveErrorMessge(
                salesOrderPickJob.salesOrderNumber,
                "onMessageReceived()",
                "SchedulerServiceApi.getStockPickAllocationByIds()",
                throwable.message.toString())
    }
}
