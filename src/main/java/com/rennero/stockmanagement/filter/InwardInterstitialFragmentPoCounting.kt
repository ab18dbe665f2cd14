/*
 * No-argument callback that starts a new counting fragment from the Bundle held in the captured
 * pair.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity

internal class InwardInterstitialFragmentPoCounting(
    private val fragment: InwardInterstitialFragment,
    private val poBundle: Pair<Bundle, Boolean>,
) : () -> Unit {
    /**
     * Only the pair's Bundle is used; its Boolean is not read, and false is passed instead.
     */
    override fun invoke() {
        (fragment.activity as MainActivity<*>).startNewCountingFragment(poBundle.first, false)
    }
}
