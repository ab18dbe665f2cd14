/*
 * Returns true when the fragment is a SalesBillTypeFragment, subclasses included; every other
 * fragment type gives false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment

internal object StockPickSalesBillFlowMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesBillTypeFragment
    }
}
