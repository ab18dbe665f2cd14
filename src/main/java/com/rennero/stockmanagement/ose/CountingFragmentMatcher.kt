/*
 * Predicate that is true only when the given Fragment is an OSECountingFragment instance.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.counting.OSECountingFragment

object CountingFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is OSECountingFragment)
}
