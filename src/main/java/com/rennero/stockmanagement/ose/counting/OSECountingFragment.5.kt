package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.snackbar.Snackbar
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
    InwardInterstitialFragment.Delegate
{
    private var isCartView = false
    var screenType = ""
    var isCameraView = false
    private var freeFocusBoolean = false
    private var serialBarcodeEdited = false
    private var barcodeType :String = ""
    private var serialBarcodeList: ArrayList<SerialBarcodes> = arrayListOf()
    private var bagWeightDetailsList: ArrayList<GRNBagWeightDetails> = arrayListOf()
    private val snackbar: (Snackbar) -> Unit = { it.show() }

    private fun confirmScanDone(moveString: String) {
        dismissOpenedSnackBar()
        val validateMessage = validateResult()
        // A failed check on the Done button only reports the message. A swipe toward the camera
        // also moves the pager back to item details so the user sees the field at fault. Any other
        // combination, including success, falls through and writes the batch.
        if (validateMessage != Constants.RESPONSE_STATUS_SUCCESS && moveString == Constants.DONE_CLICKS) {
            Utils.snackBarListener(binding.confirmButton, validateMessage, snackbar)
        } else if (validateMessage != Constants.RESPONSE_STATUS_SUCCESS && moveString == Constants.SWIPE_CAMERA) {
            viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_ITEM_DETAILS)
            Utils.snackBarListener(binding.confirmButton, validateMessage, snackbar)
        } else {
            // Bag weights are attached before the write so they are saved with the batch.
            if(bagWeightDetailsList.isNotEmpty()) {
                updateBagWeightDetails(bagWeightDetailsList, itemBatchDetails)
            }
            // For bag inventory the quantity comes from the bag total shown on screen, replacing
            // whatever the batch held.
            if (grnItemMaster.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
                itemBatchDetails.quantity = Utils.toDouble(binding.bagTotalQty.text.toString())
            }
            writeManualInwardDetail(allowAddBatch())
        }
    }

    private fun updateBagWeightDetails(
        bagWeightDetailList: ArrayList<GRNBagWeightDetails>,
        batch: InwardDetails
    ) {
        // Every entry is stamped with the current header, item and batch id, so entries carried
        // over from another batch are re-pointed here.
        for (detail in bagWeightDetailList) {
            detail.headerId = headerId
            detail.itemCode = grnItemMaster.itemCode
            detail.batchId = itemBatchDetails.oseDetailId
        }
        // A fresh RealmList replaces any earlier entries instead of appending, so a second confirm
        // does not duplicate bags.
        itemBatchDetails.bagWeightDetails = RealmList()
        itemBatchDetails.bagWeightDetails.addAll(bagWeightDetailList)
        batch.bagWeightDetails = itemBatchDetails.bagWeightDetails
        // The count comes from the field list; in the only call the parameter is that same list,
        // so both agree.
        batch.bagsCount = bagWeightDetailsList.size
    }

    private fun performAction(actionString: String) {
        when {
            actionString == Constants.FOCUS_MRP -> {
                // Focus goes to the first visible price-related field in this order: MRP, cost,
                // selling price, batch number. Quantity is the fallback when none are shown.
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
            // A new batch first confirms the current one, with camera-swipe handling on validation
            // failure.
            actionString == Constants.NEW_BATCH -> confirmScanDone(Constants.SWIPE_CAMERA)
            actionString == Constants.NORMAL_QUANTITY -> freeFocusBoolean = false
            actionString == Constants.FREE_QUANTITY -> freeFocusBoolean = true
            else -> {
                binding.inputQuantity.requestFocus()
                openKeyboard(binding.inputQuantity, true, context)
            }
        }
    }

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


    private fun openBagWeightEntryDialog() {
        val dialog = InwardPopUpDialogFragment.newInstance(
            GRNUtils.getBagWeightEntryDialogBundle(bagWeightDetailsList),
            this,
            Constants.BAG_WEIGHT_ENTRY_DIALOG
        )
        dialog.setTargetFragment(this, Constants.BAG_WEIGHT_ENTRY_DIALOG_CODE)
        // The dialog cannot be dismissed by back or outside touch, so bag entry ends only through
        // its own buttons.
        dialog.isCancelable = false
        dialog.show(requireFragmentManager(), Constants.BAG_WEIGHT_ENTRY_POPUP)
    }

    private fun notifyPOQtyGreater() {
        // When PO-only scanning or the greater-quantity check is on, the alert only informs.
        // Otherwise its positive action lets the larger quantity through.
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


    private fun updateBatchDetails(triple: Triple<InwardDetails, GRNItemMaster, Boolean>) {
        // Outside camera view, and with no serial barcode edit pending, saving leaves this screen
        // for the cart or the landing or matrix screen. Otherwise the returned batch and item are
        // shown again in place.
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
            // The third value false sends the pager back to the camera tab.
            if (!triple.third) {
                viewModel.inputs.switchTabCameraHomeAdapter(Constants.SWITCH_TO_CAMERA)
            }
        }
        // Reset on every path so one edit affects only the next update.
        serialBarcodeEdited = false
    }

    private fun startMatrixLandingOrHomeScreen() {
        // Matrix items reload their matrix details instead of going straight to the landing
        // screen.
        if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
            viewModel.inputs.getMatrixDetails(
                headerId = headerId,
                grnItemMaster = grnItemMaster,
                addData = "",
                uniqueBarcode = "",
                isCamera = isCameraView,
                screenType = screenType
            )
        } else {
            (activity as MainActivity<*>).startLandingFragment(headerId)
        }
    }

    private fun handleSerialBarcodesValidateResponse(validateList: InwardDetails) {
        val serialBarcodeDuplicated = validateList.serialBarcodes.any { it.duplicate }
        // The batch is replaced only when a duplicate exists, so the flagged barcodes appear. A
        // clean result leaves the screen as it is.
        if (serialBarcodeDuplicated) {
            itemBatchDetails = validateList
            setupViewComponents()
        }
    }

    private fun openScannedSerialBarcodeDialog(showRejectedQty: Boolean = false) {
        // With nothing scanned, only a toast is shown and no screen opens.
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

    private fun setUpPoReadOnlyFields() {
        val poNumber = itemBatchDetails.poNumber
        // The checks run from most to least restrictive. Approval or read-only rate locks both MRP
        // and cost, PO-only scanning locks just MRP. Both are re-enabled otherwise, so a previous
        // PO's lock does not linger.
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
}
