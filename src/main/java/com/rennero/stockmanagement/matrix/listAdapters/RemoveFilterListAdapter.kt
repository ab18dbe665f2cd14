/*
 * Feeds a list of RemoveParamName entries to a RecyclerView. It inflates one param_name_list row
 * per entry and binds it through RemoveFilterViewHolder, and every holder gets the same delegate.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.RemoveParamName

/**
 * The list is a var, so the caller can swap it out.
 */
class RemoveFilterListAdapter(var list: List<RemoveParamName>,
                              val delegate: RemoveFilterViewHolder.Delegate) : RecyclerView.Adapter<RemoveFilterViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RemoveFilterViewHolder, position: Int) {
        viewHolder.onBind(list[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RemoveFilterViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.param_name_list,
            parent,false
        )
        return RemoveFilterViewHolder(view, delegate)
    }
}
