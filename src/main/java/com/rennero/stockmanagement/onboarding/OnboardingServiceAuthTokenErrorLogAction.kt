/*
 * Logs a failed auth token fetch under the AUTHENTICATE tag, with the throwable attached.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Utils

private object OnboardingServiceAuthTokenErrorLogAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Utils.logErrorThrowable("AUTHENTICATE",
                "Error occurred while fetching auth token", e)
    }
}
