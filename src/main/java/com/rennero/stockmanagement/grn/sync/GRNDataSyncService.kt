/*
 * Background WorkManager worker that sends scanned GRN data through
 * GRNScannedItemsService.gcmSendGRN and logs the run's tags before and after. It reports success
 * when that call returns true and asks WorkManager to retry otherwise.
 */
package com.rennero.stockmanagement.grn.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class GRNDataSyncService @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    val grnScannedItemsService: GRNScannedItemsService
) : Worker(context, workerParameters) {

    private val TAG = Constants.GRN_DATA_SYNC;


    override fun doWork(): Result {
        Utils.logMessage(TAG, "Running task:" + tags, Constants.DEBUG_MODE)

        // A false result yields retry, so WorkManager reschedules this work under its backoff
        // policy instead of failing it.
        val status = if (grnScannedItemsService.gcmSendGRN()) {
            Result.success()
        } else {
            Result.retry()
        }

        Utils.logMessage(TAG, "Completed task:" + tags + " with status: " + status, Constants.DEBUG_MODE)
        return status
    }
}
