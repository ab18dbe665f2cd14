/*
 * Turns a StockPickCount into the stock-pick notification: it sums the four task counts and, when
 * the sum is positive, shows a title with the total and a content line naming each nonzero kind;
 * otherwise it cancels the notification under the same key.
 */
package com.rennero.stockmanagement.notification

import android.content.Context
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.util.Constants

internal class StockPickNotificationLambda(private val context: Context, private val sound: Boolean) : Function1<StockPickCount, Unit> {
    override fun invoke(it: StockPickCount) {
        //Show notification
        val totalCount = it.salesOrder + it.manualPickSlip + it.salesBill + it.stockAllocation
        if (totalCount > 0) {
            val title = "You have $totalCount stock pick tasks for today"
            var content = ""
            // Example: salesOrder 2, salesBill 1, the others 0 gives total 3 and content "2 Sales
            // Order Task " + delimiter + "1 Sales Bill Pick Slip Task " + delimiter; every part,
            // the last included, ends with the delimiter.
            content += if (it.salesOrder > 0) it.salesOrder.toString() + " Sales Order Task " + Constants.BARCODE_TYPE_BARCODE_DELIMITER else ""
            content += if (it.manualPickSlip > 0) it.manualPickSlip.toString() + " Pick Slip Task " + Constants.BARCODE_TYPE_BARCODE_DELIMITER else ""
            content += if (it.salesBill > 0) it.salesBill.toString() + " Sales Bill Pick Slip Task " + Constants.BARCODE_TYPE_BARCODE_DELIMITER else ""
            content += if (it.stockAllocation > 0) it.stockAllocation.toString() + " Stock Allocation Task " + Constants.BARCODE_TYPE_BARCODE_DELIMITER else ""
            MessagingService.showStockPickNotification(context, sound, title, content, emptyMap(), Constants.STOCK_PICK_NOTIFICATION_KEY)
        } else {
            // A total of zero or less removes any earlier stock-pick notification.
            MessagingService.cancelNotification(context, Constants.STOCK_PICK_NOTIFICATION_KEY)
        }
    }
}
