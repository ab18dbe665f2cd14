/*
 * Predicate that is true only when the given Fragment is a GRNScanningFragment instance.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment

object ScanningFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is GRNScanningFragment)
}
