/*
 * Renders one ItemDetail as a sales-order item row: the name with an optional location, the
 * ordered and picked quantities, a nested batch-parameter list through MatrixCategoryListAdapter,
 * and an orange highlight once anything is picked. Taps on the row go to Delegate.selectedItem,
 * and taps inside the nested list come back through onCategoryClicked and are replayed as a row
 * click.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks

class SalesOrderNextItemListViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view),
    MatrixCategoryViewHolder.Delegate {

    private val itemName: TextView by bindView(R.id.itemName)
    private val pickedQty: TextView by bindView(R.id.pickedQty)
    private val divider: TextView by bindView(R.id.divider)
    private val orderedQty: TextView by bindView(R.id.orderedQty)
    private val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    private val pickedLayout: ConstraintLayout by bindView(R.id.pickedLayout)

    private val resources: Resources = view.resources
    /**
     * The default colours are captured at construction so that a recycled row can drop the orange
     * highlight left by a previous item.
     */
    private val pickedQtyDefaultColors = pickedQty.textColors
    private val dividerDefaultColors = divider.textColors

    fun onBind(itemDetail: ItemDetail) {

        if (itemDetail.stockTakeLocation.isNotEmpty()) {
            // For example, the name Bolt at location A1 shows as Bolt  ( A1 ).
            itemName.text = itemDetail.itemName + "  ( ${itemDetail.stockTakeLocation} )"
        } else {
            itemName.text = itemDetail.itemName
        }


        orderedQty.text = itemDetail.orderedQuantity.toDecimalPlaces()
        pickedQty.text = itemDetail.pickedQuantity.toDecimalPlaces()

        if (itemDetail.batchParams.isEmpty()) {
            // The nested adapter and layout manager are rebuilt only when there are batch
            // parameters to show.
            categoryRecyclerList.visibility = View.GONE
        } else {
            categoryRecyclerList.layoutManager = LinearLayoutManager(itemView.context)
            categoryRecyclerList.adapter = MatrixCategoryListAdapter(itemDetail.batchParams, this, false)
            categoryRecyclerList.visibility = View.VISIBLE
        }

        // A picked quantity of 0.5 turns the count and the divider dark orange, while 0.0 restores
        // the captured default colours.
        if (itemDetail.pickedQuantity > 0.0) {
            pickedQty.setTextColor(resources.getColor(R.color.darkOrange))
            divider.setTextColor(resources.getColor(R.color.darkOrange))
        } else {
            pickedQty.setTextColor(pickedQtyDefaultColors)
            divider.setTextColor(dividerDefaultColors)
        }

        pickedLayout.showVisibility(itemDetail.id != Constants.STOCK_TAKE)

        view.clicks().subscribe { delegate.selectedItem(itemDetail) }

    }

    interface Delegate {
        fun selectedItem(itemDetail: ItemDetail)
    }

    override fun onCategoryClicked() {
        // performClick fires the listener that clicks() set up in onBind, so a category tap
        // selects the same item as a tap on the row.
        view.performClick()
    }
}
