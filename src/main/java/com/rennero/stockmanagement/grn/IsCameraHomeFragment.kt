/*
 * Fragment predicate that returns true only when the given fragment is a GRNCameraHomeFragment or
 * a subclass of it.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment

internal object IsCameraHomeFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is GRNCameraHomeFragment
    }
}
