/*
 * Hosts the goods-receipt (GRN) screens: one activity that owns the navigation drawer and app bar
 * and swaps fragments inside content_main. onCreate inflates the layout, sets appBarLayoutBinding,
 * builds the drawer toggle and calls bind(). It then either registers the device or opens the
 * landing fragment. The view model's outputs, subscribed in bind(), drive the app-bar icons, the
 * duplicate-invoice screen and the landing screen. Fragments navigate back through the overridden
 * start methods, most of which go through startFragment. The scanning mode is shared through
 * StockManagementApplication and is set by the toggle, by keyboard configuration changes and by
 * the camera-permission result.
 */
package com.rennero.stockmanagement.grn

import android.Manifest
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
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.about.AboutFragment
import com.rennero.stockmanagement.databinding.ActivityGrnBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.settings.SettingsFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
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
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class GRNMainActivity : Hilt_GRNMainActivity<GRNMainViewModel>() {

    /**
     * These views come through the bindView delegate, so they must not be read before
     * setContentView in onCreate has attached the layout.
     */
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.grn_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_grn)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val subTextView: TextView by bindView(R.id.subTextView)
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)

    lateinit var binding: ActivityGrnBinding
    /**
     * Declared lateinit, so it must be set in onCreate before bind() or any app-bar method touches
     * it; an earlier read throws.
     */
    override lateinit var appBarLayoutBinding: AppBarMainBinding

    @Inject
    override lateinit var viewModel: GRNMainViewModel
    private lateinit var toggle: ActionBarDrawerToggle
    /**
     * Keeps the last "not connected" snackbar so a later reconnect or resync can dismiss it. It
     * stays null until a snackbar has been shown.
     */
    private var snackBarOpened: Snackbar? = null
    /**
     * Reassigned by both count methods to the action view of the menu item they update, so it only
     * ever points at the most recently updated item.
     */
    private lateinit var gallery: TextView
    /**
     * Request code passed to the Play services error dialog.
     */
    private val playService = 123
    /**
     * Request code for the camera permission; onRequestPermissionsResult handles only results that
     * carry this code.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    override fun bind() {
        super.bind()

        // Checked means an external scanner and unchecked means the camera. onConfigurationChanged
        // also flips this toggle, so this subscription runs for those changes too.
        scanModeToggle.checkedChanges().bindToLifecycle(this).subscribe {
            if (it) {
                StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            } else {
                StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            }
        }

        appBarLayoutBinding.grnCart.longClicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The count is written back through a Ref.LongRef, whose element starts at 0. The
            // toast shows whatever element holds once realmDefaultInstance returns.
            val pending = Ref.LongRef()
            Utils.realmDefaultInstance(GrnMainInProgressCount(pending))
            Toast.makeText(this@GRNMainActivity, "${pending.element} items pending", Toast.LENGTH_SHORT).show()
        }

        appBarLayoutBinding.syncFailureIconButton.clicks().bindToLifecycle(this).subscribe {
            // When online, the old offline snackbar is cleared before resyncing. When offline, the
            // new snackbar is kept so offlineMode(false) or a later resync can dismiss it.
            if (Utils.checkInternetConnection()) {
                snackBarOpened?.dismiss()
                executeReSync()
            } else
                snackBarOpened = Utils.simpleSnackbar(binding.grnCoordinatorLayout, R.string.internet_notConnected)
        }

        viewModel.outputs.duplicateGRNHeader()
                .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val duplicateInwardHeader: ArrayList<InwardHeader> = arrayListOf()
                    // Only headers that already have scanned items are passed on. For example, two
                    // duplicates where one has an empty grnScannedItemList give a list of one.
                    duplicateInwardHeader.addAll(it.filter { it.grnScannedItemList.isNotEmpty() })
                    // isReplace is false, so if a duplicate-invoice fragment is already in the
                    // manager, startFragment pops back to it and does not build a new one from
                    // this list.
                    startFragment(GrnMainDuplicateInvoiceFactory(duplicateInwardHeader), GrnMainIsDuplicateInvoiceFragment, false)
                }

        syncLayout.clicks().bindToLifecycle(this).subscribe {
            startManualSync()
        }

        viewModel.outputs.startLandingFragment().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // This is the path that ends the progress dialog opened in onCreate's registration
            // branch. It then starts the instant item sync and opens the landing screen.
            ProgressDialog.close()
            viewModel.inputs.performInstantItemSync()
            this.startLandingFragment()
        }

        viewModel.outputs.pendingDuplicateBarcodeGin().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showHideDuplicateGinIcon(it)
        }

        viewModel.outputs.getModuleWiseSyncStatus().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isNotEmpty() }
                .subscribe {
                    val syncStatus = Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_GRN)
                    Utils.setSharedPrefStr(Constants.SYNC_MODULE_GRN, syncStatus)
                    checkModuleSyncPending(Constants.SYNC_MODULE_GRN, syncStatus)
                }
    }

    fun showHideDuplicateGinIcon(duplicateCount: Int) {
        // A count of zero or less hides the layout without clearing the badge text. onDestroy uses
        // this with 0 to hide it.
        if (duplicateCount > 0) {
            appBarLayoutBinding.duplicateCount.text = duplicateCount.toString()
            appBarLayoutBinding.serialBarcodeDuplicateLayout.visibility = View.VISIBLE
        } else {
            appBarLayoutBinding.serialBarcodeDuplicateLayout.visibility = View.GONE
        }
    }

    fun handleFilterLayoutVisibility(show: Boolean, count: Int) {
        // The filter icon needs both the category-mapping config and the caller's flag. The badge
        // depends only on count, and its text is set even when it is hidden.
        val isVisible = GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled() && show
        appBarLayoutBinding.filterIconLayout.showVisibility(isVisible)
        appBarLayoutBinding.filtersBadge.showVisibility(count > 0)
        appBarLayoutBinding.filtersBadge.text = count.toString()
    }

    override fun showSmartErrorMessage(error: SmartErrorObject) {
        // There are three cases. An unfinished GRN module sync shows a dialog whose button leads
        // to the module status check. A missing stock-take cycle shows nothing. Every other code
        // shows the dialog with the logout action.
        if(error.smartErrorCode == Constants.GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE){
            SmartErrorDialog.show(this, error, getString(R.string.check_now), true, sedButtonAction = checkModuleStatus(Constants.SYNC_MODULE_GRN))
        } else if(error.smartErrorCode != Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE) {
            SmartErrorDialog.show(this, error, sedButtonAction = logout())
        }
    }

    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val userFullName = Utils.getUserFullName()
        val navigationView = findViewById<NavigationView?>(R.id.nav_view_grn)
        val headerView = navigationView?.findViewById<LinearLayout?>(R.id.nav_header)
        val textView = headerView?.findViewById<TextView?>(R.id.shopNameText)
        val userNameText = headerView?.findViewById<TextView?>(R.id.userNameText)
        val detailTextView = headerView?.findViewById<TextView?>(R.id.shopLocationText)

        val (storeInfo, licensesInfo) = pair
        // Builds the header as "shop (user type)", for example shopName "Central" and userType
        // "Admin" give "Central (Admin)". A null shopLocation leaves the location text empty.
        textView?.text = storeInfo.shopName + " (" + licensesInfo.userType + ")"
        detailTextView?.text = storeInfo.shopLocation ?: ""

        val nav_switchItem = navigationView!!.menu.findItem(R.id.nav_live_switch)

        // The live-switch item is only made visible for trial users; for other user types this
        // method leaves it as it is.
        if (licensesInfo.userType == Constants.TRIAL) {
            nav_switchItem.isVisible = true
        }
        userNameText?.text = userFullName + " - " + storeInfo.customerId
    }

    override fun offlineMode(isOffline: Boolean) {
        // The snackbar is stored so that this method, called with false, can dismiss the same
        // instance later.
        if (isOffline)
            snackBarOpened = Utils.simpleSnackbar(binding.grnCoordinatorLayout, R.string.internet_notConnected)
        else
            snackBarOpened?.dismiss()

    }

    override fun totalStockPickCount(stockPickCount: Long) {
        gallery = navigationView.menu.findItem(R.id.nav_stock_pick).actionView as TextView

        // A zero count hides the number by making the text transparent. The old text stays in
        // place and is not cleared.
        if (stockPickCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = stockPickCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    override fun totalStockRefillCount(stockRefillCount: Long) {
        gallery = navigationView.menu.findItem(R.id.nav_stock_refill).actionView as TextView

        // Same rule as the stock-pick count: a positive count is shown in bold accent colour, and
        // zero only makes the text transparent.
        if (stockRefillCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = stockRefillCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }

    override fun showConfigurationChangesDialog(response: String) {
        // Any other response string is ignored. The dialog cannot be cancelled, so the only way
        // out is OK, which restarts the activity with its current intent and then calls
        // AppState.removeSetMode.
        if (response == Constants.GRN_CONFIGURATION_CHANGES) {
            AlertDialog.Builder(this).apply {
                setTitle(resources.getString(R.string.cycle_conf_change_title))
                setMessage(getString(R.string.grn_conf_change_message))
                setPositiveButton(getString(R.string.key_okay)) { dialog, which ->
                    finish()
                    startActivity(intent)
                    AppState.removeSetMode()
                }
                setCancelable(false)
            }.show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A hidden hardware keyboard is treated as the scanner being disconnected, which switches
        // to camera mode. A visible one switches to external-scanner mode. Any other
        // hardKeyboardHidden value changes nothing.
        if (resources.configuration != null && resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(this, getString(R.string.key_scanner_disconnected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            // Setting isChecked also fires the checkedChanges subscription in bind when the state
            // actually changes, and that subscription sets the same mode again.
            scanModeToggle.isChecked = false
        } else if (resources.configuration != null && resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(this, getString(R.string.key_scanner_connected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set as content before the bindView-backed views below
        // are used.
        binding = com.rennero.stockmanagement.databinding.ActivityGrnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before drawerToggle() and bind(), which both read the app bar binding.
        appBarLayoutBinding = binding.appBarLayout
        navigationView.setCheckedItem(R.id.nav_grn)
        subTextView.visibility = View.VISIBLE
        subTextView.text = getString(R.string.add_supplier_details)
        appBarLayoutBinding.appNameView.text = getString(R.string.grn)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        updateLastSyncTime(lastSyncTime)
        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()
        bind()
        // The device is registered only when the GRN license is valid, the feature is not yet
        // mapped to this device and there is a connection. In that branch the landing fragment is
        // opened later by bind's startLandingFragment subscription, not here.
        if (Utils.isLicenseNotExpired(Constants.GRN_LICENSE_CODE) &&
                !Utils.isFeatureDeviceMapped(Constants.GRN_LICENSE_CODE) && Utils.checkInternetConnection()) {
            ProgressDialog.show(this)
            viewModel.inputs.registerDevice(Constants.GRN_LICENSE_CODE)
        } else {
            startLandingFragment()
        }
        checkPlayServicesAvailable()
        createGRNSyncWorkManager()
    }

    private fun createGRNSyncWorkManager() {
        // Under KEEP, an existing periodic work with this unique name is left in place and this
        // request is dropped, so recreating the activity does not reschedule the sync.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(Constants.GRN_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP, Utils.createGRNSendDataTask())
    }

    override fun onStart() {
        super.onStart()
        Utils.logMessage("Start", "start", Constants.DEBUG_MODE)
    }

    override fun onStop() {
        super.onStop()
        Utils.logMessage("onStop", "onStop", Constants.DEBUG_MODE)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs each time the menu is prepared. It refreshes the drawer item visibility and asks
        // the view model again for the store and license info.
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.GRN_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun startGRN() {
        startLandingFragment()
    }

    override fun startPurchaseOrder() {
        moveToNextActivity(this, PurchaseOrderActivity::class.java, true)
    }

    override fun startParcel() {
        moveToNextActivity(this, ParcelActivity::class.java, true)
    }

    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
    }

    override fun startStockPick() {
        moveToNextActivity(this, StockPickActivity::class.java, true)
    }

    override fun startStockRefill() {
        moveToNextActivity(this, StockRefillActivity::class.java, true)
    }

    override fun startSPVerify() {
        moveToNextActivity(this, SPVerifyActivity::class.java, true)
    }

    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }

    override fun notificationRegistrationResponse(status: Boolean) {
        notificationFailureIcon.showVisibility(!status)
    }

    override fun startLandingFragment(fromScreen: String) {
        appBarLayoutBinding.appNameView.text = getString(R.string.grn)
        // A valid and registered license opens either the scan-only global scanning screen or the
        // home screen, depending on GRN config. Any other license state shows the expiry screen
        // and hides the scan toggle and sub text.
        if (Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE)) {
            if (GRNUtils.isOnlyScanningEnabled())
                startFragment(GrnMainGlobalScanningFactory, GrnMainIsGlobalScanningFragment, false)
            else
                startFragment(GrnMainHomeFactory, GrnMainIsHomeFragment, false)
        } else {
            // This replace is not added to the back stack. executePendingTransactions applies it
            // at once, before the toolbar is changed below.
            supportFragmentManager.beginTransaction().replace(R.id.content_main, ExpiryFragment.newInstance(Constants.GRN_LICENSE_CODE, getString(R.string.grn))).commit()
            supportFragmentManager.executePendingTransactions()
            showOrHideScanModeToggleButton(false)
            updateAppNameViewText(View.GONE)
        }
    }

    override fun startScanningFragment(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        // In camera mode the camera home is started only if the camera permission is already
        // granted. Otherwise only the permission request is made. The result is published through
        // permissionGranted in onRequestPermissionsResult, and no fragment is started from here.
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA) {
            val permission = arrayOf(Manifest.permission.CAMERA)
            if (ActivityCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED) {
                startFragment(ScanningCameraHomeFactory(bundle), IsCameraHomeFragment, false)
            } else {
                ActivityCompat.requestPermissions(this, permission, RC_HANDLE_CAMERA_PERM)
            }
        } else {
            // In external-scanner mode no permission is needed, so the scanning fragment is opened
            // directly.
            startFragment(ScanningFragmentFactory(bundle), IsScanningFragment, false)
        }
    }

    override fun countingFragment(bundle: Bundle) {
        //Not used here
    }

    fun startGRNManualCountingFragment(bundle: Bundle, existingBatchId: String = "", isCartView: Boolean) {
        // These flags are written into the caller's own bundle, which is changed in place. This
        // path always marks the view as non-camera.
        bundle.putBoolean(Constants.IS_CART_VIEW, isCartView)
        bundle.putString(Constants.GRN_EXISTING_ITEM_BATCH_ID, existingBatchId)
        bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        startFragment(GrnMainCountingFactory(bundle), GrnMainIsCountingFragment, false)
    }

    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        // Always goes through the manual counting screen, passing the cart flag and leaving the
        // batch id at its default.
        startGRNManualCountingFragment(bundle, isCartView = isCartView)
    }

    override fun startCartFragment(grnId: String) {
        startFragment(GrnMainCartFactory(grnId), GrnMainIsCartFragment, false)
    }

    fun startGRNAttachmentViewFragment(grnId: String) {
        startFragment(GrnMainAttachmentFactory(grnId), GrnMainIsAttachmentFragment, false)
    }

    override fun startGRNMatrixFilterFragment(bundle: Bundle) {
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        // isReplace is true, so a fresh matrix filter fragment is always built, even when one is
        // already open.
        startFragment(GrnMainMatrixFilterFactory(bundle), GrnMainIsMatrixFilterFragment, true)
    }

    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        // Like the filter screen, this always builds a new instance and hides the toggle and sub
        // text first.
        startFragment(GrnMainMatrixCombinationFactory(bundle), GrnMainIsMatrixCombinationFragment, true)
    }

    override fun startVariantFragment(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        // Always replaced with a new instance built from this bundle.
        startFragment(VariantFragmentFactory(bundle), IsInwardInterstitialFragment, true)
    }

    override fun startScannedSerialBarcodeFragment(bundle: Bundle, delegate: InwardInterstitialFragment.Delegate) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.GRN)
        startFragment(GrnMainSerialBarcodeFactory(bundle, delegate), GrnMainIsSerialBarcodeFragment, true)
        // The back button is shown after the fragment is in place, so the toolbar arrow leads to
        // onBackPressed.
        showBackButton()
    }

    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }

    override fun startItemCreation(barcode: String) {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_item_creation)
        // Unlike startFragment, this adds a back-stack entry, so back returns to the previous
        // screen. startFragment's pop loop unwinds entries like this one.
        supportFragmentManager.beginTransaction().replace(R.id.content_main, ItemCreationFragment.newInstance())
                .addToBackStack(null)
                .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun startReprintScreen() {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_reprint)
        // Also added to the back stack. The reprint fragment is created with false.
        supportFragmentManager.beginTransaction().replace(R.id.content_main, ReprintFragment.newInstance(false))
                .addToBackStack(null)
                .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun subTextVisibility(show: Boolean) {
    }

    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_grn)
        // The GRN item is re-checked first so the drawer selection does not stay on the
        // live-switch item.
        AlertDialog.Builder(this)
                .apply {
                    setTitle(getString(R.string.SWITCH_TO_LIVE_TITLE))
                    setMessage(getString(R.string.SWITCH_TO_LIVE_MESSAGE))
                    setCancelable(true)
                    setPositiveButton("Go to Store") { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.buyInstockLink)))
                    }
                    // Refresh restarts the activity with its current intent.
                    setNegativeButton("Refresh") { _, _ ->
                        val intent = intent
                        finish()
                        startActivity(intent)
                    }
                }.show()
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) {
        scanModeToggle.showVisibility(show)
    }

    override fun toggleNavDrawer(show: Boolean) {
        drawer.setDrawerLockMode(if (show) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun updateLocation() {
        //Not used in GRN
    }

    override fun updateAppNameViewText(subTextVisibility: Int, subTextValue: String, appNameText: String, infoIconVisibility: Boolean) {
        // Blank arguments fall back to the defaults. For example, a subTextValue of "  " shows the
        // add-supplier text and a blank appNameText shows the GRN title.
        subTextView.text = if (subTextValue.isBlank()) getString(R.string.add_supplier_details) else subTextValue
        appBarLayoutBinding.appNameView.text = if (appNameText.isBlank()) getString(R.string.grn) else appNameText
        appBarLayoutBinding.appNameInfoIcon.visibility = if (infoIconVisibility) View.VISIBLE else View.GONE
        subTextView.visibility = subTextVisibility
        // The GRN item is selected by its position in the menu, not by its id.
        navigationView.menu.getItem(Constants.MENU_INDEX_GRN).isChecked = true
    }

    fun infoIconVisibility(visibility: Int) {
        appBarLayoutBinding.appNameInfoIcon.visibility = visibility
    }

    fun supplierVisibility() {
        // The sub text is hidden only while it still shows the placeholder; a chosen supplier name
        // stays visible.
        if (subTextView.text == getString(R.string.add_supplier_details))
            subTextView.visibility = View.GONE
    }

    override fun showOrHidePendingSendIcon(show: Boolean, grnCount: Int) {
        appBarLayoutBinding.grnPendingItemsLayout.showVisibility(show)
        appBarLayoutBinding.grnItemsBadge.text = grnCount.toString()
    }

    override fun hidePendingSyncLayout() {
        appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    override fun showBackButton() {
        // Sets the toolbar's navigation click to onBackPressed. showNavButton undoes this by
        // building a new drawer toggle.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun drawerToggle() {
        toggle = ActionBarDrawerToggle(this, drawer, appBarLayoutBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        toggle = object : ActionBarDrawerToggle(this, drawer, appBarLayoutBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {}
        // Registering the toggle as the drawer listener and calling syncState keeps the toolbar
        // icon in step with whether the drawer is open.
        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }

    override fun showSnackbarMessage(message: String) {
        Snackbar.make(binding.grnCoordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun successFragment(bundle: Bundle) {
        // The bundle is not passed on; the success fragment comes from a fixed factory.
        startFragment(SuccessFragmentFactory, IsOseSuccessFragment, false)
    }

    override fun showHideSyncFailureButton(count: Long) {
        // A positive count shows the pending button with its number. Zero or less hides it and
        // leaves the badge text unchanged.
        if (count > 0) {
            appBarLayoutBinding.PendingButtonLayout.visibility = View.VISIBLE
            appBarLayoutBinding.badge.text = count.toString()
        } else {
            appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
        }
    }

    /**
     * Despite its name, this sets which drawer items are visible, based on menu mappings, config
     * checks and the license type.
     */
    override fun setUserName() {
        val navigationView = findViewById<NavigationView?>(R.id.nav_view_grn)
        val menu = navigationView!!.menu
        val itemHome = menu.findItem(R.id.nav_home)
        val itemGRN = menu.findItem(R.id.nav_grn)
        val itemParcel = menu.findItem(R.id.nav_parcel)
        val itemStockPick = menu.findItem(R.id.nav_stock_pick)
        val itemStockRefill = menu.findItem(R.id.nav_stock_refill)
        val itemItemCreation = menu.findItem(R.id.nav_item_creation)
        val itemSPVerify = menu.findItem(R.id.nav_sp_verify)
        val itemReprint = menu.findItem(R.id.reprint)
        val itemOSE = menu.findItem(R.id.nav_ose)
        val itemPurchaseOrder = menu.findItem(R.id.nav_purchase_order)
        itemHome.isVisible = Utils.menuVisibility(listOf(Constants.MENU_HOME))
        itemGRN.isVisible = Utils.menuVisibility(listOf(Constants.MENU_GRN))
        itemParcel.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK))
        itemStockPick.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
        itemStockRefill.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))
        itemSPVerify.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        itemOSE.isVisible = Utils.checkOSEMenuVisible()
        itemPurchaseOrder.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))
        Utils.handleParcelMenuName(itemParcel)
        // Item creation and reprint are only turned on for a professional license; for other
        // license types this method does not hide them.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            itemItemCreation.isVisible = true
            itemReprint.isVisible = true
        }
    }

    private fun startFragment(fragment: () -> Fragment, predicate: (Fragment) -> Boolean, isReplace: Boolean = false) {
        // There are two outcomes. If a fragment matching the predicate is already present and
        // isReplace is false, the back stack is popped to it and the factory is never called.
        // Otherwise content_main is replaced with a fresh fragment.
        if (isFragmentOpen(predicate) && !isReplace) {
            // Pops while entries remain and the first fragment in the manager does not yet match the
            // predicate. It stops on an empty back stack, so it never pops past the root.
            while (supportFragmentManager.backStackEntryCount > 0 && !predicate(supportFragmentManager.fragments[0]))
                supportFragmentManager.popBackStackImmediate()
        } else {
            // The replace is not added to the back stack. commitAllowingStateLoss lets it run even
            // after the state has been saved, and executePendingTransactions applies it at once.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_main, fragment())
                    .commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        // Looks at every fragment the manager currently holds, not only the visible one.
        return supportFragmentManager.fragments.firstOrNull(predicate) != null
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.grn_drawer_layout)
        // An open drawer takes the back press first and nothing else happens.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            // Every visible fragment that handles back presses gets the event, and the activity's
            // default back is then skipped. With none, About and Settings return to the landing
            // screen and anything else uses the default behaviour.
            supportFragmentManager.fragments.filter { it is IBackPressHandlerFragment && it.isVisible }.map { it as IBackPressHandlerFragment }.let {
                when {
                    it.isEmpty() -> {
                        when(val fragment = supportFragmentManager.findFragmentById(R.id.content_main)) {
                            is AboutFragment -> startLandingFragment()
                            is SettingsFragment -> startLandingFragment()
                            else -> super.onBackPressed()
                        }
                    }
                    else -> {
                        it.forEach {
                            it.onBackPress()
                        }
                    }
                }
            }
            // The action bar is shown again after every back press that did not just close the
            // drawer.
            supportActionBar?.show()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_grn)
        // Runs on every resume, so returning from another screen re-selects GRN and asks the view
        // model to check the license again.
        viewModel.inputs.licenseInfo(Constants.GRN_LICENSE_CODE)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent means later restarts, which pass intent to startActivity, use the
        // latest one.
        setIntent(intent)
    }

    private fun checkPlayServicesAvailable() {
        val availability = GoogleApiAvailability.getInstance()
        val statusCode = availability.isGooglePlayServicesAvailable(this)
        if (statusCode != ConnectionResult.SUCCESS) {
            // A problem the user can fix shows Play services' own dialog with the playService
            // request code. Any other failure shows only a toast.
            if (availability.isUserResolvableError(statusCode)) {
                val dialog = availability.getErrorDialog(this, statusCode, playService)
                dialog?.show()
            } else {
                Utils.showToast(getString(R.string.play_services_error_try_updating), Toast.LENGTH_SHORT, this)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // An empty grantResults, as when the request is interrupted, is reported as not granted.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            StockManagementApplication.permissionGranted.onNext(true)
        } else {
            StockManagementApplication.permissionGranted.onNext(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        showOrHidePendingSendIcon(false)
        showHideDuplicateGinIcon(0)
    }

    override fun locationClicks(): Observable<Unit> {
        // Clicks on the app name area are exposed as this activity's location clicks.
        return appBarLayoutBinding.appNameLayout.clicks()
    }

    override fun startCameraFragment(bundle: Bundle) {
    }

    companion object {
        const val GRN_SYNC_TASK = "GRN_SYNC_TASK"
        const val GRN_SEND_DATA_TASK = "GRN_SEND_DATA_TASK"
    }
}
