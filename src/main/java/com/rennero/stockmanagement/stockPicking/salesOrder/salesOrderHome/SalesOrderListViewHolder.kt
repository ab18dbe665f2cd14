/*
 * Fills one sales order row and routes taps on it to the adapter's delegate. Each bind sets order
 * number, customer and delivery time, then chooses between a plain count of unbilled lines and a
 * progress view built from picked lines. Because rows are recycled, each bind resets every view it
 * may have changed on a previous bind and replaces the click subscription.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome

import android.content.res.Resources
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.timeFormat
import com.rennero.stockmanagement.util.toCamelCase
import com.jakewharton.rxbinding.view.RxView
import rx.Subscription

class SalesOrderListViewHolder(val view: View,val delegate: SalesOrderListAdapter.Delegate) : RecyclerView.ViewHolder(view) {

    val salesOrderNo: TextView by bindView(R.id.salesOrderNo)
    val customerName: TextView by bindView(R.id.customerName)
    private val customerCode: TextView by bindView(R.id.customerCode)
    private val totalItem: TextView by bindView(R.id.totalItem)
    private val deliveryTime: TextView by bindView(R.id.deliveryTime)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val totalItemText: TextView by bindView(R.id.totalItemText)
    private val pickedOrderedLayout: ConstraintLayout by bindView(R.id.unPickedLayout)
    private val pickedQty: TextView by bindView(R.id.pickedQty)
    private val orderedQty: TextView by bindView(R.id.orderedQty)

    /**
     * Throws at construction if the view has no resources.
     */
    val res: Resources = view.resources!!

    // Label text as inflated, restored when a row no longer shows progress
    private val totalItemLabel: CharSequence = totalItemText.text

    // Click subscription of the currently bound order; replaced on every bind
    private var clickSubscription: Subscription? = null

    fun onBind(salesOrder : SalesOrderHeader){

        salesOrderNo.text = String.format(res.getString(R.string.sales_order_number),StockPickUtils.getSalesOrderNumber(salesOrder))
        customerName.text = salesOrder.customerName.toCamelCase()
        customerCode.text = salesOrder.customerCode.toString()
        // The text is set only for a non-blank date, and the next line hides the view otherwise,
        // so stale text from a recycled row never shows.
        if (salesOrder.deliveryDate.isNotBlank())
        deliveryTime.text = String.format(res.getString(R.string.delivery_time), timeFormat(salesOrder.deliveryDate,"hh:mm a"))
        showVisibility(deliveryTime,salesOrder.deliveryDate.isNotBlank())
        // Counts unbilled lines with any picked quantity, not the quantities summed; three picked
        // lines of 10 units each give 3.
        val pickedQty = salesOrder.salesOrderDetails.filter { !it.billed }.count { it.pickedQuantity > 0 }

        // The plain count shows only when nothing is picked and the order is not in progress;
        // otherwise the progress layout shows, even with zero picked.
        if (pickedQty==0 && salesOrder.status != Constants.STATUS_IN_PROGRESS){
            totalItemText.text = totalItemLabel
            totalItem.visibility = View.VISIBLE
            totalItem.text =  salesOrder.salesOrderDetails.filter { !it.billed }.count().toString()
            progressBar.visibility = View.GONE
            pickedOrderedLayout.visibility = View.GONE
        }else{
            totalItemText.text = res.getString(R.string.progress)
            // With 4 unbilled lines and 1 picked this gives 1/4*100 = 25. With no unbilled lines
            // the division is 0.0/0.0, NaN, which toInt turns into 0.
            progressBar.progress = (pickedQty.toDouble()/ salesOrder.salesOrderDetails.filter { !it.billed }.count().toDouble()*100).toInt()
            // The local pickedQty shadows the TextView field, hence the explicit this.
            pickedQty.toString().also { this.pickedQty.text = it }
            salesOrder.salesOrderDetails.filter { !it.billed }.count().toString().also { this.orderedQty.text = it }
            // INVISIBLE rather than GONE keeps the count's space in the layout.
            totalItem.visibility = View.INVISIBLE
            pickedOrderedLayout.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }

        // Dropping the old subscription stops a recycled row from reporting the order it showed
        // before.
        clickSubscription?.unsubscribe()
        clickSubscription = RxView.clicks(view).map { Unit }.subscribe{
           delegate.selectedSalesOrder(salesOrder)
        }

    }
}
