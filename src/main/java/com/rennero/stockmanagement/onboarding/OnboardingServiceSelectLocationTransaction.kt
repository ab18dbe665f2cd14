/*
 * In one transaction, sets selected on every stored location to whether its id equals the given
 * location's id, so only matching locations stay selected. It then writes the list back.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import io.realm.Realm

internal class OnboardingServiceSelectLocationTransaction(private val location: Location) : (Realm) -> Unit {
	override fun invoke(realm: Realm) {
		realm.executeTransaction {
			val locations = realm.where(Location::class.java).findAll()
			locations.map { it.selected = it.locationId == location.locationId }
			realm.copyToRealmOrUpdate(locations)
		}
	}
}
