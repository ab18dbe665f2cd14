/*
 * Sends completed SessionData rows to the scheduler service in one request, taking at most
 * Utils.sessionDataSyncSize rows in itemName order, and returns true on success or when nothing is
 * pending. The batch is stored in the shared Ref, so the caller sees which rows were sent. Before
 * sending, each row's quantity and bag totals are recomputed and its stock taker is set to the
 * current user. A successful response marks the stored rows and their barcode and eancode stats as
 * synced in one transaction and clears recorded failures. Any other response saves an error record
 * listing the batch ids and returns false.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class SendCompletedCountingDataSync(
  private val sessionDataList: Ref.ObjectRef<List<SessionData>>,
  private val deviceId: String,
  private val userId: String,
  private val countingService: CountingService,
) : (Realm) -> Boolean {
  override fun invoke(realm: Realm): Boolean {
    // Rows past the first Utils.sessionDataSyncSize stay completed and are picked up by a later
    // call.
    sessionDataList.element =
      realm
        .evictResult(
          realm
            .where(SessionData::class.java)
            .equalTo("status", Constants.STATUS_COMPLETE)
            .sort("itemName")
            .findAll(),
        )
        .take(Utils.sessionDataSyncSize)
    // An empty queue reports zero pending and counts as success.
    if (sessionDataList.element.isEmpty()) {
      StockManagementApplication.cloudSyncPending(0)
      return true
    }
    StockManagementApplication.cloudSyncPending(
      sessionDataList.element.toSet().size.toLong(),
    )
    // getSessionDataQuantity runs on each row before the totals below are summed, so the totals
    // use the split quantities after that call.
    sessionDataList.element.forEach { sessionData ->
      run {
        countingService.getSessionDataQuantity(sessionData)
        sessionData.stockTakerName = userId
      }
    }
    // The totals are rebuilt from the three splits. For example, damaged 2, expired 1 and normal 7
    // give a quantity of 10; bag counts are summed the same way.
    sessionDataList.element.forEach { it.quantity = it.damagedQuantity + it.expiredQuantity + it.normalQuantity }
    sessionDataList.element.forEach { it.bagCount = it.damagedBagCount + it.expiredBagCount + it.normalBagCount }

    // A missing license-type preference defaults to TRIAL, so such devices are sent as trial.
    val isTrialMode =
      Utils.sharedPreferences().getString(
        Constants.STOCK_TAKE_APP_LICENSE_TYPE,
        Constants.TRIAL,
      ) == Constants.TRIAL
    val countingDataRequest =
      SchedulerServiceApi.CountingDataRequest(
        deviceId = deviceId,
        isTrailLicense = isTrialMode,
        userId = userId,
        data = sessionDataList.element,
      )
    // execute() blocks the calling thread until the response arrives.
    val result =
      countingService.schedulerServiceApi
        .sendCountingData(countingDataRequest)
        .execute()
    // Success needs both an HTTP success and a body status equal to the success constant, ignoring
    // case. A null body makes the nullable equals compare null against that constant, which gives
    // false, so it counts as failure.
    if (result.isSuccessful &&
      result.body()
        ?.status
        .equals(Constants.RESPONSE_STATUS_SUCCESS, ignoreCase = true)
    ) {
      Utils.logMessage(countingService.TAG, "Counting Data sync successfully completed!", Constants.DEBUG_MODE)
      countingService.trialProductCount = result.body()!!.currentDateProductCount
      // The rows are looked up again by the sent ids, so the status change is written to the
      // stored records.
      val syncedIds = sessionDataList.element.map { it.id }.toTypedArray()
      realm.executeTransaction {
        val sessionDataListToUpdate =
          realm.where(SessionData::class.java).`in`("id", syncedIds).findAll()
        sessionDataListToUpdate.forEach { it ->
          run {
            it.status = Constants.STATUS_SYNCED
            it.barcodeStats.forEach { stat -> stat.status = Constants.STATUS_SYNCED }
            it.eancodeStats.forEach { stat -> stat.status = Constants.STATUS_SYNCED }
          }
        }
      }
      Utils.deleteSyncFailuresByApiFunctionName("StockManagementApi::" + Constants.STOCK_TAKE_SEND_COUNTED_DATA)
      StockManagementApplication.cloudSyncPending(0)
      return true
    }
    // On failure, auth errors are checked first. The saved record carries the comma-joined batch
    // ids and the body message, or empty text when there is no body.
    countingService.checkAndUpdateAnyAuthError(result)
    Utils.saveErrorMessage(
      sessionDataList.element.map { it.id }.joinToString(","),
      Constants.STOCK_TAKE_SEND_COUNTED_DATA,
      "StockManagementApi::" + Constants.STOCK_TAKE_SEND_COUNTED_DATA,
      result.body()?.message ?: "",
      realm,
    )

    return false
  }
}
