/*
 * Ignores its Boolean input and passes only while StockManagementApplication.allowLogWriting is
 * true.
 */
package com.rennero.stockmanagement

internal object MainActivityWriteLogAllowedFilter : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = StockManagementApplication.allowLogWriting
}
