/*
 * AsyncTask that runs gcmItemSync on the first GRNServerUtilService passed to execute, but only
 * once the full sync status is completed.
 */
package com.rennero.stockmanagement.notification

import android.os.AsyncTask

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class GRNItemsSyncRunner : AsyncTask<GRNServerUtilService?, Void?, Unit?>() {
    val TAG = "GRNItemsSYNCRunner"

    override fun doInBackground(vararg services: GRNServerUtilService?) {
        // With any other status nothing runs, yet onPostExecute still logs success.
        if (AppState.fullSyncStatusValue() == Constants.STATUS_COMPLETED) {
            if (services.isNotEmpty()) {
                services[0]?.gcmItemSync()
            }
        }
    }

    override fun onPostExecute(result: Unit?) {
        Utils.logMessage(TAG, "GRNItems SYNC  executed successfully", Constants.DEBUG_MODE)
    }
}
