/*
 * No-argument callback that asks the session executor's UI helper to start the matrix filter
 * screen for the fragment's product.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.instockmain.InstockMainActivity

internal class InwardInterstitialFragmentMatrixCombinationFilter(
    private val fragment: InwardInterstitialFragment,
) : () -> Unit {
    /**
     * The product is read from the fragment when the callback runs, not when it is built.
     */
    override fun invoke() {
        (fragment.activity as InstockMainActivity).sessionExecutor.uiHelper
            .startMatrixFilterFragment(fragment.product)
    }
}
