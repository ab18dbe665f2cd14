/*
 * Shows one row per category name, with the category's display name and a count of its selected
 * entries, and passes a tapped category's entries to the delegate. The entries come from the
 * adapter's extra data, which is kept in a field so the click handler can filter it too.
 */
package com.rennero.stockmanagement.util

import android.view.View
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.MatrixParamNameListBinding
import com.rennero.stockmanagement.model.MatrixBatchParamData

class StockTakeMatrixCategoryValueAdapterInteraction(private val delegate: AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate) :
    GenericAdapterInteraction<String, MatrixParamNameListBinding, List<MatrixBatchParamData>>() {

    /**
     * Holds the list from the latest bind, which onClicked filters, so it is empty until a row has
     * been bound.
     */
    var additionData: List<MatrixBatchParamData> = listOf()

    override fun bindingViewHolder(
        binding: MatrixParamNameListBinding,
        data: String,
        holder: GenericAdapter.GenericViewHolder<String, MatrixParamNameListBinding, List<MatrixBatchParamData>>,
        additionalData: List<MatrixBatchParamData>?,
        position: Int
    ) {
        additionData = additionalData!!
        val matrixBatchParamData = additionalData.filter { it.batchParamName == data }
        // first() throws if no entry carries this name, so every bound name must appear in the
        // list.
        binding.paramName.text = matrixBatchParamData.first().categoryDisplayName
        // An entry counts if it is selected at either level. For example, three Size entries with
        // one selected and one product-level selected show "Selected : 2" in dark orange.
        val selectedData =
            matrixBatchParamData.filter { it.selected || it.productLevelIsSelected }
        if (selectedData.isEmpty()) {
            updateParamValue("None", R.color.textBlack, binding, holder.itemView)
        } else {
            updateParamValue(
                "Selected : ${selectedData.size}",
                R.color.darkOrange,
                binding,
                holder.itemView
            )
        }
    }

    override fun onClicked(data: String, binding: MatrixParamNameListBinding) {
        delegate.selectedCategory(additionData.filter { it.batchParamName == data })
    }

    fun updateParamValue(
        text: String,
        color: Int,
        binding: MatrixParamNameListBinding, itemView: View
    ) {
        binding.paramValue.text = text

        binding.paramValue.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                color
            )
        )
    }
}
