/*
 * Drives the store-picking screen, where the user chooses one of the account's stores or a demo
 * store, and then shows the confirmation sheet for it. onCreate shows a progress dialog, calls
 * bind() to subscribe to the view model, global error streams and widget clicks, and only then
 * asks the view model to load all stores. The loaded list is kept in `stores`, and list rows,
 * search and the suggestion sheet all mark selection on its items. Confirming either adds the demo
 * store or validates the marked store. The view model then emits the chosen store, which is saved
 * to preferences and shown in StoreConfirmationFragment.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.onboarding.DemoInfo
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.onboarding.ProductInfo
import com.rennero.stockmanagement.onboarding.StoreConfirmationFragment
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorDialog
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.queryTextChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StoreSelectionActivity : Hilt_StoreSelectionActivity<StoreSelectionViewModel>(), StoreSuggestionDialog.Delegate,
                               StoreInfoViewHolder.Delegate {


    companion object {
        fun newInstance(allFeatureAvailable: Boolean): StoreSelectionActivity {
            return StoreSelectionActivity()
        }
    }

    private val confirmStoreButton by bindView<Button>(R.id.confirmStoreButton)
    private val storeListView by bindView<ListView>(R.id.storeList)
    private val storeListCardView by bindView<CardView>(R.id.storeSelectionView)
    private val demoStoreCard by bindView<CardView>(R.id.demoStore)
    private val demoStoreName by bindView<TextView>(R.id.shopDetails)
    private val demoStore by bindView<TextView>(R.id.customerId)
    private val demoStoreSelected by bindView<RadioButton>(R.id.selected)
    private val appLogo by bindView<ImageView>(R.id.appLogo)
    private val searchBar by bindView<SearchView>(R.id.searchBar)
    /**
     * The list being shown and searched. showStoreList replaces it with a sorted copy, and the
     * demoStore output also replaces it. Selection is held in each item's `selected` flag, not in
     * the adapter.
     */
    private var stores: List<StoreInfo> = mutableListOf()
    /**
     * Assigned from the first product's demo data each time stores arrive. It is read when the
     * demo store is confirmed and when a demo welcome message is accepted.
     */
    private lateinit var demoInfo: DemoInfo

    @Inject
    override lateinit var viewModel: StoreSelectionViewModel

    /**
     * Every subscription is tied to the activity lifecycle. All but the instock-mode one are
     * observed on the main thread, because they touch views or dialogs.
     */
    override fun bind() {
        viewModel.outputs.stores().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            showStoreList(result.first)
            // Only the first product in the response is used, both for demo data and for the logo.
            val productInfo = result.second.productList[0]
            demoInfo = productInfo!!.demoUrl!!
            // The logo is chosen only when at least one store came back; otherwise the layout's
            // default image stays.
            if (result.first.isNotEmpty()) {
                setUpAppLogo(productInfo)
            }
        }

        // Listens to the app-wide error stream, but drops notification-registration failures.
        // Every other error closes the progress dialog and shows the error dialog.
        StockManagementApplication.smartErrors.asObservable().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).filter { smartErrorResponse ->
                smartErrorResponse.errorCode != Constants.NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE
            }.subscribe { smartErrorResponse ->
                ProgressDialog.close()
                SmartErrorDialog.show(this, smartErrorResponse, sedButtonAction = logout())
            }

        // Emitted by the view model after confirmSelectedStore, so the progress dialog shown
        // before confirming is closed here.
        viewModel.outputs.selectedStore().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { storeInfo ->
                ProgressDialog.close()
                storeConfirmationFragment(storeInfo)
            }

        // Errors equal to "closed" in any letter case are ignored. The rest go to showMessage.
        viewModel.errors.errors().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { error ->
            if (error != null && error.lowercase() != "closed") {
                showMessage(error)
            }
        }

        // With the demo radio checked, the view model adds the demo store and its result comes
        // back through demoStore() below. Otherwise the store marked in `stores` is validated
        // directly.
        confirmStoreButton.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (demoStoreSelected.isChecked) {
                    viewModel.inputs.addDemoStore(demoInfo)
                } else {
                    selectedStore()
                }
            }

        searchBar.queryTextChanges().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Case-insensitive substring match on customer id or shop name, re-sorted by
            // sortingOrder. For example, query "cab" matches a shop named "Crab Cabin". An empty
            // query matches every store. A new adapter is built on each change, but selection
            // survives because it lives on the StoreInfo items.
            val searchData = stores.filter { storeInfo ->
                (storeInfo.customerId.contains(it.toString(), true)) || (storeInfo.shopName.contains(
                    it.toString(), true
                ))
            }.sortedBy { it.sortingOrder }
            storeListView.adapter = StoreListAdapter(this, searchData, this)
        }

        // take(1) means only the first auth error seen while this screen is alive gets handled.
        StockManagementApplication.connectPlusAuthErrors.asObservable()
            .bindToLifecycle(this).take(1).observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError()).subscribe { error ->
                handleConnectplusAuthError(
                    error,
                    error.message ?: getString(R.string.key_device_registration_expired)
                )
            }

        // For every license type except professional, the full-sync status is preset from the
        // current instock mode: stock-pick mode gets its own status, and any other mode gets
        // in-progress.
        AppState.instockMode().bindToLifecycle(this).compose(Transformers.logAndSuppressError())
            .subscribe { instockMode: String? ->
                if (AppState.appLicenseTypeValue() != Constants.LICENSE_TYPE_PROFESSIONAl) {
                    if (instockMode == Constants.MENU_STOCKPICK) {
                        AppState.fullSyncStatus(Constants.SYNC_STOCK_PICK)
                    } else {
                        AppState.fullSyncStatus(Constants.STATUS_IN_PROGRESS)
                    }
                }
            }
        demoStoreSelected.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                selectDemoStore()
            }

        // Tapping the card behaves like tapping the radio button: it checks the radio and then
        // applies the same toggle.
        demoStoreCard.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
                demoStoreSelected.isChecked = true
                selectDemoStore()
            }

        // The returned list replaces `stores`, and selectedStore() then looks for the item marked
        // selected in that new list.
        viewModel.outputs.demoStore().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            stores = it
            selectedStore()
        }
    }

    private fun setUpAppLogo(productInfo: ProductInfo) {
        // Checked in order and the first match wins, so a restaurant-vertical store decides the
        // logo whatever the product is. If nothing matches, the logo is left unchanged.
        if (stores.any { storeInfo -> storeInfo.verticalType == Constants.RESTAURANT }) {
            appLogo.setImageResource(R.drawable.gosure_se)
        } else if ((productInfo.name == Constants.RPOS_6) || (productInfo.name == Constants.RPOS_7)) {
            appLogo.setImageResource(R.drawable.gosure_re)
        } else if (productInfo.name == Constants.DE) {
            appLogo.setImageResource(R.drawable.gosure_me)
        } else if (Constants.TRUE_POS_BASE_PRODUCT_LIST.contains(productInfo.name)) {
            appLogo.setImageResource(R.drawable.gosure_reoc)
        }
    }

    private fun selectDemoStore() {
        // The toggle runs only when the demo radio is now checked and the list has an adapter.
        if (demoStoreSelected.isChecked && (storeListView.adapter != null)) {
            val storeAdapter = storeListView.adapter as StoreListAdapter
            storeAdapter.toggleSelections()
            storeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only three error values trigger an action. For any other error, only the progress dialog is
     * closed.
     */
    private fun showMessage(error: String) {
        ProgressDialog.close()
        when (error) {
            Constants.SERVER_DATE_ERROR -> {
                Utils.changeSystemTime(
                    this,
                    getString(R.string.date_mismatch),
                    getString(R.string.date_mismatch_message),
                    getString(R.string.key_update_time)
                )
            }

            Constants.ERROR_DEVICE_COUNT_EXCEED -> {
                StockManagementApplication.smartErrors.onNext(
                    SmartErrorResponse.smartErrorResponseForError(
                        error
                    )
                )
            }

            Constants.LICENSE_EXPIRED -> {
                Utils.showAlert(
                    AlertOptions(
                        context = this,
                        message = getString(R.string.LICENSE_EXPIRED),
                        onCancel = { logout().invoke(Unit) }
                    )
                )
            }
        }
    }

    private fun storeConfirmationFragment(storeInfo: StoreInfo) {
        // If several custom licenses carry the stock-take code, the first one's user type is
        // stored.
        val stockTakeLicense =
            storeInfo.customLicenses.filter { customLicensesInfo -> customLicensesInfo.code == Constants.STOCK_TAKE_LICENSE_CODE }
        if (stockTakeLicense.isNotEmpty()) {
            Utils.setSharedPrefStr(Constants.STOCK_TAKE_APP_LICENSE_TYPE, stockTakeLicense[0].userType)
        }

        // Demo stores skip this. For other stores the end-of-day time is appended to
        // appExpiryDate, so the stored end is the last moment of that day. The parsed Date's
        // toString() is what gets saved.
        if (storeInfo.appLicenseType != Constants.USER_TYPE_DEMO) {
            Utils.setSecureSharedPreferences(
                Constants.LICENSE_END_DATE_RANGE, SimpleDateFormat(
                    Constants.LICENSE_END_DATE_RANGE_FORMAT, Locale.ENGLISH
                ).parse("${storeInfo.appExpiryDate} 23:59:59.000000").toString()
            )
        }

        // The scheduler host is derived from the customer id used as a subdomain. For example,
        // customer id "C1" gives "C1." followed by the fixed domain.
        Utils.setSecureSharedPreferences(
            Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS,
            String.format("%s.examplesoftconnect.example", storeInfo.customerId)
        )
        val bundle = Bundle()
        bundle.putParcelable(Constants.STORE_INFO_KEY, storeInfo)
        val launchFragment = StoreConfirmationFragment.newInstance(bundle)
        launchFragment.show(supportFragmentManager, "confirmation_fragment")
    }

    /**
     * The sorted copy goes into `stores`. An empty list hides the whole card instead of setting an
     * adapter.
     */
    private fun showStoreList(storeList: List<StoreInfo>) {
        stores = storeList.sortedBy { it.sortingOrder }
        if (storeList.isNotEmpty()) {
            storeListView.adapter = StoreListAdapter(this, stores, this)
        } else {
            storeListCardView.visibility = View.GONE
        }

        // The store whose customer id matches the last one saved in preferences is offered again
        // in the suggestion sheet.
        val selectedStore = storeList.firstOrNull {
            it.customerId == Utils.sharedPreferences()
                .getString(Constants.SHARED_PREF_LATEST_CUSTOMER_ID, "")!!
        }
        // A sheet the system restored with this screen already shows the store.
        selectedStore?.takeIf { Utils.checkDialogClosed(supportFragmentManager, this, "bottom_sheet") }?.let {
            val sheetFragment = StoreSuggestionDialog.newInstance(it, this)
            sheetFragment.show(supportFragmentManager, "bottom_sheet")
        }

        // Closes the progress dialog that onCreate opened, whether or not any stores came back.
        ProgressDialog.close()
    }

    /**
     * Called from the suggestion sheet. It marks the suggested store and then runs the same
     * validation as the confirm button.
     */
    override fun recentlySelectedStore(store: StoreInfo) {
        stores.firstOrNull { it.customerId == store.customerId }!!.selected = true
        selectedStore()
    }

    /**
     * Clears every flag before setting one, so at most one store is ever marked. first() throws if
     * the id is not in `stores`.
     */
    override fun setSelectedStore(storeInfo: StoreInfo) {
        stores.forEach { it.selected = false }
        stores.first { it.customerId == storeInfo.customerId }.selected = true
    }

    override fun unSelectDemoStore() {
        demoStoreSelected.isChecked = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress dialog stays open until showStoreList, an error or the selected-store
        // output closes it.
        ProgressDialog.show(this)
        // The layout must be set before bind(), because bind() touches the bound views.
        setContentView(R.layout.activity_store_selection)
        // Subscriptions are made before loadAllStores() is requested.
        bind()
        viewModel.inputs.loadAllStores()
        this.window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.darkOrange)
        setUpDemoInfo()
        // The flag is kept as the string "true" or "false". Once it is read as true, one
        // device-unregistered error is published and the flag is reset, so the error fires only
        // once.
        if (Utils.sharedPreferences().getString("allFeatureUnMapped", "false")!!
                .toBoolean()
        ) {
            StockManagementApplication.smartErrors.onNext(
                SmartErrorResponse.smartErrorResponseForError(
                    Constants.ERROR_DEVICE_UNREGISTERED
                )
            )
            Utils.setSharedPrefStr("allFeatureUnMapped", "false")
        }
    }

    private fun setUpDemoInfo() {
        demoStoreName.text = getString(R.string.connect_to_demo_store)
        demoStore.text = getString(R.string.experience_all_features)
    }

    private fun selectedStore() {
        // Takes the first store marked selected. With nothing marked, only a snackbar is shown.
        val selectedStore = stores.firstOrNull { it.selected }
        if (selectedStore == null) {
            Utils.simpleSnackbar(confirmStoreButton, R.string.key_store_select_validattion_msg)
        } else {
            // An expired license blocks selection. Its only button clears app data and
            // notifications, then starts registration in a new task that replaces the back stack,
            // and finishes this screen.
            if (selectedStore.isExpired) {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setTitle("LICENSE EXPIRED")
                dialogBuilder.setCancelable(false)
                dialogBuilder.setMessage("Your Examplesoft InStock license is expired. To continue using the app, renew the license by reaching us.")
                dialogBuilder.setPositiveButton("Ok") { _: DialogInterface, _: Int ->
                    Utils.clearAppData()
                    val intent = Intent(this, DeviceRegistrationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    Utils.clearAllNotifications(this)
                    this.startActivity(intent)
                    finish()
                }
                dialogBuilder.show()
            } else if (selectedStore.appLicenseType == Constants.USER_TYPE_DEMO && selectedStore.welcomeMessage != "") {
                // show popup with message
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setCancelable(false)
                dialogBuilder.setMessage(selectedStore.welcomeMessage)
                dialogBuilder.setPositiveButton(
                    "Ok"
                ) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.cancel()
                    ProgressDialog.show(this)
                    // The demo's name, location (null becomes empty) and customer id overwrite the
                    // store before it is saved.
                    selectedStore.shopName = demoInfo.shopName
                    selectedStore.shopLocation = demoInfo.shopLocation ?: ""
                    selectedStore.customerId = demoInfo.demoCustomerId
                    // copyToRealmOrUpdate inside a transaction inserts the object, or replaces the
                    // stored one that has the same primary key.
                    Utils.realmDefaultInstance { realm ->
                        realm.executeTransaction {
                            realm.copyToRealmOrUpdate(selectedStore)
                        }
                    }
                    viewModel.inputs.confirmSelectedStore(selectedStore)
                }
                dialogBuilder.show()
            } else {
                // Plain path: the progress dialog is shown and the view model confirms. The
                // selected-store output or an error then closes the dialog.
                ProgressDialog.show(this)
                viewModel.inputs.confirmSelectedStore(selectedStore)
            }
        }
    }
}
