/*
 * Shows each GRNItemMaster from a multiple-barcode match as a row in an AlertDialog, with its name
 * and item code. Tapping a row closes the dialog and passes that product and the scanned barcode
 * to the delegate. Row views are reused through a holder kept in the view's tag.
 */
package com.rennero.stockmanagement.grn.home

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNItemMaster
import com.jakewharton.rxbinding.view.RxView

class GRNBarcodeMultipleMatchListAdapter(ctx: Context, val products: List<GRNItemMaster>, val delgate: GRNMultipleMatchItemViewHolder.Delegate, val dialog: AlertDialog, val scannedBarcode: String) : ArrayAdapter<GRNItemMaster>(ctx, R.layout.multiple_match_items_row, products) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        val inflater = LayoutInflater.from(context)
        val holder: GRNMultipleMatchItemViewHolder

        // A holder is made only for a newly inflated row. A recycled row already carries its
        // holder in its tag.
        if (convertView == null) {
            holder = GRNMultipleMatchItemViewHolder()
            convertView = inflater.inflate(R.layout.multiple_match_items_row, parent, false)
            holder.itemName = convertView.findViewById(R.id.itemName) as TextView
            holder.itemCode = convertView.findViewById(R.id.itemCode) as TextView
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as GRNMultipleMatchItemViewHolder
        }
        holder.itemName.text = products[position].itemName
        holder.itemCode.text = "ItemCode : " + products[position].itemCode

        // The dialog closes before the delegate runs, so the selection is handled with the dialog
        // already gone. The product comes from the position given to this getView call.
        RxView.clicks(convertView).map { }.subscribe {
            dialog.dismiss()
            delgate.itemSelected(products[position], scannedBarcode)
        }

        return convertView!!
    }
}
