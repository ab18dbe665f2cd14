/*
 * Completion callback for a sales order: it raises the stock-pick notification and then marks the
 * stock-pick notification in app state.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

internal object SalesOrderShowStockPickNotification : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        // This requires a non-null application context, since !! throws and skips the AppState
        // update.
        MessagingService.showStockPickNotification(StockManagementApplication.appContext()!!, true)
        AppState.setStockPickNotification(Constants.NOTIFICATION_STOCK_PICK)
    }
}
