/*
 * Shows one card per inner list of batch parameters, so an outer list of three groups yields three
 * cards, each holding its own nested list. The adapter only counts and indexes the outer list and
 * inflates the card layout; all drawing of a group happens in the holder.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BatchParams

/**
 * The outer list is read on every count and bind, so its size must match what the RecyclerView was
 * last told.
 */
class MatrixCameraCombinationListAdapter(private val batchParamsList: List<List<BatchParams>>) : RecyclerView.Adapter<MatrixCameraCombinationViewHolder>() {
    override fun getItemCount(): Int {
        return batchParamsList.size
    }

    override fun onBindViewHolder(viewHolder: MatrixCameraCombinationViewHolder, position: Int) {
        viewHolder.onBind(batchParamsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MatrixCameraCombinationViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.matrix_category_card, parent, false)

        return MatrixCameraCombinationViewHolder(rootView)
    }
}
