/*
 * A WorkManager worker that, on each run, sends completed stock-pick allocations, sales orders and
 * sales bill pick slips through their services, in that order. The run succeeds only when all
 * three report true. Otherwise it asks WorkManager to retry, and the retry repeats all three
 * sends.
 */
package com.rennero.stockmanagement.stockPicking.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class StockPickDataSyncService
@AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    val stockAllocationDataService: StockPickDataService,
    val salesOrderService: SalesOrderService,
    val salesBillService: SalesBillService
): Worker(context, workerParameters) {

  var TAG = Constants.STOCK_PICK_DATA_SYNC

  override fun doWork(): Result {
    Utils.logMessage(TAG, "Running task:" + getTags(), Constants.DEBUG_MODE)

    // Each result is stored before the results are combined, so all three sends run even when an
    // earlier one fails.
    val allocationSuccess = stockAllocationDataService.sendCompletedStockPickAllocationData()
    val salesOrderSyncSuccess = salesOrderService.sendCompleteSalesOrder()
    val salesBillSyncSuccess = salesBillService.sendCompleteSalesBillPickSlip()

    // For example, results of true, false and true give retry.
    val result = when (allocationSuccess && salesOrderSyncSuccess && salesBillSyncSuccess) {
      true -> Result.success()
      else -> Result.retry()
    }

    Utils.logMessage(TAG, "Completed task:" + getTags() + " with status: " + result, Constants.DEBUG_MODE)

    return result
  }
}
