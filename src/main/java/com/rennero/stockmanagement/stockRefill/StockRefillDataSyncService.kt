/*
 * Runs as a WorkManager job that pushes picked refill tasks through StockRefillHomeService and
 * logs before and after. Context and parameters come from WorkManager through assisted injection,
 * while the service is injected.
 */
package com.rennero.stockmanagement.stockRefill

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class StockRefillDataSyncService @AssistedInject constructor(@Assisted context: Context,
                                                             @Assisted workerParameters: WorkerParameters,
                                                             val stockRefillHomeService: StockRefillHomeService):
Worker(context, workerParameters) {
    var TAG = Constants.STOCK_REFILL_DATA_SYNC
    override fun doWork(): Result {
        Utils.logMessage(TAG, "Running task:$tags", Constants.DEBUG_MODE)
        // A false result from sendPickedTasks asks WorkManager to reschedule this work under the
        // request's backoff policy. A true result ends it as done.
        val result = if (stockRefillHomeService.sendPickedTasks()) Result.success() else Result.retry()
        Utils.logMessage(TAG, "Completed task:" + tags + " with status: " + result, Constants.DEBUG_MODE)
        return result
    }

}
