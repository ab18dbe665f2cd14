/*
 * Binds one row of grouped scan records. The first record supplies the name, code, location, alias
 * and batch attributes, while the quantity is summed over the whole group. Batch attributes render
 * in a nested MatrixCategoryListAdapter list, whose category taps are forwarded to the row's own
 * click. Row clicks hand the whole group to Delegate.startProduct on the main thread.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.ScannedItemRowBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.toCamelCase
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks

import kotlin.Pair

import rx.android.schedulers.AndroidSchedulers

class ScannedItemViewHolder(val binding: ScannedItemRowBinding, val delegate: Delegate) :
        RecyclerView.ViewHolder(binding.root), MatrixCategoryViewHolder.Delegate {
    /**
     * Clicking the row view makes taps on nested categories reach the same click stream as the
     * row, so they also open the product.
     */
    override fun onCategoryClicked() {
        itemView.performClick()
    }

    interface Delegate {
        fun startProduct(sessionData: List<SessionData>)
    }

    fun onBind(sessionDataPair: Pair<String, List<SessionData>>, locations: List<Location>,
               position: Int) {
        // The group must not be empty, because first() throws on an empty list.
        val sessionData = sessionDataPair.second.first()
        // Throws if no passed location matches the record's locationId.
        val location = locations.first { it.locationId == sessionData.locationId }
        // Position is zero-based, so the first row shows "1.".
        binding.index.text = "${position + 1}."
        binding.itemName.text = (sessionData.itemName).toCamelCase()
        binding.itemCode.text = itemView.resources.getString(R.string.ITEM_CODE,
                (sessionData.itemCode).toString())
        if (sessionData.rackName.isNotEmpty()) {
            binding.locationName.text = itemView.resources.getString(R.string.location_rack_name,
                    location.locationName, sessionData.rackName)
        } else {
            binding.locationName.text = itemView.resources.getString(R.string.location_name,
                    location.locationName)
        }
        if (sessionData.batchParams.isNotEmpty()) {
            showCombinationInfo(sessionData, itemView)
            binding.matrixDetails.visibility = View.VISIBLE
        } else {
            binding.matrixDetails.visibility = View.GONE
        }
        if (sessionData.itemNameAlias.isNotEmpty()) {
            binding.itemNameAlias.visibility = View.VISIBLE
            binding.itemNameAlias.text = (itemView.resources.getString(R.string.item_alias,
                    sessionData.itemNameAlias))
        } else {
            binding.itemNameAlias.visibility = View.GONE
        }
        // Sums totalQuantity over all records in the group before formatting; for example, 2.0 and
        // 3.5 give 5.5.
        binding.itemQty.text = itemView.resources.getString(
                R.string.key_quantity_count, sessionDataPair.second.map { it.totalQuantity }.sum()
                .toDecimalPlaces())
        // Each click emits on the main thread and passes every record of the bound group, not just
        // the first.
        itemView.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    delegate.startProduct(sessionDataPair.second)
                }
    }

    /**
     * Gives the nested list a new vertical LinearLayoutManager and an adapter over the batch
     * attributes, with this holder as its delegate.
     */
    private fun showCombinationInfo(sessionData: SessionData, itemView: View) {
        val attributes = sessionData.batchParams.toList()
        binding.categoryList.layoutManager = LinearLayoutManager(itemView.context)

        binding.categoryList.adapter = MatrixCategoryListAdapter(attributes, this,
                false)
    }
}
