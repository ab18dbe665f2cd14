package com.rennero.stockmanagement.stockPicking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment

/**
 * Builds a new fragment on every call, passing the stored bundle.
 */
internal class StockPickSalesOrderCountingFactory(val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return SalesOrderCountingHomeFragment.newInstance(bundle)
    }

}
