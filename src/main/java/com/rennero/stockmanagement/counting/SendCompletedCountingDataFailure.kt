/*
 * Records a failed counting-data send as an error entry with no ids, the send-counted-data
 * constant, and the exception message, or empty text when that message is null.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

internal class SendCompletedCountingDataFailure(private val e: Exception) : (Realm) -> Unit {
  override fun invoke(realm: Realm) {
    Utils.saveErrorMessage(
      "",
      Constants.STOCK_TAKE_SEND_COUNTED_DATA,
      "StockManagementApi::sendCountingData",
      e.message ?: "",
      realm,
    )
  }
}
