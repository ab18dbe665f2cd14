/*
 * Fragment predicate that is true for any InwardInterstitialFragment, including the combination
 * and serial barcode screens.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment

object GrnMainIsMatrixFilterFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is InwardInterstitialFragment
}
