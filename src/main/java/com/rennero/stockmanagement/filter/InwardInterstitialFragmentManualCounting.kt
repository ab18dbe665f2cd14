/*
 * No-argument callback that starts a new counting fragment on the host activity from the captured
 * bundle, passing false.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity

internal class InwardInterstitialFragmentManualCounting(
    private val fragment: InwardInterstitialFragment,
    private val bundle: Bundle,
) : () -> Unit {
    /**
     * The fragment's activity must be a MainActivity, or the cast throws.
     */
    override fun invoke() {
        (fragment.activity as MainActivity<*>).startNewCountingFragment(bundle, false)
    }
}
