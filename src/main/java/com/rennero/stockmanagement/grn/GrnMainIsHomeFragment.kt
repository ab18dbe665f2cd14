/*
 * Fragment predicate that is true only when the fragment is OSEHomeFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.home.OSEHomeFragment

object GrnMainIsHomeFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is OSEHomeFragment
}
