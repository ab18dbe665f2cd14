/*
 * Marks which virtual locations the current user may use, then hands the list to
 * SyncVirtualLocationTransaction on the default Realm and returns its status string.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal object SyncVirtualLocation : (List<VirtualLocation>) -> String {
    override fun invoke(virtualLocations: List<VirtualLocation>): String {
        // The flag is stored as text and defaults to "false"; toBoolean() yields true only for
        // "true" ignoring case, so any other value marks every location as mapped.
        val enableEmpMapping = Utils.sharedPreferences().getString(Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP, "false")!!
        if (enableEmpMapping.toBoolean()) {
            virtualLocations.forEach {
                // Locations are only ever set to mapped here, never cleared; a location counts as
                // mapped when any of its employees has exactly the saved user name.
                if (it.employees.any { it.employeeName == Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "") }) {
                    it.isMapped = true
                }
            }
        } else {
            virtualLocations.forEach {
                it.isMapped = true
            }
        }
        val selectedLocation = Utils.getSelectedLocation()
        return Utils.realmDefaultInstance(SyncVirtualLocationTransaction(virtualLocations, selectedLocation))
    }
}
