/*
 * Runs the external-scanner scanning screen for both GRN and OSE screen types. It turns barcodes
 * entered in the barcode field into view-model requests and draws the results into the item card.
 * bind() subscribes to view clicks and view-model output streams, all tied to the fragment
 * lifecycle. Most result streams replace lastScannedBatchDetails and then call setUpLayout, which
 * redraws every field from that value, scannedItemMaster and inwardHeader. onResume asks for the
 * header, and only the header emission leads on to the first bindViewComponents or the matrix
 * update. Serial items skip barcode lookup: scans fill serial chips until a complete set is sent,
 * while dialog edits come back through delegate callbacks that resubmit via changeItemDetail.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.EnterItemDetailsBinding
import com.rennero.stockmanagement.databinding.FragmentGrnScanningBinding
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.BARCODE_TYPE_BARCODE_DELIMITER
import com.rennero.stockmanagement.util.Constants.CONF_GRN_PO_QTY
import com.rennero.stockmanagement.util.Constants.CONVERSION_PICKER_DIALOG_REQUEST_CODE
import com.rennero.stockmanagement.util.Constants.DEFAULT_BATCH_PARAM_ID
import com.rennero.stockmanagement.util.Constants.FIRST_OSE_SCAN
import com.rennero.stockmanagement.util.Constants.GRN
import com.rennero.stockmanagement.util.Constants.GRN_COST_PRICE
import com.rennero.stockmanagement.util.Constants.GRN_MRP
import com.rennero.stockmanagement.util.Constants.GRN_QUANTITY
import com.rennero.stockmanagement.util.Constants.NO
import com.rennero.stockmanagement.util.Constants.OSE
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_CAMERA
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_EXTERNAL_SCANNER
import com.rennero.stockmanagement.util.Constants.SCANNING_SCREEN
import com.rennero.stockmanagement.util.Constants.SCAN_SUCCESS
import com.rennero.stockmanagement.util.Constants.SHOW_ALL_ITEMS_PO
import com.rennero.stockmanagement.util.Constants.SHOW_REJECTED_QTY
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.GRNUtils.checkSerialItem
import com.rennero.stockmanagement.util.GRNUtils.getPOItemDetails
import com.rennero.stockmanagement.util.GRNUtils.getScanOperator
import com.rennero.stockmanagement.util.GRNUtils.getScanStartedSerialBarcodeList
import com.rennero.stockmanagement.util.GRNUtils.getScannedBarcodeDialogBundle
import com.rennero.stockmanagement.util.GRNUtils.hideGrnMRP
import com.rennero.stockmanagement.util.GRNUtils.isPoConfigurationEnabled
import com.rennero.stockmanagement.util.GRNUtils.isPoQtyGreaterValidationEnabled
import com.rennero.stockmanagement.util.GRNUtils.isProductTypeConversionOrMatrixConversion
import com.rennero.stockmanagement.util.GRNUtils.isSelectedPO
import com.rennero.stockmanagement.util.GRNUtils.isSerialNumMandatoryConfigEnabled
import com.rennero.stockmanagement.util.GRNUtils.isShowAllBatchConfigEnabled
import com.rennero.stockmanagement.util.GRNUtils.isVariantShowEnabled
import com.rennero.stockmanagement.util.GRNUtils.itemAvailableStock
import com.rennero.stockmanagement.util.GRNUtils.reduceSerialItemQuantity
import com.rennero.stockmanagement.util.GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled
import com.rennero.stockmanagement.util.GRNUtils.selectedPOAndShowAllItemsCheckBoxEnabled
import com.rennero.stockmanagement.util.GRNUtils.showCostPrice
import com.rennero.stockmanagement.util.GRNUtils.showExpiryPackedDate
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.checkFragmentInActivity
import com.rennero.stockmanagement.util.Utils.getExpiryPackedDateType
import com.rennero.stockmanagement.util.Utils.isGRNScreen
import com.rennero.stockmanagement.util.Utils.isOSEScreen
import com.rennero.stockmanagement.util.Utils.isWeightedAverageItem
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.isNotBlankAndNone
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import rx.Observable.merge
import rx.android.schedulers.AndroidSchedulers

/**
 * Also acts as the delegate for the date picker, the conversion picker and the popup wrapper, so
 * their results arrive through selectedDate, updatePacking, changeInwardDetails and
 * selectedPOBatchDetails. onBackPress fulfils IBackPressHandlerFragment by calling backPress.
 */
@AndroidEntryPoint
class GRNScanningFragment : Hilt_GRNScanningFragment<GRNCameraViewModel>() , GRNDatePickerDialog.Delegate ,
    IBackPressHandlerFragment, ConversionPickerDialog.Delegate, GRNScanningPopupWrapper.Delegate {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before the view is created
     * throws instead of returning null.
     */
    lateinit var binding: FragmentGrnScanningBinding
    /**
     * Replaced by a new wrapper each time showEditDialog or showBatchEditDialog runs, so it only
     * ever refers to the most recently opened popup.
     */
    private var mCameraPopupWrapper: GRNScanningPopupWrapper? = null
    /**
     * Holds the slide animation that showRemarksLayout last loaded for the remarks card.
     */
    var scroll: Animation? = null
    /**
     * One-shot flag. updateAllSerialBarcodes sets it, and the next updateScannedBatchDetail uses
     * it to show the undo button and then clears it.
     */
    var showUndoScan = false
    /**
     * Created along with the fragment at full volume (100 on ToneGenerator's 0 to 100 scale) and
     * released in onDestroy, so it must not be used after that.
     */
    var toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    /**
     * Epoch milliseconds of the last date picked, or -1 when the picker returned null or nothing
     * has been picked yet. It is passed to the date picker bundle to seed validation.
     */
    private var selectedDate: Long = -1
    /**
     * Filled asynchronously by setUpChooseConversionButton. Until that callback runs it is empty,
     * so the conversion picker would offer only Constants.NONE and updatePacking would fall back
     * to a factor of 1.0.
     */
    private var packingTypes = listOf<UOM>()

    /**
     * On GRN screens the change-batch button needs three things: a scanned item name; no selected
     * PO, or more than one PO line for this item code, or the SHOW_ALL_ITEMS_PO preference set to
     * true; and either no supplier price, a manufacturer-batch item, or a received-unit layout. On
     * OSE screens it is shown only for serial items.
     */
    private fun changeBatchVisible() =
        if (isGRNScreen(screenType)) {
            (lastScannedBatchDetails.itemName.isNotBlank() &&
            (!isSelectedPO() || getPOItemDetails(lastScannedBatchDetails.itemCode, realm = realm).count() > 1 ||
                    sharedPreferences().getString(SHOW_ALL_ITEMS_PO, "false")!!.toBoolean()) && 
                ((!GRNUtils.isSupplierPriceAvailable(inwardHeader)) || scannedItemMaster.mfrBatchFlag ||
            GRNUtils.showReceivedUnitLayout(scannedItemMaster)))
        }
        else {
            checkSerialItem(scannedItemMaster,screenType)
        }

    /**
     * Every subscription is bound to the fragment lifecycle, so it stops emitting when the
     * lifecycle ends. Streams that touch views mostly switch to the main thread first.
     */
    override fun bind() {

        binding.changeBatch.clicks().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showBatchSelectionDialog()
                }

        merge(binding.remarksButton.clicks(), binding.itemRemarks.clicks()).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showRemarksDialog()
            }

        merge(binding.remarksLayout.clicks(), binding.remarksArrowDown.clicks(), binding.remarksArrowUp.clicks()).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showRemarksLayout()
            }

        // Fires when an entered quantity exceeds the PO quantity. notifyPOQtyGreater decides
        // whether the user may override.
        viewModel.outputs.notifyPoQuantityGreater().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            notifyPOQtyGreater(it)
        }

        viewModel.outputs.getBatchDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateBatchDetails(it)
                }
        // No main-thread switch is needed here because view click streams already emit on the UI
        // thread.
        binding.endScanButton.clicks().bindToLifecycle(this).subscribe {
            backPress()
        }

        // The keyboard or scanner action only triggers a scan when the field is not blank and the
        // enter-key filter lets the event through. This avoids handling each action twice.
        binding.barCode.editorActionEvents().bindToLifecycle(this)
                .filter { !binding.barCode.text.isBlank() }
                .filter { GRNScanningFragmentEnterKeyUpFilter(it) }
                .subscribe {
                    handleScannedBarcode()
                }

        binding.undoScanButton.clicks().bindToLifecycle(this)
                .subscribe {
                    handleUndoScan()
                }

        binding.keyboardButton.clicks().bindToLifecycle(this)
                .subscribe{
                    handleKeyBoardClickEvent()
                }

        // Both quantity fields open the same dialog. The flag passed to checkQtyEditAllowed tells
        // the filter which field was tapped: false for the stock count, true for free quantity.
        binding.itemStock.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .filter{ checkQtyEditAllowed(false)}
                .subscribe{
                    showQtyEditDialog()
                }

        binding.freeQuantity.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .filter{ checkQtyEditAllowed(true)}
            .subscribe{
                showQtyEditDialog()
            }

        // Ignored while itemCode is 0, so the date picker opens only after an item has been
        // scanned into the card.
        binding.itemCalendarLayout.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .filter { lastScannedBatchDetails.itemCode != 0L }
                .subscribe {
                    val datePickerDialog = GRNDatePickerDialog
                            .newInstance(Utils.getExpDateValidationBundle(scannedItemMaster, selectedDate))
                    datePickerDialog.setTargetFragment(this, Constants.GRN_DATE_PICKER_REQUEST_CODE)
                    datePickerDialog.show(requireFragmentManager(), "GRNDatePickerDialog")
                }

        quantitySwitch.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleFreeQtySwitch(binding.freeQuantity)
        }

        // All five price and batch fields open the batch edit dialog. checkBatchEditDialogAllowed
        // limits this to GRN screens, or to serial items on OSE, with an item loaded.
        merge(binding.itemMRP.clicks(), binding.itemCostPrice.clicks(), binding.itemBatchNumber.clicks(),
            binding.itemReceivedQty.clicks(), binding.itemSellingPrice.clicks()).bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .filter{ checkBatchEditDialogAllowed() }
                .subscribe {
                        showBatchEditDialog(lastScannedBatchDetails)
                }


        // The third value of the triple says whether the batch edit dialog should open instead of
        // a plain redraw. See updateScannedBatchDetail.
        viewModel.outputs.completeCounting().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateScannedBatchDetail(it)
                }

        // A serialised item chosen from the mapping list becomes the current item master, and the
        // screen is rebound around it.
        viewModel.outputs.getSerialProductSelected().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    scannedItemMaster = it
                    bindViewComponents(false)
                }

        // Every header emission, including the one requested in onResume, either applies
        // matrix-combination arguments or rebinds the view. inwardHeader must be set first because
        // both paths read it.
        viewModel.outputs.grnHeaderDetail().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                inwardHeader = it
                checkUpdateScreenFromMatrixCombination()
            }

        binding.changeConversion.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissOpenedSnackBar()
                openKeyboard(view, false, context)
                showConversionSelectionDialog()
            }

        viewModel.outputs.matrixScreen().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showMatrixFilterScreenOrCombinationScreen(it)
                }

        viewModel.outputs.itemDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleScannedItemDetail(it)
                }

        viewModel.outputs.serialProductList().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showSerialItemListDialog(it)
                }

        viewModel.outputs.serialItemValidatedResponse().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleSerialItemValidateResponse(it)
                }

        viewModel.outputs.barcodeNotFoundResult().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleBarcodeResultNotFound(it)
                }

        // The batch details are stored before handleBarcodeScanResult runs so that the handler
        // sees the new scan.
        viewModel.outputs.barcodeScanResult().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    lastScannedBatchDetails = it.second
                    handleBarcodeScanResult(it.first)
                }

        viewModel.outputs.multipleMatchBarcode().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleMultipleMatchBarcode(it)
                }

        // Same order as the scan result: the updated details are stored first, then the OSE result
        // is handled.
        viewModel.outputs.updatedOSEDetail().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    lastScannedBatchDetails = it.first
                    handleUpdatedResult(it.second)
                }

        viewModel.outputs.notifyPoScannedQuantityGreater().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showPOQtyGreater(it)
        }

        // The rejected-quantity field opens the quantity dialog with showRejected set to true and
        // skips the checkQtyEditAllowed filter that the other two quantity fields use.
        binding.itemRejectedQty.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showQtyEditDialog(true)
        }
    }

    /**
     * Clears manual stock mode, plays a tone lasting 1029 ms (against 200 ms on success), hides
     * undo and shows the invalid-barcode message.
     */
    override fun scanFailure() {
        updateManualStock = NO
        toneGen.startTone(93, 1029)
        undoScanVisibility(false)
        binding.scanInvalidText.text = getString(R.string.key_invalid_barcode)
        scanInvalidText(true)
    }

    /**
     * Redraws the total, flashes the stock count dark orange and lets resetColor return it to
     * light grey later. Undo is then offered for the scan just made.
     */
    override fun scanSuccess() {
        updateManualStock = NO
        setTotalQty()
        toneGen.startTone(93, 200)
        changeColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.darkOrange))
        resetColor()
        undoScanVisibility(true)
    }

    /**
     * Runs 12000 ms (12 s) later on a new Handler. It keeps no reference, so a quick second scan
     * does not cancel the earlier reset, and each pending reset fires on its own.
     */
    private fun resetColor() {
        Handler().postDelayed({ changeColor(ContextCompat.getColor(StockManagementApplication.appContext()!!,
            R.color.lightGrey)) }, 12000)
    }

    private fun changeColor(colour: Int) {
        binding.itemStock.setTextColor(colour)
    }

    /**
     * Offers every packing type of the item plus Constants.NONE, with the current conversion
     * preselected. The choice returns through updatePacking because this fragment is the target.
     */
    private fun showConversionSelectionDialog() =
            ConversionPickerDialog.newInstance(packingTypes.map { it.conversionType }.plus(Constants.NONE),
                lastScannedBatchDetails.conversionType).run {
                setTargetFragment(this@GRNScanningFragment, CONVERSION_PICKER_DIALOG_REQUEST_CODE)
                show(this@GRNScanningFragment.requireFragmentManager(), "ConversionPickerDialog")
            }

    /**
     * There are three cases. When variant display is on, or when a selected PO with show-all-items
     * is combined with show-all-batch, the variant list opens. When a PO is selected with
     * show-all-items off, the PO item list opens. Otherwise the user is asked to map to a new
     * batch.
     */
    private fun showBatchSelectionDialog() {
        if(isVariantShowEnabled(inwardHeader) || (selectedPOAndShowAllItemsCheckBoxEnabled()
                && isShowAllBatchConfigEnabled(inwardHeader))) {
            openVariantSelectionDialog(scannedItemMaster, lastScannedBatchDetails.eanCode, lastScannedBatchDetails.batchParamId, true)
        }else if(selectedPOAndShowAllItemsCheckBoxDisabled()){
            openPOItemSelectionDialog(scannedItemMaster, lastScannedBatchDetails.eanCode,
                    lastScannedBatchDetails.batchParamId, true)
        } else {
            // The first callback clicks the MRP field, which goes through the batch-edit click
            // stream and its checkBatchEditDialogAllowed filter. The second callback creates a new
            // batch.
            Utils.showAlert(AlertOptions(requireActivity(),
                    getString(R.string.map_new_batch), "Yes", "No",
                    {
                        binding.itemMRP.performClick()
                    },
                    {
                        createBatch()
                    }, null, R.string.create_new_batch))
        }
    }

    /**
     * Serial barcodes collected for the previous batch are dropped before the view model is asked
     * for a new batch for the current item.
     */
    private fun createBatch() {
        serialBarcodeList = ArrayList()
        viewModel.inputs.createBatch(lastScannedBatchDetails, scannedItemMaster)
    }

    /**
     * Which arrow is visible records whether the card is open: the down arrow means it is
     * collapsed. Each tap swaps the arrows and slides the card in or out.
     */
    private fun showRemarksLayout() {
        if (binding.remarksArrowDown.visibility == View.VISIBLE) {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            binding.remarksCard1.startAnimation(scroll)
            binding.remarksCard1.visibility = View.VISIBLE
            binding.remarksArrowDown.visibility = View.GONE
            binding.remarksArrowUp.visibility = View.VISIBLE
        } else {
            binding.remarksArrowUp.visibility = View.GONE
            binding.remarksArrowDown.visibility = View.VISIBLE
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            binding.remarksCard1.startAnimation(scroll)
            binding.remarksCard1.visibility = View.GONE
        }
    }

    /**
     * When PO-only scanning is configured for this PO, or strict PO quantity validation is on,
     * only a refusal is shown. Otherwise the alert's confirm callback marks the details as allowed
     * to exceed the PO and resubmits them.
     */
    private fun notifyPOQtyGreater(itemBatchDetails: InwardDetails) {
        if (isPoConfigurationEnabled(itemBatchDetails.poNumber, listOf(Constants.GRN_PO_ONLY_SCANNING)) || isPoQtyGreaterValidationEnabled()) {
            Utils.showAlert(AlertOptions(requireActivity(),
                    getString(R.string.po_qty_cannot_greater)))
        } else
            Utils.showAlert(AlertOptions(requireActivity(),
                    getString(R.string.po_qty_greater), null,
                    getString(R.string.key_cancel), {
                        allowGreaterQtyUpdate(itemBatchDetails)
                    }))
    }

    /**
     * Applies batch details returned by the view model. It may adjust the running total, then
     * redraws and possibly opens the next required edit dialog.
     */
    private fun updateBatchDetails(result: Pair<InwardDetails, GRNItemMaster>) {
        val batchDetails = result.first
        // For serial GRN items with barcodes, incDec chooses the direction. Incrementing also
        // counts as a successful scan. A decrement happens only once, because the flag is restored
        // to true straight after.
        if (checkIfSerialItemAndBarcodesIsNotEmpty() && isGRNScreen(screenType)) {
            if (incDec) {
                totalCount++
                grnSuccess()
            } else {
                totalCount--
                incDec = true
            }
        }
        lastScannedBatchDetails = batchDetails
        // For serial items the free-quantity switch follows the data: it is on whenever
        // freeQuantity is above 0.0.
        if(checkSerialItem(result.second, screenType)) {
            quantitySwitch.isChecked = lastScannedBatchDetails.freeQuantity > 0.0
        }
        setUpLayout()
        binding.remarksButton.isEnabled = true
        // With quantity focus configured and both quantities at 0.0, the stock field is clicked to
        // open the quantity dialog, unless the PO makes MRP mandatory. The programmatic click
        // still goes through the checkQtyEditAllowed(false) filter.
        if(GRNUtils.isQuantityFocusConfigEnabled(scannedItemMaster) && lastScannedBatchDetails.quantity == 0.0 &&
            lastScannedBatchDetails.freeQuantity == 0.0 &&
            !isPoConfigurationEnabled(lastScannedBatchDetails.poNumber, listOf(Constants.CONF_GRN_PO_MRP_MANDATORY))) {
            binding.itemStock.performClick()
        } else {
            // Without supplier prices, a weighted-average item with a cost price of 0.0 asks for
            // the cost first. Only if that does not apply does a mandatory-MRP PO with MRP 0.0 ask
            // for the MRP.
            if(!GRNUtils.isSupplierPriceAvailable(inwardHeader) && isWeightedAverageItem(scannedItemMaster.priceType, screenType) &&
                batchDetails.costPrice == 0.0) {
                showEditDialog(GRN_COST_PRICE, scannedItemMaster, null)
            } else if(!GRNUtils.isSupplierPriceAvailable(inwardHeader) &&
                batchDetails.mrp == 0.0 &&
                isPoConfigurationEnabled(lastScannedBatchDetails.poNumber, listOf(Constants.CONF_GRN_PO_MRP_MANDATORY))) {
               showEditDialog(GRN_MRP, scannedItemMaster, quantitySwitch.isChecked)
            }
        }
    }

    /**
     * For serial items, nothing happens while serialBarcodeList is empty. For non-serial items,
     * only GRN screens open the quantity edit popup, and undo is hidden because the count is being
     * edited by hand.
     */
    private fun showQtyEditDialog(showRejected: Boolean = false) {
        if (checkSerialItem(scannedItemMaster, screenType)) {
            if(serialBarcodeList.isNotEmpty()) {
                updateSerialBarcodeDetails(serialBarcodes)
                val bundle = Bundle()
                bundle.apply {
                    putString(Constants.INWARD_HEADER_ID, headerId)
                    putParcelable(Constants.GRN_ITEM_MASTER, scannedItemMaster)
                    putString(Constants.SELECTED_BARCODE_TYPE,selectedBarcodeType)
                    putParcelable(Constants.INWARD_DETAILS,lastScannedBatchDetails)
                    putBoolean(SHOW_REJECTED_QTY, showRejected)
                }
                // The bundle carries the header, item, barcode type, current details and rejected
                // flag. Only barcodes whose scanning has started are passed to the
                // scanned-serial-barcode screen.
                val data = getScannedBarcodeDialogBundle(ArrayList(getScanStartedSerialBarcodeList(serialBarcodeList)),
                    false, SCANNING_SCREEN, bundle)
                (activity as MainActivity<*>).startScannedSerialBarcodeFragment(data,this)
            }
        } else if (isGRNScreen(screenType)) {
            showEditDialog(GRN_QUANTITY, scannedItemMaster, quantitySwitch.isChecked)
            undoScanVisibility(false)
        }
    }

    /**
     * Clears any invalid-scan message and the typed barcode. The pending showUndoScan value is
     * used once and then reset.
     */
    private fun updateScannedBatchDetail(result: Triple<InwardDetails, GRNItemMaster, Boolean>) {
        undoScanVisibility(showUndoScan)
        showUndoScan = false
        scanInvalidText(false)
        binding.barCode.setText("")
        // A request for the batch edit dialog is honoured only for non-serial items. Otherwise the
        // new details are stored and drawn directly.
        if(result.third  && !checkSerialItem(scannedItemMaster, screenType)) {
            showBatchEditDialog(result.first)
        } else {
            lastScannedBatchDetails= result.first
            setUpLayout()
        }
    }

    /**
     * The Boolean in the pair decides the outcome. When true, the serial item quantity is reduced
     * and resubmitted through changeItemDetail. When false, only the layout is redrawn.
     */
    private fun updateSerialBarcodeAfterDeletion(barcodesPairUpdateQty: Pair<ArrayList<SerialBarcodes>,Boolean>){
        updateBatchDetailsSerialBarcodeList()
        undoScanVisibility(false)
        if (barcodesPairUpdateQty.second) {
            lastScannedBatchDetails = reduceSerialItemQuantity(lastScannedBatchDetails)
            changeItemDetail(lastScannedBatchDetails, false)
        }else{
            setUpLayout()
        }
    }

    /**
     * The entered text is lowercased and trimmed before any use, so "ABC " and "abc" count as the
     * same barcode.
     */
    private fun handleScannedBarcode() {
        val barcode = lowerCaseTrim(binding.barCode.text.toString())
        // While a serial item is active, any scan is taken as a serial number for the selected
        // chip, not as a new item barcode.
        if ((isGRNScreen(screenType) || isOSEScreen(screenType)) && checkSerialItem(scannedItemMaster,screenType)){
            updateSelectedChipBarcode(barcode)
        }else {
            val validationResult = validationSuccessBarcode(barcode)
            if (validationResult == SCAN_SUCCESS) {
                if (isGRNScreen(screenType)) {
                    // On GRN screens with a recount list, a barcode that fails verifyRecount is
                    // not scanned at all.
                    if(recountGrn.isNotEmpty()) {
                        if(verifyRecount(barcode))
                            performScan(barcode)
                    } else
                        performScan(barcode)
                } else
                    performScan(barcode)
            } else {
                Utils.showAlert(AlertOptions(requireActivity(), validationResult))
            }
        }
    }

    /**
     * inputType TYPE_NULL is how the field takes scanner input without a soft keyboard. The button
     * toggles between that mode and normal text entry, changing the hint and showing or hiding the
     * keyboard to match.
     */
    private fun handleKeyBoardClickEvent() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(binding.barCode.inputType == InputType.TYPE_NULL) {
            binding.barCode.inputType = InputType.TYPE_CLASS_TEXT
            binding.barCode.invalidate()
            binding.barCode.hint = getString(R.string.key_enter_barcode_hint)
            imm.showSoftInput(binding.barCode, 0)
        } else {
            binding.barCode.inputType = InputType.TYPE_NULL
            binding.barCode.invalidate()
            binding.barCode.hint = getString(R.string.key_start_scanning)
            imm.hideSoftInputFromWindow(binding.barCode.windowToken, 0)
        }
    }

    /**
     * Creates a fresh popup wrapper bound to the current header. The dialog may be null, and then
     * nothing is shown.
     */
    private fun showBatchEditDialog(batchDetails: InwardDetails) {
        val enterItemDetailsBinding = EnterItemDetailsBinding.inflate(LayoutInflater.from(activity))
        mCameraPopupWrapper = GRNScanningPopupWrapper(enterItemDetailsBinding, inwardHeader,
            SCANNING_MODE_EXTERNAL_SCANNER, this@GRNScanningFragment)
        val dialog = mCameraPopupWrapper!!.createBatchEditDialog(batchDetails, scannedItemMaster)
        dialog?.show()
    }

    /**
     * Allowed on any GRN screen, or on OSE only for serial items, and in both cases only once an
     * item with a non-zero itemCode is loaded.
     */
    private fun checkBatchEditDialogAllowed():Boolean {
        if (isGRNScreen(screenType) || (isOSEScreen(screenType) &&
            checkSerialItem(scannedItemMaster, screenType))) {
            return lastScannedBatchDetails.itemCode != 0L
        }
        return false
    }

    /**
     * batchParamId and barcode are accepted for the delegate contract but not passed on. Only the
     * details, item, new-batch flag and change-batch flag reach selectedBatchDetails.
     */
    override fun selectedPOBatchDetails(inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
                                        newBatch:Boolean, batchParamId: String, barcode:String,changeBatch : Boolean) {
        selectedBatchDetails(inwardDetails, itemMaster,newBatch, changeBatch)
    }

    /**
     * editItemType chooses the field to edit, such as GRN_QUANTITY, GRN_COST_PRICE or GRN_MRP.
     * focusBoolean is passed to the wrapper unchanged and may be null.
     */
    private fun showEditDialog(editItemType: String, itemMaster: GRNItemMaster,
                               focusBoolean: Boolean?) {
        val enterItemDetailsBinding = EnterItemDetailsBinding.inflate(LayoutInflater.from(activity))
        mCameraPopupWrapper = GRNScanningPopupWrapper(enterItemDetailsBinding, inwardHeader,
            SCANNING_MODE_EXTERNAL_SCANNER, this@GRNScanningFragment)
        val dialog = mCameraPopupWrapper!!.createEditDialog(lastScannedBatchDetails, itemMaster,
                editItemType, focusBoolean)
        dialog?.show()
    }

    /**
     * Redraws every card section from lastScannedBatchDetails, scannedItemMaster and inwardHeader.
     * Callers must update those fields before calling it.
     */
    private fun setUpLayout() {
        val currency = StockManagementApplication.currencySymbol.value
        setMrp(lastScannedBatchDetails.mrp, currency)
        setCostPrice(toDecimalPlaces(lastScannedBatchDetails.costPrice), currency)
        setStockCount(totalCount, lastScannedBatchDetails.quantity.toString())
        setBatchNumber()
        setRemarks(lastScannedBatchDetails)
        updateSerialBarcodes(lastScannedBatchDetails)
        setCalendarLayout()
        setUpMatrixCombination()
        setReceivedQty()
        setRejectedQty()
        setFreeQty(lastScannedBatchDetails)
        setUpPoFreeNote(lastScannedBatchDetails.isPoFreeAvailable)
        setUpChangeVariantButton()
        setUpChooseConversionButton()
        setUpSellingPriceLayout(lastScannedBatchDetails, currency)
        setUpAvailableStock()
    }

    /**
     * The label is set only once an item name is present. Visibility, however, comes from
     * changeBatchVisible on every redraw.
     */
    private fun setUpChangeVariantButton() {
        binding.changeBatch.showVisibility(changeBatchVisible())
        if(lastScannedBatchDetails.itemName.isNotBlank()) {
            if(selectedPOAndShowAllItemsCheckBoxDisabled() || (scannedItemMaster.variants.isNotEmpty() &&
                    isShowAllBatchConfigEnabled(inwardHeader))) {
                binding.changeBatch.text = getString(R.string.change_batch)
            } else {
                binding.changeBatch.text = getString(R.string.create_batch)
            }
        }
    }

    /**
     * The view model returns packing types through a callback that also stores them for the
     * conversion picker. The change-conversion button is hidden when any barcode of the item
     * equals the scanned EAN and has its own conversion type, because that barcode already fixes
     * the packing.
     */
    private fun setUpChooseConversionButton() = viewModel.inputs.getPackingTypes(scannedItemMaster.itemCode) { types ->
        packingTypes = types
        binding.changeConversion.showVisibility(
            isGRNScreen(screenType) && isProductTypeConversionOrMatrixConversion(scannedItemMaster.productType, packingTypes) &&
                scannedItemMaster.barcodes.none { barcode: GRNItemMasterBarcode ->
                    barcode.code == lastScannedBatchDetails.eanCode && barcode.conversionType.isNullOrBlank().not()
                })
    }

    /**
     * PO remarks take priority over the line's own remarks. When both are blank the layout is
     * hidden and its text cleared.
     */
    private fun setRemarks(grnDetail: InwardDetails) {
        if(grnDetail.poRemarks.isBlank()){
            if(grnDetail.remarks.isBlank()){
                binding.remarksLayout.visibility = View.GONE
                binding.itemRemarks.setText("")
            } else{
                binding.remarksLayout.visibility = View.VISIBLE
                binding.itemRemarks.text = grnDetail.remarks
            }
        } else {
            binding.remarksLayout.visibility = View.VISIBLE
            binding.itemRemarks.text = grnDetail.poRemarks
        }
    }

    private fun setUpSellingPriceLayout(batchDetails: InwardDetails, currency: String?) {
        binding.itemSellingPrice.showVisibility(isVariantShowEnabled(inwardHeader))
        binding.itemSellingPrice.text = getString(R.string.key_selling_rate_text, currency, batchDetails.sellingPrice)
    }

    /**
     * Batch numbers longer than seven characters are cut to their first six plus "...". For
     * example, "BATCH123" (8 characters) shows as "BATCH1...", while a 7-character number shows in
     * full.
     */
    private fun setBatchNumber() {
        if (scannedItemMaster.mfrBatchFlag) {
            binding.itemBatchNumber.visibility = View.VISIBLE
            if (lastScannedBatchDetails.batchNo.length > 7) {
                binding.itemBatchNumber.text = String.format(resources.getString(R.string.key_batch_number),
                    lastScannedBatchDetails.batchNo.subSequence(0, 6)) + "..."
            } else {
                binding.itemBatchNumber.text = String.format(resources.getString(R.string.key_batch_number), lastScannedBatchDetails.batchNo)
            }
        } else {
            binding.itemBatchNumber.visibility = View.GONE
        }
    }

    /**
     * Only GRN screens show a date. The label depends on the item's packed-date flag, and a packed
     * date takes precedence over an expiry date when both are present.
     */
    private fun setCalendarLayout() {
        if (isGRNScreen(screenType)) {
            if (showExpiryPackedDate(scannedItemMaster)) {
                binding.calendarLayout.calendarInfoType.text = getExpiryPackedDateType(scannedItemMaster.packedDateFlag)
                binding.itemCalendarLayout.visibility = View.VISIBLE
            } else {
                binding.itemCalendarLayout.visibility = View.GONE
            }
            val packedDate = lastScannedBatchDetails.packedDate
            val expiryDate = lastScannedBatchDetails.expiryDate
            when {
                packedDate != null -> updateDate(packedDate)
                expiryDate != null -> updateDate(expiryDate)
                else -> updateDate(null)
            }
        }
    }

    /**
     * With no date, the calendar icon is shown and the text view is made invisible rather than
     * gone, so it keeps its space in the layout.
     */
    private fun updateDate(date: Date?) {
        if (date == null) {
            binding.calendarLayout.calendarIcon.visibility = View.VISIBLE
            binding.calendarLayout.calendarDate.visibility = View.INVISIBLE
            binding.calendarLayout.calendarDate.text = "date"
        } else {
            binding.calendarLayout.calendarIcon.visibility = View.GONE
            binding.calendarLayout.calendarDate.visibility = View.VISIBLE
            binding.calendarLayout.calendarDate.text = Utils.dateForDisplay(date)
        }
    }

    /**
     * The picked date goes into packedDate or expiryDate according to the item's packed-date flag
     * and is then resubmitted. A null input clears that field and resets selectedDate to -1.
     */
    override fun selectedDate(input: Date?) {
        selectedDate = input?.time ?: -1
        if (scannedItemMaster.packedDateFlag) {
            lastScannedBatchDetails.packedDate = input
        } else {
            lastScannedBatchDetails.expiryDate = input
        }
        changeItemDetail(lastScannedBatchDetails, false)
    }

    /**
     * Stock is looked up for the header's location. Before the header is initialised, location 1
     * is used.
     */
    private fun setUpAvailableStock(){
        binding.availableStock.showVisibility(scannedItemMaster.itemName.isNotEmpty())
        binding.availableStock.text =  getString(R.string.available_stock,
            itemAvailableStock(scannedItemMaster, if(isGrnHeaderInitialized()) inwardHeader.inwardHeaderLocationId else 1L))
    }

    /**
     * fetchBundle runs before super.onCreate, so whatever it sets is already in place when the
     * superclass onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fetchBundle()
        super.onCreate(savedInstanceState)
    }

    /**
     * The header is requested on every resume. Its emission in bind is what triggers the first
     * bindViewComponents or the matrix update.
     */
    override fun onResume() {
        viewModel.inputs.getHeaderDetails(headerId, screenType)
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGrnScanningBinding.inflate(inflater, container, false)
        // On GRN screens the activity is cast to GRNMainActivity, so this fragment must be hosted
        // there in that mode.
        if(isGRNScreen(screenType))(activity as GRNMainActivity).supplierVisibility()
        return binding.root
    }

    /**
     * Puts the barcode field back into scanner mode and refreshes totals. Serial items reload
     * their last scanned details; other items reset totalCount to 0.0 and, on GRN, the
     * product-name placeholder.
     */
    private fun bindViewComponents(grnDetailNull: Boolean) {
        binding.barCode.inputType = InputType.TYPE_NULL
        updateGRNAndTotalCount()
        if(checkSerialItem(scannedItemMaster, screenType)) {
            getSerialItemLastScannedDetails(grnDetailNull)
            undoScanVisibility(false)
        }else{
            if (isGRNScreen(screenType)) {
                itemName.text = resources.getString(R.string.key_product_name)
            }
            totalCount = 0.0
        }
        setUpLayout()
        binding.barCode.requestFocus()
    }


    /**
     * There are four formats. The PO formats need CONF_GRN_PO_QTY set to "true" and a non-zero
     * poNumber. For example, a poQuantity of 24.0 with conversionFactor 12.0 and conversion "Box"
     * shows the PO figure as 24 / 12 = 2 in boxes next to the scanned count.
     */
    private fun setStockCount(total: Double?, stockCount: String?) {
        binding.totalQuantity.text = String.format(resources.getString(R.string.key_grn_total_stock), total)
        binding.itemStock.text =
            if (sharedPreferences().getString(CONF_GRN_PO_QTY, "false")!!.toBoolean() &&  lastScannedBatchDetails.poNumber != 0L &&
                isNotBlankAndNone(lastScannedBatchDetails.conversionType))
                String.format(resources.getString(R.string.grn_po_conversion_qty_scanned), stockCount,
                    toDecimalPlaces(lastScannedBatchDetails.poQuantity.div(lastScannedBatchDetails.conversionFactor)), lastScannedBatchDetails.conversionType)
            else if (sharedPreferences().getString(CONF_GRN_PO_QTY, "false")!!.toBoolean() && lastScannedBatchDetails.poNumber != 0L)
                String.format(resources.getString(R.string.grn_po_qty_scanned), stockCount, toDecimalPlaces(lastScannedBatchDetails.poQuantity))
            else
                if (isNotBlankAndNone(lastScannedBatchDetails.conversionType))
                    String.format(resources.getString(R.string.grn_conversion_qty_scanned), stockCount, lastScannedBatchDetails.conversionType)
                else
                    String.format(resources.getString(R.string.key_grn_camera_stock_count), stockCount)
    }

    /**
     * MRP is hidden when the item hides it or when supplier prices are available. The PO MRP row
     * appears only when the CONF_GRN_PO_QTY configuration applies to this line's PO.
     */
    private fun setMrp(itemMrpDetails: Double, currency: String?) {
        binding.itemMRP.showVisibility( !hideGrnMRP(scannedItemMaster) && !GRNUtils.isSupplierPriceAvailable(inwardHeader))
        binding.itemMRP.text = String.format(resources.getString(R.string.key_mrp_text), currency, toDecimalPlaces(itemMrpDetails))
        if(isPoConfigurationEnabled(lastScannedBatchDetails.poNumber, listOf(Constants.CONF_GRN_PO_QTY))) {
            binding.itemPoMrp.text = String.format(resources.getString(R.string.po_mrp_value), currency, lastScannedBatchDetails.poMRP)
            binding.itemPoMrp.visibility = View.VISIBLE
        } else {
            binding.itemPoMrp.visibility = View.GONE
        }
    }

    /**
     * The cost price arrives already formatted by toDecimalPlaces and is hidden whenever supplier
     * prices are available.
     */
    private fun setCostPrice(costPrice: String, currency: String?) {
        binding.itemCostPrice.showVisibility(showCostPrice() && !GRNUtils.isSupplierPriceAvailable(inwardHeader))
        binding.itemCostPrice.text = String.format(resources.getString(R.string.cost_text), currency, costPrice)
    }

    /**
     * Recount data is loaded only on GRN screens, so that verifyRecount has a list before the
     * first scan.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenInFireBase(SCANNING_MODE_EXTERNAL_SCANNER)
        if(isGRNScreen(screenType))
            getRecountGrn()
        itemName = view.findViewById(R.id.grnItemName)
        serialChipGroup = binding.serialChipGroupLayout.serialChipGroup
        handleAppBarVisibility()
        updateProductUOMS()
        setHasOptionsMenu(true)
        setUpScanningLayout()
        setUpGRNScanningLayout()
    }

    private fun setUpGRNScanningLayout(){
        if(isGRNScreen(screenType)) {
            quantitySwitch.showVisibility(true)
            binding.freeQuantity.showVisibility(true)
            binding.remarksButton.showVisibility(true)
        }
    }

    /**
     * On OSE screens all three prices and the total are shown at once from the current details,
     * with the field in scanner input mode.
     */
    override fun setUpScanningLayout() {
        if (isOSEScreen(screenType)) {
            binding.barCode.inputType = InputType.TYPE_NULL
            val currency = StockManagementApplication.currencySymbol.value
            binding.itemMRP.text = getString(R.string.key_mrp_text,currency,
                toDecimalPlaces(lastScannedBatchDetails.mrp))
            binding.itemCostPrice.text = getString(R.string.cost_text,currency,
                toDecimalPlaces(lastScannedBatchDetails.costPrice))
            binding.itemSellingPrice.text = getString(R.string.key_selling_text, currency,
                    toDecimalPlaces(lastScannedBatchDetails.sellingPrice))
            itemName.text = lastScannedBatchDetails.itemName
            setTotalQty()
            binding.barCode.requestFocus()

            binding.itemMRP.showVisibility(true)
            binding.itemCostPrice.showVisibility(true)
            binding.itemSellingPrice.showVisibility(true)
        }
    }

    /**
     * Replaces the stock text with the plain total-stock format, overwriting whatever
     * setStockCount wrote.
     */
    private fun setTotalQty() {
        binding.itemStock.text = resources.getString(R.string.key_total_stock, toDecimalPlaces(lastScannedBatchDetails.quantity))
    }

    /**
     * checkFragmentInActivity is given the GRN or OSE tag, so each activity cast runs only under
     * the matching host.
     */
    private fun handleAppBarVisibility() {
        if (isGRNScreen(screenType)) {
            checkFragmentInActivity(this@GRNScanningFragment, {
                (activity as GRNMainActivity).showOrHideScanModeToggleButton(false)
            }, GRN)
            checkFragmentInActivity(this@GRNScanningFragment, {
                (activity as GRNMainActivity).handleFilterLayoutVisibility(false, 0)
            }, GRN)
        } else {
            checkFragmentInActivity(this@GRNScanningFragment, {
                (activity as OSEMainActivity).hideToggleScanAndShowBackButton()
            }, OSE)
        }
    }

    /**
     * When the arguments carry UPDATE_CAMERA_SCREEN, the details are rebuilt from the batch param
     * and barcode in the arguments. The flag is then cleared, so later header emissions on resume
     * only rebind the view.
     */
    private fun checkUpdateScreenFromMatrixCombination() {
        if (requireArguments().getBoolean(Constants.UPDATE_CAMERA_SCREEN, false)) {
            batchParamId = requireArguments().getString(Constants.BATCH_PARAM_ID_KEY, Constants.DEFAULT_BATCH_PARAM_ID)
            // The argument is expected to hold the barcode type and the barcode joined by
            // BARCODE_TYPE_BARCODE_DELIMITER. Index 0 is the type and index 1 is the barcode.
            val barcodeTypeAndBarcode = requireArguments().getString(Constants.SELECTED_BARCODE_TYPE, "").split(BARCODE_TYPE_BARCODE_DELIMITER)
            selectedBarcodeType = barcodeTypeAndBarcode[0]
            scannedBarcode = barcodeTypeAndBarcode[1]
            updateGRNDetails(scannedItemMaster, true, GRNUtils.getConversionType(scannedItemMaster, scannedBarcode, realm), batchParamId, scannedBarcode, selectedBarcodeType)
            requireArguments().putBoolean(Constants.UPDATE_CAMERA_SCREEN, false)
        } else {
            bindViewComponents(false)
        }
    }

    /**
     * On GRN screens a barcode different from the previous one resets the scan state before
     * lookup. On OSE screens, rescanning a conversion item's own item-code barcode reselects its
     * UOM instead of running a new lookup.
     */
    private fun performScan(barCodeText: String) {
            if (isGRNScreen(screenType)) {
                if(scannedBarcode != barCodeText)
                    resetVariables()
                scannedBarcode = barCodeText
                viewModel.inputs.scannedBarcode(lowerCaseTrim(barCodeText), headerId)
            } else {
                if (lastScannedBatchDetails.isConversionItem && barCodeText.equalsWithoutCase(scannedBarcode) &&
                        scannedBarcode == scannedItemMaster.itemCode.toString())
                    selectedUOM(Utils.getUomDetail(lastScannedBatchDetails.conversionType, lastScannedBatchDetails.itemCode,
                        realm))
                else if (!barCodeText.isBlank()) {
                    binding.barCode.setText("")
                    scannedBarcode = barCodeText.trim()
                    viewModel.inputs.findBarcode(barCodeText, scannedItemMaster,
                            lastScannedBatchDetails, FIRST_OSE_SCAN)
                    viewModel.inputs.onScanButtonRelease()
                    scanInvalidText(false)
                }
            }
    }


    /**
     * Changes the given details object in place and resubmits it. The view model can then accept a
     * quantity above the PO.
     */
    private fun allowGreaterQtyUpdate(itemBatchDetails: InwardDetails) {
        itemBatchDetails.allowQtyGreaterPo = true
        changeItemDetail(itemBatchDetails, false)
    }


    /**
     * Plays a 1000 ms failure tone, shows the message and clears the field. An unknown barcode on
     * a serial-mandatory screen also offers to map a serialised item.
     */
    override fun grnFailure(message: String) {
        toneGen.startTone(21, 1000)
        binding.scanInvalidText.text = message
        undoScanVisibility(false)
        scanInvalidText(true)
        binding.barCode.setText("")

        // Mapping calls openSerialItemDialog. The product list returns through serialProductList,
        // and the pick returns through serialItemClicked and getSerialProductSelected.
        if (message == getString(R.string.barcode_not_available)  && isSerialNumMandatoryConfigEnabled(screenType)) {
            Utils.showAlert(AlertOptions(requireActivity(),
                getString(R.string.map_serialised_item), null,
                    getString(R.string.no), {
                    binding.scanInvalidText.text = ""
                    scanInvalidText(false)
                    openSerialItemDialog()
            }, null, null, R.string.map_item))
        }
    }

    /**
     * Shows undo for the scan just counted and clears the field for the next scan.
     */
    private fun grnSuccess() {
        undoScanVisibility(true)
        scanInvalidText(false)
        binding.barCode.setText("")
    }

    override fun undoScanVisibility(visibility: Boolean) {
        binding.undoScanButton.showVisibility(visibility)
        binding.scanMessageText.showVisibility(visibility)
    }

    private fun scanInvalidText(visibility: Boolean) {
        binding.scanInvalidText.showVisibility(visibility)
    }

    /**
     * Matrix items must carry batchParams here, because the !! throws when it is null. Their
     * parameter values are listed in the combination card.
     */
    private fun setUpMatrixCombination() = if (scannedItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
        val combinationList = lastScannedBatchDetails.batchParams!!.paramValues
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.categoryList.adapter = GRNMatrixCategoryListAdapter(combinationList, this@GRNScanningFragment, false)
        setMatrixCategoryVisibility(View.VISIBLE)

    } else {
        setMatrixCategoryVisibility(View.GONE)
    }

    /**
     * Hidden while itemCode is -1, and otherwise shown only when the item uses a received-unit
     * layout.
     */
    private fun setReceivedQty() = if (scannedItemMaster.itemCode != -1L && GRNUtils.showReceivedUnitLayout(scannedItemMaster)) {
        binding.itemReceivedQty.visibility = View.VISIBLE
        binding.itemReceivedQty.text = getString(R.string.received_unit_qty, lastScannedBatchDetails.receivedUnit.toString())

    } else {
        binding.itemReceivedQty.visibility = View.GONE
    }

    private fun setRejectedQty() {
        binding.itemRejectedQty.showVisibility(scannedItemMaster.itemCode != -1L && GRNUtils.isRejectedConfigEnabled())
        binding.itemRejectedQty.text = getString(R.string.rejected_quantity, lastScannedBatchDetails.rejectedQuantity.toString())
    }

    /**
     * A conversion type equal to Constants.NONE is shown as blank. For example, free quantity 2.0
     * in "Box" shows both, while 2.0 with NONE shows only the number.
     */
    private fun setFreeQty(batchDetails: InwardDetails) {
        val conversionType = if (batchDetails.conversionType == Constants.NONE) "" else batchDetails.conversionType
        binding.freeQuantity.text = getString(R.string.grn_scanning_free, toDecimalPlaces(batchDetails.freeQuantity),conversionType)
    }

    private fun setUpPoFreeNote(poFreeAvailable: Boolean) =
        when (poFreeAvailable) {
            true -> binding.poFreeNote.visibility = View.VISIBLE
            else -> binding.poFreeNote.visibility = View.GONE
        }

    private fun setMatrixCategoryVisibility(visibility: Int) {
        binding.combinationCard.visibility = visibility
    }

    companion object {
        fun newInstance(bundle: Bundle): GRNScanningFragment {
            val fragment = GRNScanningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCategoryClicked() {
    }

    override fun filterBarcode(barcode: Barcode?): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if(isGRNScreen(screenType))
            inflater.inflate(R.menu.grn_scanning_context, menu)
        else
            inflater.inflate(R.menu.global_camera_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * On GRN screens, resetting the item count is offered only while the name field shows
     * something other than the product-name placeholder.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if(isGRNScreen(screenType))
            menu.findItem(R.id.grnResetItemCountMenuItem).isVisible =
                    itemName.text.toString() != resources.getString(R.string.key_product_name)
        else {
            menu.findItem(R.id.manualEntryMenuItem ).isVisible = false
            menu.findItem(R.id.switchBarcodeScanner).title = getString(R.string.camera_scanner)
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Always reports the item as handled, even for ids that only get logged.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.grnResetItemCountMenuItem -> resetScannedItem(false)
            R.id.grnResetAllItemsMenuItem -> resetScannedItem(true)
            R.id.resetCountMenuItem ->
                resetItem(lastScannedBatchDetails)
            // Sets camera mode globally and restarts scanning with the current details, header,
            // item and cart flag. The restart only runs when hosted in the OSE activity.
            R.id.switchBarcodeScanner -> {
                StockManagementApplication.setScanninMode(SCANNING_MODE_CAMERA)
                val bundle = Bundle()
                bundle.apply {
                    putParcelable(Constants.INWARD_DETAILS, lastScannedBatchDetails)
                    putString(Constants.INWARD_HEADER_ID, headerId)
                    putParcelable(Constants.GRN_ITEM_MASTER, scannedItemMaster)
                    putBoolean(Constants.IS_CART_VIEW, isCartView)
                }
                checkFragmentInActivity(this@GRNScanningFragment,{
                    (activity as OSEMainActivity).startScanningFragment(bundle)
                }, OSE)
            }
            else -> Utils.logMessage("CameraFragment", "Menu id not found", Constants.DEBUG_MODE)
        }
        return true
    }

    override fun onBackPress() {
        backPress()
    }

    /**
     * Serial items keep their item and clear only chips and serial barcodes. Other items drop back
     * to empty details and the placeholder name.
     */
    override fun resetLayout() {
        if(checkSerialItem(scannedItemMaster, screenType)) {
            resetChipsAndSerialBarcodes()
        }else{
            lastScannedBatchDetails = InwardDetails()
            resetVariables()
            itemName.text = resources.getString(R.string.key_product_name)
        }
        undoScanVisibility(false)
        bindViewComponents(true)
    }

    private fun openSerialItemDialog() {
        viewModel.inputs.getSerialItemProductList()
    }

    /**
     * The factor comes from the matching packing type's conversionQuantity. For example, "Box"
     * with 12.0 gives 12.0, and when no packing type matches the selection the factor falls back
     * to 1.0.
     */
    override fun updatePacking(selectedPackingType: String) {
        lastScannedBatchDetails.conversionType = selectedPackingType
        lastScannedBatchDetails.conversionFactor =
            packingTypes.firstOrNull { it.conversionType == selectedPackingType }?.conversionQuantity ?: 1.0
        changeItemDetail(lastScannedBatchDetails, false)
        setStockAndFreeQty()
    }

    private fun setStockAndFreeQty() {
        setStockCount(totalCount, lastScannedBatchDetails.quantity.toString())
        setFreeQty(lastScannedBatchDetails)
    }

    override fun changeInwardDetails(
        inwardDetails: InwardDetails,
        qtyManual: Boolean,
        changeBatchDetailManual: Boolean
    ) {
        changeItemDetail(inwardDetails, false)
    }

    override fun showSnackBarMessage(msg: String) {
        //implementation not required
    }

    override fun dismissOpenedSnackBar() {
        // implementation not required
    }

    override fun selectedVariant(bundle: Bundle) {
        //implementation not required
    }

    /**
     * Chip 1 is stored only after the duplicate check returns. Chips 2 to 5 are filled directly if
     * empty. A chip that is already filled, or no chip selected on an item whose serialNumberCount
     * equals SERIAL_CONSTANTS, just shows a toast.
     */
    private fun updateSelectedChipBarcode(barcode:String){
        when{
                serialBarcodes.selectedSerialChip == 1 && serialBarcodes.serial1.isBlank() -> {
                    checkDuplicateBarcodes(barcode)
                }
                serialBarcodes.selectedSerialChip == 2 && serialBarcodes.serial2.isBlank() -> {
                    serialBarcodes.serial2 = barcode
                    changeScannedChipBackground()
                }
                serialBarcodes.selectedSerialChip == 3 && serialBarcodes.serial3.isBlank() -> {
                    serialBarcodes.serial3 = barcode
                    changeScannedChipBackground()
                }
                serialBarcodes.selectedSerialChip == 4 && serialBarcodes.serial4.isBlank() -> {
                    serialBarcodes.serial4 = barcode
                    changeScannedChipBackground()
                }
                serialBarcodes.selectedSerialChip == 5 && serialBarcodes.serial5.isBlank() -> {
                    serialBarcodes.serial5 = barcode
                    changeScannedChipBackground()
                }
                // When no chip is selected and the item's serialNumberCount differs from
                // SERIAL_CONSTANTS, the user is asked to pick a chip first.
                serialBarcodes.selectedSerialChip == 0 && scannedItemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS ->
                    Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.select_any_chip)))
                else -> Toast.makeText(requireContext(), getString(R.string.barcode_chip_scanned), Toast.LENGTH_LONG).show()
            }
        // The list and details are refreshed after every scan. A completed set is sent on;
        // otherwise undo stays hidden until the set is complete.
        updateSerialBarcodeList()
        updateSerialBarcodeDetails(serialBarcodes)
        if(checkAllChipScanned())
            updateAllSerialBarcodes()
        else
            undoScanVisibility(false)
    }

    /**
     * Clears the field, marks the chip teal and removable, and deselects it by setting
     * selectedSerialChip to 0, so the next scan needs a new chip choice.
     */
    private fun changeScannedChipBackground(){
        binding.barCode.setText("")
        selectedChip.isCloseIconEnabled = true
        selectedChip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.smSuccessTeal))
        serialBarcodes.selectedSerialChip = 0
    }

    /**
     * On GRN screens the list is sent to the view model and the set is added without changing
     * quantity. On OSE screens quantity is increased by one per completed set. The scan operator
     * follows the free-quantity switch.
     */
    fun updateAllSerialBarcodes() {
        if (isGRNScreen(screenType)) {
            viewModel.inputs.sendSerialBarcodes(serialBarcodeList)
        }
        if (isGRNScreen(screenType)) {
            lastScannedBatchDetails.serialBarcodes.add(serialBarcodes)
        }else{
            lastScannedBatchDetails.quantity++
            lastScannedBatchDetails.serialBarcodes.add(serialBarcodes)
        }
        showUndoScan = true
        viewModel.inputs.updateScannedSerialBarcodes(serialBarcodes, headerId, GRNScanningData(
            scannedItemMaster,lastScannedBatchDetails,false,"","",
            DEFAULT_BATCH_PARAM_ID,getScanOperator(true, quantitySwitch.isChecked),""), screenType)
        refreshViewSerialBarcode()
    }

    /**
     * The key has the form "itemCode:headerId:serial". For example, item 1001, header "H7" and
     * serial "sn1" give "1001:H7:sn1". The same key is stored on the set when the check passes.
     */
    private fun checkDuplicateBarcodes(barcode: String) {
        val itemCodeGrnIdSerialNo1 = "${scannedItemMaster.itemCode}" + ":" + headerId + ":" + barcode
        viewModel.inputs.checkDuplicateBarcodes(itemCodeGrnIdSerialNo1) { isDuplicate: Boolean ->
            if(isDuplicate) {
                Toast.makeText(requireContext(), getString(R.string.exist_barcode, barcode), Toast.LENGTH_SHORT).show()
            } else {
                serialBarcodes.itemCodeGrnIdSerialNo1 = itemCodeGrnIdSerialNo1
                serialBarcodes.serial1 = barcode
                changeScannedChipBackground()
                if(checkAllChipScanned()) {
                    updateAllSerialBarcodes()
                }
            }
        }
    }

    override fun serialItemClicked(serialItem: GRNItemMaster) {
        viewModel.inputs.serialItemClicked(serialItem)
    }

    /**
     * Removes this fragment's menu once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setHasOptionsMenu(false)
    }

    /**
     * Releases the tone generator's native resources. No tone can be played after this.
     */
    override fun onDestroy() {
        toneGen.release()
        super.onDestroy()
    }
}
