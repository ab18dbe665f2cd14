/*
 * Binds one filter row: a checkbox for the selected flag of a RemoveParamName and a label with its
 * name. A click on either view writes the checkbox state back into the same object held in the
 * adapter's list, then notifies the delegate.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.RemoveParamName
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks

class RemoveFilterViewHolder(view: View, val delegate: RemoveFilterViewHolder.Delegate) :
      RecyclerView.ViewHolder(view) {

    interface Delegate {
        fun checkBoxClicked()
    }

    private val selectedParam: CheckBox by bindView(R.id.selectedParam)
    private val paramName: TextView by bindView(R.id.paramName)

    fun onBind(data: RemoveParamName) {
        paramName.text = data.paramName
        selectedParam.isChecked=data.selected

        // When this fires, the CheckBox has already toggled itself, so isChecked holds the new
        // state.
        selectedParam.clicks().subscribe {
            updateSelected(selectedParam.isChecked, data)
            delegate.checkBoxClicked()
        }
        // Tapping the name toggles the checkbox as well
        paramName.clicks().subscribe {
            // A TextView has no checked state, so the flip is done by hand before it is stored.
            selectedParam.isChecked = !selectedParam.isChecked
            updateSelected(selectedParam.isChecked, data)
        }
    }

    private fun updateSelected(isSelected: Boolean, data: RemoveParamName) {
        // Changes the bound item in place, so the selection is still there when the row is
        // rebound.
        data.selected=isSelected
        delegate.checkBoxClicked()
    }
}
