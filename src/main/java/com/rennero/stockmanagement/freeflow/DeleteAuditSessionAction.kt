/*
 * When invoked, asks the fragment's delegate to delete the audit session of whichever location
 * Utils holds as selected at that moment.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.util.Utils

internal class DeleteAuditSessionAction(private val fragment: FreeFlowFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.delegate.deleteAuditSession(Utils.selectedLocation.locationId)
    }
}
