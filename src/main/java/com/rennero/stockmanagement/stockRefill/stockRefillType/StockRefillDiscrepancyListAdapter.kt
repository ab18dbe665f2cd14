/*
 * Shows stock-refill discrepancies in a RecyclerView, one row per entry with the item name and its
 * quantity formatted by toDecimalPlaces. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder takes the entry at that position from the list and hands it to the holder,
 * which fills the two text fields.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.StockRefillDiscrepancyListBinding
import com.rennero.stockmanagement.stockRefill.StockRefillDiscrepancyData
import com.rennero.stockmanagement.util.toDecimalPlaces

import java.util.ArrayList

/**
 * The list is held by reference, so later changes to it appear only after the adapter is notified.
 */
class StockRefillDiscrepancyListAdapter(private val discrepancyItems: ArrayList<StockRefillDiscrepancyData>) :
    RecyclerView.Adapter<StockRefillDiscrepancyListAdapter.StockRefillDiscrepancyListViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StockRefillDiscrepancyListViewHolder {
        // The parent is passed only for layout parameters, with attachToRoot false, because
        // RecyclerView attaches the row itself.
        val binding = StockRefillDiscrepancyListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return StockRefillDiscrepancyListViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: StockRefillDiscrepancyListViewHolder, position: Int) {
        val stockRefillDiscrepancyData = discrepancyItems[position]
        viewHolder.onBind(stockRefillDiscrepancyData)

    }

    override fun getItemCount(): Int =
        discrepancyItems.size

    class StockRefillDiscrepancyListViewHolder(val binding: StockRefillDiscrepancyListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: StockRefillDiscrepancyData) {
            binding.itemName.text = data.itemName
            binding.discrepancyQty.text = data.discrepancyQty.toDecimalPlaces()
        }

    }
}
