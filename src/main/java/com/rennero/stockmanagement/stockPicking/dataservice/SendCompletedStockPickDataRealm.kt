/*
 * Uploads completed sales orders, then records them as synced. First it reloads every
 * SalesOrderHeader with completed status and sends the list in one request. On HTTP 200 it marks
 * each matching StockPickJob completed and sets the headers and their detail lines to synced. It
 * then asks the service to update job status and resets the pending-sync count.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import java.net.HttpURLConnection
import org.joda.time.DateTime

internal class SendCompletedStockPickDataRealm(private var stockPickList: List<SalesOrderHeader>,
                                              private val service: StockPickDataService ) : (Realm) -> Boolean {
    override operator fun invoke(innerRealm: Realm): Boolean {
        // The constructor's list is replaced by a fresh query sorted by salesOrderNumber.
        stockPickList = evictResult(innerRealm, innerRealm.where(SalesOrderHeader::class.java)
                .equalTo("status", Constants.STATUS_COMPLETED)
                .sort("salesOrderNumber")
                .findAll())

        // With no completed orders, no request is sent and the result is true.
        if (stockPickList.isEmpty()) {
            return true
        }

        stockPickList.forEach {
            // Only a missing endTime is filled in, with the current time, and existing end times
            // are kept.
            it.endTime = it.endTime ?: DateTime.now().toDate()
        }

        val response = service.stockPickApi.sendStockPick(stockPickList).execute()
        if(response.code() == HttpURLConnection.HTTP_OK) {
            Utils.logMessage("Stock Pick", "Stock Pick Data sync successfully completed!", Constants.DEBUG_MODE)
            stockPickList.forEach {
                // findFirst gives null when no job has this salesOrderNumber, and the !! then
                // throws.
                val stockPickJobData = innerRealm.where(StockPickJob::class.java).equalTo("salesOrderNumber", it.salesOrderNumber).findFirst()!!
                // Each job status change is committed in its own transaction.
                innerRealm.executeTransaction {
                    stockPickJobData.status = Constants.STATUS_COMPLETED
                    innerRealm.copyToRealmOrUpdate(stockPickJobData)
                }
            }
            // Headers and every salesOrderDetails line are set to synced together in one
            // transaction and then written back.
            innerRealm.executeTransaction {
                stockPickList.forEach { it.status = Constants.STATUS_SYNCED }
                stockPickList.forEach { stockPickResponse ->
                    stockPickResponse.salesOrderDetails.forEach { it.status = Constants.STATUS_SYNCED }
                }
                innerRealm.copyToRealmOrUpdate(stockPickList)
            }

            service.updateStockPickJobStatus(innerRealm)
            StockManagementApplication.cloudSyncPending(0)
            return true
        }else{
            // Any non-200 response falls through to the false return after the auth error check.
            Utils.checkAuthErrorAndShowException(response)
        }

        return false
    }
}
