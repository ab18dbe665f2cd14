/*
 * Marks the locations with the given ids as employee-mapped and moves both selection flags to the
 * first of them. All of this runs in one Realm transaction.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location

import io.realm.Realm

class UpdateEmployeeMappedLocations(
    private val locationIds: List<Long>
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // An empty id list skips the query, so the transaction only clears the earlier selections.
        val employeeMappedLocationsQuery = if (locationIds.isEmpty()) emptyList<Location>() else realm.where(Location::class.java)
            .`in`("locationId", locationIds.toTypedArray()).findAll()

        // Looked up before the transaction; only the first row holding each flag is cleared, so
        // any other rows still flagged keep the flag.
        val previousMultiSelectedLocation =
            realm.where(Location::class.java).equalTo("selected", true).findFirst()
        val previousSingleSelectedLocation =
            realm.where(Location::class.java).equalTo("spVerifySelected", true).findFirst()

        val asyncTransaction = {
            previousMultiSelectedLocation?.selected = false
            previousSingleSelectedLocation?.spVerifySelected = false

            employeeMappedLocationsQuery.forEach { it.employeeMappedLocation = true }

            // The first mapped location becomes the default selection
            employeeMappedLocationsQuery.firstOrNull()?.selected = true
            employeeMappedLocationsQuery.firstOrNull()?.spVerifySelected = true

            realm.copyToRealmOrUpdate(employeeMappedLocationsQuery)
        }

        realm.executeTransaction { asyncTransaction.invoke() }
    }
}
