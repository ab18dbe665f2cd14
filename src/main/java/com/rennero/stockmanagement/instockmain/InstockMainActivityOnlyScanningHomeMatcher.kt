/*
 * A predicate object that tests a fragment by type alone; it holds no state, so the one instance
 * serves every caller and every call.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment

internal object InstockMainActivityOnlyScanningHomeMatcher : Function1<Fragment, Boolean> {
    /**
     * Matches any OnlyScanningHomeFragment instance, subclasses included.
     */
    override fun invoke(it: Fragment): Boolean {
        return it is OnlyScanningHomeFragment
    }
}
