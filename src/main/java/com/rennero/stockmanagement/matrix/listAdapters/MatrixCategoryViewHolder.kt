/*
 * Displays one batch parameter as a display-name and value pair with a separator view between
 * them, and reports taps on the whole row to a delegate. Text always comes from the bound
 * parameter. Colors change only when globalCamera is true, and then all three text views turn
 * white.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView

class MatrixCategoryViewHolder(val view: View, val delegate: MatrixCategoryViewHolder.Delegate) : RecyclerView.ViewHolder(view) {
    private val categoryName by bindView<TextView>(R.id.categoryName)
    private val categoryValue by bindView<TextView>(R.id.categoryValue)
    private val separator by bindView<TextView>(R.id.separator)
    /**
     * Resources are taken once at construction and reused for the color lookups on every bind.
     */
    private val res =view.resources

    fun onBind(combination: BatchParams, globalCamera: Boolean) {
        categoryName.text = combination.paramMetaNameDisplayName
        categoryValue.text = combination.paramDisplayName
        // When the flag is false, no color is set, so the views keep whatever colors they already
        // hold.
        if(globalCamera) {
            categoryName.setTextColor(res.getColor(R.color.white))
            separator.setTextColor(res.getColor(R.color.white))
            categoryValue.setTextColor(res.getColor(R.color.white))
        }
        // The click is mapped to Unit because the delegate takes no arguments, so which row was
        // tapped is not passed on.
        RxView.clicks(view).map { Unit }.subscribe { delegate.onCategoryClicked() }
    }


    /**
     * Implementers get a bare notification with no row data, so they cannot tell rows apart from
     * the callback alone.
     */
    interface Delegate {
        fun onCategoryClicked()
    }

}
