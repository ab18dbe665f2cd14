/*
 * Zero-argument function that builds an OSECountingFragment through newInstance from the Bundle
 * captured at construction.
 */
package com.rennero.stockmanagement.ose

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.counting.OSECountingFragment

internal class CountingFragmentFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment = OSECountingFragment.newInstance(bundle)
}
