/*
 * Each invoke passes the bundle given at construction to SalesOrderTypeFragment.newInstance and
 * returns the fragment it produces, so every call uses the same bundle.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment

class SalesOrderCountingHomeFragmentSalesOrderTypeFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return SalesOrderTypeFragment.newInstance(bundle)
    }
}
