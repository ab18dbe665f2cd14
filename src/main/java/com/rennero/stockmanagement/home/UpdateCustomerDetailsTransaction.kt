/*
 * Saves customer details and marks the customer's store as selected in one Realm transaction,
 * copying license facts into preferences along the way. Product licenses are given ids before the
 * copy, then the StoreInfo for the saved customer id is read, or created, to pick up license type
 * and expiry. The same CustomerInfo object is returned.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale

internal class UpdateCustomerDetailsTransaction(private val customerInfo: CustomerInfo,
                                                private val service: HomeService) : (Realm) -> CustomerInfo {
    override fun invoke(realm: Realm): CustomerInfo {
        realm.executeTransaction {
            val customerId = Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")
            customerInfo.productList.forEach { product ->
                product.storeUrl.forEach { service.updateLicenseInfoID(it) }
                product.demoUrl!!.customLicenses.forEach {
                    // Ids join demo customer id and code, e.g. "D1" and "ST" give "D1:ST", so the
                    // same code under different demo customers stays distinct; demoUrl must be
                    // non-null for every product.
                    it.id = product.demoUrl!!.demoCustomerId + ":" + it.code
                }
            }
            realm.copyToRealmOrUpdate(customerInfo)

            var storeInfoList = realm.where(StoreInfo::class.java)
                    .equalTo("customerId", customerId).findFirst()
            if (storeInfoList == null) {
                // When no row matches, a new StoreInfo is built and still saved as selected below.
                storeInfoList = StoreInfo()
            }
            val stockTakeLicenseList = storeInfoList.customLicenses.filter { customLicense -> customLicense.code == Constants.STOCK_TAKE_LICENSE_CODE }
            if (stockTakeLicenseList.isNotEmpty()) {
                // Only the first license with the stock-take code supplies the user type.
                Utils.setSharedPrefStr(Constants.STOCK_TAKE_APP_LICENSE_TYPE, stockTakeLicenseList[0].userType)
            }
            if (storeInfoList.appLicenseType != Constants.USER_TYPE_DEMO && storeInfoList.appExpiryDate != null && storeInfoList.appExpiryDate!!.isNotBlank()) {
                // A suffix of 23:59:59.000000 is appended so the parsed moment is the end of that
                // day; the Date's default toString() text, not the original string, is stored.
                Utils.setSecureSharedPreferences(Constants.LICENSE_END_DATE_RANGE, SimpleDateFormat(Constants.LICENSE_END_DATE_RANGE_FORMAT, Locale.ENGLISH)
                        .parse(storeInfoList.appExpiryDate + " 23:59:59.000000").toString())
            }
            storeInfoList.selected = true
            realm.copyToRealmOrUpdate(storeInfoList)
        }

        return customerInfo
    }
}
