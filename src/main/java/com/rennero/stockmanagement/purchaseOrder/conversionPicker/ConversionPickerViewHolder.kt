/*
 * Shows one packing type name in a list row and checks its radio button when the name equals
 * selectedPackingType. A tap on the row or on the radio button reports that packing type to the
 * Delegate.
 */
package com.rennero.stockmanagement.purchaseOrder.conversionPicker

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.PackingTypeListBinding
import com.jakewharton.rxbinding.view.RxView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ConversionPickerViewHolder(
    val binding: PackingTypeListBinding,
    var selectedPackingType: String,
    val delegate: Delegate
) : RecyclerView.ViewHolder(binding.root) {

    val resources: Resources = binding.root.resources

    fun onBind(packingType: String) {
        binding.packingType.text = packingType
        // The checked state is set again on every bind, so a recycled row drops the mark left from
        // the type it showed before.
        binding.packingTypeRadioButton.isChecked = packingType == selectedPackingType

        val viewClickObservable = RxView.clicks(binding.root).map { }
        val radioButtonClickObservable = RxView.clicks(binding.packingTypeRadioButton).map { }
        // Both click streams are mapped to Unit so they share one type and can be merged, and a
        // tap on either reports the same packingType.
        Observable
            .merge(viewClickObservable, radioButtonClickObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { delegate.updateSelectedType(packingType = packingType)  }
    }

    interface Delegate {
        fun updateSelectedType(packingType: String)
    }

}
