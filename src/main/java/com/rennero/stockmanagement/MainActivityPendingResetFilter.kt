/*
 * Passes every string that differs from Constants.NO_RESET_MODE; equal values are dropped.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants

internal object MainActivityPendingResetFilter : (String) -> Boolean {
    override fun invoke(it: String) = it != Constants.NO_RESET_MODE
}
