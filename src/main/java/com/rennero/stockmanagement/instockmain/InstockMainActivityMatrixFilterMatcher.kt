/*
 * Predicate that is true for any InwardInterstitialFragment, whichever screen that fragment is
 * showing.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment

internal object InstockMainActivityMatrixFilterMatcher : Function1<Fragment, Boolean> {
    override fun invoke(it: Fragment): Boolean {
        return it is InwardInterstitialFragment
    }
}
