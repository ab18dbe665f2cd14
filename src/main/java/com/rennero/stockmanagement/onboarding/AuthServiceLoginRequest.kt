/*
 * Carries the OTP login payload for the auth service: customer, contact, timestamp and country
 * fields. The product name and verification source come from Constants unless the caller passes
 * them.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

data class AuthServiceLoginRequest(
        @Expose
        val customerId: String,
        @Expose
        val otp: String,
        @Expose
        val mobileNumber: String,
        @Expose
        val emailId: String,
        @Expose
        val timestamp: String,
        @Expose
        val productName:String = Constants.AUTH_SERVICE_PRODUCT_NAME,
        @Expose
        val verifyFrom: String = Constants.SECURE_MOBILE_APP,
        @Expose
        val demoCustomerId: String? = "",
        @Expose
        val country: String
)
