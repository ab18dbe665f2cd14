/*
 * Identifies SalesOrderCameraFragment instances, subclasses included, by an is check; all other
 * fragments are reported as false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderCameraFragment

internal object StockPickSalesOrderCameraMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is SalesOrderCameraFragment
    }
}
