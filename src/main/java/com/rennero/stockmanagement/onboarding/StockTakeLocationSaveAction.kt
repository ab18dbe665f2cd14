/*
 * Resets the virtual locations and records which location name stock take and SP verify start
 * with. Inside one transaction it clears every VirtualLocation and reads the Location flagged
 * selected. It then asks OnboardingService for a default name when virtual locations exist, or
 * falls back to that Location's name.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class StockTakeLocationSaveAction (private val virtualLocations: List<VirtualLocation>?,
                             private val service: OnboardingService): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { realm1 ->
            realm.delete(VirtualLocation::class.java)
            // The !! throws if no Location is flagged selected, for example before
            // LocationResponseHandler has marked the first one.
            val defaultLocation = realm.where(Location::class.java).equalTo("selected", true).findFirst()!!
            val defaultVirtualLocationName: String
            // The !! throws on a null list. An empty list skips the service and uses the default
            // Location's own name.
            if(virtualLocations!!.isNotEmpty()) {
                defaultVirtualLocationName = service.updateDefaultVirtualLocation(virtualLocations = virtualLocations, locations = defaultLocation, realm = realm)
            } else {
                defaultVirtualLocationName = defaultLocation.locationName
            }
            // Both current-location preferences receive the same name.
            Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, defaultVirtualLocationName)
            Utils.setSharedPrefStr(Constants.CURRENT_SP_VERIFY_LOCATION, defaultVirtualLocationName)
        }
    }
}
