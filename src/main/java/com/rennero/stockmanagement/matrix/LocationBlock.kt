/*
 * Fetches the Location records for a list of ids by running LocationRealmBlock through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils

internal class LocationBlock(private val locationIds: List<Long>) : (Unit) -> List<Location> {

    override fun invoke(unit: Unit): List<Location> {
        return Utils.realmDefaultInstance(LocationRealmBlock(locationIds))
    }
}
