/*
 * Passes only lists with at least two strings, so empty and single-item lists are rejected.
 */
package com.rennero.stockmanagement

private object MainActivityInstockModePairFilter : (MutableList<String>) -> Boolean {
    override fun invoke(it: MutableList<String>) = it.size > 1
}
