/*
 * Declares two authentication POSTs: a credential login sent as a request body, and a QR token
 * check.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.onboarding.AuthServiceLoginRequest
import com.rennero.stockmanagement.onboarding.AuthServiceLoginResponse
import com.rennero.stockmanagement.onboarding.QRScanResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface AuthServiceApi {
    @POST("auth/authenticate")
    fun fetchAuthToken(@Body authServiceLoginRequest: AuthServiceLoginRequest) : Observable<Response<AuthServiceLoginResponse>>

    /**
     * The scanned code travels as the access_token query parameter with no body, and wrapping the
     * result in Response lets callers read non-2xx statuses as values rather than stream errors.
     */
    @POST("identity/qr/verify-token-create-session")
    fun validateQRScan(@Query("access_token") qrCode: String) : Observable<Response<QRScanResponse>>
}
