/*
 * Unwraps Retrofit responses into their bodies and turns unsuccessful ones into errors.
 * Utils.isAuthError decides between AuthException and RuntimeException, and either one carries the
 * error body text, or an empty string when there is none.
 */
package com.rennero.stockmanagement.rxtras

import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.util.Utils
import retrofit2.Response
import rx.Observable

class AuthErrorHandlingTransformer<T> : Observable.Transformer<Response<T>, T> {
    override fun call(source: Observable<Response<T>>): Observable<T> {
        return source.flatMap { response ->
            if (response.isSuccessful) {
                Observable.just<T>(response.body())
            } else if (Utils.isAuthError(response)) {
                Observable.error<T>(AuthException(response.errorBody()?.string() ?: ""))
            } else {
                Observable.error<T>(RuntimeException(response.errorBody()?.string() ?: ""))
            }
        }
    }
}
