/*
 * This predicate is true only when the fragment is a SalesOrderTypeFragment or one of its
 * subclasses, and false for any other fragment.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment

object SalesOrderCountingHomeFragmentSalesOrderTypeMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesOrderTypeFragment
    }
}
