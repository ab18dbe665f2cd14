/*
 * Lists sub-category values, each with a checkbox, and keeps the ids of checked values in
 * selectedCategoryIdList. Callers set batchParamData and can read or preset the selection. Each
 * checkbox click updates that list and then calls the delegate's updateCategoryIdList so the owner
 * can react to the new selection.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.jakewharton.rxbinding.view.RxView

import java.util.ArrayList

import rx.android.schedulers.AndroidSchedulers

class SOSubCategoryValueAdapter(val delegate: SOSubCategoryValueListViewHolder.Delegate) : RecyclerView.Adapter<SOSubCategoryValueListViewHolder>() {
    var batchParamData = listOf<MatrixBatchParamData>()
    var selectedCategoryIdList = ArrayList<Long>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SOSubCategoryValueListViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.matrix_bottom_sheet_list, viewGroup, false)
        return SOSubCategoryValueListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return batchParamData.size
    }

    override fun onBindViewHolder(holder: SOSubCategoryValueListViewHolder, position: Int) {
        holder.paramValue.text = batchParamData[position].categoryName
        // The checked state comes from the id list rather than from the holder, so a recycled row
        // shows the selection of its current position.
        holder.paramValueCheckBox.isChecked = selectedCategoryIdList.contains(batchParamData[position].categoryId)

        RxView.clicks(holder.paramValueCheckBox).map {}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state here. Checking adds the id; unchecking removes it if
                // present.
                if(holder.paramValueCheckBox.isChecked) {
                    selectedCategoryIdList.add(batchParamData[position].categoryId)
                }else {
                    if(selectedCategoryIdList.contains(batchParamData[position].categoryId) ) {
                        selectedCategoryIdList.remove(batchParamData[position].categoryId)
                    }
                }
                delegate.updateCategoryIdList()
            }
    }
}
