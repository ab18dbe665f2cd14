/*
 * When invoked, asks the fragment to reset its notification and audit type.
 */
package com.rennero.stockmanagement.freeflow

internal class ResetAuditTypeAction(private val fragment: FreeFlowFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.resetNotificationAndAuditType()
    }
}
