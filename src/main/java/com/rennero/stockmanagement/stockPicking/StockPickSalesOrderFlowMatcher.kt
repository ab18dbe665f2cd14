/*
 * Tests whether a fragment is a SalesOrderTypeFragment; subclasses match too, and every other
 * fragment type returns false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment

internal object StockPickSalesOrderFlowMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesOrderTypeFragment
    }
}
