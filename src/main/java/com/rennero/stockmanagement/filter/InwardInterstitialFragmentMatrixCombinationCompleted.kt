/*
 * No-argument callback that reports the captured session data list to the host activity's session
 * executor as a completed product.
 */
package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.SessionData

internal class InwardInterstitialFragmentMatrixCombinationCompleted(
    private val fragment: InwardInterstitialFragment,
    private val list: List<SessionData>
) : () -> Unit {
    /**
     * The fragment's activity must be an InstockMainActivity, or the cast throws.
     */
    override fun invoke() {
        (fragment.activity as InstockMainActivity).sessionExecutor.onCompletedProduct(list)
    }
}
