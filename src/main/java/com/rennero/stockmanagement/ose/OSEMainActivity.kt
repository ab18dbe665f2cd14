/*
 * Runs the opening stock entry flow inside a drawer-based activity. onCreate inflates the layout,
 * sets up the toolbar and drawer, and calls bind() to subscribe to view-model outputs and toolbar
 * clicks. It then either registers the device or opens the landing screen, checks Play Services,
 * and schedules periodic OSE sync work. Screens are swapped into content_main, either through
 * startFragment, which reuses an attached match, or through direct replace transactions; most OSE
 * screens get SCREEN_TYPE set to OSE in their bundle. The scanning mode lives in
 * StockManagementApplication and is changed both by the toolbar toggle and by hardware keyboard
 * configuration changes.
 */
package com.rennero.stockmanagement.ose

import android.Manifest
import android.content.DialogInterface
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
import com.rennero.stockmanagement.databinding.ActivityOseBinding
import com.rennero.stockmanagement.databinding.AppBarMainBinding
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.freeflow.ReprintFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.GRNMainViewModel
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.OSEItem
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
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
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Hilt supplies the injected fields; the many overrides below implement members declared abstract
 * or open by the generic base class, which is typed on GRNMainViewModel.
 */
@AndroidEntryPoint
class OSEMainActivity : Hilt_OSEMainActivity<GRNMainViewModel>() {

    /**
     * Assigned in onCreate right after inflation; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOseBinding
    /**
     * Taken from binding.appBarLayout in onCreate before setSupportActionBar, drawerToggle and
     * bind(), all of which read its views.
     */
    override lateinit var appBarLayoutBinding: AppBarMainBinding


    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val drawer: DrawerLayout by bindView(R.id.ose_drawer_layout)
    override val navigationView: NavigationView by bindView(R.id.nav_view_ose)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)
    override val subTextView: TextView by bindView(R.id.subTextView)

    /**
     * Hilt field injection fills this during super.onCreate, so it is ready by the time bind()
     * subscribes to its outputs.
     */
    @Inject
    override lateinit var viewModel: GRNMainViewModel

    /**
     * Shared by both badge methods; it holds whichever badge view was written last and is re-read
     * from the menu on every call.
     */
    private lateinit var gallery: TextView

    /**
     * Keeps the latest offline snackbar so it can be dismissed when connectivity returns or a
     * re-sync starts; null until the first one is shown.
     */
    private var snackBarOpened: Snackbar? = null

    /**
     * Request code sent with the camera permission request and checked again in
     * onRequestPermissionsResult to pick out that result.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Request code handed to the Play Services error dialog.
     */
    private val playService = 123

    /**
     * Calls super.bind() first, then adds this screen's subscriptions; each one is tied to the
     * activity lifecycle with bindToLifecycle so it ends with the activity.
     */
    override fun bind() {
        super.bind()

        // Checked means external scanner and unchecked means camera; RxBinding emits the toggle's
        // current state on subscribe, so the mode is written once at bind time as well.
        RxCompoundButton.checkedChanges(scanModeToggle)
            .bindToLifecycle(this)
            .subscribe { isChecked ->
                StockManagementApplication.setScanninMode(
                    if (isChecked) Constants.SCANNING_MODE_EXTERNAL_SCANNER
                    else Constants.SCANNING_MODE_CAMERA
                )
            }

        viewModel.outputs.duplicateGRNHeader()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only headers with at least one inward detail are passed on, e.g. three
                // duplicates where one has no details give a list of two; an all-empty result
                // still opens the screen with an empty list.
                val duplicateHeaders = ArrayList<InwardHeader>()
                duplicateHeaders.addAll(it.filter { header -> header.inwardDetails.isNotEmpty() })
                // If the duplicate invoice screen is already attached, the back stack is popped
                // back to it instead of building a new one.
                startFragment(DuplicateInvoiceFragmentFactory(duplicateHeaders), DuplicateInvoiceFragmentMatcher)
            }

        viewModel.outputs.pendingDuplicateBarcodeGin()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                showHideDuplicateGinIcon(count)
            }

        // A long press on the cart shows how many OSEItem rows are stored; map {} turns each event
        // into Unit.
        RxView.longClicks(appBarLayoutBinding.oseCart).map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Starts at zero and is overwritten inside the realm callback, because the count
                // can only be read while that instance is open.
                var pendingCount = 0L
                Utils.realmDefaultInstance { realm ->
                    pendingCount = realm.where(OSEItem::class.java).count()
                }
                Toast.makeText(this, "$pendingCount items pending", Toast.LENGTH_SHORT).show()
            }

        RxView.clicks(appBarLayoutBinding.syncFailureIconButton).map {}
            .bindToLifecycle(this)
            .subscribe {
                // Retries only when online; otherwise the offline snackbar is shown and its
                // reference kept so a later success can dismiss it.
                if (Utils.checkInternetConnection()) {
                    snackBarOpened?.dismiss()
                    executeReSync()
                } else {
                    snackBarOpened = Utils.simpleSnackbar(
                        binding.oseCoordinatorLayout,
                        R.string.internet_notConnected
                    )
                }
            }

        RxView.clicks(syncLayout).map {}
            .bindToLifecycle(this)
            .subscribe {
                startManualSync()
            }

        // Closes the progress dialog that onCreate opens before device registration, starts an
        // instant item sync and then opens the landing screen.
        viewModel.outputs.startLandingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                viewModel.inputs.performInstantItemSync()
                startLandingFragment()
            }

        // Empty status lists are dropped; otherwise the OSE module status is derived, stored in
        // shared preferences under the SYNC_MODULE_OSE key, and then checked for pending work.
        viewModel.outputs.getModuleWiseSyncStatus()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotEmpty() }
            .subscribe {
                val moduleSyncStatus = Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_OSE)
                Utils.setSharedPrefStr(Constants.SYNC_MODULE_OSE, moduleSyncStatus)
                checkModuleSyncPending(Constants.SYNC_MODULE_OSE, moduleSyncStatus)
            }
    }

    override fun showSmartErrorMessage(error: SmartErrorObject) {
        // Errors carrying the stock-take-cycle-not-found code are dropped without any dialog;
        // every other code shows the smart error dialog.
        if (error.smartErrorCode != Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE) {
            SmartErrorDialog.show(this, error, sedButtonAction = logout())
        }
    }

    /**
     * Header views are looked up as nullable so a missing text view is simply skipped, while the
     * navigation view itself is dereferenced with !! for the trial item.
     */
    override fun setStoreInfo(pair: Pair<StoreInfo,LicensesInfo>) {
        val username = Utils.getUserFullName()
        val headerView: NavigationView? = findViewById(R.id.nav_view_ose)
        val navHeader: LinearLayout? = headerView?.findViewById(R.id.nav_header)
        val shopNameText: TextView? = navHeader?.findViewById(R.id.shopNameText)
        val userNameText: TextView? = navHeader?.findViewById(R.id.userNameText)
        val shopLocationText: TextView? = navHeader?.findViewById(R.id.shopLocationText)

        val storeInfo = pair.first
        val licensesInfo = pair.second

        // A shop name A with user type B shows as "A (B)".
        shopNameText?.text = storeInfo.shopName + " (" + licensesInfo.userType + ")"
        // A null location shows as an empty string.
        shopLocationText?.text = storeInfo.shopLocation ?: ""

        val trialMode = headerView!!.menu.findItem(R.id.nav_live_switch)

        // The trial switch item is only ever made visible here; for any other user type its
        // existing visibility is left as it is.
        if (licensesInfo.userType == Constants.TRIAL) {
            trialMode.isVisible = true
        }

        // Shows the user's full name followed by " - " and the store's customer id.
        userNameText?.text = username + " - " + pair.first.customerId
    }

    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened = Utils.simpleSnackbar(
                binding.oseCoordinatorLayout,
                R.string.internet_notConnected
            )
        } else {
            snackBarOpened?.dismiss()
        }
    }

    /**
     * A positive count is drawn bold in the accent color, e.g. 3 shows "3"; zero only turns the
     * text transparent, so the previous number stays set but cannot be seen.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        val nav_all_badge = navigationView.menu.findItem(R.id.nav_stock_pick)
        gallery = (MenuItemCompat.getActionView(nav_all_badge)) as TextView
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
     * Same badge handling as the stock pick count, applied to the stock refill menu item.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        val nav_all_badge = navigationView.menu.findItem(R.id.nav_stock_refill)
        gallery = (MenuItemCompat.getActionView(nav_all_badge)) as TextView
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
     * Reads resources.configuration rather than newConfig; a hidden hardware keyboard means camera
     * mode and a shown one means external scanner, and any other value changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val config = resources.configuration
        if (config?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(
                this,
                getString(R.string.key_scanner_disconnected),
                Toast.LENGTH_LONG
            ).show()
            // Setting isChecked on the next line also fires the checkedChanges subscription from
            // bind(), which writes the same mode a second time.
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA)
            scanModeToggle.isChecked = false
        } else if (config?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(
                this,
                getString(R.string.key_scanner_connected),
                Toast.LENGTH_LONG
            ).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER)
            scanModeToggle.isChecked = true
        }
    }


    /**
     * The order matters: binding must exist before appBarLayoutBinding, and both before the
     * toolbar, drawer toggle and bind() use their views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appBarLayoutBinding = binding.appBarLayout

        navigationView.setCheckedItem(R.id.nav_ose)
        subTextView.visibility = View.VISIBLE

        appBarLayoutBinding.appNameView.text = getString(R.string.opening_stock_entry)

        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)

        updateLastSyncTime(lastSyncTime)

        setSupportActionBar(appBarLayoutBinding.toolbar)

        drawerToggle()

        bind()


        // Device registration is attempted only when the OSE license is valid, the feature is not
        // yet mapped to this device and the device is online; in every other case the landing
        // screen opens directly.
        if (Utils.isLicenseNotExpired(Constants.OSE_LICENSE_CODE) && !Utils.isFeatureDeviceMapped(Constants.OSE_LICENSE_CODE)) {
            if (Utils.checkInternetConnection()) {
                // The dialog stays open until the startLandingFragment output in bind() closes it.
                ProgressDialog.show(this)
                viewModel.inputs.registerDevice(Constants.OSE_LICENSE_CODE)
            } else {
                startLandingFragment()
            }
        } else {
            startLandingFragment()
        }

        checkPlayServicesAvailable()

        createOSESyncWorkManager()

    }


    /**
     * The KEEP policy means that recreating the activity leaves an already scheduled periodic job
     * under the OSE_DATA_SYNC name untouched instead of replacing it.
     */
    private fun createOSESyncWorkManager() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(
            Constants.OSE_DATA_SYNC,
            ExistingPeriodicWorkPolicy.KEEP,
            Utils.createOSESendDataTask()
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
     * Runs each time the options menu is prepared, refreshing drawer item visibility and asking
     * the view model again for the selected store and license info.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.OSE_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The navigation methods below hand off to moveToNextActivity with a target class; every one
     * passes true except startInstock, which passes false.
     */
    override fun startGRN() {
        moveToNextActivity(this, GRNMainActivity::class.java, true)
    }

    override fun startPurchaseOrder() {
        moveToNextActivity(this, PurchaseOrderActivity::class.java, true)
    }

    /**
     * OSE is already this activity, so choosing it only reopens the landing screen.
     */
    override fun startOSE() {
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

    /**
     * The landing screen opens only when the OSE version is supported and the license is valid and
     * registered; otherwise ExpiryFragment replaces the content with no back stack entry, and the
     * scan toggle and subtext are hidden.
     */
    override fun startLandingFragment(oseId: String) {
        appBarLayoutBinding.appNameView.text =getString(R.string.opening_stock_entry)
        if (Utils.isVersionSupported(Constants.OSE_VERSION_TAG) &&
            Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.OSE_LICENSE_CODE)
        ) {
            startFragment(LandingFragmentFactory(oseId), LandingFragmentMatcher)
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_main,
                ExpiryFragment.newInstance(
                    Constants.OSE_LICENSE_CODE,
                    getString(R.string.opening_stock_entry)
                )
            ).commit()
            // Runs the replace at once so the toolbar changes that follow apply to the expiry
            // screen that is already in place.
            supportFragmentManager.executePendingTransactions()
            showOrHideScanModeToggleButton(false)
            updateAppNameViewText(View.GONE)
        }
    }

    /**
     * Camera mode needs the CAMERA permission; when it is missing the request is sent and the
     * method returns without opening any screen, and the outcome is only published through
     * permissionGranted.
     */
    override fun startScanningFragment(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA) {
            val cameraPermission = Manifest.permission.CAMERA
            val permissions = arrayOf(cameraPermission)
            if (ActivityCompat.checkSelfPermission(
                    this,
                    cameraPermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    RC_HANDLE_CAMERA_PERM
                )
                return
            } else {
                startFragment(CameraHomeFragmentFactory(bundle), CameraHomeFragmentMatcher)
            }
        } else {
            // External scanner mode needs no permission and opens the scanning screen directly.
            startFragment(ScanningFragmentFactory(bundle), ScanningFragmentMatcher)
        }
    }

    override fun startCameraFragment(bundle: Bundle) {
    }

    /**
     * Both the cart-view flag and the OSE screen type travel in the same bundle to the counting
     * screen.
     */
    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
        bundle.putBoolean(Constants.IS_CART_VIEW, isCartView)
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        startFragment(CountingFragmentFactory(bundle), CountingFragmentMatcher)
    }

    override fun startCartFragment(oseId: String) {
        startFragment(CartFragmentFactory(oseId), CartFragmentMatcher)
    }

    override fun countingFragment(bundle: Bundle) {

    }

    /**
     * The variant screen is an InwardInterstitialFragment opened with the GRN_VARIANT_FRAGMENT
     * type.
     */
    override fun startVariantFragment(bundle: Bundle) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        startInwardInterestitialFragment(bundle, Constants.GRN_VARIANT_FRAGMENT)
    }

    /**
     * Opens the serial barcode dialog type with the caller's delegate and switches the toolbar to
     * a back arrow.
     */
    override fun startScannedSerialBarcodeFragment(
        bundle: Bundle,
        delegate: InwardInterstitialFragment.Delegate
    ) {
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        startInwardInterestitialFragment(
            bundle,
            Constants.SCANNED_SERIAL_BARCODE_DIALOG,
            delegate
        )
        showBackButton()
    }

    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }

    override fun successFragment(bundle: Bundle) {
        // Matched by type, so an OSESuccessFragment that is already attached is reused rather than
        // rebuilt.
        startFragment(SuccessFragmentFactory, {
            it is OSESuccessFragment
        })
    }

    override fun startItemCreation(barcode: String) {
        // INVISIBLE keeps the toggle's space in the toolbar, unlike GONE.
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_item_creation)

        // Added to the back stack, so Back returns to the screen it replaced.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_main,
            ItemCreationFragment.newInstance()
        )
            .addToBackStack(null)
            .commit()

        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Works like item creation, but opens the reprint screen with false passed to newInstance.
     */
    override fun startReprintScreen() {
        scanModeToggle.visibility = View.INVISIBLE
        appBarLayoutBinding.appNameView.text = getString(R.string.action_reprint)

        supportFragmentManager.beginTransaction().replace(
            R.id.content_main,
            ReprintFragment.newInstance(false)
        )
            .addToBackStack(null)
            .commit()

        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Re-checks the OSE item, then offers two actions: open the buy link in a browser through
     * ACTION_VIEW, or restart this activity.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_ose)
        val builder = AlertDialog.Builder(this@OSEMainActivity)
        builder.setTitle(getString(R.string.SWITCH_TO_LIVE_TITLE))
        builder.setMessage(getString(R.string.SWITCH_TO_LIVE_MESSAGE))
        builder.setCancelable(true)
        builder.setPositiveButton(
            "Go to Store",
            DialogInterface.OnClickListener { dialog, which ->
                val liveSwitchUrl =
                    Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getBuyInstockLink()))
                startActivity(liveSwitchUrl)
            })

        builder.setNegativeButton(
            "Refresh",
            DialogInterface.OnClickListener { dialog, which ->
                val intent = intent
                finish()
                startActivity(intent)
            })
        builder.show()
    }

    override fun startSPVerify() {
        moveToNextActivity(this,SPVerifyActivity::class.java,true)
    }

    override fun showOrHideScanModeToggleButton(show: Boolean) {
        showVisibility(scanModeToggle, show)
    }

    /**
     * Emits one Unit for each tap on the app name layout.
     */
    override fun locationClicks(): Observable<Unit> {
        return RxView.clicks(appBarLayoutBinding.appNameLayout).map {}
    }

    /**
     * Blank text falls back to defaults: an empty subtext and the opening stock entry title, e.g.
     * an empty appNameText still shows that title.
     */
    override fun updateAppNameViewText(
        subTextVisibility: Int,
        subTextValue: String,
        appNameText: String,
        infoIconVisibility: Boolean
    ) {
        subTextView.text = subTextValue.ifBlank { "" }
        appBarLayoutBinding.appNameView.text =
            appNameText.ifBlank { getString(R.string.opening_stock_entry) }
        showVisibility(appBarLayoutBinding.appNameInfoIcon, infoIconVisibility)
        subTextView.visibility = subTextVisibility
        // Checks the drawer item by its position at MENU_INDEX_OSE rather than by its id.
        navigationView.menu.getItem(Constants.MENU_INDEX_OSE).setChecked(true)
    }

    /**
     * The badge text is updated even when the layout is being hidden.
     */
    override fun showOrHidePendingSendIcon(show: Boolean, oseCount: Int) {
        showVisibility(appBarLayoutBinding.osePendingItemsLayout, show)
        appBarLayoutBinding.oseItemsBadge.text = oseCount.toString()
    }

    override fun hidePendingSyncLayout() {
        appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    /**
     * Turns off the up arrow and rebuilds the drawer toggle, so the toolbar shows the drawer icon
     * again and its click opens the drawer.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Replaces the toolbar navigation listener that the drawer toggle set, so taps go to
        // onBackPressed until showNavButton rebuilds the toggle.
        appBarLayoutBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun hideToggleScanAndShowBackButton() {
        showOrHideScanModeToggleButton(false)
        showBackButton()
    }

    /**
     * syncState at the end matches the toolbar icon to the drawer's current open or closed state.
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

    override fun showSnackbarMessage(message: String) {
        Snackbar.make(
            binding.oseCoordinatorLayout,
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The layout is shown only for a positive count, e.g. 0 hides it; the badge text is written in
     * both cases.
     */
    override fun showHideSyncFailureButton(count: Long) {
        showVisibility(appBarLayoutBinding.PendingButtonLayout, count > 0)
        appBarLayoutBinding.badge.text = count.toString()
    }

    /**
     * Sets the visibility of each drawer item from Utils rules; item creation and reprint are only
     * switched on for a professional license and are never hidden here.
     */
    override fun setUserName() {
        val headerView: NavigationView = findViewById(R.id.nav_view_ose)

        val menu = headerView.menu
        val homeNav = menu.findItem(R.id.nav_home)
        val grnNav = menu.findItem(R.id.nav_grn)
        val parcelNav = menu.findItem(R.id.nav_parcel)
        val stockPickNav = menu.findItem(R.id.nav_stock_pick)
        val stockRefillNav = menu.findItem(R.id.nav_stock_refill)
        val oseNav = menu.findItem(R.id.nav_ose)
        val spNav = menu.findItem(R.id.nav_sp_verify)
        val itemCreation = menu.findItem(R.id.nav_item_creation)
        val reprintNav = menu.findItem(R.id.reprint)
        val poNav = menu.findItem(R.id.nav_purchase_order)


        homeNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_HOME))
        grnNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_GRN))
        parcelNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK))
        stockPickNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
        stockRefillNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))

        spNav.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()

        oseNav.isVisible = Utils.checkOSEMenuVisible()

        poNav.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))

        Utils.handleParcelMenuName(parcelNav)

        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            itemCreation.isVisible = true
            reprintNav.isVisible = true
        }
    }

    /**
     * Opens a screen in content_main, but avoids stacking a second copy. If a fragment matching
     * predicate is already attached and reload is false, back stack entries are popped until the
     * first attached fragment matches, and no new instance is built. Otherwise the factory
     * lambda runs, so an instance is created only when it is really needed.
     */
    private fun startFragment(
        fragment: () -> Fragment,
        predicate: (Fragment) -> Boolean,
        reload: Boolean = false
    ) {
        val isFragmentOpen = isFragmentOpen(predicate)
        if (isFragmentOpen && !reload) {
            // The loop stops once the back stack is empty or the first fragment matches.
            // When the match is open but the back stack is empty, nothing changes and the open
            // fragment is kept as it is.
            while (supportFragmentManager.backStackEntryCount > 0) {
                if (!predicate(supportFragmentManager.fragments.get(0))) {
                    supportFragmentManager.popBackStackImmediate()
                } else {
                    break
                }
            }
        } else {
            // No back stack entry is added, so Back does not return to the screen being replaced;
            // commitAllowingStateLoss lets this run even after state has been saved.
            supportFragmentManager.beginTransaction().replace(
                R.id.content_main,
                fragment()
            ).commitAllowingStateLoss()
            // Runs the replace at once, so the next isFragmentOpen call already sees the new
            // fragment.
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun isFragmentOpen(predicate: (Fragment) -> Boolean): Boolean {
        // Searches every fragment attached to supportFragmentManager, not only the one in
        // content_main.
        return supportFragmentManager.fragments.find(predicate) != null
    }

    /**
     * A positive count is shown on the duplicate badge; zero or less removes the layout with GONE.
     */
    private fun showHideDuplicateGinIcon(duplicateCount: Int) {
        if (duplicateCount > 0) {
            appBarLayoutBinding.duplicateCount.text = duplicateCount.toString()
            appBarLayoutBinding.serialBarcodeDuplicateLayout.visibility = View.VISIBLE
        } else {
            appBarLayoutBinding.serialBarcodeDuplicateLayout.visibility = View.GONE
        }
    }

    /**
     * Back handling in order: close an open drawer, else let visible back-handling fragments act,
     * else send About and Settings to the landing screen, else fall back to default behavior.
     */
    override fun onBackPressed() {
        val drawer =
            findViewById<DrawerLayout>(R.id.ose_drawer_layout)

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            // Only visible fragments that implement IBackPressHandlerFragment are asked; when any
            // exist, each gets onBackPress and the default back action is skipped.
            val fragmentList = supportFragmentManager.fragments.filter {
                it is IBackPressHandlerFragment && it.isVisible
            }.map {
                it as IBackPressHandlerFragment
            }

            if (fragmentList.isEmpty()) {
                val fragmentFromBackStack = supportFragmentManager.findFragmentById(R.id.content_main)
                // About and Settings return to the landing screen instead of leaving the activity.
                if (fragmentFromBackStack is AboutFragment) {
                    startLandingFragment()
                } else if (fragmentFromBackStack is SettingsFragment) {
                    startLandingFragment()
                } else {
                    super.onBackPressed()
                }
            } else {
                for (fragment in fragmentList) {
                    fragment.onBackPress()
                }
            }
            // The action bar is shown again after every back press that did not just close the
            // drawer.
            supportActionBar?.show()
        }
    }

    /**
     * Hides the scan toggle and subtext before opening the matrix filter type of the interstitial
     * screen.
     */
    override fun startGRNMatrixFilterFragment(bundle: Bundle){
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        startInwardInterestitialFragment(bundle, Constants.MATRIX_FILTER_SCREEN)

    }

    /**
     * Same preparation as the filter screen, but with the matrix combination type.
     */
    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
        showOrHideScanModeToggleButton(false)
        updateAppNameViewText(View.GONE)
        bundle.putString(Constants.SCREEN_TYPE, Constants.OSE)
        startInwardInterestitialFragment(bundle, Constants.GRN_MATRIX_COMBINATION_FRAGMENT)
    }

    /**
     * Replaces the content without a back stack entry; delegate defaults to null for callers that
     * need no callback.
     */
    fun startInwardInterestitialFragment(bundle: Bundle,fragmentType: String,delegate: InwardInterstitialFragment.Delegate?=null){
        supportFragmentManager.beginTransaction().replace(
            R.id.content_main,
            InwardInterstitialFragment.newInstance(bundle,fragmentType,delegate)).commit()
        // Runs the replace at once so callers can adjust the toolbar against the new screen.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * The OSE item is re-checked and license info requested again on every resume, not only on
     * first launch.
     */
    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_ose)
        viewModel.inputs.licenseInfo(Constants.OSE_LICENSE_CODE)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls, such as the Refresh restart in
        // switchToLive, use it.
        setIntent(intent)
    }

    override fun notificationRegistrationResponse(status: Boolean) {
        // The failure icon is shown only when registration reports false.
        showVisibility(notificationFailureIcon, !status)
    }

    /**
     * A resolvable Play Services error shows Google's error dialog, which may be null and is then
     * skipped; an unresolvable one only shows a toast.
     */
    private fun checkPlayServicesAvailable() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val play_services_dialog =
                    googleApiAvailability.getErrorDialog(this, resultCode, playService)
                play_services_dialog?.show()
            } else {
                val message = getString(R.string.play_services_error_try_updating)
                Utils.showToast(message, Toast.LENGTH_SHORT, this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes go to the default handling.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // An empty result array, as when the request is interrupted, is treated as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            StockManagementApplication.permissionGranted.onNext(true)
        } else {
            StockManagementApplication.permissionGranted.onNext(false)
        }
    }

    /**
     * The locked-closed mode keeps the drawer shut and stops it from being swiped open.
     */
    override fun toggleNavDrawer(show: Boolean) {
        drawer.setDrawerLockMode(
            if (show) DrawerLayout.LOCK_MODE_UNLOCKED else
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the app bar info and pending-send icons as the activity is destroyed.
        showVisibility(appBarLayoutBinding.appNameInfoIcon, false)
        showOrHidePendingSendIcon(false)
    }

    /**
     * Exposes the toolbar title view so code outside this class can read or set it.
     */
    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }

    override fun showConfigurationChangesDialog(response: String) {
        // No need to add implementation to this method

    }

    override fun subTextVisibility(show: Boolean) {
        // No need to add implementation to this method
    }

    override fun updateLocation() {
        // no need to add implementation here
    }

}
