/*
 * Saves the locations returned by the server and then passes the mode and store pair on unchanged.
 * A failed response becomes an error whose message is the error body, or empty text when there is
 * none.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.util.Utils
import retrofit2.Response
import rx.Observable

internal class LocationResponseHandler(private val modeStorePair: Pair<String, StoreInfo>) : (Response<List<Location>>) -> Observable<Pair<String, StoreInfo>> {
    override fun invoke(response: Response<List<Location>>): Observable<Pair<String, StoreInfo>> {
        if (response.isSuccessful) {
            val locations = response.body()!!
            // The first location becomes the default for stock take and SP verify
            locations[0].selected = true
            locations[0].spVerifySelected = true
            // The save completes before the pair is emitted, so later steps can read the stored
            // locations.
            Utils.realmDefaultInstance(LocationsSaveAction(locations))
            return Observable.just(modeStorePair)
        } else {
            return Observable.error(RuntimeException(response.errorBody()?.string() ?: ""))
        }
    }
}
