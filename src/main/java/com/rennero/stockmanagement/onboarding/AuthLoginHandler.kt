/*
 * Turns the cloud login response into either the store to continue with or a failed Observable. On
 * success it stores the auth token and a scheduler host derived from the store's customerId in
 * secure preferences, and the customerId in plain preferences, before emitting the store. On
 * failure it publishes the HTTP status to the app-wide smartErrors stream and then fails with the
 * error body's text.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import retrofit2.Response
import rx.Observable

internal class AuthLoginHandler(private val storeInfo: StoreInfo) :
    (Response<AuthServiceLoginResponse>) -> Observable<StoreInfo> {
    override fun invoke(response: Response<AuthServiceLoginResponse>): Observable<StoreInfo> {
        if (response.isSuccessful) {
            // The body()!! throws if a successful response carries no body.
            val authToken = response.body()!!.authToken
            Utils.setSecureSharedPreferences(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, authToken)

            // The scheduler host is built from the store's customerId through a format template,
            // so each customerId yields its own stored host.
            val schedulerAddress = "%s.cloudconnect.example".format(storeInfo.customerId)
            Utils.setSecureSharedPreferences(
                Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS,
                schedulerAddress
            )

            val customerId = storeInfo.customerId
            Utils.setSharedPrefStr(Constants.SHARED_PREF_CUSTOMER_ID_KEY, customerId)
            return Observable.just(storeInfo)
        } else {
            // A missing error body becomes an empty string, so the message then ends right after
            // the fixed prefix.
            val errorBody: String = response.errorBody()?.string() ?: ""
            val errorMessage = "Unable to authenticate with cloud server: $errorBody"
            val error = RuntimeException(errorMessage)

            // The status code is pushed to the shared smartErrors subject before the error is
            // returned, so its subscribers are told even if this chain handles the error itself.
            StockManagementApplication.Companion.smartErrors.onNext(
                SmartErrorResponse.smartErrorResponseForCode(
                    response.code()
                )
            )
            return Observable.error(error)
        }
    }
}
