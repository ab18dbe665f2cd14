/*
 * Nests one StoreInfo under one ProductInfo under a new CustomerInfo, so the whole tree is saved
 * through the customer in one call.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import retrofit2.Response

/**
 * Builds the selected store from the license response and saves it under a dummy customer
 */
internal object FetchLicenseDetailsAction : (Response<List<LicenseDetail>>) -> StoreInfo {
    override fun invoke(response: Response<List<LicenseDetail>>): StoreInfo {
        val customerInfo = CustomerInfo()
        val productInfo = ProductInfo()
        val storeInfo = StoreInfo()

        // On a failed response the store is still built and saved, only without licenses.
        if (response.isSuccessful) {
            // A successful response with no body throws here; each detail becomes one LicensesInfo
            // holding only the code, expiry date and user type.
            response.body()!!.forEach { licenseDetail ->
                val licenseInfo = LicensesInfo().apply {
                    code = licenseDetail.customLicenseCode
                    expiryDate = licenseDetail.cloudExpiryDateFormat
                    userType = licenseDetail.licenseType
                }

                storeInfo.customLicenses.add(licenseInfo)
            }
        }

        // The customer id comes from shared preferences and is an empty string when unset.
        storeInfo.customerId = Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")!!
        storeInfo.selected = true

        productInfo.storeUrl.add(storeInfo)

        customerInfo.productList.add(productInfo)

        Utils.realmDefaultInstance(SaveDummyCustomerAction(customerInfo))

        // Returns the in-memory store built above, not the copy that the save writes to Realm.
        return customerInfo.productList.first()!!.storeUrl.first()
    }
}
