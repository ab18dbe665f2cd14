/*
 * Predicate returning true only when the fragment is an AboutFragment instance, subclasses
 * included.
 */
package com.rennero.stockmanagement

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.about.AboutFragment

private object MainActivityOpenAboutAboutFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(it: Fragment) = it is AboutFragment
}
