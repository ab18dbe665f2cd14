package com.rennero.stockmanagement.ose.counting

import android.widget.ArrayAdapter
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OSECountingFragment : Hilt_OSECountingFragment<GRNCameraViewModel>(), IBackPressHandlerFragment,
    InwardPopUpDialogFragment.Delegate, GRNDatePickerDialog.Delegate,
    ConversionPickerDialog.Delegate, GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate {

    private var isCameraView = false
    private var isCartView = false
    private var isExistingBatch = false
    private var batchParamId = ""
    private var screenType = ""
    private var barcodeType = ""
    private var selectedDate: Long = -1
    private var packingTypes = listOf<UOM>()

    private fun setupInputQty() {
        binding.inputQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        // Quantity is shown unless this is the GRN screen with bags counted; there, a non-zero bag
        // count is shown in the quantity field instead.
        if (itemBatchDetails.quantity != 0.0 && (!Utils.isGRNScreen(screenType) || itemBatchDetails.bagsCount == 0)) {
            // Pads to the item's decimal places, e.g. decimalPoint 2 and quantity 3.5 give "3.50".
            String.format(
                "%." + grnItemMaster.decimalPoint + "f",
                itemBatchDetails.quantity
            ).also {
                binding.inputQuantity.setText(it)
                // Puts the cursor after the text so typing continues from the end.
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

        binding.inputQuantity.requestFocus()
        moveFocusNext(binding.inputQuantity)
    }

    private fun setUpConversionInputLayout() {
        updateConversionList()
    }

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
            // The code after the first delimiter in barcodeType replaces the stored barcode, so an
            // eancode or existing-barcode type fills the eancode field and a manual type fills the
            // manual field.
            binding.eancode.setText(barCodeList[1])
        else if (barcodeType.contains(Constants.BARCODE_TYPE_MANUAL)) binding.manualBarcode.setText(
            barCodeList[1]
        )
    }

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
            // Runs after the adapter is attached so the saved conversion type can be selected
            // among its entries.
            setConversionSpinner(packingTypes)
            // Locked in cart view, and on the OSE screen once any eancode has been scanned for
            // this batch.
            binding.conversionQtySpinner.isEnabled =
                !isCartView && (!Utils.isOSEScreen(screenType) || itemBatchDetails.oseScannedEancode.isEmpty())
        }
    }

    private fun conversionSelectionVisibility(show: Boolean) {
        binding.conversionInputBox.showVisibility(show)
        binding.conversionText.showVisibility(show)
    }

    private fun updateConversionList() {
        if (GRNUtils.isProductTypeConversionOrMatrix(grnItemMaster.productType)) {
            // Packing types arrive through a callback, so the visibility and spinner steps run
            // inside it, after the list is stored.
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
            // Without the lookup, the spinner is built from the packing types already held, which
            // start empty, leaving only the none entry.
            conversionSelectionVisibility(false)
            updatePackingTypes()
        }
    }

    private fun setConversionSpinner(packingTypes: List<String>) {
        if (itemBatchDetails.conversionType.isNotBlank()) {
            binding.conversionQtySpinner.setSelection(
                packingTypes.indexOf(itemBatchDetails.conversionType)
            )
        }
    }

    private fun setTotalStock() {
        val unit = resources.getString(R.string.unit)
        // Counts free quantity too, scaled to base units, e.g. (10 + 2) × 6 = 72.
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

    override fun startScanningFragment(details: InwardDetails) {
        openScanningScreen()
    }

    override fun updateStockAgainstEancode(
        barcodeList: List<OSEScannedEancode>,
        inwardDetails: InwardDetails
    ) {
        viewModel.inputs.updateQtyAgainstEancode(barcodeList, inwardDetails)
    }

    private var snackBarOpened: Snackbar? = null
    private fun dismissOpenedSnackBar() {
        snackBarOpened?.dismiss()
    }

    private fun allowGreaterQty() {
        // Set before writing so the saved batch accepts a quantity above the purchase order.
        itemBatchDetails.allowQtyGreaterPo = true
        writeManualInwardDetail(allowAddBatch())
    }

    private fun writeManualInwardDetail(addBatch: Boolean, newBatch: Boolean = false) {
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

    override fun selectedDate(input: Date?) {
        // A cleared date is kept as -1 and leaves the batch dates and the field untouched.
        selectedDate = input?.time ?: -1
        if (input != null) {
            // The item's packedDateFlag decides whether the picked date is the packed date or the
            // expiry date.
            if (grnItemMaster.packedDateFlag) {
                itemBatchDetails.packedDate = input
            } else {
                itemBatchDetails.expiryDate = input
            }
            binding.calendarDate.setText(Utils.dateForDisplay(input))
            updateOSEDetailsList(false)
        }
    }

    private fun updateOSEDetailsList(isQtyChange: Boolean) {
        // The total is refreshed first so it reflects the batch being sent.
        setTotalStock()
        viewModel.inputs.updateDetailsData(itemBatchDetails, isQtyChange)
    }

    override fun updatePacking(selectedConversionType: String) {
        itemBatchDetails.conversionType = selectedConversionType
        // Factor is looked up again so the total and saved data use the new packing.
        itemBatchDetails.conversionFactor =
            Utils.getConversionQty(selectedConversionType, grnItemMaster.itemCode)
        updateOSEDetailsList(true)
    }

    override fun onBackPress() {
        backPress(true)
    }

    private var inwardHeader = InwardHeader()


    private fun backPress(update: Boolean = true) {
        if (Utils.isGRNScreen(screenType)) {
            handleBackPressForGRN()
        } else {
            handleBackPressForOSEAndPO(update)
        }
    }

    private fun handleBackPressForOSEAndPO(update: Boolean) {
        dismissOpenedSnackBar()
        if (isCartView) {
            if (update)
                // Sends lastOSEOrPOBatchDetails back before returning to the cart, unless the
                // caller asks not to update.
                viewModel.inputs.updateDetailsData(lastOSEOrPOBatchDetails, false)
            (activity as MainActivity<*>).startCartFragment(headerId)
        } else {
            startMatrixLandingOrHomeScreen()
        }
    }

    private fun handleBackPressForGRN() {
        // Existing batches and cart entries return to the cart, except when only scanning is
        // enabled.
        if ((isExistingBatch || isCartView) && !GRNUtils.isOnlyScanningEnabled()) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startCartFragment(
                    headerId
                )
            }, Constants.GRN)
        } else {
            // Variants open only for a pending batch, with variant display enabled and an active
            // variant matching the header location and this batchParamId.
            val isVariantsAvailable = itemBatchDetails.status == Constants.STATUS_PENDING
                    && GRNUtils.isVariantShowEnabled(inwardHeader)
                    && grnItemMaster.variants.any {
                it.locationId == inwardHeader.inwardHeaderLocationId
                        && it.type == Constants.VARIANT_TYPE_ACTIVE
                        && it.batchParamId == batchParamId
            }
            when {
                // Checked first, so variants win over the matrix screen.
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

}
