/*
 * Turns each license detail into a LicensesInfo and derives the store's user type and app expiry
 * date from that list through the service. The licenses and the store are then saved in one
 * transaction.
 */
package com.rennero.stockmanagement.onboarding

import io.realm.Realm

import retrofit2.Response

/**
 * Fetches License Details of current store selected and update DB
 */
internal class GetLicenseDetailsRealmAction(private val response: Response<List<LicenseDetail>>,
                                            private val storeInfo: StoreInfo,
                                            private val service: OnboardingService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // A null body leaves this list empty, yet the user type and expiry are still
            // recomputed from it and the store is still saved.
            val licensesInfoList = ArrayList<LicensesInfo>()

            response.body()?.forEach { licenseDetail ->
                val licenseInfo = LicensesInfo().apply {
                    // The id joins the customer id and the license code; for example, customer
                    // "C1" with code "L2" gives "C1:L2", so repeating the call for the same
                    // license yields the same id.
                    id = "${storeInfo.customerId}:${licenseDetail.customLicenseCode}"
                    code = licenseDetail.customLicenseCode
                    name = licenseDetail.customLicenseName
                    expiryDate = licenseDetail.cloudExpiryDateFormat
                    installedDate = licenseDetail.installDate
                    licenseCount = licenseDetail.licenseCount.toString()
                    userType = licenseDetail.licenseType
                }

                licensesInfoList.add(licenseInfo)
            }

            storeInfo.userType = service.getUserType(licensesInfoList)
            // Appends to the store's existing licenses rather than replacing them.
            storeInfo.customLicenses.addAll(licensesInfoList)
            storeInfo.appExpiryDate = service.getMaxOfExpiryDate(licensesInfoList)

            realm.copyToRealmOrUpdate(licensesInfoList)
            realm.copyToRealmOrUpdate(storeInfo)
        }
    }
}
