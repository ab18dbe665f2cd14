/*
 * Shows the chosen store's name and location in a title-less dialog, then uses the user's menu
 * roles to pick which main screen to open when the done button is pressed. newInstance wraps a
 * bundle whose StoreInfo is read in onCreate, and onViewCreated fills the labels and wires the
 * button. On click, the dialog and progress dialog close and the first permitted activity is
 * chosen in a fixed order: home, GRN, stock pick, stock refill. The app state is set to OK in
 * shared preferences and an analytics event is logged with license user types, vertical and device
 * model. The activity then starts in a cleared task and the host activity finishes. If no role is
 * mapped, an error is pushed to the application's smart error stream instead.
 */
package com.rennero.stockmanagement.onboarding

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.google.firebase.analytics.FirebaseAnalytics
import com.trello.rxlifecycle.components.support.RxDialogFragment

class StoreConfirmationFragment : RxDialogFragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Starts as an empty StoreInfo so the field is never null; onCreate replaces it with the one
     * from the arguments.
     */
    private var storeInfo = StoreInfo()

    val confirmationPopupDoneButton : Button by bindView(R.id.confirmationPopupDoneButton)
    val confirmationShopLocation: TextView by bindView(R.id.confirmationShopLocation)
    val confirmationShopName: TextView by bindView(R.id.confirmationShopName)

    companion object {

        // The bundle should hold a StoreInfo under STORE_INFO_KEY; without it, onCreate falls back
        // to an empty StoreInfo.
        fun newInstance(bundle: Bundle): StoreConfirmationFragment {
            val fragment = StoreConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
        // A missing or null parcelable falls back to an empty StoreInfo, so later reads need no
        // null checks.
        storeInfo = requireArguments().getParcelable(Constants.STORE_INFO_KEY) ?: StoreInfo()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null location is shown as an empty label.
        confirmationShopLocation.text = storeInfo.shopLocation ?: ""
        confirmationShopName.text = storeInfo.shopName
        // Only professional licenses relabel the button; other license types keep the layout's
        // label.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl)
            confirmationPopupDoneButton.text = String.format(getString(R.string.select_location))
        confirmationPopupDoneButton.setOnClickListener {
            this@StoreConfirmationFragment.dismiss()
            ProgressDialog.close()
            val roleList = listOf(Constants.MENU_HOME, Constants.MENU_GRN, Constants.MENU_STOCKPICK, Constants.MENU_STOCK_REFILL)
            if (Utils.menuVisibility(roleList)) {
                // The first matching branch wins, so a user with both GRN and stock refill roles
                // lands on GRNMainActivity.
                val activity: Class<*>? = if (Utils.menuVisibility(listOf(Constants.MENU_HOME))) {
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK)
                    InstockMainActivity::class.java
                } else if (Utils.menuVisibility(listOf(Constants.MENU_GRN))) {
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK)
                    GRNMainActivity::class.java
                } else if (Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))) {
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK)
                    StockPickActivity::class.java
                } else if (Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL))) {
                    Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_OK)
                    StockRefillActivity::class.java
                } else {
                    throw IllegalStateException("Invalid state for app")
                }
                val intent = Intent(requireActivity(), activity)
                // The chosen activity becomes the root of a fresh task, so Back cannot return to
                // onboarding.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                val bundle = Utils.getFireBaseBundle()
                // Only the stock take, GRN and stock pick license codes are recorded, and other
                // codes are ignored. A later license with the same code overwrites the earlier
                // value.
                storeInfo.customLicenses.forEach {
                    when (it.code) {
                        Constants.STOCK_TAKE_LICENSE_CODE -> {
                            bundle.putString(Constants.STOCK_TAKE_LICENSE_FBA, it.userType)
                        }
                        Constants.GRN_LICENSE_CODE -> bundle.putString(Constants.GRN_LICENSE_FBA, it.userType)
                        Constants.STOCK_PICK_LICENSE_CODE -> bundle.putString(Constants.STOCK_PICK_LICENSE_FBA,
                                it.userType)
                    }
                }
                bundle.putString(Constants.VERTICAL_TYPE_FBA, storeInfo.verticalType)
                bundle.putString(Constants.USER_DEVICE_MODEL_FBA, Build.MANUFACTURER +  " " + Build.MODEL)
                firebaseAnalytics.logEvent(Constants.LOGGED_USER_DETAILS_FBA,bundle)

                startActivity(intent)
                // Finishes the host activity once the new screen has started.
                requireActivity().finish()
            } else {
                // The dialog has already been dismissed, so the error is the only response the
                // user sees.
                StockManagementApplication.smartErrors.onNext(SmartErrorResponse.smartErrorResponseForError(Constants.ERROR_ROLE_NOT_MAPPED))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar from the dialog window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
