/*
 * AsyncTask that runs postOfflineCounting of the first CountingService passed to execute off the
 * main thread, then logs on the main thread.
 */
package com.rennero.stockmanagement.notification

import android.os.AsyncTask

import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class DataSyncRunner : AsyncTask<CountingService?, Void?, Unit?>() {
    val TAG = "DataSyncRunner"

    override fun doInBackground(vararg services: CountingService?) {
        // Any further services are ignored, and a null first one does nothing.
        if (services.isNotEmpty()) {
            services[0]?.postOfflineCounting()
        }
    }

    override fun onPostExecute(result: Unit?) {
        Utils.logMessage(TAG, "Data sync executed successfully", Constants.DEBUG_MODE)
    }
}
