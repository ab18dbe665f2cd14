/*
 * Binds a Product by writing its item name into the batchSelectProductName text view, which is
 * looked up lazily through bindView.
 */
package com.rennero.stockmanagement.batchselection

import android.view.View
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.bindView

class HeaderHolder(itemView: View) : BaseViewHolder<Product>(itemView) {
    private val batchSelectProductName: TextView by bindView(R.id.batchSelectProductName)

    override fun onBind(data: Product) {
        batchSelectProductName.text = data.itemName
    }
}
