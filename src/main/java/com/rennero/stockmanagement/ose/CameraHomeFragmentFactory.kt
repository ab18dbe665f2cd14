/*
 * Zero-argument function that builds a GRNCameraHomeFragment through newInstance, passing the
 * Bundle captured at construction on every invocation.
 */
package com.rennero.stockmanagement.ose

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment

internal class CameraHomeFragmentFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment = GRNCameraHomeFragment.newInstance(bundle)
}
