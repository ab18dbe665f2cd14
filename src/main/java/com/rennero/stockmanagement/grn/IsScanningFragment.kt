/*
 * Fragment predicate that is true only for a GRNScanningFragment instance or a subclass, and false
 * otherwise.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment

internal object IsScanningFragment : (Fragment) -> Boolean {

    override fun invoke(fragment: Fragment): Boolean {
        return fragment is GRNScanningFragment
    }
}
