/*
 * Backs the main screen as an RxJava 1 view model: input methods start work on the home,
 * onboarding, sync and scheduler services, and each result is pushed into a private PublishSubject
 * that a matching output method exposes as an Observable. PublishSubjects keep no last value, so a
 * view only sees results emitted after it subscribes and must subscribe to an output before
 * calling the input that feeds it. Network calls are moved to the io scheduler, and most chains
 * pass through Transformers.logAndSuppressError. The app-config refresh in checkAppConfigChanges
 * is the widest flow. It fans out into stock take mode, trial license counters, the device date
 * check, module sync status and product count, most of which are persisted in shared preferences.
 */
package com.rennero.stockmanagement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import androidx.annotation.VisibleForTesting

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.NotificationUser
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.onboarding.AppConfigResponse
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants.CRASH_LOG_DIRECTORY
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.ERROR_MODE
import com.rennero.stockmanagement.util.Constants.FRAGMENT_ID_KEY
import com.rennero.stockmanagement.util.Constants.HIGHER_PRIORITY_ISSUE
import com.rennero.stockmanagement.util.Constants.INSTOCK_DIRECTORY
import com.rennero.stockmanagement.util.Constants.LICENSE_INFO
import com.rennero.stockmanagement.util.Constants.LICENSE_TYPE_POS
import com.rennero.stockmanagement.util.Constants.NEW_CUSTOMER
import com.rennero.stockmanagement.util.Constants.POS_CONFIGURATION_SYNC_COMPLETED
import com.rennero.stockmanagement.util.Constants.PRODUCT_COUNT
import com.rennero.stockmanagement.util.Constants.RACKS_AND_SHELVES
import com.rennero.stockmanagement.util.Constants.RESPONSE_STATUS_SUCCESS
import com.rennero.stockmanagement.util.Constants.SAAS_PRODUCT
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_FCM_TOKEN_KEY
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_USER_NAME_KEY
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_SYNC_COMPLETED
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_SYNC_COMPLETED
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_APP_LICENSE_TYPE
import com.rennero.stockmanagement.util.Constants.SYNC_ALREADY_IS_INPROGRESS
import com.rennero.stockmanagement.util.Constants.TRIAL
import com.rennero.stockmanagement.util.Constants.TRIAL_LICENSE_LATEST_UPDATED_DATE
import com.rennero.stockmanagement.util.Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT
import com.rennero.stockmanagement.util.Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE
import com.rennero.stockmanagement.util.Constants.TRIAL_LICENSE_PRODUCT_COUNT
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MultipartBody

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Implements the Inputs, Outputs and Errors sides of IMainViewModel itself, with the four injected
 * services shared by every call below.
 */
open class MainViewModel @Inject constructor(
    private val homeService: HomeService,
    private val customSyncService: CustomSyncService,
    private val onboardingService: OnboardingService,
    private val schedulerServiceApi: SchedulerServiceApi
) : BaseViewModel(), IMainViewModel.Inputs, IMainViewModel.Outputs, IMainViewModel.Errors {

    /**
     * Nullable application context read once at construction; the calls below reach it through
     * safe calls.
     */
    private val appContext = StockManagementApplication.appContext()

    /**
     * The three properties here are this same object narrowed to one interface, so callers can be
     * handed only the side they need; inputs and outputs are open so a subclass can replace them.
     */
    open val outputs: IMainViewModel.Outputs = this
    open val inputs: IMainViewModel.Inputs = this
    val errors: IMainViewModel.Errors = this

    private val registrationClick = PublishSubject.create<Unit>()
    private val showFragment = PublishSubject.create<Bundle>()
    private val registrationMessage = PublishSubject.create<String>()
    private val registrationError = PublishSubject.create<String>()
    private val userNameChangeSubject = PublishSubject.create<Unit>()
    private val logoutAllowedSubject = PublishSubject.create<Boolean>()
    private val dataSyncPendingSubject = PublishSubject.create<Long>()
    private val selectedStoreInfoSubject = PublishSubject.create<Pair<StoreInfo?, LicensesInfo?>>()
    private val pendingCountSubject = PublishSubject.create<Long>()
    private val trialLicensePendingCount = PublishSubject.create<Int>()
    private val updateSystemDateSubject = PublishSubject.create<Unit>()
    private val itemSyncSubject = PublishSubject.create<Boolean>()
    private val customerInfoUpdateSubject = PublishSubject.create<Unit>()
    private val cycleStatusSubject = PublishSubject.create<Boolean>()
    private val posDataSyncSubject = PublishSubject.create<Boolean>()
    private val stockPickTotalCount = PublishSubject.create<Long>()
    private val stockRefillTotalCount = PublishSubject.create<Long>()
    private val lisenceInfoSubject = PublishSubject.create<Pair<LicensesInfo?, Long>>()
    private val startLandingFragment = PublishSubject.create<Unit>()
    private val productCountEmpty = PublishSubject.create<Unit>()
    private val moduleWiseSyncStatus = PublishSubject.create<Map<String, String>>()
    /**
     * Internal rather than private, so code in the same module can observe or push per-module
     * status pairs directly.
     */
    internal val moduleWiseStatusUpdate = PublishSubject.create<Pair<String, String>>()

    init {
        // Each click calls register until the first registration success message, after which
        // takeUntil completes the chain and later clicks do nothing. Errors go to a different
        // subject and do not end it, so a failed attempt can be retried.
        registrationClick.takeUntil(registrationMessage).subscribe { register() }.registerSubscription(this)
    }

    override fun onMenuItemClick(itemId: Int) {
        // The register menu entry starts registration instead of opening a screen; any other id is
        // wrapped in a Bundle under FRAGMENT_ID_KEY for the view to resolve.
        if (itemId == R.id.nav_register) {
            onRegisterClick()
        } else {
            Bundle().apply {
                putInt(FRAGMENT_ID_KEY, itemId)
                showFragment.onNext(this)
            }
        }
    }

    /**
     * Same pending count query as showPendingCount and isLogoutAllowed; only the subject that
     * receives the number differs.
     */
    override fun isDataSyncPending() {
        homeService.isDataSyncPending().compose(Transformers.logAndSuppressError())
            .subscribe { dataSyncPendingSubject.onNext(it) }
    }

    override fun clearStoreSelection() {
        onboardingService.clearStoreSelection()
    }


    override fun onRegisterClick() {
        registrationClick.onNext(Unit)
    }

    override fun onUserNameChange() {
        userNameChangeSubject.onNext(Unit)
    }

    override fun isLogoutAllowed() {
        // Logout is allowed only when nothing is pending: a count of 3 emits false, a count of 0
        // emits true.
        homeService.isDataSyncPending().compose(Transformers.logAndSuppressError())
            .subscribe { logoutAllowedSubject.onNext(!(it > 0)) }
    }

    /**
     * Reads the FCM token from secure preferences and the user name from plain preferences; an
     * empty value in either means that value is missing.
     */
    private fun register() {
        val fcmToken = Utils.getSecureSharedPreferenceString(SHARED_PREF_FCM_TOKEN_KEY, "")!!
        val userName = Utils.sharedPreferences().getString(SHARED_PREF_USER_NAME_KEY, "")!!

        // Both checks run, so with neither value set two error messages are emitted one after the
        // other and no request is made.
        if (fcmToken.isEmpty()) {
            registrationError.onNext(appContext?.getString(R.string.fcm_error_msg))
        }
        if (userName.isEmpty()) {
            registrationError.onNext(appContext?.getString(R.string.user_name_error_msg))
        }

        if (fcmToken.isNotEmpty() && userName.isNotEmpty()) {
            // The device is identified by the platform's ANDROID_ID, and the roles list is sent
            // empty.
            val androidId = Settings.Secure.getString(appContext?.contentResolver, Settings.Secure.ANDROID_ID)
            val userInfo = NotificationUser(
                deviceId = androidId,
                roles = listOf(),
                userId = userName,
                userToken = fcmToken
            )
            // Auth errors from the request are handed to the shared application-level
            // connectPlusAuthErrors through the two transformers below.
            val connectPlusAuthErrors = StockManagementApplication.connectPlusAuthErrors
            schedulerServiceApi.registerUser(userInfo).subscribeOn(Schedulers.io())
                .compose(Transformers.authErrors())
                .compose(Transformers.pipeAuthErrorsTo(connectPlusAuthErrors))
                .subscribe({
                    // A success message here also ends the click chain set up in init.
                    registrationMessage.onNext(appContext?.getString(R.string.registration_success))
                },
                    {
                        Utils.logErrorThrowable(ERROR_MODE, it.message ?: "", it.cause ?: Throwable())
                        // The throwable's message, or a fixed fallback text when it has none, goes
                        // to the view as the error.
                        registrationError.onNext(it.message ?: "Unknown error occurred")
                    }

                )
        }
    }

    /**
     * Uploads one log part. The directory is deleted on both outcomes, while the stored log files
     * are deleted and HIGHER_PRIORITY_ISSUE is reset to "0" only after a successful upload.
     */
    override fun sendLog(body: MultipartBody.Part, directory: File, directoryName: String) {
        schedulerServiceApi.sendLog(body)
            .subscribeOn(Schedulers.io())
            .subscribe({
                Utils.deleteLogFiles(directoryName, INSTOCK_DIRECTORY, false)
                directory.delete()
                // Crash-log uploads run without user feedback: for CRASH_LOG_DIRECTORY no message
                // is emitted and the progress dialog is left alone. For any other directory the
                // success text travels on the registrationError stream.
                if (directoryName != CRASH_LOG_DIRECTORY) {
                    registrationError.onNext("Sent successfully")
                    ProgressDialog.close()
                }
                Utils.setSharedPrefStr(HIGHER_PRIORITY_ISSUE, "0")
            }, {
                directory.delete()
                Utils.logErrorThrowable(ERROR_MODE, it.message ?: "", it.cause ?: Throwable())
                if (directoryName != CRASH_LOG_DIRECTORY) {
                    registrationError.onNext(it.message ?: "Unknown error occurred")
                    ProgressDialog.close()
                }

            })
    }


    override fun getSelectedStoreAndLicenseInfo(licenseCode: String) {
        homeService.getSelectedStoreInfo(licenseCode)
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                selectedStoreInfoSubject.onNext(it)
            }
    }

    /**
     * Re-registers this device for the currently selected store, using the stored user name; the
     * only visible effect here is a debug log once the service call emits.
     */
    override fun updateVersionDeviceRegister() {
        onboardingService.getSelectedStore()
            .flatMap {
                val userName = Utils.sharedPreferences().getString(SHARED_PREF_USER_NAME_KEY, "")!!
                onboardingService.registerDevice(userName = userName, modeStorePair = Pair("", it))
            }.compose(Transformers.logAndSuppressError())
            .subscribe {
                Utils.logMessage("App Version", "Update Device Version", DEBUG_MODE)
            }
    }

    override fun showPendingCount() {
        homeService.isDataSyncPending().compose(Transformers.logAndSuppressError())
            .subscribe { pendingCountSubject.onNext(it) }
    }

    override fun checkCycleStatus() {
        schedulerServiceApi.getCycleStatus()
            .subscribeOn(Schedulers.io())
            .compose(Transformers.logAndSuppressError())
            .subscribe() {
                // Only a finished cycle produces an emission: any status other than
                // STATUS_IN_PROGRESS sends false, while an in-progress status sends nothing, so
                // this method never sends true.
                if (it.status != STATUS_IN_PROGRESS) {
                    cycleStatusSubject.onNext(false)
                }
            }
    }

    override fun cycleStatus(): Observable<Boolean> {
        return cycleStatusSubject
    }


    /**
     * Fetches the company config and handles it in one of two modes, chosen by whether moduleName
     * is empty.
     */
    override fun checkAppConfigChanges(moduleName: String) {
        schedulerServiceApi.getCompanyInfo()
            .subscribeOn(Schedulers.io())
            .compose(Transformers.logAndSuppressError())
            .subscribe() {
                // With a module name, only that module's status is reported. A module missing from
                // moduleSyncStatus, or a null map, counts as STATUS_COMPLETED, so a map holding
                // only module A queried for module B emits (B, STATUS_COMPLETED).
                if (moduleName.isNotEmpty()) {
                    val moduleStatus =
                        it.moduleSyncStatus?.get(moduleName) ?: STATUS_COMPLETED
                    moduleWiseStatusUpdate.onNext(Pair((moduleName), moduleStatus))
                } else {
                    // An empty name triggers the full refresh. The server's currentDate is
                    // converted once here and shared by the trial and device date checks.
                    Utils.updateAppConfigValues(it)
                    onboardingService.updateNewItemSyncApiConfig(it)
                    updateStockTakeMode(it.instockMode)
                    val deviceDate = DateTime(it.currentDate).toLocalDateTime().toDate()
                    // A missing license type counts as TRIAL, so the trial counters keep being
                    // refreshed until a different type has been stored.
                    val isTrial = Utils.sharedPreferences()
                        .getString(STOCK_TAKE_APP_LICENSE_TYPE, TRIAL)
                    if (isTrial == TRIAL)
                        updateTrialProductCount(it, deviceDate)
                    checkDeviceDateUpdated(deviceDate)
                    checkModuleSyncCompleted(it)
                    val productsCount = it.productsCount
                    // Product count is handled last, so a zero count that leads to clearing user
                    // data happens after the other settings were written.
                    updateProductCount(productsCount)
                }

            }
    }

    @VisibleForTesting
    internal fun updateStockTakeMode(instockMode: String) {
        // Writes AppState only when the mode actually changes, so an unchanged config leaves
        // AppState alone.
        if (instockMode != AppState.instockModeValue()) {
            AppState.instockMode(instockMode)
        }
    }

    @VisibleForTesting
    internal fun updateTrialProductCount(appConfigResponse: AppConfigResponse, deviceDate: Date) {
        // Before the first refresh the defaults are a fixed timestamp and "25", so a first run
        // with a server count of 25 still refreshes unless the server's day matches that
        // timestamp's day.
        val lastUpdatedDate = Utils.getSecureSharedPreferenceString(
            TRIAL_LICENSE_LATEST_UPDATED_DATE, "2019-01-01T06:58:04Z")
        val productDate = DateTime(lastUpdatedDate).toLocalDateTime().toDate()
        val currentProductCount = Utils.sharedPreferences().getString(TRIAL_LICENSE_PRODUCT_COUNT,
            "25")
        // Returns early only when both match: a stored "25" against a server count of 25 on the
        // same day changes nothing, while a count of 30 or a new day rewrites all counters.
        if (!(currentProductCount != appConfigResponse.trialProductCount.toString()
                || !Utils.isBothDatesEqual(deviceDate, productDate))
        ) {
            return
        }
        Utils.setSecureSharedPreferences(TRIAL_LICENSE_LATEST_UPDATED_DATE, appConfigResponse.currentDate)
        Utils.setSharedPrefStr(TRIAL_LICENSE_PRODUCT_COUNT, appConfigResponse.trialProductCount.toString())
        Utils.setSharedPrefStr(TRIAL_LICENSE_PENDING_PRODUCT_COUNT, appConfigResponse.trialProductCount.toString())
        // The offline pending count is capped at 10: a server count of 8 stores "8", a count of 40
        // stores "10".
        if (appConfigResponse.trialProductCount < 10L) {
            Utils.setSharedPrefStr(TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE,
                appConfigResponse.trialProductCount.toString())
        } else {
            Utils.setSharedPrefStr(TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE,
                "10")
        }
    }

    @VisibleForTesting
    internal fun checkDeviceDateUpdated(deviceDate: Date) {
        // Compares the server's date with the device clock and asks the view to correct the system
        // date when they differ.
        if (!Utils.isDeviceDateEquals(deviceDate)) {
            updateSystemDateSubject.onNext(Unit)
        }
    }

    @VisibleForTesting
    internal fun checkModuleSyncCompleted(appConfigResponse: AppConfigResponse) {
        // Module statuses are forwarded only for a non-SaaS base product with a POS license and a
        // new customer, and only when the server sent a status map; in any other case the view
        // gets nothing.
        if (!SAAS_PRODUCT.contains(Utils.baseProduct()) && appConfigResponse.licenseType == LICENSE_TYPE_POS &&
            appConfigResponse.customer == NEW_CUSTOMER && appConfigResponse.moduleSyncStatus != null
        ) {
            moduleWiseSyncStatus.onNext(appConfigResponse.moduleSyncStatus)
        }
    }

    @VisibleForTesting
    internal fun updateProductCount(productsCount: Long) {
        // The count is stored as a string on every refresh; a zero count additionally checks local
        // data.
        Utils.setSharedPrefStr(PRODUCT_COUNT, productsCount.toString())
        if (productsCount == 0L) {
            checkProductIsEmpty()
        }
    }

    private fun checkProductIsEmpty() {
        // The server reported zero products. If local product details still exist (count above 0),
        // the user data for the current stock take mode is cleared; otherwise the view is told
        // there are no products.
        homeService.checkProductDetail().subscribe {
            if (it > 0) {
                Utils.clearUserData(AppState.instockModeValue())
            } else {
                productCountEmpty.onNext(Unit)
            }
        }
    }

    override fun getPendingCount(): Observable<Long> {
        return pendingCountSubject
    }

    // The pair goes on unchanged, nulls included, as getSelectedStoreAndLicenseInfo says.
    @Suppress("UNCHECKED_CAST")
    override fun selectedStoreInfo(): Observable<Pair<StoreInfo, LicensesInfo>> {
        return selectedStoreInfoSubject as Observable<Pair<StoreInfo, LicensesInfo>>
    }

    override fun performItemSyncInBackground() {
        customSyncService.performItemSyncInBackgroundOrWorkManager()
    }

    override fun showFragment(): Observable<Bundle> {
        return showFragment
    }

    override fun userNameChangeSubject(): Observable<Unit> {
        return userNameChangeSubject
    }

    override fun registrationError(): Observable<String> {
        return registrationError
    }

    override fun registrationMessage(): Observable<String> {
        return registrationMessage
    }

    override fun logoutAllowed(): Observable<Boolean> {
        return logoutAllowedSubject
    }

    override fun dataSyncPending(): Observable<Long> {
        return dataSyncPendingSubject
    }

    override fun updatedCustomerInfo(): Observable<Unit> {
        return customerInfoUpdateSubject
    }

    /**
     * Waits 30 seconds (no delay for SaaS products), then resets the stock take session
     * and sync flags and starts a full item sync.
     */
    override fun performManualItemSync() {
        Observable.timer(if (SAAS_PRODUCT.contains(Utils.baseProduct())) 0 else 30, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .map {
                // Doing the reset inside the same map as the sync keeps the two in order on the io
                // thread; the map's result is the sync's (flag, message) pair.
                Utils.resetStockTakeSessionAndConfiguration()
                Utils.setSharedPrefStr(STOCK_PICK_SYNC_COMPLETED, "false")
                Utils.setSharedPrefStr(STOCK_REFILL_SYNC_COMPLETED, "false")
                Utils.setSharedPrefStr(POS_CONFIGURATION_SYNC_COMPLETED, "false")
                AppState.fullSyncStatus(STATUS_PENDING)
                customSyncService.performItemSync()
            }.subscribe {
                handleSyncResult(it)
            }
    }


    private fun handleSyncResult(triple: Pair<Boolean, String>) {
        // A result whose message equals SYNC_ALREADY_IS_INPROGRESS is dropped, so a request made
        // while another sync runs leaves itemSyncStatus silent; any other result emits its flag.
        if (triple.second != SYNC_ALREADY_IS_INPROGRESS) {
            itemSyncSubject.onNext(triple.first)
        }
    }

    /**
     * Starts at once, unlike performManualItemSync, and resets transporter and matrix details
     * instead of the session and completion flags before marking the full sync pending.
     */
    override fun performInstantItemSync() {
        Observable.just(Unit).observeOn(Schedulers.io())
            .map {
                customSyncService.resetTransporterAndMatrixDetails()
            }.map {
                AppState.fullSyncStatus(STATUS_PENDING)
                customSyncService.performItemSync()
            }.subscribe {
                handleSyncResult(it)
            }
    }


    override fun performPOSDataSync() {
        schedulerServiceApi.posDataSync()
            .subscribeOn(Schedulers.io())
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                // Maps the response body status to a flag: true only for RESPONSE_STATUS_SUCCESS,
                // false for any other status.
                if (it.body.status == RESPONSE_STATUS_SUCCESS) {
                    posDataSyncSubject.onNext(true)
                } else
                    posDataSyncSubject.onNext(false)
            }
    }

    override fun getPosSyncStatus(): Observable<Boolean> {
        return posDataSyncSubject
    }

    override fun itemSyncStatus(): Observable<Boolean> {
        return itemSyncSubject
    }

    override fun getStockTakeState() {
        Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap {
                // The stored user name selects the state, and only the first entry of the returned
                // list is applied to AppState.
                val userName = Utils.sharedPreferences().getString(SHARED_PREF_USER_NAME_KEY, "")!!
                customSyncService.fetchStockTakeState(userName)
            }.subscribe {
                AppState.setStockTakeState(it[0].stockTakeStatus)
            }
    }

    override fun getRacks() {
        schedulerServiceApi.getRacks().subscribeOn(Schedulers.io())
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                // Saving runs as a separate subscription for each rack response, and its result is
                // not observed.
                homeService.saveRacks(it).subscribe()
            }
    }

    override fun getRacksAndShelves() {
        // The fetch is deferred onto the io thread through flatMap. Failures are only logged in
        // debug mode under RACKS_AND_SHELVES, and nothing is sent to the view.
        Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { schedulerServiceApi.getRacksAndShelves() }
            .subscribe({
                homeService.saveRacksAndShelves(it)
            }, {
                Utils.logMessage(
                    RACKS_AND_SHELVES,
                    "Error occurred syncing rack and shelf . $it",
                    DEBUG_MODE
                )
            })
    }

    override fun trialLicenseUpdate(): Observable<Int> {
        return trialLicensePendingCount
    }

    override fun updateSystemDateAndTime(): Observable<Unit> {
        return updateSystemDateSubject
    }

    override fun updateCustomerInfo() {
        // The license check's result only produces a debug log under LICENSE_INFO.
        onboardingService.checkForLicenseAndUpdate()
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                Utils.logMessage(LICENSE_INFO, "License-updated", DEBUG_MODE)
            }
    }

    override fun getTotalStockPickCount(): Observable<Long> {
        return stockPickTotalCount
    }

    override fun getTotalStockRefillCount(): Observable<Long> {
        return stockRefillTotalCount
    }

    override fun totalStockPick() {
        homeService.getTotalStockPickCount().compose(Transformers.logAndSuppressError())
            .subscribe { stockPickTotalCount.onNext(it) }
    }

    override fun totalStockRefill() {
        StockRefillUtils.getTotalStockRefillCount()
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                stockRefillTotalCount.onNext(it)
            }
    }

    override fun licenseInfo(licenseCode: String, pendingDays: Int) {
        homeService.getLicenseAndPendingDays(licenseCode, pendingDays).subscribe {
            // The expiry screen is requested only for a value below 4 that is not -1: 2 emits,
            // while 4 and -1 do not.
            if (it.second != -1L && it.second < 4) {
                lisenceInfoSubject.onNext(it)
            }
        }
    }

    override fun showLicenseExpiryFragment(): Observable<Pair<LicensesInfo?, Long>> {
        return lisenceInfoSubject
    }

    override fun registerDevice(licenseCode: String) {
        // Once registration emits, the landing screen signal goes out on the computation
        // scheduler, not the main thread.
        homeService.registerDevice(licenseCode).observeOn(Schedulers.computation())
            .subscribe {
                startLandingFragment.onNext(Unit)
            }
    }

    override fun startLandingFragment(): Observable<Unit> {
        return startLandingFragment
    }

    override fun showProductCountEmpty(): Observable<Unit> {
        return productCountEmpty
    }

    override fun getModuleWiseSyncStatus(): Observable<Map<String, String>> {
        return moduleWiseSyncStatus
    }

    override fun getModuleSyncStatusUpdate(): Observable<Pair<String, String>> {
        return moduleWiseStatusUpdate
    }

    override fun registerNotification() {
        val userName = Utils.sharedPreferences().getString(SHARED_PREF_USER_NAME_KEY, "")!!
        // The progress dialog is closed whether notification registration succeeds or fails.
        onboardingService.notificationRegister(userName).subscribe({
            ProgressDialog.close()
        }, {
            ProgressDialog.close()
        })
    }

    override fun checkCountAndInitiateSync() {
        homeService.checkCountAndInitiateSync().subscribe {
            // A true result starts a full item sync inside the subscriber; false closes the
            // progress dialog and reports that no mismatch was found.
            if (it) {
                customSyncService.performItemSync()
            } else {
                ProgressDialog.close()
                // Android toasts need a thread with a Looper, so the toast is posted to the main
                // looper, since this subscriber may run on another thread.
                Handler(Looper.getMainLooper()).post {
                    Utils.showToast(
                        "There is no mismatch found",
                        Toast.LENGTH_SHORT,
                        StockManagementApplication.appContext()!!
                    )
                }
            }
        }
    }

}
