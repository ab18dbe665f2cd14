/*
 * Finds the StoreInfo flagged selected and, among its customLicenses, the one whose code equals
 * licenseCode, returning both passed through evict. When no license matches, a new empty
 * LicensesInfo takes its place, so the pair holds no nulls; with no selected store, the !! throws.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.evict
import io.realm.Realm

internal class SelectedStoreInfoQuery(private val licenseCode: String) : (Realm) -> Pair<StoreInfo, LicensesInfo> {
    override fun invoke(realm: Realm): Pair<StoreInfo, LicensesInfo> {
        val selectedStoreInfo = realm.where(StoreInfo::class.java).equalTo("selected", true).findFirst()!!
        val selectedLicenseInfo = selectedStoreInfo.customLicenses.filter { it.code == licenseCode }
        if (selectedLicenseInfo.isNotEmpty()) {
            // If several licenses share the code, only the first is returned.
            return Pair(evict(realm, selectedStoreInfo), evict(realm, selectedLicenseInfo[0]))
        } else {
            return Pair(evict(realm, selectedStoreInfo), evict(realm, LicensesInfo()))
        }
    }
}
