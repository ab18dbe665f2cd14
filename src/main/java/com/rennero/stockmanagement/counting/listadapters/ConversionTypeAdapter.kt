/*
 * Lists a product's units of measure as read-only rows, each showing its name, a quantity derived
 * against the base unit, and the base unit's name. Rows are recycled through a view holder kept in
 * the view's tag, so the view lookups run only when a row is first inflated.
 */
package com.rennero.stockmanagement.counting.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.toDecimalPlaces

class ConversionTypeAdapter(ctx: Context, val product: List<UOM>, private val baseConversion: UOM) : ArrayAdapter<UOM>(ctx, R.layout.view_conversion_row, product) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mInflater = LayoutInflater.from(context)
        val holder: ConversionTypeViewHolder
        val view: View
        // Only a newly inflated row does the findViewById calls; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder = ConversionTypeViewHolder()
            view = mInflater.inflate(R.layout.view_conversion_row, parent, false)

            holder.conversionName = view.findViewById(R.id.conversionName)
            holder.conversionQuantity = view.findViewById(R.id.conversionQuantity)
            holder.baseConversion = view.findViewById(R.id.baseConversion)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ConversionTypeViewHolder
        }

        holder.conversionName.text = product[position].conversionType
        holder.conversionQuantity.text = convertedQuantity(product[position].conversionQuantity)
        holder.baseConversion.text = baseConversion.conversionType

        return view
    }

    /**
     * Divides the base unit's conversionQuantity by the row's, so a base of 12 and a row of 4
     * gives 3. Because this is Double division, a row quantity of 0 gives Infinity, or NaN when
     * both are 0, rather than an exception.
     */
    private fun convertedQuantity(quantity: Double): String {
        return toDecimalPlaces(baseConversion.conversionQuantity / quantity)
    }
}
