/*
 * Keeps the TextView of one location row and sends taps on it to Delegate.changeLocation, using
 * whichever Location the holder holds at that moment.
 */
package com.rennero.stockmanagement.freeflow

import android.widget.TextView
import com.rennero.stockmanagement.model.Location
import com.jakewharton.rxbinding.view.RxView

class LocationInfoViewHolder(var locationsName: Location, val adapter: LocationSwitchAdapter, val delegate: Delegate) {
    /**
     * This must be assigned before bind() is called, or the lateinit access throws.
     */
    lateinit var locationName: TextView

    fun bind() {
        // The lambda reads locationsName when the click happens, so changing that field sends
        // later taps to the new location.
        RxView.clicks(locationName).map { Unit }.subscribe({ delegate.changeLocation(locationsName) })
    }

    interface Delegate {
        fun changeLocation(selectedLocation: Location)
    }
}
