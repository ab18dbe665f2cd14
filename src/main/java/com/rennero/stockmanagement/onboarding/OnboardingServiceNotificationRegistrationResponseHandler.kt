/*
 * Stores whether the notification registration response succeeded as a "true" or "false"
 * preference. It then publishes that flag on the application's subject and emits it downstream.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import retrofit2.Response
import rx.Observable

internal object OnboardingServiceNotificationRegistrationResponseHandler : (Response<Map<String, String>>) -> Observable<out Boolean> {
	override fun invoke(response: Response<Map<String, String>>): Observable<out Boolean> {
		if (response.isSuccessful) {
			Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, "true")
		} else {
			Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, "false")
		}
		// The subject is notified after the preference is written, so its listeners can read the
		// stored status.
		StockManagementApplication.notificationRegistrationSubject.onNext(response.isSuccessful)
		return Observable.just(response.isSuccessful)
	}
}
