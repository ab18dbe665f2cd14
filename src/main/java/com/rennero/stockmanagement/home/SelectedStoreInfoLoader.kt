/*
 * Returns the selected store and its license for licenseCode by running SelectedStoreInfoQuery
 * through Utils.realmDefaultInstance; the Unit argument is unused.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.Utils

internal class SelectedStoreInfoLoader(private val licenseCode: String) : (Unit) -> Pair<StoreInfo, LicensesInfo> {
    override fun invoke(p1: Unit): Pair<StoreInfo, LicensesInfo> {
        return Utils.realmDefaultInstance(SelectedStoreInfoQuery(licenseCode))
    }
}
