/*
 * Puts a location's name into a row. On tap, it passes that location and the variant list from the
 * same bind to the delegate. Both values are captured by the click subscription made during that
 * bind.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView

class MatrixLocationViewHolder(val view: View, val delegate: MatrixLocationViewHolder.Delegate) : RecyclerView.ViewHolder(view){
    private val locationName by bindView<TextView>(R.id.location)

    fun onBind(location: Location, variant: List<Variant>) {
        locationName.text =location.locationName
        RxView.clicks(view).map { Unit }.subscribe { delegate.selectedLocation(location,variant) }
    }

    interface Delegate{
        /**
         * Gets the tapped row's location together with the full variant list, not a single
         * variant.
         */
        fun selectedLocation(location: Location, variant: List<Variant>)
    }
}
