package com.rennero.stockmanagement.filter

import com.rennero.stockmanagement.databinding.MatrixBottomSheetListBinding
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.GenericAdapterInteraction
import com.jakewharton.rxbinding.view.clicks
import rx.android.schedulers.AndroidSchedulers

/**
 * The stock-take matrix bottom sheet's value rows. The extra data says whether the filter is for
 * one product: its picks go to productLevelIsSelected, the others to selected. The rows are the
 * filter screen's own objects, so a pick is seen there when the sheet closes.
 */
internal class UpdateListAdapterInteraction(private val fragment: InwardInterstitialFragment) :
    GenericAdapterInteraction<MatrixBatchParamData, MatrixBottomSheetListBinding, Boolean>() {

    override fun bindingViewHolder(
        binding: MatrixBottomSheetListBinding,
        data: MatrixBatchParamData,
        holder: GenericAdapter.GenericViewHolder<MatrixBatchParamData, MatrixBottomSheetListBinding, Boolean>,
        additionalData: Boolean?,
        position: Int
    ) {
        val productSpecific = additionalData ?: fragment.productSpecificCombination
        binding.paramValue.text = data.categoryName
        binding.paramValueCheckBox.isChecked = if (productSpecific) data.productLevelIsSelected else data.selected

        // The label is a second tap target for the same check box.
        binding.paramValue.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.paramValueCheckBox.isChecked = !binding.paramValueCheckBox.isChecked
                updateSelection(data, productSpecific, binding)
            }
        binding.paramValueCheckBox.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateSelection(data, productSpecific, binding) }
    }

    private fun updateSelection(data: MatrixBatchParamData, productSpecific: Boolean, binding: MatrixBottomSheetListBinding) {
        if (productSpecific) data.productLevelIsSelected = binding.paramValueCheckBox.isChecked
        else data.selected = binding.paramValueCheckBox.isChecked
    }

    /**
     * Taps are handled by the subscriptions in bindingViewHolder.
     */
    override fun onClicked(data: MatrixBatchParamData, binding: MatrixBottomSheetListBinding) {
    }
}
