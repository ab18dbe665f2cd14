/*
 * Shows or cancels the stock-refill notification from a task count: a positive count produces one
 * message line, and zero or less cancels the notification keyed by STOCK_REFILL_NOTIFICATION_KEY.
 */
package com.rennero.stockmanagement.notification

import android.content.Context
import com.rennero.stockmanagement.util.Constants

internal class StockRefillNotificationLambda(private val context: Context, private val sound: Boolean) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        if (it > 0) {
            //Show notification
            val taskName = if (it > 1) "tasks" else "task"
            MessagingService.showStockRefillNotification(context, sound, "You have $it $taskName to pick and refill for today", emptyMap(), Constants.STOCK_REFILL_NOTIFICATION_KEY)
        } else {
            MessagingService.cancelNotification(context, Constants.STOCK_REFILL_NOTIFICATION_KEY)
        }
    }
}
