/*
 * Runs as a WorkManager background job that sends the SP verify print data through
 * SPDetailPrintService and logs the start and end of each run. The context and worker parameters
 * come through assisted injection, while Dagger supplies the print service.
 */
package com.rennero.stockmanagement.spVerify.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SPVerifyDataSyncService @AssistedInject constructor(@Assisted context: Context,
                                                          @Assisted workerParameters: WorkerParameters,
                                                          val spDetailPrintService: SPDetailPrintService) : Worker(
    context, workerParameters) {
    private val TAG = Constants.SP_VERIFY_DATA_SYNC

    override fun doWork(): Result {
        Utils.logMessage(TAG, "Running task:" + tags, Constants.DEBUG_MODE)
        // A false return becomes Result.retry(), so WorkManager schedules the job again under its
        // backoff policy instead of ending it as failed.
        val result = if (spDetailPrintService.sendSPVerifyPrintData()) {
            Result.success()
        } else {
            Result.retry()
        }
        Utils.logMessage(TAG, "Completed task:" + tags + " with status: " + result, Constants.DEBUG_MODE)
        return result
    }

}
