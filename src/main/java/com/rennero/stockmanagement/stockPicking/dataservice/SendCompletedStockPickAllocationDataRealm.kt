/*
 * Uploads allocation detail rows that are synced but not yet posted, then marks them posted. It
 * also clears recorded sync failures for this API, resets the pending-sync count and purges the
 * synced allocation data through the service.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm
import java.net.HttpURLConnection

internal class SendCompletedStockPickAllocationDataRealm(var stockPickAllocation: List<StockPickAllocationDetails>, private val service: StockPickDataService) : (Realm) -> Boolean {
    override operator fun invoke(realm: Realm): Boolean {
        // Refreshing ensures the query reads the latest committed rows.
        realm.refresh()
        val results = realm.where(StockPickAllocationDetails::class.java).equalTo("status", Constants.STATUS_SYNCED)
        // The constructor's list is replaced by rows with STATUS_SYNCED and isPosted false, so
        // only these are sent.
        stockPickAllocation = evictResult(realm, results.equalTo("isPosted", false).findAll())
        // The service receives the loaded list even when it is empty.
        service.updateSyncPending(stockPickAllocation)
        // When there is nothing to send, no request is made and the result is true.
        if (stockPickAllocation.isNotEmpty()) {
            stockPickAllocation = service.updateLastItemStatus(stockPickAllocation, realm)
            val response = service.stockPickApi.sendAllocationData(stockPickAllocation).execute()
            // Only HTTP 200 counts as success. Any other code goes to the auth error handler and
            // returns false, leaving the rows unposted so they are retried.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                Utils.logMessage("Stock Pick", "Stock Pick Allocation Data sync successfully completed!", Constants.DEBUG_MODE)
                realm.executeTransaction {
                    stockPickAllocation.forEach {
                        it.isPosted = true
                    }
                    realm.copyToRealmOrUpdate(stockPickAllocation)
                }
                Utils.deleteSyncFailuresByApiFunctionName(Constants.SEND_STOCK_ALLOCATION_DETAILS_API)
                StockManagementApplication.cloudSyncPending(0)
                // Purging runs only after isPosted has been saved.
                service.purgeSyncedStockPickAllocationData(realm)
                return true
            } else {
                service.handleWebReporterAuthError(response)
                return false
            }
        }
        return true
    }
}
