/*
 * Predicate that is true only when the fragment is a GRNGlobalScanningHomeFragment, subclasses
 * included.
 */
package com.rennero.stockmanagement.ose.header

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment

internal object IsGlobalScanningHomeFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is GRNGlobalScanningHomeFragment
}
