/*
 * Logs the STOCK_TAKE analytics event with the stored bundle through the host activity; nothing is
 * logged when its fireBaseAnalytics is null.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle

import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants

internal class LogStockTakeEventAction(private val fragment: FreeFlowFragment,
                                       private val bundle: Bundle) : () -> Unit {
    override fun invoke() {
        (fragment.activity as InstockMainActivity).fireBaseAnalytics?.logEvent(Constants.STOCK_TAKE, bundle)
    }
}
