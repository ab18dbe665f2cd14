/*
 * Binds one transporter to a list row, showing its name and code as text. Taps on the row are
 * forwarded to the delegate along with that transporter.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.parcelAck.Transporter
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView

class TransporterViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view) {
    private val transporterName by bindView<TextView>(R.id.transporterName)
    private val transporterCode by bindView<TextView>(R.id.transporterCode)
    fun onBind(transporterDetails: Transporter) {
        transporterName.text = transporterDetails.transporterName
        transporterCode.text = transporterDetails.transporterCode.toString()
        // Each tap reports the transporter captured in this bind call. The map to Unit discards
        // the click event value.
        RxView.clicks(view).map { Unit }.subscribe { delegate.selectedTransporter(transporterDetails) }
    }

    /**
     * Implemented by whoever builds the adapter, it receives the tapped transporter.
     */
    interface Delegate {
        fun selectedTransporter(transporterDetails: Transporter)
    }
}
