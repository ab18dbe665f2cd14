/*
 * Fragment predicate that is true for any InwardInterstitialFragment, whichever mode it was built
 * with.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment

object GrnMainIsMatrixCombinationFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is InwardInterstitialFragment
}
