/*
 * Fragment factory: each invoke builds an InwardInterstitialFragment from the captured Bundle in
 * MATRIX_FILTER_SCREEN mode, with no delegate.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

class GrnMainMatrixFilterFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke() = InwardInterstitialFragment.newInstance(bundle, Constants.MATRIX_FILTER_SCREEN)
}
