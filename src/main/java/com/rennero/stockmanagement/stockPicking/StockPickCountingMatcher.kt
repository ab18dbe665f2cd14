/*
 * Tells whether a fragment is a StockPickAllocationCountingFragment, so subclasses also match; any
 * other fragment type yields false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment

internal object StockPickCountingMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is StockPickAllocationCountingFragment
    }
}
