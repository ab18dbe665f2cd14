/*
 * Feeds a fixed list of Variant rows to an AdapterView through ArrayAdapter, inflating
 * batchselect_variant_row. Each row keeps its view holder in its tag, so recycled rows are rebound
 * instead of inflated again. The delegate and the scanning flag are passed to each
 * InactiveBatchViewHolder, which uses them to report the selected batch.
 */
package com.rennero.stockmanagement.batchselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewHolder

class InactiveBatchAdapter (mContext: Context,
                            val product:Product,
                            val variants: List<Variant>,
                            val delegate: Delegate,
                            private val isBatchSelectionAfterScanning:Boolean): ArrayAdapter<Variant> (mContext,R.layout.batchselect_variant_row,variants){


    interface  Delegate: InactiveBatchViewHolder.Delegate

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A recycled row already carries its holder in the tag, so only the data for the new
        // position needs binding.
        if (convertView != null) {
            val holder = convertView.tag as BaseViewHolder<*>
            bindViewHolder(holder, position)
        } else {
            convertView =  LayoutInflater.from(context).inflate(R.layout.batchselect_variant_row, parent, false)
            val holder = InactiveBatchViewHolder(convertView, delegate, isBatchSelectionAfterScanning)
            convertView.tag = holder
            bindViewHolder(holder, position)
        }
        return convertView!!
    }

    private fun bindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Dispatches on holder type: a HeaderHolder gets the adapter's product, and an
        // InactiveBatchViewHolder gets the variant at this position.
        if (holder is HeaderHolder) {
            holder.onBind(product)
        } else if (holder is InactiveBatchViewHolder) {
            holder.onBind(variants[position])
        }
    }
}
