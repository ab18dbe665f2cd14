package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import priroRia.PriroRiaFragment

/**
 * True for PriroRiaFragment and any subclass, via an is check.
 */
internal object PriroRiaMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is PriroRiaFragment
    }
}
