/*
 * WorkManager worker that runs a full item sync as a foreground task with a progress notification.
 * doWork first posts an indeterminate notification, then subscribes to the AppState full-sync
 * status stream and the application's sync percentage stream, each of which rewrites the
 * notification. A completed status removes the notification and cancels all work tagged
 * ITEM_DATA_FULL_SYNC. The sync itself is the blocking gcmItemSync call, whose result maps to
 * success or retry, after which the subscriptions are released. lastSyncStatus is shared between
 * the two streams so percentage updates keep the latest status text.
 */
package com.rennero.stockmanagement.grn.sync

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import rx.subscriptions.CompositeSubscription

class ItemsSyncService @AssistedInject constructor(
    @Assisted val context: Context, @Assisted params: WorkerParameters,
    val grnServerUtilService: GRNServerUtilService
) : Worker(context, params) {

    /**
     * Both subscriptions go into subscriptions so doWork and onStopped can release them together.
     */
    @SuppressLint("CheckResult")
    private fun showNotification() {
        subscriptions.add(AppState.fullSyncStatus().subscribe {
            val syncStatus = Utils.handleSyncStatus(it, context)
            // A completed status clears the notification and cancels the tagged work; any other
            // status becomes lastSyncStatus and redraws the notification at percentage 0.
            if (syncStatus == Constants.STATUS_COMPLETED) {
                hideNotificationAndCancelWorkManger()
            } else {
                lastSyncStatus = syncStatus
                updateForegroundInfo(syncStatus, 0)
            }
        })
        // Percentage updates reuse the latest status text; for example, 45 gives a bar at 45 of
        // 100 and the title "<status>   45 %".
        subscriptions.add(StockManagementApplication.syncPercentage.subscribe {
            updateForegroundInfo(lastSyncStatus, it)
        })

    }

    private val TAG = Constants.ITEM_DATA_SYNC
    private val maxProgress = 100
    /**
     * The status and percentage subscriptions of this run, released when the run ends or the worker is stopped.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Read by createForegroundInfo and both subscriptions; it starts as the in-progress string
     * resource until a status arrives.
     */
    private var lastSyncStatus =
        context.getString(R.string.full_item_sync_progress_msg)

    private fun createForegroundInfo(
    ): ForegroundInfo {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

        // Notification channels exist only from API 26 (O), so older devices build the
        // notification without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                Constants.NOTIFICATION_CHANNEL_FULL_ITEM_SYNC,
                Constants.NOTIFICATION_CHANNEL_FULL_ITEM_SYNC,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        }

        val notification = NotificationCompat
            .Builder(
                context,
                Constants.NOTIFICATION_CHANNEL_FULL_ITEM_SYNC
            )
            .setContentTitle(lastSyncStatus)
            .setSmallIcon(android.R.drawable.ic_popup_sync)
            .setProgress(maxProgress, 0, true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // From Android 13 (TIRAMISU) the foreground info also declares the data sync service type.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
           ForegroundInfo(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY, notification)
        } else {
            ForegroundInfo(
                Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY,
                notification,
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
    }

    private fun updateForegroundInfo(
        syncStatus: String,
        percentageSync: Int
    ) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        val notificationBuilder = NotificationCompat
            .Builder(context, Constants.NOTIFICATION_CHANNEL_FULL_ITEM_SYNC)
            .setContentTitle(syncStatus)
            .setSmallIcon(android.R.drawable.ic_popup_sync)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Values outside 0..100, such as -1, fall through to an indeterminate bar and keep the
        // plain status title.
        if (percentageSync in 0..100) {
            notificationBuilder.setProgress(maxProgress, percentageSync, false)
            notificationBuilder.setContentTitle("$syncStatus   $percentageSync %")

        } else {
            notificationBuilder.setProgress(0, 0, true)
        }
        // Reusing FULL_ITEM_SYNC_NOTIFICATION_KEY replaces the foreground notification in place
        // instead of posting a second one.
        notificationManager.notify(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY, notificationBuilder.build())


    }

    private fun hideNotification() {
        val notificationService =
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
        notificationService.cancel(Constants.FULL_ITEM_SYNC_NOTIFICATION_KEY)
    }

    private fun hideNotificationAndCancelWorkManger() {

        hideNotification()
        val workManager = WorkManager.getInstance(context)
        // Cancels every work request carrying the ITEM_DATA_FULL_SYNC tag, not just this run.
        workManager.cancelAllWorkByTag(Constants.ITEM_DATA_FULL_SYNC)
    }

    override fun doWork(): Result {
        // Posts the indeterminate notification before any sync work so the worker runs as a
        // foreground service.
        setForegroundAsync(createForegroundInfo())

        // An already completed full sync removes the notification at once; execution still
        // continues into the subscriptions and the sync call below.
        if (AppState.fullSyncStatusValue() == Constants.STATUS_COMPLETED) {
            hideNotificationAndCancelWorkManger()
        }

        showNotification()


        Utils.logMessage(TAG, "Running task:" + tags, Constants.DEBUG_MODE)

        // gcmItemSync runs synchronously on the worker thread; false maps to retry so WorkManager
        // reschedules the run.
        val status = if (grnServerUtilService.gcmItemSync()) {
            Result.success()
        } else {
            Result.retry()
        }

        Utils.logMessage(TAG, "Completed task:" + tags + " with status: " + status, Constants.DEBUG_MODE)
        subscriptions.unsubscribe()
        return status
    }

    /**
     * Also releases the subscriptions when WorkManager stops or cancels the worker before doWork
     * finishes.
     */
    override fun onStopped() {
        subscriptions.unsubscribe()
    }
}
