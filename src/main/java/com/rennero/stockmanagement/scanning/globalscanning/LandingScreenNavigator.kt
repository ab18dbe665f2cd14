/*
 * Starts the landing screen, passing the global scanning screen constant; the cast throws unless
 * the owner's activity is an InstockMainActivity.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants

internal class LandingScreenNavigator(private val owner: GlobalCameraFragment)
        : () -> Unit {
    override fun invoke() {
        (owner.activity as InstockMainActivity)
                .startLandingScreen(Constants.GLOBAL_SCANNING_SCREEN)
    }
}
