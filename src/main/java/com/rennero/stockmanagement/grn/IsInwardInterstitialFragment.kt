/*
 * Fragment predicate that returns true only for an InwardInterstitialFragment instance, subclasses
 * included, and false for every other fragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment

internal object IsInwardInterstitialFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is InwardInterstitialFragment
    }
}
