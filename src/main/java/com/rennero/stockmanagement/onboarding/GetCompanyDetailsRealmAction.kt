package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Company

import io.realm.Realm

import retrofit2.Response

/**
 * Fetches company details of current store selected and update DB
 */
internal class GetCompanyDetailsRealmAction(private val modeStorePair: Pair<String, StoreInfo>,
                                            private val response: Response<List<Company>>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Get Shop Name from Company Name Get Call QR Scanned Case
        if (modeStorePair.second.qrScanned)
            // Only QR-scanned stores take their name from the first company; an empty or null body
            // gives an empty name.
            modeStorePair.second.shopName = response.body()?.firstOrNull()?.companyName ?: ""

        // Companies and store are written in one transaction, so both commit or neither does.
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(response.body())
            realm.copyToRealmOrUpdate(modeStorePair.second)
        }
    }
}
