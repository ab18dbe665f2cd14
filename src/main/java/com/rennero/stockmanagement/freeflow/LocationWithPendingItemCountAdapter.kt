/*
 * Builds rows from LocationsWithAuditCountRowBinding for a list of mixed location values. Every
 * holder gets the same locationType, and that type decides how the holder reads each item. Taps
 * come back through Delegate as a location name.
 */
package com.rennero.stockmanagement.freeflow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.LocationsWithAuditCountRowBinding
import com.rennero.stockmanagement.mvvm.BaseViewHolder

class LocationWithPendingItemCountAdapter(private val locationList: List<Any>, val delegate: Delegate, val locationType: String) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    override fun getItemCount(): Int {
        return locationList.size
    }

    /**
     * The cast depends on onCreateViewHolder, since it is the only place this adapter creates
     * holders and it only creates LocationWithPendingItemCountViewHolder.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        onBindViewHolder(viewHolder as LocationWithPendingItemCountViewHolder, position)
    }

    private fun onBindViewHolder(holder: LocationWithPendingItemCountViewHolder, position: Int) {
        holder.onBind(locationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: LocationsWithAuditCountRowBinding = LocationsWithAuditCountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationWithPendingItemCountViewHolder(binding, delegate, locationType)
    }

    interface Delegate {
        /**
         * The delegate gets the name string that was shown, not the location object.
         */
        fun locationSelection(locationName: String)
    }
}
