/*
 * Gson-mapped result of an OTP verification, which may carry a user auth token.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

data class OTPVerificationResponse(
    @Expose val status: Boolean,
    @Expose val otpTimestamp: String?,
    @Expose val user_auth_token: String?,
    @Expose val message: String?,
    @Expose val message_code: String? = null
) {
    /**
     * A non-null message_code decides alone, so status true with any other code still yields
     * false.
     */
    val isVerified: Boolean
        get() = if (message_code == null) status
            else message_code == Constants.OTP_CODE_VERIFIED
}
