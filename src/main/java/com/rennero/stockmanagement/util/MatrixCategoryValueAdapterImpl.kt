/*
 * Binds each matrix parameter name row by finding the parameter's data by meta name, showing its
 * display name in sentence case and a count of selected values. Binding also stores the full list
 * so that a later click can find the same entry for the delegate.
 */
package com.rennero.stockmanagement.util

import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.MatrixParamNameListBinding
import com.rennero.stockmanagement.model.MatrixParamData
import java.util.Locale

class MatrixCategoryValueAdapterImpl(private val delegate: AdapterUtils.MatrixParamNameListAdapterDelegate): GenericAdapterInteraction<String, MatrixParamNameListBinding, List<MatrixParamData>>() {

    var batchParamDetailsList: List<MatrixParamData> = emptyList()

    override fun bindingViewHolder(binding: MatrixParamNameListBinding, data: String, holder: GenericAdapter.GenericViewHolder<String, MatrixParamNameListBinding, List<MatrixParamData>>, additionalData: List<MatrixParamData>?, position: Int) {
        // Throws if additionalData is null or if no entry matches the meta name.
        val batchParamData = additionalData!!.first { it.paramMetaName == data }
        batchParamDetailsList = additionalData
        // Lowercases the name and then capitalizes its first character, so BATCH SIZE becomes
        // Batch size.
        binding.paramName.text = batchParamData.paramDisplayName.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase() }
        val matrixParamDataValueList = batchParamData.paramValues.filter { it -> it.selected == true}
        // With no selection the row shows empty text in black; with three selected values it shows
        // "3 selected" in dark orange.
        if (matrixParamDataValueList.count() == 0)
            updateParamValue(binding, "", R.color.textBlack)
        else
            updateParamValue(binding, matrixParamDataValueList?.count().toString() + " selected", R.color.darkOrange)

    }

    override fun onClicked(data: String, binding: MatrixParamNameListBinding) {
        // Relies on batchParamDetailsList having been set by an earlier bind; before any bind the
        // list is empty and first throws.
        val selectedData = batchParamDetailsList.first{ it -> it.paramMetaName == data }
        delegate.selectedGRNCategory(selectedData, selectedData.paramDisplayName)
    }

    fun updateParamValue(binding: MatrixParamNameListBinding, text: String, color: Int) {
        binding.paramValue.text = text
        binding.paramValue.setTextColor(ContextCompat.getColor(binding.root.context, color))
    }
}
