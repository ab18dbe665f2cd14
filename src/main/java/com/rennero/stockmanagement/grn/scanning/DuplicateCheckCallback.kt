/*
 * Function object that passes the duplicate-check result unchanged to the wrapped isDuplicate
 * callback.
 */
package com.rennero.stockmanagement.grn.scanning

class DuplicateCheckCallback (
    private val isDuplicate: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(validation: Boolean) {
        isDuplicate.invoke(validation)
    }
}
