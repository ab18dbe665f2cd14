/*
 * Shows a list of bag weights in a RecyclerView, one row per entry. Each row has a 1-based serial
 * number and the weight formatted by toDecimalPlaces. The adapter keeps a reference to the given
 * list and reads its current size and items on every count and bind.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.util.toDecimalPlaces
import java.util.ArrayList

class BagWeightViewListAdapter(private val context: Context,
                           private val bagWeightDetailList: ArrayList<GRNBagWeightDetails>) : RecyclerView.Adapter<BagWeightViewListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BagWeightViewListAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.grn_bag_weight_view_row, viewGroup, false)

        return BagWeightViewListAdapter.ViewHolder(
                view)
    }

    override fun onBindViewHolder(viewHolder: BagWeightViewListAdapter.ViewHolder, i: Int) {
        // Throws if the list has shrunk below the position without the adapter being notified.
        val bagWeightDetail = bagWeightDetailList[i]
        viewHolder.onBind(bagWeightDetail,i)
    }

    override fun getItemCount(): Int {
        return bagWeightDetailList.size
    }

    // Each row gets its own view type, so views are never recycled across positions.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both lookups run once per holder; the cast throws if the layout lacks either id or the
         * view is not a TextView.
         */
        var sNo=view.findViewById(R.id.sNo) as TextView
        var bagWeight=view.findViewById(R.id.grnBagWeight) as TextView

        fun onBind(bagWeightDetail: GRNBagWeightDetails, i: Int) {
            // Serial numbers start at 1, so position 0 shows "1".
            sNo.text = (i+1).toString()

            bagWeight.text= bagWeightDetail.weight.toDecimalPlaces()
        }
    }

}
