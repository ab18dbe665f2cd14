/*
 * No-argument callback that starts the cart fragment for the fragment's header id on the host
 * MainActivity.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.util.Utils

internal class InwardInterstitialFragmentOpenCart(
    private val fragment: InwardInterstitialFragment,
) : () -> Unit {
    override fun invoke() {
        // The cart start is handed as a lambda to Utils.checkFragmentInActivity together with the
        // fragment's screen type.
        Utils.checkFragmentInActivity(fragment, {
            (fragment.activity as MainActivity<*>).startCartFragment(fragment.headerId)
        }, fragment.screenType)
    }
}
