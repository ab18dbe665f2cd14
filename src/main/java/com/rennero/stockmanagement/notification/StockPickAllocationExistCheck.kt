/*
 * Handles the result of checking whether a stock pick allocation exists. If it exists, the
 * notification is dropped with an info log. Otherwise the service syncs those allocation ids.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class StockPickAllocationExistCheck(val allocationIds: String, val service: MessagingService) : (Boolean) -> Unit {

    override operator fun invoke(allocationExist: Boolean) {
        if (allocationExist) {
            Utils.logMessage(Constants.INFO_MODE, "Stock Allocation id $allocationIds already exist, so dropping notification", Constants.DEBUG_MODE)
        } else {
            // The ids string goes to the service unchanged, so it must already be in the form
            // syncSpecificStockPickAllocation expects.
            service.syncSpecificStockPickAllocation(allocationIds)
        }
    }
}
