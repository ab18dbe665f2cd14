/*
 * Callback that queues a sales order for sync. It builds one StockPickPending record from the held
 * job, with assigned status, and hands it to the messaging service's stock-pick sync service.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.util.Constants

internal class SalesOrderSyncPending(private val salesOrderPickJob: StockPickJob, private val service: MessagingService) : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        val stockPickPending = StockPickPending()
        stockPickPending.salesOrderNumber = salesOrderPickJob.salesOrderNumber
        stockPickPending.status = Constants.STATUS_ASSIGNED
        // A null assignedBy becomes an empty string, so the record never carries null in this
        // field.
        stockPickPending.assignedBy = salesOrderPickJob.assignedBy ?: ""
        // The single record is wrapped in a one-element list because the sync call takes a list.
        service.stockPickSyncService.syncSalesOrderByNumber(listOf(stockPickPending))
    }
}
