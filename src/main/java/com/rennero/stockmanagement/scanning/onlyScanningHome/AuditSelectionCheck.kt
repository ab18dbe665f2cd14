/*
 * Reads the currently selected location and runs the Realm audit-type check for it on the default
 * Realm instance, returning that check's Boolean result.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils

internal class AuditSelectionCheck(val selectedAuditType: String) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        val selectedLocation: Location = Utils.getSelectedLocation()
        return Utils.realmDefaultInstance(
                AuditSelectionRealmCheck(selectedLocation,
                        selectedAuditType))
    }
}
