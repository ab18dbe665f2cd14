/*
 * Hosts the selling-price verify screens inside a navigation drawer and routes the drawer's menu
 * to the other stock modules. onCreate inflates the layout, sets up the app bar and drawer toggle,
 * and calls bind to subscribe to clicks and view-model outputs. It then either registers the
 * device for the stock-take license behind a progress dialog or calls startSPVerify directly. When
 * registration finishes, the startLandingFragment output closes the dialog, starts an instant item
 * sync and calls startSPVerify, which opens the detail-print fragment for a non-empty intent
 * bundle and the home or expiry fragment otherwise. Module sync status is written to shared
 * preferences and read back when the drawer closes.
 */
package com.rennero.stockmanagement.spVerify

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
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
import com.rennero.stockmanagement.databinding.ActivityPricePrintBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ItemFilterFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.detailprint.SPVerifyDetailPrintFragment
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class SPVerifyActivity : Hilt_SPVerifyActivity<SPVerifyMainViewModel>() {
    /**
     * Views overridden from the base class and looked up by id through bindView. They belong to
     * the layout installed by setContentView in onCreate.
     */
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.sp_verify_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_sp_verify)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)
    override val subTextView: TextView by bindView(R.id.subTextView)
    /**
     * Assigned in onCreate from binding.appBarLayout before bind() runs, because bind subscribes
     * to its buttons. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var appBarLayoutBinding: AppBarMainBinding

    /**
     * Field-injected by Hilt during super.onCreate, so it is ready before onCreate reaches bind()
     * or registerDevice.
     */
    @Inject
    override lateinit var viewModel: SPVerifyMainViewModel

    /**
     * Keeps only the most recent offline snackbar. A later online signal or a successful resync
     * click dismisses it, and each new offline report overwrites the reference.
     */
    private var snackBarOpened: Snackbar? = null
    /**
     * Reused for the action views of both the stock pick and stock refill menu items, and
     * reassigned on every count update.
     */
    private lateinit var gallery: TextView
    lateinit var binding: ActivityPricePrintBinding
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * updateLocation pushes into this subject and locationChangeStream exposes it. As a
     * PublishSubject it replays nothing, so subscribers see only events emitted after they
     * subscribe.
     */
    private val locationChangeSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Request code handed to the Play services error dialog in checkPlayServicesAvailable.
     */
    private val playService = 123

    /**
     * Called once from onCreate, after appBarLayoutBinding and binding are set. Every subscription
     * here is tied to the activity lifecycle through bindToLifecycle.
     */
    override fun bind() {
        super.bind()
        // When online, the sync-failure button dismisses any offline snackbar and resyncs. When
        // offline, it shows the not-connected snackbar and keeps it so offlineMode(false) can
        // dismiss it later.
        appBarLayoutBinding.syncFailureIconButton.clicks().bindToLifecycle(this)
            .subscribe {
                if (Utils.checkInternetConnection()) {
                    snackBarOpened?.dismiss()
                    executeReSync()
                } else {
                    snackBarOpened = Utils.simpleSnackbar(
                        binding.spVerifyCoordinatorLayout,
                        R.string.internet_notConnected
                    )
                }
            }

        syncLayout.clicks().bindToLifecycle(this)
            .subscribe {
                startManualSync()
            }

        // Closes the progress dialog opened in onCreate for device registration before moving on
        // to the SP verify screen. The observeOn to the main thread is needed because the handler
        // touches views and fragments.
        viewModel.outputs.startLandingFragment().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                viewModel.inputs.performInstantItemSync()
                startSPVerify()
            }

        // Only emissions where the common module reports completed get through, so SP verify
        // status is acted on only after the common sync is done. The map is assumed non-null, and
        // the !! throws on null.
        viewModel.outputs.getModuleWiseSyncStatus().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { moduleSyncStatus ->
                Utils.getModuleSyncStatus(
                    moduleSyncStatus!!,
                    Constants.SYNC_MODULE_COMMON
                ) == Constants.STATUS_COMPLETED
            }
            .subscribe { moduleSyncStatus: Map<String, String>? ->
                val spVerifySyncStatus = Utils.getModuleSyncStatus(
                    moduleSyncStatus!!, Constants.SYNC_MODULE_SP_VERIFY
                )
                // Persisted so that onDrawerClosed can re-read the same status later, with
                // completed as the default when nothing has been stored.
                Utils.setSharedPrefStr(Constants.SYNC_MODULE_SP_VERIFY, spVerifySyncStatus)
                checkModuleSyncPending(Constants.SYNC_MODULE_SP_VERIFY, spVerifySyncStatus)
            }
    }

    /**
     * The stock-take-cycle-not-found code is swallowed with no dialog. Every other code opens
     * SmartErrorDialog.
     */
    override fun showSmartErrorMessage(error: SmartErrorObject) {
        when (error.smartErrorCode) {
            Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE -> {}
            else -> SmartErrorDialog.show(this, error, sedButtonAction = logout())
        }
    }

    /**
     * Header views are looked up with safe calls, so a missing header field is simply skipped, but
     * the navigation view itself is required by the !!. For a shop named Central with user type X,
     * the header reads "Central (X)". A null shop location shows as empty text. The live-switch
     * item is only ever made visible here, for trial users, and is never hidden by this method.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userName: String = Utils.getUserFullName()
        val navigationView: NavigationView? = findViewById(R.id.nav_view_sp_verify)
        val headerLayout: LinearLayout? = navigationView?.findViewById(R.id.nav_header)
        val shopNameText: TextView? = headerLayout?.findViewById(R.id.shopNameText)
        val userNameText: TextView? = headerLayout?.findViewById(R.id.userNameText)
        val shopLocationText: TextView? = headerLayout?.findViewById(R.id.shopLocationText)
        val storeInfo = pair.first
        val licenseInfo = pair.second
        shopNameText?.text = storeInfo.shopName + " (" + licenseInfo.userType + ")"
        shopLocationText?.text = storeInfo.shopLocation ?: ""
        val menuItem: MenuItem = navigationView!!.menu.findItem(R.id.nav_live_switch)
        if (licenseInfo.userType == Constants.TRIAL) {
            menuItem.isVisible = true
        }
        userNameText?.text = userName + " - " + pair.first.customerId
    }

    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened = Utils.simpleSnackbar(
                binding.spVerifyCoordinatorLayout,
                R.string.internet_notConnected
            )
        } else {
            snackBarOpened?.dismiss()
        }
    }

    /**
     * A positive count shows as bold accent-coloured text; for example, 3 shows "3". A zero or
     * negative count only turns the text colour transparent, so any earlier number stays in the
     * view but is invisible.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        gallery =
            MenuItemCompat
                .getActionView(navigationView.menu.findItem(R.id.nav_stock_pick)) as TextView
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
     * Same display rule as totalStockPickCount, applied to the stock refill menu item's action
     * view.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        gallery =
            MenuItemCompat
                .getActionView(navigationView.menu.findItem(R.id.nav_stock_refill)) as TextView
        if (stockRefillCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = stockRefillCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    //Method to identified scanner connecting and dis-connecting during scanning.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A hidden hard keyboard switches to camera scanning and unchecks the toggle; a visible
        // one switches to the external scanner and checks it. Any other value, such as undefined,
        // changes nothing.
        if (resources.configuration != null && resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(
                this,
                this.getString(R.string.key_scanner_disconnected),
                Toast.LENGTH_LONG
            ).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            scanModeToggle.isChecked = false
        } else if (resources.configuration != null && resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(
                this,
                this.getString(R.string.key_scanner_connected),
                Toast.LENGTH_LONG
            ).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }

    /**
     * The order matters here. The binding is inflated and set as the content view first, then
     * appBarLayoutBinding is assigned, and only then does bind() subscribe. This way the
     * registration result below cannot arrive before its subscriber exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPricePrintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBarLayoutBinding = binding.appBarLayout
        navigationView.setCheckedItem(R.id.nav_sp_verify)
        subTextView.visibility = View.VISIBLE
        subTextView.text = this.getString(R.string.add_location_detail)
        appBarLayoutBinding.appNameView.text = this.getString(R.string.sp_verify)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        updateLastSyncTime(lastSyncTime)
        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()
        bind()
        // Registration happens only when the license is still valid, the feature is not yet mapped
        // to this device, and the device is online. Its completion reaches startSPVerify through
        // the startLandingFragment stream; in every other case the screen opens at once.
        if (Utils.isLicenseNotExpired(Constants.STOCK_TAKE_LICENSE_CODE) && !Utils.isFeatureDeviceMapped(
                Constants.STOCK_TAKE_LICENSE_CODE
            ) && Utils.checkInternetConnection()
        ) {
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(Constants.STOCK_TAKE_LICENSE_CODE)
        } else {
            startSPVerify()
        }
        checkPlayServicesAvailable()
        createSPVerifySyncWorkManager()
    }

    /**
     * Opens the detail-print fragment with the given bundle, or returns to an already attached one
     * without creating a new instance.
     */
    fun startSPVerifyDetailPrintScreen(bundle: Bundle) {
        startFragment({
            SPVerifyDetailPrintFragment.newInstance(bundle)
        }) { fragment -> fragment is SPVerifyDetailPrintFragment }
    }

    /**
     * Used by fragments to restore the drawer button and hide the scan toggle in one call.
     */
    fun hideScanToggleAndShowNavBar() {
        showNavButton()
        //hide the scan mode toggle button.
        showOrHideScanModeToggleButton(false)
    }

    /**
     * KEEP leaves an already enqueued periodic job under the same unique name untouched, so
     * calling this on every onCreate does not reset its schedule.
     */
    private fun createSPVerifySyncWorkManager() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(
            Constants.SP_VERIFY_DATA_SYNC,
            ExistingPeriodicWorkPolicy.KEEP,
            Utils.createSPVerifySendDataTask()
        )
    }

    override fun onStart() {
        super.onStart()
        Utils.logMessage("Start", "start", Constants.DEBUG_MODE)
    }

    override fun onStop() {
        super.onStop()
        Utils.logMessage("onStop", "onStop", Constants.DEBUG_MODE)
    }

    override
    /**
     * Runs every time the options menu is prepared. Each run recomputes drawer item visibility and
     * asks the view model again for store and license info.
     */
    fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.STOCK_TAKE_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Module navigation goes through moveToNextActivity. startInstock is the only caller here that
     * passes false as the last argument.
     */
    override fun startGRN() {
        moveToNextActivity(this, GRNMainActivity::class.java, true)
    }


    override fun startPurchaseOrder() {
        moveToNextActivity(this, PurchaseOrderActivity::class.java, true)
    }

    /**
     * If the intent carries a non-empty bundle under the detail-print key, that screen opens and
     * the method returns. A missing key, null bundle or empty bundle falls through to the landing
     * fragment. Because onNewIntent calls setIntent, this reads the latest intent.
     */
    override fun startSPVerify() {
        if (intent.hasExtra(Constants.SP_VERIFY_DETAIL_PRINT)) {
            val bundle = intent.getBundleExtra(Constants.SP_VERIFY_DETAIL_PRINT)
            if (bundle != null && !bundle.isEmpty) {
                this.startSPVerifyDetailPrintScreen(bundle)
                return
            }
        }
        startLandingFragment()
    }

    override fun startParcel() {
        moveToNextActivity(this, ParcelActivity::class.java, true)
    }

    override fun startStockPick() {
        moveToNextActivity(this, StockPickActivity::class.java, true)
    }

    override fun startStockRefill() {
        moveToNextActivity(this, StockRefillActivity::class.java, true)
    }

    override fun countingFragment(bundle: Bundle) {}

    override fun successFragment(bundle: Bundle) {

    }

    override fun showConfigurationChangesDialog(response: String) {

    }

    override fun updateAppNameViewText(
        visible: Int,
        companyName: String,
        string: String,
        isSubHeadingVisible: Boolean
    ) {
        // implementation not required
    }

    override fun startVariantFragment(bundle: Bundle) {
        // implementation not required
    }

    override fun startScanningFragment(bundle: Bundle) {

    }

    override fun startScannedSerialBarcodeFragment(
        bundle: Bundle,
        delegate: InwardInterstitialFragment.Delegate
    ) {

    }

    override fun hidePendingSyncLayout() {

    }

    override fun startCameraFragment(bundle: Bundle) {

    }

    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
    }

    override fun startCartFragment(headerId: String) {
    }

    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {

    }

    override fun startGRNMatrixFilterFragment(bundle: Bundle) {

    }

    /**
     * With a valid and registered license, the home fragment opens in a product mode read from
     * preferences as a string. toBoolean gives true only for "true" in any case, so a stored
     * "TRUE" gives true while the default "false" or any other text gives false. Otherwise the
     * expiry fragment replaces the content directly, without going through startFragment, and the
     * scan toggle is hidden.
     */
    override fun startLandingFragment(fromScreen: String) {
        appBarLayoutBinding.appNameView.text = this.getString(R.string.sp_verify)
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE)) {
            startFragment({
                val selectedProductMode = PreferenceManager.getDefaultSharedPreferences(
                    applicationContext
                ).getString(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION, "false")!!
                    .toBoolean()
                SPVerifyHomeFragment
                    .newInstance(selectedProductMode)
            }) { fragment -> fragment is SPVerifyHomeFragment }
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content_main,
                    ExpiryFragment.newInstance(Constants.STOCK_TAKE_LICENSE_CODE, this.getString(R.string.sp_verify))
                ).commit()
            // Runs the commit immediately so that the toggle and title changes below apply to a
            // content area that already shows the expiry fragment.
            supportFragmentManager.executePendingTransactions()
            showOrHideScanModeToggleButton(false)
            updateAppNameViewText(View.GONE)
        }
    }

    fun startItemFilterFragment() {
        startFragment({ ItemFilterFragment.newInstance(Constants.SP_VERIFY) }) { fragment ->
            fragment is ItemFilterFragment
        }
    }

    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }

    /**
     * Hides the scan toggle and adds the item-creation fragment to the back stack, so back returns
     * to the previous fragment.
     */
    override fun startItemCreation(barcode: String) {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text =
            this.getString(R.string.action_item_creation)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                ItemCreationFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Same pattern as startItemCreation, for the reprint fragment created with false.
     */
    override fun startReprintScreen() {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text =
            this.getString(R.string.action_reprint)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                ReprintFragment.newInstance(false)
            )
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Re-checks the SP verify drawer item, then offers two choices. The positive button opens the
     * store link through an ACTION_VIEW intent. The negative button restarts this activity with
     * its current intent by finishing first and then starting it again.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_sp_verify)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(this.getString(R.string.SWITCH_TO_LIVE_TITLE))
        alertDialogBuilder
            .setMessage(this.getString(R.string.SWITCH_TO_LIVE_MESSAGE))
            .setCancelable(true)
            .setPositiveButton("Go to Store") { dialog, which ->
                this@SPVerifyActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Utils.getBuyInstockLink())
                    )
                )
            }
            .setNegativeButton("Refresh") { dialog, which ->
                val intent = intent
                finish()
                startActivity(intent)
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) {
        showVisibility(scanModeToggle, show)
    }

    override fun showOrHidePendingSendIcon(show: Boolean, pendingCount: Int) {
        // SP verify keeps no pending-send cart in the app bar
    }

    /**
     * Emits on each click of the app-name area of the toolbar, for the caller to subscribe to.
     */
    override fun locationClicks(): Observable<Unit> {
        return appBarLayoutBinding.appNameLayout.clicks()
    }

    /**
     * ifBlank turns whitespace-only sub text into empty text; for example, "  " becomes "". The
     * info icon is always hidden. The drawer item is checked by its position,
     * MENU_INDEX_SP_VERIFY, not by its id.
     */
    fun updateAppNameViewText(
        subTextVisibility: Int,
        subTextValue: String,
        appNameText: String = this.getString(R.string.sp_verify)
    ): Unit {
        appBarLayoutBinding.subTextView.text = subTextValue.ifBlank { "" }
        appBarLayoutBinding.appNameView.text =
            appNameText
        appBarLayoutBinding.appNameInfoIcon.visibility = View.GONE
        appBarLayoutBinding.subTextView.visibility = subTextVisibility
        navigationView.menu.getItem(Constants.MENU_INDEX_SP_VERIFY).isChecked = true
    }

    /**
     * Rebuilds the drawer toggle so the hamburger button and its drawer handling return after
     * showBackButton has replaced the toolbar's navigation click listener.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    /**
     * Makes the toolbar navigation icon act as back, routed through this activity's onBackPressed.
     */
    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * When the drawer opens, the custom toggle calls openKeyboard with false and refreshes the
     * last sync time. When it closes, it re-runs the pending-sync check using the stored SP verify
     * status, which defaults to completed. syncState aligns the indicator with the drawer's
     * current state.
     */
    private fun drawerToggle() {
        toggle = ActionBarDrawerToggle(
            this,
            drawer,
            appBarLayoutBinding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        toggle = object : ActionBarDrawerToggle(
            this,
            drawer,
            appBarLayoutBinding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                openKeyboard(drawerView, false, baseContext)
                updateLastSyncTime(lastSyncTime)
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                this@SPVerifyActivity.checkModuleSyncPending(
                    Constants.SYNC_MODULE_SP_VERIFY, Utils.sharedPreferences().getString(
                        Constants.SYNC_MODULE_SP_VERIFY, Constants.STATUS_COMPLETED
                    )!!
                )
                super.onDrawerClosed(drawerView)
            }
        }
        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Shows a long snackbar on the coordinator layout. Unlike offline messages, it is not kept in
     * snackBarOpened.
     */
    override fun showSnackbarMessage(message: String) {
        val snackbar = Snackbar.make(binding.spVerifyCoordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * The pending layout is visible only for a count above zero, but the badge text is always set.
     * For example, 0 hides the layout while the badge still reads "0".
     */
    override fun showHideSyncFailureButton(count: Long) {
        showVisibility(
            appBarLayoutBinding.PendingButtonLayout, count > 0L
        )
        appBarLayoutBinding.badge.text = count.toString()
    }

    /**
     * Despite its name, this sets drawer item visibility. Each module item follows its own Utils
     * check. Item creation and reprint are only ever made visible here, for the professional
     * license, and are never hidden by this method.
     */
    override fun setUserName() {
        val navigationView: NavigationView = findViewById(R.id.nav_view_sp_verify)
        val menu: Menu = navigationView.menu
        val nav_home: MenuItem = menu.findItem(R.id.nav_home)
        val nav_grn: MenuItem = menu.findItem(R.id.nav_grn)
        val nav_parcel_ack: MenuItem = menu.findItem(R.id.nav_parcel)
        val nav_stock_pick: MenuItem = menu.findItem(R.id.nav_stock_pick)
        val nav_stock_refill: MenuItem = menu.findItem(R.id.nav_stock_refill)
        val nav_sp_verify: MenuItem = menu.findItem(R.id.nav_sp_verify)
        val nav_item_creation: MenuItem = menu.findItem(R.id.nav_item_creation)
        val nav_reprint: MenuItem = menu.findItem(R.id.reprint)
        val nav_ose: MenuItem = menu.findItem(R.id.nav_ose)
        val nav_purchase_order = menu.findItem(R.id.nav_purchase_order)
        nav_home.isVisible = Utils.menuVisibility(listOf(Constants.MENU_HOME))
        nav_grn.isVisible = Utils.menuVisibility(listOf(Constants.MENU_GRN))
        nav_parcel_ack.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK))
        nav_stock_pick.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
        nav_stock_refill.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))
        nav_sp_verify.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        nav_ose.isVisible = Utils.checkOSEMenuVisible()
        nav_purchase_order.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))
        Utils.handleParcelMenuName(nav_parcel_ack)

        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            nav_item_creation.isVisible = true
            nav_reprint.isVisible = true
        }
    }

    /**
     * The factory lambda is invoked only when no attached fragment matches, so no instance is
     * built otherwise. New fragments replace the content without a back-stack entry and are
     * committed immediately.
     */
    private fun startFragment(fragment: () -> Fragment, predicate: (Fragment) -> Boolean) {
        if (!isFragmentOpen(predicate)) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content_main,
                    fragment()
                )
                .commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            // The target fragment is already attached, so no new instance is made. Back-stack
            // entries are popped while any remain and the first fragment in the manager's list
            // does not yet match the predicate. With an empty back stack nothing is popped.
            while (supportFragmentManager.backStackEntryCount > 0 && !predicate(
                    supportFragmentManager.fragments.get(0)
                )
            ) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Checks every fragment the manager holds, visible or not, and returns false for an empty
     * list.
     */
    private fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        for (f in supportFragmentManager.fragments) {
            if (predicate(f)) {
                return true
            }
        }
        return false
    }

    /**
     * An open drawer is closed first. Otherwise every visible fragment that implements
     * IBackPressHandlerFragment gets onBackPress. With none, About or Settings in the content area
     * leads back to startSPVerify instead of leaving the activity, and anything else falls to the
     * default back behaviour. The action bar is re-shown in every case except closing the drawer.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.sp_verify_drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val fragments = supportFragmentManager.fragments
            val activeFragments: List<IBackPressHandlerFragment> =
                fragments.filter { it is IBackPressHandlerFragment && it.isVisible }
                    .map { it as IBackPressHandlerFragment }
            if (activeFragments.isEmpty()) {
                val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
                if (fragment is AboutFragment) {
                    startSPVerify()
                } else if (fragment is SettingsFragment) {
                    startSPVerify()
                } else {
                    super.onBackPressed()
                }
            } else
                activeFragments.forEach { it.onBackPress() }
            supportActionBar?.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu display.
        return true
    }

    /**
     * On every resume the SP verify drawer item is re-checked and license info is requested again,
     * so changes made while the activity was in the background are picked up.
     */
    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_sp_verify)
        viewModel.inputs.licenseInfo(Constants.STOCK_TAKE_LICENSE_CODE)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, in startSPVerify and in the Refresh
        // button of switchToLive, see the newest one.
        setIntent(intent)
    }

    /**
     * The failure icon is shown when registration reports false and hidden when it reports true.
     */
    override fun notificationRegistrationResponse(status: Boolean) {
        showVisibility(notificationFailureIcon, status.not())
    }

    /**
     * Nothing happens on success. A resolvable error opens Play services' own dialog. Any other
     * error only shows a short toast.
     */
    private fun checkPlayServicesAvailable() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val dialog = googleApiAvailability.getErrorDialog(this, resultCode, playService)
                dialog?.show()
            } else {
                Utils.showToast(
                    this.getString(R.string.play_services_error_try_updating),
                    Toast.LENGTH_SHORT,
                    this
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Camera results go to the app-wide permissionGranted subject, and every other request
        // code is passed to super.
        when (requestCode) {
            // The camera permission request publishes the result of the first permission. An empty
            // result, as on a cancelled request, is reported as denied.
            Constants.RC_HANDLE_CAMERA_PERM -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                StockManagementApplication.permissionGranted.onNext(true)
            } else {
                StockManagementApplication.permissionGranted.onNext(false)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun toggleNavDrawer(show: Boolean) {
        // When show is false the drawer is locked closed, so a swipe cannot open it either.
        drawer.setDrawerLockMode(if (show) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }

    override fun updateLocation() {
        locationChangeSubject.onNext(Unit)
    }

    /**
     * Exposes the same subject that updateLocation feeds, typed as a plain Observable.
     */
    fun locationChangeStream(): Observable<Unit> {
        return locationChangeSubject
    }

    fun changeHeading(heading: String) {
        // The heading becomes the visible sub text under the default SP verify app name.
        updateAppNameViewText(View.VISIBLE, heading)
        navigationView.menu.getItem(Constants.MENU_INDEX_SP_VERIFY).isChecked = true
    }

    /**
     * The stored SP verify location is shown only when it is non-empty, flag is true and the app
     * is not standalone. For example, a stored location of "Aisle 4" with flag true shows "Aisle
     * 4". An empty value or flag false hides the sub text.
     */
    override fun subTextVisibility(flag: Boolean) {
        val currentLocation =
            Utils.sharedPreferences().getString(Constants.CURRENT_SP_VERIFY_LOCATION, "")
        if (currentLocation != "" && flag && !Utils.isStandAlone()) {
            subTextView.visibility = View.VISIBLE
            subTextView.text = currentLocation
        } else {
            subTextView.visibility = View.GONE
        }
    }

    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
    }
}
