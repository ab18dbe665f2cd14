/*
 * Shows one customer's ordered and picked quantities for a pick-slip item and turns user input
 * into delegate calls. bindData fills the row, then either allows typed entry by listening to text
 * changes, or hides the entry field and shows the picked quantity on the barcode field. A typed
 * value is scaled by the item's conversion factor and checked against the ordered quantity. The
 * result is written into the detail object and reported through updateCustomerQty, and clicks on
 * the barcode field go to openBarcodeDialog.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.CustomerItemQuantityRowBinding
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents

class ManualPickSlipCustomerQtyViewHolder(
    val binding: CustomerItemQuantityRowBinding,
    val item: ManualPickSlipItem,
    val delegate: ManualPickSlipCustomerQtyListAdapter.Delegate
): BaseViewHolder<ManualPickCustomerItemDetail>(binding.root) {

    override fun onBind(data: ManualPickCustomerItemDetail) {
        binding.root.invalidate()
    }

    fun bindData(data: ManualPickCustomerItemDetail, position: Int) {
        val context = binding.root.context
        binding.customerDetail = data
        // What can be typed is limited by a filter built from the item's decimalPoint.
        binding.pickedQuantity.filters = Utils.inputFilter(item.decimalPoint)
        binding.orderedQuantity.text = StockPickUtils.getConversionQtyValue(item, data.orderedQuantity)
        val pickedQty = Utils.getItemConversionQtyValue(item.conversionFactor, data.pickedQuantity).toDecimalPlaces()
        // A picked quantity of 0 shows as an empty field; any other value shows its converted,
        // formatted form.
        if (data.pickedQuantity == 0.0) {
            binding.pickedQuantity.setText("")
        } else {
            binding.pickedQuantity.setText(pickedQty)
        }
        // The barcode field is shown when the item has a scanned quantity, is a unique-barcode
        // item, or picking is scan-only.
        binding.pickedQtyBarcode.showVisibility(item.scannedQuantity > 0 || item.isUniqueBarcodeItem || StockPickUtils.isStockPickOnlyScanning())
        // Typed entry is offered only when this customer has no picked barcodes and the item is
        // not a unique-barcode item. Otherwise the entry field is INVISIBLE, so it keeps its
        // layout space, and the quantity appears on the barcode field.
        if (data.pickedItemBarcodes.isEmpty() && !item.isUniqueBarcodeItem) {
            binding.pickedQuantity.visibility = View.VISIBLE
            registerPickedQuantityEvents(context, data, position, item)
        } else{
            binding.pickedQuantity.visibility = View.INVISIBLE
            binding.pickedQtyBarcode.setText(pickedQty)
        }
        // Open the barcode dialog only if this customer has scanned barcodes, or scan-only picking with nothing picked yet
        binding.pickedQtyBarcode.clicks()
            .filter {
                (data.pickedItemBarcodes?.any { barcode -> data.customerId == barcode.customerId }
                    ?: false) || (StockPickUtils.isStockPickOnlyScanning() && data.pickedQuantity == 0.0)
            }.subscribe {
                openBarcodeDialog(data.customerId, item)
            }.registerSubscription(this)
    }

    /**
     * Each accepted edit overwrites data.pickedQuantity and reports the row position to the
     * delegate.
     */
    private fun registerPickedQuantityEvents(context: Context, data: ManualPickCustomerItemDetail, position: Int, item: ManualPickSlipItem) {
        binding.pickedQuantity.textChangeEvents()
            // The initial emission on subscribe carries the text set during binding, not user input.
            .skip(1)
            .filter {
                // Skips text events whose text equals the stored quantity's string form.
                binding.pickedQuantity.text.toString() != data.pickedQuantity.toString()
            }
            .subscribe {
                val pickedQty = getPickedQty(item)
                // Example: ordered 10, and 3 typed with conversion factor 4 gives 12. Because 12
                // exceeds 10, the field is cleared and the stored quantity is reset to 0. The
                // delegate is notified in both branches.
                if (pickedQty != 0.0 && pickedQty > data.orderedQuantity) {
                    val toast = Toast.makeText(
                        context, context.resources.getString(R.string.picked_greater_than_ordered), Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    binding.pickedQuantity.setText("")
                    data.pickedQuantity = 0.0
                } else {
                    data.pickedQuantity = pickedQty
                }
                delegate.updateCustomerQty(data, position, item)
            }.registerSubscription(this)
    }

    /**
     * Parses the field text and multiplies it by conversionFactor, so 2.5 with factor 6 becomes
     * 15. A factor of 0 leaves 2.5 unscaled.
     */
    private fun getPickedQty(item: ManualPickSlipItem): Double {
        val pickedQty = Utils.toDouble(binding.pickedQuantity.text.toString())
        return if (item.conversionFactor != 0.0) {
            pickedQty * item.conversionFactor
        } else {
            pickedQty
        }
    }

    private fun openBarcodeDialog(customerId: Long, item: ManualPickSlipItem) {
        delegate.openBarcodeDialog(customerId = customerId, item = item)
    }

}
