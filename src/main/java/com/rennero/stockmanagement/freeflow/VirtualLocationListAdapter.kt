/*
 * Feeds a list of VirtualLocation entries to a RecyclerView, one row per entry, all using the
 * virtual_location_list layout. Every holder receives the same itemCode and shared delegate, so a
 * tap on any row reports that row's location together with this adapter's itemCode.
 */
package com.rennero.stockmanagement.freeflow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.VirtualLocation

class VirtualLocationListAdapter(private val virtualLocation: List<VirtualLocation>,
                                 private val itemCode: Long,
                                 private val delegate: VirtualLocationViewHolder.Delegate) : RecyclerView.Adapter<VirtualLocationViewHolder>() {

    override fun getItemCount(): Int {
        return virtualLocation.size
    }

    override fun onBindViewHolder(viewHolder: VirtualLocationViewHolder, position: Int) {
        viewHolder.onBind(virtualLocation[position], itemCode)
    }

    /**
     * RecyclerView passes the view type here, not a position; it is unused because every row uses
     * one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VirtualLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.virtual_location_list, parent, false)
        return VirtualLocationViewHolder(view, delegate)
    }

}
