/*
 * Returns true when the fragment is a StockPickTypeFragment or a subclass; all other fragments
 * return false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment

internal object StockPickStockAllocationMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is StockPickTypeFragment
    }
}
