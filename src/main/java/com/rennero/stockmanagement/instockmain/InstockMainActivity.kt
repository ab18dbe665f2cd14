/*
 * Hosts the stock-take screens. It swaps fragments in the content_main container and hands other
 * flows to separate activities. It keeps the toolbar, drawer menu, scan-mode toggle and sync
 * indicators in step with view-model streams, AppState streams and shared preferences. onCreate
 * picks one of two session executors from the mode and schedule status, makes this activity that
 * executor's UI helper, inflates the layout, then calls bind() to subscribe to the streams before
 * choosing between device registration and the landing screen. Most in-app navigation goes through
 * startFragment, and touch and key events reset the inactivity timer whose idle events drive the
 * timeout dialog.
 */
package com.rennero.stockmanagement.instockmain

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.about.AboutFragment
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.counting.SuccessFragment
import com.rennero.stockmanagement.databinding.ActivityMainBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.freeflow.SingleProductSessionExecutorModule
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.home.HomeFragment
import com.rennero.stockmanagement.home.ISessionExecutor
import com.rennero.stockmanagement.home.SimpleSessionExecutorModule
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.scanning.CameraFragment
import com.rennero.stockmanagement.scanning.globalscanning.GlobalCameraFragment
import com.rennero.stockmanagement.scanning.globalscanning.GlobalScanningFragment
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.timeout.IdleTimeoutFragment
import com.rennero.stockmanagement.timeout.IdleTimeoutHandler
import com.rennero.stockmanagement.timeout.InactivityTimer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.ALARM_INTENT_KEY_START_SESSION
import com.rennero.stockmanagement.util.Constants.ITEM_SYNC_PENDING_ALERT_DIALOG
import com.rennero.stockmanagement.util.Constants.MENU_GRN
import com.rennero.stockmanagement.util.Constants.MENU_HOME
import com.rennero.stockmanagement.util.Constants.MENU_PARCEL_ACK
import com.rennero.stockmanagement.util.Constants.MENU_PURCHASE_ORDER
import com.rennero.stockmanagement.util.Constants.MENU_STOCKPICK
import com.rennero.stockmanagement.util.Constants.MENU_STOCK_REFILL
import com.rennero.stockmanagement.util.Constants.PRODUCT_KEY
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_CAMERA
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_EXTERNAL_SCANNER
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_SCAN_MODE
import com.rennero.stockmanagement.util.Constants.SMART_MODE
import com.rennero.stockmanagement.util.Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_CONFIGURATION_CHANGES
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_DATA_SYNC
import com.rennero.stockmanagement.util.Constants.SYNC_DATE_FORMAT
import com.rennero.stockmanagement.util.Constants.SYNC_MODULE_STOCK_TAKE
import com.rennero.stockmanagement.util.Constants.TRIAL
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.checkOSEMenuVisible
import com.rennero.stockmanagement.util.Utils.handleParcelMenuName
import com.rennero.stockmanagement.util.Utils.menuVisibility
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.isNotBlankAndNone
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.checkedChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Runs on the generated Hilt base typed by its view model, and also acts as idle-timeout handler,
 * session-executor UI helper and sync-pending sheet delegate, so many public methods here are
 * callbacks invoked by those collaborators.
 */
@AndroidEntryPoint
class InstockMainActivity : Hilt_InstockMainActivity<InstockMainViewModel>(), IdleTimeoutHandler, ISessionExecutor.UIHelper,
    SyncPendingBottomSheetDialog.Delegate {

    /**
     * Assigned in onCreate from the inflated layout, and appBarLayoutBinding is taken from it, so
     * neither can be read before setContentView has run there.
     */
    private lateinit var binding: ActivityMainBinding
    override lateinit var appBarLayoutBinding: AppBarMainBinding
    /**
     * These bindView properties refer to views by id in the activity layout; onCreate reads the
     * first of them only after setContentView, and the rest are used from drawerToggle and bind
     * onward.
     */
    override val subTextView: TextView by bindView(R.id.subTextView)
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    /**
     * Request code handed to the Play services error dialog in checkPlayServicesAvailable.
     */
    private val RC_PLAY_SERVICES = 123
    /**
     * Emits Unit each time updateLocation is called and is exposed read-only through
     * locationChangeStream.
     */
    private val locationChangeSubject = PublishSubject.create<Unit>()
    /**
     * Chosen in onCreate before bind() runs, because bind subscribes upcomingSession to it; being
     * lateinit, any earlier read throws.
     */
    lateinit var sessionExecutor: ISessionExecutor
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)
    /**
     * Reassigned by totalStockPickCount and totalStockRefillCount to the action view of whichever
     * drawer item they are styling at that moment.
     */
    private lateinit var gallery: TextView

    /**
     * Holds the last no-internet snackbar so a later online signal or a successful resync tap can
     * dismiss it; null until one has been shown.
     */
    private var snackBarOpened: Snackbar? = null

    @Inject
    override lateinit var viewModel: InstockMainViewModel

    /**
     * Rebuilt each time drawerToggle runs, which happens in onCreate and again in showNavButton.
     */
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Wires every stream subscription for the activity, each tied to the lifecycle with
     * bindToLifecycle; onCreate calls it once after the layout and drawer are set up, and it ends
     * by restoring the saved scan mode.
     */
    override fun bind() {
        super.bind()
        viewModel.outputs.locationStream()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { heading -> changeHeading(heading) }

        // After a product reset the activity finishes and relaunches the splash screen instead of
        // refreshing its own state in place.
        viewModel.outputs.productResetDone()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
                startActivity(Intent(this, SplashActivity::class.java))
            }

        // A session id from the view model, loaded from onResume for alarm launches, is started by
        // whichever executor onCreate selected.
        viewModel.outputs.upcomingSession().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { sessionId ->
            sessionExecutor.startSession(sessionId)
        }

        // skip(1) drops the value checkedChanges emits on subscription, so only later changes save
        // a scan mode; programmatic isChecked writes in setScanningMode, startCountingFragment and
        // onConfigurationChanged also land here whenever they change the checked state.
        scanModeToggle.checkedChanges().bindToLifecycle(this).skip(1).subscribe { isChecked ->
            val scanMode = if (isChecked) SCANNING_MODE_EXTERNAL_SCANNER else SCANNING_MODE_CAMERA
            StockManagementApplication.scanninMode = scanMode
            Utils.setSharedPrefStr(SHARED_PREF_SCAN_MODE, scanMode)
        }

        // A retry happens only with internet; otherwise the no-internet snackbar is shown and
        // remembered so it can be dismissed later.
        appBarLayoutBinding.syncFailureIconButton.clicks().bindToLifecycle(this).subscribe {
            if (Utils.checkInternetConnection()) {
                executeReSync()
                snackBarOpened?.dismiss()
            } else {
                snackBarOpened = Utils.simpleSnackbar(binding.mainCoordinatorLayout, R.string.internet_notConnected)
            }
        }

        appBarLayoutBinding.cameraToggle.clicks().bindToLifecycle(this).subscribe {
            // Camera mode is set in memory only; the shared preference is not written here, so
            // setScanningMode brings back the saved mode the next time bind runs.
            StockManagementApplication.scanninMode = SCANNING_MODE_CAMERA

            // When only-scan or EAN-only scan is enabled the global scanning screen opens in
            // only-scan mode; otherwise the click is forwarded to the view model.
            if (Utils.isOnlyScanOrEancodeOnlyScanEnabled()) {
                startGlobalScanningFragment(Bundle(), true)
            } else {
                viewModel.cameraToggleClick().onNext(Unit)
            }
        }

        // Idle events pass InstockMainActivityIdleWarningFilter first, and the timeout dialog is
        // shown and logged only for non-professional licenses.
        InactivityTimer.eventStream().bindToLifecycle(this)
            .filter(InstockMainActivityIdleWarningFilter)
            .subscribe { event ->

                if (!Utils.isProfessional()) {
                    IdleTimeoutFragment().show(supportFragmentManager, "idle_timeout_fragment")

                    Utils.logMessage(
                        "InstockMainActivity",
                        event.params.toString(),
                        Constants.DEBUG_MODE,
                    )
                }
            }

        syncLayout.clicks().bindToLifecycle(this).subscribe {
            startManualSync()
        }
        appBarLayoutBinding.filterIcon.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startMatrixFilterFragment()
            }
        // Closes the progress dialog that onCreate shows during device registration, requests an
        // instant item sync, then opens the landing screen.
        viewModel.outputs.startLandingFragment().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ProgressDialog.close()
            viewModel.inputs.performInstantItemSync()
            startLandingScreen()
        }
        // Empty status lists are dropped; otherwise the stock-take module's status is pulled out,
        // saved to preferences under the module key and checked for a pending sync.
        viewModel.outputs.getModuleWiseSyncStatus().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).filter {
            it.isNotEmpty()
        }.subscribe { moduleSyncStatusList ->
            val status = Utils.getModuleSyncStatus(moduleSyncStatusList, SYNC_MODULE_STOCK_TAKE)
            Utils.setSharedPrefStr(SYNC_MODULE_STOCK_TAKE, status)
            checkModuleSyncPending(SYNC_MODULE_STOCK_TAKE, status)
        }

        // Taps on either the title layout or the title text open the item filter, but only while
        // the visible fragment's toString matches the stock-take-type or only-scanning-home
        // pattern; with no visible fragment the text "null" is matched instead.
        appBarLayoutBinding.appNameLayout.clicks()
            .mergeWith(
                appBarLayoutBinding.appNameView.clicks(),
            )
            .bindToLifecycle(this)
            .filter {
                Regex(
                    "(${Constants.STOCK_TAKE_TYPE_FRAGMENT})|" +
                        "(${Constants.ONLY_SCANNING_HOME_FRAGMENT})",
                )
                    .containsMatchIn(getVisibleFragment().toString())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startItemFilterFragment() }

        // onBackpressureBuffer queues discard notices that arrive faster than the main thread
        // handles them. The pair's first value is compared with session-type constants and
        // otherwise used as the format argument, the second is a reason; dismissing the alert
        // returns to the landing screen.
        AppState.discardStockTakeTaskStream().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val message = when {
                    it.first == Constants.SESSION_TYPE_MANUAL_AUDIT -> getString(R.string.manual_audit_task_discarded)

                    it.first == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT -> {
                        // A discarded daily schedule audit also records the schedule status as
                        // complete in preferences before its message is chosen.
                        Utils.setSharedPrefStr(SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_COMPLETE)

                        getString(R.string.daily_scheduler_task_discarded)
                    }

                    // Reached only when the first value matches neither audit type; any other pair
                    // falls through to the generic discard message.
                    it.second.isNotBlank() && it.second == Constants.NOTIFICATION_STOCK_TAKE_SESSION_DISCARD -> {
                        getString(R.string.session_discard, it.first)
                    }

                    else -> getString(R.string.audit_task_discarded)
                }
                Utils.showAlert(AlertOptions(message = message, callback = { startLandingScreen() }, context = this))
            }

        // Each full-sync status update goes through checkLastSyncTime, which may show the
        // sync-pending sheet.
        AppState.fullSyncStatus().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            checkLastSyncTime(it)
        }

        // Runs after the toggle subscription above, so if the saved mode changes the toggle state
        // that change flows through it and saves the same mode again.
        setScanningMode()
    }

    /**
     * Used only for trial licenses from offlineMode; going back online does nothing here.
     */
    private fun offlineDialog(isOffline: Boolean) {
        if (isOffline) {
            Utils.showAlert(alertOptions = AlertOptions(activity = this, message = getString(R.string.offline_msg), titleId = R.string.offline_title))
        }
    }

    /**
     * Fills the drawer header from the store and license pair. Header views are looked up with
     * safe calls so missing ones are skipped, but navView itself is dereferenced with !! for the
     * live-switch item.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userFullName = Utils.getUserFullName()
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val navHeader = navView?.findViewById<LinearLayout>(R.id.nav_header)
        val shopNameText = navHeader?.findViewById<TextView>(R.id.shopNameText)
        val userNameText = navHeader?.findViewById<TextView>(R.id.userNameText)
        val shopLocationText = navHeader?.findViewById<TextView>(R.id.shopLocationText)
        val storeInfo = pair.first
        val licensesInfo = pair.second
        // Shows the shop name followed by the user type in parentheses; a null location becomes
        // empty text on the next line.
        shopNameText?.text = "${storeInfo.shopName} (${licensesInfo.userType})"
        shopLocationText?.text = storeInfo.shopLocation ?: ""

        val liveMenuItem = navView!!.menu.findItem(R.id.nav_live_switch)
        // The live-switch entry is only ever made visible here, for trial users; this method never
        // hides it.
        if (licensesInfo.userType == Constants.TRIAL) {
            liveMenuItem.isVisible = true
        }
        userNameText?.text = userFullName + " - " + pair.first.customerId
    }

    override fun updateLocation() {
        locationChangeSubject.onNext(Unit)
    }

    fun locationChangeStream(): Observable<Unit> {
        return locationChangeSubject
    }

    /**
     * Returns to the landing screen unless the stock-take-type or only-scanning-home screen is
     * already visible, using the same toString pattern as the title-click filter.
     */
    override fun startInstock() {
        if (!Regex("(${Constants.STOCK_TAKE_TYPE_FRAGMENT})|(${Constants.ONLY_SCANNING_HOME_FRAGMENT})").containsMatchIn(
                getVisibleFragment().toString(),
            )
        ) {
            startLandingScreen()
        }
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible.
     */
    private fun getVisibleFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        fragments.forEach {
            if (it != null && it.isVisible) return it
        }
        return null
    }

    /**
     * Only hides the camera toggle; the bundle is not read and no fragment is opened.
     */
    override fun countingFragment(bundle: Bundle) {
        cameraToggleVisibility(false)
    }

    override fun successFragment(bundle: Bundle) {
        startSuccessFragment(bundle)
    }

    override fun startGRN() {
        // The third argument of moveToNextActivity is true for purchase order and OSE and false
        // for GRN, parcel, stock pick, stock refill and SP verify.
        moveToNextActivity(this, GRNMainActivity::class.java, false)
    }

    override fun startPurchaseOrder() {
        moveToNextActivity(this, PurchaseOrderActivity::class.java, true)
    }

    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
    }

    override fun startParcel() {
        moveToNextActivity(this, ParcelActivity::class.java, false)
    }

    override fun startStockPick() {
        moveToNextActivity(this, StockPickActivity::class.java, false)
    }

    override fun startStockRefill() {
        moveToNextActivity(this, StockRefillActivity::class.java, false)
    }

    override fun startSPVerify() {
        moveToNextActivity(this, SPVerifyActivity::class.java, false)
    }

    override fun notificationRegistrationResponse(status: Boolean) {
        // The failure icon appears when registration did not succeed and is hidden when it did.
        notificationFailureIcon.showVisibility(!status)
    }

    /**
     * Item creation and reprint are pushed on the back stack so back returns to the previous
     * screen, and executePendingTransactions finishes the swap before the method returns.
     */
    override fun startItemCreation(barcode: String) {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = this.getString(R.string.action_item_creation)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, ItemCreationFragment.newInstance(barcode))
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun startReprintScreen() {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = this.getString(R.string.action_reprint)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, ReprintFragment.newInstance(false))
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Resets the drawer selection to home before asking; the store button opens the link from
     * Utils with a generic view intent, and Refresh finishes and relaunches this activity with its
     * current intent.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_home)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(this.getString(R.string.SWITCH_TO_LIVE_TITLE))
        builder.setMessage(this.getString(R.string.SWITCH_TO_LIVE_MESSAGE))
        builder.setCancelable(true)

        builder.setPositiveButton("Go to Store") { _, _ ->
            val store = Uri.parse(Utils.getBuyInstockLink())
            val likePlayStore = Intent(Intent.ACTION_VIEW, store)
            startActivity(likePlayStore)
        }

        builder.setNegativeButton("Refresh") { _, _ ->
            val intent = intent
            finish()
            startActivity(intent)
        }
        builder.show()
    }

    /**
     * Trial licenses get a blocking alert while offline; other licenses get a snackbar that is
     * dismissed when the app is back online.
     */
    override fun offlineMode(isOffline: Boolean) {
        val licenseType = Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, "")
        if (licenseType == TRIAL) {
            offlineDialog(isOffline)
        } else {
            if (isOffline) {
                snackBarOpened = Utils.simpleSnackbar(binding.mainCoordinatorLayout, R.string.internet_notConnected)
            } else
                snackBarOpened?.dismiss()
        }
    }

    /**
     * A positive count shows the pending button with the count as badge text; zero or a negative
     * count hides it.
     */
    override fun showHideSyncFailureButton(count: Long) {
        if (count > 0) {
            appBarLayoutBinding.PendingButtonLayout.visibility = View.VISIBLE
            appBarLayoutBinding.badge.text = count.toString()
        } else {
            appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
        }
    }

    override fun hidePendingSyncLayout() {
        appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    fun scanToggleVisibility(visibility: Boolean) {
        if (visibility) {
            scanModeToggle.visibility = View.VISIBLE
        } else scanModeToggle.visibility = View.INVISIBLE
    }

    /**
     * The stock-pick drawer item's action view must be a TextView or the cast throws. A zero count
     * hides the number by turning the text transparent rather than clearing it, so the last count
     * remains set.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        gallery = MenuItemCompat.getActionView(navigationView.menu.findItem(R.id.nav_stock_pick)) as TextView
        if (stockPickCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = stockPickCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * Same pattern as totalStockPickCount, applied to the stock-refill drawer item.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        gallery = MenuItemCompat.getActionView(navigationView.menu.findItem(R.id.nav_stock_refill)) as TextView
        if (stockRefillCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = stockRefillCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * Besides setting the title, checks the stock-take drawer item, which is found by its index
     * constant rather than by id.
     */
    fun changeHeading(heading: String) {
        appBarLayoutBinding.appNameView.text = heading
        navigationView.menu.getItem(Constants.MENU_INDEX_STOCK_TAKE).isChecked = true
    }

    /**
     * The info icon shows only in POS mode when a rack or shelf is chosen that isNotBlankAndNone
     * accepts.
     */
    fun handleLocationIconVisibility() {
        appBarLayoutBinding.appNameInfoIcon.showVisibility(Utils.isPOS() &&
            (Utils.getSelectedRack().isNotBlankAndNone() || Utils.getSelectedShelf().isNotBlankAndNone()),)
    }

    /**
     * The saved location appears under the title only when one is stored, the caller asks for it
     * and the app is not standalone; any failing condition hides the subtitle.
     */
    override fun subTextVisibility(flag: Boolean) {
        val currentLocationDetails = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
        if (currentLocationDetails != "" && flag && !Utils.isStandAlone()) {
            subTextView.visibility = View.VISIBLE
            subTextView.text = currentLocationDetails
        } else {
            subTextView.visibility = View.GONE
        }
    }

    /**
     * Chooses the landing screen. With a valid registered license, HomeFragment opens unless the
     * mode is free flow or the smart schedule is in progress, and an empty standalone product
     * count forces HomeFragment anyway; the remaining cases go to the free-flow screens. Without
     * the license the expiry screen opens and the scan toggle is removed from layout.
     */
    override fun startLandingFragment(fromScreen: String) {
        // Runs first so the audit session is cleared unless the calling screen appears in
        // SCREEN_TYPE_ARRAY.
        resetAuditTypeBasedOnScreen(fromScreen)
        cameraToggleVisibility(false)
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE)) {
            if ((AppState.instockModeValue() != Constants.FREE_FLOW_MODE && Utils.sharedPreferences()
                    .getString(SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING) != Constants.STATUS_IN_PROGRESS
                    ) || Utils.isStandaloneProductCountEmpty()
            ) {
                startFragment({ HomeFragment() }, { it is HomeFragment })
            } else {
                startFreeFlowFragment(fromScreen)
            }
        } else {
            startFragment(
                { ExpiryFragment.newInstance(Constants.STOCK_TAKE_LICENSE_CODE, getString(R.string.stock_take)) },
                { it is ExpiryFragment },
            )
            scanModeToggle.visibility = View.GONE
        }
    }

    private fun resetAuditTypeBasedOnScreen(fromScreen: String) {
        if (!Constants.SCREEN_TYPE_ARRAY.contains(fromScreen)) {
            resetStockTakeAuditType()
        }
    }

    /**
     * Scan-only mode uses the only-scanning home. Otherwise the stock-take type screen gets a
     * default product-identification flag stored as a string and parsed with toBoolean, so only
     * "true" in any letter case reads as true and a missing value falls back to "false".
     */
    private fun startFreeFlowFragment(fromScreen: String) {
        if (Utils.isScanOnlyModeEnabled()) {
            startFragment(InstockMainActivityOnlyScanningHomeFactory, InstockMainActivityOnlyScanningHomeMatcher)
        } else {
            startFragment(
                {
                    StockTakeTypeFragment.newInstance(
                        PreferenceManager.getDefaultSharedPreferences(applicationContext)
                            .getString(SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION, "false")!!.toBoolean(),
                        fromScreen,
                    )
                },
                { it is StockTakeTypeFragment },
            )
        }
    }

    private fun startItemFilterFragment() {
        startFragment(InstockMainActivityItemFilterFactory, InstockMainActivityItemFilterMatcher)
    }

    /**
     * Marks no audit session as pending in AppState; startLandingFragment calls it for callers
     * outside SCREEN_TYPE_ARRAY.
     */
    fun resetStockTakeAuditType() {
        AppState.setCurrentAuditSession(Constants.NO_AUDIT_SESSION_PENDING)
    }

    /**
     * A cycle count scans like the other audits, except that it does not skip the location
     * selection.
     */
    fun startCycleCountFragment(isOnlyScan: Boolean) = startGlobalScanningFragment(Bundle(), isOnlyScan)

    /**
     * Writes the only-scan flag into the caller's bundle, so the passed Bundle is changed. Camera
     * mode opens the camera scanner; any other mode hides the scan toggle, shows the camera toggle
     * and action bar and opens the manual scanning screen, both under the same back-stack name.
     */
    override fun startGlobalScanningFragment(bundle: Bundle, isOnlyScan: Boolean) {
        supportActionBar?.title = "Location"
        bundle.putBoolean(Constants.ONLY_SCAN, isOnlyScan)

        if (StockManagementApplication.scanningMode() == SCANNING_MODE_CAMERA) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, GlobalCameraFragment.newInstance(from = bundle))
                .addToBackStack("global_camera_fragment")
                .commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            scanModeToggle.visibility = View.INVISIBLE
            cameraToggleVisibility(true)
            supportActionBar?.show()
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, GlobalScanningFragment.newInstance(bundle))
                .addToBackStack("global_camera_fragment")
                .commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Packs the product and session flags into a new bundle tagged as a stock-take screen and
     * always builds a fresh matrix filter, even when one is already open.
     */
    override fun startMatrixFilterFragment(
        product: Product,
        isSessionDataEmpty: Boolean,
        recountSession: Boolean,
    ) {
        val bundle = Bundle()
        bundle.putParcelable(PRODUCT_KEY, product)
        bundle.putBoolean(Constants.SESSION_DATA_EMPTY, isSessionDataEmpty)
        bundle.putBoolean(Constants.IS_RECOUNT_SESSION_KEY, recountSession)
        bundle.putString(Constants.SCREEN_TYPE, STOCK_TAKE)
        startFragment(InstockMainActivityMatrixFilterFactory(bundle), InstockMainActivityMatrixFilterMatcher, true)
    }

    fun startRecentStockTakeFragment() {
        startFragment(StartRecentStockTakeFragmentFactory, StartRecentStockTakeFragmentFilter)
    }

    /**
     * Acts only on the stock-take configuration-change response. The dialog cannot be cancelled;
     * OK finishes and restarts the activity with its current intent and then clears the stored
     * mode through AppState.removeSetMode.
     */
    override fun showConfigurationChangesDialog(response: String) {
        if (response == STOCK_TAKE_CONFIGURATION_CHANGES) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.cycle_conf_change_title)
            builder.setMessage(getString(R.string.app_conf_change_message))
            builder.setPositiveButton(getString(R.string.key_okay)) { _, _ ->

                finish()
                startActivity(intent)
                AppState.removeSetMode()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    // If a matching fragment is already open, pop back to it instead of replacing, unless a reload is requested
    private fun startFragment(fragmentProvider: () -> Fragment, predicate: (Fragment) -> Boolean, reloadFragment: Boolean = false) {
        // For example, with HomeFragment under a counting screen, asking for HomeFragment pops
        // entries until it is shown; with reloadFragment true a fresh instance replaces the
        // container instead.
        if (isFragmentOpen(predicate) && !reloadFragment) {
            // Pops back-stack entries one at a time while the fragment shown in content_main does
            // not match the predicate. The loop stops when the back stack is empty or the shown
            // fragment matches.
            while (supportFragmentManager.backStackEntryCount > 0 &&
                supportFragmentManager.findFragmentById(R.id.content_main)?.let(predicate) != true
            ) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            // commitAllowingStateLoss lets this run after state has been saved, at the cost of
            // losing the change if the activity is later restored; the replacement is not added to
            // the back stack.
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, fragmentProvider())
                .commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun showSnackbarMessage(message: String) {
        Snackbar.make(binding.mainCoordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Resets the title to the app name, which also checks the stock-take drawer item, hides the
     * scan toggle and pushes the success screen.
     */
    override fun startSuccessFragment(bundle: Bundle) {
        changeHeading(resources.getString(R.string.app_name))
        scanToggleVisibility(false)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, SuccessFragment.newInstance(bundle))
            .addToBackStack("success_fragment")
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun startLandingScreen(fromScreen: String) {
        startLandingFragment(fromScreen)
    }

    /**
     * Brings the toggle in line with the saved scan mode before pushing the counting screen; since
     * bind's toggle subscription is live, this write saves the mode again whenever it flips the
     * checked state.
     */
    override fun startCountingFragment(bundle: Bundle) {
        supportActionBar?.title = "Location"
        supportActionBar?.show()
        cameraToggleVisibility(false)

        val scanModeInPreference = Utils.sharedPreferences().getString(SHARED_PREF_SCAN_MODE, SCANNING_MODE_CAMERA)
        scanModeToggle.isChecked = scanModeInPreference!! == SCANNING_MODE_EXTERNAL_SCANNER
        val countingFragment = CountingFragment.newInstance(bundle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, countingFragment)
            .addToBackStack("counting_fragment")
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Swaps the open counting fragment's arguments in place, then detaches and reattaches it,
     * which rebuilds its view from the new bundle while keeping the same instance. A
     * CountingFragment must be present or the !! throws; a fragment whose arguments are null keeps
     * them null.
     */
    override fun reloadCountingFragment(bundle: Bundle) {
        val fragment = supportFragmentManager.fragments.firstOrNull { it is CountingFragment }
        fragment?.arguments?.clear()
        fragment?.arguments?.putAll(bundle)
        supportFragmentManager.beginTransaction()
            .detach(fragment!!)
            .attach(fragment)
            .commit()
    }

    /**
     * The bundle is not used; CameraFragment starts without arguments.
     */
    override fun startCameraFragment(bundle: Bundle) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, CameraFragment())
            .addToBackStack("camera_fragment")
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Matrix combination and item variant screens are both tagged as stock-take and always
     * rebuilt, while the scanned-item list reuses an open instance when one exists.
     */
    override fun startMatrixCombinationFragment(bundle: Bundle) {
        cameraToggleVisibility(false)
        bundle.putString(Constants.SCREEN_TYPE, STOCK_TAKE)
        startFragment(InstockMainActivityMatrixCombinationFactory(bundle), InstockMainActivityMatrixCombinationMatcher, true)
    }

    override fun startMatrixScannedItemListFragment(bundle: Bundle) {
        cameraToggleVisibility(false)
        startFragment(InstockMainActivityMatrixScannedItemsFactory(bundle), StartMatrixScannedItemListFragmentFilter)
    }

    override fun startItemVariantScreen(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, STOCK_TAKE)
        startFragment(InstockMainActivityItemVariantFactory(bundle), InstockMainActivityItemVariantMatcher, true)
    }

    private fun cameraToggleVisibility(enable: Boolean) {
        appBarLayoutBinding.cameraToggle.showVisibility(enable)
    }

    /**
     * Order matters: the executor must be chosen and wired before bind() subscribes to it, and the
     * view binding must be inflated before any bindView property, drawerToggle or
     * updateLastSyncTime is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Smart mode with no schedule in progress uses the simple executor; every other case,
        // including free flow and an in-progress schedule, uses the single-product executor, and
        // the choice holds for this activity instance.
        if (AppState.instockModeValue() == Constants.SMART_MODE && Utils.sharedPreferences()
            .getString(SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING) != Constants.STATUS_IN_PROGRESS
        ) {
            val entryPoint = EntryPointAccessors.fromActivity(this, SimpleSessionExecutorModule.SimpleSessionComponent::class.java)
            sessionExecutor = entryPoint.simpleSessionExecutor()
        } else {
            val entryPointSingleProduct =
                EntryPointAccessors.fromActivity(this, SingleProductSessionExecutorModule.SingleProductSessionComponent::class.java)
            sessionExecutor = entryPointSingleProduct.singleProductSessionExecutor()
        }
        sessionExecutor.uiHelper = this

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBarLayoutBinding = binding.appBarLayout
        navigationView.setCheckedItem(R.id.nav_home)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        drawerToggle()
        updateLastSyncTime(lastSyncTime)
        bind()
        // A device with a valid but unmapped license and internet registers first under a progress
        // dialog, which bind's startLandingFragment subscription later closes while opening the
        // landing screen; otherwise the landing screen opens at once.
        if (Utils.isLicenseNotExpired(Constants.STOCK_TAKE_LICENSE_CODE) &&
            !Utils.isFeatureDeviceMapped(Constants.STOCK_TAKE_LICENSE_CODE) && Utils.checkInternetConnection()
        ) {
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(Constants.STOCK_TAKE_LICENSE_CODE)
        } else {
            startLandingScreen()
        }

        // KEEP leaves an already scheduled periodic sync untouched, so repeated launches do not
        // restart its period.
        createStockTakeWorkManager()
        checkPlayServicesAvailable()
        setUserName()
        setMenuAndFeatureList()
    }

    /**
     * Shows the sync-pending sheet only after a completed full sync, when the application flag
     * allows it and the last sync is at least 30 minutes old. For example 0 h 45 min qualifies, 0
     * h 20 min does not, and 2 h 5 min qualifies through the hour part.
     */
    private fun checkLastSyncTime(status: String) {
        if (status == STATUS_COMPLETED && StockManagementApplication.showItemSyncPending) {
            val (diffHour, diffMinutes) = calculateTimeDifference(Utils.getLastSyncTime())
            if (diffHour > 0 || diffMinutes >= 30) {
                SyncPendingBottomSheetDialog.newInstance(this, Pair(diffHour, diffMinutes))
                    .show(supportFragmentManager, ITEM_SYNC_PENDING_ALERT_DIALOG)
            }
        }
    }

    /**
     * Splits the time since the given timestamp into whole hours and leftover minutes using the
     * default locale and time zone. Example: a 9,000,000 ms difference gives 2 hours and
     * (9,000,000 % 3,600,000) / 60,000 = 30 minutes. A future timestamp gives negative parts, and
     * any parse failure yields (0, 0); neither shows the sheet.
     */
    private fun calculateTimeDifference(otherDateTimeStr: String): Pair<Long, Long> {
        val dateFormat = SimpleDateFormat(SYNC_DATE_FORMAT)
        return try {
            val currentDate = Date()
            val otherDate = dateFormat.parse(otherDateTimeStr)
            val diff = currentDate.time - otherDate.time
            val diffHour = diff / (60 * 60 * 1000)
            val diffMinutes = (diff % (60 * 60 * 1000)) / (60 * 1000)
            Pair(diffHour, diffMinutes)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(0L, 0L)
        }
    }

    override fun initiateSync() {
        startManualSync()
    }

    private fun setMenuAndFeatureList() {
        StockManagementApplication.setMenuFeatureList(Constants.STOCK_TAKE)
    }

    private fun createStockTakeWorkManager() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(STOCK_TAKE_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP, Utils.createStockTakeDataSyncTask())
    }

    /**
     * The badge is shown only for a positive count, but its text is always set, so a count of 0
     * writes "0" into a hidden badge.
     */
    fun showFilterIcon(show: Boolean, count: Int = 0) {
        appBarLayoutBinding.filterIconLayout.showVisibility(show)
        appBarLayoutBinding.filtersBadge.showVisibility(count > 0)
        appBarLayoutBinding.filtersBadge.text = count.toString()
    }

    fun showRemoveFilterIcon(show: Boolean) {
        appBarLayoutBinding.removeFilterIcon.showVisibility(show)
    }

    /**
     * Every menu preparation recomputes drawer item visibility and requests store and license info
     * from the view model.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.STOCK_TAKE_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Recomputes drawer item visibility from menu mappings, configuration and license type. The
     * standalone and professional branches each set only one direction, so help is never re-shown
     * and item creation and reprint are never hidden by this method.
     */
    override fun setUserName() {
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val menu = navigationView.menu
        val nav_home = menu.findItem(R.id.nav_home)
        val nav_grn = menu.findItem(R.id.nav_grn)
        val nav_parcel = menu.findItem(R.id.nav_parcel)
        val nav_stock_pick = menu.findItem(R.id.nav_stock_pick)
        val nav_stock_refill = menu.findItem(R.id.nav_stock_refill)
        val nav_sp_verify = menu.findItem(R.id.nav_sp_verify)
        val nav_item_creation = menu.findItem(R.id.nav_item_creation)
        val nav_help = menu.findItem(R.id.nav_help)
        val nav_reprint = menu.findItem(R.id.reprint)
        val nav_ose = menu.findItem(R.id.nav_ose)
        val nav_po = menu.findItem(R.id.nav_purchase_order)
        handleParcelMenuName(nav_parcel)
        nav_home.isVisible = menuVisibility(listOf(MENU_HOME))
        nav_grn.isVisible = menuVisibility(listOf(MENU_GRN))
        nav_parcel.isVisible = menuVisibility(listOf(MENU_PARCEL_ACK))
        nav_stock_pick.isVisible = menuVisibility(listOf(MENU_STOCKPICK))
        nav_stock_refill.isVisible = menuVisibility(listOf(MENU_STOCK_REFILL))
        nav_sp_verify.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        nav_ose.isVisible = checkOSEMenuVisible()
        nav_po.isVisible = menuVisibility(listOf(MENU_PURCHASE_ORDER))
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE) {
            nav_help.isVisible = false
        }
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            nav_item_creation.isVisible = true
            nav_reprint.isVisible = true
        }
    }

    /**
     * An open drawer is closed first. Otherwise every visible fragment implementing
     * IBackPressHandlerFragment gets the press; if none is visible, About and Settings go back to
     * the landing screen and anything else uses default back handling. The action bar is shown
     * again in every case.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            val listOfVisibleBackPressedHandlerFragments = supportFragmentManager.fragments
                .filter { it is IBackPressHandlerFragment && it.isVisible }
                .map { it as IBackPressHandlerFragment }
            if (listOfVisibleBackPressedHandlerFragments.isEmpty()) {
                val contentFragment = supportFragmentManager.findFragmentById(R.id.content_main)
                when (contentFragment) {
                    is AboutFragment -> {
                        startLandingScreen()
                    }
                    is SettingsFragment -> {
                        startLandingScreen()
                    }
                    else -> {
                        super.onBackPressed()
                    }
                }
            } else {
                for (fragment in listOfVisibleBackPressedHandlerFragments) {
                    fragment.onBackPress()
                }
            }
        } else {
            drawer.closeDrawer(GravityCompat.START)
        }
        supportActionBar?.show()
    }

    /**
     * Maps each smart error code to a dialog setup. The sedButtonAction arguments are evaluated
     * when the dialog is shown, by calling logout(), performSync() or checkModuleStatus(...) at
     * that moment, and their return values become the button actions.
     */
    override fun showSmartErrorMessage(error: SmartErrorObject) {
        when (error.smartErrorCode) {
            Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(
                    this, error,
                    closeVisibility = true,
                    sedButtonAction = logout(),
                )
            }

            Constants.STANDALONE_NO_ITEMS_FOUND_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(
                    this, error,
                    actionButtonText = getString(R.string.sync),
                    sedButtonAction = performSync(),
                )
            }

            Constants.STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(
                    this, error,
                    actionButtonText = getString(R.string.check_now),
                    closeVisibility = true,
                    sedButtonAction = checkModuleStatus(SYNC_MODULE_STOCK_TAKE),
                )
            }

            else -> {
                SmartErrorDialog.show(this, error, sedButtonAction = logout())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Reads the alarm start-session extra and immediately overwrites it with "false", so a later
     * resume with the same intent does not start the session again. A session is loaded only when
     * the extra was "true", no counting screen is open, and smart mode has no schedule in
     * progress.
     */
    override fun onResume() {
        super.onResume()

        val isStartSession = intent?.getStringExtra(ALARM_INTENT_KEY_START_SESSION)
        intent?.putExtra(ALARM_INTENT_KEY_START_SESSION, "false")

        if (!isCountingFragmentOpen() && isStartSession != null && "true" == isStartSession && AppState.instockModeValue() ==
            SMART_MODE && Utils.sharedPreferences().getString(
                SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants
                    .STATUS_NO_PENDING,
            )
            != Constants.STATUS_IN_PROGRESS
        ) {
            viewModel.loadUpcomingSession()
        }

        // Every resume also resets the title and stock-take drawer check, refreshes license info
        // and checks the cycle status.
        navigationView.menu.getItem(Constants.MENU_INDEX_STOCK_TAKE).isChecked = true
        changeHeading(getString(R.string.app_name))
        viewModel.inputs.licenseInfo(Constants.STOCK_TAKE_LICENSE_CODE)
        checkCycleStatus()
    }

    /**
     * Copies the saved scan mode into both the toggle and the application's in-memory mode; a
     * missing preference defaults to camera.
     */
    fun setScanningMode() {
        val scanModeInPreference = Utils.sharedPreferences().getString(SHARED_PREF_SCAN_MODE, SCANNING_MODE_CAMERA)
        scanModeToggle.isChecked = scanModeInPreference!! == SCANNING_MODE_EXTERNAL_SCANNER
        StockManagementApplication.scanninMode = scanModeInPreference
    }

    /**
     * Skipped when the license is expired or unregistered, or when the standalone product count is
     * empty.
     */
    fun checkCycleStatus() {
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE) && !Utils.isStandaloneProductCountEmpty()) {
            viewModel.inputs.checkCycleStatus()
        }
    }

    /**
     * Searches every fragment the manager holds, not only the one currently in content_main.
     */
    private fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        return supportFragmentManager.fragments.any { predicate(it) }
    }

    private fun isCountingFragmentOpen(): Boolean {
        return supportFragmentManager.fragments.any { it is CountingFragment }
    }

    /**
     * Replaces the activity intent so the next onResume reads the new alarm extra rather than the
     * launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * A hardware keyboard becoming hidden switches to camera mode and one becoming available
     * switches to the external scanner; the toggle write then passes through bind's subscription,
     * which saves the mode. Other hardKeyboardHidden values change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(this, getString(R.string.key_scanner_disconnected), Toast.LENGTH_LONG).show()
            StockManagementApplication.scanninMode = SCANNING_MODE_CAMERA
            scanModeToggle.isChecked = false
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(this, getString(R.string.key_scanner_connected), Toast.LENGTH_LONG).show()
            StockManagementApplication.scanninMode = SCANNING_MODE_EXTERNAL_SCANNER
            scanModeToggle.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        Utils.logMessage("enters", "start", Constants.DEBUG_MODE)
    }

    /**
     * Only the camera permission code is handled here. The first result decides whether true or
     * false is published on the application's permissionGranted subject, and an empty result array
     * publishes false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != Constants.RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            StockManagementApplication.permissionGranted.onNext(true)
            return
        }
        StockManagementApplication.permissionGranted.onNext(false)
    }

    /**
     * Resolvable Play services problems show the library's error dialog; unresolvable ones show
     * only a short toast, and startup continues either way.
     */
    private fun checkPlayServicesAvailable() {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                val dialog = availability.getErrorDialog(this, resultCode, RC_PLAY_SERVICES)
                dialog?.show()
            } else {
                Utils.showToast(getString(R.string.play_services_error_try_updating), Toast.LENGTH_SHORT, this)
            }
        }
    }

    /**
     * True unlocks the drawer; false locks it closed so it cannot be swiped open.
     */
    override fun toggleNavDrawer(isEnableForProfessional: Boolean) {
        drawer.setDrawerLockMode(if (isEnableForProfessional) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Rebuilding the drawer toggle also reinstalls the toolbar navigation click handling that
     * showBackButton replaced with a back action.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Makes the toolbar the action bar and attaches a fresh drawer toggle; syncState draws the
     * indicator to match whether the drawer is currently open.
     */
    private fun drawerToggle() {
        setSupportActionBar(appBarLayoutBinding.toolbar)
        toggle = ActionBarDrawerToggle(this, drawer, appBarLayoutBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Touch and key events both reset the inactivity timer before normal dispatch, so the idle
     * warning in bind fires only after no input at all.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InactivityTimer.reset()
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        InactivityTimer.reset()
        return super.dispatchKeyEvent(event)
    }

    /**
     * On idle timeout the given product is reset through the view model.
     */
    override fun onTimeout(product: Product) {
        viewModel.inputs.resetProduct(product)
    }

    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }

    override fun showOrHideScanModeToggleButton(visibility: Boolean) {
        scanModeToggle.showVisibility(visibility)
    }

    override fun showPostCompletionDemoDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Congratulations")
        builder.setMessage(getString(R.string.key_demo_completion_message))

        builder.setPositiveButton(getString(R.string.visit_about_page)) { _, _ ->
            openAboutFragment()
        }

        builder.setNegativeButton("Cancel") { _, _ -> }
        builder.show()
    }

    /**
     * Saves the new location and re-evaluates the subtitle, which standalone installs still hide.
     */
    fun changeVirtualLocation(virtualLocation: String) {
        Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, virtualLocation)
        subTextVisibility(true)
    }

    /**
     * This and the following empty overrides fulfil the UI helper contract without any behaviour
     * in this activity; locationClicks just emits a single Unit and completes.
     */
    override fun showOrHidePendingSendIcon(visibility: Boolean, syncCount: Int) {
    }

    override fun locationClicks(): Observable<Unit> {
        return Observable.just(Unit)
    }

    override fun startScanningFragment(bundle: Bundle) {
    }

    override fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate) {
    }

    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
    }

    override fun startGRNMatrixFilterFragment(bundle: Bundle) {
    }

    override fun startCartFragment(pickListId: String) {
    }

    override fun startNewCountingFragment(bundle: Bundle, hideSerial: Boolean) {
    }

    override fun startVariantFragment(bundle: Bundle) {
    }

    override fun updateAppNameViewText(visibility: Int, titleName: String, pickListId: String, pickListClickEvent: Boolean) {
    }
}
