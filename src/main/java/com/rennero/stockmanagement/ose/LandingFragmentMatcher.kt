/*
 * Predicate that is true only when the given Fragment is an OSEHomeFragment instance.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment

object LandingFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is OSEHomeFragment)
}
