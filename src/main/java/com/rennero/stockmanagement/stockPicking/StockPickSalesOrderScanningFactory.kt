package com.rennero.stockmanagement.stockPicking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment

/**
 * Builds a new fragment on every call, passing the stored bundle.
 */
internal class StockPickSalesOrderScanningFactory(val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return SalesOrderScanningFragment.newInstance(bundle)
    }

}
