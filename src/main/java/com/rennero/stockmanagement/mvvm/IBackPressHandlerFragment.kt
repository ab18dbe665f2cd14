/*
 * Declares a single callback for fragments that handle a back press.
 */
package com.rennero.stockmanagement.mvvm

interface IBackPressHandlerFragment {
    fun onBackPress()
}
