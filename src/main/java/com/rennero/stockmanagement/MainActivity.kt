/*
 * Base activity for the feature screens. It connects view-model outputs and application-wide
 * subjects to dialogs, snackbars, toasts and navigation, and sends drawer taps back to the view
 * model as inputs. Most actions are round trips: a menu id goes out through onMenuItemClick, a
 * bundle comes back on showFragment, and changeFragment sends it to an abstract start method or a
 * local fragment. Logout and reset also ask the view model first and act on the answer. Sync,
 * module and configuration state live in AppState and the application subjects. onCreate takes a
 * Realm reference that onDestroy closes, and onResume repeats the status checks.
 */
package com.rennero.stockmanagement

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat.START
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.rennero.stockmanagement.about.AboutFragment
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.counting.SuccessFragment
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.home.HomeFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.licensehandler.TrialLicenseStateFragment
import com.rennero.stockmanagement.logout.LogoutDialogFragment
import com.rennero.stockmanagement.mvvm.AppUpdateActivity
import com.rennero.stockmanagement.notification.InternetConnectionReceiver
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.release.ReleaseFragment
import com.rennero.stockmanagement.rxtras.Transformers.logAndSuppressError
import com.rennero.stockmanagement.rxtras.Transformers.suppressError
import com.rennero.stockmanagement.scanning.CameraFragment
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.CRASH_LOG_DIRECTORY
import com.rennero.stockmanagement.util.Constants.DUPLICATE_SESSION_DATA_DIRECTORY
import com.rennero.stockmanagement.util.Constants.ERROR_MODE
import com.rennero.stockmanagement.util.Constants.EXPIRY_DAYS
import com.rennero.stockmanagement.util.Constants.FILE_PROVIDER_AUTHORITY
import com.rennero.stockmanagement.util.Constants.FRAGMENT_ID_KEY
import com.rennero.stockmanagement.util.Constants.FREE_FLOW_MODE
import com.rennero.stockmanagement.util.Constants.GOSURE_MAIL
import com.rennero.stockmanagement.util.Constants.GRN_CONFIGURATION_CHANGES
import com.rennero.stockmanagement.util.Constants.GRN_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.GRN_MODE
import com.rennero.stockmanagement.util.Constants.HELP_DOCUMENTS_URL
import com.rennero.stockmanagement.util.Constants.HIGHER_PRIORITY_ISSUE
import com.rennero.stockmanagement.util.Constants.INSTOCK_EXCEPTION_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.LOG_DIRECTORY
import com.rennero.stockmanagement.util.Constants.MENU_GRN
import com.rennero.stockmanagement.util.Constants.MENU_HOME
import com.rennero.stockmanagement.util.Constants.MENU_PARCEL_ACK
import com.rennero.stockmanagement.util.Constants.MENU_STOCKPICK
import com.rennero.stockmanagement.util.Constants.MENU_STOCK_REFILL
import com.rennero.stockmanagement.util.Constants.MODULE_SYNC
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_MANUAL_PICK_SLIP_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_REGISTRATION_STATUS
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_SALES_ORDER_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_ALLOCATION_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_PICK
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_REFILL_DISCARD
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_REFILL_REVOKE
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD
import com.rennero.stockmanagement.util.Constants.NOTIFICATION_STOCK_REFILL_SESSION
import com.rennero.stockmanagement.util.Constants.PENDING_POS_STOCK_UPDATE_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.PENDING_SYNC_LOG_DIRECTORY
import com.rennero.stockmanagement.util.Constants.POS_UNREACHABLE_SMART_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.PURCHASE_ORDER
import com.rennero.stockmanagement.util.Constants.REALM_DB_NAME
import com.rennero.stockmanagement.util.Constants.SAAS_PRODUCT
import com.rennero.stockmanagement.util.Constants.SECURE_SHARED_PREF_ERROR_OCCURRED
import com.rennero.stockmanagement.util.Constants.SELECTED_PRINTER
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_APP_PRODUCT_VERSION
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_RACK_NAME
import com.rennero.stockmanagement.util.Constants.SMART_MODE
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.Constants.STATUS_STARTED
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_CONFIGURATION_CHANGES
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_CONFIGURATION_CHANGES
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.SYNC_INITIATION_POS
import com.rennero.stockmanagement.util.Constants.SYNC_MODULE_COMMON
import com.rennero.stockmanagement.util.Constants.UNKNOWN_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.USER_TYPE_DEMO
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.checkNetworkTimeZoneSet
import com.rennero.stockmanagement.util.Utils.customerAndAppDetails
import com.rennero.stockmanagement.util.Utils.getModuleSyncStatus
import com.rennero.stockmanagement.util.Utils.isBuildVariantDebug
import com.rennero.stockmanagement.util.Utils.isLicenseNotExpiredAndFeatureRegistered
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.navigation.NavigationView
import com.jakewharton.rxbinding.support.design.widget.RxNavigationView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import io.realm.Realm
import java.io.File
import java.io.PrintWriter
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Subclasses supply the views and the screen-specific start methods declared abstract below. This
 * class supplies the shared subscriptions, dialogs and lifecycle work, and reaches subclasses only
 * through those members. registerNotification is the one place it branches on the concrete
 * subclass type.
 */
abstract class MainActivity<VIEWMODEL : MainViewModel> : AppUpdateActivity<VIEWMODEL>() {

    /**
     * changeFragment and startManualSync close this drawer if it is open, and openDrawer opens it.
     */
    internal abstract val drawer: DrawerLayout
    abstract var appBarLayoutBinding: AppBarMainBinding
    /**
     * The about, release and settings screens make this toggle invisible. It is not restored in
     * this class.
     */
    internal abstract val scanModeToggle: ToggleButton
    internal abstract val navigationView: NavigationView
    internal abstract val syncLayout: ConstraintLayout
    /**
     * Besides showing the last sync time, this label anchors the snackbar for web-reporter auth
     * errors.
     */
    internal abstract val lastSyncTime: TextView
    abstract val appUpdateIcon: ImageButton
    abstract val notificationFailureIcon: ImageButton
    internal abstract val subTextView: TextView

    abstract fun showOrHidePendingSendIcon(show: Boolean, pendingCount: Int = 0)
    abstract fun showOrHideScanModeToggleButton(show: Boolean)
    abstract fun hidePendingSyncLayout()
    abstract fun toggleNavDrawer(show: Boolean)
    abstract fun updateAppNameViewText(visible: Int, subTextValue: String = "", appNameText: String = "", infoIconVisibility: Boolean = false)

    abstract fun showSmartErrorMessage(error: SmartErrorObject)

    abstract fun appNameView(): TextView

    abstract fun totalStockRefillCount(stockRefillCount: Long)

    abstract fun totalStockPickCount(stockPickCount: Long)

    abstract fun setUserName()

    abstract fun offlineMode(isOffline: Boolean)

    abstract fun switchToLive()

    abstract fun locationClicks(): Observable<Unit>

    abstract fun showNavButton()

    abstract fun showBackButton()

    abstract fun updateLocation()

    abstract fun startItemCreation(barcode: String)

    abstract fun countingFragment(bundle: Bundle)

    abstract fun successFragment(bundle: Bundle = Bundle())

    abstract fun startVariantFragment(bundle: Bundle)
    abstract fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean = false)

    abstract fun startReprintScreen()

    abstract fun showSnackbarMessage(message: String)
    abstract fun notificationRegistrationResponse(status: Boolean)

    abstract fun startGRN()

    abstract fun startScanningFragment(bundle: Bundle)

    abstract fun startCartFragment(headerId: String)

    abstract fun startPurchaseOrder()

    abstract fun startCameraFragment(bundle: Bundle)

    abstract fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate)

    abstract fun startGRNMatrixFilterFragment(bundle: Bundle)

    abstract fun startGRNMatrixCombinationFragment(bundle: Bundle)

    abstract fun subTextVisibility(show: Boolean)

    abstract fun startInstock()
    abstract fun startStockRefill()
    abstract fun startStockPick()
    abstract fun startOSE()
    abstract fun startParcel()
    abstract fun startSPVerify()

    abstract fun showHideSyncFailureButton(count: Long)
    abstract fun showConfigurationChangesDialog(response: String)
    abstract fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>)

    // this method let subclass do any common operation or add their custom binding
    override fun bind() {
        // Every navigation request comes back as a bundle that carries FRAGMENT_ID_KEY.
        // changeFragment has no else branch, so an id it does not list does nothing except close
        // the drawer.
        viewModel.outputs.showFragment()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fragmentBundle: Bundle ->
                    changeFragment(fragmentBundle)
                })

        // Registration errors and registration messages share one snackbar path, so both streams
        // must emit plain strings.
        Observable.merge(viewModel.errors.registrationError(), viewModel.outputs.registrationMessage())
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message: String -> showSnackbarMessage(message) })

        // Drawer taps are not acted on here. Only the item id is forwarded, and the navigation
        // that results arrives later through showFragment.
        RxNavigationView.itemSelections(navigationView)
                .bindToLifecycle(this)
                .subscribe { menuItem: MenuItem -> viewModel.inputs.onMenuItemClick(menuItem.itemId) }

        viewModel.outputs.userNameChangeSubject().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setUserName() }

        // This answers resetApp's isDataSyncPending request. Any count above zero picks the
        // sync-pending wording: 3 pending items give the warning dialog, 0 gives the plain reset
        // dialog. The same stream also feeds the debounced count refresh further down.
        viewModel.outputs.dataSyncPending().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { isSyncPending: Long -> executeReset(isSyncPending > 0) }

        viewModel.outputs.getPendingCount().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { isSyncPending: Long -> showHideSyncFailureButton(isSyncPending) }

        viewModel.outputs.getTotalStockPickCount().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stockPickTotal -> totalStockPickCount(stockPickTotal) }

        viewModel.outputs.getTotalStockRefillCount().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stockRefillTotal -> totalStockRefillCount(stockRefillTotal) }

        // This answers the isLogoutAllowed request that changeFragment sends for nav_logout.
        viewModel.outputs.logoutAllowed().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { isLogoutAllowed -> validateLogout(isLogoutAllowed) }

        viewModel.outputs.selectedStoreInfo()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { licenseInfoPair ->
                    setStoreInfo(licenseInfoPair)
                }

        // The full sync status is set to completed before the snackbar appears. That lets
        // handleSyncStatus, through the subscription made in onResume, close any progress dialog
        // that is still open.
        viewModel.outputs.itemSyncStatus().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ syncStatus ->
                    AppState.fullSyncStatus(STATUS_COMPLETED)
                    showSyncStatus(syncStatus)
                })

        // This is the result of the POS data sync that startManualSync starts. showPOSSyncStatus
        // either chains a manual item sync or ends the sync state.
        viewModel.outputs.getPosSyncStatus().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status: Boolean ->
                    showPOSSyncStatus(status)
                })

        StockManagementApplication.connectPlusAuthErrors
                .asObservable()
                .bindToLifecycle(this)
                .take(1) // whenever we show the dialog, will skip other auth errors so that it won't be shown again
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { error: Throwable ->
                    handleConnectplusAuthError(error, error.message ?: getString(R.string.key_device_registration_expired))
                }

        // Only real errors pass the filter: a smart code that is set, or an error code other than
        // NO_ERROR. The progress dialog is closed first so the error dialog is not shown over it.
        // checkModuleSyncPending publishes to this same subject, so module status can return here.
        StockManagementApplication.smartErrors
                .asObservable()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { smartError: SmartErrorObject -> smartError.smartErrorCode != null || smartError.errorCode != ErrorCode.NO_ERROR.code }
                .subscribe { smartErrorMessage: SmartErrorObject ->
                    ProgressDialog.close()
                    handleSmartErrorMessage(smartErrorMessage)
                }

        StockManagementApplication.webReporterAuthErrors
                .asObservable()
                .bindToLifecycle(this)
                .take(1) // whenever we show the snackBar, will skip other auth errors so that it won't be shown again
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe({ error ->
                    Utils.simpleSnackbar(lastSyncTime, error.message!!)
                })

        // throttleFirst passes the first value in each 500 ms window and drops the rest. If true
        // arrives at 0 ms and false at 200 ms, only offline mode is applied; the false waits for a
        // later emission.
        StockManagementApplication.deviceOfflineSubject
                .asObservable()
                .bindToLifecycle(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(logAndSuppressError())
                .subscribe { isDeviceOffline: Boolean ->
                    offlineMode(isDeviceOffline)
                }

        StockManagementApplication.trialLicenseCountStream()
                .asObservable()
                .bindToLifecycle(this)
                .take(1)  // only the first pending-days value is handled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pendingDays: Int ->
                    handleTrialLicenseDays(pendingDays)
                }

        viewModel.outputs.updateSystemDateAndTime().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateSystemTime() }

        viewModel.outputs.cycleStatus().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivityNoCycleErrorPublisher)

        // buffer(2, 1) emits sliding pairs of [previous, current] mode. The size check drops the
        // single-item buffer emitted on completion. The first mode on its own never reaches
        // handleInstockMode.
        AppState.instockMode()
                .bindToLifecycle(this)
                .buffer(2, 1)
                .filter { list -> list.size == 2 }
                .subscribe { list -> handleInstockMode(list) }

        // NO_RESET_MODE means no reset is pending. take(1) handles only the first reset for this
        // subscription, and the open smart-error dialog is closed so the confirmation is not
        // stacked on it.
        AppState.resetMode()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(MainActivityPendingResetFilter)
                .take(1)
                .subscribe { mode ->
                    SmartErrorDialog.close()
                    executeAppConfChangeAction(mode, getString(R.string.cycle_conf_change_title))
                }

        // The DISPLAYED marker means no notification is pending and is skipped.
        AppState.stockPickNotification()
                .bindToLifecycle(this)
                .filter(MainActivityPendingStockPickNotificationFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { notificationType -> stockPickAndRefillNotification(notificationType, getString(R.string.stock_pick_feat)) }

        // This works like the stock-pick stream. The refill feature string is what later selects
        // the refill branch in stockPickAndRefillNotification.
        AppState.stockRefillNotification()
                .bindToLifecycle(this)
                .filter(MainActivityPendingStockRefillNotificationFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { notificationType -> stockPickAndRefillNotification(notificationType, getString(R.string.stock_refill_feat)) }

        // Settings changes are handled once per subscription. executeAppConfChangeAction then
        // chooses between the subclass's configuration dialog and the clear-and-restart dialog.
        AppState.settingstMode()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(MainActivityPendingSettingsChangeFilter).take(1)
                .subscribe { mode ->
                    executeAppConfChangeAction(mode, getString(R.string.stock_conf_change_title))
                }

        // LICENSE_CODE_REMOVED is skipped. The code is removed only after the user confirms the dialog.
        AppState.notifyLicenseCodeChanges()
                .bindToLifecycle(this)
                .filter(MainActivityLicenseCodeNotRemovedFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLicenseCodeChanges()
                }

        // The pair holds optional license details and the remaining days. It is shown as a dialog
        // the user cannot cancel.
        viewModel.outputs.showLicenseExpiryFragment()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openLicenseExpiryFragment(it.first, it.second)
                }

        AppState.getVirtualLocationUpdated()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showSnackbarMessage(Constants.VIRTUAL_LOCATION_UPDATED)
                })


        viewModel.outputs.showProductCountEmpty().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivityNoItemsErrorPublisher)

        // See showSyncPercentage: -1 hides the percentage, and any other value is displayed.
        StockManagementApplication.syncPercentage.bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { percentage ->
                    showSyncPercentage(percentage)
                }

        viewModel.outputs.getModuleWiseSyncStatus().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the common module's status is read here. It is cached in shared
                    // preferences under the module key before the pending check. Any status other
                    // than completed is turned into a smart error.
                    val commonStatus = getModuleSyncStatus(it, SYNC_MODULE_COMMON)
                    setSharedPrefStr(SYNC_MODULE_COMMON, commonStatus)
                    checkModuleSyncPending(SYNC_MODULE_COMMON, commonStatus)
                }

        viewModel.outputs.getModuleSyncStatusUpdate().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateModuleWiseSyncStatus(it)
                }

        StockManagementApplication.loggingSubject
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .filter(MainActivityWriteLogAllowedFilter)
                .subscribe { writeLogEnabled ->
                    disableLogWriting()
                    // disableLogWriting runs before either branch, so any earlier logcat capture
                    // is stopped and at most one capture runs. True starts a fresh capture; false
                    // offers an app restart.
                    if (writeLogEnabled) startWritingLog() else showLogWriteDisabledDialog()
                }

        StockManagementApplication.sendLogToServerSubject
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .filter(MainActivitySendLogAllowedFilter)
                .subscribe { isRealmDbPosting ->
                    if (isRealmDbPosting) {
                        // A true value uploads the zipped Realm database. A false value stops log
                        // capture and uploads the zipped log directory instead.
                        if (Utils.checkInternetConnection()) {
                            val directoryPath = Utils.getDocumentDirectoryPath().path
                            // The zip is looked up, not created, here. For a document directory D,
                            // the path is D/<customerAndAppDetails>-<REALM_DB_NAME>.zip.
                            val backUpDirectory = File("$directoryPath/$customerAndAppDetails-$REALM_DB_NAME.zip")
                            val fileBuilder = getMultipartBody(backUpDirectory)
                            if (backUpDirectory.exists()) {
                                // Files that pass the size check are uploaded. Larger ones are
                                // offered by email instead, with the zip attached through
                                // startEmail.
                                if (Utils.isValidFileSize(backUpDirectory.length())) {
                                    viewModel.outputs.sendLog(fileBuilder, backUpDirectory, directoryPath)
                                } else {
                                    Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this,
                                        message = getString(R.string.send_email_for_debugging),
                                        negativeLabel = getString(R.string.no),
                                        positiveLabel = getString(R.string.key_yes),
                                        positiveAction = { startEmail(backUpDirectory) },
                                        negativeAction = { }))
                                }

                            } else {
                                Toast.makeText(this, getString(R.string.realm_zip_not_available), Toast.LENGTH_SHORT).show()
                                ProgressDialog.close()
                            }
                        } else {
                            ProgressDialog.close()
                            Utils.showToast(getString(R.string.internet_notConnected), Toast.LENGTH_SHORT, this)
                        }
                    } else {
                        disableLogWriting()
                        sendLogToServer(LOG_DIRECTORY)
                    }
                }
        // Forced syncs go through checkCountAndStartSync, which shows progress only when the
        // device is online.
        StockManagementApplication.forceSyncSubject
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe { checkCountAndStartSync() }

        // Handled only while a settings action has allowed log writing; it is turned off first.
        StockManagementApplication.logSyncPendingAndSend
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .filter(MainActivitySendPendingSyncLogAllowedFilter)
                .subscribe {
                    disableLogWriting()
                    logWritePendingSyncDetail()
                }

        StockManagementApplication.notificationRegistrationSubject
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe { notificationRegistrationResponse(it) }

        StockManagementApplication.printerDownloadDialogSubject
                .asObservable()
                .compose(suppressError())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe { packageName ->
                    val savedPrinterName = Utils.sharedPreferences().getString(SELECTED_PRINTER, "false")
                    Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this,
                        message = resources.getString(R.string.printer_not_installed_in_device, savedPrinterName),
                        positiveAction = { routeToDownloadPrinter(packageName) }))
                }

        notificationFailureIcon.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { registerNotification() }

        // This merges local and cloud pending signals. debounce(500 ms) waits until no signal has
        // arrived for half a second, so three signals 100 ms apart cause one refresh of the
        // pending, pick and refill counts.
        Observable.merge(viewModel.outputs.dataSyncPending(), StockManagementApplication.cloudSyncPendingSubject)
                .debounce(500, TimeUnit.MILLISECONDS)
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.inputs.showPendingCount()
                    viewModel.inputs.totalStockPick()
                    viewModel.inputs.totalStockRefill()
                }

        appUpdateIcon.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showAppUpdateDialog() }

    }

    /**
     * The flag is stored as text and parsed with toBoolean, so only "true" (case ignored) counts.
     * When it is set, the one action logs the user out.
     */
    private fun checkSecureSharedPrefError() {
        if (Utils.sharedPreferences().getString(SECURE_SHARED_PREF_ERROR_OCCURRED, "false").toBoolean()) {
            Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this,
                    message = getString(R.string.security_update_info),
                    positiveLabel = getString(R.string.key_okay),
                    positiveAction = { logout().invoke(Unit) },
                    context = this,
                    title = R.string.security_update))
        }
    }

    /**
     * The market: scheme opens the store app. When no app handles it, startActivity throws
     * ActivityNotFoundException and the same package id is opened as a Play Store web page.
     */
    fun routeToDownloadPrinter(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun registerNotification(){
        // The message is chosen by the runtime subclass. GRN and parcel screens share one text,
        // and every other screen, stock take included, gets the stock-take text.
        val message = when(this){
            is GRNMainActivity, is ParcelActivity -> getString(R.string.notification_registration_failed_grn)
            is StockPickActivity -> getString(R.string.notification_registration_failed_stock_pick)
            is StockRefillActivity ->  getString(R.string.notification_registration_failed_stock_refill)
            else -> getString(R.string.notification_registration_failed_stock_take)
        }
        // Confirming shows progress and asks the view model to register again. The result returns
        // through notificationRegistrationSubject to notificationRegistrationResponse.
        Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this, message, getString(R.string.key_yes), getString(R.string.key_no),
                { ProgressDialog.show(this)
                    viewModel.inputs.registerNotification() }, title = R.string.notification_registration_failed_title))
    }

    /**
     * This clears the write flag and kills the capture process if there is one. With no running
     * process it only clears the flag, so repeated calls do nothing more.
     */
    private fun disableLogWriting() {
        StockManagementApplication.allowLogWriting = false
        logcatProcess?.destroy()
        logcatProcess = null
    }

    /**
     * The companion is static, so one logcat process is shared by all subclass instances in the
     * app process. A capture started on one screen can be stopped from another.
     */
    private companion object {
        var logcatProcess: Process? = null
    }

    private fun logWritePendingSyncDetail() {
        // The pair holds the detail text first and the pending count second.
        val syncPendingDetail = Utils.syncPending()
        // The pending-sync log is written and uploaded only when something is pending. Otherwise
        // the progress dialog closes and a toast says nothing is pending.
        if (syncPendingDetail.second > 0) {
            val logDirectory = Utils.createLogDirectory(PENDING_SYNC_LOG_DIRECTORY)
            try {
                // PrintWriter(File) creates the file or truncates an existing one. If writing
                // fails, the error is logged and the upload below is still tried.
                PrintWriter(logDirectory).use { pw ->
                    // Writes the pending sync detail to a new file.
                    pw.println(syncPendingDetail.first)
                }
            } catch (e: Exception) {
                Utils.logMessage("Pending-Log", e.toString(), ERROR_MODE)
            }
            sendLogToServer(PENDING_SYNC_LOG_DIRECTORY)
        } else {
            ProgressDialog.close()
            Utils.showToast(getString(R.string.no_pending_sync), Toast.LENGTH_SHORT, this)
        }
    }

    private fun startWritingLog() {
        val logDirectory = Utils.createLogDirectory(LOG_DIRECTORY)
        try {
            // logcat -c clears the device log buffer first, so the file starts from this point.
            Runtime.getRuntime().exec("logcat -c")
            // The filter spec keeps every tag at debug level and above, plus MyAppTAG at verbose.
            // The process handle is kept so disableLogWriting can destroy it.
            logcatProcess = Runtime.getRuntime().exec("logcat -f $logDirectory *:D MyAppTAG:V")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun validateLogout(isLogoutAllowed: Boolean) {
        val project = Utils.sharedPreferences().getString(Constants.SECURE_SHARED_PREF_ERROR_OCCURRED, "false")
        val isSecureError = java.lang.Boolean.parseBoolean(project)
        val isNotStandAlone = Utils.getSchedulerServerAddress().isNotEmpty()
        // The acknowledgement dialog is used only when logout is refused, no secure-preference
        // error is flagged, and a scheduler server address is set. For example, refused with an
        // empty address still gets the plain confirmation.
        if (!isLogoutAllowed && !isSecureError && isNotStandAlone) {
            showLogoutWithAcknowledgement()
        } else {
            logoutUserDialog()
        }
    }

    private fun showSyncStatus(syncStatus: Boolean) {
        if (syncStatus) showSnackbarMessage("Item Sync Success") else showSnackbarMessage("Item Sync Failed")
    }

    /**
     * On success, the POS sync is followed by a manual item sync. On failure, the full sync state
     * is set to completed, which closes the progress dialog through handleSyncStatus.
     */
    private fun showPOSSyncStatus(status: Boolean) {
        if (status) {
            viewModel.inputs.performManualItemSync()
        } else {
            AppState.fullSyncStatus(STATUS_COMPLETED)
            showSnackbarMessage("Sync Unsuccessful")
        }
    }

    /**
     * The dialog is skipped while the activity is finishing, since there is no live window to show
     * it in.
     */
    private fun showLogWriteDisabledDialog() {
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Log Writing disabled")
            builder.setMessage(getString(R.string.key_app_restart))

            // Set the positive button click listener
            builder.setPositiveButton("Yes") { _, _ ->
                // Restart the application using the StockManagementApplication reference
                StockManagementApplication.restartApplication()
            }

            // Show the dialog
            builder.show()
        }
    }

    /**
     * showToast only silences the missing-file toast. When offline, the not-connected toast
     * appears whatever its value.
     */
    private fun sendLogToServer(directoryName: String, showToast: Boolean = true) {
        if (Utils.checkInternetConnection()) {
            // makeLogFileZip returns the zip path. The upload happens only if that file exists.
            val backUpDirectory = File(Utils.makeLogFileZip(directoryName))
            val fileBuilder = getMultipartBody(backUpDirectory)
            if (backUpDirectory.exists()) {
                viewModel.outputs.sendLog(fileBuilder, backUpDirectory, directoryName)
            } else if (showToast) {
                Toast.makeText(this, "No Logs available.", Toast.LENGTH_SHORT).show()
                ProgressDialog.close()
            }
        } else {
            ProgressDialog.close()
            Utils.showToast(getString(R.string.internet_notConnected), Toast.LENGTH_SHORT, this)
        }
    }

    /**
     * The first visible menu group wins, in this order: GRN, parcel or purchase order, then stock
     * pick, then stock refill. Stock take is the fallback, so only one license code gets the
     * pending days.
     */
    private fun handleTrialLicenseDays(pendingDays: Int) {
        when {
            Utils.menuVisibility(listOf(MENU_GRN, MENU_PARCEL_ACK, PURCHASE_ORDER)) -> {
                viewModel.inputs.licenseInfo(GRN_LICENSE_CODE, pendingDays)
            }
            Utils.menuVisibility(listOf(MENU_STOCKPICK)) -> {
                viewModel.inputs.licenseInfo(STOCK_PICK_LICENSE_CODE, pendingDays)
            }
            Utils.menuVisibility(listOf(MENU_STOCK_REFILL)) -> {
                viewModel.inputs.licenseInfo(STOCK_REFILL_LICENSE_CODE, pendingDays)
            }
            else -> {
                viewModel.inputs.licenseInfo(STOCK_TAKE_LICENSE_CODE, pendingDays)
            }
        }
    }

    private fun handleInstockMode(
            list: MutableList<String>
    ) {
        // Smart mode wins if either the previous or the current value is smart, then GRN,
        // otherwise free flow. For example, [FREE_FLOW, SMART] gives SMART and [GRN, FREE_FLOW]
        // gives GRN.
        val mode = if (list[0] == SMART_MODE || list[1] == SMART_MODE) SMART_MODE
        else if (list[0] == GRN_MODE || list[1] == GRN_MODE) GRN_MODE
        else FREE_FLOW_MODE
        // No reset is raised while the current mode is GRN or when the home menu is hidden.
        // Otherwise, the resetMode stream in bind picks the value up.
        if (AppState.instockModeValue() != GRN_MODE && Utils.menuVisibility(listOf(MENU_HOME))) AppState.resetMode(mode)
    }

    private fun handleSyncStatus(syncStatus: String) {
        // Utils turns the raw status into the text to show. Completed closes the progress dialog;
        // anything else shows it with that text.
        val status = Utils.handleSyncStatus(syncStatus, this)
        if (status == STATUS_COMPLETED) {
            ProgressDialog.close()
        } else {
            ProgressDialog.show(this, status)
        }
    }

    private fun showSyncPercentage(percentage: Int) {
        // The extra checks never change the outcome: only -1 hides the percentage, and 0, 100 and
        // every other value are set on the progress dialog.
        if (percentage == -1 && percentage != 100 && percentage != 0) {
            ProgressDialog.hidePercentage()
        } else {
            ProgressDialog.setPercentage(percentage)
        }
    }

    /**
     * The progress dialog is closed before the toast. checkModuleSyncPending then raises a smart
     * error again if the module is still not completed.
     */
    private fun updateModuleWiseSyncStatus(syncInfo: Pair<String, String>) {
        ProgressDialog.close()
        when (syncInfo.second) {
            STATUS_PENDING -> {
                Toast.makeText(this, getString(R.string.module_sync_pending), Toast.LENGTH_SHORT).show()
            }
            STATUS_STARTED -> {
                Toast.makeText(this, getString(R.string.module_sync_progress), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, getString(R.string.module_sync_complete), Toast.LENGTH_SHORT).show()
            }
        }
        checkModuleSyncPending(syncInfo.first, syncInfo.second)

    }

    /**
     * Progress and smart-error dialogs are closed on every pause. Only later events reopen them.
     */
    override fun onPause() {
        super.onPause()
        ProgressDialog.close()
        SmartErrorDialog.close()
    }

    private fun showLicenseCodeChanges() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("App Configuration Changed")
        builder.setMessage("Click okay to continue using the app")
        builder.setCancelable(false)
        builder.setPositiveButton("okay") { dialog, _ ->
            val intent = if (Utils.isFeatureDeviceMapped(STOCK_TAKE_LICENSE_CODE)) {
                Intent(this, InstockMainActivity::class.java)
            } else if (Utils.isFeatureDeviceMapped(GRN_LICENSE_CODE)) {
                Intent(this, GRNMainActivity::class.java)
            } else if (Utils.isFeatureDeviceMapped(STOCK_PICK_LICENSE_CODE)) {
                Intent(this, StockPickActivity::class.java)
            } else if (Utils.isFeatureDeviceMapped(STOCK_REFILL_LICENSE_CODE)) {
                Intent(this, StockRefillActivity::class.java)
            }
            else {
                setSharedPrefStr("allFeatureUnMapped", "true")
                Intent(this, StoreSelectionActivity::class.java)
            }
            // The license code is removed only after the user confirms, which is why the license
            // stream in bind skips the removed marker. The current activity is not finished here.
            AppState.removeLicenseCode()
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            dialog.dismiss()
        }

        builder.show()
    }

    fun startEmail(attachmentDirectory: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(GOSURE_MAIL))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.posting_realm_db_subject))
        intent.type = "vnd.android.cursor.dir/email"
        // FileProvider gives a content URI for the private zip, so the chosen mail app can attach
        // it. FILE_PROVIDER_AUTHORITY must match a provider that exposes this path.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, attachmentDirectory))
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
    }

    private fun stockPickAndRefillNotification(
        notificationType: String,
        feature: String
    ) {
        // The pending-stock-pick text is the default. Any type not listed below, including the
        // stock-pick session type, keeps it.
        var notificationMessage = getString(R.string.pending_stock_pick_notify)
        when (notificationType) {
            NOTIFICATION_SALES_ORDER_REVOKE -> notificationMessage = getString(R.string.sales_order_revoked_notification)
            NOTIFICATION_STOCK_ALLOCATION_REVOKE -> notificationMessage = getString(R.string.stock_allocation_revoked_notification)
            NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD -> notificationMessage = getString(R.string.sales_bill_discarded_notification)
            NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD -> notificationMessage = getString(R.string.sales_bill_revoke_or_discarded_notification)
            NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE -> notificationMessage = getString(R.string.sales_bill_revoked_notification)
            NOTIFICATION_STOCK_REFILL_REVOKE -> notificationMessage = getString(R.string.stock_refill_revoked_notification)
            NOTIFICATION_STOCK_REFILL_DISCARD -> notificationMessage = getString(R.string.stock_refill_discarded_notification)
            NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD -> notificationMessage = getString(R.string.stock_refill_reassigned_or_discarded)
            NOTIFICATION_STOCK_REFILL_SESSION -> notificationMessage = getString(R.string.pending_stock_refill_notify)
            NOTIFICATION_MANUAL_PICK_SLIP_REVOKE -> notificationMessage = getString(R.string.manual_pick_slip_revoke)
        }

        // The feature string, not the notification type, picks the pick or refill branch. Only the
        // session types (NOTIFICATION_STOCK_PICK or NOTIFICATION_STOCK_REFILL_SESSION) offer to
        // start the screen. For example, a refill revoke shows the revoked text with only an okay
        // button.
        if (feature == getString(R.string.stock_pick_feat)) {
            if (notificationType == NOTIFICATION_STOCK_PICK) {
                Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this, notificationMessage, getString(R.string.start), getString(R.string.later),
                    {
                        val intent = Intent(this, StockPickActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    }, context = this, title = R.string.stock_pick_notification))
            } else {
                Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this, message = notificationMessage, positiveLabel = getString(R.string.key_okay),
                    context = this, title = R.string.stock_pick_notification))
            }
            // After the dialog, the counts are refreshed and the notification is cleared, so the
            // filtered stream does not show it again.
            viewModel.inputs.totalStockPick()
            AppState.removeStockPickNotification()
        } else {
            if (notificationType == NOTIFICATION_STOCK_REFILL_SESSION) {
                Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this, notificationMessage, getString(R.string.start), getString(R.string.later),
                    {
                        val intent = Intent(this, StockRefillActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    }, context = this, title = R.string.stock_refill_notification))
            } else {
                Utils.showAlert(com.rennero.stockmanagement.model.AlertOptions(this, notificationMessage, getString(R.string.key_okay),
                    context = this, title = R.string.stock_refill_notification))
            }
            viewModel.inputs.totalStockRefill()
            AppState.removeStockRefillNotification()
        }
    }

    private fun executeAppConfChangeAction(mode: String, title: String) {
        // These three configuration modes go to the subclass dialog. Every other mode clears user
        // data and restarts this activity.
        if (mode == GRN_CONFIGURATION_CHANGES || mode == STOCK_TAKE_CONFIGURATION_CHANGES
                || mode == STOCK_PICK_CONFIGURATION_CHANGES) {
            showConfigurationChangesDialog(mode)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title)
            builder.setMessage(getString(R.string.app_conf_change_message))
            // The order matters. Data for the mode is cleared, the count is refreshed, and the
            // full sync is set to pending. The reset mode is removed so the filtered stream stays
            // quiet. Then the activity restarts with its own intent.
            builder.setPositiveButton(getString(R.string.key_okay)) { _, _ ->
                Utils.clearUserData(mode)
                viewModel.inputs.showPendingCount()
                AppState.fullSyncStatus(STATUS_PENDING)
                AppState.removeResetMode()
                Utils.clearAllNotifications(this)
                finish()
                startActivity(intent)
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    abstract fun startLandingFragment(fromScreen: String = "")

    private fun changeFragment(
            fragmentBundle: Bundle) {
        // getInt returns 0 when the key is missing, which matches none of the ids below.
        val fragmentId = fragmentBundle.getInt(FRAGMENT_ID_KEY)

        when {
            fragmentId == R.id.nav_settings -> openSettingsFragment()
            fragmentId == R.id.nav_item_creation -> startItemCreation("")
            fragmentId == R.id.nav_live_switch -> switchToLive()
            fragmentId == R.id.reprint -> startReprintScreen()
            fragmentId == R.id.nav_reset -> resetApp()
            // Logout and reset do not act directly. They ask the view model, and the answer
            // arrives through logoutAllowed or dataSyncPending in bind.
            fragmentId == R.id.nav_logout -> {
                viewModel.inputs.isLogoutAllowed()
            }
            fragmentId == R.id.nav_grn -> startGRN()
            fragmentId == R.id.nav_ose -> startOSE()
            fragmentId == R.id.nav_parcel -> startParcel()
            fragmentId == R.id.nav_stock_pick -> startStockPick()
            fragmentId == R.id.nav_home -> startInstock()
            fragmentId == HomeFragment.ID -> startInstock()
            fragmentId == R.id.nav_stock_refill -> startStockRefill()
            fragmentId == R.id.nav_sp_verify -> startSPVerify()
            fragmentId == R.id.nav_purchase_order -> startPurchaseOrder()
            fragmentId == R.id.nav_about -> openAboutFragment()
            fragmentId == R.id.nav_help -> openHelpDocumentLink()
            fragmentId == R.id.nav_release -> openReleaseFragment()
            fragmentId == SuccessFragment.ID -> successFragment(fragmentBundle)
            fragmentId == CountingFragment.ID -> countingFragment(fragmentBundle)
            fragmentId == CameraFragment.ID -> startCameraFragment(fragmentBundle)
        }
        // The drawer is closed for every id, matched or not.
        if (drawer.isDrawerOpen(START)) drawer.closeDrawer(START)
    }

    private fun getMultipartBody(backUpDirectory: File): MultipartBody.Part {
        val fileBody = backUpDirectory.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", backUpDirectory.name, fileBody)
    }

    private val internetConnectionReceiver = InternetConnectionReceiver()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered only on API 24 and above. onDestroy checks the same
        // condition, and both checks must stay the same, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(internetConnectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        viewModel.inputs.performItemSyncInBackground()
        // KEEP leaves an existing periodic item-sync job in place, so recreating the activity does
        // not reschedule it.
        createItemSyncWorkManager()
        // The default is an empty string, so a missing license type counts as not demo and the
        // customer info is updated.
        if (Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, "") != USER_TYPE_DEMO)
            viewModel.inputs.updateCustomerInfo()
        if (Utils.isProfessional()) {
            viewModel.inputs.getStockTakeState()
        }
        // Racks are fetched only when online. Standalone setups get racks only; others get racks
        // and shelves.
        if (Utils.checkInternetConnection()) {
            if (Utils.isStandAlone()) {
                viewModel.inputs.getRacks()
            } else viewModel.inputs.getRacksAndShelves()
        }

        // Duplicate-session data is uploaded quietly: a missing zip gives no toast.
        sendLogToServer(DUPLICATE_SESSION_DATA_DIRECTORY, false)
        setSharedPrefStr("realm_migration", "true")
        // This Realm reference is held for the activity's lifetime and closed in onDestroy.
        realmInstance = Realm.getDefaultInstance()
    }

    private fun createItemSyncWorkManager() {
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                Constants.ITEM_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP, Utils.createItemsSyncTask()
        )
    }

    override fun onResume() {
        super.onResume()
        // Configuration changes are checked on every resume. The pick and refill counts refresh
        // only when their menu is visible and the license is valid and registered.
        viewModel.inputs.checkAppConfigChanges()
        if (Utils.menuVisibility(listOf(MENU_STOCK_REFILL)) && isLicenseNotExpiredAndFeatureRegistered(STOCK_REFILL_LICENSE_CODE))
            viewModel.inputs.totalStockRefill()

        if (Utils.menuVisibility(listOf(MENU_STOCKPICK)) && isLicenseNotExpiredAndFeatureRegistered(STOCK_PICK_LICENSE_CODE))
            viewModel.inputs.totalStockPick()

        checkNetworkTimeZoneSet(contentResolver, this, getString(R.string.date_automatic_network),
                getString(R.string.date_automatic_network_message), getString(R.string.enable))

        // The device is registered again only when the stored product version differs from the
        // version written here, and never in debug builds.
        if ("1.2.65" != sharedPreferences().getString(SHARED_PREF_KEY_APP_PRODUCT_VERSION, "") && !isBuildVariantDebug()) {
            viewModel.inputs.updateVersionDeviceRegister()
        }
        checkAnyCrashLogExist()
        handleNotificationRegistration()
        handleAppUpdateIcon()
        // registerSyncStatus subscribes again on every resume, before checkSyncStatus may move a
        // leftover POS-initiation state to completed.
        registerSyncStatus()
        checkSecureSharedPrefError()
        checkSyncStatus()
    }

    private fun checkSyncStatus() {
        // A status still at SYNC_INITIATION_POS on resume is treated as finished, so the progress
        // dialog does not stay up.
        if(AppState.fullSyncStatusValue() == Constants.SYNC_INITIATION_POS){
            AppState.fullSyncStatus(STATUS_COMPLETED)
        }
    }

    private fun registerSyncStatus() {
        // Errors on this stream are logged instead of being passed to the default handler.
        AppState.fullSyncStatus().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())

                .subscribe({syncStatus -> handleSyncStatus(syncStatus) }
                ) { throwable -> Utils.logMessage("Sync status", throwable.message ?: "", ERROR_MODE) }
    }

    private fun handleAppUpdateIcon() {
        appUpdateIcon.showVisibility(StockManagementApplication.updatePostponed)
    }

    private fun handleNotificationRegistration() {
        // The default is "true", so a missing entry counts as registered.
        val isNotificationRegistered = Utils.sharedPreferences().getString(NOTIFICATION_REGISTRATION_STATUS, "true").toBoolean()
        notificationRegistrationResponse(isNotificationRegistered)
    }

    private fun checkAnyCrashLogExist() {
        if (Utils.checkInternetConnection()) {
            val fileDirectory = File(StockManagementApplication.getApplicationFileDirectory())
            // list() returns null when the path is not a readable directory. That case, and an
            // empty directory, skip the crash upload.
            if (fileDirectory.exists() && fileDirectory.list() != null) {
                val fileLength = fileDirectory.list().size
                if (fileLength > 0) {
                    // The zip name joins the priority prefix, the crash directory name, the
                    // customer details and the current date. With no priority, the prefix is
                    // empty.
                    val backUpDirectory = File(Utils.makeLogFileZip(CRASH_LOG_DIRECTORY,
                            "${priority}${CRASH_LOG_DIRECTORY}:$customerAndAppDetails-${DateTime.now()
                                    .toDate()}.zip"))
                    val fileBody = RequestBody.create("image/*".toMediaTypeOrNull(), backUpDirectory)
                    val fileBuilder = MultipartBody.Part.createFormData("file", backUpDirectory.name, fileBody)
                    if (backUpDirectory.exists()) {
                        viewModel.outputs.sendLog(fileBuilder, backUpDirectory, CRASH_LOG_DIRECTORY)
                    }
                }
            }
        }
    }

    private val priority: String
        get() {
            // toInt throws NumberFormatException if the stored text is not a number. A count of 3
            // gives the key name, "--" and 3; 0 or a missing value gives an empty prefix.
            val highPriorityIssue =
                sharedPreferences().getString(HIGHER_PRIORITY_ISSUE, "0")?.toInt() ?: 0
            return if (highPriorityIssue > 0) "${HIGHER_PRIORITY_ISSUE}--$highPriorityIssue" else ""
        }

    /**
     * This returns the action instead of running it, so a dialog button can start the manual sync
     * later.
     */
    fun performSync(): (Unit) -> Unit = {
        startManualSync()
    }

    private fun handleSmartErrorMessage(smartErrorObject: SmartErrorObject) {
        // The branches are checked in order and mix smart codes with error codes; the first match
        // picks the dialog button. Anything unmatched goes to the subclass's
        // showSmartErrorMessage.
        when {
            smartErrorObject.smartErrorCode == POS_UNREACHABLE_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.close),
                        sedButtonAction = closeSmartErrorDialog())
            }

            smartErrorObject.smartErrorCode == ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.sync),
                        sedButtonAction = performSync())
            }

            smartErrorObject.errorCode == UNKNOWN_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.restart),
                        closeVisibility = true, sedButtonAction = restartApp())
            }

            smartErrorObject.errorCode == INSTOCK_EXCEPTION_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.close),
                        closeVisibility = true, sedButtonAction = closeSmartErrorDialog())
            }

            smartErrorObject.smartErrorCode == COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.check_now),
                        sedButtonAction = checkModuleStatus(SYNC_MODULE_COMMON))
            }

            smartErrorObject.errorCode == NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.close),
                        sedButtonAction = closeSmartErrorDialog())
            }

            smartErrorObject.errorCode == PENDING_POS_STOCK_UPDATE_ERROR_CODE -> {
                SmartErrorDialog.show(this, smartErrorObject, getString(R.string.close),
                        sedButtonAction = closeSmartErrorDialog())
            }
            else -> showSmartErrorMessage(smartErrorObject)
        }
    }

    /**
     * This returns an action for the dialog button. It asks for a config check of the named module
     * and shows progress until the status comes back.
     */
    fun checkModuleStatus(moduleName: String): (Unit) -> Unit = {
        viewModel.inputs.checkAppConfigChanges(moduleName)
        ProgressDialog.show(this)
    }

    /**
     * This opens the splash screen in a new task and then ends the process with status 1.
     */
    fun restartApp(): (Unit) -> Unit = {
        val splashIntent = Intent(this, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(splashIntent)
        System.exit(1)
    }

    fun openDrawer() {
        this.drawer.openDrawer(START)
    }
    fun checkModuleSyncPending(moduleName: String , moduleStatus: String) {
        if (moduleStatus != STATUS_COMPLETED) {
            // The error text is built as MODULE_SYNC, module name and status joined by colons. The
            // resulting smart error goes back through the smartErrors subscription in bind.
            StockManagementApplication.smartErrors.onNext(
                    SmartErrorResponse.smartErrorResponseForError(MODULE_SYNC + ":" + moduleName + ":" + moduleStatus))
        }
    }

    private fun updateSystemTime() {
        Utils.changeSystemTime(this, getString(R.string.date_mismatch),
                getString(R.string.date_mismatch_message), getString(R.string.key_update_time))
    }

    fun updateLastSyncTime(syncTime: TextView) {
        val valueOfSyncTextView = "Last Synced ${Utils.getLastSyncTime()}"
        syncTime.text = valueOfSyncTextView
    }

    private fun resetApp() {
        viewModel.inputs.isDataSyncPending()
    }

    private fun logoutUserDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
        builder.setMessage(getString(R.string.key_logout_confirmation))
        builder.setPositiveButton("Yes") { _, _ ->
            logout().invoke(Unit)
        }
        builder.setNegativeButton("No") { _, _ ->
            Toast.makeText(this, "Logout cancelled!", Toast.LENGTH_SHORT).show()
        }
        builder.show()
    }

    private fun showLogoutWithAcknowledgement() {
        val logoutFragment = LogoutDialogFragment()
        val fragmentManager = supportFragmentManager
        logoutFragment.show(fragmentManager, "LogoutDialogFragment")
    }

    private fun executeReset(isSyncPending: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(if (!isSyncPending) R.string.alert_reset_title else R.string.alert_reset_sync_pending_title)
        builder.setMessage(if (!isSyncPending) R.string.alert_reset else R.string.alert_reset_sync_pending)
        // Yes clears user data for the current in-stock mode and all notifications. Unlike the
        // configuration dialog, the activity is not restarted.
        builder.setPositiveButton("Yes") { _, _ ->
            Utils.clearUserData(AppState.instockModeValue())
            Toast.makeText(this, "Reset successful!", Toast.LENGTH_SHORT).show()
            Utils.clearAllNotifications(this)
        }
        builder.setNegativeButton("No") { _, _ ->
            Toast.makeText(this, "Reset cancelled!", Toast.LENGTH_SHORT).show()
        }
        builder.show()
    }

    fun openAboutFragment() {
        scanModeToggle.visibility = View.INVISIBLE
        subTextView.visibility = View.GONE
        // With a home, success or settings fragment present, the screen replaces it without a
        // back-stack entry. Otherwise it is pushed so Back returns to the previous screen.
        // executePendingTransactions commits at once, so the next isFragmentOpen check sees it.
        if (isFragmentOpen { fragment -> fragment is HomeFragment } ||
                isFragmentOpen { fragment -> fragment is SuccessFragment } ||
                isFragmentOpen { fragment ->fragment is SettingsFragment }) {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, AboutFragment()).commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, AboutFragment()).addToBackStack(null).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun openReleaseFragment() {
        scanModeToggle.visibility = View.INVISIBLE
        subTextView.visibility = View.GONE
        if (isFragmentOpen { fragment -> fragment is HomeFragment } ||
                isFragmentOpen { fragment -> fragment is SuccessFragment }||
                isFragmentOpen { fragment -> fragment is SettingsFragment }) {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, ReleaseFragment()).commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, ReleaseFragment()).addToBackStack(null).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * This works like openAboutFragment, but also sets the title to the settings label.
     */
    private fun openSettingsFragment() {
        scanModeToggle.visibility = View.INVISIBLE
        appNameView().text = getString(R.string.action_settings)
        subTextView.visibility = View.GONE
        if (isFragmentOpen { fragment -> fragment is HomeFragment } ||
                isFragmentOpen { fragment -> fragment is SuccessFragment }||
                isFragmentOpen { fragment -> fragment is SettingsFragment }) {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, SettingsFragment.newInstance()).commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.content_main, SettingsFragment.newInstance()).addToBackStack(null).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    private fun openLicenseExpiryFragment(licenseInfo: LicensesInfo?, expiryDays: Long) {
        val bundle = Bundle()
        // licenseInfo may be null and is stored as a null parcelable.
        bundle.putParcelable(Constants.LICENSE_INFO_DETAILS, licenseInfo)
        bundle.putLong(EXPIRY_DAYS, expiryDays)
        val trialLicenseFragment = TrialLicenseStateFragment.newInstance(bundle)
        trialLicenseFragment.isCancelable = false
        trialLicenseFragment.show(supportFragmentManager, "TrialLicenseStateFragment")
    }

    private fun openHelpDocumentLink() {
        val openHelpDocumentLink = Intent(Intent.ACTION_VIEW, Uri.parse("https$HELP_DOCUMENTS_URL"))
        startActivity(openHelpDocumentLink)
    }

    /**
     * Before onCreate or after onDestroy, each read returns a new default instance that this class
     * does not close.
     */
    internal val realm: Realm
        get() = if (realmInstance == null) Realm.getDefaultInstance() else realmInstance!!

    private var realmInstance: Realm? = null

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterReceiver(internetConnectionReceiver)
        }
        // The view model is unbound and the held Realm reference is closed and cleared, so the
        // realm getter then opens fresh instances.
        viewModel.unbind()
        realmInstance?.let { realmInstance ->
            realmInstance.close()
            this.realmInstance = null
        }
    }

    /**
     * This returns false when the fragment manager has no fragments.
     */
    private fun isFragmentOpen(predicate: (Fragment) -> Boolean) = supportFragmentManager.fragments.any { predicate(it) }

    fun executeReSync() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Sync Failures")
        builder.setMessage(getString(R.string.key_adhoc_sync_message))
        builder.setPositiveButton("Yes") { _, _ ->
            StockManagementApplication.performSync()
        }
        builder.setNegativeButton("No") { _, _ ->
            Toast.makeText(this, "Sync cancelled!", Toast.LENGTH_SHORT).show()
        }
        builder.show()
    }

    fun startManualSync() {
        // The label is refreshed before the sync starts, so it shows the previous sync time.
        this.lastSyncTime.text = "Last Synced ${Utils.getLastSyncTime()}"
        if (this.drawer.isDrawerOpen(START)) {
            this.drawer.closeDrawer(START)
        }
        // Standalone setups reset the stock-take session and run an instant item sync. SaaS
        // products run a manual item sync. Other setups mark POS initiation and sync with the POS.
        // When offline, a false send-data status is published instead.
        if (Utils.checkInternetConnection()) {
            if (Utils.isStandAlone()) {
                Utils.resetStockTakeSessionAndConfiguration()
                viewModel.inputs.performInstantItemSync()
            } else if (SAAS_PRODUCT.contains(Utils.baseProduct())) {
                viewModel.inputs.performManualItemSync()
            } else {
                AppState.fullSyncStatus(SYNC_INITIATION_POS)
                viewModel.inputs.performPOSDataSync()
            }
        } else StockManagementApplication.showSendDataStatus.onNext(false)
    }

    fun getRackName() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.key_rack_name_entry_message))
        builder.setCancelable(false)
        val input = EditText(this)
        input.filters = Utils.rackNameInputFilter()
        builder.setPositiveButton("OK") { _, _ ->
            val rackName = input.text.toString()
            // The rack name is saved before the activity restarts with its own intent.
            setSharedPrefStr(SHARED_PREF_KEY_RACK_NAME, rackName)
            finish()
            startActivity(intent)
        }
        input.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        builder.setView(input, 50, 0, 50, 0)
        val alertDialog = builder.create()
        alertDialog.show()
        // The button exists only after show(), so it is disabled here. The watcher enables it once
        // the text has a non-blank character.
        alertDialog.getButton(BUTTON_POSITIVE).isEnabled = false
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                alertDialog.getButton(BUTTON_POSITIVE).isEnabled = !charSequence.isNullOrBlank()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    fun moveToNextActivity(currentActivity: Activity, nextActivity: Class<*>, clearTopActivity: Boolean, key: String = "", bundle: Bundle = Bundle()) {
        val intent = Intent(currentActivity, nextActivity)
        // The flags and the bundle extra apply only when clearTopActivity is set. The extra is
        // also skipped for a blank key.
        if (clearTopActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!key.isBlank()) {
                intent.putExtra(key, bundle)
            }
        }
        // The given activity is finished, which may not be this one, and then this activity starts
        // the new one.
        currentActivity.finish()
        startActivity(intent)
    }

    private fun checkCountAndStartSync() {
        // Progress is shown only when online. Offline gives a toast and no sync.
        if (Utils.checkInternetConnection()) {
            ProgressDialog.show(this)
            viewModel.inputs.checkCountAndInitiateSync()
        } else {
            Toast.makeText(this, getString(R.string.offline_title), Toast.LENGTH_SHORT).show()
        }
    }

}
