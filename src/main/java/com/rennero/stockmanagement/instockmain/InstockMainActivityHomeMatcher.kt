/*
 * Stateless predicate that is true exactly when the given fragment is a HomeFragment, checked by
 * runtime type.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.home.HomeFragment

internal object InstockMainActivityHomeMatcher : Function1<Fragment, Boolean> {
    /**
     * Matches any HomeFragment instance, subclasses included.
     */
    override fun invoke(it: Fragment): Boolean {
        return it is HomeFragment
    }
}
