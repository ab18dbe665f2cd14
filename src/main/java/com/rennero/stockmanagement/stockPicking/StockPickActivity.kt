/*
 * Hosts the stock picking screens inside a drawer layout whose toolbar, navigation menu and
 * fragment container (`content_main`) it manages. On create it either registers the device for the
 * stock pick license or opens a landing fragment, and it schedules a unique periodic data-sync
 * job. The landing fragment depends on license validity and the selected stock pick feature (sales
 * order, manual pick slip, sales bill or stock allocation), and most screens are swapped in
 * through `startFragment`, which reuses an open fragment instead of stacking a duplicate. `bind()`
 * links Rx view-model outputs and app-wide streams to dialogs, fragments and toolbar widgets. The
 * scan-mode toggle keeps the application scanning mode in step with saved preferences and with
 * hardware keyboard connect and disconnect events.
 */
package com.rennero.stockmanagement.stockPicking

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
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
import com.rennero.stockmanagement.databinding.ActivityStockPickingBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeFragment
import com.rennero.stockmanagement.stockPicking.stockPickingCounting.StockPickCountingFragment
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.MANUAL_PICK_SLIP_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_BILL_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_BILL_STATUS_KEY
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_FEATURE
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_CAMERA
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_EXTERNAL_SCANNER
import com.rennero.stockmanagement.util.Constants.SELECTED_STOCK_PICK_FEATURE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_SCAN_MODE
import com.rennero.stockmanagement.util.Constants.STATUS_ASSIGNED
import com.rennero.stockmanagement.util.Constants.STATUS_DENIED
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_NEW
import com.rennero.stockmanagement.util.Constants.STOCK_ALLOCATION_FEATURE
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_CONFIGURATION_CHANGES
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_DATA_SYNC
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_LICENSE_CODE
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_STATUS_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE
import com.rennero.stockmanagement.util.Constants.SYNC_MODULE_STOCK_PICK
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.checkedChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.Pair

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Activity whose dependencies Hilt injects, built on the generated `Hilt_StockPickActivity` base
 * typed with `StockPickViewModel`; the overridden view properties are bound lazily by id, so they
 * are only usable after `setContentView` in `onCreate`.
 */
@AndroidEntryPoint
class StockPickActivity : Hilt_StockPickActivity<StockPickViewModel>() {

    /**
     * Injected by Hilt before `onCreate` runs; every call to `viewModel.inputs`/`outputs` below
     * depends on it being set.
     */
    @Inject
    override lateinit var viewModel: StockPickViewModel

    override val subTextView: TextView by bindView(R.id.subTextView)
    override val drawer: DrawerLayout by bindView(R.id.stockPick_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_stockPick)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    /**
     * Checked means external-scanner mode and unchecked means camera mode; its `checkedChanges`
     * subscription in `bind()` writes that choice to the application scanning mode.
     */
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)

    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)

    /**
     * Holds only the most recent offline snackbar; a newer one replaces the reference, so only the
     * latest is dismissed when the connection returns.
     */
    private var snackBarOpened: Snackbar? = null
    /**
     * Set to true only when `displayHistoryIcon(false)` hides the history icon, and reset to false
     * by `displayHistoryIcon(true)` or by leaving `StockPickTypeFragment` through the toolbar back
     * button.
     */
    private var isCurrentFragmentHistory: Boolean = false
    lateinit var binding: ActivityStockPickingBinding
    override lateinit var appBarLayoutBinding: AppBarMainBinding
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Reused by both badge methods, so after either call it points at whichever drawer item's
     * action view was updated last.
     */
    private lateinit var gallery: TextView

    companion object {
        const val STOCK_PICK_SEND_DATA_TASK = "STOCK_PICK_SEND_DATA_TASK"
    }

    /**
     * Shows a persistent offline snackbar on the coordinator layout when offline and dismisses the
     * stored one when back online; a second offline call creates a new snackbar without dismissing
     * the first.
     */
    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened = Utils.simpleSnackbar(
                binding.stockPickCoordinatorLayout,
                R.string.internet_notConnected
            )
        } else {
            snackBarOpened?.dismiss()
        }
    }

    /**
     * The drawer-entry launchers below all go through `moveToNextActivity`; the third argument is
     * true for GRN, purchase order, OSE, stock refill and selling-price verify, and false for
     * parcel and instock.
     */
    override fun startGRN() {
        moveToNextActivity(this,
            GRNMainActivity::class.java,
            true)}

    override fun startPurchaseOrder() {
        moveToNextActivity(this,
            PurchaseOrderActivity::class.java,
            true)
    }

    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
    }

    override fun startParcel() {
        moveToNextActivity(this,
            ParcelActivity::class.java,
            false)
    }

    override fun startInstock() {
        moveToNextActivity(this,
            InstockMainActivity::class.java,
            false)
    }

    override fun startStockRefill() {
        moveToNextActivity(this,
            StockRefillActivity::class.java,
            true)
    }

    override fun startSPVerify() {
        moveToNextActivity(this,
            SPVerifyActivity::class.java,
            true)
    }

    /**
     * Re-checks the stock pick drawer item so the drawer highlight stays here, then offers either
     * opening the `Utils.buyInstockLink` URL in a viewer or restarting this activity.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_stock_pick)
        val builder = AlertDialog.Builder(this@StockPickActivity)
        builder.setTitle(getString(R.string.SWITCH_TO_LIVE_TITLE))
        builder.setMessage(getString(R.string.SWITCH_TO_LIVE_MESSAGE))
        builder.setCancelable(true)

        builder.setPositiveButton("Go to Store") { _, _ ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Utils.buyInstockLink)
                )
            )
        }

        // Finishing and then starting the same intent recreates the activity from scratch, which
        // runs `onCreate` again, including the license and registration check.
        builder.setNegativeButton("Refresh") { _, _ ->
            val intent = intent
            finish()
            startActivity(intent)
        }
        builder.show()
    }

    /**
     * Opens item creation on the back stack and hides the scan-mode toggle; the `barcode` argument
     * is not passed to the fragment here.
     */
    override fun startItemCreation(barcode: String) {
        showScanModeToggleButton(false)
        appBarLayoutBinding.appNameView.text = getString(R.string.action_item_creation)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                ItemCreationFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()

        // Runs the replace at once, so the new fragment is in place when this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Same pattern as item creation: hides the toggle, retitles the toolbar and pushes
     * `ReprintFragment` onto the back stack so Back returns to the previous screen.
     */
    override fun startReprintScreen() {
        showScanModeToggleButton(false)
        appBarLayoutBinding.appNameView.text = getString(R.string.action_reprint)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                ReprintFragment.newInstance(
                    false
                )
            )
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Acts only when the response equals `STOCK_PICK_CONFIGURATION_CHANGES`; any other string does
     * nothing. The dialog cannot be cancelled, so the only way out is OK, which restarts this
     * activity with its current intent and calls `AppState.removeSetMode()`.
     */
    override fun showConfigurationChangesDialog(response: String) {
        if (response == STOCK_PICK_CONFIGURATION_CHANGES) {
            val builder = AlertDialog.Builder(this@StockPickActivity)
            builder.setTitle(R.string.cycle_conf_change_title)
            builder.setMessage(getString(R.string.stock_pick_conf_change_message))
            builder.setPositiveButton(getString(R.string.key_okay)) { _, _ ->
                finish()
                startActivity(intent)
                AppState.removeSetMode()
            }
            builder.setCancelable(false)
            builder.show()
        }
    }

    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }


    /**
     * Fills the drawer header from the store and license pair. The header views are looked up as
     * nullable and skipped if missing, but `navView!!` throws if the navigation view cannot be
     * found.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userName = Utils.getUserFullName()

        val navView = findViewById<View>(R.id.nav_view_stockPick) as NavigationView?
        val headerView = navView?.findViewById<View>(R.id.nav_header) as LinearLayout?
        val shopNameTextView = headerView?.findViewById<View>(R.id.shopNameText) as TextView?
        val userTextNameView = headerView?.findViewById<View>(R.id.userNameText) as TextView?
        val shopLocationTextView = headerView?.findViewById<View>(R.id.shopLocationText) as TextView?

        val (shopInfo, license) = pair


        // Shows the shop name with the license user type in parentheses, e.g. `<shopName>
        // (<userType>)`; a null location becomes an empty string.
        shopNameTextView?.text = "${shopInfo.shopName} (${license.userType})"
        shopLocationTextView?.text = shopInfo.shopLocation ?: ""

        // The live-switch item is made visible only for `Constants.TRIAL` users; nothing here
        // hides it for other types, so otherwise it keeps the visibility it already had.
        val liveSwitch = navView!!.menu.findItem(R.id.nav_live_switch)
        if (license.userType == Constants.TRIAL) {
            liveSwitch.isVisible = true
        }

        userTextNameView?.text = "$userName - ${pair.first.customerId}"
    }

    /**
     * A count of 0 hides the pending layout, while the badge text is still set, to "0"; any
     * positive count shows it, e.g. 4 shows a badge reading "4".
     */
    override fun showHideSyncFailureButton(count: Long) {
        showVisibility(appBarLayoutBinding.PendingButtonLayout, count > 0)
        appBarLayoutBinding.badge.text = count.toString()
    }

    override fun showSnackbarMessage(message: String) {
        Snackbar.make(
            binding.stockPickCoordinatorLayout,
            message,
            Snackbar.LENGTH_LONG
        )
            .show()
    }

    /**
     * Draws the pending stock pick count in the drawer item's action view and calls
     * `MessagingService.showStockPickNotification` with false on every update. For a count of 0
     * the text colour turns transparent and the old text is left in place but unseen.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        gallery = MenuItemCompat.getActionView(navigationView.menu.findItem(R.id.nav_stock_pick)) as TextView
        MessagingService.showStockPickNotification(this, false)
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
     * Same badge logic as `totalStockPickCount`, applied to the stock refill drawer item, without
     * the notification call.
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

    override fun updateLocation() {

    }

    /**
     * The failure icon is shown when registration failed (`status` false) and hidden when it
     * succeeded.
     */
    override fun notificationRegistrationResponse(status: Boolean) {
        showVisibility(notificationFailureIcon, !status)
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) {
        showVisibility(scanModeToggle, show)
    }

    override fun updateAppNameViewText(visibility: Int, companyName: String, string: String, visible: Boolean) {
    }

    override fun subTextVisibility(show: Boolean) {
    }

    override fun startCameraFragment(bundle: Bundle) {
    }

    override fun startScanningFragment(bundle: Bundle) {
    }

    override fun countingFragment(bundle: Bundle) {
    }

    override fun showOrHidePendingSendIcon(show: Boolean, pendingCount: Int) {
    }

    override fun startVariantFragment(bundle: Bundle) {
    }

    override fun startCartFragment(headerId: String) {
    }

    override fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate) {
    }

    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
    }

    override fun successFragment(bundle: Bundle) {
    }

    /**
     * Locking the drawer closed stops users from opening it by swipe while `show` is false.
     */
    override fun toggleNavDrawer(show: Boolean) {
        drawer.setDrawerLockMode(if (show) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun startGRNMatrixFilterFragment(bundle: Bundle) {
    }

    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
    }

    /**
     * Each resume re-checks the stock pick drawer item and asks the view model for license info
     * again, so a license change made while the user was away is picked up.
     */
    override fun onResume() {
        super.onResume()
        navigationView?.setCheckedItem(R.id.nav_stock_pick)
        viewModel.inputs.licenseInfo(STOCK_PICK_LICENSE_CODE)
    }

    /**
     * The filter icon appears only when `show` is true and the selected feature is the manual pick
     * slip; the badge is hidden at 0 and shows the count otherwise, e.g. 3 filters shows "3".
     */
    fun handleFilterLayoutVisibility(show: Boolean, count: Int) {
        showVisibility(
            binding.appBarLayout.filterIconLayout,
            show && StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE
        )
        showVisibility(binding.appBarLayout.filtersBadge, count > 0)
        binding.appBarLayout.filtersBadge.text = count.toString()
    }

    /**
     * Refreshes the scan-mode toggle from preferences before the counting fragment opens, so that
     * fragment starts with the saved scan mode. The named back-stack entry lets Back return to the
     * previous screen.
     */
    fun startStockPickCountingFragment(bundle: Bundle) {
        supportActionBar?.title = "Location"
        supportActionBar?.show()
        refreshScanModeToggle()
        val fragment = StockPickCountingFragment.newInstance(bundle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, fragment)
            .addToBackStack("stock_pick_counting_fragment")
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * The order matters here: the binding must be inflated before `appBarLayoutBinding` and the
     * toolbar are used, `setSupportActionBar` must come before the drawer toggle is built on that
     * toolbar, and `bind()` subscribes to the outputs (including the one that closes the progress
     * dialog) before any input is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockPickingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBarLayoutBinding = binding.appBarLayout

        navigationView.setCheckedItem(R.id.nav_stock_pick)

        updateLastSyncTime(lastSyncTime)
        appBarLayoutBinding.appNameView.text = getString(R.string.stock_pick)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)

        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()

        bind()

        showScanModeToggleButton(false)

        // Register the device for stock pick when the license is valid but not yet mapped to it
        if (Utils.isLicenseNotExpired(STOCK_PICK_LICENSE_CODE) && !Utils.isFeatureDeviceMapped(
                STOCK_PICK_LICENSE_CODE
            ) && Utils.checkInternetConnection()
        ) {
            // This progress dialog is closed only in the `startLandingFragment` output handler in
            // `bind()`.
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(STOCK_PICK_LICENSE_CODE)
        } else {
            // Reached when the license is expired, already mapped to this device, or there is no
            // connection; `startLandingFragment` then picks the expiry screen or a feature flow.
            this.startLandingFragment()
        }

        createStockPickSyncWorkManager()
    }

    /**
     * `KEEP` leaves an already scheduled job under `STOCK_PICK_DATA_SYNC` untouched, so calling
     * this on every `onCreate` does not reset the periodic schedule.
     */
    private fun createStockPickSyncWorkManager() {
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                STOCK_PICK_DATA_SYNC,
                ExistingPeriodicWorkPolicy.KEEP,
                Utils.createStockPickSendDataTask()
            )
    }

    /**
     * Each time the options menu is prepared, this refreshes drawer item visibility and requests
     * store and license info again.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(STOCK_PICK_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Builds the hamburger toggle bound to the toolbar and registers it as the drawer listener;
     * `syncState()` makes the icon match the drawer's current open or closed state.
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
        ) {}

        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    fun checkPendingTasks() {
        viewModel.inputs.fetchPendingStockTakeTasks()
    }

    /**
     * Wires the UI to the view model. Each subscription is tied to the activity lifecycle with
     * `bindToLifecycle`, and outputs that touch views are observed on the main thread.
     */
    override fun bind() {
        super.bind()
        syncLayout.clicks().bindToLifecycle(this).subscribe { startManualSync() }

        // `take(1)` means only the first pending task emitted after `bind()` opens the acceptance
        // modal; later emissions are ignored until the activity binds again. Errors are logged and
        // suppressed, so they never reach the subscriber.
        viewModel.outputs.pendingStockTakeTasks()
            .bindToLifecycle(this)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe { stockPickJob -> showStockTakeAcceptanceModal(stockPickJob) }

        // Each accepted job replaces the content with the stock pick home fragment.
        viewModel.outputs.stockPickJobAccepted()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startStockPickSalesOrderHomeFragment() }

        // The app-wide assignment stream is buffered against backpressure and only its first event
        // is taken; it triggers one fetch of pending tasks, whose result feeds the `take(1)` modal
        // subscription above.
        AppState.stockPickAssignStream().onBackpressureBuffer()
            .bindToLifecycle(this)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.inputs.fetchPendingStockTakeTasks()
            }

        // Online, this re-runs the sync and dismisses any offline snackbar; offline, it shows a
        // new snackbar and keeps a reference to it so `offlineMode(false)` can dismiss it.
        appBarLayoutBinding.syncFailureIconButton.clicks().bindToLifecycle(this).subscribe {
            if (Utils.checkInternetConnection()) {
                executeReSync()
                snackBarOpened?.dismiss()
            } else {
                snackBarOpened =
                    Utils.simpleSnackbar(binding.stockPickCoordinatorLayout, R.string.internet_notConnected)
            }
        }

        // The toggle's checked state decides the app-wide scanning mode: checked is external
        // scanner and unchecked is camera. Any code that sets `scanModeToggle.isChecked` therefore
        // also changes the scanning mode through this subscription.
        scanModeToggle.checkedChanges().bindToLifecycle(this).subscribe {
            StockManagementApplication.setScanninMode(
                if (it) SCANNING_MODE_EXTERNAL_SCANNER else SCANNING_MODE_CAMERA
            )
        }

        // Fires after the view model decides the landing screen can open: it closes the progress
        // dialog opened in `onCreate`, starts an instant item sync and opens the feature landing
        // fragment.
        viewModel.outputs.startLandingFragment().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ProgressDialog.close()
            viewModel.inputs.performInstantItemSync()
            this.startLandingFragment()
        }

        // Empty maps are dropped. Otherwise the stock pick module's status is pulled out, saved to
        // shared preferences under the module key, and then checked for a pending sync.
        viewModel.outputs.getModuleWiseSyncStatus()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { moduleSyncStatusMap -> moduleSyncStatusMap.isNotEmpty() }
            .subscribe { moduleSyncStatusMap ->
                val moduleSyncStatus = Utils.getModuleSyncStatus(
                    moduleSyncStatusMap,
                    SYNC_MODULE_STOCK_PICK
                )
                Utils.setSharedPrefStr(SYNC_MODULE_STOCK_PICK, moduleSyncStatus)
                checkModuleSyncPending(SYNC_MODULE_STOCK_PICK, moduleSyncStatus)
            }
    }

    /**
     * Non-cancelable modal for one job showing location, item count and sales order number, with
     * the comments field blanked. Yes sets the status to in progress and No sets it to denied
     * before the job is sent to the view model with the matching flag; the window is widened to
     * full width after `show()`.
     */
    private fun showStockTakeAcceptanceModal(stockPickJob: StockPickJob) {
        val dialog = AppCompatDialog(this@StockPickActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.stock_pick_acceptance_dialog)
        val yesButton = dialog.findViewById<View>(R.id.dialogButtonYes) as Button
        val noButton = dialog.findViewById<View>(R.id.dialogButtonNo) as Button
        val locationView = dialog.findViewById<View>(R.id.location) as TextView
        val numberOfItemsView = dialog.findViewById<View>(R.id.noOfItems) as TextView
        val salesOrderView = dialog.findViewById<View>(R.id.salesOrderNo) as TextView
        val commentsView = dialog.findViewById<View>(R.id.comments) as TextView
        locationView.text = stockPickJob.location
        numberOfItemsView.text = stockPickJob.noOfItems.toString()
        salesOrderView.text = stockPickJob.salesOrderNumber.toString()
        commentsView.text = ""
        yesButton.setOnClickListener {
            dialog.dismiss()
            stockPickJob.status = STATUS_IN_PROGRESS
            viewModel.inputs.stockPickResponse(stockPickJob, true)
        }
        noButton.setOnClickListener {
            dialog.dismiss()
            stockPickJob.status = STATUS_DENIED
            viewModel.inputs.stockPickResponse(stockPickJob, false)
        }
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun startStockPick() {
        this.startLandingFragment()
    }

    /**
     * With a valid, registered license, the selected feature picks the flow: sales order or manual
     * pick slip open the sales order flow, sales bill opens the bill flow, and any other value,
     * including none, opens stock allocation. Without one, the expiry fragment is shown unless one
     * is already open. `fromScreen` is not read here.
     */
    override fun startLandingFragment(fromScreen: String) {
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(STOCK_PICK_LICENSE_CODE)) {
            val selectedStockPickFeature = StockPickUtils.getSelectedStockPickFeature()
            if (selectedStockPickFeature == SALES_ORDER_FEATURE || selectedStockPickFeature == MANUAL_PICK_SLIP_FEATURE) {
                startSalesOrderFlow()
            } else if (selectedStockPickFeature == SALES_BILL_FEATURE) {
                startSalesBillFlow()
            } else {
                startStockAllocationFlow()
            }
        } else {
            startFragment(
                { ExpiryFragment.newInstance(STOCK_PICK_LICENSE_CODE, getString(R.string.stock_pick)) },
                { supportFragment -> supportFragment is ExpiryFragment })
        }
    }

    /**
     * Opens the sales order flow with the assigned-status filter. The toggle is set from the saved
     * preference first (default camera), so through the toggle subscription the scanning mode
     * matches the preference before scanning starts.
     */
    private fun startSalesOrderFlow() {
        val bundle = Bundle()
        bundle.putString(STOCK_PICK_STATUS_KEY, STATUS_ASSIGNED)
        val scanModePreference = Utils.sharedPreferences().getString(SHARED_PREF_SCAN_MODE, SCANNING_MODE_CAMERA)
        scanModeToggle.isChecked = (scanModePreference!! == SCANNING_MODE_EXTERNAL_SCANNER)
        startFragment(StockPickSalesOrderFlowFactory(bundle), StockPickSalesOrderFlowMatcher)
    }

    private fun startSalesBillFlow() {
        val bundle = Bundle()
        bundle.putString(SALES_BILL_STATUS_KEY, STATUS_NEW)
        startFragment(StockPickSalesBillFlowFactory(bundle), StockPickSalesBillFlowMatcher)
    }

    /**
     * The history icon is shown only when the stored feature is exactly
     * `STOCK_ALLOCATION_FEATURE`. A device with no stored feature (read as "") still falls into
     * this flow but gets no history icon.
     */
    private fun startStockAllocationFlow() {
        startFragment(StockPickStockAllocationFactory, StockPickStockAllocationMatcher)
        val currentSelectedFeature = Utils.sharedPreferences().getString(SELECTED_STOCK_PICK_FEATURE, "")
        if (currentSelectedFeature == STOCK_ALLOCATION_FEATURE) {
            displayHistoryIcon(true)
        }
    }

    /**
     * Camera mode opens the camera fragment; any other scanning mode value opens the
     * external-scanner fragment.
     */
    fun startSalesOrderScanningFragment(bundle: Bundle) {
        if (StockManagementApplication.scanningMode() == SCANNING_MODE_CAMERA) {
            startFragment(StockPickSalesOrderCameraFactory(bundle), StockPickSalesOrderCameraMatcher)
        } else {
            startFragment(StockPickSalesOrderScanningFactory(bundle), StockPickSalesOrderScanningMatcher)
        }
    }

    fun startSalesOrderCountingFragment(bundle: Bundle) {
        refreshScanModeToggle()
        startFragment(StockPickSalesOrderCountingFactory(bundle), StockPickSalesOrderCountingMatcher)
    }

    private fun refreshScanModeToggle() {
        val scanModePreference = Utils.sharedPreferences().getString(SHARED_PREF_SCAN_MODE, SCANNING_MODE_CAMERA)
        scanModeToggle.isChecked = (scanModePreference!! == SCANNING_MODE_EXTERNAL_SCANNER)
    }

    fun startSalesBillCountingFragment(bundle: Bundle) {
        startFragment(StockPickSalesBillCountingFactory(bundle), StockPickSalesBillCountingMatcher)
    }

    /**
     * Reuses screens instead of stacking duplicates. If no attached fragment matches `predicate`,
     * the content is replaced with a fresh one (not added to the back stack) and committed at
     * once. If one matches, the back stack is popped until the first fragment in the manager's
     * list matches, so a sales order screen reached through two pushed entries pops both to get
     * back to it.
     */
    fun startFragment(fragment: () -> Fragment, predicate: (Fragment) -> Boolean) {
        if (!isFragmentOpen(predicate)) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_main, fragment())
                .commit()

            supportFragmentManager.executePendingTransactions()
        } else {
            // The back-stack count is checked first, so popping stops once the stack is empty even
            // if the predicate still does not match. Only the first entry of the manager's fragment
            // list is tested on each pass.
            while (supportFragmentManager.backStackEntryCount > 0
                && !predicate(
                    supportFragmentManager.fragments[0]
                )
            ) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Checks every fragment the manager holds, not only the one in `content_main`.
     */
    private fun isFragmentOpen(isCurrent: (Fragment) -> Boolean): Boolean {
        return supportFragmentManager.fragments.any { fragment -> isCurrent(fragment) }
    }

    /**
     * Despite its name, this sets which drawer items are visible: parcel naming is adjusted, and
     * most items follow `Utils.menuVisibility` for their menu constant. Item creation and reprint
     * are only ever turned on here, for the professional license type, and otherwise keep their
     * current visibility.
     */
    override fun setUserName() {
        val menu = findViewById<NavigationView>(R.id.nav_view_stockPick).menu
        val navHome = menu.findItem(R.id.nav_home)
        val navGrn = menu.findItem(R.id.nav_grn)
        val navParcelAck = menu.findItem(R.id.nav_parcel)
        val navItemCreation = menu.findItem(R.id.nav_item_creation)
        val navStockPick = menu.findItem(R.id.nav_stock_pick)
        val nav_stockRefill= menu.findItem(R.id.nav_stock_refill)
        val navReprint = menu.findItem(R.id.reprint)
        val navSPVerify = menu.findItem(R.id.nav_sp_verify)
        val navPurchaseOrder = menu.findItem(R.id.nav_purchase_order)
        val navOSE = menu.findItem(R.id.nav_ose)

        Utils.handleParcelMenuName(navParcelAck)

        navHome.isVisible = Utils.menuVisibility(listOf(Constants.MENU_HOME))
        navGrn.isVisible = Utils.menuVisibility(listOf(Constants.MENU_GRN))
        navParcelAck.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK))
        navStockPick.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
        nav_stockRefill.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))
        navSPVerify.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        navOSE.isVisible = Utils.checkOSEMenuVisible()
        navPurchaseOrder.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))

        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            navItemCreation.isVisible = true
            navReprint.isVisible = true
        }
    }

    /**
     * Replaces the content without a back-stack entry, so Back from the home screen does not
     * return to the screen it replaced.
     */
    fun startStockPickSalesOrderHomeFragment() {
        appBarLayoutBinding.appNameView.text = getString(R.string.stock_pick)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                StockPickHomeFragment.newInstance()
            )
            .commit()

        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Resets the title (stock pick by default), hides the subtitle, and checks the drawer item at
     * position `MENU_INDEX_STOCK_PICK`; that is a position in the menu, not an item id.
     */
    fun appNameViewText(appBarName: String = getString(R.string.stock_pick)) {
        appBarLayoutBinding.appNameView?.text = appBarName
        subTextView?.visibility = View.GONE
        navigationView.menu.getItem(Constants.MENU_INDEX_STOCK_PICK).isChecked = true
    }

    fun showScanModeToggleButton(display: Boolean) {
        if (display) {
            scanModeToggle.visibility = View.VISIBLE
        } else {
            scanModeToggle.visibility = View.GONE
        }
    }

    /**
     * Rebuilding the drawer toggle puts back the hamburger and its toolbar navigation listener,
     * replacing the back-arrow listener set by `showBackButton`.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    /**
     * Toolbar back arrow handling: visible fragments implementing `IBackPressHandlerFragment` each
     * get `onBackPress()`. Without one, `StockPickTypeFragment` clears the history flag and
     * reopens the landing flow, and any other fragment pops the back stack, which does nothing
     * when the stack is empty.
     */
    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener {
            val supportBackPressHandlerFragments = supportFragmentManager.fragments
                .filterIsInstance<IBackPressHandlerFragment>()
                .filter { it is Fragment && it.isVisible }

            if (supportBackPressHandlerFragments.isNullOrEmpty()) {
                when (supportFragmentManager.findFragmentById(R.id.content_main)) {
                    is StockPickTypeFragment -> {isCurrentFragmentHistory = false
                        this.startLandingFragment()}
                    else -> supportFragmentManager.popBackStackImmediate()
                }
            } else {
                supportBackPressHandlerFragments.forEach { it?.onBackPress()
                }
            }
        }
    }

    override fun hidePendingSyncLayout() {
        appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    fun showArrowDown(display: Boolean) {
        if (display) {
            appBarLayoutBinding.arrowDown.visibility = View.VISIBLE
        } else {
            appBarLayoutBinding.arrowDown.visibility = View.GONE
            appBarLayoutBinding.arrowUp.visibility = View.GONE
        }
    }

    /**
     * To display toggle features(Sales bill or Sales Order)
     */
    fun showStockPickFeatureSwitchIcon(visibility:Boolean, count:Long=0) {
        when{
            visibility  -> {
                appBarLayoutBinding.stockPickFeatureSwitchLayout.visibility = View.VISIBLE
                if (count>0){
                    appBarLayoutBinding.stockPickFeaturePendingCount.visibility = View.VISIBLE
                    appBarLayoutBinding.stockPickFeaturePendingCount.text   =   count.toString()
                }else{
                    appBarLayoutBinding.stockPickFeaturePendingCount.visibility = View.GONE
                }
            }
            else        -> appBarLayoutBinding.stockPickFeatureSwitchLayout.visibility = View.GONE
        }
    }

    /**
     * Exactly one of the two arrows is visible afterwards: up when expanded, down when collapsed.
     */
    fun expandCollapse(expand: Boolean) {
        if (expand) {
            appBarLayoutBinding.arrowUp.visibility = View.VISIBLE
            appBarLayoutBinding.arrowDown.visibility = View.GONE
        } else {
            appBarLayoutBinding.arrowUp.visibility = View.GONE
            appBarLayoutBinding.arrowDown.visibility = View.VISIBLE
        }
    }

    /**
     * The module-sync-not-completed code shows a dialog with a "check now" action for the stock
     * pick module. A missing stock take cycle is deliberately left silent, and every other code
     * shows a dialog whose action is `logout()`.
     */
    override fun showSmartErrorMessage(error: SmartErrorObject) {
        when (error.smartErrorCode) {
            STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE -> {
                SmartErrorDialog.show(this, error, getString(R.string.check_now), true,
                    sedButtonAction = checkModuleStatus(SYNC_MODULE_STOCK_PICK))
            }
            STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE -> {
            }
            else -> {
                SmartErrorDialog.show(this, error, sedButtonAction = logout())
            }
        }
    }

    fun startAllocationHomeFragment(allocationId: String){
        startFragment(PriroRiaFactory(allocationId), PriroRiaMatcher)
    }

    fun startStockPickAllocationCountingFragment(bundle: Bundle) {
        startFragment(StockPickCountingFactory(bundle), StockPickCountingMatcher)
    }

    override fun locationClicks() = Observable.just(Unit)

    /**
     * A non-empty subtitle shows the subtitle view and shrinks the title to 15sp; an empty one
     * sets the title to 20sp and leaves the subtitle view's visibility unchanged, with its text
     * emptied. The pending sync layout is hidden on every call.
     */
    fun appBarText(title: String,subTitle:String=""){
        if(subTitle!="") {
            subTextView!!.visibility = View.VISIBLE
            appBarLayoutBinding.appNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        }else{
            appBarLayoutBinding.appNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        }
        appBarLayoutBinding.appNameView.text = title
        appBarLayoutBinding.appNameView.maxLines =2
        subTextView?.text = subTitle
        hidePendingSyncLayout()
    }

    /**
     * The flag is the inverse of the icon: hiding the icon marks the current screen as history,
     * and showing it clears the mark. `hideHistoryIcon` hides the icon without touching the flag.
     */
    fun displayHistoryIcon(visibility:Boolean){
        if(!visibility){
            isCurrentFragmentHistory = true
            appBarLayoutBinding.history.visibility = View.GONE
        }else{
            isCurrentFragmentHistory = false
            appBarLayoutBinding.history.visibility =  View.VISIBLE
        }

    }

    fun hideHistoryIcon(){
           appBarLayoutBinding.history.visibility = View.GONE
    }

    fun isCurrentlyDisplayingHistoryFragment():Boolean{
        return isCurrentFragmentHistory
    }

    /**
     * An open drawer is only closed. Otherwise visible back-press handler fragments take the
     * event. About and Settings return to the landing flow instead of popping, and other screens
     * pop one entry. With an empty back stack nothing happens, because `super.onBackPressed()` is
     * never called.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.stockPick_drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val supportBackPressHandlerFragments = supportFragmentManager.fragments
                .filterIsInstance<IBackPressHandlerFragment>()
                .filter { it is Fragment && it.isVisible }
            if (supportBackPressHandlerFragments.isNullOrEmpty()) {
                val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
                if (fragment is AboutFragment) {
                    this.startLandingFragment()
                }else if(fragment is SettingsFragment){
                    this.startLandingFragment()
                }
                else if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else {
                supportBackPressHandlerFragments.forEach { it?.onBackPress() }
            }
        }
    }

    /** register hard keyboard connect disconnect */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads the keyboard state from the activity's current resources rather than from
        // `newConfig`. Only the YES and NO states act; an undefined state changes nothing.
        val keyboardHidden: Int? = resources.configuration?.hardKeyboardHidden

        if (keyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast
                .makeText(this, getString(R.string.key_scanner_disconnected), Toast.LENGTH_LONG)
                .show()
            // Setting the mode directly and then unchecking the toggle both lead to camera mode,
            // the second through the `checkedChanges` subscription, so toggle and mode agree after
            // a scanner disconnects.
            StockManagementApplication.setScanninMode(SCANNING_MODE_CAMERA)
            scanModeToggle.isChecked = false
        } else if (keyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast
                .makeText(this, getString(R.string.key_scanner_connected), Toast.LENGTH_LONG)
                .show()
            // On scanner connect the mode becomes external scanner, and checking the toggle keeps
            // its state consistent with that mode.
            StockManagementApplication.setScanninMode(SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }
}
