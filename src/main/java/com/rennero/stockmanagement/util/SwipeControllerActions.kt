package com.rennero.stockmanagement.util

/**
 * Subclasses decide what a click at the given position does.
 */
abstract class SwipeControllerActions {
    abstract fun onClicked(position: Int)
}
