/*
 * Shows one scanned product as a list row with its name and formatted item code, and reports a tap
 * anywhere on the row to the delegate.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks

class MatrixScannedItemViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view) {
    interface Delegate {
        fun selectedProduct(product: Product)
    }

    private val itemName: TextView by bindView(R.id.itemName)
    private val itemCode: TextView by bindView(R.id.itemCode)


    fun onBind(product: Product){
        itemName.text = product.itemName
        // The ITEM_CODE string resource serves as the format pattern, and the product's item code
        // is filled into it.
        itemCode.text = String.format(view.resources.getString(R.string.ITEM_CODE),product.itemCode)
        // A row click passes the product from this bind call to the delegate.
        view.clicks().subscribe { delegate.selectedProduct(product)
        }

    }

}
