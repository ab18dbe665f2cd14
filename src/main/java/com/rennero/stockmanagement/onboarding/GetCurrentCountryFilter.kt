package com.rennero.stockmanagement.onboarding

import rx.Observable

/**
 * Filter IP response if field is success else return error
 */
internal object GetCurrentCountryFilter : (IPLocatorResponse) -> Observable<IPLocatorResponse> {
    override fun invoke(ipLocatorResponse: IPLocatorResponse): Observable<IPLocatorResponse> {
        // Compared case-insensitively; a null status counts as failure.
        return if ("success".equals(ipLocatorResponse.status, true))
            Observable.just(ipLocatorResponse)
        else
            Observable.error(RuntimeException("Unable to get country from IP!"))
    }
}
