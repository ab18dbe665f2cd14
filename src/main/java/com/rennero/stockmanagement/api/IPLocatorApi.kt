/*
 * Declares one bodiless POST to iplocator.php whose result is emitted as an IPLocatorResponse.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.onboarding.IPLocatorResponse

import retrofit2.http.POST

import rx.Observable

interface IPLocatorApi {
    @POST("iplocator.php")
    fun getLocation() : Observable<IPLocatorResponse>
}
