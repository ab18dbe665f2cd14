/*
 * Returns every location the current edition may see, by running AllLocationsQuery through
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils

internal object AllLocationsAction : (Unit) -> List<Location> {
    override fun invoke(unit: Unit) : List<Location> {
        return Utils.realmDefaultInstance(AllLocationsQuery)
    }
}
