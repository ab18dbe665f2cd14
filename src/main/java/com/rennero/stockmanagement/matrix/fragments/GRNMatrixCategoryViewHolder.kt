/*
 * Fills one row with a parameter's display name and its value, both passed through
 * lowerAllAndCapitalizeFirstChar. A tap anywhere on the row goes to the Delegate with no argument,
 * so the listener must already know which item the row stands for. When globalCamera is true, the
 * name and separator text turn white.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar
import com.jakewharton.rxbinding.view.clicks

class GRNMatrixCategoryViewHolder(val view: View, val delegate: GRNMatrixCategoryViewHolder.Delegate) : RecyclerView.ViewHolder(view) {

  /**
   * Takes no arguments, so the implementer has to supply the context itself.
   * GRNMatrixCombinationViewHolder does this by reporting its stored combination.
   */
  interface Delegate {
    fun onCategoryClicked()
  }

  // ******************************* Views ******************************* //

  private val categoryName by bindView<TextView>(R.id.categoryName)
  private val categoryValue by bindView<TextView>(R.id.categoryValue)
  private val separator by bindView<TextView>(R.id.separator)

  // ******************************* Variables ******************************* //


  private val res = view.resources

  fun onBind(paramDataValue: MatrixParamDataValue,globalCamera: Boolean) {
    categoryName.text = paramDataValue.paramDisplayName.lowerAllAndCapitalizeFirstChar()
    categoryValue.text = paramDataValue.value.lowerAllAndCapitalizeFirstChar()
    // Only the name and separator change colour; the value keeps its layout colour. When the flag
    // is false, nothing here sets any colour.
    if(globalCamera){
      categoryName.setTextColor(res.getColor(R.color.white))
      separator.setTextColor(res.getColor(R.color.white))
    }

    // clicks() observes the whole row view, not just the text fields.
    view.clicks().subscribe { delegate.onCategoryClicked() }
  }
}
