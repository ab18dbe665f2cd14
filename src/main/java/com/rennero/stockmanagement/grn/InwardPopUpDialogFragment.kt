/*
 * Runs one dialog in one of four modes, chosen by dialogType: a list of scanned EAN codes, an
 * editor for serial barcodes, bag weight entry, or a read-only bag weight view. newInstance stores
 * the arguments, the host Delegate and the mode. onViewCreated then reads the bundle keys for that
 * mode, wires the clicks, sets the texts, builds the mode's layout and shows that mode's views.
 * The user's results go back to the host through Delegate. Adapter rows call back through the
 * AdapterUtils.InwardPopUpDialogDelegate overrides, which edit bagWeightDetailsList or barcodeList
 * in place and refresh the totals from them.
 */
package com.rennero.stockmanagement.grn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.GrnBagInventoryWeightEntryRowBinding
import com.rennero.stockmanagement.databinding.StandardDialogLayoutBinding
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants.BAG_WEIGHT_DETAILS
import com.rennero.stockmanagement.util.Constants.BAG_WEIGHT_ENTRY_DIALOG
import com.rennero.stockmanagement.util.Constants.BAG_WEIGHT_VIEW_DIALOG
import com.rennero.stockmanagement.util.Constants.CONVERSION_TYPE
import com.rennero.stockmanagement.util.Constants.INWARD_DETAILS
import com.rennero.stockmanagement.util.Constants.IS_COUNTING_SCREEN
import com.rennero.stockmanagement.util.Constants.OSE_SCANNED_EANCODE_DIALOG
import com.rennero.stockmanagement.util.Constants.SERIAL_BARCODES
import com.rennero.stockmanagement.util.Constants.SERIAL_EDIT_DIALOG
import com.rennero.stockmanagement.util.Constants.SHOW_REJECTED_QTY
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.deepCopy
import com.rennero.stockmanagement.util.isEmptyOrZero
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showView
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Also acts as the row callback for every adapter built here, since this is passed to each
 * AdapterUtils factory.
 */
class InwardPopUpDialogFragment : RxDialogFragment(), AdapterUtils.InwardPopUpDialogDelegate {

    /**
     * Ids of bag rows removed while their batchId was non-empty; they are sent to
     * Delegate.deleteBagRows only when the entry dialog is confirmed.
     */
    private val deletedRowIds = arrayListOf<String>()
    private var showRejectedQtyInput = false
    /**
     * Working list for both bag modes, replaced by the bundle copy in
     * fetchBundleForBagWeightEntryDialog. Rows, reset, fill-all and delete all change it, and
     * totals and counts are always computed from it.
     */
    private var bagWeightDetailsList = arrayListOf<GRNBagWeightDetails>()
    private lateinit var bagWeightEntryAdapter: GenericAdapter<GRNBagWeightDetails, GrnBagInventoryWeightEntryRowBinding, List<GRNBagWeightDetails>>
    private var isCountingScreen = false
    /**
     * serial1 as it was before the user edited it, so the delegate can still see the original
     * value after the fields are changed.
     */
    private var oldSerial1Barcode = ""
    /**
     * Built from deepCopy of the batch's scanned list. Quantity edits from rows land on these
     * elements, and this list is what Confirm sends to updateStockAgainstEancode.
     */
    private var barcodeList: ArrayList<OSEScannedEancode> = arrayListOf()
    private lateinit var dialogType: String
    private lateinit var delegate: Delegate
    private lateinit var oseBatchDetails: InwardDetails
    private lateinit var serialBarcodes: SerialBarcodes
    private lateinit var binding: StandardDialogLayoutBinding
    /**
     * Blank means no conversion-type filter: getConTypeFilteredBarcodeList then returns the whole
     * barcodeList.
     */
    private var convType = ""

    companion object {
        /**
         * The dialog must be created through this method, because delegate and dialogType are
         * lateinit and are assigned only here. The bundle must hold the keys that the fetch method
         * for dialogType reads.
         */
        fun newInstance(bundle: Bundle, delegate: Delegate, dialogType: String): InwardPopUpDialogFragment {
            return InwardPopUpDialogFragment().apply {
                setArguments(bundle)
                this.delegate = delegate
                this.dialogType = dialogType
            }
        }
    }

    private fun bind() {
        // Each click is mapped to Unit so the back and close streams share one type and can be
        // merged. Either button only dismisses, without notifying the delegate.
        Observable.merge(RxView.clicks(binding.backButton).map { }, RxView.clicks(binding.closeButton).map { })
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
        RxView.clicks(binding.scanButton).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The scan button's meaning depends on the mode, matching updateFooterButtonText:
                // resume scan, reset, or cancel (the serial editor falls into else and just
                // dismisses).
                when (dialogType) {
                    OSE_SCANNED_EANCODE_DIALOG -> {
                        delegate.startScanningFragment(oseBatchDetails)
                        dialog?.dismiss()
                    }

                    BAG_WEIGHT_ENTRY_DIALOG -> {
                        // Reset sets every bag weight to 0.0 but keeps the rows. The total is
                        // recomputed and the whole list redrawn, so every row shows zero again.
                        resetAllBagWeightDetails()
                        updateTotalQty()
                        binding.dialogList.adapter?.notifyDataSetChanged()
                    }
                    else -> dialog?.dismiss()
                }
            }
        RxView.clicks(binding.saveButton).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The bag view mode has no branch here, so Confirm only dismisses. Dismiss runs
                // after whichever branch ran, including a serial check that showed the
                // empty-barcode toast.
                when (dialogType) {
                    OSE_SCANNED_EANCODE_DIALOG -> delegate.updateStockAgainstEancode(barcodeList, oseBatchDetails)
                    SERIAL_EDIT_DIALOG -> validateAndUpdateSerialBarcode()
                    BAG_WEIGHT_ENTRY_DIALOG -> validateAndUpdateBagInventoryItemDetails()
                }
                dialog?.dismiss()
            }

        RxView.clicks(binding.addBagIcon).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Adds as many new default rows as the count typed. For example, with 2 rows and
                // "3" entered, the list holds 5 rows and the label shows 5 bags. The count field
                // is then cleared and fill-all is enabled once any rows exist.
                if (!isEmptyOrZero(binding.bagQuantity)) {
                    bagWeightDetailsList.addAll(getCreatedBagWeightDetails(binding.bagQuantity.text.toString().toInt()))
                    binding.bagText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size.toString())
                    binding.bagQuantity.setText("")
                    binding.fillAllQuantity.isEnabled = bagWeightDetailsList.size != 0
                    // The adapter is given the full list, not just the new rows.
                    bagWeightEntryAdapter.addItems(bagWeightDetailsList)
                } else {
                    Toast.makeText(requireContext(), getString(R.string.enter_bag_count), Toast.LENGTH_SHORT).show()
                }
            }

        RxView.clicks(binding.fillAllButton).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Blank fill text only shows a toast and changes nothing.
                if (binding.fillAllQuantity.text.toString().isNotBlank()) {
                    updateEmptyBagWeightDetails(binding.fillAllQuantity.text.toString())
                    bagWeightEntryAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.enter_fill_qty), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Only rows still at exactly 0.0 take the fill value; rows that already have a weight keep it.
     * For example, weights [0, 12.5, 0] filled with "10" become [10, 12.5, 10], and the total text
     * shows 32.5.
     */
    private fun updateEmptyBagWeightDetails(fillQuantity: String) {
        bagWeightDetailsList.filter {
            it.weight == 0.0
        }.forEach {
            it.weight = Utils.toDouble(fillQuantity)
        }
        updateTotalQty()
    }

    /**
     * Only the data is zeroed; the caller refreshes the total and the list afterwards.
     */
    private fun resetAllBagWeightDetails() {
        bagWeightDetailsList.forEach {
            it.weight = 0.0
        }
    }

    /**
     * One new default GRNBagWeightDetails per bag. A count of 0 gives an empty list, because 1..0
     * is an empty range.
     */
    private fun getCreatedBagWeightDetails(bagQuantity: Int): ArrayList<GRNBagWeightDetails> {
        return ArrayList((1..bagQuantity).map {
            GRNBagWeightDetails()
        })
    }

    private fun validateAndUpdateSerialBarcode() {
        // All five fields are read in order, so index i matches serial(i+1).
        val serials = arrayOf(
            binding.serialEditLayout.serial1BarcodeEditText.text.toString(), binding.serialEditLayout.serial2BarcodeEditText.text.toString(),
            binding.serialEditLayout.serial3BarcodeEditText.text.toString(), binding.serialEditLayout.serial4BarcodeEditText.text.toString(),
            binding.serialEditLayout.serial5BarcodeEditText.text.toString()
        )

        // Every serial field in use must be filled in
        if (serials.take(serialBarcodes.serialNumberCount).any { it.isBlank() }) {
            // The check covers only the first serialNumberCount fields. With a count of 2, a blank
            // serial3 passes, but a blank serial2 stops the save.
            Utils.showToast(getString(R.string.empty_barcodes), Toast.LENGTH_SHORT, requireContext())
        } else {
            // All five fields are written back, including the unused ones, each passed through
            // lowerCaseTrim.
            serialBarcodes.serial1 = binding.serialEditLayout.serial1BarcodeEditText.text.toString().lowerCaseTrim()
            serialBarcodes.serial2 = binding.serialEditLayout.serial2BarcodeEditText.text.toString().lowerCaseTrim()
            serialBarcodes.serial3 = binding.serialEditLayout.serial3BarcodeEditText.text.toString().lowerCaseTrim()
            serialBarcodes.serial4 = binding.serialEditLayout.serial4BarcodeEditText.text.toString().lowerCaseTrim()
            serialBarcodes.serial5 = binding.serialEditLayout.serial5BarcodeEditText.text.toString().lowerCaseTrim()
            // valid is cleared before the hand-off, leaving the delegate to decide the result. The
            // delegate also gets this dialog and the pre-edit serial1.
            serialBarcodes.valid = false
            delegate.checkAndUpdateEditedSerialBarcodes(serialBarcodes, this, oldSerial1Barcode)
        }
    }

    private fun validateAndUpdateBagInventoryItemDetails() {
        // Order matters: rows still at 0.0 are dropped first, so only weighed bags reach
        // updateBagInventoryItemDetails. Recorded deletions go to the delegate before the update.
        removeZeroWeightBagDetails()
        if (deletedRowIds.isNotEmpty()) {
            delegate.deleteBagRows(deletedRowIds)
        }
        delegate.updateBagInventoryItemDetails(bagWeightDetailsList)
    }

    /**
     * Collects the zero rows first, then removes them, so the list isn't changed while it is being
     * filtered.
     */
    private fun removeZeroWeightBagDetails() {
        val zeroWeightBagDetailsList = bagWeightDetailsList.filter {
            it.weight == 0.0
        }
        if (zeroWeightBagDetailsList.isNotEmpty()) {
            bagWeightDetailsList.removeAll(zeroWeightBagDetailsList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun fetchBundleForBagWeightEntryDialog() {
        // A missing key gives an empty list, so the bag modes open with zero rows instead of
        // failing.
        bagWeightDetailsList = requireArguments().getParcelableArrayList<GRNBagWeightDetails>(BAG_WEIGHT_DETAILS) ?: arrayListOf()
        showRejectedQtyInput = requireArguments().getBoolean(SHOW_REJECTED_QTY, false)
    }

    private fun fetchBundleForOSEScannedEancodeDialog() {
        // The !! makes a missing INWARD_DETAILS throw at once. The later steps read
        // oseBatchDetails without checks.
        oseBatchDetails = requireArguments().getParcelable<InwardDetails>(INWARD_DETAILS)!!
        isCountingScreen = requireArguments().getBoolean(IS_COUNTING_SCREEN)
        // A missing conversion type becomes "", which turns the filter off.
        convType = requireArguments().getString(CONVERSION_TYPE) ?: ""
    }

    private fun fetchBundleForSerialEditDialog() {
        // A missing SERIAL_BARCODES throws here, because the serial editor needs it in every step.
        serialBarcodes = requireArguments().getParcelable<SerialBarcodes>(SERIAL_BARCODES)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StandardDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        // Makes the dialog window full width and only as tall as its content, set just before the
        // base class shows it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    /**
     * The entry and view bag modes read the same bundle keys. Any other dialogType reads nothing,
     * and its lateinit fields stay unset.
     */
    private fun fetchBundleBasedOnDialog() {
        if (dialogType == OSE_SCANNED_EANCODE_DIALOG) fetchBundleForOSEScannedEancodeDialog()
        else if (dialogType == SERIAL_EDIT_DIALOG) fetchBundleForSerialEditDialog()
        else if (dialogType == BAG_WEIGHT_ENTRY_DIALOG || dialogType == BAG_WEIGHT_VIEW_DIALOG) fetchBundleForBagWeightEntryDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: bind, the text setup and the layout setup all read fields that are
        // filled from the bundle.
        fetchBundleBasedOnDialog()
        bind()
        changeTextForDialog()
        when (dialogType) {
            OSE_SCANNED_EANCODE_DIALOG -> setupLayout()
            SERIAL_EDIT_DIALOG -> setUpSerialEditDialogLayout()
            BAG_WEIGHT_ENTRY_DIALOG -> setUpBagWeightEntryDialog()
            BAG_WEIGHT_VIEW_DIALOG -> setUpBagWeightViewDialog()
        }
        // Runs after the mode setup, and marks only the views listed for the current mode as
        // shown.
        handleLayoutVisibility()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpBagWeightEntryDialog() {
        updateBagEntryDialog()
        updateBagEntryList()
        binding.bagQuantity.requestFocus()
        // Focuses the bag count field and opens the keyboard, so the user can type a count as soon
        // as the dialog appears.
        openKeyboard(binding.bagQuantity, true, requireContext())
    }

    private fun setUpBagWeightViewDialog() {
        updateBagsAndTotalQtyText()
        updateBagViewList()
    }

    private fun changeTextForDialog() {
        updateDialogTitle()
        updateFooterButtonText()
    }

    private fun updateDialogTitle() {
        // Bag entry mode gets an empty title, and its view list doesn't include the title view.
        binding.dialogTitle.text = when (dialogType) {
            OSE_SCANNED_EANCODE_DIALOG -> getString(R.string.scanned_barcode)
            BAG_WEIGHT_VIEW_DIALOG -> getString(R.string.bag_details)
            SERIAL_EDIT_DIALOG -> getString(R.string.edit_barcodes)
            else -> ""
        }
    }

    private fun updateFooterButtonText() {
        binding.scanButton.text = when (dialogType) {
            OSE_SCANNED_EANCODE_DIALOG -> getString(R.string.key_resume_scan)
            BAG_WEIGHT_ENTRY_DIALOG -> getString(R.string.reset)
            SERIAL_EDIT_DIALOG -> getString(R.string.key_cancel)
            else -> ""
        }
        // Confirm is the save button's label in every mode.
        binding.saveButton.text = getString(R.string.CONFIRM)
    }

    private fun updateBagEntryDialog() {
        updateBagsAndTotalQtyText()
        binding.fillAllQuantity.filters = Utils.inputFilter(3)
        binding.fillAllQuantity.setText("")
        // Fill-all stays disabled while there are no rows, since it could change nothing.
        binding.fillAllQuantity.isEnabled = bagWeightDetailsList.size != 0
    }

    private fun updateBagsAndTotalQtyText() {
        // Shows the row count and the summed weight, formatted by toDecimalPlaces.
        binding.bagText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size)
        binding.totalQtyText.text = String.format(resources.getString(R.string.grn_total_bag_qty), toDecimalPlaces(getTotalWeightQty()))
    }

    /**
     * Sum of all bag weights, or 0.0 when the list is empty.
     */
    private fun getTotalWeightQty(): Double {
        return bagWeightDetailsList.sumOf {
            it.weight
        }
    }

    private fun updateBagEntryList() {
        binding.dialogList.setHasFixedSize(true)
        setUpLayoutManagerForRecyclerView()
        // The entry adapter is kept in a field because the add, fill-all and remove paths update
        // it later.
        bagWeightEntryAdapter = AdapterUtils.getBagWeightEntryListAdapter(this, bagWeightDetailsList)
        binding.dialogList.adapter = bagWeightEntryAdapter
    }

    private fun updateBagViewList() {
        binding.dialogList.setHasFixedSize(true)
        setUpLayoutManagerForRecyclerView()
        // The view adapter also takes showRejectedQtyInput. Rejected-quantity edits come back
        // through updateRejectedQty.
        binding.dialogList.adapter = AdapterUtils.getBagInventoryWeightViewAdapter(bagWeightDetailsList, this, showRejectedQtyInput)
    }

    private fun setUpSerialEditDialogLayout() {
        // Captured before the fields are filled, so it keeps the stored value even if the user
        // later edits field 1.
        oldSerial1Barcode = serialBarcodes.serial1
        // Only the first serialNumberCount labels and fields are made visible and filled; the rest
        // keep their layout defaults.
        listOf(
            serialBarcodes.serial1, serialBarcodes.serial2, serialBarcodes.serial3, serialBarcodes.serial4,
            serialBarcodes.serial5
        ).take(serialBarcodes.serialNumberCount).forEachIndexed { index, item ->
            val serialEditText = listOf(
                binding.serialEditLayout.serial1BarcodeEditText, binding.serialEditLayout.serial2BarcodeEditText, binding.serialEditLayout.serial3BarcodeEditText,
                binding.serialEditLayout.serial4BarcodeEditText, binding.serialEditLayout.serial5BarcodeEditText
            )
            val serialText = listOf(
                binding.serialEditLayout.serial1Text, binding.serialEditLayout.serial2Text, binding.serialEditLayout.serial3Text,
                binding.serialEditLayout.serial4Text, binding.serialEditLayout.serial5Text
            )
            serialText[index].visibility = View.VISIBLE
            serialEditText[index].visibility = View.VISIBLE
            serialEditText[index].setText(item)
        }
    }

    private fun setupLayout() {
        binding.itemName.text = String.format(getString(R.string.item_name), oseBatchDetails.itemName)
        // The first total sums every scanned entry of the batch. After a row edit,
        // updateBarcodeQty instead shows the sum of the list filtered by conversion type.
        binding.total.text = String.format(getString(R.string.key_total_stock), toDecimalPlaces(oseBatchDetails.oseScannedEancode.sumOf { it.quantity }))
        binding.scanButton.text = getString(R.string.key_resume_scan)
        setUpBarcodeListRecyclerView()
        // Resume-scan and Confirm are shown only on the counting screen.
        binding.scanButton.showVisibility(isCountingScreen)
        binding.saveButton.showVisibility(isCountingScreen)
        binding.barcodeHeader.damagebarcodeCountHeader.visibility = View.GONE
    }

    /**
     * Each mode maps to its own view list; an unknown dialogType passes an empty list.
     */
    private fun handleLayoutVisibility() {
        showView(
            when (dialogType) {
                OSE_SCANNED_EANCODE_DIALOG -> OSEScannedEancodeView
                SERIAL_EDIT_DIALOG -> scannedSerialBarcodeEditView
                BAG_WEIGHT_ENTRY_DIALOG -> bagWeightViewList
                BAG_WEIGHT_VIEW_DIALOG -> bagWeightViewListViewMode
                else -> emptyList()
            }, true
        )
    }

    /**
     * Each getter reads binding when called, so these lists are valid only after onCreateView.
     */
    private val bagWeightViewList: List<View>
        get() = arrayListOf(
            binding.bagsQtyLayout, binding.bagHeader.headerLayout, binding.dialogList, binding.bagAdditionAndQtyFillLayout,
            binding.scanButton, binding.saveButton
        )

    private val bagWeightViewListViewMode: List<View>
        get() = arrayListOf(binding.backButton, binding.bagHeader.headerLayout, binding.dialogTitle, binding.dialogList, binding.bagsQtyLayout)

    private val OSEScannedEancodeView: List<View>
        get() = arrayListOf(
            binding.backButton, binding.dialogTitle, binding.total, binding.itemName,
            binding.barcodeHeader.barcodeHeaderLayout, binding.dialogList, binding.scanButton, binding.saveButton
        )

    private val scannedSerialBarcodeEditView: List<View>
        get() = arrayListOf(
            binding.dialogTitle, binding.closeButton, binding.serialEditLayout.serialBarcodeEditLayout,
            binding.scanButton, binding.saveButton
        )

    private fun setUpLayoutManagerForRecyclerView() {
        binding.dialogList.layoutManager = LinearLayoutManager(context)
        binding.dialogList.itemAnimator = DefaultItemAnimator()
        // Each call adds another divider decoration; each setup path calls this once.
        binding.dialogList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

    private fun setUpBarcodeListRecyclerView() {
        // With no scanned entries, the list is made INVISIBLE (it keeps its space), its header is
        // hidden and the empty note is shown.
        if (oseBatchDetails.oseScannedEancode.isNotEmpty()) {
            setUpLayoutManagerForRecyclerView()
            barcodeList = deepCopy(ArrayList(oseBatchDetails.oseScannedEancode))
            // The adapter gets a new list holding the filtered barcodeList elements, so row edits
            // change the same objects that Confirm sends.
            binding.dialogList.adapter = AdapterUtils.getOSEScannedEancodeListAdapter(this, ArrayList(getConTypeFilteredBarcodeList()), isCountingScreen)
        } else {
            binding.dialogList.visibility = View.INVISIBLE
            binding.barcodeHeader.barcodeHeaderLayout.visibility = View.GONE
            binding.emptyListNote.visibility = View.VISIBLE
        }
    }

    override fun updateBarcodeQty(qty: Double, position: Int) {
        binding.saveButton.showVisibility(isCountingScreen)
        // position indexes the filtered list, which must match the adapter's order. With convType
        // "X" and barcodeList [A(X), B(Y), C(X)], position 1 is C. The total then sums only the
        // filtered entries.
        getConTypeFilteredBarcodeList()[position].quantity = qty
        binding.total.text = String.format(getString(R.string.key_total_stock), toDecimalPlaces(getConTypeFilteredBarcodeList().sumOf { it.quantity }))
    }

    private fun getConTypeFilteredBarcodeList(): List<OSEScannedEancode> {
        // Filters again on every call, so the result follows the current conversionType of each
        // element.
        return if (convType.isNotBlank()) barcodeList.filter {
            it.conversionType == convType
        } else {
            barcodeList
        }
    }

    override fun selectedEancode(selectedEancode: OSEScannedEancode) {
        // Closes the dialog before handing the chosen code to the host.
        dialog?.dismiss()
        delegate.selectedEancodeForMappingScannedQty(selectedEancode)
    }

    override fun changeFillQuantity(fillQty: String) {
        binding.fillAllQuantity.setText(fillQty)
        // A row can set the fill-all text; the field stays disabled while the list is empty.
        binding.fillAllQuantity.isEnabled = bagWeightDetailsList.size != 0
    }

    override fun updateQty(bagWeightDetail: GRNBagWeightDetails, position: Int) {
        // Replaces the row at position and refreshes the total; the bag count text doesn't change.
        bagWeightDetailsList[position] = bagWeightDetail
        updateTotalQty()
    }

    fun updateTotalQty() {
        binding.totalQtyText.text = String.format(resources.getString(R.string.grn_total_bag_qty), toDecimalPlaces(getTotalWeightQty()))
    }

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {
        delegate.updateRejectedQty(bagWeightDetail)
    }

    override fun removeBagRow(bagWeightDetail: GRNBagWeightDetails, position: Int) {
        val batchId = bagWeightDetail.batchId
        // The row is removed and the adapter refreshed before the id is recorded. Only rows with a
        // non-empty batchId are queued for deleteBagRows; the rest are just dropped locally.
        bagWeightDetailsList.removeAt(position)
        notifyBagItemRemoved()
        if (batchId.isNotEmpty()) deletedRowIds.add(bagWeightDetail.id)
        updateTotalQty()
        binding.bagText.text = String.format(resources.getString(R.string.bags), bagWeightDetailsList.size.toString())
    }

    private fun notifyBagItemRemoved() {
        bagWeightEntryAdapter.removeSubscribtionAndRegisterView(bagWeightDetailsList)
    }

    interface Delegate {
        /**
         * Host callbacks. The click-driven calls run on the main thread because each click stream
         * uses observeOn(AndroidSchedulers.mainThread()).
         */
        fun startScanningFragment(details: InwardDetails)
        fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode)
        fun checkAndUpdateEditedSerialBarcodes(serialBarcode: SerialBarcodes, dialog: InwardPopUpDialogFragment, oldSerial1: String)
        fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>)
        fun updateStockAgainstEancode(barcodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails)
        fun deleteBagRows(deletedRowIds: ArrayList<String>)
        fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails)
    }
}
