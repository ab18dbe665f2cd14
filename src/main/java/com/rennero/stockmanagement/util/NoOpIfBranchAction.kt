/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.rennero.stockmanagement.util

object NoOpIfBranchAction : () -> Unit {

    override fun invoke() {
        // Do nothing.
    }
}
