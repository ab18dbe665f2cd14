/*
 * Completion callback for a sales bill pick slip: it shows the stock-pick notification, then
 * stores the stock-pick notification flag in app state.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants

internal object SalesBillPickSlipShowStockPickNotification : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        // appContext() must be non-null when this runs, or !! throws a NullPointerException before
        // the app state is updated.
        MessagingService.showStockPickNotification(StockManagementApplication.appContext()!!, true)
        AppState.setStockPickNotification(Constants.NOTIFICATION_STOCK_PICK)
    }
}
