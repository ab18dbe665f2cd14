/*
 * Binds StockPickAllocation items to stock_pick_type_row rows and reuses recycled rows through a
 * StockPickTypeViewHolder kept in each view's tag. A tap on a row sends that row's allocation id
 * and the adapter's isHistory flag to the Delegate. The shared ProgressDialog closes when the last
 * row is bound.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.timeFormat
import com.jakewharton.rxbinding.view.RxView

class StockPickTypeListAdapter(ctx: Context, val pickList: List<StockPickAllocation>, val delegate: Delegate, val isHistory: Boolean) : ArrayAdapter<StockPickAllocation>(ctx, R.layout.stock_pick_type_row, pickList) {

    interface Delegate {
        fun selectedStockPick(allocationId: String, isHistory: Boolean)
    }

    /**
     * A new row is inflated and its TextViews are stored in a holder once. A recycled row reuses
     * its holder and only swaps the allocation. The texts are always read from pickList[position],
     * not from the holder's allocation.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: StockPickTypeViewHolder
        if (convertView == null) {
            holder = StockPickTypeViewHolder(getItem(position)!!)
            view = LayoutInflater.from(context).inflate(R.layout.stock_pick_type_row, parent, false)
            holder.orderNumber = view.findViewById(R.id.allocationNumber)
            holder.allocationType = view.findViewById(R.id.allocationType)
            holder.productCount = view.findViewById(R.id.productCount)
            holder.time = view.findViewById(R.id.time)
            holder.supplierName = view.findViewById(R.id.supplierName)
            view.tag = holder
        } else {
            holder = convertView.tag as StockPickTypeViewHolder
            holder.stockPickAllocation = getItem(position)!!
        }
        // This runs only when the last position is bound, which happens when the list fits on
        // screen or is scrolled to its end. With 5 items, the dialog closes when position 4 is
        // drawn.
        if(position == (pickList.size-1)){
            ProgressDialog.close()
        }

        holder.orderNumber.text = pickList[position].allocationId.toString()
        holder.allocationType.text = String.format(context.getString(R.string.ALLOCATION_TYPE),pickList[position].allocationType)
        holder.productCount.text = String.format(context.getString(R.string.TOTAL_STOCKPICK_ITEMS),pickList[position].productCount)
        // The pattern gives the day, the short month name and 12-hour time with AM or PM.
        holder.time.text = timeFormat(pickList[position].allocationTime, "dd-MMM hh:mm a")
        // VISIBLE is set again in the else branch because a recycled row may have been hidden for
        // an earlier item with no supplier.
        if(pickList[position].supplierName.isNullOrBlank()){
            holder.supplierName.visibility = View.GONE
        } else {
            holder.supplierName.visibility = View.VISIBLE
            holder.supplierName.text = context.getString(R.string.supplier_name,pickList[position].supplierName)
        }
        // The handler captures this call's position, so a tap reports the allocation bound at that
        // moment.
        RxView.clicks(view!!).map {}.subscribe { delegate.selectedStockPick(pickList[position].allocationId.toString(), isHistory) }

        return view
    }
}
