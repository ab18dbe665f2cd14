/*
 * Predicate that is true only when the given Fragment is an OSECartFragment instance.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment

object CartFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment : Fragment) : Boolean = (fragment is OSECartFragment)
}
