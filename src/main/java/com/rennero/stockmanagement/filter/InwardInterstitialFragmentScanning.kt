/*
 * No-argument callback that starts the scanning fragment on the host MainActivity with the bundle
 * captured at construction.
 */
package com.rennero.stockmanagement.filter

import android.os.Bundle
import com.rennero.stockmanagement.MainActivity

internal class InwardInterstitialFragmentScanning(
    private val fragment: InwardInterstitialFragment,
    private val bundle: Bundle,
) : () -> Unit {
    /**
     * The fragment's activity must be a MainActivity, or the cast throws.
     */
    override fun invoke() {
        (fragment.activity as MainActivity<*>).startScanningFragment(bundle)
    }
}
