/*
 * Reads Location records from a Realm and returns them after passing them through evictResult.
 * When Utils.isProfessional holds, the broad query is replaced by one filtered on the stored
 * company's companyId.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

internal object AllLocationsQuery : (Realm) -> List<Location> {
    override fun invoke(realm: Realm): List<Location> {
        var allLocations = realm.where(Location::class.java).findAll()
        // Professional edition only lists the locations of the stored company
        if (Utils.isProfessional()) {
            // Uses the first Company found. The !! throws if professional mode is active before
            // any Company has been saved, for example by StockTakerCompanySaveAction.
            val company = realm.where(Company::class.java).findFirst()!!
            allLocations = realm.where(Location::class.java)
                .equalTo("companyId", company.companyId)
                .findAll()
        }
        return evictResult(realm, allLocations)
    }
}
