/*
 * Shows each pick slip item with a discrepancy as a row with the item name and the discrepancy
 * amount. Rows are bound straight from the list the adapter is given, so the row count follows
 * that list's size. The amount for each row is worked out from the remaining, picked and billed
 * quantities.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.util.toDecimalPlaces
import kotlin.math.abs

class SalesBillDiscrepancyAdapter(
    private val context: Context,
    private val discrepancyItems: ArrayList<SalesBillPickSlipItem>
) :
    RecyclerView.Adapter<SalesBillDiscrepancyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SalesBillDiscrepancyAdapter.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.stock_refill_discrepancy_list, viewGroup,
            false
        )

        return SalesBillDiscrepancyAdapter.ViewHolder(v)
    }

    /**
     * Uses the remaining quantities when either one is positive. Only when both remaining values
     * are zero or below does it fall back to billed minus picked, summed over normal and free
     * quantities without absolute values. For example, billed 4, picked 6, free billed 1 and free
     * picked 1 gives -2.
     */
    override fun onBindViewHolder(viewHolder: SalesBillDiscrepancyAdapter.ViewHolder, i: Int) {
        viewHolder.itemName.text = discrepancyItems[i].itemName ?: "-"
        // Discrepancy is taken from the remaining quantities when present, otherwise from the billed ones
        if (discrepancyItems[i].remainingQty > 0 && discrepancyItems[i].remainingFreeQty > 0)
            // When both remaining values are positive, the two gaps are added as absolute values.
            // For example, remaining 5 with 3 picked, and remaining free 2 with 4 picked, gives 2
            // + 2 = 4.
            viewHolder.discrepancyQty.text =
                (abs(discrepancyItems[i].remainingQty - discrepancyItems[i].pickedQuantity) +
                        abs(discrepancyItems[i].remainingFreeQty - discrepancyItems[i].pickedFreeQuantity)).toDecimalPlaces()
        else if (discrepancyItems[i].remainingQty > 0 && discrepancyItems[i].remainingFreeQty <= 0)
            // Free quantities are ignored here because nothing free remains.
            viewHolder.discrepancyQty.text =
                kotlin.math.abs(discrepancyItems[i].remainingQty - discrepancyItems[i].pickedQuantity).toDecimalPlaces()
        else if (discrepancyItems[i].remainingFreeQty > 0 && discrepancyItems[i].remainingQty <= 0)
            viewHolder.discrepancyQty.text =
                kotlin.math.abs(discrepancyItems[i].remainingFreeQty - discrepancyItems[i].pickedFreeQuantity).toDecimalPlaces()
        else
            viewHolder.discrepancyQty.text =
                (discrepancyItems[i].billedQuantity - discrepancyItems[i].pickedQuantity
                        + discrepancyItems[i].billedFreeQuantity - discrepancyItems[i].pickedFreeQuantity).toDecimalPlaces()
    }

    override fun getItemCount(): Int {
        return discrepancyItems.size
    }

    class ViewHolder
    constructor(val view: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        public var itemName: TextView = view.findViewById(R.id.itemName) as TextView
        public var discrepancyQty: TextView = view.findViewById(R.id.discrepancyQty) as TextView

    }
}
