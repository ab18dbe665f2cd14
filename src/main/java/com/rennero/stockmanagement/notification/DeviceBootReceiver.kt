/*
 * Acts on the boot-completed broadcast: it may schedule the periodic items sync with WorkManager
 * and shows a notification when sessions are pending.
 */
package com.rennero.stockmanagement.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class DeviceBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The nullable equals yields false for a missing intent or action, so other broadcasts do
        // nothing.
        if (intent?.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Utils.logMessage(Constants.DEBUG_MODE, "Setting daily alarm and data sync task on device boot for Instock App", Constants.DEBUG_MODE)
            // The work is enqueued only when the check below returns true and an app context
            // exists.
            if (checkPlayServicesAvailable() && StockManagementApplication.appContext() != null) {
                val workManagerInstance = WorkManager.getInstance(StockManagementApplication.appContext()!!)
                // KEEP leaves an already scheduled work with this name in place rather than
                // replacing it.
                workManagerInstance.enqueueUniquePeriodicWork(Constants.ITEM_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP, Utils.createItemsSyncTask())
            }
            if (Utils.getPendingSessionCount() > 0) {
                // The context passed by the system is assumed non-null here.
                MessagingService.showPendingSessionNotification(context!!)
            }
        }
    }

    // True when there is no app context or Play services are not available
    private fun checkPlayServicesAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        return StockManagementApplication.appContext()?.let { googleAPI.isGooglePlayServicesAvailable(it) } != ConnectionResult.SUCCESS
    }
}
