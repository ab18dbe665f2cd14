/*
 * Drives device onboarding and store login: it verifies leads and OTPs against one backend, saves
 * customer and store data in Realm, and signs a chosen store in through the auth service. Once a
 * store is chosen, setSelectedStore runs one long Rx chain in a fixed order: reset local data,
 * fetch company info, push pending uploads, load menus, locations, configurations, companies and
 * divisions, register notifications and licenses, and finally write the instock mode. Each step
 * receives and passes on a Pair of instock-mode string and StoreInfo, and the chain stops at the
 * first error. Most steps read and write shared preferences and the default Realm as shared state,
 * so a step sees the values that earlier steps saved.
 */
package com.rennero.stockmanagement.onboarding

import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.edit
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.api.AuthServiceApi
import com.rennero.stockmanagement.api.IPLocatorApi
import com.rennero.stockmanagement.api.SAMApi
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.NotificationUser
import com.rennero.stockmanagement.model.RegisterDevice
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The injected APIs do the network calls, and the four data services only upload finished work
 * when a store is selected again; customSyncService runs an item sync when the new-item sync
 * setting changes.
 */
class OnboardingService @Inject constructor(
    private val samApi: SAMApi, private val schedulerServiceApi: SchedulerServiceApi,
    private val authServiceApi: AuthServiceApi, private val ipLocatorApi: IPLocatorApi,
    private val countingService: CountingService,
    private val grnUtilService: GRNServerUtilService,
    private val stockPickDataService: StockPickDataService,
    private val salesOrderService: SalesOrderService,
    private val customSyncService: CustomSyncService) {
    /**
     * Log tag used by the error logging in loginWithAuthService, notificationRegister and
     * validateQRCode.
     */
    val TAG = "OnboardingService"

    /**
     * The observable emits the result of passing the lead check response through
     * CheckExistLeadFilter, which gets a fresh BooleanRef on each call.
     */
    fun checkExistLead(emailId: String, mobileNo: String): Observable<Boolean> {
        return Observable.just(mobileNo).observeOn(Schedulers.io()).flatMap {
            samApi.checIsExistingLead(emailId,
                mobileNo)
        }.map(CheckExistLeadFilter(Ref.BooleanRef()))
    }

    fun getVerticalDetails(): Observable<ProductVerticals> = Observable.just(Unit)
        .observeOn(Schedulers.io())
        .flatMap { samApi.getVerticalDetails() }

    /**
     * Sends the stored SAM auth token as the X-AUTH-TOKEN header, and sends country, vertical and
     * app version as query values. It has no scheduler of its own, so it runs on whichever thread
     * the caller is on (io in registerDevice).
     */
    private fun fetchCustomerInfo(verticalId:Long): Observable<CustomerInfo> {
        return Observable.just(Unit)
            .flatMap {
                val authToken: String = Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_SAM_AUTH_TOKEN,"")!!
                val headers = mutableMapOf("X-AUTH-TOKEN" to authToken)
                // When no country is saved, "India" is sent; when no product version is saved, an
                // empty string is sent.
                val queries = mutableMapOf<String, Any>(
                    "country" to (Utils.sharedPreferences().getString(Constants.SHARED_PREF_COUNTRY,"India")!!),
                    "vertical" to verticalId,
                    "appVersion" to (Utils.sharedPreferences().getString(
                    Constants.SHARED_PREF_KEY_APP_PRODUCT_VERSION, "")!!))
                samApi.registerDevices(headers, queries)
            }
    }

    /**
     * With isResend true the last argument is 1, otherwise null. A missing email is sent as an
     * empty string.
     */
    fun generateOTP(mobileNumber: String, emailId: String?,
                    deviceId: String, countryCode: String, isResend: Boolean = false): Observable<OTPResponse> {
        return Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap {
                samApi.generateOTP(mobileNumber, emailId?:"",
                    Integer.parseInt(Constants.INSTOCK_PRODUCT_CODE),
                    deviceId, 3, countryCode,
                    if(isResend) 1 else null)
            }
    }

    fun checkForLicenseAndUpdate(): Observable<StoreInfo> {
        return Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { Utils.realmDefaultInstance(CheckForLicenseAndUpdateAction(this)) }
    }

    /**
     * A null verticalId is sent as 0. The customer info that comes back is handed to a Realm
     * action together with the generateOTP flag.
     */
    fun registerDevice(verticalId: Long?, generateOTP: Boolean = true): Observable<CustomerInfo> {
        return Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { _ -> fetchCustomerInfo(verticalId?:0) }
            .flatMap { response -> Utils.realmDefaultInstance(OnboardingServiceSaveCustomerInfoRealmLambda(response, this, generateOTP)) }
    }

    /**
     * Sets each license's id to "customerId:code". For example, customer C7 and code INV give the
     * id "C7:INV".
     */
    internal fun updateLicenseInfoID(storeInfo: StoreInfo): StoreInfo = storeInfo.apply {
        customLicenses.forEach { licenseInfo ->
            licenseInfo.id = "${customerId}:${licenseInfo.code}"
        }
    }

    /**
     * For every product, stores whose appLicenseType equals the demo type (ignoring case) are
     * marked as demo users and given the custom licenses from the demoUrl of the first product.
     * The first product and its demoUrl must be non-null, or !! throws.
     */
    internal fun checkAndCreateDemoStore(customerInfo: CustomerInfo) {
        customerInfo.productList.forEach {
            val demoUrl = customerInfo.productList[0]!!.demoUrl!!
            it.storeUrl.filter {
                Constants.USER_TYPE_DEMO.equals(it.appLicenseType, ignoreCase = true)
            }.forEach {
                it.apply {
                    userType = Constants.USER_TYPE_DEMO
                    customLicenses = demoUrl.customLicenses
                }
            }
        }
    }

    /**
     * Builds a demo StoreInfo, gives its licenses ids of the form "demoCustomerId:code" and
     * appends it to the store list of the first product. A missing shop location becomes an empty
     * string.
     */
    internal fun addDemoStore(demoStore: DemoInfo, customer: CustomerInfo) {
        val storeInfo = StoreInfo().apply {
            customerId = demoStore.demoCustomerId
            userType = Constants.USER_TYPE_DEMO
            shopName = demoStore.shopName
            shopLocation = demoStore.shopLocation ?: ""
            appLicenseType = Constants.USER_TYPE_DEMO
            demoStore.customLicenses.forEach {
                it.id = "${demoStore.demoCustomerId}:${it.code}"
            }
            customLicenses = demoStore.customLicenses
        }
        customer.productList[0]!!.storeUrl.add(storeInfo)
    }

    /**
     * Runs on the computation scheduler and maps the demo info through AddDemoAction.
     */
    fun addDemo(demoInfo: DemoInfo): Observable<List<StoreInfo>> =
        Observable.just(demoInfo).observeOn(Schedulers.computation()).map(AddDemoAction)

    /**
     * The device id is the Android ANDROID_ID secure setting. The response goes to
     * VerifyOtpResponseHandler, which also gets the typed OTP and the country code.
     */
    fun verifyOTP(otp: String, mobileNumber: String, emailId: String,
                  countryCode: String): Observable<OTPVerificationResponse> {
        return Observable.just(otp).observeOn(Schedulers.io())
            .flatMap {
                val deviceId = Settings.Secure.getString(StockManagementApplication.appContext()?.contentResolver,
                    Settings.Secure.ANDROID_ID)
                samApi.verifyOTP(OTPVerificationRequest(mobileNumber, emailId,
                    Integer.parseInt(Constants.INSTOCK_PRODUCT_CODE),
                    deviceId, it,  true, Constants.SECURE_MOBILE_APP, countryCode))
            }
            .flatMap(VerifyOtpResponseHandler(otp, countryCode)::invoke)
    }

    /**
     * Builds the login request from the saved OTP, its timestamp and the country code; each
     * missing value is sent as an empty string. demoCustomerId is set only for stores whose
     * license type is demo. The error is logged and then passed on.
     */
    private fun loginWithAuthService(customerInfo: CustomerInfo, storeInfo: StoreInfo): Observable<StoreInfo> {
        val request = AuthServiceLoginRequest(storeInfo.customerId, Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_OTP, "") ?: "",
            customerInfo.mobileNumber, customerInfo.emailId,Utils.sharedPreferences().getString(Constants.SHARED_PREF_OTP_TIMESTAMP,"")?:"",
            Constants.AUTH_SERVICE_PRODUCT_NAME,
            demoCustomerId = if (storeInfo.appLicenseType == Constants.USER_TYPE_DEMO) storeInfo.customerId else null,
            country = Utils.sharedPreferences().getString(Constants.SHARED_PREF_COUNTRY_CODE,"")?:"")
        return authServiceApi.fetchAuthToken(request)
            .flatMap(AuthLoginHandler(storeInfo)::invoke)
            .doOnError { error ->
                Utils.logMessage(TAG, "error while login with auth service ${error.message}", Constants.ERROR_MODE)
        }

    }

    /**
     * Gathers every store of every product into one flat list. For example, two products with 2
     * and 3 stores give a list of 5. Only the first CustomerInfo row is read.
     */
    fun loadAllStores(): Observable<Pair<List<StoreInfo>, CustomerInfo>> =
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance { realm ->
                    val customerInfo = realm.copyFromRealm(realm.where(CustomerInfo::class.java).findFirst())
                    Pair(customerInfo.productList.flatMap { it.storeUrl }, customerInfo)
                }
            }


    /**
     * copyFromRealm returns unmanaged copies, so the list can be used outside the Realm block.
     */
    fun loadAllLocation(): Observable<List<Location>> = Observable.just(Unit)
        .observeOn(Schedulers.io())
        .map {
            Utils.realmDefaultInstance { realm ->
                realm.copyFromRealm(realm.where(Location::class.java).findAll())
            }
        }

    fun clearStoreSelection() {
        Utils.realmDefaultInstance(ClearStoreSelectionAction)
    }

    /**
     * Each flatMap waits for the previous step, so the order matters. For example, the SAAS
     * employee filter in getAllEmployeeLocationFromServer only has rows to filter after
     * getLocationFromServer has run, and setInstockMode runs last using the mode string from
     * fetchAndSaveCompanyInfo.
     */
    fun setSelectedStore(store: StoreInfo): Observable<StoreInfo> =
        Observable.just(store).observeOn(Schedulers.io())
            .map(SetSelectedStoreLambda(store))
            .flatMap { store ->
                if (store.qrScanned.not()) {
                    // Only stores not reached by QR scan sign in through the auth service, using
                    // the mobile number and email of the saved customer. QR-scanned stores skip
                    // this step.
                    val customerInfo = Utils.realmDefaultInstance { realm ->
                        realm.copyFromRealm(realm.where(CustomerInfo::class.java).findFirst())
                    }
                    loginWithAuthService(customerInfo, store)
                } else Observable.just(store)
            }
            .flatMap { store ->
                verifyAndResetAppData(store)
            }
            .flatMap { store ->
                fetchAndSaveCompanyInfo(store)
            }
            .map { modeStorePair ->
                if (modeStorePair.second.customerId == Utils.sharedPreferences()
                        .getString(Constants.SHARED_PREF_LATEST_CUSTOMER_ID, "")) {
                    // Pending counts, stock-pick allocations, GRN inwards and sales orders are
                    // pushed only when the selected store's customer ID equals the saved latest
                    // customer ID.
                    countingService.sendCompletedCountingData()
                    stockPickDataService.sendCompletedStockPickAllocationData()
                    grnUtilService.sendGRNInward(Constants.GRN)
                    salesOrderService.sendCompleteSalesOrder()
                }
                modeStorePair
            }
            .flatMap { getMenusFromServer(it) }
            .flatMap { getStockTakerBasedLocation(it,
                Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
            )}
            .flatMap { fetchAndSaveInStockConfigurations(it) }
            .flatMap { getLocationFromServer(it) }
            .flatMap { getAllEmployeeLocationFromServer(it) }
            .flatMap { getCompanyDetails(it) }
            .flatMap { getDivisionDetails(it) }
            .flatMap { modeStorePair ->
                if (Utils.sharedPreferences().getString(Constants.CONF_DAILY_STOCK_COUNTING, "false")!!.toBoolean() ||
                    Utils.sharedPreferences().getString(Constants.CONF_VIRTUAL_LOCATION, "false")!!.toBoolean()) {
                    // Virtual locations are fetched only when daily stock counting or virtual
                    // locations are enabled in the configuration that earlier steps saved; any
                    // other value, or a missing one, counts as false.
                    getStockTakeLocation(modeStorePair)
                } else {
                    Observable.just(modeStorePair)
                }
            }
            .flatMap {
                notificationRegisterOnBoard(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!, it)
            }
            .flatMap {
                // Calls the license-registering overload below, not the vertical-based one.
                registerDevice(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!, it)
            }
            .flatMap {
                setInstockMode(it)
            }

    /**
     * Same chain as setSelectedStore, but the store comes from the license info, and there is no
     * auth login, data reset, pending upload, stock-taker lookup or notification registration.
     */
    fun loginDebugStore(): Observable<StoreInfo> {
        return Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { fetchLicenseDetails() }
            .flatMap { fetchAndSaveCompanyInfo(it) }
            .flatMap { modeStorePair -> getMenusFromServer(modeStorePair) }
            .flatMap { modeStorePair -> fetchAndSaveInStockConfigurations(modeStorePair) }
            .flatMap { modeStorePair -> getLocationFromServer(modeStorePair) }
            .flatMap { modeStorePair -> getAllEmployeeLocationFromServer(modeStorePair) }
            .flatMap { modeStorePair -> getCompanyDetails(modeStorePair) }
            .flatMap { modeStorePair -> getDivisionDetails(modeStorePair) }
            .flatMap { modeStorePair ->
                if (Utils.sharedPreferences().getString(Constants.CONF_DAILY_STOCK_COUNTING, "false")!!.toBoolean() ||
                    Utils.sharedPreferences().getString(Constants.CONF_VIRTUAL_LOCATION, "false")!!.toBoolean()) {
                    getStockTakeLocation(modeStorePair)
                } else {
                    Observable.just(modeStorePair)
                }
            }
            .flatMap { modeStorePair ->
                registerDevice(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!, modeStorePair)
            }
            .flatMap { modeStorePair ->
                setInstockMode(modeStorePair)
            }
    }

    private fun fetchLicenseDetails(): Observable<StoreInfo> {
        return schedulerServiceApi.getLicenseInfo().map(FetchLicenseDetailsAction)
    }

    /**
     * Returns true only if the string parses with the pattern and formats back to exactly the same
     * text. For example, a month written as 1 under a two-digit month pattern parses, but formats
     * as 01, so the result is false. A parse failure logs and returns false.
     */
    internal fun isDateAlreadyFormat(dateString: String, dateFormat: String): Boolean {
        return try {
            val sdf = SimpleDateFormat(dateFormat)
            val date = sdf.parse(dateString)
            sdf.format(date) == dateString
        } catch (e: Exception) {
            Log.e("date_format", "Date needs to be formatted")
            false
        }
    }

    /**
     * Reads the licenses of the stored StoreInfo with this customer ID and registers one
     * RegisterDevice per license that has not expired, all for the given user. If every license
     * has expired, or the store has none, it throws instead of returning an observable.
     */
    fun registerDevice(userName: String, modeStorePair: Pair<String, StoreInfo>): Observable<Pair<String, StoreInfo>> {
        val registerDevices = ArrayList<RegisterDevice>()
        val licenseCodes = ArrayList<String>()
        var storeLicenses: List<LicensesInfo> = emptyList()
        Utils.realmDefaultInstance { realm ->
            storeLicenses = realm.where(StoreInfo::class.java)
                .equalTo("customerId", modeStorePair.second.customerId)
                .findFirst()?.let { realm.copyFromRealm(it.customLicenses) } ?: emptyList()
            storeLicenses.forEach { license ->
                // Only licenses that have not expired yet are registered for the device
                val expiryDate = SimpleDateFormat(Constants.DATE_FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH)
                    .parse(license.expiryDate)
                // A license whose expiry date is today, but still later than the current time of
                // day, counts as valid. An expiry date that fails to parse throws out of this
                // block.
                if (expiryDate != null && !expiryDate.before(Date())) {
                    licenseCodes.add(license.code)
                }
            }
        }
        if (licenseCodes.isNotEmpty()) {
            licenseCodes.forEach { licenseCode ->
                registerDevices.add(RegisterDevice().apply {
                    customLicenseCode = licenseCode
                    this.userName = userName
                })
            }
            return schedulerServiceApi.registerDeviceLicenseCode(registerDevices).map(OnboardingServiceMarkRegisteredMenusMapper(modeStorePair))
        }
        // No licenses at all means the feature is not mapped: a 403 smart error is published and
        // an IllegalStateException is thrown. If licenses exist but all have expired, the
        // exception carries the license-expired message.
        if (storeLicenses.isEmpty()) {
            StockManagementApplication.smartErrors.onNext(SmartErrorResponse.smartErrorResponseForCode(403))
            error("Instock feature not mapped")
        }
        error(Constants.LICENSE_EXPIRED)
    }

    /**
     * Clears local data before the logged-in mobile number is saved, so clearDetails compares the
     * new number against the previous one. Non-QR stores use the saved customer's number, and QR
     * stores use their own.
     */
    private fun verifyAndResetAppData(store: StoreInfo): Observable<StoreInfo> =
        Observable.just(store).observeOn(Schedulers.io()).map { storeInfo ->
            if (!storeInfo.qrScanned) {
                val customerInfo = Utils.realmDefaultInstance { realm ->
                    realm.copyFromRealm(realm.where(CustomerInfo::class.java).findFirst())
                }
                clearDetails(storeInfo.customerId, customerInfo.mobileNumber)
                Utils.setSharedPrefStr(Constants.SHARED_PREF_LOGGED_IN_MOBILE_NO, customerInfo.mobileNumber)
                store
            } else {
                clearDetails(storeInfo.customerId, storeInfo.mobileNumber)
                Utils.setSharedPrefStr(Constants.SHARED_PREF_LOGGED_IN_MOBILE_NO, storeInfo.mobileNumber)
                store
            }
        }

    /**
     * In the mode that is neither professional nor standalone: a different customer ID clears
     * everything, the same customer with a different mobile number runs the same-customer clear,
     * and the same customer and number clears nothing. In professional or standalone mode,
     * everything is cleared on every call.
     */
    private fun clearDetails(customerId: String?, mobileNumber: String?) {
        if (!Utils.isProfessional() && !Utils.isStandAlone()) {
            if (customerId != Utils.sharedPreferences().getString(Constants.SHARED_PREF_LATEST_CUSTOMER_ID, "")) {
                Utils.clearDataForNewCredential()
            } else if (Utils.sharedPreferences().getString(Constants.SHARED_PREF_LOGGED_IN_MOBILE_NO, "") != mobileNumber) {
                Utils.clearDataForNewCredentialForSameCustomerId()
            }
        } else {
            Utils.clearDataForNewCredential()
        }
    }

    /**
     * Clears the selected flag on every stored location before saving this one as selected, so at
     * most one location stays selected.
     */
    fun setSelectedLocation(location: Location): Observable<Location> =
        Observable.just(location).observeOn(Schedulers.io())
            .map {
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction { empRealm ->
                        empRealm.where(Location::class.java).equalTo("selected", true).findAll()
                            .forEach { it.selected = false }
                        empRealm.copyToRealmOrUpdate(location.apply { selected = true })
                    }
                }
                location
            }

    /**
     * InstockMode.valueOf throws IllegalArgumentException when the server mode string matches no
     * enum constant. The only AppLicense row is created if missing or updated otherwise.
     */
    private fun setInstockMode(modeStorePair: Pair<String, StoreInfo>): Observable<StoreInfo> =
        Observable.just(Unit).map(OnboardingServiceApplyInstockModeMapper(modeStorePair)).map {
            Utils.realmDefaultInstance { realm ->
                realm.beginTransaction()
                val appLicense = realm.where(AppLicense::class.java).findFirst()
                if(appLicense == null) {
                    val newLicense = AppLicense()
                    newLicense.instockMode = InstockMode.valueOf(modeStorePair.first)
                    realm.copyToRealmOrUpdate(newLicense)
                } else {
                    appLicense.instockMode = InstockMode.valueOf(modeStorePair.first)
                    realm.copyToRealmOrUpdate(appLicense)
                }
                realm.commitTransaction()
                modeStorePair.second
            }
        }

    /**
     * Saves product, trial, brand, vertical and config values from the company info, then checks
     * the server date. The pair is emitted only when regional settings exist and the device date
     * equals the server date; otherwise it errors with the server-date or regional-settings
     * message.
     */
    private fun fetchAndSaveCompanyInfo(storeInfo: StoreInfo): Observable<Pair<String, StoreInfo>> {
        return schedulerServiceApi.getCompanyInfo().flatMap { response ->
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, response.shopDetails.baseProductName
                ?: "")
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_VERSION,
                response.shopDetails.displayVersion ?: "")
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION,
                response.shopDetails.rcVersion ?: "")
            Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PRODUCT_COUNT, response.trialProductCount.toString())
            Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, response.trialProductCount.toString())
            Utils.setSharedPrefStr(Constants.BRAND_NAME, response.brandName)
            Utils.setSharedPrefStr(Constants.HQ_ENVIRONMENT, response.isHqEnvironment.toString())
            Utils.setSharedPrefStr(Constants.STORE_VERTICAL_ID, response.verticalDetails.verticalId.toString())
            Utils.setSharedPrefStr(Constants.PRODUCT_COUNT, response.productsCount.toString())
            Utils.updateAppConfigValues(response)
            // Must run before any code reads the new-item sync flag, because it may wipe the sync
            // master tables and start an item sync.
            updateNewItemSyncApiConfig(response)
            Utils.updateSelectedParcelFeature(response)
            // The offline pending count is capped at 10. For example, a trial count of 4 is saved
            // as "4", and 25 is saved as "10".
            if(response.trialProductCount < 10) {
                Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE,
                    response.trialProductCount.toString())
            } else {
                Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE,
                    "10")
            }
            AppState.appLicenseType(response.licenseType)
            // The server date is turned into a local date-time before it is compared with the
            // device date.
            val latestCurrentDate = DateTime(response.currentDate).toLocalDateTime().toDate()
            if(response.regionalSettings!= null) {
                if (Utils.isDeviceDateEquals(latestCurrentDate)) {
                    Utils.setSecureSharedPreferences(Constants.TRIAL_LICENSE_LATEST_UPDATED_DATE, response.currentDate)
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_CURRENCY_SYMBOL, response.regionalSettings.currencySymbol)
                    Observable.just(Pair(response.instockMode, storeInfo))
                } else {
                    Observable.error(RuntimeException(Constants.SERVER_DATE_ERROR))
                }
            } else {
                if(Utils.isDeviceDateEquals(latestCurrentDate)) {
                    Observable.error(RuntimeException("Unable to get regional settings from server"))
                } else {
                    Observable.error(RuntimeException(Constants.SERVER_DATE_ERROR))
                }
            }
        }
    }

    private fun fetchAndSaveInStockConfigurations(modeStorePair : Pair<String, StoreInfo>): Observable<Pair<String, StoreInfo>> {
        return schedulerServiceApi.getInStockConfigurations().flatMap(FetchAndSaveInStockConfigurationsAction(modeStorePair)::invoke)
    }

    fun getSelectedStore(): Observable<StoreInfo> =
        Observable.just(Unit).observeOn(Schedulers.computation()).map {
            Utils.realmDefaultInstance { realm ->
                realm.copyFromRealm(realm.where(StoreInfo::class.java).equalTo("selected",
                    true).findFirst())
            }
        }

    private fun getLocationFromServer(modeStorePair: kotlin.Pair<String, StoreInfo>): Observable<kotlin.Pair<String, StoreInfo>> {
        return schedulerServiceApi.getLocations().flatMap(LocationResponseHandler(modeStorePair)::invoke)
    }

    private fun getAllEmployeeLocationFromServer(modeStorePair: kotlin.Pair<String, StoreInfo>): Observable<kotlin.Pair<String, StoreInfo>> {
        val employeeId = Utils.sharedPreferences()
            .getString(Constants.SHARED_PREF_EMPLOYEE_ID_KEY, "0")!!
        // Only SAAS base products filter locations by employee mapping. A missing employee ID is
        // sent as "0", and an unsuccessful response errors with the error-body text, or an empty
        // message.
        return if (Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            schedulerServiceApi.getEmployeeLocations(employeeId).flatMap { locations ->
                if (locations.isSuccessful) {
                    val employeeMappedLocations = locations.body()!!
                    updateEmployeeMappedLocations(employeeMappedLocations.locations)
                    Observable.just(modeStorePair)
                } else {
                    Observable.error(RuntimeException(locations.errorBody()?.string() ?: ""))
                }
            }
        } else {
            Observable.just(modeStorePair)
        }
    }

    /**
     * Keeps only the stored locations whose IDs are in the list by deleting all Location rows and
     * writing back the kept copies. For example, stored IDs 1, 2 and 3 with the list [2, 5] leave
     * only location 2.
     */
    private fun updateEmployeeMappedLocations(locationIds: List<Long>) {
        Utils.realmDefaultInstance { empRealm ->
            val locations = empRealm.where(Location::class.java).findAll()?.filter {
                locationIds.contains(it.locationId)
            }?.let { empRealm.copyFromRealm(it) }
            empRealm.executeTransaction { realm ->
                realm.delete(Location::class.java)
                realm.copyToRealmOrUpdate(locations)
            }
        }
    }

    private fun getCompanyDetails(modeStorePair: kotlin.Pair<String, StoreInfo>): Observable<kotlin.Pair<String, StoreInfo>> {
        return schedulerServiceApi.getCompanies().flatMap(GetCompanyDetailsAction(modeStorePair)::invoke)
    }

    private fun getDivisionDetails(modeStorePair: kotlin.Pair<String, StoreInfo>): Observable<kotlin.Pair<String, StoreInfo>> {
        return schedulerServiceApi.getDivisions().flatMap(GetDivisionDetailsAction(modeStorePair)::invoke)
    }

    /**
     * If any Location row exists, the first one is used to pick a default virtual location.
     * Otherwise the virtual locations are saved as they are. Both run inside one transaction.
     */
    private fun getStockTakeLocation(modeStorePair: Pair<String, StoreInfo>): Observable<Pair<String, StoreInfo>> {
        return schedulerServiceApi.getVirtualLocations().flatMap { virtualLocations ->
            if (virtualLocations.isSuccessful) {
                val locations = getVirtualLocation(virtualLocations)
                Utils.realmDefaultInstance { empRealm ->
                    empRealm.executeTransaction { realm ->
                        val location = realm.where(Location::class.java).findFirst()
                        if (location != null) {
                            updateDefaultVirtualLocation(locations, location, realm)
                        } else {
                            realm.copyToRealmOrUpdate(locations)
                        }
                    }
                }
                Observable.just(modeStorePair)
            } else {
                Observable.error(RuntimeException(virtualLocations.errorBody()?.string() ?: ""))
            }
        }
    }

    /**
     * With employee mapping on, only virtual locations listing an employee whose name equals the
     * saved user name are flagged isMapped; the others keep the value they came with. With mapping
     * off, every one is flagged. A null body throws.
     */
    private fun getVirtualLocation(virtualLocations: Response<List<VirtualLocation>>): List<VirtualLocation> {
        return if (Utils.sharedPreferences()
                .getString(Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP, "false")!!
                .toBoolean()
        ) {
            virtualLocations.body()!!.forEach { location ->
                if (location.employees.find { localEmployees ->
                        localEmployees.employeeName == Utils.sharedPreferences()
                            .getString(Constants.SHARED_PREF_USER_NAME_KEY, "")
                    } != null) {
                    location.isMapped = true
                }
            }
            virtualLocations.body()!!
        } else {
            virtualLocations.body()!!.forEach { location -> location.isMapped = true }
            virtualLocations.body()!!
        }
    }

    /**
     * Picks the first virtual location under this parent location with status 1 that is mapped,
     * marks it selected, and returns the name of the first selected entry in the list. That entry
     * may be an earlier one that was already selected. With no match, the parent location's name
     * is returned. The list is saved in every case.
     */
    internal fun updateDefaultVirtualLocation(
        virtualLocations: List<VirtualLocation>,
        locations: Location, realm: Realm
    ): String {

        val isMappedVirtualLocation = virtualLocations.find {
            it.parentLocationId == locations.locationId && it.status == 1 && it.isMapped
        }

        val virtualLocationName = if (isMappedVirtualLocation != null) {
            virtualLocations.find { virtualLocation ->
                isMappedVirtualLocation.virtualLocationId == virtualLocation.virtualLocationId
            }!!.apply { selected = true }
            val selectedVirtualLocationName =
                virtualLocations.find { virtualLocation -> virtualLocation.selected }!!
            selectedVirtualLocationName.virtualLocationName
        } else {
            locations.locationName
        }
        realm.copyToRealmOrUpdate(virtualLocations)
        return virtualLocationName
    }

    private fun getStockTakerBasedLocation(modeStorePair: Pair<String, StoreInfo>, userName: String): Observable<Pair<String, StoreInfo>> {
        return schedulerServiceApi.getLocationForUser(userName).flatMap(StockTakerLocationHandler(modeStorePair)::invoke)
    }

    /**
     * Saves the country, latitude and longitude from the IP lookup in shared preferences before
     * emitting the response, so fetchCustomerInfo can send this country later.
     */
    fun getCurrentCountry(): Observable<IPLocatorResponse> {
        return Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { ipLocatorApi.getLocation() }
            .flatMap { response ->
                Utils.sharedPreferences().edit {
                    putString(Constants.SHARED_PREF_COUNTRY, response.country)
                    putString(Constants.SHARED_PREF_LATITUDE, response.Lat)
                    putString(Constants.SHARED_PREF_LONGITUDE, response.Lon)
                }
                Observable.just(response)
            }
    }

    /**
     * The registration result is ignored; the pair is passed on whether it succeeded or not.
     */
    private fun notificationRegisterOnBoard(userName: String, modeStorePair: Pair<String, StoreInfo>): Observable<Pair<String, StoreInfo>> {
        return notificationRegister(userName).flatMap {
            Observable.just(modeStorePair)
        }
    }

    /**
     * Registers only when both the FCM token and the user name are non-empty, logging each one
     * that is missing. Every path that does not register, and any error from the call, stores the
     * registration status "false" and emits false.
     */
    fun notificationRegister(userName: String): Observable<Boolean> {
        val fcmToken = Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_FCM_TOKEN_KEY,"")!!
        if (fcmToken.isEmpty()) {
            Utils.logMessage(TAG, "FCM token is empty unable to register user for notification service", Constants.ERROR_MODE)
        }
        if (userName.isEmpty()) {
            Utils.logMessage(TAG, "User name is empty unable to register user for notification service", Constants.ERROR_MODE)
        }
        if (fcmToken.isNotEmpty() && userName.isNotEmpty()) {
            val deviceId = Settings.Secure.getString(StockManagementApplication.appContext()?.contentResolver, Settings.Secure.ANDROID_ID)
            val notificationUser = NotificationUser(deviceId, listOf(), userName, fcmToken)
            return schedulerServiceApi.registerUser(notificationUser).subscribeOn(Schedulers.io())
                .flatMap { OnboardingServiceNotificationRegistrationResponseHandler(it) }.onErrorResumeNext {
                Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, false.toString())
                Observable.just(false)
            }
        }
        Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, false.toString())
        return Observable.just(false)
    }

    private fun getMenusFromServer(modeStorePair: kotlin.Pair<String, StoreInfo>): Observable<kotlin.Pair<String, StoreInfo>> {
        return schedulerServiceApi.getMenus(Constants.APP_TYPE).map(MenusResponseHandler(modeStorePair))
    }

    /**
     * A status other than success emits a blank StoreInfo and stores nothing. On success it saves
     * the auth token and the customer ID, and builds the scheduler server host from the customer
     * ID. A null response body throws, which sends the error to the doOnError log.
     */
    fun validateQRCode(qrCode: String) :  Observable<StoreInfo> {
        return Observable.just(Unit).observeOn(Schedulers.io()).flatMap {
            authServiceApi.validateQRScan(qrCode)
        }
        .map { response ->
            var storeInfo = StoreInfo()
            val qrScanResponse = response.body()!!
            if (qrScanResponse.status == Constants.RESPONSE_STATUS_SUCCESS) {
                storeInfo = createAndUpdateStore(qrScanResponse)
                Utils.setSecureSharedPreferences(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, qrScanResponse.authToken)
                Utils.setSharedPrefStr(Constants.SHARED_PREF_CUSTOMER_ID_KEY, qrScanResponse.customerId)
                Utils.setSecureSharedPreferences(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS,
                    String.format("%s.connect-service.example", storeInfo.customerId))
            }
            storeInfo
        }
        .doOnError {
            Utils.logMessage(TAG, "error while validating QR code ${it.message}", Constants.ERROR_MODE)
        }

    }

    /**
     * The store is flagged as QR-scanned and selected, so setSelectedStore skips the auth-service
     * login for it.
     */
    fun createAndUpdateStore(qrScanResponse: QRScanResponse) : StoreInfo {
        return StoreInfo().apply {
            customerId = qrScanResponse.customerId
            mobileNumber = qrScanResponse.mobileNumber
            qrScanned = true
            selected = true
        }
    }

    fun getLicenseDetails(storeInfo: StoreInfo) : Observable<StoreInfo> {
        return schedulerServiceApi.getLicenseInfo().observeOn(Schedulers.io()).flatMap(GetLicenseDetailsAction(storeInfo, this)::invoke)
    }

    /**
     * Parses every expiry date, takes the latest one and formats it with the year-first pattern.
     * An empty list gives null; an expiry date that fails to parse throws.
     */
    internal fun getMaxOfExpiryDate(licenseList: List<LicensesInfo>): String? {
        val returnFormat = SimpleDateFormat(Constants.DATE_FORMAT_YEAR_FIRST,Locale.US)
        val listExpiryDate = licenseList.map {
            SimpleDateFormat(Constants.DATE_FORMAT_YEAR_MONTH_DAY, Locale.ENGLISH).parse(
                it.expiryDate
            )
        }
        return listExpiryDate.maxOrNull()?.let { returnFormat.format(it) }
    }

    /**
     * TRIAL when the list is empty or every license is a trial, LIVE otherwise. For example, one
     * trial and one live license give LIVE.
     */
    internal fun getUserType(licenseList: List<LicensesInfo>) =
        if((licenseList.isNullOrEmpty()) || licenseList.all { it.userType == Constants.TRIAL })
            Constants.TRIAL
        else
            Constants.LIVE

    /**
     * The item sync is redone only when a value was already saved and it differs from the new one.
     * For example, saved "true" and a new false delete the sync master tables and start an item
     * sync, while a first run with nothing saved only stores the value.
     */
    fun updateNewItemSyncApiConfig(response: AppConfigResponse) {
        val oldConfig = Utils.sharedPreferences().getString(Constants.SHARED_PREF_NEW_ITEM_SYNC_API, "").orEmpty()
        Utils.setSharedPrefStr(Constants.SHARED_PREF_NEW_ITEM_SYNC_API, response.newItemSyncApi.toString())
        if(oldConfig.isNotBlank() && oldConfig.toBoolean() != response.newItemSyncApi) {
            Utils.deleteSyncMasterTables()
            customSyncService.performItemSync()
        }
    }
}
