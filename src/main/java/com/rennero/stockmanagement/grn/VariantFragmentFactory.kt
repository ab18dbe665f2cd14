/*
 * Fragment factory that keeps a Bundle and, on each invocation, builds a new
 * InwardInterstitialFragment from it, passing Constants.GRN_VARIANT_FRAGMENT as the second
 * argument, so every fragment it makes receives the same Bundle.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

internal class VariantFragmentFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment {
        return InwardInterstitialFragment
            .newInstance(bundle, Constants.GRN_VARIANT_FRAGMENT)
    }
}
