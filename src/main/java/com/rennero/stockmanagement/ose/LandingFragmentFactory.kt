/*
 * Zero-argument function that creates the OSEHomeFragment through newInstance, passing the stored
 * oseId and Constants.OSE each call.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.util.Constants

internal class LandingFragmentFactory(private val oseId: String) : () -> Fragment {
    override fun invoke(): Fragment = OSEHomeFragment.newInstance(oseId, Constants.OSE)
}
