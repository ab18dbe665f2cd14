/*
 * Stateless predicate that is true exactly when the given fragment is an ItemFilterFragment,
 * checked by runtime type alone.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.freeflow.ItemFilterFragment

internal object InstockMainActivityItemFilterMatcher : Function1<Fragment, Boolean> {
    /**
     * Matches any ItemFilterFragment instance, subclasses included.
     */
    override fun invoke(it: Fragment): Boolean {
        return it is ItemFilterFragment
    }
}
