/*
 * Completion callback for a sales bill pick-slip deletion: it stores in AppState whether the slip
 * was discarded or revoked, then asks the service to refresh the stock-pick notification.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import rx.Subscription

internal class DeleteSalesBillPickSlipDoneLambda(private val isDiscarded: Boolean, private val service: MessagingService) : Function1<Subscription, Unit> {
    override fun invoke(it: Subscription) {
        // The flag only chooses which constant is stored; the service update below runs in both
        // branches, after the state is set.
        if (isDiscarded) {
            AppState.setStockPickNotification(Constants.NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD)
        } else {
            AppState.setStockPickNotification(Constants.NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE)
        }
        service.updateStockPickNotificationWhenDiscarded()
    }
}
