/*
 * Shows a list of ParcelHeader records in a RecyclerView, one invoice_list card per record.
 * onBindViewHolder fills each card with its 1-based row number and either the sequence number
 * alone or, when isDuplicateList is false, the sequence number with how long ago endTime was.
 * Tapping a card hands that record to the OnItemClickListener passed in at construction.
 */
package com.rennero.stockmanagement.parcelAck

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R

class ParcelDuplicateInvoiceListAdapter(private val context: Context, private val duplicateInvoice: ArrayList<ParcelHeader>, private val duplicateInvoiceClickListener: OnItemClickListener, private val isDuplicateList: Boolean) : RecyclerView.Adapter<ParcelDuplicateInvoiceListAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var duplicateInvoice: TextView = view.findViewById(R.id.invoiceNo)
        var duplicateParcelSeqNo: TextView = view.findViewById(R.id.ginNo)
        var invoiceCard: CardView = view.findViewById(R.id.invoiceItemCard)

        fun bind(parcel: ParcelHeader, clickListener: OnItemClickListener) {
            invoiceCard.setOnClickListener {
                clickListener.duplicateInvoiceClicked(parcel)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.invoice_list, viewGroup, false)
        return ParcelDuplicateInvoiceListAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Row number, not an invoice field: position 0 shows "1".
        viewHolder.duplicateInvoice.text = (position + 1).toString()
        if (isDuplicateList) {
            viewHolder.duplicateParcelSeqNo.text = duplicateInvoice[position].seqNo.toString()
        } else {
            val currentTime: Long = System.currentTimeMillis()
            val endTime = duplicateInvoice[position].endTime
            // Text is relative to now at minute granularity, so an endTime five minutes back reads
            // like "5 minutes ago"; endTime must be non-null here or the !! throws.
            val ago = DateUtils.getRelativeTimeSpanString(endTime!!.time, currentTime, DateUtils.MINUTE_IN_MILLIS)
            viewHolder.duplicateParcelSeqNo.text = String.format(context.getString(R.string.seqno_with_end_time), duplicateInvoice[position].seqNo, ago)
        }
        // Rebinding on every bind makes a recycled card report the record now at this position,
        // not the one it showed before.
        duplicateInvoice[position].let { viewHolder.bind(it, duplicateInvoiceClickListener) }
    }

    override fun getItemCount(): Int {
        return duplicateInvoice.size
    }

    interface OnItemClickListener {
        fun duplicateInvoiceClicked(parcelHeader: ParcelHeader)
    }
}
