/*
 * In one Realm transaction, flags each drawer menu whose license code is in the list as
 * device-mapped and records a product version preference. An empty list throws
 * IllegalStateException carrying the device-count-exceeded code, and Realm cancels the
 * transaction.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class OnboardingServiceMarkRegisteredMenusTransaction(private val successStatus: List<String>) : (Realm) -> Unit {
	override fun invoke(realm: Realm) {
		realm.executeTransaction {
			if (successStatus.isNotEmpty()) {
				realm.where(DrawerMenus::class.java).`in`("licenseCode", successStatus.toTypedArray()).findAll().forEach { menu -> menu.menuDeviceMapped = true }
				Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_APP_PRODUCT_VERSION, "1.2.65")
			} else {
				throw IllegalStateException(Constants.ERROR_DEVICE_COUNT_EXCEED.toString())
			}
		}
	}
}
