/*
 * Completion callback for a stock refill: it shows the stock refill notification and then stores
 * the refill-session notification flag in app state.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

internal object ShowStockRefillNotification : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        // A null appContext() makes !! throw here, and the AppState flag is then never set.
        MessagingService.showStockRefillNotification(StockManagementApplication.appContext()!!, true)
        AppState.setStockRefillNotification(Constants.NOTIFICATION_STOCK_REFILL_SESSION)
    }
}
