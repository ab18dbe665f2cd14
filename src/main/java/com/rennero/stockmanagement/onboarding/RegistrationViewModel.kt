/*
 * Runs the onboarding steps of OTP, device registration, country lookup, lead check, QR validation
 * and store selection. Each input method subscribes to an OnboardingService call and pushes the
 * result or error message into a PublishSubject. The matching output method returns that subject.
 * PublishSubjects do not replay, so a screen must subscribe to the outputs before calling the
 * inputs, or it misses the emission. A verified OTP chains into registerDevice, which fires
 * otpVerificationSuccess. Most failures go to errorSubject, but OTP verification failures and
 * country lookup failures have their own streams.
 */
package com.rennero.stockmanagement.onboarding

import android.provider.Settings
import android.widget.Toast

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class RegistrationViewModel @Inject constructor(private val onboardingService: OnboardingService,
                                                private val homeService: HomeService):
    BaseViewModel(), IRegistrationViewModel.Inputs, IRegistrationViewModel.Outputs, IRegistrationViewModel.Errors {

    /**
     * These three views of the same instance let callers reach only the inputs, outputs or errors
     * interface.
     */
    val outputs: IRegistrationViewModel.Outputs = this
    val inputs : IRegistrationViewModel.Inputs = this
    val errors: IRegistrationViewModel.Errors = this

    /**
     * Emits the OTP response paired with the mobile number it was requested for.
     */
    val otpVerificationSubject = PublishSubject.create< Pair<OTPResponse, String>>()
    val errorSubject = PublishSubject.create< String >()
    val otpVerificationSuccess = PublishSubject.create<Unit>()
    /**
     * The first value is the error message, or an empty string when the message is null. The
     * second value is the messageCode, present only when the error is an OtpException.
     */
    val otpVerificationError = PublishSubject.create< Pair<String, String?> >()
    val countrySubject = PublishSubject.create<IPLocatorResponse>()
    val countryErrorSubject = PublishSubject.create<Unit>()
    val leadSubject = PublishSubject.create<Boolean>()
    val verticalDetailsSubject = PublishSubject.create<ProductVerticals>()
    val qrScanResultSubject = PublishSubject.create<StoreInfo>()
    /**
     * The subject is private, but selectedStore() exposes it as an Observable.
     */
    private val selectedStore = PublishSubject.create<StoreInfo>()

    override fun checkExistLead(mobileNumber: String, emailId: String) {
        // The service takes emailId before mobileNumber, which is the reverse of this method's
        // parameter order.
        onboardingService.checkExistLead(emailId, mobileNumber)
            .subscribe({isLead-> leadSubject.onNext(isLead)},
            {error -> errorSubject.onNext(error.message)})
    }

    override fun registerDevice(verticalId: Long?) {
        // The service result is discarded, and any success emits Unit on otpVerificationSuccess.
        onboardingService.registerDevice(verticalId).subscribe ( {_ ->
            otpVerificationSuccess.onNext(Unit) },
            {error -> errorSubject.onNext(error.message) }
        )
    }

    override fun getVerticalDetails() {
        onboardingService.getVerticalDetails().subscribe( {verticals  -> verticalDetailsSubject.onNext(verticals)},
            {error -> errorSubject.onNext(error.message) } )
    }

    override fun generateOTP(mobileNumber: String, emailID: String, countryCode: String, isResend: Boolean) {
        val deviceID = Settings.Secure.getString(StockManagementApplication.appContext()?.getContentResolver(), Settings.Secure.ANDROID_ID)
        onboardingService.generateOTP(mobileNumber, emailID, deviceID, countryCode, isResend).subscribe(
            { response -> if(response.isGenerated.not()) {
                StockManagementApplication.setOtpLockSubject(Constants.GENERATE_OTP_LOCK)
                // Blocks further OTP requests for the next 30 seconds
                Utils.setSharedPrefStr(Constants.SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME, (System.currentTimeMillis() + 30000).toString())
            }
            // The response is emitted whether or not an OTP was generated, so observers must check
            // isGenerated themselves.
            otpVerificationSubject.onNext(response to mobileNumber)},
            { error -> errorSubject.onNext(error.message) }
        )
    }

    override fun otpSent() : Observable<Pair<OTPResponse, String>> {return otpVerificationSubject }

    override fun errors() : Observable<String> {return errorSubject }

    override fun verifyOTP(otp: String, mobileNumber: String, emailID: String, verticalId: Long?, countryCode: String) {
        onboardingService.verifyOTP(otp, mobileNumber, emailID, countryCode)
            .subscribe( {response ->
                if(response.isVerified){
                    // The stored mobile number and mail id are cleared before device registration
                    // starts.
                    Utils.resetMobileNumberAndMailId()
                    registerDevice(verticalId)
                } },
                { error -> otpVerificationError.onNext((error.message ?: "") to if(error is OtpException){error.messageCode} else{ null })}
            )
    }

    override fun otpVerificationSuccess() : Observable<Unit> {return otpVerificationSuccess}

    override fun getCurrentCountry() {
        onboardingService.getCurrentCountry().subscribe(
            { currentCountry -> countrySubject.onNext(currentCountry)
            },
            { error ->
                Utils.logMessage("RegistrationViewModel", "Error occurred while identifying country based on IP . $error", Constants.DEBUG_MODE)
                // The error detail only goes to the log, and listeners receive just Unit.
                countryErrorSubject.onNext(Unit)
            }
        )
    }

    override fun currentCountry(): Observable<IPLocatorResponse> {
        return countrySubject
    }

    override fun otpVerificationError(): Observable<Pair<String, String?>> {return otpVerificationError}

    override fun countryIdentificationError(): Observable<Unit> {
        return countryErrorSubject
    }

    override fun leadDetails(): Observable<Boolean> {
        return leadSubject
    }

    override fun setVerticalDetails(): Observable<ProductVerticals> {
        return verticalDetailsSubject
    }

    override fun qrScanResult(): Observable<StoreInfo> {
        return qrScanResultSubject
    }

    override fun validateQRCode(qrCode: String) {
        // The output of validateQRCode is passed to getLicenseDetails. A failure in either step
        // reaches errorSubject.
        onboardingService.validateQRCode(qrCode).flatMap { onboardingService.getLicenseDetails(it) }
            .subscribe( {storeInfo -> qrScanResultSubject.onNext(storeInfo)}, {throwable -> errorSubject.onNext(throwable.message)})
    }

    override fun confirmSelectedStore(store: StoreInfo) {
        onboardingService.setSelectedStore(store)
                .flatMap {
                    // Resets the pending audit flag and stores the new store's user type before
                    // any session sync runs.
                    Utils.setSharedPrefStr(Constants.SYNCED_PENDING_AUDIT_SESSION,"false")
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_TYPE_KEY, it.userType)
                    // In smart mode the store is emitted only after all sessions have synced, and
                    // a sync failure becomes an error instead of a selection.
                    if (AppState.instockModeValue() == Constants.SMART_MODE) {
                        checkAndSyncSessions(it)
                    } else {
                        Observable.just(it)
                    }
                }.subscribe( { store -> selectedStore.onNext(store)
                }, { t ->
                    ProgressDialog.close()
                    errorSubject.onNext(t.message)
                })
    }

    override fun selectedStore(): Observable<StoreInfo> {
        return selectedStore
    }

    private fun checkAndSyncSessions(store: StoreInfo): Observable<StoreInfo> {
        // Syncs under the stored user name and sends auth errors to connectPlusAuthErrors. It then
        // maps the sync result back to the selected store.
        return homeService.syncAllSessions(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!)
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .map {store}
    }

    override fun loginDebugStore(loginStore: () -> Unit) {
        onboardingService.loginDebugStore()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginStore() } ,
                {error -> Utils.showToast(error.message.toString(), Toast.LENGTH_LONG, StockManagementApplication.appContext()!!)})
    }
}
