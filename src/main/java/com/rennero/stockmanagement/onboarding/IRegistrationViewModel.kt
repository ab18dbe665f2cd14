/*
 * Defines the registration view model's contract as three parts: Inputs that the screen calls,
 * Outputs that it observes, and Errors. The Inputs cover OTP generation and verification, QR store
 * validation and confirmation, device registration, lead checks, and vertical and country lookups.
 * Results and failures come back as RxJava Observables, not as return values.
 */
package com.rennero.stockmanagement.onboarding

import rx.Observable

interface IRegistrationViewModel {
    interface Inputs {
        /**
         * isResend defaults to false, so callers making a first request can leave it out.
         */
        fun generateOTP(mobileNumber: String, emailID: String, countryCode: String, isResend: Boolean = false)
        fun verifyOTP(otp: String, mobileNumber: String, emailID: String, verticalId: Long?, countryCode: String)
        fun validateQRCode(qrCode: String)
        fun confirmSelectedStore(store: StoreInfo)
        fun registerDevice(verticalId : Long?)
        fun checkExistLead(mobileNumber: String, emailId: String)
        fun getVerticalDetails()
        fun getCurrentCountry()
        fun loginDebugStore(loginStore: () -> Unit)
    }

    interface Outputs {
        /**
         * Emits each OTP response paired with a String.
         */
        fun otpSent(): Observable<Pair<OTPResponse, String>>
        fun leadDetails(): Observable<Boolean>
        fun otpVerificationSuccess(): Observable<Unit>
        fun qrScanResult(): Observable<StoreInfo>
        fun setVerticalDetails(): Observable<ProductVerticals>
        fun currentCountry(): Observable<IPLocatorResponse>
        fun selectedStore(): Observable<StoreInfo>
    }

    interface Errors {
        fun errors(): Observable<String>
        /**
         * Pairs a message with a second String that may be null.
         */
        fun otpVerificationError(): Observable<Pair<String, String?>>
        fun countryIdentificationError(): Observable<Unit>
    }
}
