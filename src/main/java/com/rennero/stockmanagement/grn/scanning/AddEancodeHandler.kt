/*
 * Adapts a Unit callback so each call runs the fragment's addEancode.
 */
package com.rennero.stockmanagement.grn.scanning

internal class AddEancodeHandler(private val fragment: GRNScanningBaseFragment<*>) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.addEancode()
    }
}
