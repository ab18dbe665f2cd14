/*
 * Predicate that is true only when the given Fragment is an ExpiryFragment instance.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.expiry.ExpiryFragment

object ExpiryFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is ExpiryFragment)
}
