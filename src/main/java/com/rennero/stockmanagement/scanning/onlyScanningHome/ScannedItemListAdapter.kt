/*
 * Feeds a RecyclerView one row per pair, where each pair holds a key and the scan records grouped
 * under it. Rows are inflated through view binding and filled by ScannedItemViewHolder together
 * with the location list.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.ScannedItemRowBinding
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.SessionData

import kotlin.Pair

class ScannedItemListAdapter(var itemList: List<Pair<String, List<SessionData>>>,
                             var locations: List<Location>,
                             val delegate: ScannedItemViewHolder.Delegate) :
        RecyclerView.Adapter<ScannedItemViewHolder>() {
    /**
     * Only swaps the list and makes no notify call, so rows refresh once the caller notifies the
     * adapter.
     */
    fun itemList(items: List<Pair<String, List<SessionData>>>) {
        itemList = items
    }

    override fun getItemCount(): Int = itemList.size


    override fun onBindViewHolder(holder: ScannedItemViewHolder, position: Int) {
        holder.onBind(itemList[position], locations, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannedItemViewHolder {
        val binding = ScannedItemRowBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ScannedItemViewHolder(binding, delegate)
    }
}
