/*
 * Binds each scanned-code row. It shows the code and its quantity, and lets the quantity field
 * take input only when the list is editable. Quantity edits and code taps are passed to the
 * delegate. Each Rx subscription is registered with the view holder, so it stays tied to that row.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.OseEancodeRowBinding
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import rx.android.schedulers.AndroidSchedulers

class OSEScannedEancodeAdapter(private val delegate: AdapterUtils.InwardPopUpDialogDelegate) :
    GenericAdapterInteraction<OSEScannedEancode, OseEancodeRowBinding, Boolean>() {

    // Bind the specified barcode and optional data source to the specified view.
    override fun bindingViewHolder(
        binding: OseEancodeRowBinding,
        barcodeDetails: OSEScannedEancode,
        holder: GenericAdapter.GenericViewHolder<OSEScannedEancode, OseEancodeRowBinding, Boolean>,
        additionalData: Boolean?,
        position: Int
    ) {
        // additionalData carries the editable flag and must be non-null, or the !! throws.
        val isEditable = additionalData!!
        binding.barcode.text = barcodeDetails.code
        binding.barcodeCount.setText(removeTrailingZeros(barcodeDetails.quantity))
        binding.barcodeCount.isEnabled = isEditable
        // Each text change goes to a listener built with this row's position, so the delegate can
        // tell which row changed.
        val disposable = binding.barcodeCount.textChangeEvents()
            .subscribe(BarcodeQtyChangeListener(delegate, position))
        disposable.registerSubscription(holder)

        // Tapping a barcode selects it only when the count is not editable
        val eancodeClickDisposable = binding.barcode
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !isEditable }
            .subscribe {
                delegate.selectedEancode(barcodeDetails)
            }
        eancodeClickDisposable.registerSubscription(holder)


    }

    // No action on row click
    override fun onClicked(data: OSEScannedEancode, binding: OseEancodeRowBinding) {
    }
}
