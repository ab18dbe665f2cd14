/*
 * Binds each row of a matrix parameter's value list to a label and a check box, then writes the
 * box state into the value's selected flag and asks the delegate to refresh its selected count.
 * The adapter's extra data is a pair: whether the parameter allows only one value, and that
 * parameter's full value list, which is scanned to enforce the single-choice rule. Label taps and
 * box taps have separate handlers, but both end in updateParamValueDataAndSelectedCount.
 */
package com.rennero.stockmanagement.util

import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.MatrixBottomSheetListBinding
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.jakewharton.rxbinding.view.clicks
import rx.android.schedulers.AndroidSchedulers

class GrnMatrixBottomSheetDialogAdapterInteraction(private val delegate: AdapterUtils.GRNMatrixBottomSheetDialogDelegate) :
    GenericAdapterInteraction<MatrixParamDataValue, MatrixBottomSheetListBinding, Pair<Boolean, List<MatrixParamDataValue>>>() {

    override fun bindingViewHolder(
        binding: MatrixBottomSheetListBinding,
        paramValueData: MatrixParamDataValue,
        holder: GenericAdapter.GenericViewHolder<MatrixParamDataValue, MatrixBottomSheetListBinding, Pair<Boolean, List<MatrixParamDataValue>>>,
        additionalData: Pair<Boolean, List<MatrixParamDataValue>>?,
        position: Int
    ) {
        // The adapter must supply this pair; a null value throws here.
        val isSingleSelectParam = additionalData!!.first
        val paramValueLists = additionalData.second
        binding.paramValue.text = paramValueData.value
        binding.paramValueCheckBox.isChecked = paramValueData.selected

        // Example: on a single-select parameter where value A is already selected, tapping B's
        // unchecked label shows the toast and changes nothing, while tapping A's checked label
        // unchecks A and clears its flag.
        binding.paramValue.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only block when the tap would check this value while another one is already selected
                if (isSingleSelectParam && !binding.paramValueCheckBox.isChecked && paramValueLists.any { it.selected }) {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.resources.getString(
                            R.string.select_only_one_category,
                            paramValueData.paramDisplayName
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Tapping the label toggles the check box
                    binding.paramValueCheckBox.isChecked = !binding.paramValueCheckBox.isChecked
                    updateParamValueDataAndSelectedCount(paramValueData, binding)
                }
            }

        // A check box toggles itself before its click is delivered, so isChecked is already the
        // new state while this value's selected flag still holds the old one. A fresh check on a
        // single-select parameter while another value is selected is therefore undone.
        binding.paramValueCheckBox.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (binding.paramValueCheckBox.isChecked && isSingleSelectParam && paramValueLists.any { it.selected }) {
                    binding.paramValueCheckBox.isChecked = false
                    Toast.makeText(
                        binding.root.context,
                        binding.root.resources.getString(
                            R.string.select_only_one_category,
                            paramValueData.paramDisplayName
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    updateParamValueDataAndSelectedCount(paramValueData, binding)
                }
            }
    }

    private fun updateParamValueDataAndSelectedCount(
        paramValueData: MatrixParamDataValue,
        binding: MatrixBottomSheetListBinding
    ) {
        // The flag is set before the delegate is told, so the recount sees the new state.
        paramValueData.selected = binding.paramValueCheckBox.isChecked
        delegate.updateSelectedCount()
    }

    override fun onClicked(data: MatrixParamDataValue, binding: MatrixBottomSheetListBinding) {}
}
