/*
 * Saves the division list from a successful response and then re-emits the mode/store pair it was
 * built with. Otherwise it emits an error carrying the error body text, which is empty if there is
 * no body.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.util.Utils

import retrofit2.Response

import rx.Observable

/**
 * Fetches division details of current store selected and update DB
 */
internal class GetDivisionDetailsAction(private val modeStorePair: Pair<String, StoreInfo>) :
        (Response<List<Division>>) -> Observable<Pair<String, StoreInfo>> {
    override fun invoke(response: Response<List<Division>>): Observable<Pair<String, StoreInfo>> {
        if (response.isSuccessful) {
            Utils.realmDefaultInstance(GetDivisionDetailsRealmAction(response))

            // The save leaves the pair untouched; it is only forwarded to the next step.
            return Observable.just(modeStorePair)
        } else {
            return Observable.error(RuntimeException(response.errorBody()?.string() ?: ""))
        }
    }
}
