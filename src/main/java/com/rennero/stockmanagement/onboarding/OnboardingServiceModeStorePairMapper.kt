/*
 * Ignores the incoming Boolean and emits the captured mode/store pair, whatever the earlier step
 * returned.
 */
package com.rennero.stockmanagement.onboarding

import rx.Observable

private class OnboardingServiceModeStorePairMapper(private val modeStorePair: Pair<String, StoreInfo>) : (Boolean) -> Observable<out Pair<String, StoreInfo>> {
	override fun invoke(b: Boolean): Observable<out Pair<String, StoreInfo>> {
		return Observable.just(modeStorePair)
	}
}
