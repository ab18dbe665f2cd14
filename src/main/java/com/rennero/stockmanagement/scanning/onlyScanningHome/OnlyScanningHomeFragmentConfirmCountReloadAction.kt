/*
 * Reload callback that simply re-runs the fragment's getSessionData when invoked.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

internal class OnlyScanningHomeFragmentConfirmCountReloadAction(private val fragment: OnlyScanningHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getSessionData()
    }
}
