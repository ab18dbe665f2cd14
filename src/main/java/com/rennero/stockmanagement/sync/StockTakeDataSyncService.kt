/*
 * Runs as a WorkManager worker that sends completed counting data through the injected
 * CountingService. Context and parameters come from assisted injection, so the worker needs a
 * factory that supplies the service.
 */
package com.rennero.stockmanagement.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class StockTakeDataSyncService @AssistedInject constructor(@Assisted context: Context,
                                                           @Assisted params: WorkerParameters,
                                                           private val countingService: CountingService
) : Worker(context, params) {
    private val TAG = Constants.STOCK_TAKE_DATA_SYNC

    override fun doWork(): Result {

        Utils.logMessage(TAG, "Running task:" + tags, Constants.DEBUG_MODE)

        // A false return gives Result.retry, so WorkManager schedules the work again instead of
        // finishing it; this worker never reports failure.
        val result = if (countingService.sendCompletedCountingData()) {
            Result.success()
        } else {
            Result.retry()
        }
        Utils.logMessage(TAG, "Completed task:" + tags + " with status: " + result, Constants.DEBUG_MODE)
        return result
    }
}
