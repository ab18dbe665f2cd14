/*
 * Factory that builds an InwardInterstitialFragment for the matrix filter screen from the Bundle
 * given at construction, creating a new fragment on each call.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

internal class InstockMainActivityMatrixFilterFactory(private val bundle: Bundle) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return InwardInterstitialFragment.newInstance(bundle, Constants.MATRIX_FILTER_SCREEN)
    }
}
