/*
 * Hosts the stock refill feature: it sets up the navigation drawer, app bar, sync controls and
 * scan-mode toggle, then swaps stock refill screens in and out of the content_main container. On
 * create, if the license is valid, the device is not yet mapped and the network is up, it shows a
 * progress dialog and asks the view model to register the device. The view model's
 * startLandingFragment output then closes the dialog and opens the home fragment. Otherwise the
 * home fragment opens at once. Scan mode is shared through StockManagementApplication and is
 * written by the toggle, by hardware keyboard changes and from the saved preference. Every
 * fragment switch except the expiry screen goes through startFragment, which reuses a matching
 * fragment that is already open.
 */
package com.rennero.stockmanagement.stockRefill

import android.content.res.Configuration
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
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
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.about.AboutFragment
import com.rennero.stockmanagement.databinding.ActivityStockRefillBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillCameraFragment
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningFragment
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingFragment
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillPickingItemFragment
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.checkedChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StockRefillActivity : Hilt_StockRefillActivity<StockRefillMainViewModel>() {
    /**
     * Reassigned each time drawerToggle runs, both from onCreate and from showNavButton, so it
     * always holds the listener currently attached to the drawer.
     */
    private lateinit var toggle: ActionBarDrawerToggle
    override lateinit var appBarLayoutBinding: AppBarMainBinding
    lateinit var binding: ActivityStockRefillBinding
    /**
     * Only the most recent offline snackbar is tracked. Showing a new one overwrites the
     * reference, so only that one can later be dismissed when the connection returns or a resync
     * starts.
     */
    private var snackBarOpened: Snackbar? = null

    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }

    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.stockRefill_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_stockRefill)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    override val subTextView: TextView by bindView(R.id.subTextView)

    @Inject
    override lateinit var viewModel: StockRefillMainViewModel

    /**
     * A true value shows a fresh offline snackbar. A false value dismisses the tracked one, if
     * there is one.
     */
    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened =
                Utils.simpleSnackbar(binding.stockRefillCoordinatorLayout, R.string.internet_notConnected)
        } else {
            snackBarOpened?.dismiss()
        }
    }

    /**
     * Fills the drawer header from the store and license pair. For example, shopName "Main" and
     * userType "TRIAL" give the text "Main (TRIAL)". A null shop location becomes an empty line.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userfullName = Utils.getUserFullName()

        val navView = findViewById<NavigationView>(R.id.nav_view_stockRefill)
        val shopNameText = navView?.findViewById<LinearLayout>(R.id.nav_header)?.findViewById<TextView>(R.id.shopNameText)
        val userNameText = navView?.findViewById<LinearLayout>(R.id.nav_header)?.findViewById<TextView>(R.id.userNameText)
        val shopName = pair.first.shopName
        val userType = pair.second.userType
        shopNameText!!.text = "$shopName ($userType)"


        val shopLocationText = navView?.findViewById<LinearLayout>(R.id.nav_header)?.findViewById<TextView>(R.id.shopLocationText)
        shopLocationText!!.text = pair.first.shopLocation ?: ""

        // The live-switch item is made visible only for trial users. It is never hidden here, so
        // it keeps whatever visibility it already had for other user types.
        val item = navView!!.menu.findItem(R.id.nav_live_switch)
        if (pair.second.userType.equals(Constants.TRIAL)) {
            item.setVisible(true)
        }

        // Produces text such as "full name - customerId", joining the name from Utils with the
        // store's customer id.
        userNameText!!.text = "$userfullName - ${pair.first.customerId}"
    }

    /**
     * Despite its name, this sets drawer menu item visibility from the menu mappings and license
     * checks. It does not touch the user name.
     */
    override fun setUserName() {

        val navView = findViewById<NavigationView>(R.id.nav_view_stockRefill)!!

        // Get the menu from the NavigationView
        val menu: Menu = navView.menu
        val navHome = menu.findItem(R.id.nav_home)
        val navGRN = menu.findItem(R.id.nav_grn)
        val navParcel = menu.findItem(R.id.nav_parcel)
        val navItemCreation = menu.findItem(R.id.nav_item_creation)
        val navStockpick = menu.findItem(R.id.nav_stock_pick)
        val navStockRefill = menu.findItem(R.id.nav_stock_refill)
        val navReprint = menu.findItem(R.id.reprint)
        val navSPVerify = menu.findItem(R.id.nav_sp_verify)
        val purchaseOrder = menu.findItem(R.id.nav_purchase_order)
        val ose = menu.findItem(R.id.nav_ose)
        Utils.handleParcelMenuName(navParcel)
        navHome.setVisible(Utils.menuVisibility(listOf(Constants.MENU_HOME)))
        navGRN.setVisible(Utils.menuVisibility(listOf(Constants.MENU_GRN)))
        navParcel.setVisible(Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK)))
        navStockpick.setVisible(Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)))
        navStockRefill.setVisible(Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL)))
        navSPVerify.setVisible(Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled())
        ose.setVisible(Utils.checkOSEMenuVisible())
        purchaseOrder.setVisible(Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER)))
        // Item creation and reprint are only switched on for the professional license. For any
        // other license they keep their existing visibility.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            navItemCreation.setVisible(true)
            navReprint.setVisible(true)
        }
    }

    /**
     * The tab status handed to StockRefillTypeFragment on every route back to the home screen. It
     * starts at the NEW status.
     */
    var tabStatus = Constants.STOCK_REFILL_STATUS_NEW

    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)

    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)

    /**
     * Reads the hard keyboard state from resources.configuration after super has applied the
     * change. HIDDEN_YES switches to camera scanning, HIDDEN_NO switches to the external scanner,
     * and any other state leaves the mode unchanged. Setting the toggle also triggers its
     * checkedChanges subscription in bind, which writes the same mode again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration != null &&
            resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(this, getString(R.string.key_scanner_disconnected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            scanModeToggle.isChecked = false
        } else if (resources.configuration != null && resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(this, getString(R.string.key_scanner_connected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }

    /**
     * The pending layout is hidden when the count is zero or negative. The badge text is updated
     * in every case, so it is already current when the layout shows again.
     */
    override fun showHideSyncFailureButton(count: Long) {
        showVisibility(appBarLayoutBinding.PendingButtonLayout, count > 0)
        appBarLayoutBinding.badge.text = count.toString()
    }

    override fun showSmartErrorMessage(error: SmartErrorObject) {
        // Errors carrying the stock-take-cycle-not-found code are dropped without showing
        // anything.
        if (error.smartErrorCode != Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE) {
            SmartErrorDialog.show(this, error, sedButtonAction = logout())
        }
    }

    override fun showSnackbarMessage(message: String) {
        Snackbar.make(binding.stockRefillCoordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun startGRN() {
        moveToNextActivity(this, GRNMainActivity::class.java, true)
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

    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }

    override fun startStockPick() {
        moveToNextActivity(this, StockPickActivity::class.java, true)
    }

    /**
     * Unlike the other start methods, this stays in the current activity and reopens the home
     * fragment with the current tabStatus.
     */
    override fun startStockRefill() {
        startStockRefillHomeFragment(tabStatus)
    }

    override fun startSPVerify() {
        moveToNextActivity(this, SPVerifyActivity::class.java, true)
    }

    override fun notificationRegistrationResponse(status: Boolean) {
        // The failure icon shows only when registration reported false.
        showVisibility(notificationFailureIcon, !status)
    }

    override fun switchToLive() {
        // Re-checks the stock refill item so the drawer selection returns to this screen while the
        // dialog is open.
        navigationView.setCheckedItem(R.id.nav_stock_refill)
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.SWITCH_TO_LIVE_TITLE)).setMessage(getString(R.string.SWITCH_TO_LIVE_MESSAGE))
            .setCancelable(true)
        dialog.setPositiveButton("Go to Store") { _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getBuyInstockLink())))
        }
        dialog.setNegativeButton("Refresh") { _, _ ->
            val intent = intent
            finish()
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * The badge is the menu item's action view, cast to TextView. A zero count makes the text
     * transparent instead of clearing it, so an old number stays in place but cannot be seen.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        val navigationview = navigationView
        val count = navigationview.menu.findItem(R.id.nav_stock_pick)
        val header = MenuItemCompat.getActionView(count)
        val view = header as TextView

        if (stockPickCount > 0) {
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTypeface(null, Typeface.BOLD)
            view.setTextColor(resources.getColor(R.color.colorAccent))
            view.text = stockPickCount.toString()
        } else {
            view.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * Follows the same badge rules as totalStockPickCount, applied to the stock refill menu item.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        val navigationview = navigationView
        val count = navigationview.menu.findItem(R.id.nav_stock_refill)
        val header = MenuItemCompat.getActionView(count)
        val view = header as TextView

        MessagingService.showStockRefillNotification(this, false)
        if (stockRefillCount > 0) {
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTypeface(null, Typeface.BOLD)
            view.setTextColor(resources.getColor(R.color.colorAccent))
            view.text = stockRefillCount.toString()
        } else {
            view.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * Each subscription is tied to the activity lifecycle through bindToLifecycle. super.bind runs
     * last, after this screen's own streams are wired.
     */
    override fun bind() {

        syncLayout.clicks()
            .bindToLifecycle(this)
            .subscribe {
                startManualSync()
            }

        appBarLayoutBinding.syncFailureIconButton.clicks()
            .bindToLifecycle(this)
            .subscribe {
                // A resync only starts when the device is online. Otherwise the offline snackbar
                // is shown again and its reference is replaced.
                if (Utils.checkInternetConnection()) {
                    executeReSync()
                    snackBarOpened?.dismiss()
                } else {
                    snackBarOpened = Utils.simpleSnackbar(
                        binding.stockRefillCoordinatorLayout,
                        R.string.internet_notConnected
                    )
                }
            }

        // This is the only place here that closes the ProgressDialog opened in onCreate before
        // device registration. It is observed on the main thread because it closes a dialog and
        // runs fragment transactions.
        viewModel.outputs.startLandingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                viewModel.inputs.performInstantItemSync()
                startStockRefillHomeFragment(tabStatus)
            }

        // RxBinding's checkedChanges emits the current checked state as soon as it is subscribed,
        // so the scanning mode is written once immediately and then again on every toggle.
        scanModeToggle.checkedChanges()
            .bindToLifecycle(this)
            .subscribe { isChecked ->
                if (isChecked) {
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
                } else {
                    StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
                }
            }

        super.bind()
    }

    /**
     * The order matters: binding and appBarLayoutBinding must be assigned before drawerToggle and
     * bind, because both read the toolbar and layout from them. The scan toggle starts hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockRefillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBarLayoutBinding = binding.appBarLayout
        updateLastSyncTime(lastSyncTime)
        showOrHideScanModeToggleButton(false)
        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()
        bind()

        // For example, a valid license, an unmapped device and a working network lead to
        // registration. If the device is offline, the home fragment opens directly, and it may
        // show the expiry screen if the feature is not yet registered.
        if (Utils.isLicenseNotExpired(Constants.STOCK_REFILL_LICENSE_CODE) &&
            !Utils.isFeatureDeviceMapped(Constants.STOCK_REFILL_LICENSE_CODE)
            && Utils.checkInternetConnection()
        ) {
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(Constants.STOCK_REFILL_LICENSE_CODE)
        } else {
            startStockRefillHomeFragment(tabStatus)
        }
        createStockRefillSyncWorkManager()

    }

    /**
     * Runs on every create. The KEEP policy leaves existing periodic work with the same unique
     * name untouched, so repeated launches do not reset its schedule.
     */
    private fun createStockRefillSyncWorkManager() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(
            Constants.STOCK_REFILL_DATA_SYNC,
            ExistingPeriodicWorkPolicy.KEEP, Utils.createStockRefillSendDataTask()
        )
    }

    /**
     * Each time the activity resumes, the stock refill drawer item is checked again and fresh
     * license info is requested.
     */
    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_stock_refill)
        viewModel.inputs.licenseInfo(Constants.STOCK_REFILL_LICENSE_CODE)
    }

    /**
     * Builds the hamburger toggle. Opening the drawer also calls openKeyboard on the drawer view
     * and refreshes the last sync time, so the time shown is current each time. setDrawerListener
     * replaces any earlier listener, and syncState aligns the icon with the drawer's state. This
     * runs again from showNavButton to restore the hamburger after showBackButton.
     */
    private fun drawerToggle() {
        toggle = ActionBarDrawerToggle(
            this,
            drawer,
            appBarLayoutBinding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        toggle =
            object : ActionBarDrawerToggle(
                this,
                drawer, appBarLayoutBinding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            ) {
                override fun onDrawerOpened(drawerView: View) {
                    openKeyboard(drawerView, false, baseContext)
                    updateLastSyncTime(lastSyncTime)
                    super.onDrawerOpened(drawerView)
                }
            }

        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Returns an Observable that emits a single Unit and then completes. It does not come from any
     * view clicks.
     */
    override fun locationClicks(): Observable<Unit> {
        return Observable.just(Unit)
    }

    /**
     * The fromScreen argument is ignored; this always goes to the stock refill home.
     */
    override fun startLandingFragment(fromScreen: String) {
        startStockRefillHomeFragment(tabStatus)
    }

    /**
     * Sets the title and checks the drawer item at MENU_INDEX_STOCK_REFILL. Then it opens the type
     * fragment if the license is valid and registered, or otherwise the expiry screen.
     */
    fun startStockRefillHomeFragment(tabStatus: String) {
        appBarLayoutBinding.appNameView.text = getString(R.string.stock_refill_feat)
        navigationView.menu.getItem(Constants.MENU_INDEX_STOCK_REFILL).isChecked = true

        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_REFILL_LICENSE_CODE)) {
            startFragment({ StockRefillTypeFragment.newInstance(tabStatus) }, { it is StockRefillTypeFragment })
        } else {
            // The expiry screen bypasses startFragment, so it always replaces the content.
            // executePendingTransactions applies the replacement before the toggle is hidden.
            supportFragmentManager.beginTransaction()  .replace(R.id.content_main, ExpiryFragment.newInstance(
                Constants.STOCK_REFILL_LICENSE_CODE, getString(R.string.stock_refill))).commit()
            supportFragmentManager.executePendingTransactions()
            showOrHideScanModeToggleButton(false)
        }
    }

    /**
     * Syncs the toggle with the saved scan mode, which defaults to camera. For example, a saved
     * external scanner mode checks the toggle, and the checkedChanges subscription then sets
     * external scanner mode in the application.
     */
    fun startRefillItemFragment(bundle: Bundle) {
        val scanningMode = Utils.sharedPreferences()
            .getString(Constants.SHARED_PREF_SCAN_MODE, Constants.SCANNING_MODE_CAMERA)!!
        scanModeToggle.isChecked = scanningMode == Constants.SCANNING_MODE_EXTERNAL_SCANNER

        startFragment({ StockRefillPickingItemFragment.newInstance(bundle) }, { it is StockRefillPickingItemFragment })
    }

    // Replaces the content with a new fragment, or pops the back stack back to an already open matching one
    private fun startFragment(fragment: () -> Fragment, predicate: (Fragment) -> Boolean) {
        if (!isFragmentOpen(predicate)) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, fragment.invoke())
                .commit()
            supportFragmentManager.executePendingTransactions()
        } else {
            // This loop runs only when a matching fragment is already present. It pops entries
            // until the first fragment in the manager matches, and it stops as soon as the
            // back stack is empty. The replace above adds no back stack entry, so when only these
            // transactions have run the loop pops nothing and the open fragment stays as it is.
            while (supportFragmentManager.backStackEntryCount > 0 && !predicate.invoke(
                    supportFragmentManager.fragments[0]
                )
            ) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Picks the fragment from the application's scanning mode at call time. Camera mode opens the
     * camera fragment, and any other value opens the external scanner fragment.
     */
    fun startStockRefillScanningFragment(bundle: Bundle) {
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA)
            startFragment({ StockRefillCameraFragment.newInstance(bundle) }, { it is StockRefillCameraFragment })
        else
            startFragment({ StockRefillScanningFragment.newInstance(bundle) }, { it is StockRefillScanningFragment })
    }

    /**
     * The counting fragment receives the product id and the parcelable task list under these two
     * keys.
     */
    fun startStockRefillCountingFragment(refillProductId: String, stockRefillTasks: StockRefillTasks) {
        val newBundle = Bundle()
        newBundle.putString(Constants.STOCK_REFILL_PRODUCT_ID_KEY, refillProductId)
        newBundle.putParcelable(Constants.STOCK_REFILL_KEY, stockRefillTasks)
        startFragment({ StockRefillCountingFragment.newInstance(newBundle) }, { it is StockRefillCountingFragment })
    }

    /**
     * Checks every fragment in the manager, not only the one in content_main.
     */
    private fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        return supportFragmentManager.fragments.firstOrNull(predicate) != null
    }

    override fun toggleNavDrawer(show: Boolean) {
        // When locked closed, the drawer cannot be opened by swiping while show is false.
        drawer.setDrawerLockMode(if (show) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Routes toolbar navigation clicks to onBackPressed, replacing the drawer toggle's click
     * handling until showNavButton rebuilds the toggle.
     */
    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    /**
     * super.onBackPressed is never called, so the back button never finishes this activity
     * directly. An open drawer is only closed. If any visible fragment implements
     * IBackPressHandlerFragment, each such fragment is notified and nothing else happens.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.stockRefill_drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {

            val fragmentBackListeners = supportFragmentManager.fragments
                .filter { it is IBackPressHandlerFragment && it.isVisible }
                .map { it as IBackPressHandlerFragment }

            // Without a handler fragment, About and Settings return to the stock refill home. Any
            // other fragment pops one back stack entry, or does nothing when the stack is empty.
            if (fragmentBackListeners.isEmpty()) {
                when (supportFragmentManager.findFragmentById(R.id.content_main)) {
                    is AboutFragment -> {
                        startStockRefillHomeFragment(tabStatus)
                    }
                    is SettingsFragment -> {
                        startStockRefillHomeFragment(tabStatus)
                    }
                    else -> if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
            } else {
                for (listener in fragmentBackListeners) {
                    listener.onBackPress()
                }
            }
        }
    }

    /**
     * Each time the options menu is prepared, this recomputes drawer item visibility and asks the
     * view model for store and license info.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.STOCK_REFILL_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) {
        showVisibility(scanModeToggle, show)
    }

    /**
     * The overrides from here to the end do nothing on this screen. Stock refill uses its own
     * start methods above, such as startStockRefillScanningFragment in place of
     * startScanningFragment.
     */
    override fun countingFragment(bundle: Bundle) {}

    override fun hidePendingSyncLayout() {}

    override fun showConfigurationChangesDialog(response: String) {}

    override fun showOrHidePendingSendIcon(show: Boolean, pendingCount: Int) {}

    override fun startCameraFragment(bundle: Bundle) {}

    override fun startCartFragment(headerId: String) {}

    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {}

    override fun startGRNMatrixFilterFragment(bundle: Bundle) {}

    override fun startItemCreation(barcode: String) {}

    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {}

    override fun startReprintScreen() {}

    override fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate) {}

    override fun startScanningFragment(bundle: Bundle) {}

    override fun startVariantFragment(bundle: Bundle) {}

    override fun subTextVisibility(show: Boolean) {}

    override fun successFragment(bundle: Bundle) {}

    override fun updateAppNameViewText(visible: Int, companyName: String, string: String, flag: Boolean) {}

    override fun updateLocation() {}

}
