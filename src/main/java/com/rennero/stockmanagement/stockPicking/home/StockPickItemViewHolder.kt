/*
 * Binds one StockPickDetails to a list row showing name, item code and ordered quantity, plus a
 * status image. The image shows only for completed items, and its icon tells full picks from short
 * ones. Tapping the row passes the delegate the object returned by evict, called inside
 * Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.stockPicking.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView

public class StockPickItemViewHolder(itemView: View, val delegate: Delegate) : RecyclerView.ViewHolder(itemView) {

    val itemName: TextView by bindView(R.id.itemName)
    val itemCode: TextView by bindView(R.id.itemCode)
    val orderedQuantity: TextView by bindView(R.id.orderedQuantity)
    val updateStatusImage: ImageView by bindView(R.id.image)

    public fun onBind(stockPickDetails: StockPickDetails) {
        itemName.setText(stockPickDetails.itemName)
        itemCode.setText("Item code: " + stockPickDetails.itemCode);
        orderedQuantity.setText("Ordered Quantity : " + stockPickDetails.orderedQuantity)

        // INVISIBLE keeps the image's space, so completed and pending rows keep the same layout.
        updateStatusImage.visibility = if(stockPickDetails.status == Constants.STATUS_COMPLETED) View.VISIBLE else View.INVISIBLE

        // Ordered 5 and picked 5 gives ic_ok; picked 3, or any other mismatch, gives ic_ok_less.
        // The icon is set even while it is hidden.
        if (stockPickDetails.orderedQuantity == stockPickDetails.pickedQuantity)
        {
            updateStatusImage.setImageResource(R.drawable.ic_ok)
        }
        else{
            updateStatusImage.setImageResource(R.drawable.ic_ok_less)
        }
        // Set on every bind, so a recycled holder reports the item it currently shows, replacing
        // the empty listener set in onCreateViewHolder.
        itemView.setOnClickListener({
            Utils.realmDefaultInstance {
                realm->
                delegate.onProductSelected(com.rennero.stockmanagement.util.evict(realm, stockPickDetails))
            }

        })
    }


    /**
     * Implemented by the code that hosts the list, to receive the tapped item.
     */
    interface Delegate {
        fun onProductSelected(stockPickDetails: StockPickDetails)
    }
}
