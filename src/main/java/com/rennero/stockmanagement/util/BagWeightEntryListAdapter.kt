/*
 * Binds editable bag-weight rows. Each row shows a serial number, a weight field and a remove
 * button. Edits write the parsed weight back into the row's GRNBagWeightDetails and report it
 * through the delegate. Removal and focus changes are also reported to the delegate. Every
 * subscription is registered with the view holder.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.GrnBagInventoryWeightEntryRowBinding
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers

class BagWeightEntryListAdapter(private val delegate: AdapterUtils.InwardPopUpDialogDelegate)
    : GenericAdapterInteraction<GRNBagWeightDetails, GrnBagInventoryWeightEntryRowBinding, List<GRNBagWeightDetails>>() {

    override fun bindingViewHolder(binding: GrnBagInventoryWeightEntryRowBinding,
                                   bagWeightDetail: GRNBagWeightDetails,
                                   holder: GenericAdapter.GenericViewHolder<GRNBagWeightDetails,
                                           GrnBagInventoryWeightEntryRowBinding, List<GRNBagWeightDetails>>,
                                   additionalData: List<GRNBagWeightDetails>?,
                                   position: Int) {

        binding.sNo.text = (position + 1).toString()

        binding.bagWeight.filters = Utils.inputFilter(3L)

        // A zero weight shows an empty field rather than the formatted zero.
        if (bagWeightDetail.weight == 0.0) {
            binding.bagWeight.setText("")
        } else
            binding.bagWeight.setText(bagWeightDetail.weight.toDecimalPlaces())

        // Focus is cleared before the delegate removes the row; the captured bind-time position is
        // passed along.
        RxView.clicks(binding.removeButton).map { }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.bagWeight.clearFocus()
            delegate.removeBagRow(bagWeightDetail, position)
        }.apply {
            // Registering with the holder ties this subscription's lifetime to the holder.
            registerSubscription(holder)
        }

        // RxBinding's textChangeEvents also emits the current text on subscribe, so this runs once
        // at bind time as well as on each edit.
        RxTextView.textChangeEvents(binding.bagWeight).subscribe {
            val weight: String = binding.bagWeight.text.toString()
            // Blank text keeps the previous weight. Entering "12.5" sets weight to 12.5 and calls
            // updateQty, while clearing the field leaves 12.5 stored.
            if (!weight.isBlank()) {
                bagWeightDetail.weight = Utils.toDouble(weight)
                delegate.updateQty(bagWeightDetail, position)
            }
            // The fill quantity gets the raw text on every change, including a blank one.
            delegate.changeFillQuantity(weight)
        }.apply { registerSubscription(holder) }

        // Focus changes emit on both gain and loss, plus once on subscribe, each time passing the
        // field's current text.
        RxView.focusChanges(binding.bagWeight).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val weight: String = binding.bagWeight.text.toString()
                    delegate.changeFillQuantity(weight)
                }.apply {
                    registerSubscription(holder)
                }

    }


    override fun onClicked(data: GRNBagWeightDetails, binding: GrnBagInventoryWeightEntryRowBinding) {

    }
}
