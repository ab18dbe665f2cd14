/*
 * Handles a toggle of a bag weight row's rejected checkbox. It copies the checked state onto the
 * captured GRNBagWeightDetails and then, with the flag already set, asks the delegate to update
 * the rejected quantity.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.GrnBagWeightViewRowBinding
import com.rennero.stockmanagement.model.GRNBagWeightDetails

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class BagWeightRejectedToggle(
    private val bagWeightDetail: GRNBagWeightDetails,
    private val binding: GrnBagWeightViewRowBinding,
    private val delegate: AdapterUtils.InwardPopUpDialogDelegate
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        bagWeightDetail.rejected = binding.rejectedQtyBox.isChecked
        delegate.updateRejectedQty(bagWeightDetail)
    }
}
