/*
 * Shows a dialog about a license that is either still running or has run out, and picks one of two
 * layouts from the day count passed in the arguments. onCreate reads the license details and that
 * count before any view exists. onCreateView inflates the pending or expired layout from the
 * count, and onViewCreated then fills in texts and wires up the buttons. setContent fills the
 * header, content and info texts for the license code. Every later step branches on pendingCount,
 * so the fragment must be built with arguments, as newInstance does, because onCreate calls
 * requireArguments.
 */
package com.rennero.stockmanagement.licensehandler

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import rx.android.schedulers.AndroidSchedulers

class TrialLicenseStateFragment : RxDialogFragment() {

    private val licenseContent by bindView<TextView>(R.id.licenseContent)
    private val buyNow by bindView<Button>(R.id.buyNowButton)
    private val cancelButton by bindView<TextView>(R.id.cancelButton)
    private val closeButton by bindView<ImageView>(R.id.closeButton)
    private val liveImage by bindView<ImageView>(R.id.liveImage)
    private val trialImage by bindView<ImageView>(R.id.trialImage)
    private val info by bindView<TextView>(R.id.info)
    private val header by bindView<TextView>(R.id.header)
    private val content by bindView<TextView>(R.id.content)

    /**
     * These two views exist in only one of the layouts, so each is looked up only in the branch
     * that inflated it and stays null in the other branch.
     */
    private var trialDaysLeft: TextView? = null
    private var logoutButton: TextView? = null
    private var licenseInfo: LicensesInfo = LicensesInfo()
    private var pendingCount: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate. A missing parcel falls back to a default
        // LicensesInfo, and a missing count reads as 0 from getLong, which selects the expired
        // layout.
        licenseInfo = requireArguments().getParcelable(Constants.LICENSE_INFO_DETAILS) ?: LicensesInfo()
        pendingCount = requireArguments().getLong(Constants.EXPIRY_DAYS)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (pendingCount > 0) {
            inflater.inflate(R.layout.fragment_trial_license_pending, container, false)
        } else {
            inflater.inflate(R.layout.fragment_trial_license_expired, container, false)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any userType other than TRIAL is treated as a live license, so the live image replaces
        // the trial image.
        if (licenseInfo.userType != Constants.TRIAL) {
            trialImage.visibility = View.INVISIBLE
            liveImage.visibility = View.VISIBLE
        }
        if (pendingCount > 0) {
            trialDaysLeft = view.findViewById<TextView>(R.id.daysLeft)
            trialDaysLeft!!.text = pendingCount.toString()
            licenseContent.text = getString(if (licenseInfo.userType == Constants.TRIAL) R.string.trial_days else R.string.live_days)
            // The cancel label names the feature the user goes back to. Codes not listed here,
            // stock take among them, get the stock take label.
            cancelButton.text = when (licenseInfo.code) {
                Constants.GRN_LICENSE_CODE -> getString(R.string.continue_grn)
                Constants.STOCK_PICK_LICENSE_CODE -> getString(R.string.continue_stock_pick)
                Constants.STOCK_REFILL_LICENSE_CODE -> getString(R.string.continue_stock_refill)
                else -> getString(R.string.continue_stock_take)
            }
        } else {
            logoutButton = view.findViewById<TextView>(R.id.logoutButton)
            // The dialog is dismissed first, then the host is cast to MainActivity. logout()
            // returns a function, which is called here with Unit, so a host of another type makes
            // the cast throw.
            logoutButton!!.setOnClickListener {
                dismiss()
                with(activity as MainActivity<*>) { logout().invoke(Unit) }
            }
        }
        setContent()
        buyNow.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.buyInstockLink)))
        }

        // In the pending state, cancel only closes the dialog. In the expired state, it restarts
        // the host by finishing it and starting the same intent again.
        cancelButton.setOnClickListener {
            if (pendingCount > 0) dismiss() else {
                val intent = requireActivity().intent
                requireActivity().finish()
                startActivity(intent)
            }
        }

        // The close click comes from RxBinding and is bound to the fragment's lifecycle, so the
        // subscription ends with the fragment.
        closeButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { dismiss() }
    }

    private fun setContent() {
        // In the pending state, licenseContent was already set in onViewCreated, so only a count
        // of exactly zero replaces it with the expired text. For example, TRIAL with 0 days gives
        // trial_expired.
        if (pendingCount == 0L) licenseContent.text =
            getString(if (licenseInfo.userType == Constants.TRIAL) R.string.trial_expired else R.string.live_expired)
        // A code that matches none of these branches leaves the header, content and info texts as
        // the layout defines them.
        when (licenseInfo.code) {
            Constants.STOCK_TAKE_LICENSE_CODE -> setStockTakeContent()
            Constants.GRN_LICENSE_CODE -> setGRNContent()
            Constants.STOCK_PICK_LICENSE_CODE -> setStockPickContent()
            Constants.STOCK_REFILL_LICENSE_CODE -> setStockRefillContent()
        }
    }

    private fun setStockTakeContent() {
        header.text = getString(R.string.stock_take_license_header)
        content.text = getString(if (licenseInfo.userType == Constants.TRIAL) R.string.stock_take_license_content_trial else R.string.stock_take_license_content_live)
        // The info text depends on both license type and state. For example, TRIAL with 5 days
        // gives stock_take_trial, and a live license with 0 days falls to stock_take_live_expired.
        info.text = when {
            licenseInfo.userType == Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_take_trial)
            licenseInfo.userType != Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_take_live)
            licenseInfo.userType == Constants.TRIAL && pendingCount == 0L -> getString(R.string.stock_take_trial_expired)
            else -> getString(R.string.stock_take_live_expired)
        }
    }

    private fun setGRNContent() {
        header.text = getString(R.string.grn_license_header)
        content.text = getString(if (licenseInfo.userType == Constants.TRIAL) R.string.grn_license_content_trial else R.string.grn_license_content_live)
        // Same four-way choice as for stock take, using the GRN strings.
        info.text = when {
            licenseInfo.userType == Constants.TRIAL && pendingCount > 0 -> getString(R.string.grn_trial)
            licenseInfo.userType != Constants.TRIAL && pendingCount > 0 -> getString(R.string.grn_live)
            licenseInfo.userType == Constants.TRIAL && pendingCount == 0L -> getString(R.string.grn_trial_expired)
            else -> getString(R.string.grn_live_expired)
        }
    }

    private fun setStockPickContent() {
        header.text = getString(R.string.stock_pick_license_header)
        content.text = getString(if (licenseInfo.userType == Constants.TRIAL) R.string.stock_pick_license_content_trial else R.string.stock_pick_content_live)
        // Same four-way choice, using the stock pick strings.
        info.text = when {
            licenseInfo.userType == Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_pick_trial)
            licenseInfo.userType != Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_pick_live)
            licenseInfo.userType == Constants.TRIAL && pendingCount == 0L -> getString(R.string.stock_pick_trial_expired)
            else -> getString(R.string.stock_pick_live_expired)
        }
    }

    private fun setStockRefillContent() {
        header.text = getString(R.string.stock_refill_license_header)
        content.text = getString(if (licenseInfo.userType == Constants.TRIAL) R.string.stock_refill_license_content_trial else R.string.stock_refill_content_live)
        // Same four-way choice, using the stock refill strings.
        info.text = when {
            licenseInfo.userType == Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_refill_trial)
            licenseInfo.userType != Constants.TRIAL && pendingCount > 0 -> getString(R.string.stock_refill_live)
            licenseInfo.userType == Constants.TRIAL && pendingCount == 0L -> getString(R.string.stock_refill_trial_expired)
            else -> getString(R.string.stock_refill_live_expired)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is removed on the dialog's window before the view is attached. Touches
        // outside the dialog do not close it, so the user has to press one of its buttons.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        /**
         * The given bundle becomes the arguments that onCreate reads. It has to carry the license
         * details and the day count under the keys from Constants.
         */
        fun newInstance(bundle: Bundle): TrialLicenseStateFragment {
            val fragment = TrialLicenseStateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
