package com.rennero.stockmanagement.stockPicking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment

/**
 * Builds a new counting fragment on every call, passing the stored bundle.
 */
internal class StockPickCountingFactory(val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return StockPickAllocationCountingFragment.newInstance(bundle)
    }

}
