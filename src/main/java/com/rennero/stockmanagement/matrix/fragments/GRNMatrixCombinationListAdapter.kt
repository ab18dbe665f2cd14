/*
 * Shows a list of GRNMatrixDetails combinations as cards, each built from
 * R.layout.matrix_category_card and bound to its own combination. The nested
 * IGRNMatrixCombinationListAdapter interface is how a card reports the combination that was
 * picked. The same delegate instance is passed to every card holder.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNMatrixDetails

class GRNMatrixCombinationListAdapter(
      private val matrixDetails: List<GRNMatrixDetails>,
      val delegate: GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter) : RecyclerView.Adapter<GRNMatrixCombinationViewHolder>() {

  override fun getItemCount() = matrixDetails.size

  override fun onBindViewHolder(viewHolder: GRNMatrixCombinationViewHolder, position: Int) {
    viewHolder.onBind(matrixDetails[position])
  }

  /**
   * The second argument is RecyclerView's view type and is ignored, since all cards share one
   * layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, position: Int): GRNMatrixCombinationViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.matrix_category_card, parent, false)
    return GRNMatrixCombinationViewHolder(view, delegate)
  }

  interface IGRNMatrixCombinationListAdapter {
    /**
     * Receives the whole GRNMatrixDetails of the tapped card, whether the tap hit the card itself
     * or one of its inner category rows.
     */
    fun selectedCombination(matrixCombinationDetails: GRNMatrixDetails)
  }

}
