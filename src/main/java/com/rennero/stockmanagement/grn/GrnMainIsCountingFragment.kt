/*
 * Fragment predicate that is true only when the fragment is an OSECountingFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.counting.OSECountingFragment

object GrnMainIsCountingFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is OSECountingFragment
}
