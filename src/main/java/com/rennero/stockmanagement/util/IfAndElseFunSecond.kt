package com.rennero.stockmanagement.util

/**
 * A second no-op () -> Unit, behaving exactly like IfAndElseFunFirst.
 */
object IfAndElseFunSecond : () -> Unit {

    override fun invoke() {
        // Do nothing.
    }
}
