/*
 * Binds a row of up to five serial numbers for one scanned item and colours them red when the item
 * is flagged as a duplicate. It also wires the rejected checkbox, the edit icon and the delete
 * icon to the delegate. The extra data pair supplies the editable flag and the list of duplicate
 * barcodes. Together with showRejectedQty, these decide whether the edit and delete icons appear.
 * The edit and delete subscriptions are registered with the view holder.
 */
package com.rennero.stockmanagement.util

import android.view.View
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.SerialItemsScannedBarcodesBinding
import com.rennero.stockmanagement.model.SerialBarcodes
import com.jakewharton.rxbinding.view.clicks

class SerialItemScannedBarcodeAdapter(
    private val showRejectedQty: Boolean,
    private val delegate: AdapterUtils.ScannedSerialBarcodeDelegate
) : GenericAdapterInteraction<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>() {

    // Bind the specified serial barcode and optional data source to the specified view.
    override fun bindingViewHolder(
        binding: SerialItemsScannedBarcodesBinding,
        serialBarcode: SerialBarcodes,
        holder: GenericAdapter.GenericViewHolder<SerialBarcodes, SerialItemsScannedBarcodesBinding, Pair<Boolean, ArrayList<SerialBarcodes>>>,
        additionalDataPair: Pair<Boolean, ArrayList<SerialBarcodes>>?,
        position: Int
    ) {
        val context = binding.root.resources
        // Both parts of the pair must be non-null. The first is the editable flag and the second
        // is the duplicate list passed to AdapterUtils.
        val isEditable = additionalDataPair!!.first!!
        val duplicateBarcodesList: ArrayList<SerialBarcodes> = additionalDataPair.second!!
        // serialNumbers, barcodes and labels share indexes 0 to 4, so index i in each array refers
        // to the same serial slot.
        val serialNumbers: Array<String> = arrayOf(
            serialBarcode.serial1,
            serialBarcode.serial2,
            serialBarcode.serial3,
            serialBarcode.serial4,
            serialBarcode.serial5
        )
        val barcodes: Array<TextView> = arrayOf(
            binding.serial1Barcode,
            binding.serial2Barcode,
            binding.serial3Barcode,
            binding.serial4Barcode,
            binding.serial5Barcode
        )
        val labels: Array<TextView> = arrayOf(
            binding.serial1BarcodeText,
            binding.serial2BarcodeText,
            binding.serial3BarcodeText,
            binding.serial4BarcodeText,
            binding.serial5BarcodeText
        )

        // When editable, all five fields lose their key listener, so keyboard input cannot change
        // their text.
        if (isEditable) {
            for (i in 0 until 5) {
                barcodes[i].keyListener = null
            }
        }

        // Only the first serialNumberCount slots are filled and made visible. For example, with a
        // count of 3 and serials A, blank, C, the fields read A, -, C, and slots 4 and 5 are not
        // touched by this loop. A count above five still shows only five.
        barcodes.take(serialBarcode.serialNumberCount).forEachIndexed { index, serialBarcodeEditText ->
            if (serialNumbers[index].isBlank()) {
                serialBarcodeEditText.setText("-")
            } else {
                serialBarcodeEditText.setText(serialNumbers[index])
            }
            labels[index].visibility = View.VISIBLE
            serialBarcodeEditText.visibility = View.VISIBLE
            if (serialBarcode.duplicate)
                serialBarcodeEditText.setTextColor(context.getColor(R.color.damageRed))
            else
                serialBarcodeEditText.setTextColor(context.getColor(R.color.colorPrimaryDark))
        }
        // Both icons get the same visibility result from the same arguments, so they are shown or
        // hidden together.
        binding.deleteSerialBarcode.visibility =
            AdapterUtils.getViewForDeleteAndEditIcon(isEditable, serialBarcode, duplicateBarcodesList , showRejectedQty)
        binding.editSerialBarcode.visibility =
            AdapterUtils.getViewForDeleteAndEditIcon(isEditable, serialBarcode, duplicateBarcodesList , showRejectedQty)
        val rejectedCheckBox = binding.isRejectedQtyCheckBox
        rejectedCheckBox.showVisibility(showRejectedQty)
        binding.isRejectedQtyCheckBox.isChecked = serialBarcode.isRejected
        // A click copies the checkbox's new state into the model before the delegate is called, so
        // the delegate receives the updated isRejected value.
        rejectedCheckBox.clicks().subscribe {
            serialBarcode.isRejected = binding.isRejectedQtyCheckBox.isChecked
            delegate.updateSerialBarcodesRejectedQty(serialBarcode)
        }

        val editDisposable = binding.editSerialBarcode
            .clicks()
            .subscribe {
                delegate.onEditClicked(serialBarcode)
            }

        editDisposable.registerSubscription(holder)

        val deleteDisposable = binding.deleteSerialBarcode
            .clicks()
            .subscribe {
                delegate.onDeleteClicked(serialBarcode, position)
            }

        deleteDisposable.registerSubscription(holder)
    }
    override fun onClicked(data: SerialBarcodes, binding: SerialItemsScannedBarcodesBinding) {}
}
