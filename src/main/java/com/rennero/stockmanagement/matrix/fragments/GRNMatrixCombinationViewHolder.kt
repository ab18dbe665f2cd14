/*
 * Binds one combination card by filling a nested vertical list with the combination's parameter
 * values through GRNMatrixCategoryListAdapter. The holder also acts as the inner rows' Delegate.
 * It turns their argument-less onCategoryClicked into selectedCombination with the combination
 * stored at bind time. So a tap on the card and a tap on any inner row report the same item.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks

class GRNMatrixCombinationViewHolder(val view: View, val delegate: GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter) : RecyclerView.ViewHolder(view), GRNMatrixCategoryViewHolder.Delegate {

  // ******************************* Views ******************************* //

  private val categoryRecyclerList by bindView<RecyclerView>(R.id.categoryList)

  // ******************************* Variables ******************************* //

  private lateinit var categoryListAdapter: GRNMatrixCategoryListAdapter
  /**
   * Holds the combination bound most recently and is replaced on every onBind. Callbacks read this
   * field, so they report the current item.
   */
  private var selectedMatrixDetail: GRNMatrixDetails = GRNMatrixDetails()

  fun onBind(matrixCombinationDetails: GRNMatrixDetails) {
    val paramValues = matrixCombinationDetails.paramValues
    showVisibility(categoryRecyclerList, true)
    // A new LinearLayoutManager is set on every bind; its default orientation is vertical.
    categoryRecyclerList.layoutManager = LinearLayoutManager(view.context)
    categoryRecyclerList.scrollTo(0, 0)
    // A fresh inner adapter is built per bind, with this holder as delegate. globalCamera is false
    // here, so inner text keeps its layout colours.
    categoryListAdapter = GRNMatrixCategoryListAdapter(paramValues, this, false)
    categoryRecyclerList.adapter = categoryListAdapter
    selectedMatrixDetail = matrixCombinationDetails
    // The lambda reads selectedMatrixDetail when the click happens, not the onBind parameter.
    view.clicks().subscribe { delegate.selectedCombination(selectedMatrixDetail) }
  }

  /**
   * Called by the inner category rows; forwards the stored combination exactly as a tap on the
   * card would.
   */
  override fun onCategoryClicked() {
    delegate.selectedCombination(selectedMatrixDetail)
  }
}
