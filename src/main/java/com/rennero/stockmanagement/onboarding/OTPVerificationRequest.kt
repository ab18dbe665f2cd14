/*
 * Carries the fields sent to verify an OTP, and Gson includes all of them because each one is
 * marked @Expose.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

data class OTPVerificationRequest(
    @Expose val mobileNumber: String,
    @Expose val emailId: String,
    @Expose val productCode: Int,
    @Expose val deviceId: String,
    @Expose val confirmCode: String,
    @Expose val requiredAuthToken: Boolean,
    @Expose val verifyFrom: String,
    @Expose val country: String
)
