/*
 * Callback with no arguments that tells the given CameraFragment to present its showcase sequence.
 */
package com.rennero.stockmanagement.scanning

internal class CameraFragmentOnViewCreatedAction(private val fragment: CameraFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.presentShowcaseSequence()
    }
}
