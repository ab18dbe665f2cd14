/*
 * Fragment predicate that is true only when the fragment is a GRNGlobalScanningHomeFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment

object GrnMainIsGlobalScanningFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is GRNGlobalScanningHomeFragment
}
