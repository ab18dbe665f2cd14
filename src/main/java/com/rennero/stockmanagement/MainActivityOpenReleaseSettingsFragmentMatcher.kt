/*
 * Predicate returning true only when the fragment is a SettingsFragment instance, subclasses
 * included.
 */
package com.rennero.stockmanagement

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.settings.SettingsFragment

private object MainActivityOpenReleaseSettingsFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(it: Fragment) = it is SettingsFragment
}
