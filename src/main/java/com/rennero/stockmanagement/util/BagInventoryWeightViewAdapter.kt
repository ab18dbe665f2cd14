/*
 * Binds one read-only row per bag weight: a one-based serial number, the formatted weight and a
 * rejected checkbox. The additionalData pair sets whether the checkbox is visible and which
 * delegate receives rejection changes. Each checkbox click is handed to a BagWeightRejectedToggle
 * built for that row.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.GrnBagWeightViewRowBinding
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.jakewharton.rxbinding.view.RxView

class BagInventoryWeightViewAdapter
    : GenericAdapterInteraction<GRNBagWeightDetails, GrnBagWeightViewRowBinding, Pair<Boolean, AdapterUtils.InwardPopUpDialogDelegate>>() {

    override fun bindingViewHolder(binding: GrnBagWeightViewRowBinding,
                                   bagWeightDetail: GRNBagWeightDetails,
                                   holder: GenericAdapter.GenericViewHolder<GRNBagWeightDetails,
                                           GrnBagWeightViewRowBinding, Pair<Boolean, AdapterUtils.InwardPopUpDialogDelegate>>,
                                   additionalData: Pair<Boolean, AdapterUtils.InwardPopUpDialogDelegate>?, position: Int) {

        // additionalData must be supplied; a null value throws here before anything is bound.
        val (rejectedVisibility, delegate) = additionalData!!
        // Serial numbers come from the holder's position, shifted by one, so the first row shows
        // 1.
        binding.sNo.text = (holder.getPosition() + 1).toString()
        binding.grnBagWeight.text = bagWeightDetail.weight.toDecimalPlaces()
        binding.rejectedQtyBox.showVisibility(rejectedVisibility)
        // The checkbox state is set from the model on every bind, so a recycled row shows the new
        // item's rejected flag.
        binding.rejectedQtyBox.isChecked = bagWeightDetail.rejected

        // Each click is mapped to Unit and passed to a toggle that holds this row's detail,
        // binding and delegate.
        RxView.clicks(binding.rejectedQtyBox).map { }.subscribe(BagWeightRejectedToggle(bagWeightDetail, binding, delegate))

    }


    override fun onClicked(data: GRNBagWeightDetails, binding: GrnBagWeightViewRowBinding) {

    }
}
