/*
 * Edits one inward batch line for OSE, GRN and PO counting: stock, free and rejected quantity,
 * prices, batch number, barcodes, dates, conversion unit and remarks. onViewCreated reads the
 * arguments through fetchBundle. Each onResume then loads the item master, batch and header and
 * renders them with setupViewComponents. bind() wires the field streams: each copies the typed
 * value into itemBatchDetails and pushes it to GRNCameraViewModel, and view-model outputs push
 * updated batches back to be redrawn. Confirming runs validateResult and then
 * writeManualInwardDetail, and the completeCounting output decides whether to leave the screen or
 * reload it. itemBatchDetails and grnItemMaster are the shared state that every renderer reads and
 * that several outputs replace.
 */
package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.GrnBatchLayoutBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.AdapterView
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import androidx.core.view.isVisible
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.util.isVisible
import com.rennero.stockmanagement.util.isZero
import java.util.ArrayList
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.util.copyClass
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import io.realm.RealmList
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.util.checkEmptyAndSetText
import com.rennero.stockmanagement.util.checkZeroAndSetText
import java.util.Date
import android.widget.ArrayAdapter
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.toDecimalPlaces
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.WindowManager
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.isBatchParamId

/**
 * Hilt supplies viewModel through the generated Hilt_OSECountingFragment base. The delegate
 * interfaces let the date picker, conversion picker, pop-up dialogs, matrix category rows and
 * variant sheet call back into this fragment.
 */
@AndroidEntryPoint
class OSECountingFragment :
    Hilt_OSECountingFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment,
    InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate,
    ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate {

    /**
     * Batch parameter id from the arguments. clearInput uses it when rebuilding oseDetailId, and
     * GRN back navigation matches variants against it.
     */
    var batchParamId: String = ""
    /**
     * Detail id from the arguments, passed to getInwardProductDetails on every resume to select
     * the batch to load.
     */
    var detailId: String = ""

    /**
     * Re-entrancy guard for the MRP and selling price watchers. While one watcher copies its text
     * into the other field, the second watcher sees the flag set and does not copy back.
     */
    private var isUpdating: Boolean = false
    /**
     * Read by updateBatchDetails to choose between leaving the screen and reloading it, and reset
     * to false after every completeCounting result.
     */
    private var serialBarcodeEdited: Boolean = false
    /**
     * Last snackbar reported through the snackbar callback; dismissOpenedSnackBar closes it at the
     * start of most edits and before confirming.
     */
    private var snackBarOpened: Snackbar? = null

    @Inject
    override lateinit var viewModel: GRNCameraViewModel
    /**
     * Assigned in onCreateView; every view access goes through it, so nothing may touch it before
     * that callback.
     */
    lateinit var binding: GrnBatchLayoutBinding

    /**
     * Inward header id, set in fetchBundle and passed to every navigation call and to most
     * view-model calls.
     */
    lateinit var headerId: String
    /**
     * Item master for the current batch, set by onResume, getBatchDetails and completeCounting.
     * The text-stream filters check isInitialized because edits can arrive before the first load
     * finishes.
     */
    lateinit var grnItemMaster: GRNItemMaster
    /**
     * Item code from the arguments, used only for the details lookup in onResume.
     */
    var itemCode: Long = 0
    /**
     * Zero until updateLocationId copies it from the inward header; getFilteredVariant compares
     * variant locations against it.
     */
    private var locationId: Long = 0

    /**
     * True when opened from the cart. It hides the clear button, disables the conversion spinner,
     * makes setupViewComponents take a snapshot and sends back navigation to the cart.
     */
    var isCartView = false
    /**
     * Read from GRN_IS_CAMERA_VIEW. In camera view an empty quantity passes validation, setFocus
     * does nothing, the options menu stays off and completeCounting reloads the screen instead of
     * leaving.
     */
    private var isCameraView = false

    /**
     * Screen type from the arguments; most branches here split on OSE, GRN or PO through the Utils
     * screen checks.
     */
    var screenType = ""
    /**
     * Set on GRN screens when an existing batch id came in the arguments. allowAddBatch and GRN
     * back navigation read it, and both reset menu actions clear it.
     */
    private var isExistingBatch = false
    /**
     * Set by performAction from the NORMAL_QUANTITY and FREE_QUANTITY actions and read by setFocus
     * to choose which quantity field gets focus.
     */
    private var freeFocusBoolean = false

    /**
     * Batch being edited. Text streams write into it and the view model replaces it through
     * several outputs, so every view is rendered from this one object.
     */
    var itemBatchDetails: InwardDetails = InwardDetails()
    /**
     * Copy of the batch taken in setupViewComponents, in cart view only. OSE and PO back
     * navigation sends it back through updateDetailsData before returning to the cart.
     */
    lateinit var lastOSEOrPOBatchDetails : InwardDetails

    /**
     * Packing units returned by getPackingTypes. The spinner lists their conversion types in this
     * order followed by NONE, so spinner positions index straight into this list.
     */
    private var packingTypes: List<UOM> = emptyList()
    /**
     * Barcode type string from the arguments, read on GRN screens only. updateBarcodeInput splits
     * it and openScannedSerialBarcodeDialog forwards it.
     */
    private var barcodeType = ""
    /**
     * Header returned with the product details; its location and configuration drive price
     * visibility, the stock line and the variant checks.
     */
    private var inwardHeader: InwardHeader = InwardHeader()

    /**
     * Remarks delivered by existingBatchRemarks; while it is empty, updateRemarks may ask the view
     * model for the remarks of an existing batch.
     */
    var lastEnteredRemarks: String = ""
    /**
     * Bag weight rows for bag inventory items. updateBagWeightDetailList refills it from the
     * batch, the bag dialog callback replaces it, and its weights sum to the bag total.
     */
    var bagWeightDetailsList: ArrayList<GRNBagWeightDetails> = ArrayList()
    /**
     * Serial barcodes offered to the serial barcode screen. updateSerialBarcodes refills it from
     * the batch and scannedBarcodeForManualScreen replaces it.
     */
    var serialBarcodeList: ArrayList<SerialBarcodes> = ArrayList()

    companion object {
        // Container id of this fragment's layout, exposed through getID.
        private val ID = R.id.fragment_grn_item_batch_layout

        fun getID(): Int {
            return ID
        }

        // The bundle must carry the keys that fetchBundle reads; the fragment gets nothing else at
        // construction.
        fun newInstance(bundle: Bundle): OSECountingFragment {
            val fragment = OSECountingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Epoch milliseconds of the last picked date, or -1 when none; passed into the date picker
     * bundle for expiry validation.
     */
    private var selectedDate: Long = -1

    // Keeps a reference to the snackbar currently shown
    private val snackbar: (Snackbar) -> Unit =
        { snackbar -> snackBarOpened = snackbar }

    // Takes the first batch of the list and refreshes the quantity views
    private val updateBatchLayout: (List<InwardDetails>) -> Unit =
        { batchDetails ->
            itemBatchDetails = batchDetails.first()
            setUpQuantity()
        }

    /**
     * Wires every view event and view-model output; each subscription is tied to the fragment
     * lifecycle and handled on the main thread. Most field streams follow one pattern. They skip
     * when the typed value already equals the stored field, so programmatic setText calls during
     * rendering do not echo back as edits. Otherwise they store the value and push the batch to
     * updateDetailsData.
     */
    override fun bind() {
        // A change in total stock only redraws the total line from the current batch.
        viewModel.outputs.totalStockValue().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setTotalStock()
            }

        binding.backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPress()
            }

        binding.scanButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openScanningScreen()
            }

        // The stock quantity stream is debounced by 100 ms so a burst of keystrokes sends one
        // update. It is ignored while scanned codes exist, because quantity then comes from the
        // scanned list.
        binding.inputQuantity.textChangeEvents()
            .bindToLifecycle(this)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                this::grnItemMaster.isInitialized
                        && itemBatchDetails.oseScannedEancode.isEmpty()
                        && itemBatchDetails.quantity != Utils.toDouble(it.text().toString())
            }
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.inputQuantity)
                // Passes true as the second argument, the same flag that updateOSEDetailsList
                // names isQtyChange.
                itemBatchDetails.quantity = Utils.toDouble(it.text().toString())
                viewModel.inputs.updateDetailsData(itemBatchDetails, true)

                // For serialised or piecewise-barcode items with a non-zero stock quantity, the
                // free quantity field loses its key listener so only one of the two can be typed.
                // Otherwise digits, dot and comma are allowed again.
                if (qtyValidationOnSerialItem(false)) {
                    binding.inputFreeQuantity.keyListener = null
                } else {
                    binding.inputFreeQuantity.keyListener =
                        DigitsKeyListener.getInstance(".0123456789,")
                }
            }

        // Same pattern for free quantity, with a 200 ms debounce; here a non-zero free quantity on
        // such items locks the stock quantity field instead.
        binding.inputFreeQuantity.textChangeEvents()
            .bindToLifecycle(this)
            .debounce(200, TimeUnit.MILLISECONDS)
            .filter {
                this::grnItemMaster.isInitialized
                        && itemBatchDetails.freeQuantity != Utils.toDouble(it.text().toString())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.inputFreeQuantity)
                itemBatchDetails.freeQuantity = Utils.toDouble(it.text().toString())
                viewModel.inputs.updateDetailsData(itemBatchDetails, true)

                if (qtyValidationOnSerialItem(true)) {
                    binding.inputQuantity.keyListener = null
                } else {
                    binding.inputQuantity.keyListener =
                        DigitsKeyListener.getInstance(".0123456789,")
                }
            }

        // Rejected quantity can be typed only for items that are neither bag inventory nor
        // serialised, since those two record rejections through dialogs. It is pushed with false,
        // so it does not count as a quantity change.
        binding.rejectedQuantity.textChangeEvents()
            .bindToLifecycle(this)
            .debounce(200, TimeUnit.MILLISECONDS)
            .filter {
                this::grnItemMaster.isInitialized
                        && itemBatchDetails.rejectedQuantity != Utils.toDouble(it.text().toString())
                        && grnItemMaster.productType != Constants.ITEM_TYPE_BAG_INVENTORY
                        && grnItemMaster.productType != Constants.ITEM_TYPE_SERIALISED
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.rejectedQuantity)
                itemBatchDetails.rejectedQuantity = Utils.toDouble(it.text().toString())
                viewModel.inputs.updateDetailsData(itemBatchDetails, false)
            }

        // Taps on either the rejected field or its box open the dialog that fits the product type.
        Observable.merge(
            binding.rejectedQuantity.clicks(),
            binding.rejectedQtyInputBox.clicks()
        )
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleRejectedQtyBasedOnProdcut()
            }

        // The read-only quantity view is visible only while scanned codes exist; tapping it opens
        // the scanned eancode dialog.
        binding.inputQuantityView.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter {
                itemBatchDetails.oseScannedEancode.isNotEmpty()
            }
            .subscribe {
                openScannedEancodeDialog()
            }

        // Price and text edits go through updateOSEDetailsIdAndUpdateData, so oseDetailId is
        // rebuilt from the new values before each push.
        binding.mrp.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.mrp != Utils.toDouble(it.text().toString()) }
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.mrp)
                itemBatchDetails.mrp = Utils.toDouble(it.text().toString())
                updateOSEDetailsIdAndUpdateData()
            }

        binding.costPrice.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.costPrice != Utils.toDouble(it.text().toString()) }
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.costPrice)
                itemBatchDetails.costPrice = Utils.toDouble(it.text().toString())
                updateOSEDetailsIdAndUpdateData()
            }

        binding.sellingPrice.textChangeEvents()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.sellingPrice != Utils.toDouble(it.text().toString()) }
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.sellingPrice)
                itemBatchDetails.sellingPrice = Utils.toDouble(it.text().toString())
                updateOSEDetailsIdAndUpdateData()
            }

        // When the price type is SAME_SELLING_SAME_MRP the two price fields mirror each other.
        // Setting the other field's text fires that field's own watcher, which does nothing
        // because isUpdating is true at that moment.
        binding.mrp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdating
                    && grnItemMaster.priceType == Constants.SAME_SELLING_SAME_MRP
                ) {
                    isUpdating = true
                    binding.sellingPrice.text = binding.mrp.text
                    isUpdating = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Mirror of the MRP watcher in the other direction, under the same guard.
        binding.sellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdating
                    && grnItemMaster.priceType == Constants.SAME_SELLING_SAME_MRP
                ) {
                    isUpdating = true
                    binding.mrp.text = binding.sellingPrice.text
                    isUpdating = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Batch number, EAN code, manual barcode and remarks are compared and stored trimmed, so
        // adding only spaces never triggers an update.
        binding.batchNumber.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.batchNo != it.text().toString().trim() }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.batchNo = it.text().toString().trim()
                updateOSEDetailsIdAndUpdateData()
            }

        binding.eancode.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.eanCode != it.text().toString().trim() }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.eanCode = it.text().toString().trim()
                updateOSEDetailsIdAndUpdateData()
            }

        binding.manualBarcode.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.manualBarcode != it.text().toString().trim() }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.manualBarcode = it.text().toString().trim()
                updateOSEDetailsIdAndUpdateData()
            }

        binding.remarks.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter { itemBatchDetails.remarks != it.text().toString().trim() }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.remarks = it.text().toString().trim()
                updateOSEDetailsIdAndUpdateData()
            }

        // A hidden received-unit field never writes, and a blank or non-numeric entry is stored as
        // 0.
        binding.receivedUnitQty.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter {
                binding.receivedUnitQtyInputBox.visibility == View.VISIBLE &&
                        itemBatchDetails.receivedUnit != (it.text().toString().trim().toLongOrNull() ?: 0L)
            }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.receivedUnit = it.text().toString().trim().toLongOrNull() ?: 0L
                updateOSEDetailsIdAndUpdateData()
            }

        // Replaces both the batch and the item master, then re-renders every section.
        viewModel.outputs.getBatchDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemBatchDetails = it.first
                grnItemMaster = it.second
                setupViewComponents()
            }

        // Closes the keyboard, then opens the date picker with a bundle built from the item master
        // and selectedDate. The picked date comes back through selectedDate(Date?).
        binding.calendarDate.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openKeyboard(view, false, context);
                val fragment = GRNDatePickerDialog.newInstance(Utils.getExpDateValidationBundle(grnItemMaster, selectedDate))
                fragment.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                fragment.show(requireFragmentManager(), "GRNDatePickerDialog")
            }

        binding.clearButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearInput()
            }

        // Result of a write; updateBatchDetails decides whether to leave the screen or reload it.
        viewModel.outputs.completeCounting()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateBatchDetails(it)
            }

        // With DONE_CLICKS, a failed validation only shows a snackbar and nothing is written.
        binding.confirmButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                confirmScanDone(Constants.DONE_CLICKS)
            }

        // A spinner selection goes to handleConversionSelectedSpinner, which updates the
        // conversion fields and sends them as a quantity change.
        binding.conversionQtySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                handleConversionSelectedSpinner(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Updated details refresh the spinner, quantity fields, scanned code line and total, but
        // not the prices or batch number.
        viewModel.outputs.updatedBatchDetails()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { detail ->
                itemBatchDetails = detail
                updatePackingTypes()
                setUpQuantity()
                setUpScannedEancodeLayout()
                setTotalStock()
            }

        // notifyPOQtyGreater decides whether the user may continue with a quantity above the PO.
        viewModel.outputs.notifyPoQuantityGreater()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                notifyPOQtyGreater()
            }

        viewModel.outputs.matrixScreen()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showMatrixCombinationFragment)

        // Stores the remarks found for an existing batch and writes them into both the batch and
        // the field.
        viewModel.outputs.existingBatchRemarks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { remarks ->
                lastEnteredRemarks = remarks
                updateRemarksText(remarks)
            }

        // Replaces the list that openScannedSerialBarcodeDialog later offers.
        viewModel.outputs.scannedBarcodeForManualScreen()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { serialBarcodeList = it }

        // If a free quantity is already typed for a serialised or piecewise item, tapping stock
        // quantity only shows a snackbar saying both cannot be used. Otherwise, on OSE or GRN
        // screens, serial items open the serial list when free quantity is 0, and bag inventory
        // opens bag weight entry.
        binding.inputQuantity.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (qtyValidationOnSerialItem(true)) {
                    Utils.snackBarListener(binding.inputQuantity, getString(R.string.stock_and_free_qty_not_supported), snackbar)
                } else if (Utils.isOSEOrGRNScreen(screenType)) {
                    if (GRNUtils.checkSerialItem(grnItemMaster, screenType) && itemBatchDetails.freeQuantity == 0.0) {
                        openScannedSerialBarcodeDialog()
                    } else if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                        openBagWeightEntryDialog()
                    }
                }
            }

        // A tap on free quantity mirrors this, opening the serial list only when stock quantity is
        // 0, with no screen-type check.
        binding.inputFreeQuantity.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (qtyValidationOnSerialItem(false)) {
                    Utils.snackBarListener(binding.inputFreeQuantity, getString(R.string.stock_and_free_qty_not_supported), snackbar)
                } else if (GRNUtils.checkSerialItem(grnItemMaster, screenType) && itemBatchDetails.quantity == 0.0) {
                    openScannedSerialBarcodeDialog()
                }
            }

        viewModel.outputs.serialItemValidatedResponse()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleSerialBarcodesValidateResponse)

        // Lets the view model open the serial list by replaying a tap, true on free quantity and
        // false on stock quantity, so the same checks as a real tap apply.
        viewModel.outputs.manualScreenOpenSerialBarcodeDialog()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    binding.inputFreeQuantity.performClick()
                } else {
                    binding.inputQuantity.performClick()
                }
            }

        // Manual entry actions from the view model are handled by performAction.
        viewModel.outputs.getManualEntryAction()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action -> performAction(action) }

        // Opens the variant sheet; a chosen variant comes back through selectedVariant.
        binding.viewBatches.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openVariantSelectionDialog()
            }

        // When the batch already exists an alert is shown; its action re-sends the batch with
        // orderQtyChanged set to true.
        viewModel.outputs.batchAlreadyExists()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.showAlert(AlertOptions(requireActivity(), resources.getString(R.string.sum_up_batch_qty), null, getString(R.string.key_cancel),
                    { updateOSEDetailsIdAndUpdateData(true) },
                    null, null, R.string.batch_already_exists, false))
            }

        // A rejected-quantity update redraws only the rejected field.
        viewModel.outputs.updatedRejectedQtyDetails()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemBatchDetails = it
                setUpRejectedQty()
            }
    }

    /**
     * Mode string for getOSEDetailId: any scanned eancode makes it SCANNED_TEXT, otherwise it is
     * MANUAL_ENTRY.
     */
    private fun scannedOrManual(): String {
        return (
            if (itemBatchDetails.oseScannedEancode.isNotEmpty()) {
                Constants.SCANNED_TEXT
            } else {
                Constants.MANUAL_ENTRY
            }
            )
    }

    /**
     * Hands the item master, header id and batch params to GRNMainActivity's variant screen, with
     * Constants.GRN passed to checkFragmentInActivity alongside the start action.
     */
    private fun startGRNVariantFragment() {
        val bundle = Bundle().apply {
            putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            putString(Constants.INWARD_HEADER_ID, headerId)
            putParcelable(Constants.GRN_MATRIX_DETAILS, itemBatchDetails.batchParams)
        }

        Utils.checkFragmentInActivity(
            this,
            { (activity as GRNMainActivity).startVariantFragment(bundle) },
            Constants.GRN
        )
    }

    /**
     * Rebuilds oseDetailId from the current batch, its mode and the batch's own batchParamId, then
     * pushes the batch. orderQtyChanged defaults to false for price and text edits.
     */
    private fun updateOSEDetailsIdAndUpdateData(orderQtyChanged: Boolean = false) {
        itemBatchDetails.oseDetailId = Utils.getOSEDetailId(
            null,
            scannedOrManual(),
            itemBatchDetails,
            itemBatchDetails.batchParamId
        )
        viewModel.inputs.updateDetailsData(itemBatchDetails, orderQtyChanged)
    }

    /**
     * Returns the message of the first failing check, or RESPONSE_STATUS_SUCCESS; order matters
     * because only one message is shown. For example, with quantity 0 and free 0 outside camera
     * view, enter_stock comes back even when the prices are also wrong.
     */
    private fun validateResult(): String {
        return when {
            !isCameraView && isZero(itemBatchDetails.quantity) && isZero(itemBatchDetails.freeQuantity) -> {
                getString(R.string.enter_stock)
            }

            // A selling price that is typed but parses to zero fails; a blank field passes this
            // check.
            binding.spText.isVisible && !binding.sellingPrice.text.isNullOrBlank() && isZero(
                itemBatchDetails.sellingPrice
            ) -> {
                getString(R.string.enter_selling_price)
            }

            binding.cpText.isVisible && !binding.costPrice.text.isNullOrBlank() && isZero(
                itemBatchDetails.costPrice
            ) -> {
                getString(R.string.ENTER_VALID_CostPrice)
            }

            isMRPInvalid() -> {
                getString(R.string.ENTER_VALID_MRP)
            }

            isCostPriceInvalid() -> {
                getString(R.string.ENTER_VALID_CostPrice)
            }

            // Price ordering, each rule checked only when both fields are visible and the relevant
            // values are positive. Selling may not exceed MRP, selling may not be below cost, and
            // cost may not exceed MRP. For example, selling 120 with MRP 100 returns
            // selling_more_mrp.
            isVisible(
                listOf(binding.spText, binding.mrpText)
            ) && itemBatchDetails.sellingPrice > 0.0 && itemBatchDetails.mrp > 0.0 && itemBatchDetails.sellingPrice > itemBatchDetails.mrp -> {
                getString(R.string.selling_more_mrp)
            }

            isVisible(
                listOf(binding.spText, binding.cpText)
            ) && itemBatchDetails.sellingPrice > 0.0 && itemBatchDetails.costPrice > 0.0 && itemBatchDetails.sellingPrice < itemBatchDetails.costPrice -> {
                getString(R.string.selling_less_cost)
            }

            isVisible(
                listOf(binding.cpText, binding.mrpText)
            ) && itemBatchDetails.mrp > 0.0 && itemBatchDetails.costPrice > itemBatchDetails.mrp -> {
                getString(R.string.CostPrice_GREATER_MRP)
            }

            // When its label is visible, the received unit must be filled in and non-zero.
            binding.receivedUnitQtyText.visibility == View.VISIBLE && (
                binding.receivedUnitQty.text.toString().isBlank() ||
                    binding.receivedUnitQty.text.toString().toLong() == 0L
                ) -> {
                getString(R.string.enter_received_unit)
            }

            // The EAN code must not already be in use for this item; validateEancodeExistAlready
            // gets this batch's param id and its own id.
            !itemBatchDetails.eanCode.isBlank() && GRNUtils.validateEancodeExistAlready(
                itemBatchDetails.eanCode.trim(),
                grnItemMaster.itemCode,
                itemBatchDetails.batchParamId,
                itemBatchDetails.id
            ) -> {
                getString(R.string.eancode_exist)
            }

            // Manual barcode duplication is checked only when checkManualBarcodeDuplicationAllowed
            // returns false.
            !itemBatchDetails.manualBarcode.isBlank() && !GRNUtils.checkManualBarcodeDuplicationAllowed() && GRNUtils.validateManualBarcodeExistAlready(
                itemBatchDetails.manualBarcode.trim(),
                grnItemMaster.itemCode,
                itemBatchDetails.batchParamId
            ) -> {
                getString(R.string.manual_barcode_exists)
            }

            // Bag inventory compares rejected quantity with the total bag weight: bags of 10 and
            // 12 allow at most 22 rejected. Other items compare it with quantity plus free
            // quantity.
            itemBatchDetails.productType == Constants.ITEM_TYPE_BAG_INVENTORY && itemBatchDetails.rejectedQuantity > getTotalBagQuantity() -> {
                getString(R.string.rejected_qty_greater)
            }

            itemBatchDetails.productType != Constants.ITEM_TYPE_BAG_INVENTORY && itemBatchDetails.rejectedQuantity > (
                itemBatchDetails.quantity + itemBatchDetails.freeQuantity
                ) -> {
                getString(R.string.rejected_qty_greater)
            }

            else -> Constants.RESPONSE_STATUS_SUCCESS
        }
    }

    /**
     * Cost is invalid when its label shows, its value is zero, and either the field has text or
     * the item counts as weighted average for this screen.
     */
    private fun isCostPriceInvalid() =
        binding.cpText.isVisible && (!binding.costPrice.text.isNullOrBlank() || Utils.isWeightedAverageItem(
            grnItemMaster.priceType,
            screenType
        )) && isZero(itemBatchDetails.costPrice)

    // On GRN screens a zero MRP is invalid when the PO makes MRP mandatory or a zero value was typed
    private fun isMRPInvalid() =
        (Utils.isPOScreen(screenType) && binding.mrpText.isVisible && isZero(itemBatchDetails.mrp)) || (
            Utils.isGRNScreen(screenType) && binding.mrpText.isVisible &&
                (
                    (
                        isZero(itemBatchDetails.mrp) && GRNUtils.isPoConfigurationEnabled(
                            itemBatchDetails.poNumber,
                            listOf(Constants.CONF_GRN_PO_MRP_MANDATORY)
                        )
                        ) ||
                        (binding.mrp.text.toString().isNotBlank() && isZero(itemBatchDetails.mrp))
                    )
            )

    /**
     * Opens OSEMainActivity's scanning screen with the current batch, header id, item master, cart
     * flag and screen type.
     */
    private fun openScanningScreen() {
        val bundle = Bundle().apply {
            putParcelable(Constants.INWARD_DETAILS, itemBatchDetails)
            putString(Constants.INWARD_HEADER_ID, headerId)
            putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            putBoolean(Constants.IS_CART_VIEW, isCartView)
            putString(Constants.SCREEN_TYPE, screenType)
        }

        Utils.checkFragmentInActivity(
            this,
            { (activity as OSEMainActivity).startScanningFragment(bundle) },
            Constants.OSE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Shows the scanned eancode dialog for the current batch in counting mode. It is not
     * cancelable, and edited stock comes back through updateStockAgainstEancode.
     */
    private fun openScannedEancodeDialog() {
        val bundle = Bundle().apply {
            putParcelable(Constants.INWARD_DETAILS, itemBatchDetails)
            putBoolean(Constants.IS_COUNTING_SCREEN, true)
        }
        InwardPopUpDialogFragment.newInstance(
            bundle,
            this,
            Constants.OSE_SCANNED_EANCODE_DIALOG
        ).apply {
            isCancelable = false
            show(
                requireFragmentManager(),
                "ose_eancode_dialog"
            )
        }
    }

    private fun handleRejectedQtyBasedOnProdcut() {
        // Serialised items record rejections through the serial barcode dialog. Bag inventory
        // uses the bag weight dialog.
        if (GRNUtils.checkSerialItem(grnItemMaster, screenType)) {
            openScannedSerialBarcodeDialog(true)
        } else if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            // The bag list opens in its rejected view (true); results return through the delegate
            // and the BAG_WEIGHT_VIEW_DIALOG_CODE target request.
            InwardPopUpDialogFragment.newInstance(
                GRNUtils.getBagWeightEntryDialogBundle(
                    bagWeightDetailsList,
                    true
                ),
                this,
                Constants.BAG_WEIGHT_VIEW_DIALOG
            ).apply {
                setTargetFragment(
                    this@OSECountingFragment,
                    Constants.BAG_WEIGHT_VIEW_DIALOG_CODE
                )
                show(requireFragmentManager(), Constants.BAG_WEIGHT_POPUP)
            }
        }
    }

    // True when a serialised or piecewise-barcode item has a non-zero quantity typed in
    private fun qtyValidationOnSerialItem(isFree: Boolean): Boolean {
        // isFree chooses which field to read: free quantity when true, stock quantity otherwise.
        // Text that does not parse as an Int counts as 0, and false is returned while
        // grnItemMaster is not yet loaded.
        if (isFree) {
            if (this::grnItemMaster.isInitialized) {
                if ((grnItemMaster.productType == Constants.ITEM_TYPE_SERIALISED && grnItemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS) || grnItemMaster.piecewiseBarcode) {
                    if (!binding.inputFreeQuantity.text.isNullOrBlank() && (
                            binding.inputFreeQuantity.text.toString()
                                .toIntOrNull() ?: 0
                            ) != 0
                    ) {
                        return true
                    }
                }
            }
        } else {
            if (this::grnItemMaster.isInitialized) {
                if ((grnItemMaster.productType == Constants.ITEM_TYPE_SERIALISED && grnItemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS) || grnItemMaster.piecewiseBarcode) {
                    if (!binding.inputQuantity.text.isNullOrBlank() && (
                            binding.inputQuantity.text.toString()
                                .toIntOrNull() ?: 0
                            ) != 0
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reads all arguments into fields. It runs from onViewCreated and again from
     * reloadCountingFragment after a variant is chosen, so each field it sets is overwritten every
     * time.
     */
    private fun fetchBundle() {
        requireArguments().apply {
            screenType = getString(Constants.SCREEN_TYPE, "") ?: Constants.OSE
            headerId = getString(Constants.INWARD_HEADER_ID, "")
            itemCode = getLong(Constants.ITEM_CODE)
            batchParamId = getString(Constants.BATCH_PARAM_ID_KEY) ?: ""
            detailId = getString(Constants.INWARD_DETAIL_ID) ?: ""
            isCartView = getBoolean(Constants.IS_CART_VIEW, false)
            isCameraView = arguments?.getBoolean(Constants.GRN_IS_CAMERA_VIEW) ?: false

            // The existing-batch flag and barcode type are read only on GRN screens; on other
            // screens they keep their previous values.
            if (Utils.isGRNScreen(screenType)) {
                val existingBatchId = getString(Constants.GRN_EXISTING_ITEM_BATCH_ID)
                isExistingBatch = !existingBatchId.isNullOrBlank()
                barcodeType = getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
            }
        }
    }

    /**
     * Reloads the product each time the fragment resumes, so returning from scanning or dialogs
     * re-renders from stored data. The batch is replaced only when the result list is non-empty;
     * otherwise the current itemBatchDetails stays.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.getInwardProductDetails(
            itemCode,
            batchParamId,
            detailId,
            headerId,
            screenType
        ) { details ->
            grnItemMaster = details.first
            if (details.second.isNotEmpty())
                itemBatchDetails = ArrayList(details.second).first()
            inwardHeader = details.third
            setupViewComponents()
            hideTopLayout()
        }
    }

    /**
     * Reports the screen as screenType with _COUNTING appended, so a screen type X becomes
     * X_COUNTING; the host activity must be a MainActivity.
     */
    private fun logScreenInFireBase() {
        (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(
            activity as MainActivity<*>,
            this.screenType,
            this.screenType + "_COUNTING"
        )
    }

    /**
     * Spinner entries are the packing conversion types followed by NONE, so a position equal to
     * packingTypes.size is the NONE entry. With two packing types, positions 0 and 1 select them
     * and position 2 resets the factor to 1.0.
     */
    private fun handleConversionSelectedSpinner(position: Int) {
        var selectedConversionType = Constants.NONE
        if (position == packingTypes.size) {
            selectedConversionType = Constants.NONE
        } else {
            selectedConversionType = packingTypes[position].conversionType
        }
        if (selectedConversionType != Constants.NONE) {
            // Finds the unit again by its conversion type and copies its type and
            // conversionQuantity into the batch.
            val selectedUomData =
                packingTypes.firstOrNull { it.conversionType == selectedConversionType }!!
            itemBatchDetails.conversionType = selectedUomData.conversionType
            itemBatchDetails.conversionFactor = selectedUomData.conversionQuantity

        } else {
            itemBatchDetails.conversionFactor = 1.0
            itemBatchDetails.conversionType = Constants.NONE
        }
        // Sent with orderQtyChanged set to true because the unit changes the counted quantity.
        updateOSEDetailsIdAndUpdateData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GrnBatchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments are read and the screen is logged before the superclass's onViewCreated runs. On
     * GRN screens the host activity is also told to update supplier visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fetchBundle()
        logScreenInFireBase()
        if (Utils.isGRNScreen(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).supplierVisibility()
            }, Constants.GRN)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets the host activity's controls. The scan-mode toggle shows only on OSE screens for
     * non-serial items, the pending-send and sync indicators are hidden, and the nav button is
     * shown.
     */
    private fun hideTopLayout() {
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(
            Utils.isOSEScreen(screenType)
                    && GRNUtils.checkSerialItem(grnItemMaster, screenType).not()
        )
        (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
        (activity as MainActivity<*>).hidePendingSyncLayout()
        (activity as MainActivity<*>).showNavButton()
    }

    /**
     * Resets quantities, prices, conversion, batch number and dates, rebuilds oseDetailId as a
     * manual entry using the argument batchParamId, deletes scanned codes and re-renders. Remarks,
     * barcodes, received unit and rejected quantity keep their values.
     */
    private fun clearInput() {

        itemBatchDetails.conversionFactor = 1.0
        itemBatchDetails.conversionType = Constants.NONE
        itemBatchDetails.quantity = 0.0
        itemBatchDetails.freeQuantity = 0.0
        itemBatchDetails.mrp = 0.0
        itemBatchDetails.costPrice = 0.0
        itemBatchDetails.sellingPrice = 0.0
        itemBatchDetails.batchNo = ""
        itemBatchDetails.expiryDate = null
        itemBatchDetails.packedDate = null

        itemBatchDetails.oseDetailId = Utils.getOSEDetailId(
            null,
            Constants.MANUAL_ENTRY,
            itemBatchDetails,
            batchParamId
        )
        deleteScannedEancode()
        setupViewComponents()
    }

    /**
     * Uses the same serial checks as the key-listener toggling. A non-zero stock quantity disables
     * free quantity input; otherwise a non-zero free quantity disables stock input; when neither
     * holds, both accept decimal numbers.
     */
    private fun setUpInputType() {
        val isPoQtyFocusConfigEnabled = qtyValidationOnSerialItem(false)
        val isFreeQtyFocusConfigEnabled = qtyValidationOnSerialItem(true)

        when {
            isPoQtyFocusConfigEnabled -> {
                binding.inputFreeQuantity.inputType = EditorInfo.TYPE_NULL
            }
            isFreeQtyFocusConfigEnabled -> {
                binding.inputQuantity.inputType = EditorInfo.TYPE_NULL
            }
            else -> {
                binding.inputFreeQuantity.inputType =
                    EditorInfo.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.inputQuantity.inputType =
                    EditorInfo.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
    }

    /**
     * Asks the view model to delete the scanned codes, then empties the batch's list so the layout
     * switches back to typed quantity.
     */
    private fun deleteScannedEancode() {
        if (itemBatchDetails.oseScannedEancode.isNotEmpty()) {
            viewModel.inputs.deleteScannedEancode(itemBatchDetails.oseScannedEancode)
            itemBatchDetails.oseScannedEancode = RealmList()
        }
    }

    /**
     * Renders every section from itemBatchDetails and grnItemMaster, so both must be set first.
     * GRN-only sections run in the middle, and the cart snapshot is taken only after the fields
     * are filled. setUpInputType runs last because it reads the quantity texts that setUpQuantity
     * wrote.
     */
    private fun setupViewComponents() {
        binding.itemName.setText(itemBatchDetails.itemName)
        binding.itemCode.setText("${itemBatchDetails.itemCode}")

        setUpConversionInputLayout()
        setUpQuantity()
        setRateValue()
        setUpBatchNumber()
        if (Utils.isGRNScreen(screenType)) {
            setUpReceivedUnitLayout()
            setUpPOLayout()
            setUpPoReadOnlyFields()
            setUpBarcodeInputLayout()
            setUpPoFreeNote(itemBatchDetails.isPoFreeAvailable)
            updateGRNData()
            updateProceedText()
            setFocus()
            remarksVisibility()
            setUpRejectedQty()
        }
        updateAvailableStock()
        updateSerialBarcodes()
        setUpScanButton()
        bindCombinationCard()
        setUpScannedEancodeLayout()
        updateDate()
        // Snapshot for cart back navigation; copyClass builds an InwardDetails from the current
        // batch.
        if (isCartView) {
            lastOSEOrPOBatchDetails = copyClass(
                itemBatchDetails,
                InwardDetails::class.java, itemBatchDetails
            ) as InwardDetails
        }
        setTotalStock()
        handleFooterView()
        setUpBatchViewLayoutVisibility()
        setUpInputType()
    }

    /**
     * The rejected row shows only when GRNUtils.isRejectedConfigEnabled is true. The field is
     * limited to the item's decimal places, and zero is shown blank.
     */
    private fun setUpRejectedQty() {
        binding.rejectedQtyText.showVisibility(GRNUtils.isRejectedConfigEnabled())
        binding.rejectedQtyInputBox.showVisibility(GRNUtils.isRejectedConfigEnabled())
        binding.rejectedQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        if (itemBatchDetails.rejectedQuantity != 0.0) {
            binding.rejectedQuantity.setText("${removeTrailingZeros(itemBatchDetails.rejectedQuantity)}")
        } else {
            binding.rejectedQuantity.setText("")
        }
        // Bag inventory and serialised items lose typed input here because their rejections come
        // from dialogs.
        if (itemBatchDetails.productType == Constants.ITEM_TYPE_BAG_INVENTORY || itemBatchDetails.productType == Constants.ITEM_TYPE_SERIALISED) {
            binding.rejectedQuantity.keyListener = null
        }
    }

    private fun remarksVisibility() {
        binding.remarksText.showVisibility(Utils.isGRNScreen(screenType))
        binding.remarksInputBox.showVisibility(Utils.isGRNScreen(screenType))
    }

    /**
     * Outside camera view the options menu with the reset actions is turned on; in camera view the
     * confirm button reads continue_scanning instead.
     */
    private fun updateProceedText() {
        if (isCameraView.not()) {
            setHasOptionsMenu(true)
        } else {
            binding.confirmButton.setText(R.string.continue_scanning)
        }
    }

    /**
     * Does nothing when two things both hold: the quantity focus config is off or a quantity is
     * already entered, and the screen is camera view or the item is serialised. Otherwise it
     * focuses free or stock quantity according to freeFocusBoolean and opens the keyboard.
     */
    private fun setFocus() {
        if ((!GRNUtils.isQuantityFocusConfigEnabled(grnItemMaster)
                    || itemBatchDetails.quantity != 0.0 || itemBatchDetails.freeQuantity != 0.0)
            && (isCameraView
                    || GRNUtils.checkSerialItem(grnItemMaster, screenType))
        )
            return

        if (freeFocusBoolean) {
            binding.inputFreeQuantity.requestFocus()
        } else {
            binding.inputQuantity.requestFocus()
        }

        openKeyboard(view, true, context)
    }

    /**
     * GRN-only data: remarks, bag weight rows and barcode fields.
     */
    private fun updateGRNData() {
        updateRemarks()
        updateBagWeightDetailList()
        updateBarcodeInput()
    }

    /**
     * Starts a fresh list so entries from a previous batch never carry over.
     */
    private fun updateSerialBarcodes() {
        serialBarcodeList = ArrayList<SerialBarcodes>()
        if (itemBatchDetails.serialBarcodes.isNotEmpty()) {
            serialBarcodeList.addAll(itemBatchDetails.serialBarcodes)
        }
    }

    /**
     * Remarks are chosen in this order: PO remarks, then the batch's own remarks, then a lookup of
     * existing batch remarks, then blank. The lookup runs only outside cart and camera view while
     * lastEnteredRemarks is still empty, and its answer arrives through existingBatchRemarks.
     */
    private fun updateRemarks() {
        if (itemBatchDetails.poRemarks.isNotBlank()) {
            updateRemarksText(itemBatchDetails.poRemarks)
        } else if (itemBatchDetails.remarks.isNotBlank()) {
            updateRemarksText(itemBatchDetails.remarks)
        } else if (!isCartView && !isCameraView && lastEnteredRemarks.length == 0) {
            viewModel.inputs.getRemarksOfExistingBatch(itemBatchDetails.oseDetailId)
        } else {
            updateRemarksText("")
        }
    }

    /**
     * Writes the batch field first, so the remarks stream then sees equal values and does not send
     * them again.
     */
    private fun updateRemarksText(remarkText: String) {
        itemBatchDetails.remarks = remarkText
        binding.remarks.setText(remarkText)
    }

    private fun setUpPoFreeNote(poFreeAvailable: Boolean) {
        binding.poFreeNote.showVisibility(poFreeAvailable)
    }

    /**
     * EAN code fields hide for serialised items, and manual barcode fields follow the item's
     * manualBarcodeAllowed.
     */
    private fun setUpBarcodeInputLayout() {
        eancodeLayoutVisibility((grnItemMaster.productType != Constants.ITEM_TYPE_SERIALISED))
        manualBarcodeLayoutVisibility(grnItemMaster.manualBarcodeAllowed)
    }

    private fun eancodeLayoutVisibility(show: Boolean) {
        binding.eancodeText.showVisibility(show)
        binding.eancodeInputBox.showVisibility(show)
    }

    private fun manualBarcodeLayoutVisibility(show: Boolean) {
        binding.manualBarcodeText.showVisibility(show)
        binding.manualBarcodeInputBox.showVisibility(show)
    }

    /**
     * PO fields show when the CONF_GRN_PO_QTY preference parses as true and the batch has a
     * non-zero PO number; a missing preference counts as false.
     */
    private fun setUpPOLayout() {
        val poQtyEnabled = Utils.sharedPreferences().getString(Constants.CONF_GRN_PO_QTY, "false")!!
        val showPoLayout = poQtyEnabled.toBoolean() &&
                itemBatchDetails.poNumber != 0L

        poLayoutVisibility(showPoLayout)
        if (showPoLayout) {
            binding.poMrp.setText("${itemBatchDetails.poMRP}")
            // The PO quantity text comes from the GRNUtils extension getPOQty on the batch.
            binding.poQty.setText(with(GRNUtils) { itemBatchDetails.getPOQty() })
        }
    }

    /**
     * Validates, then either reports or saves. With SWIPE_CAMERA a failure also tells the view
     * model to switch to item details. On success, bag rows are attached, bag inventory quantity
     * is read from the bag total text, and the batch is written using allowAddBatch.
     */
    private fun confirmScanDone(moveString: String) {
        dismissOpenedSnackBar()
        val validateMessage = validateResult()
        if (validateMessage != Constants.RESPONSE_STATUS_SUCCESS && moveString == Constants.DONE_CLICKS) {
            Utils.snackBarListener(binding.confirmButton, validateMessage, snackbar)
        } else if (validateMessage != Constants.RESPONSE_STATUS_SUCCESS && moveString == Constants.SWIPE_CAMERA) {
            viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_ITEM_DETAILS)
            Utils.snackBarListener(binding.confirmButton, validateMessage, snackbar)
        } else {
            if(bagWeightDetailsList.isNotEmpty()) {
                updateBagWeightDetails(bagWeightDetailsList, itemBatchDetails)
            }
            if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                itemBatchDetails.quantity = Utils.toDouble(binding.bagTotalQty.text.toString())
            }
            writeManualInwardDetail(allowAddBatch())
        }
    }

    /**
     * Stamps every bag row with the header id, item code and the batch's oseDetailId, then
     * replaces the batch's bag list and sets bagsCount from the field list's size.
     */
    private fun updateBagWeightDetails(
        bagWeightDetailList: ArrayList<GRNBagWeightDetails>,
        batch: InwardDetails
    ) {
        for (detail in bagWeightDetailList) {
            detail.headerId = headerId
            detail.itemCode = grnItemMaster.itemCode
            detail.batchId = itemBatchDetails.oseDetailId
        }
        itemBatchDetails.bagWeightDetails = RealmList()
        itemBatchDetails.bagWeightDetails.addAll(bagWeightDetailList)
        batch.bagWeightDetails = itemBatchDetails.bagWeightDetails
        batch.bagsCount = bagWeightDetailsList.size
    }

    /**
     * FOCUS_MRP focuses the first visible field among MRP, cost, selling price and batch number,
     * falling back to stock quantity. NEW_BATCH runs confirm as a camera swipe, and the two
     * quantity actions only set freeFocusBoolean. Any other action focuses stock quantity.
     */
    private fun performAction(actionString: String) {
        when {
            actionString == Constants.FOCUS_MRP -> {
                if (binding.mrpText.visibility == View.VISIBLE) {
                    binding.mrp.requestFocus()
                    openKeyboard(binding.mrp, true, context)
                } else if (binding.cpText.visibility == View.VISIBLE) {
                    binding.costPrice.requestFocus()
                    openKeyboard(binding.costPrice, true, context)
                } else if (binding.spText.visibility == View.VISIBLE) {
                    binding.sellingPrice.requestFocus()
                    openKeyboard(binding.sellingPrice, true, context)
                } else if (binding.batchNumberText.visibility == View.VISIBLE) {
                    binding.batchNumber.requestFocus()
                    openKeyboard(binding.batchNumber, true, context)
                } else {
                    binding.inputQuantity.requestFocus()
                    openKeyboard(binding.inputQuantity, true, context)
                }
            }
            actionString == Constants.NEW_BATCH -> confirmScanDone(Constants.SWIPE_CAMERA)
            actionString == Constants.NORMAL_QUANTITY -> freeFocusBoolean = false
            actionString == Constants.FREE_QUANTITY -> freeFocusBoolean = true
            else -> {
                binding.inputQuantity.requestFocus()
                openKeyboard(binding.inputQuantity, true, context)
            }
        }
    }

    /**
     * Opens the variant bottom sheet with the item, header, screen type, counting screen name and
     * current batch param id; a choice comes back through selectedVariant.
     */
    private fun openVariantSelectionDialog() {
        val bundle = Bundle()
        bundle.putParcelable(
            Constants.GRN_ITEM_MASTER,
            grnItemMaster
        )
        bundle.putString(
            Constants.INWARD_HEADER_ID,
            headerId
        )
        bundle.putString(Constants.SCREEN_TYPE, screenType)
        bundle.putString(
            Constants.SCREEN_NAME,
            Constants.GRN_COUNTING_SCREEN
        )
        bundle.putString(
            Constants.GRN_BATCH_PARAM_ID,
            itemBatchDetails.batchParamId
        )
        val bundleResultFragment = InwardInterstitialFragment.newInstance(
            bundle,
            Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG,
            this
        )
        bundleResultFragment.setTargetFragment(this, Constants.GRN_VARIANT_BOTTOMSHEET_DIALOG)
        bundleResultFragment.show(requireFragmentManager(), "GRNVariant")
    }

    /**
     * Opens the bag weight entry dialog, which is not cancelable; rows come back through
     * updateBagInventoryItemDetails and deleteBagRows.
     */
    private fun openBagWeightEntryDialog() {
        val dialog = InwardPopUpDialogFragment.newInstance(
            GRNUtils.getBagWeightEntryDialogBundle(bagWeightDetailsList),
            this,
            Constants.BAG_WEIGHT_ENTRY_DIALOG
        )
        dialog.setTargetFragment(this, Constants.BAG_WEIGHT_ENTRY_DIALOG_CODE)
        dialog.isCancelable = false
        dialog.show(requireFragmentManager(), Constants.BAG_WEIGHT_ENTRY_POPUP)
    }

    /**
     * When PO-only scanning or the greater-quantity validation is on, the alert shows
     * po_qty_cannot_greater with no action to continue. Otherwise the alert's action calls
     * allowGreaterQty, which marks the batch and writes it again.
     */
    private fun notifyPOQtyGreater() {
        if(GRNUtils.isPoConfigurationEnabled(
                itemBatchDetails.poNumber,
                listOf(Constants.GRN_PO_ONLY_SCANNING)
            ) || GRNUtils.isPoQtyGreaterValidationEnabled()){
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.po_qty_cannot_greater)
                )
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.po_qty_greater),
                    positiveButtonText = getString(R.string.key_cancel),
                    positiveButtonAction = { allowGreaterQty() }
                )
            )
        }
    }

    /**
     * The pair's second value chooses between the matrix filter and matrix combination screens.
     */
    private fun showMatrixCombinationFragment(bundleResult: Pair<Bundle, String>) {
        if (bundleResult.second == Constants.GRN_MATRIX_FILTER_FRAGMENT) {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startGRNMatrixFilterFragment((bundleResult.first))
            }, screenType)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startGRNMatrixCombinationFragment(bundleResult.first)
            }, screenType)
        }
    }

    /**
     * Outside camera view and with no serial edit, a finished write leaves the screen: to the cart
     * in cart view, otherwise to matrix or landing. Otherwise the returned batch and item are
     * shown, and when the triple's third value is false the view model is told to switch to the
     * camera tab.
     */
    private fun updateBatchDetails(triple: Triple<InwardDetails, GRNItemMaster, Boolean>) {
        if (!isCameraView && !serialBarcodeEdited) {
            if (isCartView) {
                (activity as MainActivity<*>).startCartFragment(headerId)
            } else {
                startMatrixLandingOrHomeScreen()
            }
        } else {
            grnItemMaster = triple.second
            itemBatchDetails = triple.first
            setupViewComponents()
            if (!triple.third) {
                viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_CAMERA)
            }
        }
        serialBarcodeEdited = false
    }

    /**
     * Matrix items ask the view model for matrix details with empty barcode values, and the answer
     * arrives through matrixScreen; other items go straight to the landing fragment.
     */
    private fun startMatrixLandingOrHomeScreen() {
        if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
            viewModel.inputs.getMatrixDetails(
                grnId = headerId,
                itemMaster = grnItemMaster,
                barcode = "",
                barcodeType = "",
                isCameraView = isCameraView,
                screenType = screenType
            )
        } else {
            (activity as MainActivity<*>).startLandingFragment(headerId)
        }
    }

    /**
     * Re-renders only when at least one returned serial barcode is flagged duplicate; otherwise
     * the current batch stays.
     */
    private fun handleSerialBarcodesValidateResponse(validateList: InwardDetails) {
        val serialBarcodeDuplicated = validateList.serialBarcodes.any { it.duplicate }
        if (serialBarcodeDuplicated) {
            itemBatchDetails = validateList
            setupViewComponents()
        }
    }

    /**
     * Needs a non-empty serialBarcodeList, else it shows a not_yet_scanned toast. The list is
     * narrowed by getScanStartedSerialBarcodeList and passed, with the batch and the
     * showRejectedQty flag, to the host's serial barcode screen with this fragment as delegate.
     */
    private fun openScannedSerialBarcodeDialog(showRejectedQty: Boolean = false) {
        if(serialBarcodeList.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(Constants.INWARD_HEADER_ID, headerId)
            bundle.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            bundle.putString(Constants.SELECTED_BARCODE_TYPE, barcodeType)
            bundle.putParcelable(Constants.INWARD_DETAILS, itemBatchDetails)
            bundle.putBoolean(Constants.IS_CAMERA_COUNTING_PAGE, true)
            bundle.putBoolean(Constants.SHOW_REJECTED_QTY, showRejectedQty)
            val dialogBundle = GRNUtils.getScannedBarcodeDialogBundle(
                ArrayList(GRNUtils.getScanStartedSerialBarcodeList(serialBarcodeList)),
                isCartView,
                Constants.INWARD_COUNTING_SCREEN,
                bundle
            )
            (activity as MainActivity<*>).startScannedSerialBarcodeFragment(dialogBundle, this)
        } else {
            Toast.makeText(requireContext(), getString(R.string.not_yet_scanned), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * PO approval or read-only-rate config locks both MRP and cost, and PO-only scanning locks MRP
     * alone; otherwise both stay editable. The first matching config returns, so their order
     * decides the result.
     */
    private fun setUpPoReadOnlyFields() {
        val poNumber = itemBatchDetails.poNumber
        if(GRNUtils.isPoConfigurationEnabled(poNumber, listOf(Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, Constants.GRN_PO_READ_ONLY_RATE))) {
            binding.mrp.isEnabled = false
            binding.costPrice.isEnabled = false
            return
        }
        if(GRNUtils.isPoConfigurationEnabled(poNumber, listOf(Constants.GRN_PO_ONLY_SCANNING))) {
            binding.mrp.isEnabled = false
            return
        }
        binding.mrp.isEnabled = true
        binding.costPrice.isEnabled = true
    }

    private fun poLayoutVisibility(show: Boolean) {
        showVisibility(binding.poMrpText, show)
        showVisibility(binding.poMrpInputBox, show)
        showVisibility(binding.poQtyText, show)
        showVisibility(binding.poQtyInputBox, show)
    }

    /**
     * Always writes the item's received unit into the field, even when it is hidden. When shown,
     * the field becomes read-only for base product RPOS_6 or for any price type other than
     * SAME_SELLING_SAME_MRP.
     */
    private fun setUpReceivedUnitLayout() {
        val showReceivedUnit = GRNUtils.showReceivedUnitLayout(grnItemMaster)
        receivedUnitLayoutVisibility(showReceivedUnit)

        binding.receivedUnitQty.setText(grnItemMaster.receivedUnit.toString())

        if (showReceivedUnit) {
            if (Utils.baseProduct() == Constants.RPOS_6 || grnItemMaster.priceType != Constants.SAME_SELLING_SAME_MRP)
                binding.also {
                    it.receivedUnitQty.isEnabled = false
                    it.receivedUnitQty.background = null
                }
        }
    }

    private fun receivedUnitLayoutVisibility(visibility: Boolean) {
        binding.receivedUnitQtyText.showVisibility(visibility)
        binding.receivedUnitQtyInputBox.showVisibility(visibility)
    }

    private fun handleFooterView() {
        binding.clearButton.showVisibility(!isCartView)
    }

    /**
     * Lists the distinct scanned codes joined by commas, so codes A, B, A show as A,B; the line
     * hides when there are none.
     */
    private fun setUpScannedEancodeLayout() {
        val scannedEanCode = itemBatchDetails.oseScannedEancode
            .map {
                it.code
            }
            .distinct()
            .joinToString(",")

        binding.scannedCode.text = String.format(resources.getString(R.string.scanned_barcodes), scannedEanCode)
        binding.scannedCode.showVisibility(!scannedEanCode.isBlank())
    }

    /**
     * The scan button shows only on OSE screens for non-serial items.
     */
    private fun setUpScanButton() {
        binding.scanButton.showVisibility(Utils.isOSEScreen(screenType) && !GRNUtils.checkSerialItem(grnItemMaster, screenType))
    }

    /**
     * Matrix items show the combination card; the category list is bound only when the batch has
     * param values, with this fragment as row delegate.
     */
    private fun bindCombinationCard() {
        binding.combinationCard.showVisibility(grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX)
        val list = itemBatchDetails.batchParams?.paramValues
        if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
            if (list != null && list.isNotEmpty()) {
                binding.categoryList.layoutManager = LinearLayoutManager(context)
                binding.categoryList.adapter = GRNMatrixCategoryListAdapter(list, this, false)
            }
        }
    }

    /**
     * The batch number row shows on OSE screens, and on GRN screens only for items with
     * mfrBatchFlag; GRN also limits its input length.
     */
    private fun setUpBatchNumber() {
        val editable = Utils.isOSEScreen(screenType) || (Utils.isGRNScreen(screenType) && grnItemMaster.mfrBatchFlag)
        batchNumberLayoutVisibility(editable)
        itemBatchDetails.batchNo.checkEmptyAndSetText(binding.batchNumber)

        if (Utils.isGRNScreen(screenType))
            Utils.setInputLimitForBatchNumber(binding.batchNumber)

    }

    private fun batchNumberLayoutVisibility(visibility: Boolean) {
        binding.batchNumberText.showVisibility(visibility)
        binding.batchNoInputBox.showVisibility(visibility)
    }

    /**
     * Date fields hide on PO screens. The packed date takes priority over expiry when
     * packedDateFlag is set, and the label follows the same flag.
     */
    private fun updateDate() {
        val editable =
            !Utils.isPOScreen(screenType) && Utils.showExpiryPackedDate(
                grnItemMaster,
            )

        var date: Date? = null
        if (grnItemMaster.packedDateFlag) {
            date = itemBatchDetails.packedDate
        } else if (grnItemMaster.expiryDateFlag) {
            date = itemBatchDetails.expiryDate
        }
        binding.calenderInfoType.showVisibility(editable)
        binding.calenderInputBox.showVisibility(editable)

        binding.also {
            it.calendarDate.setText(Utils.dateForDisplay(date))
            it.calenderInfoType.text = Utils.getExpiryPackedDateType(grnItemMaster.packedDateFlag)
        }
    }

    /**
     * On PO or GRN screens the available stock line shows once the item has a name. GRN reads item
     * stock at the header location and PO reads the batch's balanceStock; OSE screens leave the
     * line alone.
     */
    private fun updateAvailableStock() {
        if (Utils.isPOOrGRNScreen(screenType)) {
            binding.availableStock.showVisibility(grnItemMaster.itemName.isNotEmpty())
            binding.availableStock.text = getString(
                R.string.available_stock,
                if (Utils.isGRNScreen(screenType)) {
                    GRNUtils.itemAvailableStock(grnItemMaster, inwardHeader.inwardHeaderLocationId)
                } else {
                    itemBatchDetails.balanceStock
                },
            )
        }
    }

    /**
     * Free quantity rows show on GRN and PO screens, except for bag inventory. The typed quantity
     * field and the read-only quantity view swap depending on whether scanned codes exist.
     */
    private fun setUpQuantity() {
        freeQtyLayoutVisibility(
            (Utils.isGRNScreen(screenType) || Utils.isPOScreen(screenType)) && grnItemMaster.productType != Constants.ITEM_TYPE_BAG_INVENTORY,
        )
        binding.inputQuantity.showVisibility(itemBatchDetails.oseScannedEancode.isEmpty())
        binding.inputQuantityView.showVisibility(itemBatchDetails.oseScannedEancode.isNotEmpty())
        setQtyValue()
        // Serial items on OSE or GRN get read-only but clickable quantity fields, so taps open the
        // serial list instead of typing.
        if (Utils.isOSEOrGRNScreen(screenType) && GRNUtils.checkSerialItem(grnItemMaster, screenType)) {
            binding.inputQuantity.keyListener = null
            binding.inputQuantity.isClickable = true
            binding.inputFreeQuantity.keyListener = null
        }

        if (Utils.isGRNScreen(screenType) && !isCameraView) {
            binding.inputQuantity.requestFocus()
        }

        // Bag inventory on GRN turns quantity into a read-only bag count.
        if (Utils.isGRNScreen(screenType) && grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            setBagInventoryLayout()
        }
    }

    private fun freeQtyLayoutVisibility(visibility: Boolean) {
        binding.freeQtyText.showVisibility(visibility)
        binding.freeQtyInputBox.showVisibility(visibility)
    }

    private fun bagTotalQtyLayoutVisibility(visibility: Boolean) {
        binding.bagTotalQtyText.showVisibility(visibility)
        binding.bagTotalQtyInputBox.showVisibility(visibility)
    }

    /**
     * Labels the quantity view as bag count, locks quantity and bag total, shows the bag total row
     * and closes the keyboard.
     */
    private fun setBagInventoryLayout() {
        binding.inputQuantityView.text = getString(R.string.bag_count)
        binding.inputQuantity.keyListener = null
        bagTotalQtyLayoutVisibility(true)
        binding.bagTotalQty.keyListener = null
        binding.inputQuantity.openKeyboard(false, requireContext())
    }

    /**
     * Fills the prices, showing zero as empty, and limits their input: PO uses
     * inputNumberFilter(4, 8) and other screens inputFilter(2). Then it sets the currency labels
     * and decides which price rows show.
     */
    private fun setRateValue() {
        binding.also {
            itemBatchDetails.sellingPrice.checkZeroAndSetText(it.sellingPrice)
            itemBatchDetails.mrp.checkZeroAndSetText(it.mrp)
            itemBatchDetails.costPrice.checkZeroAndSetText(it.costPrice)
            if (Utils.isPOScreen(screenType)) {
                it.mrp.filters = Utils.inputNumberFilter(4L, 8L)
                it.costPrice.filters = Utils.inputNumberFilter(4L, 8L)
                it.sellingPrice.filters = Utils.inputNumberFilter(4L, 8L)
            } else {
                it.mrp.filters = Utils.inputFilter(2L)
                it.costPrice.filters = Utils.inputFilter(2L)
                it.sellingPrice.filters = Utils.inputFilter(2L)
            }
        }

        setCurrencyValue()

        // MRP shows outside PO and GRN, or when the item does not hide MRP and there is no
        // supplier price. Cost shows outside PO and GRN, or when cost display is on and there is
        // no supplier price. Selling price shows outside PO and GRN, on GRN with variant display
        // on, or on PO with the show-all-batch config on.
        mrpLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) || (!GRNUtils.hideGrnMRP(grnItemMaster) && !GRNUtils.isSupplierPriceAvailable(inwardHeader)),
        )

        costLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) || (GRNUtils.showCostPrice() && !GRNUtils.isSupplierPriceAvailable(inwardHeader)),
        )

        sellingPriceLayoutVisibility(
            !Utils.isPOOrGRNScreen(screenType) ||
                Utils.isGRNScreen(screenType) && GRNUtils.isVariantShowEnabled(inwardHeader) ||
                Utils.isPOScreen(screenType) && GRNUtils.isShowAllBatchConfigEnabled(inwardHeader),
        )
    }

    private fun sellingPriceLayoutVisibility(visibility: Boolean) {
        binding.spText.showVisibility(visibility)
        binding.sellingPriceInputBox.showVisibility(visibility)
    }

    private fun mrpLayoutVisibility(visibility: Boolean) {
        binding.mrpText.showVisibility(visibility)
        binding.mrpInputBox.showVisibility(visibility)
    }

    private fun costLayoutVisibility(visibility: Boolean) {
        binding.cpText.showVisibility(visibility)
        binding.costPriceInputBox.showVisibility(visibility)
    }

    /**
     * Puts the application's current currency symbol into each price label.
     */
    private fun setCurrencyValue() {
        val currencySymbol = StockManagementApplication.currencySymbol.value

        binding.also {
            it.mrpText.text = getString(R.string.key_mrp_currency, currencySymbol)
            it.cpText.text = getString(R.string.key_cost_currency, currencySymbol)
            it.spText.text = getString(R.string.key_selling_currency, currencySymbol)
            it.poMrpText.text = String.format(resources.getString(R.string.po_mrp), currencySymbol)
        }
    }

    private fun setQtyValue() {
        setupInputQty()
        setUpInputFreeQty()
    }

    /**
     * Free quantity is limited to the item's decimal places; zero is shown as empty and other
     * values without trailing zeros.
     */
    private fun setUpInputFreeQty() {
        binding.inputFreeQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        if (itemBatchDetails.freeQuantity != 0.0)
            binding.inputFreeQuantity.setText(itemBatchDetails.freeQuantity.removeTrailingZeros())
        else
            binding.inputFreeQuantity.setText("")
    }

    /**
     * A non-zero quantity shows with the item's decimal places (2.5 with decimalPoint 3 gives
     * 2.500), unless a GRN batch has bags. In that case the bag count is shown, so 4 bags with
     * decimalPoint 2 give 4.00. Otherwise both quantity views are cleared.
     */
    private fun setupInputQty() {
        binding.inputQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        if (itemBatchDetails.quantity != 0.0 && (!Utils.isGRNScreen(screenType) || itemBatchDetails.bagsCount == 0)) {
            String.format(
                "%." + grnItemMaster.decimalPoint + "f",
                itemBatchDetails.quantity
            ).also {
                binding.inputQuantity.setText(it)
                binding.inputQuantity.setSelection(it.length)
                binding.inputQuantityView.setText(it)
            }
        } else if (itemBatchDetails.bagsCount > 0) {
            String.format(
                "%." + grnItemMaster.decimalPoint + "f",
                Utils.toDouble(itemBatchDetails.bagsCount.toString())
            ).also { binding.inputQuantity.setText(it) }
        } else {
            binding.inputQuantity.setText("")
            binding.inputQuantityView.setText("")
        }

        // Focus is requested on every render, then moveFocusNext is applied to the quantity field.
        binding.inputQuantity.requestFocus()
        moveFocusNext(binding.inputQuantity)
    }

    private fun setUpConversionInputLayout() {
        updateConversionList()
    }

    /**
     * Shows the stored barcodes, then lets barcodeType override one of them. An EAN code or
     * existing type fills the EAN field and a manual type fills the manual field, using the second
     * segment after the split.
     */
    private fun updateBarcodeInput() {
        binding.eancode.setText(itemBatchDetails.eanCode)
        binding.manualBarcode.setText(itemBatchDetails.manualBarcode)
        val barCodeList: List<String> =
            barcodeType.split(Constants.BARCODE_TYPE_BARCODE_DELIMITER)
        if (listOf(
                Constants.BARCODE_TYPE_EANCODE,
                Constants.BARCODE_TYPE_EXISTING
            ).any {
                barcodeType.contains(
                    it
                )
            })
            binding.eancode.setText(barCodeList[1])
        else if (barcodeType.contains(Constants.BARCODE_TYPE_MANUAL)) binding.manualBarcode.setText(
            barCodeList[1]
        )
    }

    /**
     * The spinner list is the packing conversion types followed by NONE, matching the positions
     * handleConversionSelectedSpinner expects. The selection is restored from the batch; the
     * spinner is disabled in cart view and on OSE screens once codes are scanned.
     */
    private fun updatePackingTypes() {
        val packingTypes =
            packingTypes.map { it.conversionType }.plus(Constants.NONE)
        ArrayAdapter(
            requireContext(),
            R.layout.spinner_text,
            packingTypes
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.conversionQtySpinner.adapter = it
            setConversionSpinner(packingTypes)
            binding.conversionQtySpinner.isEnabled =
                !isCartView && (!Utils.isOSEScreen(screenType) || itemBatchDetails.oseScannedEancode.isEmpty())
        }
    }

    private fun conversionSelectionVisibility(show: Boolean) {
        binding.conversionInputBox.showVisibility(show)
        binding.conversionText.showVisibility(show)
    }

    /**
     * Conversion or matrix items load packing types from the view model before building the
     * spinner. All other items hide the picker and get a list holding only NONE.
     */
    private fun updateConversionList() {
        if (GRNUtils.isProductTypeConversionOrMatrix(grnItemMaster.productType)) {
            viewModel.inputs.getPackingTypes(grnItemMaster.itemCode) {
                this.packingTypes = it
                if (GRNUtils.isProductTypeConversionOrMatrixConversion(
                        grnItemMaster.productType, packingTypes
                    )
                ) {
                    // Hide the conversion picker when the scanned barcode already carries a conversion type
                    conversionSelectionVisibility(
                        !grnItemMaster.barcodes.any { barcode ->
                            barcode.code == itemBatchDetails.eanCode && !barcode.conversionType.isNullOrBlank()
                        }
                    )
                } else {
                    conversionSelectionVisibility(false)
                }
                updatePackingTypes()
            }
        } else {
            conversionSelectionVisibility(false)
            updatePackingTypes()
        }
    }

    /**
     * Selects the batch's conversion type by its index in the spinner list; a blank type leaves
     * the selection as it is.
     */
    private fun setConversionSpinner(packingTypes: List<String>) {
        if (itemBatchDetails.conversionType.isNotBlank()) {
            binding.conversionQtySpinner.setSelection(
                packingTypes.indexOf(itemBatchDetails.conversionType)
            )
        }
    }

    /**
     * The total is (quantity + free) times the conversion factor. Conversion items use the
     * key_total_stock_uom format; others print with the item's decimal places, or as an Int when
     * there are none. For example, 3 + 1 with factor 12 gives 48, shown as 48.00 with two decimals
     * or 48 with none.
     */
    private fun setTotalStock() {
        val unit = resources.getString(R.string.unit)
        val availableQty =
            (itemBatchDetails.quantity + itemBatchDetails.freeQuantity) * itemBatchDetails.conversionFactor
        binding.totalText.text =
            if (grnItemMaster.productType == Constants.ITEM_TYPE_CONVERSION) {
                String.format(
                    resources.getString(R.string.key_total_stock_uom),
                    availableQty.toDecimalPlaces(),
                    unit
                )
            } else {
                "Total: ${
                    if (grnItemMaster.decimalPoint > 0) String.format(
                        "%." + grnItemMaster.decimalPoint + "f",
                        availableQty
                    ) else availableQty.toInt()
                } $unit"
            }
    }

    /**
     * Ignores the given details and opens scanning with the current batch.
     */
    override fun startScanningFragment(details: InwardDetails) {
        openScanningScreen()
    }

    /**
     * Quantities edited in the scanned eancode dialog go to the view model.
     */
    override fun updateStockAgainstEancode(
        barcodeList: List<OSEScannedEancode>,
        inwardDetails: InwardDetails
    ) {
        viewModel.inputs.updateQtyAgainstEancode(barcodeList, inwardDetails)
    }
    private fun dismissOpenedSnackBar() {
        snackBarOpened?.dismiss()
    }

    /**
     * The user accepted a quantity above the PO: marks the batch and writes it again with the same
     * addBatch rule that confirm uses.
     */
    private fun allowGreaterQty() {
        itemBatchDetails.allowQtyGreaterPo = true
        writeManualInwardDetail(allowAddBatch())
    }

    /**
     * Writes the item, batch and screen type, passing addBatch and newBatch through (newBatch is
     * false by default); the result comes back through completeCounting.
     */
    internal fun writeManualInwardDetail(addBatch: Boolean, newBatch: Boolean = false) {
        viewModel.inputs.writeManualInwardDetail(
            grnItemMaster,
            itemBatchDetails,
            screenType,
            addBatch,
            newBatch
        )
    }

    // Checks if we are allowed to add new batch
    private fun allowAddBatch() =
        isCameraView || (GRNUtils.isPoOnlyItemLocalConfigEnabled() && isExistingBatch)

    /**
     * A picked date goes into the packed or expiry date according to packedDateFlag and is sent as
     * a non-quantity change. A null date only resets selectedDate to -1.
     */
    override fun selectedDate(input: Date?) {
        selectedDate = input?.time ?: -1
        if (input != null) {
            if (grnItemMaster.packedDateFlag) {
                itemBatchDetails.packedDate = input
            } else {
                itemBatchDetails.expiryDate = input
            }
            binding.calendarDate.setText(Utils.dateForDisplay(input))
            updateOSEDetailsList(false)
        }
    }

    /**
     * Refreshes the total before pushing, so the line shows conversion changes at once.
     */
    private fun updateOSEDetailsList(isQtyChange: Boolean) {
        setTotalStock()
        viewModel.inputs.updateDetailsData(itemBatchDetails, isQtyChange)
    }

    /**
     * Conversion picker callback: the factor comes from Utils.getConversionQty for the chosen type
     * and item code, and it is sent as a quantity change.
     */
    override fun updatePacking(selectedConversionType: String) {
        itemBatchDetails.conversionType = selectedConversionType
        itemBatchDetails.conversionFactor =
            Utils.getConversionQty(selectedConversionType, grnItemMaster.itemCode)
        updateOSEDetailsList(true)
    }

    override fun onBackPress() {
        backPress(true)
    }

    /**
     * GRN screens use their own back logic; OSE and PO get the update flag, which onBackPress
     * always passes as true.
     */
    private fun backPress(update: Boolean = true) {
        if (Utils.isGRNScreen(screenType)) {
            handleBackPressForGRN()
        } else {
            handleBackPressForOSEAndPO(update)
        }
    }

    /**
     * In cart view the snapshot from setupViewComponents is sent through updateDetailsData before
     * returning to the cart; outside cart view back goes to matrix or landing.
     */
    private fun handleBackPressForOSEAndPO(update: Boolean) {
        dismissOpenedSnackBar()
        if (isCartView) {
            if (update)
                viewModel.inputs.updateDetailsData(lastOSEOrPOBatchDetails, false)
            (activity as MainActivity<*>).startCartFragment(headerId)
        } else {
            startMatrixLandingOrHomeScreen()
        }
    }

    /**
     * Entries from an existing batch or the cart return to the GRN cart unless only-scanning is
     * enabled. Otherwise, pending batches with variant display on and an active variant at the
     * header location for batchParamId go to the variant screen. Matrix items not from an existing
     * batch go to matrix details when selectedPOAndShowAllItemsCheckBoxDisabled is false, and
     * everything else goes to landing.
     */
    private fun handleBackPressForGRN() {
        if ((isExistingBatch || isCartView) && !GRNUtils.isOnlyScanningEnabled()) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startCartFragment(
                    headerId
                )
            }, Constants.GRN)
        } else {
            val isVariantsAvailable = itemBatchDetails.status == Constants.STATUS_PENDING
                    && GRNUtils.isVariantShowEnabled(inwardHeader)
                    && grnItemMaster.variants.any {
                it.locationId == inwardHeader.inwardHeaderLocationId
                        && it.type == Constants.VARIANT_TYPE_ACTIVE
                        && it.batchParamId == batchParamId
            }
            when {
                isVariantsAvailable -> startGRNVariantFragment()
                !GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()
                        && !isExistingBatch && grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX
                -> viewModel.inputs.getMatrixDetails(
                    headerId,
                    grnItemMaster,
                    "",
                    "",
                    isCameraView,
                    screenType
                )

                else -> Utils.checkFragmentInActivity(
                    this, {
                        (activity as GRNMainActivity).startLandingFragment()
                    }, Constants.GRN
                )
            }
        }
    }

    /**
     * On the first GRN render with no location, the location is copied from the header; either
     * path then sets the View Batches button's visibility.
     */
    private fun setUpBatchViewLayoutVisibility() {
        if (Utils.isGRNScreen(screenType) && locationId == 0L) {
            updateLocationId()
        } else {
            showVisibility(binding.viewBatches, checkViewBatchVisibility())
        }
    }

    /**
     * Asks for confirmation, then resets either all of the header's details or just this batch
     * through the view model. It clears isExistingBatch and re-renders when the view model calls
     * back; the title names all items or the current item.
     */
    private fun resetScannedItem(isAllItemsReset: Boolean) {
        if (isAllItemsReset) {
            Utils.showAlert(
                AlertOptions(
                    activity = activity, title = String.format(
                        resources.getString(R.string.key_grn_reset_item_confirmation),
                        "all items"
                    ),
                    positiveBtnText = getString(R.string.key_no),
                    isPositiveButtonActive = {
                        isExistingBatch = false
                        viewModel.inputs.resetAllDetails(headerId) { setupViewComponents() }
                    })
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    activity = activity, title = String.format(
                        resources.getString(
                            R.string.key_grn_reset_item_confirmation
                        ), binding.itemName.text.toString()
                    ), positiveBtnText = getString(R.string.key_no),
                    isPositiveButtonActive = {
                        isExistingBatch = false
                        viewModel.inputs.resetCurrentBatchDetails(
                            itemBatchDetails, screenType
                        ) { setupViewComponents() }
                    })
            )
        }
    }

    /**
     * Asks the view model to create a batch for the barcode with the current batch params;
     * updateBatchLayout takes the first returned batch and refreshes the quantity.
     */
    internal fun createNewBatchDetails(barcode: String) {
        viewModel.inputs.createBatchDetails(
            headerId, grnItemMaster, barcode,
            itemBatchDetails.batchParams, updateBatchLayout
        )
    }

    /**
     * The menu holds the reset actions; only updateProceedText turns it on, outside camera view.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.grn_scanning_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every selection returns true, including unknown ids, which are only logged.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId) {
            R.id.grnResetItemCountMenuItem -> {
                resetScannedItem(false)
            }

            R.id.grnResetAllItemsMenuItem -> {
                resetScannedItem(true)
            }

            else -> Utils.logMessage("CameraFragment", "Menu id not found", Constants.DEBUG_MODE)
        }
        return true
    }

    private fun updateLocationId() {
        locationId = inwardHeader.locationId
        showVisibility(binding.viewBatches, checkViewBatchVisibility())
    }

    /**
     * View Batches shows only on GRN screens outside camera and cart view, when all of these hold:
     * CONF_GRN_SHOW_BATCH is true, there is no supplier price, a PO is selected, SHOW_ALL_ITEMS_PO
     * is not true, and at least one variant matches.
     */
    private fun checkViewBatchVisibility(): Boolean {
        return Utils.isGRNScreen(screenType) && !isCameraView && Utils.sharedPreferences()
            .getString(Constants.CONF_GRN_SHOW_BATCH, "false")!!.toBoolean() &&
                !GRNUtils.isSupplierPriceAvailable(inwardHeader) &&
                GRNUtils.isSelectedPO() && !Utils.sharedPreferences().getString(
            Constants.SHOW_ALL_ITEMS_PO, "false"
        )!!.toBoolean() &&
                !isCartView && getFilteredVariant().isNotEmpty()
    }

    /**
     * Active variants at locationId; when the batch's param id passes isBatchParamId, they must
     * also match it.
     */
    private fun getFilteredVariant(): List<Variant> {
        return if (itemBatchDetails.batchParamId
                .isBatchParamId()
        ) grnItemMaster.variants.filter {
            it.type == Constants.VARIANT_TYPE_ACTIVE && it.locationId == locationId && it.batchParamId == itemBatchDetails.batchParamId
        } else grnItemMaster.variants.filter {
            it.type == Constants.VARIANT_TYPE_ACTIVE && it.locationId == locationId
        }

    }

    /**
     * For bag inventory only: reloads the bag rows from the batch, shows their total weight, and
     * shows bagsCount as the quantity.
     */
    private fun updateBagWeightDetailList() {
        if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            bagWeightDetailsList = arrayListOf()
            if (itemBatchDetails.bagWeightDetails.isNotEmpty()) {
                bagWeightDetailsList.addAll(itemBatchDetails.bagWeightDetails)
            }
            binding.bagTotalQty.setText(getTotalBagQuantity().toDecimalPlaces())
            binding.inputQuantity.setText(
                String.format(
                    "%.${grnItemMaster.decimalPoint}f",
                    Utils.toDouble(itemBatchDetails.bagsCount.toString())
                )
            )
        }
    }

    /**
     * Sum of all bag weights, rejected or not; for example, 2.5 and 3.0 give 5.5.
     */
    private fun getTotalBagQuantity(): Double {
        return bagWeightDetailsList.map { it.weight }.sum()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Closes the keyboard before pausing.
     */
    override fun onPause() {
        openKeyboard(binding.inputQuantity, false, context)
        super.onPause()
    }

    /**
     * Turns the options menu off and restores the nav button when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setHasOptionsMenu(false)
        (activity as MainActivity<*>).showNavButton()
    }

    /**
     * Sets the host window back to pan soft-input mode on detach.
     */
    override fun onDetach() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDetach()
    }

    /**
     * Bag dialog result: the rows replace the list, rejected quantity becomes the weight of the
     * rejected rows, and bag count and quantity become the row count. For example, bags of 10, 12
     * and 8 with 12 rejected give rejected 12, a total of 30 and quantity 3. The batch is sent as
     * a quantity change.
     */
    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {
        bagWeightDetailsList = bagWeightDetailList
        itemBatchDetails.rejectedQuantity = bagWeightDetailList.filter { it.rejected }.map { it.weight }.sum()
        itemBatchDetails.bagWeightDetails = RealmList<GRNBagWeightDetails>()
        itemBatchDetails.bagWeightDetails.addAll(bagWeightDetailList)
        itemBatchDetails.bagsCount = bagWeightDetailList.size
        binding.bagTotalQty.setText(getTotalBagQuantity().toDecimalPlaces())
        binding.inputQuantity.setText(
            String.format(
                "%.${grnItemMaster.decimalPoint}f",
                Utils.toDouble(bagWeightDetailList.size.toString())
            )
        )
        viewModel.inputs.updateDetailsData(itemBatchDetails, true)
    }

    /**
     * Ids of deleted bag rows are passed to the view model.
     */
    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {
        viewModel.inputs.deleteBagDetail(deletedRowIds)
    }

    /**
     * Passes the changed row, the batch and the current rejected weight sum from
     * bagWeightDetailsList to the view model.
     */
    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {
        viewModel.inputs.updateBagWeightDetails(
            bagWeightDetail,
            itemBatchDetails,
            bagWeightDetailsList.filter { it.rejected }.map { it.weight }
                .sum()
        )
    }

    /**
     * Replaces the arguments, re-reads them and re-renders with the current batch; nothing is
     * reloaded from the view model here.
     */
    private fun reloadCountingFragment(bundle: Bundle) {
        arguments = bundle
        fetchBundle()
        setupViewComponents()
    }

    /**
     * A variant choice reloads this fragment's state from the returned bundle.
     */
    override fun selectedVariant(bundle: Bundle) {
        reloadCountingFragment(bundle)
    }

    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {
    }

    override fun onCategoryClicked() {
    }

    override fun selectedBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        changeBatch: Boolean
    ) {
    }

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {
    }

    override fun selectedPOBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        batchParamId: String,
        barcode: String,
        changeBatch: Boolean
    ) {
    }

    override fun updateNewlyAddedSubcategory(
        matrixParamData: MatrixParamData,
        newMatrixParamDataValue: MatrixParamDataValue
    ) {
    }
}
