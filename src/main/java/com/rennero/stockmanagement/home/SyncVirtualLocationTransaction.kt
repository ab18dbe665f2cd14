/*
 * Replaces all stored virtual locations with the given list in one Realm transaction and keeps the
 * saved stock-take location consistent with the selected parent location. Shared preferences are
 * updated inside the transaction, before the copy, and the method returns the updated-status
 * constant.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class SyncVirtualLocationTransaction(private val virtualLocations: List<VirtualLocation>,
                                              private val selectedLocation: Location) : (Realm) -> String {
    override fun invoke(realm: Realm): String {
        realm.executeTransaction {
            // Deleting every VirtualLocation first means entries absent from the new list do not
            // survive the sync.
            realm.delete(VirtualLocation::class.java)
            val sharedPreferences = Utils.sharedPreferences()
            val currentStockTakeLocation = sharedPreferences.getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!

            // Only mapped children of the selected location with status 1 count; for example, a
            // mapped child with status 0 still leads to the parent name being saved.
            val isMappedExist = virtualLocations.any { it.parentLocationId == selectedLocation.locationId && it.status == 1 && it.isMapped }

            // Without any mapped virtual location the parent location becomes the stock take location;
            // otherwise the saved one is cleared when it is no longer mapped.
            if (!isMappedExist) {
                Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, selectedLocation.locationName)
            } else {
                // The saved name is checked under the same three conditions, so a same-named
                // location under another parent does not keep it.
                val isCurrentStockTakeLocationMapped = virtualLocations.any {
                    it.virtualLocationName == currentStockTakeLocation &&
                            it.parentLocationId == selectedLocation.locationId && it.status == 1 && it.isMapped
                }

                if (!isCurrentStockTakeLocationMapped) {
                    Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
                }
            }
            realm.copyToRealmOrUpdate(virtualLocations)
        }
        return Constants.VIRTUAL_LOCATION_UPDATED
    }
}
