/*
 * Runs as a WorkManager worker that calls PurchaseAckService.gcmSendParcel once per run and turns
 * its Boolean outcome into a work result. The service comes through normal injection, while
 * context and parameters are assisted arguments supplied when the worker is created.
 */
package com.rennero.stockmanagement.parcelAck

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Worker that sends parcel data through [PurchaseAckService] and retries when sending fails.
 */
class ParcelDataSyncService @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    val purchaseAckService: PurchaseAckService
) : Worker(context, workerParameters) {

    private val TAG: String = Constants.PARCEL_DATA_SYNC

    override fun doWork(): Result {
        Utils.logMessage(TAG, "Running task:${tags}", Constants.DEBUG_MODE)
        // A false return gives Result.retry, so WorkManager runs this work again later instead of
        // marking it done; true finishes it as success.
        val status = if (purchaseAckService.gcmSendParcel()) {
            Result.success()
        } else {
            Result.retry()
        }
        Utils.logMessage(TAG, "Completed task:${tags} with status: $status", Constants.DEBUG_MODE)
        return status
    }
}
