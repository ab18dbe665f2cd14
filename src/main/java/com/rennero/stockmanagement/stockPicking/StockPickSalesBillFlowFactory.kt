package com.rennero.stockmanagement.stockPicking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment

/**
 * Builds a new fragment on every call, passing the stored bundle.
 */
internal class StockPickSalesBillFlowFactory(val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return SalesBillTypeFragment.newInstance(bundle)
    }

}
