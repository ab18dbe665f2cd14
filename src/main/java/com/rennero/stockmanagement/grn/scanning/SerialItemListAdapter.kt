/*
 * Shows a numbered list of GRNItemMaster entries as cards and reports a tapped card through
 * OnItemClickListener. onCreateViewHolder inflates one row per holder, and the holder's init looks
 * up its four views once. onBindViewHolder fills the text from the list entry at the given
 * position and then sets the card's click handler again, so a reused holder reports the item it
 * now shows.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNItemMaster

class SerialItemListAdapter(private val context: Context,
                            private val serialItems: List<GRNItemMaster>,
                            private val serialItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<SerialItemListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(viewGroup
                .context)
                .inflate(R.layout.serialised_item_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Numbering starts at one: position 0 shows "1".
        viewHolder.sNo.text = (position + 1).toString()
        viewHolder.itemName.text = serialItems[position].itemName
        viewHolder.itemCode.text = serialItems[position].itemCode.toString()

        // Must run on every bind: holders are reused for other positions, and a stale listener
        // would report an earlier item.
        viewHolder.bind(serialItems[position], serialItemClickListener)

    }

    override fun getItemCount(): Int {
        return serialItems.size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var sNo: TextView
        var itemName: TextView
        var itemCode: TextView
        var serialItemCard: CardView

        init {
            sNo = view.findViewById(R.id.sno) as TextView
            itemName = view.findViewById(R.id.itemName) as TextView
            itemCode = view.findViewById(R.id.itemCode) as TextView
            serialItemCard = view.findViewById(R.id.serialItemCard) as CardView

        }

        fun bind(serialItem: GRNItemMaster, clickListener: OnItemClickListener) {
            serialItemCard.setOnClickListener {
                clickListener.serialItemClicked(serialItem)
            }
        }


    }

    /**
     * The caller implements this to receive the item whose card was tapped.
     */
    interface OnItemClickListener {
        fun serialItemClicked(serialItem: GRNItemMaster)
    }


}
