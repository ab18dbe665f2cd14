/*
 * Binds one VirtualLocation into the virtual_location_list layout, which is shared with the
 * recount list. Binding stretches the name to full width and hides the radio button. A tap on
 * either the row or the name calls the Delegate with the bound location and itemCode.
 */
package com.rennero.stockmanagement.freeflow

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import rx.Observable

class VirtualLocationViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view) {

    private val virtualLocationName: TextView by bindView(R.id.virtualLocationName)

    private val radioButton: RadioButton by bindView(R.id.selectedVirtualLocation)

    interface Delegate {
        // Receives the location and itemCode captured by the most recent onBind call that
        // subscribed the tapped view.
        fun selectedVirtualLocation(virtualLocation: VirtualLocation, itemCode: Long)
    }

    fun onBind(virtualLocation: VirtualLocation, itemCode: Long) {
        virtualLocationName.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        virtualLocationName.text = virtualLocation.virtualLocationName
        // The layout's radio button is hidden, so a choice is signalled only through the delegate
        // call and never shown as a checked state.
        radioButton.visibility = View.GONE

        // Both click streams are mapped to Unit so they can be merged, and a tap on either one
        // produces the same delegate call.
        Observable.merge(
                RxView.clicks(view).map { },
                RxView.clicks(virtualLocationName).map { }
        ).subscribe {
            delegate.selectedVirtualLocation(virtualLocation, itemCode)
        }
    }
}
