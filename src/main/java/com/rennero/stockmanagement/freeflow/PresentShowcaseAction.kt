/*
 * When invoked, starts the fragment's showcase sequence.
 */
package com.rennero.stockmanagement.freeflow

internal class PresentShowcaseAction(private val fragment: FreeFlowFragment) : () -> Unit {
    override fun invoke() {
        fragment.presentShowcaseSequence()
    }
}
