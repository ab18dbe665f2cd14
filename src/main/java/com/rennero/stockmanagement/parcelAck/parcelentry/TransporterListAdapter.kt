/*
 * Shows a list of transporters in a RecyclerView, inflating one transporter_row per item. Every
 * holder gets the same delegate, so taps on any row reach one listener.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.parcelAck.Transporter

class TransporterListAdapter(val list: List<Transporter>, val delegate: TransporterViewHolder.Delegate) : RecyclerView.Adapter<TransporterViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: TransporterViewHolder, position: Int) {
        viewHolder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransporterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transporter_row, parent, false)
        return TransporterViewHolder(view, delegate)
    }
}
