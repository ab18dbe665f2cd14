/*
 * Ignores its Unit input and passes only while StockManagementApplication.allowLogWriting is true.
 */
package com.rennero.stockmanagement

internal object MainActivitySendPendingSyncLogAllowedFilter : (Unit) -> Boolean {
    override fun invoke(it: Unit) = StockManagementApplication.allowLogWriting
}
