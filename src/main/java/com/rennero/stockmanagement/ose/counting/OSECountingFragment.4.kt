package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.GrnBatchLayoutBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.copyClass
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmList

@AndroidEntryPoint
class OSECountingFragment :
    Hilt_OSECountingFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment,
    InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate,
    ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate {

    private var freeFocusBoolean: Boolean = false
    private var isCameraView: Boolean = false
    private var itemCode: Long = 0
    private var batchParamId: String = ""
    private var detailId = ""
    private var screenType = ""
    private var packingTypes: List<UOM> = emptyList()
    private var inwardHeader = InwardHeader()
    private var isCartView: Boolean = false
    private var lastEnteredRemarks = ""
    private var serialBarcodeList: java.util.ArrayList<SerialBarcodes> = ArrayList()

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
            // itemBatchDetails is replaced only when batches come back; with an empty list it
            // keeps its previous value.
            if (details.second.isNotEmpty())
                itemBatchDetails = ArrayList(details.second).first()
            inwardHeader = details.third
            setupViewComponents()
            hideTopLayout()
        }
    }

    private fun logScreenInFireBase() {
        (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(
            activity as MainActivity<*>,
            this.screenType,
            this.screenType + "_COUNTING"
        )
    }

    /**
     * The last spinner position is one past the end of packingTypes and stands for no conversion,
     * so it must not be used as an index.
     */
    private fun handleConversionSelectedSpinner(position: Int) {
        var selectedConversionType = Constants.NONE
        if (position == packingTypes.size) {
            selectedConversionType = Constants.NONE
        } else {
            selectedConversionType = packingTypes[position].conversionType
        }
        if (selectedConversionType != Constants.NONE) {
            // The type was just read from packingTypes, so a match always exists; with duplicate
            // types the first matching entry's quantity is used.
            val selectedUomData =
                packingTypes.firstOrNull { it.conversionType == selectedConversionType }!!
            itemBatchDetails.conversionType = selectedUomData.conversionType
            itemBatchDetails.conversionFactor = selectedUomData.conversionQuantity

        } else {
            // No conversion means a factor of 1.0, so quantities count as base units.
            itemBatchDetails.conversionFactor = 1.0
            itemBatchDetails.conversionType = Constants.NONE
        }
        // Runs for both branches, so the detail id and stored data follow every spinner change.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // fetchBundle must run first because logScreenInFireBase and the GRN check both read
        // screenType.
        fetchBundle()
        logScreenInFireBase()
        if (Utils.isGRNScreen(screenType)) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).supplierVisibility()
            }, Constants.GRN)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun hideTopLayout() {
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(
            Utils.isOSEScreen(screenType)
                    && GRNUtils.checkSerialItem(grnItemMaster, screenType).not()
        )
        (activity as MainActivity<*>).showOrHidePendingSendIcon(false)
        (activity as MainActivity<*>).hidePendingSyncLayout()
        (activity as MainActivity<*>).showNavButton()
    }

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

        // The id is rebuilt after the fields above are reset, since it is derived from
        // itemBatchDetails and batchParamId.
        itemBatchDetails.oseDetailId = Utils.getOSEDetailId(
            null,
            Constants.MANUAL_ENTRY,
            itemBatchDetails,
            batchParamId
        )
        // Stored scanned codes are removed before the view is rebuilt, so the scanned-code layout
        // shows an empty list.
        deleteScannedEancode()
        setupViewComponents()
    }

    private fun setUpInputType() {
        val isPoQtyFocusConfigEnabled = qtyValidationOnSerialItem(false)
        val isFreeQtyFocusConfigEnabled = qtyValidationOnSerialItem(true)

        // The PO quantity check wins; if both checks are true, only the free quantity field is
        // locked.
        when {
            isPoQtyFocusConfigEnabled -> {
                // TYPE_NULL stops keyboard entry, so this quantity can only change through other
                // input such as scanning.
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

    private fun deleteScannedEancode() {
        if (itemBatchDetails.oseScannedEancode.isNotEmpty()) {
            viewModel.inputs.deleteScannedEancode(itemBatchDetails.oseScannedEancode)
            // A fresh list replaces the deleted codes so itemBatchDetails no longer refers to
            // them.
            itemBatchDetails.oseScannedEancode = RealmList()
        }
    }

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
        // The snapshot is taken after the setup calls above, which can change itemBatchDetails
        // (updateRemarks sets remarks), so it holds the values as shown.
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

    private fun setUpRejectedQty() {
        binding.rejectedQtyText.showVisibility(GRNUtils.isRejectedConfigEnabled())
        binding.rejectedQtyInputBox.showVisibility(GRNUtils.isRejectedConfigEnabled())
        binding.rejectedQuantity.filters = Utils.inputFilter(grnItemMaster.decimalPoint)
        // A rejected quantity of 0.0 is shown as an empty field instead of "0".
        if (itemBatchDetails.rejectedQuantity != 0.0) {
            binding.rejectedQuantity.setText("${removeTrailingZeros(itemBatchDetails.rejectedQuantity)}")
        } else {
            binding.rejectedQuantity.setText("")
        }
        if (itemBatchDetails.productType == Constants.ITEM_TYPE_BAG_INVENTORY || itemBatchDetails.productType == Constants.ITEM_TYPE_SERIALISED) {
            // A null key listener makes the field read-only for bag inventory and serialised
            // items.
            binding.rejectedQuantity.keyListener = null
        }
    }

    private fun remarksVisibility() {
        binding.remarksText.showVisibility(Utils.isGRNScreen(screenType))
        binding.remarksInputBox.showVisibility(Utils.isGRNScreen(screenType))
    }

    private fun updateProceedText() {
        // Outside camera view the options menu carries the proceed action; in camera view the
        // confirm button is relabelled.
        if (isCameraView.not()) {
            setHasOptionsMenu(true)
        } else {
            binding.confirmButton.setText(R.string.continue_scanning)
        }
    }

    private fun setFocus() {
        // Skips focus for camera or serial items unless quantity focus is enabled and both
        // quantities are still zero; other items always get focus.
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


    private fun updateGRNData() {
        updateRemarks()
        updateBagWeightDetailList()
        updateBarcodeInput()
    }


    private fun updateSerialBarcodes() {
        // A new list is built each time, so entries from an earlier batch never carry over.
        serialBarcodeList = ArrayList<SerialBarcodes>()
        if (itemBatchDetails.serialBarcodes.isNotEmpty()) {
            serialBarcodeList.addAll(itemBatchDetails.serialBarcodes)
        }
    }

    private fun updateRemarks() {
        // Order of preference: PO remarks, then saved remarks, then remarks of the existing batch,
        // else empty.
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

    private fun updateRemarksText(remarkText: String?) {
        itemBatchDetails.remarks = remarkText
        binding.remarks.setText(remarkText)
    }

    private fun setUpPoFreeNote(poFreeAvailable: Boolean) {
        binding.poFreeNote.showVisibility(poFreeAvailable)
    }

    private fun setUpBarcodeInputLayout() {
        // Serialised items hide the eancode input.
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

    private fun setUpPOLayout() {
        // The setting is stored as a string; toBoolean gives true only for "true", ignoring case,
        // and any other value hides the PO layout.
        val poQtyEnabled = Utils.sharedPreferences().getString(Constants.CONF_GRN_PO_QTY, "false")!!
        // The PO layout also stays hidden when poNumber is 0.
        val showPoLayout = poQtyEnabled.toBoolean() &&
                itemBatchDetails.poNumber != 0L

        poLayoutVisibility(showPoLayout)
        if (showPoLayout) {
            binding.poMrp.setText("${itemBatchDetails.poMRP}")
            binding.poQty.setText(GRNUtils.getPOQty(itemBatchDetails))
        }
    }
}
