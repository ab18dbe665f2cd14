/*
 * Passes every string that differs from Constants.STOCK_REFILL_NOTIFICATION_DISPLAYED; equal
 * values are dropped.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants

internal object MainActivityPendingStockRefillNotificationFilter : (String) -> Boolean {
    override fun invoke(it: String) = it != Constants.STOCK_REFILL_NOTIFICATION_DISPLAYED
}
