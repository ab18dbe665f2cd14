/*
 * Checks whether the StoreInfo for the customer id kept in shared preferences lists a custom
 * license with the given code.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.StoreInfo
import io.realm.Realm

class IsLicenseAvailableQuery(private val licenseCode: String) : (Realm) -> Boolean {

    override fun invoke(realm: Realm): Boolean {
        val customerId =
            Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")

        // The !! makes invoke throw NullPointerException when no StoreInfo row has that customer
        // id.
        return realm.where(StoreInfo::class.java)
            .equalTo("customerId", customerId)
            .findFirst()!!
            .customLicenses
            .filter { it.code == licenseCode }
            .isNotEmpty()
    }
}
