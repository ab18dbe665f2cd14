package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.AdapterView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class OSECountingFragment : BaseFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment, InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate, ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate, InwardInterstitialFragment.Delegate {

    companion object {
        /**
         * Generated once per process, when the companion is first loaded.
         */
        val ID = View.generateViewId()
        fun newInstance(bundle: Bundle): OSECountingFragment {
            val fragment = OSECountingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isUpdating = false

    lateinit var grnItemMaster: GRNItemMaster

    /**
     * Starts at -1. It is passed with grnItemMaster to build the expiry date picker's validation
     * bundle.
     */
    private var selectedDate: Long = -1

    /**
     * A no-op callback handed to Utils.snackBarListener; no snackbar reference is kept here.
     */
    private val snackbar: (Snackbar) -> Unit = { }

    override fun bind() {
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

        binding.inputQuantity.textChangeEvents()
            .bindToLifecycle(this)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Text events can arrive before getBatchDetails has assigned grnItemMaster, so the
                // isInitialized check must come first. While scanned eancodes exist, typed
                // quantity is ignored and taps open the scanned eancode dialog instead.
                this::grnItemMaster.isInitialized
                        && itemBatchDetails.oseScannedEancode.isEmpty()
                        && itemBatchDetails.quantity != Utils.toDouble(it.text().toString())
            }
            .subscribe {
                dismissOpenedSnackBar()
                prefixZeroForDecimals(it.text().toString(), binding.inputQuantity)
                itemBatchDetails.quantity = Utils.toDouble(it.text().toString())
                viewModel.inputs.updateDetailsData(itemBatchDetails, true)

                // When this check is true, free quantity is locked by removing its key listener.
                // Otherwise the numeric listener restores editing, allowing digits, '.' and ','.
                if (qtyValidationOnSerialItem(false)) {
                    binding.inputFreeQuantity.keyListener = null
                } else {
                    binding.inputFreeQuantity.keyListener =
                        DigitsKeyListener.getInstance(".0123456789,")
                }
            }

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

                // This mirrors the stock quantity stream. A free quantity entry can lock the stock
                // quantity field in the same way.
                if (qtyValidationOnSerialItem(true)) {
                    binding.inputQuantity.keyListener = null
                } else {
                    binding.inputQuantity.keyListener =
                        DigitsKeyListener.getInstance(".0123456789,")
                }
            }

        binding.rejectedQuantity.textChangeEvents()
            .bindToLifecycle(this)
            .debounce(200, TimeUnit.MILLISECONDS)
            .filter {
                // The isInitialized check must stay first so the short-circuit stops productType
                // being read on an uninitialised grnItemMaster. Bag inventory and serialised items
                // never take typed rejected quantity; taps route them through
                // handleRejectedQtyBasedOnProdcut.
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

        // The field and its surrounding box share one handler, so a tap on either behaves the
        // same.
        Observable.merge(
            binding.rejectedQuantity.clicks(),
            binding.rejectedQtyInputBox.clicks()
        )
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleRejectedQtyBasedOnProdcut()
            }

        binding.inputQuantityView.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter {
                itemBatchDetails.oseScannedEancode.isNotEmpty()
            }
            .subscribe {
                openScannedEancodeDialog()
            }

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

        binding.mrp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Writing sellingPrice below fires the other watcher synchronously. isUpdating
                // stops it from copying the value straight back into mrp, which would otherwise
                // loop.
                if (!isUpdating
                    && grnItemMaster.priceType == Constants.SAME_SELLING_SAME_MRP
                ) {
                    isUpdating = true
                    // This assignment also emits on sellingPrice's textChangeEvents, so
                    // itemBatchDetails.sellingPrice is updated through that stream too.
                    binding.sellingPrice.text = binding.mrp.text
                    isUpdating = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.sellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This mirrors the mrp watcher. Both share isUpdating, so only the field the user
                // edited drives the copy.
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

        binding.receivedUnitQty.textChangeEvents()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter {
                // This stream is only active while the received unit box is shown. Blank or
                // non-numeric text counts as 0, so clearing the field stores 0L.
                binding.receivedUnitQtyInputBox.visibility == View.VISIBLE &&
                        itemBatchDetails.receivedUnit != (it.text().toString().trim().toLongOrNull() ?: 0L)
            }
            .subscribe {
                dismissOpenedSnackBar()
                itemBatchDetails.receivedUnit = it.text().toString().trim().toLongOrNull() ?: 0L
                updateOSEDetailsIdAndUpdateData()
            }

        // Both fields must be assigned before setupViewComponents, which reads them.
        viewModel.outputs.getBatchDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemBatchDetails = it.first
                grnItemMaster = it.second
                setupViewComponents()
            }

        binding.calendarDate.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openKeyboard(view, false, context);
                // Hides the keyboard before the date picker opens over the screen.
                val fragment = GRNDatePickerDialog.newInstance(Utils.getExpDateValidationBundle(grnItemMaster, selectedDate))
                // The target fragment lets the picker return its result here through
                // GRNDatePickerDialog.Delegate, tagged with this request code.
                fragment.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                fragment.show(requireFragmentManager(), "GRNDatePickerDialog")
            }

        binding.clearButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearInput()
            }

        viewModel.outputs.completeCounting()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateBatchDetails(it)
            }

        binding.confirmButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                confirmScanDone(Constants.DONE_CLICKS)
            }

        binding.conversionQtySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                handleConversionSelectedSpinner(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // This replaces the held batch object. Later filters compare field text against the new
        // instance.
        viewModel.outputs.updatedBatchDetails()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { detail ->
                itemBatchDetails = detail
                updatePackingTypes()
                setUpQuantity()
                setUpScannedEancodeLayout()
                setTotalStock()
            }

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

        viewModel.outputs.existingBatchRemarks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { remarks ->
                setLastEnteredRemarks(remarks)
                updateRemarksText(remarks)
            }

        viewModel.outputs.scannedBarcodeForManualScreen()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setSerialBarcodeList)

        binding.inputQuantity.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stock quantity taps are refused with a snackbar when the serial check fails.
                // Otherwise, on OSE or GRN screens, a serial item opens the barcode dialog only
                // while free quantity is still 0, and bag inventory opens weight entry.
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

        binding.inputFreeQuantity.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This mirrors the stock quantity tap. The barcode dialog opens here only while
                // stock quantity is 0, so only one of the two quantities collects serial barcodes.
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

        viewModel.outputs.manualScreenOpenSerialBarcodeDialog()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // true targets free quantity and false targets stock quantity. performClick runs
                // the click handlers above, so the same serial and product checks apply.
                if (it) {
                    binding.inputFreeQuantity.performClick()
                } else {
                    binding.inputQuantity.performClick()
                }
            }

        viewModel.outputs.getManualEntryAction()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action -> performAction(action) }

        binding.viewBatches.clicks()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openVariantSelectionDialog()
            }

        viewModel.outputs.batchAlreadyExists()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the positive action reruns the update, passing true. Cancel leaves the
                // batch as it was.
                Utils.showAlert(AlertOptions(requireActivity(), resources.getString(R.string.sum_up_batch_qty), null, getString(R.string.key_cancel),
                    { updateOSEDetailsIdAndUpdateData(true) },
                    null, null, R.string.batch_already_exists, false))
            }

        viewModel.outputs.updatedRejectedQtyDetails()
            .bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemBatchDetails = it
                setUpRejectedQty()
            }
    }

}
