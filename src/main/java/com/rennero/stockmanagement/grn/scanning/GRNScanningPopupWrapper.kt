/*
 * Builds the item-editing popups for a goods-receipt scanning screen from one shared inflated
 * binding. Each popup fills its fields from an InwardDetails and its GRNItemMaster, checks what
 * the user types, writes accepted values back into that InwardDetails and passes it to the
 * Delegate. createEditDialog edits one value (quantity, cost price or MRP, chosen by
 * editItemType), while createBatchEditDialog edits MRP, cost price, batch number, received unit
 * and selling price together. Both builders store their dialog in mDialog before returning it, and
 * the back and done click handlers dismiss through that field when clicked. Several fields also
 * get text-change listeners that pass the text to prefixZeroForDecimals.
 */
package com.rennero.stockmanagement.grn.scanning

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.EnterItemDetailsBinding
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isEmptyOrZero
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import rx.android.schedulers.AndroidSchedulers

/**
 * screenType is only compared with SCANNING_MODE_EXTERNAL_SCANNER, and inwardHeader is only read
 * for the supplier-price and variant checks in the batch layout.
 */
class GRNScanningPopupWrapper(
        val binding: EnterItemDetailsBinding,
        val inwardHeader: InwardHeader,
        val screenType: String,
        val delegate: Delegate
) {

    /**
     * Both builders hand this same root view to setView, so every dialog built by one wrapper
     * shows the same widgets.
     */
    private val view: View = binding.root

    /**
     * Receives the edited InwardDetails after a successful save; qtyManual is true only from the
     * quantity path, and changeBatchDetailManual is true only from the batch dialog.
     */
    interface Delegate {
        fun changeInwardDetails(
                inwardDetails: InwardDetails,
                qtyManual: Boolean = false,
                changeBatchDetailManual: Boolean = false
        )
    }

    /**
     * Holds the most recently built dialog; the back and done handlers read it when clicked, so it
     * must be assigned before any click arrives, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: Dialog

    fun createEditDialog(itemDetails: InwardDetails, itemMaster: GRNItemMaster, editItemType: String, freeFocusBoolean: Boolean?): AlertDialog {
        val dialog = AlertDialog.Builder(binding.root.context).create()
        dialog.setContentView(R.layout.enter_item_details)
        bindUIComponents(itemDetails)

        // In external-scanner mode with quantity focus enabled, the MRP popup also shows a second
        // title and the total-quantity field, so MRP and quantity can be entered in one step.
        if (screenType == Constants.SCANNING_MODE_EXTERNAL_SCANNER && editItemType == Constants.GRN_MRP) {
            if (GRNUtils.isQuantityFocusConfigEnabled(itemMaster)) {
                binding.editTitle1.visibility = View.VISIBLE
                binding.grnTotalQuantity.visibility = View.VISIBLE
            }
        }
        binding.editTitle.text = editItemType
        // The main input takes the item's decimalPoint for quantity and a fixed 2L for cost price
        // and MRP.
        binding.grnCameraPopupCount.filters = when (editItemType) {
            Constants.GRN_QUANTITY -> Utils.inputFilter(itemMaster.decimalPoint)
            else -> Utils.inputFilter(2L)
        }

        when (editItemType) {
            Constants.GRN_QUANTITY -> showQuantityLayout(itemMaster, itemDetails, Constants.GRN_QUANTITY)

            // The cost-price popup has no back button and cannot be cancelled, so it can only
            // close through a valid done press; the toast prompts for the value at once.
            Constants.GRN_COST_PRICE -> {
                binding.backButton.visibility = View.GONE
                dialog.setCancelable(false)
                Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_CostPrice), Toast.LENGTH_SHORT).show()
            }

            Constants.GRN_MRP -> {
                showMRPLayout(itemDetails, dialog)
                if (screenType == Constants.SCANNING_MODE_EXTERNAL_SCANNER
                        && GRNUtils.isQuantityFocusConfigEnabled(itemMaster)) {
                    showQuantityLayout(itemMaster, itemDetails, Constants.GRN_MRP)
                }
            }
        }

        // A null flag leaves focus as it is; true focuses the free-quantity field and false the
        // total-quantity field.
        freeFocusBoolean?.let {
            if (freeFocusBoolean)
                binding.grnFreeQuantity.requestFocus()
            else
                binding.grnTotalQuantity.requestFocus()

        }

        dialog.setView(view)
        // Listeners are set after the fields are filled, so the values shown are the ones the done
        // handler validates.
        setupListenersStockEdit(itemDetails, editItemType, itemMaster)
        mDialog = dialog
        return dialog
    }

    private fun showQuantityLayout(itemMaster: GRNItemMaster, itemDetails: InwardDetails, editItemType: String) {
        // With decimalPoint 3 and quantity 2.5 the pattern becomes "%.3f" and gives "2.500".
        val itemQuantity = String.format("%." + itemMaster.decimalPoint + "f", itemDetails.quantity)
        // Picks the target field: the separate total-quantity field when quantity is edited
        // alongside MRP in scanner mode, otherwise the main count field.
        if (screenType == Constants.SCANNING_MODE_EXTERNAL_SCANNER && GRNUtils.isQuantityFocusConfigEnabled(itemMaster)
                && editItemType == Constants.GRN_MRP) {
            binding.grnTotalQuantity.setText(itemQuantity)
            // Placing the selection at the text length puts the cursor after the prefilled value.
            binding.grnTotalQuantity.setSelection(binding.grnTotalQuantity.text.toString().length)
            binding.editTitle1.text = Constants.GRN_QUANTITY
            binding.grnTotalQuantity.filters = Utils.inputFilter(itemMaster.decimalPoint)
        } else {
            binding.grnCameraPopupCount.setText(itemQuantity)
            binding.grnCameraPopupCount.setSelection(binding.grnCameraPopupCount.text.toString().length)
        }
        // A zero free quantity leaves the field blank instead of showing a formatted zero.
        if (itemDetails.freeQuantity != 0.0)
            binding.grnFreeQuantity.setText(String.format("%." + itemMaster.decimalPoint + "f", itemDetails.freeQuantity))
        binding.grnFreeQuantity.visibility = View.VISIBLE
        binding.freeQuantity.visibility = View.VISIBLE
        binding.grnFreeQuantity.filters = Utils.inputFilter(itemMaster.decimalPoint)
        binding.freeQuantity.text = view.resources.getString(R.string.free_quantity)
        setUpRejectedQty(editItemType, itemDetails, itemMaster)
    }

    private fun setUpRejectedQty(editItemType: String, itemDetails: InwardDetails, itemMaster: GRNItemMaster) {
        // Rejected quantity is shown only when the rejected config is on and quantity is being
        // edited. In the MRP path it stays hidden, but it still gets its filter and prefill.
        binding.rejectedQuantity.showVisibility(GRNUtils.isRejectedConfigEnabled() && editItemType == Constants.GRN_QUANTITY)
        binding.grnRejectedQuantity.showVisibility(GRNUtils.isRejectedConfigEnabled() && editItemType == Constants.GRN_QUANTITY)
        binding.grnRejectedQuantity.filters = Utils.inputFilter(itemMaster.decimalPoint)
        if (itemDetails.rejectedQuantity != 0.0)
            binding.grnRejectedQuantity.setText(String.format("%." + itemMaster.decimalPoint + "f", itemDetails.rejectedQuantity))
    }

    /**
     * Like the cost-price popup, MRP entry removes the back button and blocks cancelling.
     */
    private fun showMRPLayout(itemDetails: InwardDetails, dialog: AlertDialog) {
        showPoMRP(itemDetails)
        binding.backButton.visibility = View.GONE
        dialog.setCancelable(false)
    }

    /**
     * Called by both builders, so each build registers another back-click subscription. It closes
     * the keyboard and then dismisses whatever mDialog holds at click time.
     */
    private fun bindUIComponents(itemDetails: InwardDetails) {
        binding.grnCameraPopupItemName.text = itemDetails.itemName
        binding.backButton.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.openKeyboard(false, view.context)
            mDialog.dismiss()
        })
    }

    private fun showPoMRP(itemDetail: InwardDetails) {
        binding.grnPoMrpPrefix.visibility = View.VISIBLE
        // The PO MRP label is the po_mrp string formatted with the app's current currency symbol.
        binding.grnPoMrpPrefix.text = String.format(view.resources.getString(R.string.po_mrp), StockManagementApplication.currencySymbol.value)
        binding.grnPoMRP.visibility = View.VISIBLE
        binding.grnPoMRP.text = itemDetail.poMRP.toString()
    }

    fun createBatchEditDialog(itemDetails: InwardDetails, itemMaster: GRNItemMaster): AlertDialog {
        val dialog = AlertDialog.Builder(view.context).create()
        dialog.setContentView(R.layout.enter_item_details)

        // Passed to setUpLayout, where the RPOS_6 base product locks the received-unit field.
        val baseProductName = Utils.baseProduct()
        bindUIComponents(itemDetails)
        setUpLayout(itemDetails, itemMaster, baseProductName)
        setUpInputFilter()
        // Runs after setUpLayout, so read-only PO rules disable fields that the layout step has
        // already made visible.
        setUpPoReadOnlyFields(itemDetails.poNumber)
        // A zero or negative stored MRP leaves the field empty for fresh entry.
        if (itemDetails.mrp > 0.0)
            binding.grnMrpPopup.setText(itemDetails.mrp.toString())
        // The PO MRP reference is shown only when the PO quantity configuration is enabled for
        // this item's PO.
        if (GRNUtils.isPoConfigurationEnabled(itemDetails.poNumber, listOf(Constants.CONF_GRN_PO_QTY)))
            showPoMRP(itemDetails)
        binding.grnMrpPopup.setSelection(binding.grnMrpPopup.text.toString().length)
        binding.grnBatchNumberPopup.setText(itemDetails.batchNo)
        binding.grnReceivedQtyPopup.setText(itemDetails.receivedUnit.toString())
        dialog.setView(view)
        setupListenersMRPEdit(itemDetails)
        mDialog = dialog
        // Unlike the MRP and cost-price popups, this dialog may be dismissed by touching outside
        // it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun setUpInputFilter() {
        binding.grnMrpPopup.filters = Utils.inputFilter(2L)
        binding.grnCostPricePopup.filters = Utils.inputFilter(2L)
        Utils.setInputLimitForBatchNumber(binding.grnBatchNumberPopup)
    }

    private fun setUpLayout(itemDetails: InwardDetails, itemMaster: GRNItemMaster, baseProductName: String) {
        // The single-value count field is hidden because this dialog uses its own MRP, cost,
        // batch, unit and selling-price fields.
        binding.grnCameraPopupCount.visibility = View.GONE

        if (itemMaster.mfrBatchFlag) {
            binding.batchNumberTitle.visibility = View.VISIBLE
            binding.grnBatchNumberPopup.visibility = View.VISIBLE
        }

        // MRP entry and its title are hidden when the item hides MRP or the supplier already gives
        // prices.
        if (GRNUtils.hideGrnMRP(itemMaster) || GRNUtils.isSupplierPriceAvailable(inwardHeader)) {
            binding.grnMrpPopup.visibility = View.GONE
            binding.editTitle.visibility = View.GONE
        } else {
            binding.grnMrpPopup.visibility = View.VISIBLE
            binding.editTitle.text = "MRP"
        }

        if (GRNUtils.showCostPrice() && !GRNUtils.isSupplierPriceAvailable(inwardHeader)) {
            binding.grnCostPricePopup.visibility = View.VISIBLE
            binding.costPriceTitle.visibility = View.VISIBLE
        }
        // A zero stored cost price leaves the field empty.
        if (itemDetails.costPrice > 0.0)
            binding.grnCostPricePopup.setText(itemDetails.costPrice.toString())

        if (GRNUtils.showReceivedUnitLayout(itemMaster)) {
            binding.receivedUnitTitle.visibility = View.VISIBLE
            binding.grnReceivedQtyPopup.visibility = View.VISIBLE
            // Received unit stays visible but is disabled for the RPOS_6 base product or for any
            // price type other than SAME_SELLING_SAME_MRP. Clearing the background makes it read
            // as plain text.
            if (baseProductName == Constants.RPOS_6 || itemMaster.priceType != Constants.SAME_SELLING_SAME_MRP) {
                binding.grnReceivedQtyPopup.isEnabled = false
                binding.grnReceivedQtyPopup.background = null
            }
        }

        if (GRNUtils.isVariantShowEnabled(inwardHeader)) {
            binding.sellingPriceTitle.visibility = View.VISIBLE
            binding.grnSellingPricePopup.visibility = View.VISIBLE
        }
        // Filled even when the field is hidden, so the done handler reads the stored selling price
        // back and does not count it as a change.
        binding.grnSellingPricePopup.setText(itemDetails.sellingPrice.toString())
    }

    private fun setupListenersStockEdit(itemDetails: InwardDetails, editItemType: String, itemMaster: GRNItemMaster) {
        // Checks run in order, and the first failure shows a toast and returns without saving or
        // dismissing. For example, quantity 0 with free 2 passes the first check, because it fails
        // only when both are empty or zero.
        binding.grnCameraPopupDoneButton.clicks().subscribe({
            if (editItemType == Constants.GRN_QUANTITY &&
                    binding.grnCameraPopupCount.isEmptyOrZero() &&
                    binding.grnFreeQuantity.isEmptyOrZero()
            ) {
                Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_QUANTITY), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            if (editItemType == Constants.GRN_COST_PRICE && binding.grnCameraPopupCount.isEmptyOrZero()) {
                Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_CostPrice), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            // In scanner MRP mode with quantity focus, at least one of total or free quantity must
            // be entered.
            if (screenType == Constants.SCANNING_MODE_EXTERNAL_SCANNER && editItemType == Constants.GRN_MRP) {
                if (binding.grnTotalQuantity.isEmptyOrZero() && binding.grnFreeQuantity.isEmptyOrZero()
                        && GRNUtils.isQuantityFocusConfigEnabled(itemMaster)) {
                    Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_QUANTITY), Toast.LENGTH_SHORT).show()
                    return@subscribe
                }
            }

            if (editItemType == Constants.GRN_MRP && binding.grnCameraPopupCount.isEmptyOrZero()) {
                Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_MRP), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            // Rejected may not exceed paid plus free. For example, 5 + 1 against 7 rejected fails,
            // while 5 + 1 against 6 passes.
            if (editItemType == Constants.GRN_QUANTITY && Utils.toDouble(binding.grnCameraPopupCount.text.toString()) + Utils.toDouble(binding.grnFreeQuantity.text.toString()) <
                    Utils.toDouble(binding.grnRejectedQuantity.text.toString())) {

                Toast.makeText(view.context, view.resources.getString(R.string.rejected_qty_greater), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            when (editItemType) {
                Constants.GRN_QUANTITY -> {
                    itemDetails.quantity = Utils.toDouble(binding.grnCameraPopupCount.text.toString())
                    itemDetails.freeQuantity = Utils.toDouble(binding.grnFreeQuantity.text.toString())
                    itemDetails.rejectedQuantity = Utils.toDouble(binding.grnRejectedQuantity.text.toString())
                    // qtyManual is set only here, marking quantities typed by hand.
                    delegate.changeInwardDetails(itemDetails, true)
                }
                Constants.GRN_COST_PRICE -> {
                    itemDetails.costPrice = binding.grnCameraPopupCount.text.toString().toDouble()
                    // Saving a cost price resets the quantity to one unit.
                    itemDetails.quantity = 1.000000
                    delegate.changeInwardDetails(itemDetails)
                }
                Constants.GRN_MRP -> {
                    itemDetails.mrp = binding.grnCameraPopupCount.text.toString().toDouble()
                    // Quantity defaults to 1.0 and is replaced by the typed total and free
                    // quantities only in scanner mode with quantity focus.
                    itemDetails.quantity = 1.0
                    if (screenType == Constants.SCANNING_MODE_EXTERNAL_SCANNER && GRNUtils.isQuantityFocusConfigEnabled(itemMaster)) {
                        itemDetails.quantity = Utils.toDouble(binding.grnTotalQuantity.text.toString())
                        itemDetails.freeQuantity = Utils.toDouble(binding.grnFreeQuantity.text.toString())
                    }
                    delegate.changeInwardDetails(itemDetails)
                }
            }
            // Closing the keyboard before dismissing keeps it from staying open over the screen.
            view.openKeyboard(false, view.context)
            mDialog.dismiss()
        })

        // Each edit passes the current text and its field to prefixZeroForDecimals.
        binding.grnCameraPopupCount.textChangeEvents().subscribe {
            val text = it.text().toString()
            prefixZeroForDecimals(text, binding.grnCameraPopupCount)
        }

        binding.grnTotalQuantity.textChangeEvents().subscribe {
            val text = it.text().toString()
            prefixZeroForDecimals(text, binding.grnTotalQuantity)
        }
    }

    private fun setupListenersMRPEdit(itemDetails: InwardDetails) {
        binding.grnCameraPopupDoneButton.clicks().subscribe({
            // All five inputs are read once per click, so the checks and the save below use the
            // same snapshot.
            val newMrp = Utils.toDouble(binding.grnMrpPopup.text.toString())
            val newCostPrice = Utils.toDouble(binding.grnCostPricePopup.text.toString())
            val receivedUnit = binding.grnReceivedQtyPopup.text.toString()
            val newSellingPrice = Utils.toDouble(binding.grnSellingPricePopup.text.toString())

            // Nothing was changed on an in-progress item: close without saving
            if (itemDetails.mrp == newMrp && itemDetails.costPrice == newCostPrice &&
                    itemDetails.batchNo == binding.grnBatchNumberPopup.text.toString() &&
                    receivedUnit == itemDetails.receivedUnit.toString() &&
                    newSellingPrice == itemDetails.sellingPrice && itemDetails.status == Constants.STATUS_IN_PROGRESS) {
                view.openKeyboard(false, view.context)
                mDialog.dismiss()
                return@subscribe
            }

            // The received unit must be non-blank and non-zero; it is parsed as a Long, not as a
            // decimal.
            if (receivedUnit.isBlank() || receivedUnit.toLong() == 0L) {
                Toast.makeText(view.context, view.resources.getString(R.string.enter_received_unit), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            // Cost above MRP is rejected only when MRP is positive. For example, MRP 0 with cost
            // 50 passes, while MRP 40 with cost 50 fails.
            if (newCostPrice > newMrp && newMrp > 0.0)  {
                Toast.makeText(view.context, view.resources.getString(R.string.CostPrice_GREATER_MRP), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            val configurations = listOf(Constants.CONF_GRN_PO_MRP_MANDATORY)
            // A zero MRP is allowed unless the PO's MRP-mandatory configuration is on.
            if (newMrp == 0.0 && GRNUtils.isPoConfigurationEnabled(itemDetails.poNumber, configurations)) {
                Toast.makeText(view.context, view.resources.getString(R.string.ENTER_VALID_MRP), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            // Each price comparison is skipped when either side is zero. For example, selling 120
            // against MRP 100 fails, but selling 120 with MRP 0 passes.
            if (newSellingPrice > 0.0 && newMrp > 0.0 && newSellingPrice > newMrp) {
                Toast.makeText(view.context, view.resources.getString(R.string.selling_more_mrp), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            if (newSellingPrice > 0.0 && newCostPrice > 0.0 && newSellingPrice < newCostPrice) {
                Toast.makeText(view.context, view.resources.getString(R.string.selling_less_cost), Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            // The item is changed only after every check passes; the delegate gets
            // changeBatchDetailManual true and qtyManual left false.
            itemDetails.mrp = newMrp
            itemDetails.costPrice = newCostPrice
            itemDetails.batchNo = binding.grnBatchNumberPopup.text.toString()
            itemDetails.receivedUnit = receivedUnit.toLong()
            itemDetails.sellingPrice = newSellingPrice
            delegate.changeInwardDetails(itemDetails, changeBatchDetailManual = true)
            view.openKeyboard(false, view.context)
            mDialog.dismiss()

        })

        // Zero-prefix listeners are attached to the MRP, cost-price and free-quantity fields, each
        // passing its own text.
        binding.grnMrpPopup.textChangeEvents().subscribe {
            val text = it.text().toString()
            prefixZeroForDecimals(text, binding.grnMrpPopup)
        }

        binding.grnCostPricePopup.textChangeEvents().subscribe {
            val text = it.text().toString()
            prefixZeroForDecimals(text, binding.grnCostPricePopup)
        }

        binding.grnFreeQuantity.textChangeEvents().subscribe {
            val text = it.text().toString()
            prefixZeroForDecimals(text, binding.grnFreeQuantity)
        }
    }

    /**
     * The approval and read-only-rate configurations disable both the MRP and cost fields. Only
     * when neither applies does PO-only scanning disable MRP alone.
     */
    private fun setUpPoReadOnlyFields(poNumber: Long) {
        val configurations = listOf(Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, Constants.GRN_PO_READ_ONLY_RATE)
        if (GRNUtils.isPoConfigurationEnabled(poNumber, configurations)) {
            binding.grnMrpPopup.isEnabled = false
            binding.grnCostPricePopup.isEnabled = false
        } else if (GRNUtils.isPoConfigurationEnabled(poNumber, listOf(Constants.GRN_PO_ONLY_SCANNING))) {
            binding.grnMrpPopup.isEnabled = false
        }
    }
}
