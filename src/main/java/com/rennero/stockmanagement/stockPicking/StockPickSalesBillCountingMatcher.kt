/*
 * Returns true for a SalesBillCountingFragment or any subclass of it, and false for every other
 * fragment.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingFragment

internal object StockPickSalesBillCountingMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesBillCountingFragment
    }
}
