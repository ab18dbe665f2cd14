/*
 * Shows a list of packing type strings in a RecyclerView, one row per entry. Each row is bound
 * through a ConversionPickerViewHolder, which also receives the current selection and the delegate
 * that reports taps.
 */
package com.rennero.stockmanagement.purchaseOrder.conversionPicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.PackingTypeListBinding

import java.util.ArrayList

class ConversionPickerAdapter(
    private val packingTypes: ArrayList<String>,
    private var selectedPackingType: String,
    private val delegate: ConversionPickerViewHolder.Delegate
) :
    RecyclerView.Adapter<ConversionPickerViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ConversionPickerViewHolder {
        val binding = PackingTypeListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        // The selection is handed to each holder when it is created, so a changed selection only
        // reaches the rows once a new adapter builds new holders.
        return ConversionPickerViewHolder(binding, selectedPackingType, delegate)
    }

    override fun onBindViewHolder(viewHolder: ConversionPickerViewHolder, position: Int) {
        viewHolder.onBind(packingTypes[position])
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return packingTypes.size
    }
}
