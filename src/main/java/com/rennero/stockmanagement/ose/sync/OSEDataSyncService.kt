/*
 * Runs as a WorkManager job that sends pending OSE data through OSECartService.gcmSendOSE. The
 * worker factory supplies the context and parameters, and the service is injected. A true result
 * ends the work as success. A false result returns retry, so WorkManager runs the job again later.
 */
package com.rennero.stockmanagement.ose.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.ose.scanneditems.OSECartService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class OSEDataSyncService @AssistedInject constructor(
        @Assisted context: Context, @Assisted workerParameters: WorkerParameters, val oseScannedItemsService: OSECartService)
    : Worker(context, workerParameters) {

    private val TAG: String = Constants.OSE_DATA_SYNC

    override fun doWork(): Result {
        // $tags logs the work request's tags, which identify this run.
        Utils.logMessage(TAG, "Running task:$tags", Constants.DEBUG_MODE)
        val response: Result = if (oseScannedItemsService.gcmSendOSE()) {
            Result.success()
        } else {
            Result.retry()
        }
        Utils.logMessage(TAG, "Completed task:$tags with status: $response", Constants.DEBUG_MODE)
        return response
    }

}
