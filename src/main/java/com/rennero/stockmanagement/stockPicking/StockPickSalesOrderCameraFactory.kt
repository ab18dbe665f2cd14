package com.rennero.stockmanagement.stockPicking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderCameraFragment

/**
 * Builds a new fragment on every call, passing the stored bundle.
 */
internal class StockPickSalesOrderCameraFactory(val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return SalesOrderCameraFragment.newInstance(bundle)
    }

}
