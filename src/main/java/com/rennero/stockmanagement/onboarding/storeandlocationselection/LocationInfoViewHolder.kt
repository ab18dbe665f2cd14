/*
 * Holds the views of one location row. Once bound, a tap on its radio button makes a single
 * choice: every location is cleared, the tapped one is marked, the list redraws and the delegate
 * gets the location.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.widget.RadioButton
import android.widget.TextView

import com.rennero.stockmanagement.model.Location

class LocationInfoViewHolder(
        var location: Location,
        val adapter: LocationListAdapter,
        val delegate: Delegate
) {
    lateinit var locationName: TextView
    lateinit var selected: RadioButton
    fun bind() {
        // The listener reads the location property at click time, so after the adapter retargets a
        // reused row, a tap acts on that row's current item.
        selected.setOnClickListener {
            adapter.toggleSelections()
            location.selected = true
            adapter.notifyDataSetChanged()
            delegate.setSelectedLocation(location)
        }
    }


    interface Delegate {
        fun setSelectedLocation(location: Location)
    }
}
