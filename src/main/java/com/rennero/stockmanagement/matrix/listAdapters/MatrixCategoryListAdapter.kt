/*
 * Lists batch parameters as name/value rows, one per entry, and passes the shared delegate and a
 * color flag to each holder. The flag is fixed for the adapter's life, so every row in one list
 * gets the same color treatment. An empty list shows no rows.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BatchParams

class MatrixCategoryListAdapter(private val batchParams: List<BatchParams>, private val delegate: MatrixCategoryViewHolder.Delegate, private val globalCamera : Boolean) : RecyclerView.Adapter<MatrixCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return batchParams.size
    }

    override fun onBindViewHolder(viewHolder: MatrixCategoryViewHolder, position: Int) {
        // Every row gets the same globalCamera value; only the parameter varies by position.
        viewHolder.onBind(batchParams[position],globalCamera)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MatrixCategoryViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.matrix_category_combination, parent, false)

        return MatrixCategoryViewHolder(rootView, delegate)
    }
}
