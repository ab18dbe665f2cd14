/*
 * Saves a successful company response and the paired store through GetCompanyDetailsRealmAction,
 * then passes the mode/store pair on; a failed response becomes an Observable error instead.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.util.Utils

import retrofit2.Response

import rx.Observable

/**
 * Fetches company details of current store selected and update DB
 */
internal class GetCompanyDetailsAction(private val modeStorePair: Pair<String, StoreInfo>) :
        (Response<List<Company>>) -> Observable<Pair<String, StoreInfo>> {
    override fun invoke(response: Response<List<Company>>): Observable<Pair<String, StoreInfo>> {
        if (response.isSuccessful) {
            Utils.realmDefaultInstance(GetCompanyDetailsRealmAction(modeStorePair, response))

            return Observable.just(modeStorePair)
        } else {
            // The error message is the text of the response's error body, or empty when there is
            // none.
            return Observable.error(RuntimeException(response.errorBody()?.string() ?: ""))
        }
    }
}
