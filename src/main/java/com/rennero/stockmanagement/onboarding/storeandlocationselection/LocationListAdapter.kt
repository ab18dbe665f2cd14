/*
 * Adapts a list of locations to row views, and the holder's click handling leaves only the tapped
 * location selected. Rows are recycled. A new row is inflated and its holder bound once, while a
 * reused row only has its holder pointed at the new item. Every call then refreshes the name and
 * the checked state.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Location

class LocationListAdapter(ctx: Context, val data: List<Location>, val delegate: LocationInfoViewHolder.Delegate) : ArrayAdapter<Location>(ctx, R.layout.store_item, data) {

    /**
     * Clears the selected flag on every location in the backing list; the holder calls it before
     * marking the tapped one.
     */
    fun toggleSelections() {
        data.forEach { it.selected = false }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val location = getItem(position)!!
        val holder: LocationInfoViewHolder
        val rowView: View
        if (convertView == null) {
            holder = LocationInfoViewHolder(location, this, delegate)
            val inflater = LayoutInflater.from(context)
            rowView = inflater.inflate(R.layout.location_item, parent, false)
            holder.locationName = rowView.findViewById<View>(R.id.locationName) as TextView
            holder.selected = rowView.findViewById<View>(R.id.selected) as RadioButton
            // Storing the holder in the view's tag lets a recycled row recover it without another
            // lookup or a second listener.
            rowView.tag = holder
            holder.bind()
        } else {
            rowView = convertView
            holder = rowView.tag as LocationInfoViewHolder
            // Retargets the existing holder so its click listener acts on this position's
            // location, not the one the row last showed.
            holder.location = location
        }
        holder.locationName.text = "${location.locationName}"
        // Set on every call because a reused row would otherwise keep the previous item's checked
        // state.
        holder.selected.isChecked = location.selected
        return rowView
    }
}
