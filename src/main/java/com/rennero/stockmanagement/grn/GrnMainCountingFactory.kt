/*
 * Fragment factory: each invoke hands the Bundle captured at construction to
 * OSECountingFragment.newInstance, reusing the same Bundle object.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.counting.OSECountingFragment

class GrnMainCountingFactory (private val bundle: Bundle) : () -> Fragment {
    override fun invoke() = OSECountingFragment.newInstance(bundle)
}
