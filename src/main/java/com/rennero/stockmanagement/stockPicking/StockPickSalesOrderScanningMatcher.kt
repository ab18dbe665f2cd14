/*
 * Returns true only when the fragment is a SalesOrderScanningFragment or one of its subclasses;
 * any other fragment returns false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment

internal object StockPickSalesOrderScanningMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesOrderScanningFragment
    }
}
