/*
 * Fills an ArrayAdapter list with location names. Each row view keeps its LocationInfoViewHolder
 * in its tag, so later calls can reuse the holder, and taps go to the delegate.
 */
package com.rennero.stockmanagement.freeflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Location

class LocationSwitchAdapter(ctx: Context, val data: List<Location>, val delegate: LocationInfoViewHolder.Delegate) : ArrayAdapter<Location>(ctx, R.layout.location_list_layout, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val location = getItem(position)!!
        val holder: LocationInfoViewHolder
        val view: View

        // For a new row, this inflates the layout, wires up the TextView, stores the holder in the
        // tag and calls bind() once. A view therefore gets its click subscription only when it is
        // first created.
        if (convertView == null) {
            holder = LocationInfoViewHolder(location, this, delegate)
            view = LayoutInflater.from(context).inflate(R.layout.location_list_layout, parent, false)
            holder.locationName = view.findViewById<View>(R.id.locationName) as TextView
            view.tag = holder
            holder.bind()
        } else {
            // For a recycled view, only the holder's location is replaced. The click subscription
            // made earlier then reports this new location.
            view = convertView
            holder = view.tag as LocationInfoViewHolder
            holder.locationsName = location
        }

        // A null locationName is shown as empty text.
        holder.locationName.text = location.locationName ?: ""

        return view
    }
}
