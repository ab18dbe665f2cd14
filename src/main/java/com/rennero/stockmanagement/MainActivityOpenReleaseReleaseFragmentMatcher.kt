/*
 * Predicate returning true only when the fragment is a ReleaseFragment instance, subclasses
 * included.
 */
package com.rennero.stockmanagement

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.release.ReleaseFragment

private object MainActivityOpenReleaseReleaseFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(it: Fragment) = it is ReleaseFragment
}
