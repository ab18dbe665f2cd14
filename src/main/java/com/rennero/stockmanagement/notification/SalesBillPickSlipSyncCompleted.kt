/*
 * Success callback for a sales bill pick slip sync. It logs an info line with the slip number
 * supplied at construction.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SalesBillPickSlipSyncCompleted(val salesBillPickSlipNumber: String) : (Unit) -> Unit {

    override operator fun invoke(throwable: Unit) {
        Utils.logMessage(Constants.INFO_MODE, "Sync of sales bill pick slip : $salesBillPickSlipNumber completed successfully!", Constants.DEBUG_MODE)
    }
}
