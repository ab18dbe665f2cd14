/*
 * Singleton that takes a Realm and records a "Not connected to internet" error for the
 * send-counted-data stock-take call through Utils.saveErrorMessage.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

object SendCompletedCountingDataAction: (Realm) -> Unit by {
    Utils.saveErrorMessage("", Constants.STOCK_TAKE_SEND_COUNTED_DATA, "StockManagementApi::${Constants.STOCK_TAKE_SEND_COUNTED_DATA}", "Not connected to internet", it)
}
