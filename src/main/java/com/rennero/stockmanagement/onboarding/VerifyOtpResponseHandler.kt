/*
 * Turns an OTP verification response into an Observable: a verified response is stored and passed
 * on, and anything else becomes an OtpException error. Success needs the verified flag plus a
 * non-blank timestamp and auth token. The OTP and token then go to secure preferences, and the
 * country code and timestamp to plain ones.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import rx.Observable

class VerifyOtpResponseHandler(
    private val otp: String,
    private val countryCode: String
) : (OTPVerificationResponse) -> Observable<out OTPVerificationResponse> {

    override fun invoke(response: OTPVerificationResponse): Observable<out OTPVerificationResponse> {
        if (response.isVerified && !response.otpTimestamp.isNullOrBlank() && !response.user_auth_token.isNullOrBlank()) {
            Utils.setSecureSharedPreferences(Constants.SHARED_PREF_OTP, otp)
            Utils.setSharedPrefStr(Constants.SHARED_PREF_COUNTRY_CODE, countryCode)
            Utils.setSharedPrefStr(Constants.SHARED_PREF_OTP_TIMESTAMP, response.otpTimestamp)
            // Clearing both request times removes any earlier lockout, so a later failure can
            // start a new one.
            Utils.setSharedPrefStr(Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME, "")
            Utils.setSharedPrefStr(Constants.SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME, "")
            Utils.setSecureSharedPreferences(Constants.SHARED_PREF_SAM_AUTH_TOKEN, response.user_auth_token)

            return Observable.just<OTPVerificationResponse>(response)
        } else {
            val lastRequestTime = Utils.sharedPreferences().getString(Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME, "")
            val messageCode = response.message_code
            // A missing code counts as blocking, the same as any code in the blocked list.
            val isLagApplicable = (messageCode == null) || (Constants.OTP_GENERATE_BLOCKED_CODES.contains(messageCode))

            // Lock OTP verification for 30 seconds after a blocking failure
            if (lastRequestTime!!.isBlank() && isLagApplicable) {
                StockManagementApplication.setOtpLockSubject(Constants.VERIFY_OTP_LOCK)
                Utils.setSharedPrefStr(
                    Constants.SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME,
                    (System.currentTimeMillis() + (30 * 1000)).toString()
                )
            }

            // A null message becomes empty text, while the code is passed on even when null.
            return Observable.error(OtpException(messageCode, response.message ?: ""))
        }
    }
}
