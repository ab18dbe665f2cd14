/*
 * Ignores its input, marks the captured location as selected through the Realm transaction, and
 * returns the captured location.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils

private class OnboardingServiceSelectLocationMapper(private val location: Location) : (Location) -> Location {
	override fun invoke(it: Location): Location {
		Utils.realmDefaultInstance(OnboardingServiceSelectLocationTransaction(location))
		return location
	}
}
