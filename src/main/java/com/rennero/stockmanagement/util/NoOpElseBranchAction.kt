package com.rennero.stockmanagement.util

/**
 * A second no-op () -> Unit, behaving exactly like NoOpIfBranchAction.
 */
object NoOpElseBranchAction : () -> Unit {

    override fun invoke() {
        // Do nothing.
    }
}
