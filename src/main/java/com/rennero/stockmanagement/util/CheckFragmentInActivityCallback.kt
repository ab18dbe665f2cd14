/*
 * A no-op callback that takes no arguments and returns Unit.
 */
package com.rennero.stockmanagement.util

internal object CheckFragmentInActivityCallback :
    Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
