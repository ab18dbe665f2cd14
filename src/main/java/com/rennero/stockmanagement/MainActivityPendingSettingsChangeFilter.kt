/*
 * Passes every string that differs from Constants.NO_SET_MODE; equal values are dropped.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants

internal object MainActivityPendingSettingsChangeFilter : (String) -> Boolean {
    override fun invoke(it: String) = it != Constants.NO_SET_MODE
}
