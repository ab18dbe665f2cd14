/*
 * Matches any ExpiryFragment, including subclasses, via an is check; other fragments return false.
 */
package com.rennero.stockmanagement.stockPicking

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.expiry.ExpiryFragment

internal object StockPickLandingMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is ExpiryFragment
    }
}
