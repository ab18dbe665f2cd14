/*
 * Marks one Location as chosen among all stored locations and returns the input unchanged, so it
 * can be used as a map step. In one transaction, each stored location's flag is set from an id
 * match. The flag is selected for the STOCK_TAKE menu and spVerifySelected for any other menu.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class SetLocationMapper(private val menu: String) : (Location) -> Location {

    override fun invoke(location: Location): Location {
        Utils.realmDefaultInstance { realm ->
            val locations = realm.where(Location::class.java).findAll()

            realm.executeTransaction {
                if (menu == Constants.STOCK_TAKE) {
                    locations.forEach {
                        // Choosing id 7 sets the flag true on id 7 and false on every other row.
                        it.selected = it.locationId == location.locationId
                    }
                } else {
                    locations.forEach {
                        it.spVerifySelected = it.locationId == location.locationId
                    }
                }
            }
        }

        return location
    }

}
