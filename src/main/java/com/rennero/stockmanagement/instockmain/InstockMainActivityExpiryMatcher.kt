/*
 * Stateless predicate that reports whether a given fragment is an ExpiryFragment, decided by a
 * runtime type check alone.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.expiry.ExpiryFragment

internal object InstockMainActivityExpiryMatcher : Function1<Fragment, Boolean> {
    /**
     * Matches any ExpiryFragment instance, subclasses included.
     */
    override fun invoke(it: Fragment): Boolean {
        return it is ExpiryFragment
    }
}
