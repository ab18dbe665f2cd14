/*
 * Runs the purchase-order part of the app in one activity with a navigation drawer, swapping
 * fragments into the content_main container. onCreate inflates the binding, sets up the toolbar
 * and drawer, and subscribes to the view model in bind(). It then either registers the device for
 * the PO license or opens the landing fragment directly. In the registration case a progress
 * dialog stays up until the view model's startLandingFragment output fires. The view model drives
 * the drawer header, menu badges and sync status, and the PO sync status is cached in shared
 * preferences so the drawer-close handler can re-check it later. Purchase-order steps reuse the
 * OSE fragments, tagged with Constants.PURCHASE_ORDER as screen type, while other modules are
 * opened as separate activities through moveToNextActivity.
 */
package com.rennero.stockmanagement.purchaseOrder

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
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
import com.rennero.stockmanagement.databinding.ActivityPurchaseOrderBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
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
import com.jakewharton.rxbinding.view.longClicks
import com.jakewharton.rxbinding.widget.checkedChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements the screen callbacks its base class expects, with POMainViewModel as the view model
 * type; the drawer, scanner toggle and sync widgets below are the views those callbacks update.
 */
@AndroidEntryPoint
class PurchaseOrderActivity :
    Hilt_PurchaseOrderActivity<POMainViewModel>() {

    /**
     * Views are fetched by id through the bindView delegate, so they should only be read after
     * setContentView has run in onCreate.
     */
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.po_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_po)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    /**
     * Assigned in onCreate from binding.appBarLayout before bind() and drawerToggle() run; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var appBarLayoutBinding: AppBarMainBinding
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)
    override val subTextView: TextView by bindView(R.id.subTextView)
    lateinit var binding: ActivityPurchaseOrderBinding

    /**
     * Holds whichever drawer badge view, stock pick or stock refill, was updated last; each count
     * callback looks it up again before writing to it.
     */
    private lateinit var gallery: TextView
    /**
     * The last offline snackbar shown, kept so that a successful resync or a return online can
     * dismiss it; null until one has been shown.
     */
    private var snackBarOpened: Snackbar? = null
    /**
     * Reassigned on every drawerToggle() call, so it always refers to the listener last attached
     * to the drawer.
     */
    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Supplied by Hilt injection, which happens before bind() reads viewModel.inputs and
     * viewModel.outputs.
     */
    @Inject
    protected override lateinit var viewModel: POMainViewModel
    /**
     * Request code handed to the Play services error dialog in checkPlayServicesAvailable.
     */
    private val playService = 123

    /**
     * Every subscription here is tied to the activity lifecycle through bindToLifecycle, so the
     * handlers stop once the activity is torn down.
     */
    override fun bind() {
        super.bind()

        scanModeToggle.checkedChanges()
            .bindToLifecycle(this)
            .subscribe {
                // Checked means the external scanner and unchecked means the camera.
                // onConfigurationChanged also sets isChecked, which sends the same mode through
                // here a second time.
                if (it) StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
                else StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            }

        appBarLayoutBinding.poCart.longClicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A long press on the cart counts in-progress purchase-order records in the
                // default Realm and shows the number in a toast. The query runs synchronously on
                // the main thread, and poCount is written inside the block before the toast reads
                // it.
                var poCount: Long = 0
                Utils.realmDefaultInstance {
                    poCount = Utils.queryInwardDetailsBasedOnScreenType(
                        it,
                        Constants.PURCHASE_ORDER,
                        null,
                        Constants.STATUS_IN_PROGRESS
                    ).count()
                }
                Toast.makeText(this, "$poCount items pending", Toast.LENGTH_SHORT).show()
            }

        appBarLayoutBinding.syncFailureIconButton.clicks()
            .bindToLifecycle(this).subscribe {
                // A retry is started only when a connection exists; offline, a snackbar is shown
                // and kept in snackBarOpened for a later dismiss.
                if (Utils.checkInternetConnection()) {
                    snackBarOpened?.dismiss()
                    executeReSync()
                } else snackBarOpened =
                    Utils.simpleSnackbar(
                        binding.poCoordinatorLayout,
                        R.string.internet_notConnected
                    )
            }

        syncLayout.clicks()
            .bindToLifecycle(this)
            .subscribe { startManualSync() }

        // This fires after the device registration started in onCreate. It closes the progress
        // dialog opened there and starts an instant item sync before showing the landing fragment.
        viewModel.outputs.startLandingFragment().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                ProgressDialog.close()
                viewModel.inputs.performInstantItemSync()
                startLandingFragment()
            }

        // Emissions pass only once the common module reports completed. The PO status is then
        // saved under SYNC_MODULE_PO so that onDrawerClosed can repeat checkModuleSyncPending
        // without waiting for a new emission.
        viewModel.outputs.getModuleWiseSyncStatus()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_COMMON) ==
                    Constants.STATUS_COMPLETED
            }.subscribe {
                val statusPO = Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_PO)
                Utils.setSharedPrefStr(Constants.SYNC_MODULE_PO, statusPO)
                checkModuleSyncPending(Constants.SYNC_MODULE_PO, statusPO)
            }
    }

    /**
     * The stock-take-cycle-not-found error code is ignored without any UI; every other code opens
     * the smart error dialog.
     */
    override fun showSmartErrorMessage(error: SmartErrorObject) =
        when (error.smartErrorCode) {
            Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE -> Unit
            else -> SmartErrorDialog.show(this, error, sedButtonAction = this.logout())
        }

    /**
     * Fills the drawer header from the store and license pair. For example, shop name "Main" with
     * user type "TRIAL" gives "Main (TRIAL)", and the user line reads "<full name> -
     * <customerId>". A null shop location shows as an empty string.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userName = Utils.getUserFullName()

        val navigationView: NavigationView? = findViewById(R.id.nav_view_po)
        val headerView = navigationView?.findViewById<LinearLayout>(R.id.nav_header)
        val shopNameText = headerView?.findViewById<TextView>(R.id.shopNameText)
        val userNameText = headerView?.findViewById<TextView>(R.id.userNameText)
        val shopLocationText = headerView?.findViewById<TextView>(R.id.shopLocationText)

        val (storeInfo, license) = pair

        shopNameText?.text = "${storeInfo.shopName} (${license.userType})"
        shopLocationText?.text = storeInfo.shopLocation ?: ""

        // Unlike the header lookups above, which tolerate nulls, this throws if the nav_view_po
        // view is missing.
        val navigationLiveSButton =
            navigationView!!.menu.findItem(R.id.nav_live_switch)

        // The live-switch item is only ever made visible here and never hidden, so it stays shown
        // once a trial license has been seen.
        if (license.userType == Constants.TRIAL) {
            navigationLiveSButton.isVisible = true
        }

        userNameText?.text = "$userName - ${storeInfo.customerId}"
    }

    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened = Utils
                .simpleSnackbar(binding.poCoordinatorLayout, R.string.internet_notConnected)
        } else {
            snackBarOpened?.dismiss()
        }
    }

    /**
     * A positive count is drawn bold in the accent colour. Zero or less only turns the text
     * transparent and keeps the old number in place, so a count going from 3 to 0 hides the "3"
     * rather than clearing it.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        gallery = MenuItemCompat
            .getActionView(navigationView.menu.findItem(R.id.nav_stock_pick))
            as TextView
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
     * Same badge rule as totalStockPickCount, applied to the stock refill drawer item.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        gallery = MenuItemCompat
            .getActionView(navigationView.menu.findItem(R.id.nav_stock_refill))
            as TextView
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
     * Reads resources.configuration rather than newConfig. A hidden hardware keyboard switches to
     * camera mode and unchecks the toggle; a present one switches to the external scanner and
     * checks it. HARDKEYBOARDHIDDEN_UNDEFINED matches neither branch, so nothing changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = resources.configuration
        if (configuration?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(
                this, getString(R.string.key_scanner_disconnected),
                Toast.LENGTH_LONG
            ).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            scanModeToggle.isChecked = false
        } else if (configuration?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(
                this, getString(R.string.key_scanner_connected),
                Toast.LENGTH_LONG
            ).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be assigned before updateLastSyncTime, drawerToggle and bind, since all of
        // them touch the app bar binding.
        appBarLayoutBinding = binding.appBarLayout

        navigationView.setCheckedItem(R.id.nav_purchase_order)
        subTextView.visibility = View.VISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.purchase_order)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        updateLastSyncTime(lastSyncTime)
        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()
        bind()

        // The registration path needs three things: an unexpired PO license, the feature not yet
        // mapped to this device, and a connection. In that case the landing fragment waits for the
        // view model's startLandingFragment output. Otherwise it opens at once, and
        // startLandingFragment itself chooses between the home and expiry screens.
        if (Utils.isLicenseNotExpired(Constants.PO_LICENSE_CODE) &&
            !Utils.isFeatureDeviceMapped(Constants.PO_LICENSE_CODE) &&
            Utils.checkInternetConnection()
        ) {
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(Constants.PO_LICENSE_CODE)
        } else {
            startLandingFragment()
        }

        checkPlayServicesAvailable()
        createPOSyncWorkManager()
    }

    /**
     * With the KEEP policy, an already-enqueued PO_DATA_SYNC periodic work is left untouched, so
     * recreating the activity does not reset its schedule.
     */
    private fun createPOSyncWorkManager() {
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            Constants.PO_DATA_SYNC,
            ExistingPeriodicWorkPolicy.KEEP, Utils.createPOSendDataTask()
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

    /**
     * Each time the options menu is prepared, drawer item visibility is refreshed and store and
     * license info is requested; the answer comes back through setStoreInfo.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.PO_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun startGRN() {
        moveToNextActivity(this, GRNMainActivity::class.java, true)
    }

    override fun startPurchaseOrder() = startLandingFragment()

    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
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

    /**
     * With a valid, registered license, the OSE home fragment for purchase orders is shown or
     * returned to through startFragment. Otherwise ExpiryFragment replaces the content without a
     * back-stack entry, and the scanner toggle and subtitle are hidden.
     */
    override fun startLandingFragment(poId: String) {
        appBarLayoutBinding.appNameView.text = getString(R.string.purchase_order)
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.PO_LICENSE_CODE)) {
            startFragment({ OSEHomeFragment.newInstance(poId, Constants.PURCHASE_ORDER) },
                { it is OSEHomeFragment })
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_main,
                    ExpiryFragment.newInstance(Constants.PO_LICENSE_CODE, Constants.PURCHASE_ORDER)
                )
                .commit()
            // Running pending transactions at once makes the replacement visible to later fragment
            // lookups, such as isFragmentOpen and onBackPressed, within the same call.
            supportFragmentManager.executePendingTransactions()
            showOrHideScanModeToggleButton(false)
            updateAppNameViewText(View.GONE)
        }
    }

    /**
     * The caller's bundle is changed in place: it gains the cart-view flag and the PURCHASE_ORDER
     * screen type before the counting fragment receives it.
     */
    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
        bundle.putBoolean(Constants.IS_CART_VIEW, isCartView)
        bundle.putString(Constants.SCREEN_TYPE, Constants.PURCHASE_ORDER)

        startFragment({ OSECountingFragment.newInstance(bundle) }, { it is OSECountingFragment })
    }

    override fun startCartFragment(poId: String) {
        startFragment(
            { OSECartFragment.newInstance(poId, Constants.PURCHASE_ORDER) },
            { it is OSECartFragment }
        )
    }

    /**
     * The variant screen bypasses startFragment and always replaces the content without a
     * back-stack entry.
     */
    override fun startVariantFragment(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.PURCHASE_ORDER)
        startInwardInterestitialFragment(bundle, Constants.GRN_VARIANT_FRAGMENT)
    }

    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }

    /**
     * Item creation is added to the back stack so that Back returns to the fragment it replaced;
     * the scanner toggle is hidden while it is shown.
     */
    override fun startItemCreation(barcode: String) {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_item_creation)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, ItemCreationFragment.newInstance())
            .addToBackStack(null).commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Like startItemCreation, the reprint screen goes on the back stack and hides the scanner
     * toggle.
     */
    override fun startReprintScreen() {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_reprint)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_main, ReprintFragment.newInstance(false))
            .addToBackStack(null).commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Checking the PO item again keeps the drawer selection from resting on the live-switch entry.
     * "Refresh" finishes the activity and starts it again with its current intent, which
     * onNewIntent keeps up to date.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_purchase_order)
        val builder = AlertDialog.Builder(this)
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

        builder.setNegativeButton("Refresh") { _, _ ->
            val intent = intent
            finish()
            startActivity(intent)
        }
        builder.show()
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) =
        showVisibility(scanModeToggle, show)

    /**
     * The location click stream is the app-name area of the toolbar.
     */
    override fun locationClicks(): Observable<Unit> = appBarLayoutBinding.appNameLayout.clicks()

    /**
     * Blank values fall back to defaults: a blank subtitle becomes empty, and a blank title
     * becomes the purchase-order title. The PO menu item is re-checked by its index MENU_INDEX_PO,
     * so this depends on the drawer menu's item order.
     */
    override fun updateAppNameViewText(
        subTextVisibility: Int,
        subTextValue: String,
        appNameText: String,
        infoIconVisibility: Boolean
    ) {
        subTextView.text = if (subTextValue.isBlank()) "" else subTextValue
        appBarLayoutBinding.appNameView.text =
            if (appNameText.isBlank()) getString(R.string.purchase_order) else appNameText
        showVisibility(appBarLayoutBinding.appNameInfoIcon, infoIconVisibility)
        subTextView.visibility = subTextVisibility
        navigationView.menu.getItem(Constants.MENU_INDEX_PO).isChecked = true
    }

    /**
     * The badge text is written even when show is false, so a later show displays the last count
     * passed in.
     */
    override fun showOrHidePendingSendIcon(show: Boolean, poCount: Int) {
        showVisibility(appBarLayoutBinding.poPendingItemsLayout, show)
        appBarLayoutBinding.poItemsBadge.text = poCount.toString()
    }

    override fun hidePendingSyncLayout() {
        appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    /**
     * Hides the up arrow and rebuilds the drawer toggle, which puts the drawer indicator back on
     * the toolbar.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    /**
     * Points the toolbar's navigation click at onBackPressed, so the arrow behaves like the system
     * Back key.
     */
    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun drawerToggle() {
        toggle =
            ActionBarDrawerToggle(
                this,
                drawer,
                appBarLayoutBinding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        // On open, the drawer refreshes the last-sync time. On close, it reads the cached PO sync
        // status and re-checks pending sync. The status defaults to completed when nothing has
        // been stored yet, so the non-null assertion holds.
        toggle =
            object : ActionBarDrawerToggle(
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
                    val statusPO =
                        Utils.sharedPreferences().getString(
                            Constants.SYNC_MODULE_PO,
                            Constants.STATUS_COMPLETED
                        )!!
                    checkModuleSyncPending(Constants.SYNC_MODULE_PO, statusPO)
                    super.onDrawerClosed(drawerView)
                }
            }
        // This replaces any listener set by an earlier drawerToggle call. syncState then matches
        // the toolbar indicator to the drawer's current open or closed state.
        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    override fun countingFragment(bundle: Bundle) {
    }

    override fun startScanningFragment(bundle: Bundle) {
    }

    override fun startCameraFragment(bundle: Bundle) {
    }

    /**
     * Long message snackbars attach to the same coordinator layout as the offline snackbar.
     */
    override fun showSnackbarMessage(message: String) {
        Snackbar.make(binding.poCoordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun successFragment(bundle: Bundle) {
        startFragment({ OSESuccessFragment.newInstance(Constants.PURCHASE_ORDER) },
            { it is OSESuccessFragment })
    }

    /**
     * The pending-sync button shows only for a count above zero, but its badge is always set to
     * the count.
     */
    override fun showHideSyncFailureButton(count: Long) {
        showVisibility(appBarLayoutBinding.PendingButtonLayout, count > 0)
        appBarLayoutBinding.badge.text = count.toString()
    }

    /**
     * Each drawer module item is shown or hidden from the menu-mapping checks in Utils. Item
     * creation and reprint are only made visible for the professional license type; for other
     * types they keep whatever visibility they already had.
     */
    override fun setUserName() {
        val navigationView = findViewById<NavigationView>(R.id.nav_view_po)
        val menu = navigationView.menu
        val nav_home = menu.findItem(R.id.nav_home)
        val nav_grn = menu.findItem(R.id.nav_grn)
        val nav_parcel_ack = menu.findItem(R.id.nav_parcel)
        val nav_stock_pick = menu.findItem(R.id.nav_stock_pick)
        val nav_stock_refill = menu.findItem(R.id.nav_stock_refill)
        val nav_ose = menu.findItem(R.id.nav_ose)
        val sp_verify = menu.findItem(R.id.nav_sp_verify)
        val po_verify = menu.findItem(R.id.nav_purchase_order)
        val item_creation = menu.findItem(R.id.nav_item_creation)
        val reprint = menu.findItem(R.id.reprint)
        nav_home.isVisible = Utils.menuVisibility(
            listOf(
                Constants.MENU_HOME
            )
        )
        nav_grn.isVisible = Utils.menuVisibility(
            listOf(
                Constants.MENU_GRN
            )
        )
        nav_parcel_ack.isVisible = Utils.menuVisibility(
            listOf(
                Constants.MENU_PARCEL_ACK
            )
        )
        nav_stock_pick.isVisible = Utils.menuVisibility(
            listOf(
                Constants.MENU_STOCKPICK
            )
        )
        nav_stock_refill.isVisible = Utils.menuVisibility(
            listOf(
                Constants.MENU_STOCK_REFILL
            )
        )
        sp_verify.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        nav_ose.isVisible = Utils.checkOSEMenuVisible()
        po_verify.isVisible =
            Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))
        Utils.handleParcelMenuName(nav_parcel_ack)

        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            item_creation.isVisible = true
            reprint.isVisible = true
        }
    }

    /**
     * The fragment factory is called only when a replacement actually happens. Passing reload =
     * true always replaces, even when a matching fragment is already open, as
     * startGRNMatrixFilterFragment does.
     */
    private fun startFragment(
        fragment: () -> Fragment,
        isFragment: (Fragment) -> Boolean,
        reload: Boolean = false
    ) {
        // When a matching fragment is already added and no reload is asked for, no new instance is
        // built. Instead the back stack is popped for as long as the first fragment in the manager
        // fails the predicate, stopping at the first one that passes. With an empty back stack
        // nothing changes at all.
        if (isFragmentOpen(isFragment) && !reload) {
            while (supportFragmentManager.backStackEntryCount > 0) {
                // supportFragmentManager.fragments[0] is the first fragment in the manager's list.
                // The loop returns as soon as it matches, and ends quietly once the back stack is
                // empty even if no match was reached.
                if (!isFragment(supportFragmentManager.fragments[0]))
                    supportFragmentManager.popBackStackImmediate() else return
            }
        } else {
            // The replacement is not added to the back stack. commitAllowingStateLoss lets it go
            // through even after the state has been saved, instead of throwing
            // IllegalStateException.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_main,
                    fragment.invoke()
                )
                .commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    private fun startInwardInterestitialFragment(bundle: Bundle, screenType: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                InwardInterstitialFragment.newInstance(bundle, screenType)
            )
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Checks every fragment currently added to the manager, not just the one in content_main.
     */
    fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        return supportFragmentManager.fragments.any(predicate)
    }

    /**
     * Back first closes an open drawer. Otherwise every visible fragment implementing
     * IBackPressHandlerFragment receives onBackPress, and the default Back is skipped. With no
     * such fragment, About and Settings return to the landing fragment and anything else uses
     * default handling. The action bar is shown again whenever the drawer was not open.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.po_drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val backPressHandleList = supportFragmentManager.fragments.filter {
                it is IBackPressHandlerFragment && it.isVisible
            }.map {
                it as IBackPressHandlerFragment
            }

            if (backPressHandleList.isNotEmpty()) {
                backPressHandleList.forEach {
                    it.onBackPress()
                }
            } else {
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.content_main)
                when (currentFragment) {
                    is AboutFragment -> startLandingFragment()
                    is SettingsFragment -> startLandingFragment()
                    else -> super.onBackPressed()
                }
            }
            this.supportActionBar?.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * The PO menu item is re-checked and license info requested again on every resume, so license
     * changes made elsewhere are picked up.
     */
    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_purchase_order)
        viewModel.inputs.licenseInfo(Constants.PO_LICENSE_CODE)
    }

    /**
     * Storing the new intent means later getIntent calls, such as the Refresh restart in
     * switchToLive, use the latest one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun notificationRegistrationResponse(status: Boolean) =
        showVisibility(notificationFailureIcon, !status)

    /**
     * A resolvable Play services problem opens Google's error dialog with the playService request
     * code; any other failure only shows a toast.
     */
    private fun checkPlayServicesAvailable() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, playService)?.show()
            } else {
                Utils.showToast(
                    getString(R.string.play_services_error_try_updating),
                    Toast.LENGTH_SHORT,
                    this
                )
            }
        }
    }

    /**
     * The camera-permission result is pushed to the permissionGranted stream. An empty
     * grantResults array, as when the request is interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Result of the camera permission request
            Constants.RC_HANDLE_CAMERA_PERM -> {
                if ((grantResults.isNotEmpty() && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED)
                ) {
                    StockManagementApplication.permissionGranted.onNext(true)
                } else {
                    StockManagementApplication.permissionGranted.onNext(false)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Locked closed stops the user from swiping the drawer open; unlocked restores normal opening.
     */
    override fun toggleNavDrawer(show: Boolean) {
        if (!show) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun subTextVisibility(show: Boolean) {
    }

    /**
     * The pending-send icon is hidden using the default count argument of
     * showOrHidePendingSendIcon.
     */
    override fun onDestroy() {
        super.onDestroy()
        showOrHidePendingSendIcon(false)
    }

    override fun appNameView(): TextView = appBarLayoutBinding.appNameView

    override fun startSPVerify() {
        moveToNextActivity(this, SPVerifyActivity::class.java, true)
    }

    override fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate) {
    }

    override fun updateLocation() {
    }

    /**
     * Reload is forced so that an already-open InwardInterstitialFragment is replaced by a new one
     * carrying this bundle, rather than being reused with its old arguments.
     */
    override fun startGRNMatrixFilterFragment(bundle: Bundle) {
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.PURCHASE_ORDER)
        startFragment(
            { InwardInterstitialFragment.newInstance(bundle, Constants.MATRIX_FILTER_SCREEN) },
            { it is InwardInterstitialFragment },
            true
        )
    }

    /**
     * The combination screen replaces the content directly, without a back-stack entry and without
     * startFragment's reuse check.
     */
    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.PURCHASE_ORDER)
        startInwardInterestitialFragment(bundle, Constants.GRN_MATRIX_COMBINATION_FRAGMENT)
    }

    override fun showConfigurationChangesDialog(response: String) {
    }
}
