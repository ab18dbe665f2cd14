package com.rennero.stockmanagement.util

/**
 * Implementations decide what a click at the given position does.
 */
interface SwipeControllerActions {
    fun onClicked(position: Int)
}
