/*
 * On success, GetLicenseDetailsRealmAction fills in and saves the licenses on the given store, and
 * then that same store instance is emitted. A failure turns into an error carrying the error body
 * text.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

import retrofit2.Response

import rx.Observable

/**
 * Fetches License Details of current store selected and update DB
 */
internal class GetLicenseDetailsAction(private val storeInfo: StoreInfo, private val service: OnboardingService) :
        (Response<List<LicenseDetail>>) -> Observable<StoreInfo> {
    override fun invoke(response: Response<List<LicenseDetail>>): Observable<StoreInfo> {
        if (response.isSuccessful) {
            Utils.realmDefaultInstance(GetLicenseDetailsRealmAction(response, storeInfo, service))

            // Emits the store object that the realm action updated in place.
            return Observable.just(storeInfo)
        } else {
            return Observable.error(RuntimeException(response.errorBody()?.string() ?: ""))
        }
    }
}
