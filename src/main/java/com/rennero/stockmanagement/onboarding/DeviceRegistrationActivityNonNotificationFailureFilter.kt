/*
 * Predicate over SmartErrorObject values that keeps every error except notification registration
 * failures.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object DeviceRegistrationActivityNonNotificationFailureFilter : Lambda<Boolean>(1),
        Function1<SmartErrorObject, Boolean> {

    override fun invoke(smartErrorObject: SmartErrorObject): Boolean {
        // An error whose errorCode equals NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE gives
        // false, and any other code gives true.
        return smartErrorObject.errorCode != Constants.NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE
    }
}
