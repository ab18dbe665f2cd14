/*
 * Creates a new StockPickTypeFragment on each invoke, taking no arguments, as one shared singleton
 * object.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment

internal object StockPickStockAllocationFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return StockPickTypeFragment.newInstance()
    }
}
