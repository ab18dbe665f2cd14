/*
 * Fills one allocation row with the item's name, its code and its picked-versus-ordered
 * quantities. It shows a status icon for completed items and sends row taps to the Delegate with
 * the item's allocationIdLocationIdItemCode value.
 */
package com.rennero.stockmanagement.stockPicking.priroRia

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView

class StockPickAllocationViewHolder(itemView: View, val delegate: Delegate) : RecyclerView.ViewHolder(itemView) {
    val itemName by bindView<TextView>(R.id.itemName)
    val itemCode by bindView<TextView>(R.id.itemCode)
    val pickedQuantity by bindView<TextView>(R.id.pickedQuantity)
    val updateStatusImage by bindView<ImageView>(R.id.image)

    fun onBind(item: StockPickAllocationItems) {
        itemName.text = item?.itemName
        itemCode.text = String.format(itemView.resources.getString(R.string.ITEM_CODE), item?.itemCode)
        // Both quantities are converted with toInt before they are formatted into the PICKED
        // string.
        pickedQuantity.text = String.format(itemView.resources.getString(R.string.PICKED), item?.pickedQuantity?.toInt(),
            item?.orderedQuantity?.toInt())

        // The icon appears only for completed items whose status is not STATUS_HISTORY. INVISIBLE
        // still reserves the icon's space in the row.
        updateStatusImage.visibility =
            if (item.completed && item.status != Constants.STATUS_HISTORY) View.VISIBLE
            else View.INVISIBLE

        // The check uses exact equality, so 5 picked of 5 ordered gets ic_ok and 4 of 5 gets
        // ic_ok_less. The image is set even while the icon is hidden.
        if (item.orderedQuantity == item.pickedQuantity) {
            updateStatusImage.setImageResource(R.drawable.ic_ok)
        } else {
            updateStatusImage.setImageResource(R.drawable.ic_ok_less)
        }

        // The listener is replaced on every bind, so a recycled row reports the item it was last
        // bound to.
        itemView.setOnClickListener {
            delegate.onProductSelected(item.allocationIdLocationIdItemCode)
        }
    }

    interface Delegate {
        fun onProductSelected(itemId: String)
    }
}
