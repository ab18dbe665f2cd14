/*
 * Turns a notification registration error into a false result: it stores "false" as the status and
 * emits false instead of an error.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import rx.Observable

private object OnboardingServiceNotificationRegistrationErrorHandler : (Throwable) -> Observable<out Boolean> {
	override fun invoke(e: Throwable): Observable<out Boolean> {
		Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, "false")
		return Observable.just(false)
	}
}
