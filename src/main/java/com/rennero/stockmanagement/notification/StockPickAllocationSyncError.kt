/*
 * Failure callback for stock allocation messaging. It logs the throwable at error level under a
 * fixed label.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object StockPickAllocationSyncError : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        Utils.logErrorThrowable(Constants.ERROR_MODE, "Stock Allocation messaging Service", throwable)
    }

}
