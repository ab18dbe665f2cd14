/*
 * Turns a fixed list of MatrixBatchParamData categories into RecyclerView rows, one
 * SOCountingCategoryViewHolder per category. Each row is inflated from the category filter layout
 * and given the context and both delegates, so the holder builds its own nested item list. Binding
 * only hands over the category at that position.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.SoCategoryFilterListBinding
import com.rennero.stockmanagement.model.MatrixBatchParamData

class SOCountingCategoryAdapter(private val context: Context,
                                private val categoryList : List<MatrixBatchParamData>,
                                private val salesOrderDelegate: SalesOrderItemListViewHolder.Delegate,
                                private val categoryDelegate: SOCountingCategoryViewHolder.Delegate)
                                : RecyclerView.Adapter<SOCountingCategoryViewHolder>(){


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SOCountingCategoryViewHolder {
        val binding: SoCategoryFilterListBinding =
                SoCategoryFilterListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        // The holder gets the adapter's own Context, not viewGroup.context, and uses it to load
        // animations and build its nested LinearLayoutManager.
        return SOCountingCategoryViewHolder(binding, context , salesOrderDelegate, categoryDelegate)
    }

    override fun onBindViewHolder(viewHolder: SOCountingCategoryViewHolder, position: Int) {
        viewHolder.onBind(categoryList[position])
    }

    override fun getItemCount(): Int {
        return  categoryList.size
    }
}
