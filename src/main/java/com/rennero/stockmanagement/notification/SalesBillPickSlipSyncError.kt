/*
 * Failure callback for a sales bill pick slip sync. It reports the slip number with the shared
 * message-received tag, the pick-slip function name and the error text.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SalesBillPickSlipSyncError(val salesBillPickSlipNumber: String) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        // Using shared constants for the tag and function name keeps this report grouped with the
        // other message-received errors.
        Utils.openRealmSaveErrorMessge(
                salesBillPickSlipNumber,
                Constants.MESSAGE_RECEIVED,
                Constants.SALES_BILL_PICKSLIP_FUN,
                throwable.message.toString())
    }
}
