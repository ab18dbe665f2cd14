/*
 * Shows barcode matches as rows of item name, item code and location, and passes a tapped row's
 * item code and location id to the delegate. getView either inflates a new row and keeps its three
 * TextViews in a holder saved as the view's tag, or reuses the holder from a recycled row.
 */
package com.rennero.stockmanagement.freeflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.jakewharton.rxbinding.view.RxView

class OtherLocationMultipleMatchListAdapter(ctx: Context, val products: List<MultipleMatchBarcode>,
                                            val delgate: OtherLocationMultipleMatchItemViewHolder.Delegate) : ArrayAdapter<MultipleMatchBarcode>(ctx, R.layout.multiple_match_items_row, products) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val viewHolder: OtherLocationMultipleMatchItemViewHolder

        val inflater = LayoutInflater.from(context)
        if (view == null) {
            viewHolder = OtherLocationMultipleMatchItemViewHolder()
            view = inflater.inflate(R.layout.multiple_match_items_row, parent, false)

            viewHolder.itemName = view.findViewById(R.id.itemName) as TextView
            viewHolder.itemCode = view.findViewById(R.id.itemCode) as TextView
            viewHolder.locationName = view.findViewById(R.id.locationName) as TextView
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as OtherLocationMultipleMatchItemViewHolder
        }

        // Set on each bind, so a reused row always shows its location.
        viewHolder.locationName.visibility = View.VISIBLE

        viewHolder.itemName.text = products[position].itemName
        viewHolder.itemCode.text = "ItemCode : " + products[position].itemCode
        viewHolder.locationName.text = "Location : " + products[position].locationName
        // The handler reads products at this call's position, so tapping a row bound at position 3
        // reports item 3's code and location id.
        RxView.clicks(view)
                .map { Unit }
                .subscribe { (delgate.selectedProduct(products[position].itemCode,products[position].locationId)) }

        return view!!

    }

}
