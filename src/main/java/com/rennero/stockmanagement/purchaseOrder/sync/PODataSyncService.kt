/*
 * A WorkManager worker that runs the purchase-order send in PODataService and turns its outcome
 * into a work result. Dagger assisted injection takes the context and parameters from WorkManager
 * and the data service from the dependency graph.
 */
package com.rennero.stockmanagement.purchaseOrder.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.purchaseOrder.dataservice.PODataService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PODataSyncService @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    val poDataSyncService: PODataService
) : Worker(context, workerParameters) {

    private val TAG = Constants.PO_DATA_SYNC

    override fun doWork(): Result {
        Utils.logMessage(TAG, "Running task:$tags", Constants.DEBUG_MODE)
        // A false return gives retry rather than failure, so WorkManager schedules the work again
        // with backoff.
        val result = if (poDataSyncService.gcmSendPO()) Result.success() else Result.retry()
        Utils.logMessage(TAG, "Completed task:$tags with status: $result", Constants.DEBUG_MODE)
        return result
    }
}
