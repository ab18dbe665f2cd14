/*
 * Adapts a no-argument reset function to a Unit-taking callback by invoking it.
 */
package com.rennero.stockmanagement.grn.scanning

class ResetAllDetailsCallback (
    private val resetLayout: () -> Unit
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        resetLayout.invoke()
    }
}
