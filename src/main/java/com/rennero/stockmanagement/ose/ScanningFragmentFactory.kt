/*
 * Zero-argument function that builds a GRNScanningFragment through newInstance from the Bundle
 * captured at construction.
 */
package com.rennero.stockmanagement.ose

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment

internal class ScanningFragmentFactory(private val bundle: Bundle) : () -> Fragment {
    override fun invoke(): Fragment = GRNScanningFragment.newInstance(bundle)
}
