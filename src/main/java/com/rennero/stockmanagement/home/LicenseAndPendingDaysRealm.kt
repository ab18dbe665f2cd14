/*
 * Finds the license with the given code among the current customer's StoreInfo licenses and
 * returns it, passed through evict, together with a pending-day count. The count is the value
 * passed in, or is computed from the expiry date when pendingDays is -1.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LicenseAndPendingDaysRealm(private val pendingDays : Int, private val licenseCode : String) : (Realm) -> Pair<LicensesInfo, Long> {
    override fun invoke(realm: Realm): Pair<LicensesInfo, Long> {
        // The customer id comes from shared preferences, and a StoreInfo for it must exist for the
        // !! to pass.
        val customerId = Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY,"")
        val customLicenses = realm.where(StoreInfo::class.java).equalTo(
                "customerId", customerId).findFirst()!!.customLicenses
        var licenseInfo = customLicenses.filter { it.code == licenseCode }
        return if (licenseInfo.isNotEmpty()) {
            val finalPendingDay = if (pendingDays == -1) {
                val dateFormat = SimpleDateFormat(Constants.DATE_FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH)
                // Only the first matching license is used; an expiry 4.5 days ahead gives 4 after
                // truncation, plus 1, so 5.
                val endDate =dateFormat.parse(licenseInfo[0].expiryDate)
                val currentDate = Date()
                // milliseconds to days, counting the expiry day itself
                (endDate.time - currentDate.time) / 86400000 + 1
            }else {
                pendingDays.toLong()
            }
            Pair(evict(realm, licenseInfo[0]), finalPendingDay)
        } else {
            // An unknown code yields an empty LicensesInfo paired with -1.
            Pair(LicensesInfo(), -1L)
        }
    }
}
