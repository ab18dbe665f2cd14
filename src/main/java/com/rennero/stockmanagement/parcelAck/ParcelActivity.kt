/*
 * Hosts the parcel acknowledgement screens: it inflates its binding, sets up the toolbar drawer,
 * subscribes to view-model outputs, and picks a landing fragment from the license, version and the
 * parcel feature saved in shared preferences. Other modules are opened through moveToNextActivity,
 * while screens inside this activity are swapped into R.id.content_main, mostly through
 * startFragment, which reuses a fragment that is already held instead of stacking a copy. The view
 * model is driven through its inputs: device registration on create, a license check on resume,
 * and store info whenever the options menu is prepared. Its outputs update badges,
 * duplicate-invoice and sync-failure icons, module sync status and the landing screen. onCreate
 * must assign binding and appBarLayoutBinding before any method that touches the app bar runs.
 */
package com.rennero.stockmanagement.parcelAck

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.rennero.stockmanagement.databinding.ActivityParcelBinding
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
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelEntryHomeFragment
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementCartFragment
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementHomeFragment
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
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Concrete host for the generic base activity, typed to ParcelViewModel; several base hooks are
 * left empty because this activity does nothing for them.
 */
@AndroidEntryPoint
class ParcelActivity : Hilt_ParcelActivity<ParcelViewModel>() {

    /**
     * Assigned from binding.appBarLayout in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, and nearly every UI method here reads it.
     */
    override lateinit var appBarLayoutBinding : AppBarMainBinding
    lateinit var binding : ActivityParcelBinding
    /**
     * Holds whichever drawer menu action view was looked up last; it is reassigned on each count
     * update.
     */
    private lateinit var gallery: TextView
    /**
     * Latest offline snackbar, kept so it can be dismissed when connectivity returns or a resync
     * starts; it stays null until the first one is shown.
     */
    private var snackBarOpened: Snackbar? = null
    private lateinit var toggle: ActionBarDrawerToggle

    companion object {
        const val PARCEL_DATA_SEND_DATA_TASK = "PARCEL_SEND_DATA_TASK"

    }
    /**
     * Injected by Hilt, so it is usable once super.onCreate has run.
     */
    @Inject
    override lateinit var viewModel: ParcelViewModel
    /**
     * These views are delegated to bindView by id, and the ids belong to the layout set as content
     * in onCreate.
     */
    override val subTextView by bindView<TextView>(R.id.subTextView)
    override val drawer: DrawerLayout by bindView<DrawerLayout>(R.id.parcel_drawer_layout)
    override val navigationView: NavigationView by bindView<NavigationView>(R.id.nav_view_parcel)
    override val syncLayout: ConstraintLayout by bindView(R.id.syncLayout)
    override val lastSyncTime: TextView by bindView(R.id.lastSyncTime)
    override val notificationFailureIcon: ImageButton by bindView(R.id.notificationFailure)
    override val scanModeToggle: ToggleButton by bindView(R.id.scanModeToggle)
    override val appUpdateIcon: ImageButton by bindView(R.id.appUpdate)

    /**
     * Only the most recently stored snackbar is tracked, so if this is called offline twice in a
     * row, the later online call dismisses just the second snackbar.
     */
    override fun offlineMode(isOffline: Boolean) {
        if (isOffline) {
            snackBarOpened = Utils.simpleSnackbar(binding.parcelCoordinatorLayout,
                    R.string.internet_notConnected)
        }
        else {
            snackBarOpened?.dismiss()
        }
    }
    /**
     * Each start method hands its target activity to moveToNextActivity. The boolean passed is
     * true for GRN, purchase order, OSE, stock refill and SP verify, and false for stock pick and
     * instock; what that flag does is decided by the helper.
     */
    override fun startGRN() {
        moveToNextActivity(this, GRNMainActivity::class.java, true)
    }
    override fun startPurchaseOrder() {
        moveToNextActivity(this, PurchaseOrderActivity::class.java, true)
    }
    override fun startOSE() {
        moveToNextActivity(this, OSEMainActivity::class.java, true)
    }
    override fun startStockPick() {
        moveToNextActivity(this, StockPickActivity::class.java, false)
    }
    override fun startInstock() {
        moveToNextActivity(this, InstockMainActivity::class.java, false)
    }
    override fun startStockRefill() {
        moveToNextActivity(this, StockRefillActivity::class.java, true)
    }
    override fun startSPVerify() {
        moveToNextActivity(this, SPVerifyActivity::class.java, true)
    }
    /**
     * Re-checks the parcel drawer item so the highlight stays on this screen, then offers two
     * choices. Go to Store opens the buy link with ACTION_VIEW; Refresh restarts this activity.
     */
    override fun switchToLive() {
        navigationView.setCheckedItem(R.id.nav_parcel)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.SWITCH_TO_LIVE_TITLE))
        builder.setMessage(getString(R.string.SWITCH_TO_LIVE_MESSAGE))
        builder.setCancelable(true)
        builder.setPositiveButton("Go to Store",
                DialogInterface.OnClickListener { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.buyInstockLink)))
                })
        builder.setNegativeButton("Refresh", DialogInterface.OnClickListener { _, _ ->
            val intent = intent
            finish()
            startActivity(intent)
        })
        builder.show()
    }

    override fun updateLocation() {
    }
    /**
     * Replaces the content with the item creation screen and records the transaction on the back
     * stack, so a later pop returns to the previous screen. The barcode argument is not passed on.
     */
    override fun  startItemCreation(barcode: String) {
        appBarLayoutBinding.appNameView.text = getString(R.string.action_item_creation)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_main, ItemCreationFragment.newInstance())
            .addToBackStack(null)
            .commit()
        // Runs the commit at once, so the new fragment is attached by the time this method
        // returns.
        supportFragmentManager.executePendingTransactions()
    }
    /**
     * Same pattern as item creation, with the title set to reprint and the reprint fragment
     * created with false.
     */
    override fun startReprintScreen() {
        appBarLayoutBinding.appNameView.text = getString(R.string.action_reprint)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_main, ReprintFragment.newInstance(false))
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }
    override fun hidePendingSyncLayout() {
    }
    override fun showConfigurationChangesDialog(response: String) {
    }
    /**
     * Goes through startFragment, so an already held ParcelSuccessFragment is reused; the bundle
     * is not forwarded to the fragment.
     */
    override fun successFragment(bundle: Bundle) {
        startFragment({ParcelSuccessFragment.newInstance()}, {it is ParcelSuccessFragment})
    }
    override fun startCameraFragment(bundle: Bundle) {
        //do nothing
    }
    override fun startGRNMatrixCombinationFragment(bundle: Bundle) {
        //do nothing
    }
    override fun startGRNMatrixFilterFragment(bundle: Bundle) {
        //do nothing
    }
    override fun startVariantFragment(bundle: Bundle) {
        //do nothing
    }
    override fun startScannedSerialBarcodeFragment(
        bundle: Bundle,
        delegate: InwardInterstitialFragment.Delegate
    ) {
    }
    /**
     * The badge text is written even when the layout is hidden. For example, show = false with
     * parcelCount 0 hides the layout but leaves "0" in the badge.
     */
    override fun showOrHidePendingSendIcon(show: Boolean, parcelCount: Int) {
        appBarLayoutBinding.parcelPendingLayout.showVisibility(show)
        appBarLayoutBinding.parcelBadge.text = parcelCount.toString()
    }
    override fun countingFragment(bundle: Bundle) {
        //do nothing
    }
    /**
     * Fills the navigation header from the store and license pair. The header views are looked up
     * as nullable, so a missing header view just skips its text, but the navigation view itself is
     * dereferenced with !!. For example, shopName "Corner Mart" with userType "Paid" shows "Corner
     * Mart (Paid)".
     */
    override fun setStoreInfo(pair: Pair<StoreInfo, LicensesInfo>) {
        val oraganisationName = Utils.getUserFullName()
        val parcelNavigationView: NavigationView? = findViewById(R.id.nav_view_parcel)
        val navHeader: LinearLayout? = parcelNavigationView?.findViewById(R.id.nav_header)
        val shopNameText: TextView? = navHeader?.findViewById(R.id.shopNameText)
        val userNameText: TextView? = navHeader?.findViewById(R.id.userNameText)
        val shopLocationText: TextView? = navHeader?.findViewById(R.id.shopLocationText)
        val storeInfo = pair.first
        val licensesInfo = pair.second
        shopNameText?.text =  "${storeInfo.shopName} (${licensesInfo.userType})"
        // A null location is shown as empty text.
        shopLocationText?.text = storeInfo.shopLocation ?: ""
        val liveSwitch: MenuItem = parcelNavigationView!!.menu.findItem(R.id.nav_live_switch)
        // The live switch item is made visible only for trial users; for other user types its
        // visibility is left unchanged here.
        if (licensesInfo.userType == Constants.TRIAL) {
            liveSwitch.isVisible = true
        }
        // Shows the full name from Utils and the customer id, separated by " - ".
        userNameText?.text = "${oraganisationName} - ${pair.first.customerId}"
    }

    override fun startScanningFragment(bundle: Bundle) {
    }
    override fun startNewCountingFragment(bundle: Bundle, isCartView: Boolean) {
    }
    /**
     * The failure layout is visible only when count > 0; the badge always gets the number, so 0
     * hides the layout but the text still reads "0".
     */
    override fun showHideSyncFailureButton(count: Long) {
        appBarLayoutBinding.PendingButtonLayout.showVisibility(count > 0)
        appBarLayoutBinding.badge.text = count.toString()
    }
    override fun showSnackbarMessage(message: String) {
        Snackbar.make(binding.parcelCoordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }
    override fun appNameView(): TextView {
        return appBarLayoutBinding.appNameView
    }
    /**
     * Reads the action view of the stock pick drawer item as a TextView. A positive count is shown
     * bold in the accent colour. Zero or less only turns the text transparent, so an earlier
     * number stays set but invisible: 3 shows "3", and a later 0 keeps "3" in a transparent
     * colour.
     */
    override fun totalStockPickCount(stockPickCount: Long) {
        gallery = MenuItemCompat.getActionView(navigationView
            .menu
            .findItem(R.id.nav_stock_pick)) as TextView
        val menuUdpateCount = stockPickCount
        if (menuUdpateCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = menuUdpateCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }
    /**
     * Same display rule as totalStockPickCount, applied to the stock refill drawer item.
     */
    override fun totalStockRefillCount(stockRefillCount: Long) {
        gallery = MenuItemCompat.getActionView(navigationView
            .menu
            .findItem(R.id.nav_stock_refill)) as TextView
        val menuUdpateCount = stockRefillCount
        if (menuUdpateCount > 0) {
            gallery.gravity = Gravity.CENTER_VERTICAL
            gallery.setTypeface(null, Typeface.BOLD)
            gallery.setTextColor(resources.getColor(R.color.colorAccent))
            gallery.text = menuUdpateCount.toString()
        } else {
            gallery.setTextColor(resources.getColor(R.color.transparent))
        }
    }
    /**
     * The failure icon is shown only when notification registration reported false.
     */
    override fun notificationRegistrationResponse(status: Boolean) {
        notificationFailureIcon.showVisibility(!status)
    }
    /**
     * A locked drawer stays closed and cannot be opened by swiping; show = true unlocks it.
     */
    override fun toggleNavDrawer(show: Boolean) {
        drawer.setDrawerLockMode(if(show) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
    /**
     * Each resume re-highlights the parcel item, resets the title to the default and hides the
     * subtext, then asks the view model to check the GRN license again.
     */
    override fun onResume() {
        super.onResume()
        navigationView.setCheckedItem(R.id.nav_parcel)
        appNameViewText()
        viewModel.inputs.licenseInfo(Constants.GRN_LICENSE_CODE)
    }
    /**
     * Order matters here. The binding is inflated and set as content before appBarLayoutBinding is
     * assigned, and the toolbar becomes the support action bar before drawerToggle uses it. bind()
     * runs before any view-model input is sent, so all output subscriptions, including the one
     * that closes the ProgressDialog, are already active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParcelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBarLayoutBinding = binding.appBarLayout
        navigationView.setCheckedItem(R.id.nav_parcel)
        updateLastSyncTime(this.lastSyncTime)
        appBarLayoutBinding.appNameView.text = getString(R.string.parcel)
        showOrHideScanModeToggleButton(false)
        setSupportActionBar(appBarLayoutBinding.toolbar)
        drawerToggle()
        bind()
        // Device registration happens only when the license is valid, the feature is not yet
        // mapped to this device, and the device is online; every other case lands directly. For
        // example, a valid license on an unmapped device while offline goes straight to
        // startLandingFragment.
        if (Utils.isLicenseNotExpired(Constants.GRN_LICENSE_CODE)) {
            if (!Utils.isFeatureDeviceMapped(Constants.GRN_LICENSE_CODE) && Utils.checkInternetConnection()) {
                ProgressDialog.show(this)
                viewModel.inputs.registerDevice(Constants.GRN_LICENSE_CODE)
            } else {
                startLandingFragment()
            }
        } else {
            startLandingFragment()
        }
        // Called on every creation; the KEEP policy below means an existing schedule is left
        // untouched.
        createParcelSyncWorkManager()
    }
    /**
     * Unique periodic work named PARCEL_DATA_SYNC: with ExistingPeriodicWorkPolicy.KEEP, a second
     * enqueue with the same name does not replace or restart work already scheduled.
     */
    private fun createParcelSyncWorkManager() {
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(
            Constants.PARCEL_DATA_SYNC, ExistingPeriodicWorkPolicy.KEEP,
            Utils.createParcelSendDataTask()
        )
    }
    //Sets username on nav header
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Beyond the header update, each menu preparation also asks the view model for the
        // selected store and license info.
        setUserName()
        viewModel.inputs.getSelectedStoreAndLicenseInfo(Constants.GRN_LICENSE_CODE)
        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * Builds the drawer toggle. Opening the drawer hides the soft keyboard and refreshes the last
     * sync time; closing it re-checks the GRN module sync status stored in preferences.
     */
    private fun drawerToggle() {
        toggle = ActionBarDrawerToggle(
            this, drawer, appBarLayoutBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        toggle = object : ActionBarDrawerToggle(this, drawer, appBarLayoutBinding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            override fun onDrawerOpened(drawerView: View) {
                val imm: InputMethodManager = this@ParcelActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this@ParcelActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                updateLastSyncTime(lastSyncTime)
                super.onDrawerOpened(drawerView)
            }
            override fun onDrawerClosed(drawerView: View) {
                val moduleName = Constants.SYNC_MODULE_GRN
                // When nothing is stored under SYNC_MODULE_GRN, the completed status is used as
                // the default.
                val moduleStatus = Utils.sharedPreferences().getString(Constants.SYNC_MODULE_GRN, Constants.STATUS_COMPLETED)!!
                checkModuleSyncPending(moduleName, moduleStatus)
                super.onDrawerClosed(drawerView)
            }
        }
        // Registers the toggle for drawer events, and syncState aligns the toolbar icon with the
        // drawer's current open or closed state.
        drawer.setDrawerListener(toggle)
        toggle.syncState()
    }
    override fun bind() {
        super.bind()
        viewModel.outputs.let {
            // The pending duplicate-invoice count drives the duplicate icon and its counter on the
            // main thread.
            it.pendingDuplicateInvoiceHeader()
                    .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showHideDuplicateParcelIcon(it)
                    }
            it.duplicateParcelHeader()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // The emitted headers are copied into an ArrayList before being passed with
                    // the second value to the list fragment factory; startFragment reuses an open
                    // list fragment instead.
                    val parcelHeaderList = arrayListOf<ParcelHeader>()
                    parcelHeaderList.addAll(it.first)
                    startFragment( { ParcelDuplicateInvoiceListFragment.newInstance(parcelHeaderList, it.second)},
                                    { currentFragment ->  currentFragment is ParcelDuplicateInvoiceListFragment})
                }
            // map {} turns each click into Unit; a tap on the sync layout starts a manual sync.
            RxView.clicks(syncLayout).map{}.bindToLifecycle(this).subscribe {
                startManualSync()
            }
            // A long press on the cart reads, from Realm, the detail count of the first parcel
            // header whose status is in progress, then shows it in a toast.
            RxView.longClicks(appBarLayoutBinding.parcelCart).map {}.bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    var count = 0
                    Utils.realmDefaultInstance {
                       count = it.where(ParcelHeader::class.java).equalTo("status", Constants.STATUS_IN_PROGRESS)
                              .findFirst()!!.parcelAndPurchaseAckDetails.size
                    }
                Toast.makeText(this, "$count parcel acknowledgement pending", Toast.LENGTH_SHORT).show()
            }

            // When online, tapping the sync-failure button re-runs the sync and dismisses any
            // offline snackbar; when offline, it shows a new snackbar and keeps it for later
            // dismissal.
            RxView.clicks(appBarLayoutBinding.syncFailureIconButton).map { }.bindToLifecycle(this).subscribe {
                if (Utils.checkInternetConnection())  {
                    executeReSync()
                    snackBarOpened?.dismiss()
                }
                else
                { snackBarOpened = Utils.simpleSnackbar(binding.parcelCoordinatorLayout, R.string.internet_notConnected) }
            }

            // Closes the progress dialog, for example the one opened for device registration,
            // starts an instant item sync, then shows the landing screen.
            it.startLandingFragment().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                ProgressDialog.close()
                viewModel.inputs.performInstantItemSync()
                startLandingFragment()
            }
            // Statuses pass the filter only once the common module reports completed. The GRN
            // status is then stored under SYNC_MODULE_GRN, which the drawer-close handler reads
            // back, and is checked at once.
            it.getModuleWiseSyncStatus().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .filter { Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_COMMON) == Constants.STATUS_COMPLETED }
                .subscribe{
                    val moduleStatus = Utils.getModuleSyncStatus(it, Constants.SYNC_MODULE_GRN)
                    Utils.setSharedPrefStr(Constants.SYNC_MODULE_GRN, moduleStatus)
                    checkModuleSyncPending(Constants.SYNC_MODULE_GRN, moduleStatus)
                }
        }
    }
    /**
     * Opens the cart for the given parcel id, or returns to the cart fragment if one is already
     * held.
     */
    override fun startCartFragment(grnParcelId: String) {
        startFragment(
            fragment = { PurchaseAcknowledgementCartFragment.newInstance(grnParcelId) },
            predicate = { currentFragment -> currentFragment is PurchaseAcknowledgementCartFragment })
    }

    /**
     * Shown only when duplicateCount > 0; the counter text is updated in every case.
     */
    private fun showHideDuplicateParcelIcon(duplicateCount : Int) {
        appBarLayoutBinding.invoiceNumberDuplicateLayout.showVisibility(duplicateCount > 0)
        appBarLayoutBinding.invoiceDuplicateCount.text = duplicateCount.toString()
    }

    override fun startParcel() {
        startLandingFragment()
    }
    /**
     * Blank values fall back to defaults: an empty subTextValue shows the add-transporter-details
     * text, and an empty appNameText shows the parcel ack title. The drawer item at
     * MENU_INDEX_PARCEL is checked by position, not by id.
     */
    override fun updateAppNameViewText(subTextVisibility: Int,
                                       subTextValue: String,
                                       appNameText: String,
                                       infoIconVisibility: Boolean){
        subTextView.text = if (subTextValue.isNullOrBlank()) getString(R.string.add_transporter_details) else subTextValue
        appBarLayoutBinding.appNameView.text = if (appNameText.isNullOrBlank()) getString(R.string.parcel_ack) else appNameText
        appBarLayoutBinding.subTextInfoIcon.visibility = if (infoIconVisibility) View.VISIBLE else View.GONE
        subTextView.visibility = subTextVisibility
        navigationView.menu.getItem(Constants.MENU_INDEX_PARCEL).isChecked = true
       }
    override fun subTextVisibility(show: Boolean) {
        //do nothing
    }
    /**
     * Both the parcel ack version support and a valid, registered GRN license are needed to land
     * on a feature screen; failing either shows the expiry screen for the current feature name.
     * The bundle always starts with cart view set to false. Only a stored feature equal to
     * PURCHASE_ACKNOWLEDGEMENT_FEATURE opens purchase acknowledgement; any other stored value
     * opens parcel entry.
     */
    override fun startLandingFragment(fromScreen: String){
        if(Utils.isVersionSupported(Constants.PARCEL_ACK_VERSION_TAG) && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE)) {
            val bundle = Bundle()
            bundle.putBoolean(Constants.PARCEL_IS_CART_VIEW, false)
            if(Utils.sharedPreferences().getString(Constants.SELECTED_PARCEL_FEATURE,"") == Constants.PURCHASE_ACKNOWLEDGEMENT_FEATURE) {
                startPurchaseAcknowledgmentFlow(bundle)
            }
            else {
                startParcelEntryFlow(bundle)
            }
        }
        else{
            startFragment({ExpiryFragment.newInstance(Constants.GRN_LICENSE_CODE, getSelectedFeatureName())}, { currentFragment ->  currentFragment is ExpiryFragment} )
        }
    }

    /**
     * Picks the label used by the expiry screen from Utils.isParcelEntryFeature.
     */
    private fun getSelectedFeatureName(): String {
        return if(Utils.isParcelEntryFeature()) Constants.PARCEL_ENTRY else Constants.PURCHASE_ACK
    }

    fun startPurchaseAcknowledgmentFlow(bundle: Bundle) {
        startFragment({PurchaseAcknowledgementHomeFragment.newInstance(bundle)},{ currentFragments ->  currentFragments is PurchaseAcknowledgementHomeFragment})
    }

    fun startParcelEntryFlow(bundle: Bundle) {
        startFragment({ParcelEntryHomeFragment.newInstance(bundle)},{currentFragments ->  currentFragments is ParcelEntryHomeFragment})
    }

    /**
     * The fragment is passed as a factory, so it is built only when no held fragment matches the
     * predicate. A new fragment replaces the content without a back stack entry, and
     * executePendingTransactions applies it at once.
     */
    fun startFragment(fragment:() -> Fragment, predicate: (Fragment) -> Boolean) {
        if(!isFragmentOpen(predicate)) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_main,fragment())
                .commit()
            supportFragmentManager.executePendingTransactions()
        }
        else {
          // When a matching fragment is already held, no new one is created. Back stack entries
          // are popped while any remain and the first fragment in the manager's list does not yet
          // match the predicate. With an empty back stack nothing changes.
          while (supportFragmentManager.backStackEntryCount > 0  && !predicate(supportFragmentManager.fragments[0]))
          { supportFragmentManager.popBackStackImmediate() }
        }
    }

    /**
     * True when any fragment currently held by the support fragment manager matches the check.
     */
    private fun isFragmentOpen(doesExistCheck:(item: Fragment) -> Boolean): Boolean {
       return supportFragmentManager.fragments.any(doesExistCheck)
    }

    /**
     * Sets which drawer items are visible. Most items follow Utils.menuVisibility with their menu
     * key, while SP verify and OSE use their own checks. Item creation and reprint are only ever
     * made visible, and only for the professional license type; for other license types they keep
     * their current visibility. The parcel item's title is handled by Utils.handleParcelMenuName.
     */
    override fun setUserName(){

        val parcelNavigationView = findViewById<NavigationView>(R.id.nav_view_parcel)!!
        val navView: Menu = parcelNavigationView.menu
        val home: MenuItem = navView.findItem(R.id.nav_home)
        val GRN: MenuItem =  navView.findItem(R.id.nav_grn)
        val createItem: MenuItem =  navView.findItem(R.id.nav_item_creation)
        val stockPick: MenuItem =  navView.findItem(R.id.nav_stock_pick)
        val parcel: MenuItem = navView.findItem(R.id.nav_parcel)
        val stockRefill: MenuItem = navView.findItem(R.id.nav_stock_refill)
        val reprint: MenuItem = navView.findItem(R.id.reprint)
        val sellingPriceVerification: MenuItem = navView.findItem(R.id.nav_sp_verify)
        val oseMainActivity: MenuItem = navView.findItem(R.id.nav_ose)
        val purchaseOrderActivity: MenuItem = navView.findItem(R.id.nav_purchase_order)
        Utils.handleParcelMenuName(parcel)
        home.isVisible = Utils.menuVisibility(listOf(Constants.MENU_HOME))
        GRN.isVisible = Utils.menuVisibility(listOf(Constants.MENU_GRN))
        stockPick.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
        parcel.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PARCEL_ACK))
        stockRefill.isVisible = Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))
        sellingPriceVerification.isVisible = Utils.isSellingPriceVerifyMenuMappedAndConfigEnabled()
        oseMainActivity.isVisible = Utils.checkOSEMenuVisible()
        purchaseOrderActivity.isVisible = Utils.menuVisibility(listOf(Constants.MENU_PURCHASE_ORDER))
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            createItem.isVisible = true
            reprint.isVisible = true
        }
    }

    /**
     * Resets the title, defaulting to the parcel string, hides the subtext and re-checks the
     * parcel drawer item by index.
     */
    fun appNameViewText(appBarName: String = getString(R.string.parcel)) {
        appBarLayoutBinding.appNameView?.text = appBarName
        subTextView?.visibility = View.GONE
        navigationView.menu.getItem(Constants.MENU_INDEX_PARCEL).isChecked = true
    }

    /**
     * Hides the up arrow and rebuilds the drawer toggle, so the toolbar's drawer icon and its
     * handling come back after showBackButton.
     */
    override fun showNavButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        drawerToggle()
    }

    /**
     * Shows the up arrow and routes toolbar navigation clicks to onBackPressed, so the toolbar
     * button behaves like the system back.
     */
    override fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        appBarLayoutBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Clicks on the title area and on the subtext info icon are merged into one Unit stream.
     */
    override fun locationClicks(): Observable<Unit> = Observable.merge(RxView.clicks(appBarLayoutBinding.appNameLayout).map{}, RxView.clicks(appBarLayoutBinding.subTextInfoIcon).map{})

    /**
     * Back is handled in order. An open drawer is closed first. Otherwise, every visible fragment
     * that implements IBackPressHandlerFragment gets onBackPress. If there is none, About or
     * Settings returns to the landing screen, and anything else pops one back stack entry. With an
     * empty back stack nothing happens, because super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        val drawer = this.findViewById<View>(R.id.parcel_drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
        else {
            val backPressedFragments = supportFragmentManager.fragments
                .filter { it is IBackPressHandlerFragment && it.isVisible }
                .map { it as IBackPressHandlerFragment }

            if (backPressedFragments.isEmpty()) {
                when (supportFragmentManager.findFragmentById(R.id.content_main)) {
                    is AboutFragment -> {
                        startLandingFragment()
                        return
                    }
                    is SettingsFragment ->  {
                        startLandingFragment()
                        return
                    }
                    else -> {}
                }

                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
                return
            } else {
                backPressedFragments.forEach {
                    it.onBackPress()
                }
                return
            }
        }
    }
    /**
     * Watches whether a hardware keyboard is attached, which is how the external scanner appears.
     * HARDKEYBOARDHIDDEN_YES switches to camera scanning and unchecks the toggle;
     * HARDKEYBOARDHIDDEN_NO switches to the external scanner and checks it. Any other value, such
     * as undefined, changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(resources.configuration?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(this, getString(R.string.key_scanner_disconnected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_CAMERA);
            scanModeToggle.isChecked = false
        }
        else if(resources.configuration?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(this, getString(R.string.key_scanner_connected), Toast.LENGTH_LONG).show()
            StockManagementApplication.setScanninMode(Constants.SCANNING_MODE_EXTERNAL_SCANNER);
            scanModeToggle.isChecked = true
        }
    }
    override fun showOrHideScanModeToggleButton(show: Boolean) {
        scanModeToggle.showVisibility(show)
    }
    /**
     * The stock-take-cycle-not-found error code is never shown here; every other smart error opens
     * the dialog.
     */
    override fun showSmartErrorMessage(error: SmartErrorObject) {
        if(error.smartErrorCode != Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE) {
            SmartErrorDialog.show(this, error, sedButtonAction = logout())
        }
    }
}
