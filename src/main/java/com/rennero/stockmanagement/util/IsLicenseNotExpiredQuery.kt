/*
 * Decides whether the custom license with the given code is still valid on a given date. The store
 * passed in is used, or, when its customerId is "", the one found by the customer id in shared
 * preferences. If that lookup also fails, a new StoreInfo() is used. The expiry is parsed with the
 * year-month-day pattern, and both dates are reformatted with the caller's dateFormat and compared
 * as strings.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.StoreInfo
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IsLicenseNotExpiredQuery(
    private val storeDetails: StoreInfo,
    private val dateFormat: SimpleDateFormat,
    private val date: Date,
    private val licenseCode: String
) : (Realm) -> Boolean {

    override fun invoke(realm: Realm): Boolean {

        val storeDetails = if (storeDetails.customerId == "") {
            val customerId =
                Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")
            realm.where(StoreInfo::class.java)
                .equalTo("customerId", customerId)
                .findFirst() ?: StoreInfo()
        } else {
            storeDetails
        }

        val licenseInfoData =
            storeDetails.customLicenses.filter { it.code == licenseCode }

        // A missing license counts as expired, and with duplicate codes only the first match is
        // checked.
        if (licenseInfoData.isNotEmpty()) {
            val resultDate =
                SimpleDateFormat(
                    Constants.DATE_FORMAT_YEAR_MONTH_DAY,
                    Locale.ENGLISH
                ).parse(licenseInfoData[0].expiryDate)
            val expiryDate = dateFormat.format(resultDate!!)
            val currentDate = dateFormat.format(date)
            // String order matches date order only if dateFormat puts larger fields first. An
            // expiry equal to the current date counts as not expired.
            if (expiryDate.compareTo(currentDate) < 0) {
                return false
            }
            return true
        } else {
            return false
        }
    }
}
