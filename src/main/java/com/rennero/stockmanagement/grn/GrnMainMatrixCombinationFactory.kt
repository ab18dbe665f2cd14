/*
 * Fragment factory: each invoke builds an InwardInterstitialFragment from the captured Bundle in
 * GRN_MATRIX_COMBINATION_FRAGMENT mode, with no delegate.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

class GrnMainMatrixCombinationFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke() = InwardInterstitialFragment.newInstance(bundle, Constants.GRN_MATRIX_COMBINATION_FRAGMENT)
}
