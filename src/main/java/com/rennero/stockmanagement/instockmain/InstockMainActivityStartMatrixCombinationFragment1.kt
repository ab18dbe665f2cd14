package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

/**
 * Unlike the matrix filter and item variant factories, this one accepts a null bundle.
 */
internal class InstockMainActivityStartMatrixCombinationFragment1(private val bundle: Bundle?) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return InwardInterstitialFragment.newInstance(bundle, Constants.MATRIX_COMBINATION_SCREEN)
    }
}
