/*
 * Holds the label and checkbox of one sub-category value row, looked up by id once when the holder
 * is created. SOSubCategoryValueAdapter fills them and reports checkbox changes through Delegate.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.content.res.Resources
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R

class SOSubCategoryValueListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var resources: Resources = view.resources
    var paramValue : TextView = view.findViewById<View>(R.id.paramValue) as TextView
    var paramValueCheckBox : CheckBox = view.findViewById<View>(R.id.paramValueCheckBox) as CheckBox

    interface Delegate{
        fun updateCategoryIdList()
    }
}
