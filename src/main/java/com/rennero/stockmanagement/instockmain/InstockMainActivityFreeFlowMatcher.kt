/*
 * Stateless predicate telling whether a given fragment is a FreeFlowFragment, decided by a runtime
 * type check only.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.freeflow.FreeFlowFragment

internal object InstockMainActivityFreeFlowMatcher : Function1<Fragment, Boolean> {
    /**
     * Matches any FreeFlowFragment instance, subclasses included.
     */
    override fun invoke(it: Fragment): Boolean {
        return it is FreeFlowFragment
    }
}
