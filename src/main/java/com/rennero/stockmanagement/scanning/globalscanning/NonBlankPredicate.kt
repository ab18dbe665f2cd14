/*
 * Accepts a string only if it has a non-whitespace character.
 */
package com.rennero.stockmanagement.scanning.globalscanning

private object NonBlankPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = !it.isBlank()
}
