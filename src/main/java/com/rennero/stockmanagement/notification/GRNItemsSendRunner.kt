/*
 * AsyncTask that calls gcmSendGRN on the first GRNScannedItemsService passed to execute, off the
 * main thread, then logs on the main thread.
 */
package com.rennero.stockmanagement.notification

import android.os.AsyncTask

import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

class GRNItemsSendRunner : AsyncTask<GRNScannedItemsService?, Void?, Unit?>() {
    val TAG = "GRNSendDataRunner"

    override fun doInBackground(vararg services: GRNScannedItemsService?) {
        if (services.isNotEmpty()) {
            services[0]?.gcmSendGRN()
        }
    }

    /**
     * Runs whenever doInBackground returns without throwing, including when no service was given.
     */
    override fun onPostExecute(result: Unit?) {
        Utils.logMessage(TAG, "GRNItems Sender  executed successfully", Constants.DEBUG_MODE)
    }
}
