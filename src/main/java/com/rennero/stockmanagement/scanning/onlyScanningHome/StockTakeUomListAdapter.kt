/*
 * Shows a numbered list of either units of measure or child products in card rows. isUomList picks
 * the type every element is cast to, the label shown (conversionType or itemName) and the Delegate
 * callback that a card tap fires.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.UOM

/**
 * Every element must match isUomList; a UOM in a child-product list, or the reverse, throws
 * ClassCastException on bind.
 */
class StockTakeUomListAdapter(private val context: Context, private val list: List<Any>,
                              private val delegate: Delegate, val isUomList: Boolean) :
        RecyclerView.Adapter<StockTakeUomListAdapter.ViewHolder>() {

    /**
     * The second parameter carries the view type, which is ignored because every row uses
     * uom_list.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.uom_list, viewGroup,
                false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.sNo.text = (position + 1).toString()
        if (isUomList) {
            viewHolder.uom.text = (list[position] as UOM).conversionType
            viewHolder.bind(list[position] as UOM, delegate)
        } else {
            viewHolder.uom.text = (list[position] as ChildProduct).itemName
            viewHolder.bindChildProduct(list[position] as ChildProduct, delegate)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var sNo: TextView = view.findViewById<View>(R.id.sno) as TextView
        var uom: TextView = view.findViewById<View>(R.id.uom) as TextView
        var uomCard: CardView = view.findViewById<View>(R.id.uomCard) as CardView

        /**
         * Setting a listener on each bind replaces the previous one, so a recycled card reports
         * the item it currently shows.
         */
        fun bind(uom: UOM, delegate: Delegate) {
            uomCard.setOnClickListener {
                delegate.selectedUom(uom)
            }
        }

        fun bindChildProduct(childProduct: ChildProduct, delegate: Delegate) {
            uomCard.setOnClickListener {
                delegate.selectedType(childProduct)
            }
        }
    }

    /**
     * selectedType receives child products and selectedUom receives units; the adapter calls only
     * the one that matches isUomList.
     */
    interface Delegate {
        fun selectedType(childProduct: ChildProduct)
        fun selectedUom(uom: UOM)
    }
}
