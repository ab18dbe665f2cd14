/*
 * Renders one group of batch parameters as a nested vertical list inside a category card, with the
 * card's arrow icon hidden. Each bind replaces the layout manager and the inner adapter, so a
 * recycled card shows only the newest group. The holder passes itself to the inner adapter as the
 * row click delegate.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.util.bindView

class MatrixCameraCombinationViewHolder(val view: View) : RecyclerView.ViewHolder(view), MatrixCategoryViewHolder.Delegate {
    private val categoryRecyclerList by bindView<RecyclerView>(R.id.categoryList)
    private val arrowIcon by bindView<ImageView>(R.id.image)
    private lateinit var categoryListAdapter: MatrixCategoryListAdapter

    /**
     * Passing false leaves the inner rows' text colors unchanged instead of turning them white.
     */
    fun onBind(batchParams: List<BatchParams>) {
        arrowIcon.visibility = View.GONE
        categoryRecyclerList.layoutManager = LinearLayoutManager(view.context)
        // A fresh adapter is built on each bind rather than updated, so rows from an earlier group
        // do not carry over.
        categoryListAdapter = MatrixCategoryListAdapter(batchParams, this,false)
        categoryRecyclerList.adapter = categoryListAdapter
        categoryRecyclerList.visibility = View.VISIBLE
    }

    override fun onCategoryClicked() {
    }

}
