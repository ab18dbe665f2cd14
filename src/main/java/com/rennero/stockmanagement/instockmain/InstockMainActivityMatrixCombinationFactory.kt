package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

/**
 * Builds the matrix combination screen from the stored bundle, like the matrix filter and item
 * variant factories.
 */
internal class InstockMainActivityMatrixCombinationFactory(private val bundle: Bundle) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return InwardInterstitialFragment.newInstance(bundle, Constants.MATRIX_COMBINATION_SCREEN)
    }
}
