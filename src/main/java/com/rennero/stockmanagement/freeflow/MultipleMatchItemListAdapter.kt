/*
 * Fills a product list inside an AlertDialog, one row per product with its name and item code;
 * tapping a row closes that dialog and hands the product to the delegate as the new product type.
 */
package com.rennero.stockmanagement.freeflow

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.jakewharton.rxbinding.view.RxView

class MultipleMatchItemListAdapter(ctx: Context, val products: List<Product>, val delgate: MultipleMatchItemViewHolder.Delegate, val dialog: AlertDialog) :
    ArrayAdapter<Product>(ctx, R.layout.multiple_match_items_row, products) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: MultipleMatchItemViewHolder
        val inflator = LayoutInflater.from(context)
        // Rows are reused: a new view stores its holder in its tag, and a recycled view gets its
        // holder back from there.
        if (convertView == null) {
            holder = MultipleMatchItemViewHolder()
            view = inflator.inflate(R.layout.multiple_match_items_row, parent, false)
            holder.itemName = view.findViewById(R.id.itemName)
            holder.itemCode = view.findViewById(R.id.itemCode)
            view.tag = holder
        } else {
            holder = convertView.tag as MultipleMatchItemViewHolder
            view = convertView
        }
        val product = products[position]
        holder.itemName.text = product.itemName
        // Example: item code 42 shows as "ItemCode : 42".
        holder.itemCode.text = "ItemCode : " + product.itemCode
        // A tap dismisses the dialog first, then calls changeProductType with the default empty
        // variant batch ids.
        RxView.clicks(view).map { Unit }
            .subscribe {
                dialog.dismiss()
                delgate.changeProductType(products[position])
            }
        return view
    }

}
