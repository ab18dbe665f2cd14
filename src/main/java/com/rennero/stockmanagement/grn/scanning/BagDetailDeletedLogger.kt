/*
 * Logs a bag-weight-details-deleted message through Utils.logMessage each time this singleton
 * function object is invoked with Unit.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object  BagDetailDeletedLogger : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Utils.logMessage(
            Constants.DELETED,
            Constants.BAG_WEIGHT_DETAILS_DELETED,
            Constants.DEBUG_MODE
        )
    }
}
