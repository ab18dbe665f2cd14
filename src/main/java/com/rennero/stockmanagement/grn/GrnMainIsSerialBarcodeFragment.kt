/*
 * Fragment predicate that is true for any InwardInterstitialFragment, including the matrix filter
 * and combination screens.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment

object GrnMainIsSerialBarcodeFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is InwardInterstitialFragment
}
