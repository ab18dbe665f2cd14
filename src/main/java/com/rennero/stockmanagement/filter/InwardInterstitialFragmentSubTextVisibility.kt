/*
 * No-argument callback that calls subTextVisibility on the host InstockMainActivity.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.instockmain.InstockMainActivity

internal class InwardInterstitialFragmentSubTextVisibility(
    private val fragment: InwardInterstitialFragment,
) : () -> Unit {
    /**
     * The argument is fixed at true; this callback never passes false.
     */
    override fun invoke() {
        (fragment.activity as InstockMainActivity).subTextVisibility(true)
    }
}
