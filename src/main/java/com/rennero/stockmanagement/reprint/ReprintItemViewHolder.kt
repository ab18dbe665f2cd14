/*
 * Fills one row with an item's name, alias and tag id, and reports a tapped item to the Delegate.
 * The click handler is installed on every bind, not once per holder. Before the delegate sees the
 * item, it is passed through evict on a default Realm instance.
 */
package com.rennero.stockmanagement.reprint

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict

class ReprintItemViewHolder(itemView: View, val delegate: Delegate) : RecyclerView.ViewHolder(itemView) {
    val itemName: TextView by bindView(R.id.itemName)
    val itemCode: TextView by bindView(R.id.itemCode)
    val barCode: TextView by bindView(R.id.barCode)

    fun onBind(printedStockTakeItems: PrintedStockTakeItems) {
        itemName.text = printedStockTakeItems.itemName
        itemCode.text = "Item No: ${printedStockTakeItems.itemAlias}"
        barCode.text = "Tag Id: ${printedStockTakeItems.tagId}"

        // Holders are recycled, so the listener is replaced on each bind; the lambda captures this
        // bind's item, and a tap reports the row's current item rather than an earlier one.
        itemView.setOnClickListener {
            Utils.realmDefaultInstance {
                delegate.onPrintedStockTakeItemsSelected(it.evict(printedStockTakeItems))
            }
        }
    }

    /**
     * The adapter hands the same implementation to every holder it creates.
     */
    interface Delegate {
        fun onPrintedStockTakeItemsSelected(printedStockTakeItems: PrintedStockTakeItems)
    }

}
