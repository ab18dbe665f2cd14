package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isVisible
import com.rennero.stockmanagement.util.isZero
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class OSECountingFragment :
    Hilt_OSECountingFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment,
    InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate,
    ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate {

    private var detailId = ""
    lateinit var grnItemMaster: GRNItemMaster

    private var isCameraView = false
    private var isExistingBatch = false
    private var itemCode = 0L
    private var batchParamId = ""

    private var screenType = ""
    private var isCartView = false
    private var barcodeType = ""
    private var bagWeightDetailsList: ArrayList<GRNBagWeightDetails> =
        arrayListOf()

    private fun scannedOrManual(): String {
        return (
            if (itemBatchDetails.oseScannedEancode.isNotEmpty()) {
                Constants.SCANNED_TEXT
            } else {
                Constants.MANUAL_ENTRY
            }
            )
    }

    private fun startGRNVariantFragment() {
        val bundle = Bundle().apply {
            putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            putString(Constants.INWARD_HEADER_ID, headerId)
            putParcelable(Constants.GRN_MATRIX_DETAILS, itemBatchDetails.batchParams)
        }

        // The cast throws ClassCastException unless the host activity is a GRNMainActivity.
        Utils.checkFragmentInActivity(
            this,
            { (activity as GRNMainActivity).startVariantFragment(bundle) },
            Constants.GRN
        )
    }

    /**
     * The detail id depends on whether the entry was scanned or manual. It is recomputed before
     * the view model receives the data, so the stored row carries the current id.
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
     * Checks run in order and only the first failing rule's message is returned. Any other result
     * is RESPONSE_STATUS_SUCCESS, so a caller compares against that constant rather than checking
     * for an empty string.
     */
    private fun validateResult(): String {
        return when {
            // Camera view skips the empty-stock check, so a zero quantity with zero free quantity
            // passes there.
            !isCameraView && isZero(itemBatchDetails.quantity) && isZero(itemBatchDetails.freeQuantity) -> {
                getString(R.string.enter_stock)
            }

            // A zero selling price is flagged only when the field is shown and something was
            // typed. A blank field passes this rule.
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

            // Zero is treated as not entered, so the selling-price-versus-MRP rule applies only
            // when both are positive. For example, SP 120 with MRP 100 fails, while SP 120 with
            // MRP 0 passes.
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
            ) && itemBatchDetails.costPrice > itemBatchDetails.mrp -> {
                getString(R.string.CostPrice_GREATER_MRP)
            }

            // A shown received-unit field must hold a non-blank, non-zero value.
            binding.receivedUnitQtyText.visibility == View.VISIBLE && (
                binding.receivedUnitQty.text.toString().isBlank() ||
                    binding.receivedUnitQty.text.toString().toLong() == 0L
                ) -> {
                getString(R.string.enter_received_unit)
            }

            !itemBatchDetails.eanCode.isBlank() && GRNUtils.validateEancodeExistAlready(
                itemBatchDetails.eanCode.trim(),
                grnItemMaster.itemCode,
                itemBatchDetails.batchParamId
            ) -> {
                getString(R.string.eancode_exist)
            }

            // Manual barcodes are checked for duplicates only when the configuration forbids
            // duplication. EAN codes above are always checked.
            !itemBatchDetails.manualBarcode.isBlank() && !GRNUtils.checkManualBarcodeDuplicationAllowed() && GRNUtils.validateManualBarcodeExistAlready(
                itemBatchDetails.manualBarcode.trim(),
                grnItemMaster.itemCode,
                itemBatchDetails.batchParamId
            ) -> {
                getString(R.string.manual_barcode_exists)
            }

            // Bag inventory compares rejections with the total of its bag weights, not with the
            // typed quantity.
            itemBatchDetails.productType == Constants.ITEM_TYPE_BAG_INVENTORY && itemBatchDetails.rejectedQuantity > getTotalBagQuantity() -> {
                getString(R.string.rejected_qty_greater)
            }

            // For other items the limit is quantity plus free quantity. For example, 5 plus 2
            // allows up to 7 rejected, and 8 fails.
            itemBatchDetails.productType != Constants.ITEM_TYPE_BAG_INVENTORY && itemBatchDetails.rejectedQuantity > (
                itemBatchDetails.quantity + itemBatchDetails.freeQuantity
                ) -> {
                getString(R.string.rejected_qty_greater)
            }

            else -> Constants.RESPONSE_STATUS_SUCCESS
        }
    }

    /**
     * A zero cost price is invalid when the field is shown and either text was typed or the item
     * is weighted-average priced. A weighted-average item cannot leave cost blank.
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

    private fun openScanningScreen() {
        val bundle = Bundle().apply {
            putParcelable(Constants.INWARD_DETAILS, itemBatchDetails)
            putString(Constants.INWARD_HEADER_ID, headerId)
            putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            putBoolean(Constants.IS_CART_VIEW, isCartView)
            putString(Constants.SCREEN_TYPE, screenType)
        }

        // The cast throws ClassCastException unless the host activity is an OSEMainActivity.
        Utils.checkFragmentInActivity(
            this,
            { (activity as OSEMainActivity).startScanningFragment(bundle) },
            Constants.OSE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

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
            // Back press and outside touches cannot dismiss this dialog, so it closes only through
            // its own actions.
            isCancelable = false
            show(
                requireFragmentManager(),
                "ose_eancode_dialog"
            )
        }
    }

    private fun handleRejectedQtyBasedOnProdcut() {
        // Serialised items record rejections through the serial barcode dialog. Everything else
        // uses the bag weight dialog.
        if (GRNUtils.checkSerialItem(grnItemMaster, screenType)) {
            openScannedSerialBarcodeDialog(true)
        } else {
            InwardPopUpDialogFragment.newInstance(
                GRNUtils.getBagWeightEntryDialogBundle(
                    bagWeightDetailsList,
                    true
                ),
                this,
                Constants.BAG_WEIGHT_VIEW_DIALOG
            ).apply {
                // The target fragment and request code route the bag weight result back to this
                // fragment.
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
        if (isFree) {
            // grnItemMaster is lateinit, and reading it before assignment throws. Before
            // assignment this returns false.
            if (this::grnItemMaster.isInitialized) {
                if ((grnItemMaster.productType == Constants.ITEM_TYPE_SERIALISED && grnItemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS) || grnItemMaster.piecewiseBarcode) {
                    // Text that is not a whole number counts as zero, so it does not trigger the
                    // serial-item rule.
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

    private fun fetchBundle() {
        requireArguments().apply {
            screenType = getString(Constants.SCREEN_TYPE, "") ?: Constants.OSE
            headerId = getString(Constants.INWARD_HEADER_ID, "")
            itemCode = getLong(Constants.ITEM_CODE)
            batchParamId = getString(Constants.BATCH_PARAM_ID_KEY) ?: ""
            detailId = getString(Constants.INWARD_DETAIL_ID) ?: ""
            isCartView = getBoolean(Constants.IS_CART_VIEW, false)
            isCameraView = arguments?.getBoolean(Constants.GRN_IS_CAMERA_VIEW) ?: false

            // The existing-batch flag and barcode type are read only on GRN screens. Elsewhere
            // they keep false and an empty string.
            if (Utils.isGRNScreen(screenType)) {
                val existingBatchId = getString(Constants.GRN_EXISTING_ITEM_BATCH_ID)
                // A non-blank existing batch id means the entry edits an existing batch.
                isExistingBatch = !existingBatchId.isNullOrBlank()
                barcodeType = getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
            }
        }
    }
}
