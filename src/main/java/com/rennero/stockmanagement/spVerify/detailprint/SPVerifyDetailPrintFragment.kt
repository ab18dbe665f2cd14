/*
 * Shows a scanned item's selling-price details for verification, lets the user pick one
 * verification status, add remarks and print a price tag, then posts the result. onCreate reads
 * the item from the fragment arguments into a single SPVerifyPrintData record that every later
 * step fills in and reads. onViewCreated asks the view model for the conversion type and net
 * selling price, and that emission fills the layout and adds the status chips. Print turns the
 * shared record into a map for an HTML template, while Done or back posts the record only once a
 * status chip is chosen, and a post result returns to the landing fragment. If the screen stops or
 * its view is destroyed before posting, a flag-guarded reload reopens the same item.
 */
package com.rennero.stockmanagement.spVerify.detailprint

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.SpVerifyDetailPrintLayoutBinding
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.AVAILABLE_STOCK
import com.rennero.stockmanagement.util.Constants.DATE_FORMAT_DAY_FIRST_HYPHEN
import com.rennero.stockmanagement.util.Constants.ITEM_CODE
import com.rennero.stockmanagement.util.Constants.ITEM_NAME_KEY
import com.rennero.stockmanagement.util.Constants.SCANNED_EANCODE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_CURRENCY_SYMBOL
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_LOGO_PATH_URL
import com.rennero.stockmanagement.util.Constants.SP_VERIFY
import com.rennero.stockmanagement.util.Constants.SP_VERIFY_DETAIL_PRINT
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalFormat
import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SPVerifyDetailPrintFragment : Hilt_SPVerifyDetailPrintFragment<SPDetailPrintViewModel>(),
    IBackPressHandlerFragment {
    /**
     * Assigned in onCreateView; being lateinit, any read before inflation throws.
     */
    lateinit var binding: SpVerifyDetailPrintLayoutBinding

    /**
     * Set only when a post is requested with a status chosen; once true, onStop and onDestroyView
     * no longer reopen the screen.
     */
    private var doneButtonClicked = false

    /**
     * Stops onStop and onDestroyView from both reopening the screen in one cycle; onStart resets
     * it.
     */
    private var detailScreenReloaded = false

    @Inject
    override lateinit var viewModel: SPDetailPrintViewModel
    /**
     * One record shared by the layout, the print map, the remarks dialog and the post, so each
     * step sees the others' changes.
     */
    private val spVerifyPrintData = SPVerifyPrintData()
    /**
     * Index of the chosen chip in statusChipGroup, equal to its StatusType ordinal because each
     * chip is added at that index; -1 means none chosen, which blocks posting.
     */
    private var selectedStatusChip = -1

    override fun bind() {
        // Each emission pairs the UOM conversion type (first) with the net selling price (second)
        // and redraws the layout.
        viewModel.outputs.conversionTypeAndNetSP.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSPDetailPrintLayout(it)
            }
        RxView.clicks(binding.printButton).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The printed flag stays on the shared record, so the later post carries it.
                spVerifyPrintData.printed = true
                StockManagementApplication.printerController(
                    binding.printButton,
                    buildPrintDetails(),
                    "printResources/spVerifyPrintDetails.html"
                )
            }

        // Done goes through the back-press path, so it posts only when a status chip is selected.
        RxView.clicks(binding.doneButton).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPress() }

        // A post result opens the landing fragment through the host SPVerifyActivity, guarded by
        // Utils.checkFragmentInActivity.
        viewModel.outputs.spVerifyPostResult().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    (activity as SPVerifyActivity).startLandingFragment()
                }, Constants.SP_VERIFY)
            }
        val remarksButtonClick = RxView.clicks(binding.remarksButton).map { }
        val addRemarksClick = RxView.clicks(binding.addRemarks).map { }
        // The icon button and the remarks text open the same dialog.
        Observable.merge(remarksButtonClick, addRemarksClick)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showRemarksDialog()
            }
    }

    /**
     * Maps a StatusType ordinal to the selected chip's colour and icon: CORRECT is green with
     * ic_done_asset, INCORRECT is red with the printer library's ic_incorrect, NO_PRICE_TAG is
     * blue with ic_no_price_tag, and any other value falls back to grey with ic_done_asset.
     */
    private fun getChipBgColorAndIcon(statusType: Int): Pair<ColorStateList, Drawable> {
        return if (statusType == StatusType.CORRECT.ordinal) {
            Pair(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.active_green
                    )
                ),
                resources.getDrawable(R.drawable.ic_done_asset)
            )
        } else if (statusType == StatusType.INCORRECT.ordinal) {
            Pair(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                ),
                resources.getDrawable(com.rennero.sellquick.printerlibrary.R.drawable.ic_incorrect)
            )
        } else if (statusType == StatusType.NO_PRICE_TAG.ordinal) {
            Pair(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.no_price_tag_blue
                    )
                ),
                resources.getDrawable(R.drawable.ic_no_price_tag)
            )
        } else {
            Pair(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shadowGrey
                    )
                ),
                resources.getDrawable(R.drawable.ic_done_asset)
            )
        }
    }

    /**
     * Adds one chip per StatusType in enum order, so a chip's index equals its ordinal. Chips
     * start grey with no icon, and underscores become spaces, e.g. NO_PRICE_TAG shows "NO PRICE
     * TAG".
     */
    private fun addStatusChips() {
        StatusType.values().forEach { statusType ->
            val chip = Chip(binding.statusChipGroup.context)
            chip.text = statusType.name.replace("_", " ")
            chip.textSize = 12f
            chip.setWidth(3)
            chip.gravity = Gravity.CENTER
            chip.isChipIconVisible = false
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.setTextColor(resources.getColor(R.color.black))
            chip.chipBackgroundColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shadowGrey
                    )
                )
            binding.statusChipGroup.addView(chip, statusType.ordinal)
            chip.setOnClickListener {
                // Turns the previously chosen chip back to grey without an icon before
                // highlighting the tapped one, so at most one chip looks selected.
                if (selectedStatusChip != -1) {
                    (binding.statusChipGroup[selectedStatusChip] as Chip).apply {
                        chipBackgroundColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.shadowGrey
                                )
                            )
                        isChipIconVisible = false
                    }
                }
                selectedStatusChip = statusType.ordinal
                // Stores the display label, e.g. "NO PRICE TAG", rather than the enum name.
                spVerifyPrintData.status = statusType.name.replace("_", " ")
                val bgColorAndIcon = getChipBgColorAndIcon(statusType.ordinal)
                chip.apply {
                    chipBackgroundColor = bgColorAndIcon.first
                    chipIcon = bgColorAndIcon.second
                    isChipIconVisible = true
                }
            }
        }
    }

    /**
     * Builds the key-value map for the HTML print template. imagePath is added only when a
     * non-blank logo path is stored, and the currency falls back to "Rs." when none is saved.
     */
    private fun buildPrintDetails(): MutableMap<String, Any> {
        val printContent = HashMap<String, Any>()
        val imagePath = Utils.sharedPreferences().getString(SHARED_PREF_LOGO_PATH_URL, "")
        if (!imagePath.isNullOrBlank()) {
            printContent["imagePath"] = imagePath
        }
        printContent["itemCode"] = spVerifyPrintData.itemCode
        printContent["itemName"] = spVerifyPrintData.itemName
        printContent["currencySymbol"] =
            Utils.sharedPreferences().getString(
                SHARED_PREF_CURRENCY_SYMBOL,
                "Rs."
            )!!

        // Joins the price formatted by toDecimalFormat(2) with the UOM after a slash, e.g.
        // "<price>/PCS" for a UOM of PCS.
        printContent["sellingRate"] =
            "${spVerifyPrintData.sellingPrice.toDecimalFormat(2)}/${spVerifyPrintData.uom}"
        // The date is taken when printing, not when the item was scanned, and uses the default
        // locale.
        printContent["date"] =
            SimpleDateFormat(DATE_FORMAT_DAY_FIRST_HYPHEN).format(Date())
        return printContent
    }

    private fun showRemarksDialog() {
        // The callback stores the edited remarks first, and the button label is then chosen from
        // the stored value.
        Utils.showRemarksEditMenu(requireContext(), spVerifyPrintData.remarks,true) {
            spVerifyPrintData.remarks = it
            if (spVerifyPrintData.remarks.isNotEmpty()) {
                // Remarks longer than nine characters are cut to their first nine and followed by
                // "...", e.g. "damaged box" (11 characters) becomes "damaged b..." inside the
                // remarks_text format.
                val remarksText = if (spVerifyPrintData.remarks.length > 9) {
                    "${
                        resources.getString(R.string.remarks_text).format(
                            spVerifyPrintData.remarks.substring(
                                0,
                                9
                            )
                        )
                    }..."
                } else {
                    resources.getString(R.string.remarks_text)
                        .format(spVerifyPrintData.remarks)
                }
                handleRemarksTextAndBg(
                    resources.getDrawable(R.drawable.ic_pen),
                    remarksText
                )
            } else {
                // Empty remarks bring back the add icon and the add_remarks label.
                handleRemarksTextAndBg(
                    resources.getDrawable(R.drawable.ic_add),
                    resources.getString(R.string.add_remarks)
                )
            }
        }
    }

    private fun handleRemarksTextAndBg(drawable: Drawable, remarksText: String) {
        binding.remarksButton.background = drawable
        binding.addRemarks.text = remarksText
    }

    @SuppressLint("SetTextI18n")
    private fun updateSPDetailPrintLayout(convTypeAndSP: Pair<String, Double>) {
        // The scanned-code label and value are hidden when no EAN code was passed.
        binding.scannedCode.showVisibility(spVerifyPrintData.eancode.isNotEmpty())
        binding.scannedCodeText.showVisibility(spVerifyPrintData.eancode.isNotEmpty())
        binding.productName.text = spVerifyPrintData.itemName
        binding.itemCountLabel.text = getString(
            R.string.item_codes,
            spVerifyPrintData.itemCode.toString()
        )
        binding.scannedCode.text = spVerifyPrintData.eancode
        binding.conversionType.text = if (convTypeAndSP.first.isNotEmpty()) convTypeAndSP.first
        else {
            getString(R.string.uom_not_mapped)
        }
        // The net price shows the application currency symbol followed by the Double's plain
        // string form, not the two-decimal format used for printing.
        binding.netSellingPrice.text = "${StockManagementApplication.currencySymbol.value}${convTypeAndSP.second}"
        binding.availableStock.text = getString(
            R.string.available_stock,
            spVerifyPrintData.availableStock
        )
        spVerifyPrintData.apply {
            sellingPrice = convTypeAndSP.second
            uom = convTypeAndSP.first
        }
        // Chips are added only here, so none appear until the price pair is emitted.
        addStatusChips()
    }

    /**
     * requireArguments throws when no bundle was set. A missing ITEM_CODE reads as 0, and missing
     * strings read as empty. These keys must match the ones reloadDetailScreen writes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spVerifyPrintData.apply {
            itemCode = requireArguments().getLong(ITEM_CODE)
            itemName = requireArguments().getString(ITEM_NAME_KEY, "")
            eancode = requireArguments().getString(SCANNED_EANCODE, "")
            availableStock = requireArguments().getString(AVAILABLE_STOCK, "")
        }
        // Records this screen with analytics when the fragment is hosted by SPVerifyActivity.
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).fireBaseAnalytics?.setCurrentScreen(
                activity as Activity, SP_VERIFY, "SP_VERIFY_DETAIL_PRINT_SCREEN"
            )
        }, SP_VERIFY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpVerifyDetailPrintLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
    }

    /**
     * Hides the scan toggle and shows the nav bar, then requests the conversion type and net rate
     * for the EAN code and item code; the answer arrives through conversionTypeAndNetSP in bind.
     */
    private fun setUpLayout() {
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).hideScanToggleAndShowNavBar()
        }, SP_VERIFY)
        viewModel.inputs.getConversionTypeAndNetSellingRate(
            spVerifyPrintData.eancode,
            spVerifyPrintData.itemCode
        )
    }

    /**
     * With no status chosen, an alert asks for one and nothing is posted. doneButtonClicked is set
     * before posting, so leaving afterwards does not reopen the screen.
     */
    override fun onBackPress() {
        if (selectedStatusChip != -1) {
            doneButtonClicked = true
            postSPVerifyPrintData()
        } else {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.choose_any_status)
                )
            )
        }
    }

    private fun postSPVerifyPrintData() {
        viewModel.inputs.postSPVerifyPrintData(spVerifyPrintData)
    }

    /**
     * Clears the reload guard each time the fragment starts again, so a later stop can reload once
     * more.
     */
    override fun onStart() {
        super.onStart()
        detailScreenReloaded = false
    }

    // Leaving without posting a status reopens the detail screen for the same item
    override fun onStop() {
        super.onStop()
        if (!doneButtonClicked) {
            reloadDetailScreen()
        }
    }

    /**
     * Covers the case where the view is destroyed without an earlier reload from onStop; the guard
     * stops a second reopen if onStop already reloaded.
     */
    override fun onDestroyView() {
        if (!doneButtonClicked) {
            reloadDetailScreen()
        }
        super.onDestroyView()
    }

    /**
     * Rebuilds the argument bundle that onCreate reads and asks SPVerifyActivity to open itself
     * again on SP_VERIFY_DETAIL_PRINT with it. Repeated calls before the next onStart do nothing.
     */
    private fun reloadDetailScreen() {
        if (detailScreenReloaded) return
        detailScreenReloaded = true
        val bundle = Bundle().apply {
            putLong(ITEM_CODE, spVerifyPrintData.itemCode)
            putString(ITEM_NAME_KEY, spVerifyPrintData.itemName)
            putString(SCANNED_EANCODE, spVerifyPrintData.eancode)
            putString(AVAILABLE_STOCK, spVerifyPrintData.availableStock)
        }
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).moveToNextActivity(
                requireActivity(),
                SPVerifyActivity::class.java,
                true,
                SP_VERIFY_DETAIL_PRINT,
                bundle
            )
        }, SP_VERIFY)
    }

    companion object {
        /**
         * The bundle must carry ITEM_CODE, ITEM_NAME_KEY, SCANNED_EANCODE and AVAILABLE_STOCK, as
         * read in onCreate.
         */
        fun newInstance(bundle: Bundle): SPVerifyDetailPrintFragment =
            SPVerifyDetailPrintFragment().apply { arguments = bundle }
    }

    /**
     * Order matters, because ordinals serve as chip indices and select the colours in
     * getChipBgColorAndIcon.
     */
    enum class StatusType {
        CORRECT,
        INCORRECT,
        NO_PRICE_TAG
    }
}
