/*
 * Inside a given Realm, reads the license codes of all drawer menus and the stored store for the
 * pair's customer id. For stores not set up by QR scan, it replaces each custom license expiry
 * date that is not yet year-month-day with its alternate format and saves the licenses. Results go
 * out through the shared ref and list.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import kotlin.jvm.internal.Ref

private class OnboardingServiceCollectMenuLicensesRealmLambda(private val modeStorePair: Pair<String, StoreInfo>,
										private val licenseInfo: Ref.ObjectRef<List<LicensesInfo>>,
										private val service: OnboardingService,
										private val licenseCodes: ArrayList<String>
) : (Realm) -> Unit {
	override fun invoke(realm: Realm) {
		val licenseList = realm.where(DrawerMenus::class.java).findAll().map { drawerMenus -> drawerMenus.licenseCode }
		val storeInfo = realm.where(StoreInfo::class.java).equalTo("customerId", modeStorePair.second.customerId).findFirst()

		// findFirst gives null when no store has this customer id, and the !! then throws.
		if (!storeInfo!!.qrScanned) {
			realm.executeTransaction {
				storeInfo.customLicenses.filter { !service.isDateAlreadyFormat(it.expiryDate, Constants.DATE_FORMAT_YEAR_MONTH_DAY) }.map {
					it.expiryDate = it.samExpiryDateFormat
				}
				realm.copyToRealmOrUpdate(storeInfo.customLicenses)
			}
		}

		licenseInfo.element = storeInfo.customLicenses.filter { it.code in licenseList }
		// Codes are appended, so codes already in licenseCodes stay.
		licenseInfo.element.filter { Utils.isLicenseNotExpired(it.code, storeInfo) }.map { licenseCodes.add(it.code) }
	}
}
