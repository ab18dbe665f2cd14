/*
 * Returns true for a SalesOrderCountingHomeFragment or a subclass of it, and false for any other
 * fragment.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment

internal object StockPickSalesOrderCountingMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesOrderCountingHomeFragment
    }
}
