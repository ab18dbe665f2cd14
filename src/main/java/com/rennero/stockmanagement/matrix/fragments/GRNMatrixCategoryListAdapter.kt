/*
 * Turns a list of MatrixParamDataValue entries into rows, one row per entry, each built from
 * R.layout.matrix_category_combination. Every row is bound with its own entry plus the single
 * globalCamera flag given to the constructor. All holders share one delegate, so a tap on any row
 * reaches the same listener.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.MatrixParamDataValue

class GRNMatrixCategoryListAdapter(
      private val batchParams: List<MatrixParamDataValue>,
      private val delegate: GRNMatrixCategoryViewHolder.Delegate,
      private val globalCamera: Boolean) : RecyclerView.Adapter<GRNMatrixCategoryViewHolder>() {

  override fun getItemCount() = batchParams.size

  override fun onBindViewHolder(viewHolder: GRNMatrixCategoryViewHolder, position: Int) {
    // The globalCamera flag is the same for every row; only the entry changes with position.
    viewHolder.onBind(batchParams[position],globalCamera)
  }

  /**
   * RecyclerView passes the view type as the second argument, not a position. It is ignored here
   * because every row uses one layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, position: Int): GRNMatrixCategoryViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.matrix_category_combination, parent, false)
    return GRNMatrixCategoryViewHolder(view, delegate)
  }

}
