/*
 * Predicate that accepts a Fragment only when it is a GRNCameraHomeFragment instance, subclasses
 * included.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment

object CameraHomeFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is GRNCameraHomeFragment)
}
