/*
 * Keeps the license codes of registrations whose status equals the success constant, ignoring
 * case. The transaction marks those menus, and the original mode/store pair is passed on
 * unchanged.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.RegisterDevice
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class OnboardingServiceMarkRegisteredMenusMapper(private val modeStorePair: Pair<String, StoreInfo>) : (List<RegisterDevice>) -> Pair<String, StoreInfo> {
	override fun invoke(it: List<RegisterDevice>): Pair<String, StoreInfo> {
		Utils.realmDefaultInstance(OnboardingServiceMarkRegisteredMenusTransaction(it.filter { it.deviceRegistrationStatus.equals(
				Constants.RESPONSE_STATUS_SUCCESS, ignoreCase = true) }.map { it.customLicenseCode }))
		return modeStorePair
	}
}
