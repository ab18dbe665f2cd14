/*
 * Shows one location row with a badge for pending audit items. onBind casts the item according to
 * locationType and passes a name and a count to one helper. That helper sets the text and the
 * badge and subscribes to clicks on the row.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.databinding.LocationsWithAuditCountRowBinding
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView
import rx.android.schedulers.AndroidSchedulers

class LocationWithPendingItemCountViewHolder(val binding: LocationsWithAuditCountRowBinding, val delegate: LocationWithPendingItemCountAdapter.Delegate, val locationType: String) : BaseViewHolder<Any>(binding.root) {
    /**
     * Each item's type must match locationType, or the cast throws ClassCastException. Only a main
     * Location gives a real count. Virtual locations, rack and shelf strings, and the fallback
     * Racks case all pass 0, so their badge is hidden.
     */
    override fun onBind(data: Any) {
        if (locationType == Constants.LOCATION_TYPE_MAIN) {
            val location: Location = data as Location
            updateLocationTextAndRegisterClickEvent(location.locationName, location.pendingAuditItemCount)
        } else if (locationType == Constants.LOCATION_TYPE_VIRTUAL) {
            updateLocationTextAndRegisterClickEvent((data as VirtualLocation).virtualLocationName, 0)
        } else if (locationType == Constants.LOCATION_TYPE_RACK || locationType == Constants.LOCATION_TYPE_SHELVES) {
            updateLocationTextAndRegisterClickEvent(data as String, 0)
        } else {
            updateLocationTextAndRegisterClickEvent((data as Racks).rack, 0)
        }
    }

    private fun updateLocationTextAndRegisterClickEvent(locationName: String, pendingAuditItemCount: Long) {
        binding.location.text = locationName
        // The badge shows only when the count is positive. For example, 3 shows "3", while 0 hides
        // the badge.
        showVisibility(binding.pendingAuditItemCountBadge, pendingAuditItemCount > 0)
        binding.pendingAuditItemCountBadge.text = pendingAuditItemCount.toString()
        // Each bind makes a new click subscription on the main thread. Taps report the
        // locationName that was given to this bind.
        RxView.clicks(binding.location).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe({ delegate.locationSelection(locationName) })
    }
}
