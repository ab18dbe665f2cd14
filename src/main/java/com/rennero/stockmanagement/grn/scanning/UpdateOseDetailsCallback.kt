/*
 * Passes each Unit invocation straight to the wrapped updatedEvent function.
 */
package com.rennero.stockmanagement.grn.scanning

class UpdateOseDetailsCallback (private val updatedEvent: (Unit) -> Unit) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        updatedEvent(unit)
    }
}
