/*
 * Fragment predicate that is true only when the fragment is an OSECartFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment

object GrnMainIsCartFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is OSECartFragment
}
