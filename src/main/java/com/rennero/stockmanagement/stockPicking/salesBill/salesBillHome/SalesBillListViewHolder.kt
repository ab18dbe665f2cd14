/*
 * Binds one pick-slip header to a row of the sales-bill list and wires up its taps. onBind fills
 * the slip number, rep names, date and invoice numbers through the handle helpers, then shows
 * either a plain item total or a progress view, depending on how many detail lines have been
 * picked. When a header has several rep names or invoice numbers, the row shows a "view" label and
 * an arrow pair that slides a card holding a nested list open or closed. The helpers hide those
 * cards on every bind, so arrow visibility always matches whether a card is open. A tap on the
 * whole row is passed to the adapter's delegate.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.timeFormat
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.rennero.stockmanagement.util.toStringList
import com.jakewharton.rxbinding.view.RxView

/**
 * The context passed here builds the nested lists' layout managers and adapters, while animations
 * are loaded from itemView's own context.
 */
class SalesBillListViewHolder(val view: View, val delegate: SalesBillListAdapter.Delegate, val context: Context) : RecyclerView.ViewHolder(view) {

    val res: Resources = view.resources!!

    val pickSlipNo: TextView by bindView(R.id.repNames)
    val repName: TextView by bindView(R.id.repName)
    val repNameText: TextView by bindView(R.id.repNameText)
    private val totalItem: TextView by bindView(R.id.totalItem)
    private val totalItemText: TextView by bindView(R.id.totalItemText)
    /**
     * Read once from the inflated layout, before any bind changes it, so a recycled row that last
     * showed "in progress" can get its original label back.
     */
    private val totalItemDefaultText: CharSequence = totalItemText.text
    private val assignedDate: TextView by bindView(R.id.assignedDate)
    private val invoiceNo: TextView by bindView(R.id.invoiceNo)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val pickedBilledLayout: ConstraintLayout by bindView(R.id.unPickedLayout)
    private val pickedQty: TextView by bindView(R.id.pickedQty)
    private val billedQty: TextView by bindView(R.id.billedQty)
    val invoiceArrowDown: ImageButton by bindView(R.id.invoiceArrowDown)
    val invoiceArrowUp: ImageButton by bindView(R.id.invoiceArrowUp)
    private val invoiceCard: CardView by bindView(R.id.invoiceCard)
    val repArrowDown: ImageButton by bindView(R.id.repArrowDown)
    val repArrowUp: ImageButton by bindView(R.id.repArrowUp)
    private val repCard: CardView by bindView(R.id.repCard)
    val itemInvoice: RecyclerView by bindView(R.id.itemInvoice)
    val repList: RecyclerView by bindView(R.id.repList)
    /**
     * Holds the most recently loaded slide animation for the invoice card; it is reloaded on every
     * toggle.
     */
    var invoiceScroll: Animation? = null
    var repScroll: Animation? = null

    @SuppressLint("ClickableViewAccessibility")
    fun onBind(pickSlip: PickSlipHeader, context: Context){
        pickSlipNo.text = String.format(res.getString(R.string.sales_order_number), pickSlip.salesBillPickSlipNumber)
        handleRepNames(pickSlip)
        handleInvoiceDate(pickSlip)
        handleInvoiceNumber(pickSlip)
        // A detail line counts as picked if either its normal or its free picked quantity is above
        // zero; a line with both counts once.
        val pickedCount = pickSlip.pickSlipDetails.count { it.pickedQuantity > 0.0 || it.pickedFreeQuantity > 0.0 }
        // The plain total appears only when nothing is picked and the status is not in progress. A
        // slip marked in progress with zero picked lines still gets the progress view.
        if (pickedCount==0 && pickSlip.status != Constants.STATUS_IN_PROGRESS){
            totalItem.text = toDecimalPlaces(pickSlip.numberOfItems)
            totalItemText.text = totalItemDefaultText
            totalItem.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            pickedBilledLayout.visibility = View.GONE
        }
        else{
            totalItemText.text = res.getString(R.string.in_progress)
            // The progress value is the picked count divided by numberOfItems, multiplied by 100
            // and truncated with toInt.
            progressBar.progress = (pickedCount/pickSlip.numberOfItems*100).toInt()
            pickedQty.text = pickedCount.toString()
            billedQty.text = toDecimalPlaces(pickSlip.numberOfItems)
            totalItem.visibility = View.INVISIBLE
            pickedBilledLayout.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }

        // Both arrows feed one stream, and the handler works out the direction from which arrow is
        // currently visible, not from which one was tapped.
        val invoiceClick = RxView.clicks(invoiceArrowDown).map {  }.mergeWith(RxView.clicks(invoiceArrowUp).map {})
        invoiceClick.subscribe{
             if (invoiceArrowDown.visibility == View.VISIBLE) {
                 // Opening: the card slides down into view and the arrows swap, so the next tap on
                 // the up arrow closes it.
                 invoiceScroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_down)
                 invoiceCard.startAnimation(invoiceScroll)
                 invoiceCard.visibility = View.VISIBLE
                 invoiceArrowDown.visibility = View.GONE
                 invoiceArrowUp.visibility = View.VISIBLE
             }
             else {
                 // Closing: the arrows swap back and the card is set to GONE right after its
                 // slide-up animation starts.
                 invoiceArrowUp.visibility = View.GONE
                 invoiceArrowDown.visibility = View.VISIBLE
                 invoiceScroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_up)
                 invoiceCard.startAnimation(invoiceScroll)
                 invoiceCard.visibility = View.GONE
             }
        }

        val repClick = RxView.clicks(repArrowDown).map {  }.mergeWith(RxView.clicks(repArrowUp).map {})
        repClick.subscribe{
            if (repArrowDown.visibility == View.VISIBLE) {
                repScroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_down)
                repCard.startAnimation(repScroll)
                repCard.visibility = View.VISIBLE
                repArrowDown.visibility = View.GONE
                repArrowUp.visibility = View.VISIBLE
            }
            else {
                repArrowUp.visibility = View.GONE
                repArrowDown.visibility = View.VISIBLE
                repScroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_up)
                repCard.startAnimation(repScroll)
                repCard.visibility = View.GONE
            }
        }

        // A tap anywhere on the row hands this bind's pick slip to the delegate.
        val itemClick = RxView.clicks(view).map { }
        itemClick.subscribe {
            delegate.selectedPickSlip(pickSlip)
        }

    }

    private fun handleInvoiceNumber(pickSlip: PickSlipHeader) {
        // Hiding the card here keeps the down arrow, the closed state, in step with the card on a
        // recycled row.
        invoiceCard.visibility = View.GONE
        // With more than one invoice number, the label reads "view" and the numbers go into the
        // nested list.
        if (pickSlip.salesBillNumbers.size > 1){
            invoiceNo.text = res.getString(R.string.view)
            invoiceArrowDown.visibility = View.VISIBLE
            invoiceArrowUp.visibility = View.GONE
            updateInvoiceList(pickSlip.salesBillNumbers.toStringList())
        }
        else{
            // With one entry its value is shown directly. This branch reads index 0, so it expects
            // the list to have at least one element.
            invoiceNo.text = pickSlip.salesBillNumbers[0]?.value
            invoiceArrowDown.visibility = View.GONE
            invoiceArrowUp.visibility = View.GONE
        }
    }

    private fun updateInvoiceList(invoiceNo: List<String>){
        // A new layout manager and adapter are made on each call, so the nested list always shows
        // this header's strings only.
        itemInvoice.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        itemInvoice.layoutManager = layoutManager
        val adapter = StringListAdapter(context, invoiceNo)
        itemInvoice.adapter = adapter
        allowScrollingInInvoiceListRecyclerView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun allowScrollingInRepListRecyclerView() {
        // Keeps the parent list from taking the touch so the nested list can scroll
        repList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Stops the outer list from intercepting this gesture so the nested list can
                // scroll. Returning false lets the nested RecyclerView still handle the event
                // itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
        repList.requestFocusFromTouch()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun allowScrollingInInvoiceListRecyclerView() {
        // Keeps the parent list from taking the touch so the nested list can scroll
        itemInvoice.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Same touch handling as the rep list: the parent stops intercepting, and the
                // event still reaches the nested list.
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
        itemInvoice.requestFocusFromTouch()
    }

    private fun updateRepList(repName: List<String>) {
            // Mirrors updateInvoiceList for rep names, including the touch handling that lets the
            // nested list scroll.
            repList.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            repList.layoutManager = layoutManager
            val adapter = StringListAdapter(context, repName)
            repList.adapter = adapter
            allowScrollingInRepListRecyclerView()
        }

    private fun handleInvoiceDate(pickSlip: PickSlipHeader){
        // Shows the pick-slip date in the day-first format from Constants.
        assignedDate.text = pickSlip.pickSlipDate.timeFormat(Constants.DATE_FORMAT_DAY_FIRST)
    }

    private fun handleRepNames(pickSlip: PickSlipHeader) {
        // Hiding the card and showing only the down arrow resets the toggle to closed before any
        // list is filled.
        repCard.visibility = View.GONE
        when {
            // Several reps: the label reads "view" and the names go into the nested list behind
            // the arrow.
            pickSlip.repNames.size>1 -> {
                repName.visibility = View.VISIBLE
                repArrowDown.visibility = View.VISIBLE
                repArrowUp.visibility = View.GONE
                repNameText.visibility = View.VISIBLE
                updateRepList(pickSlip.repNames.toStringList())
                repName.text = res.getString(R.string.view)
            }
            else -> {
                repNameText.visibility = View.VISIBLE
                // A single rep name is shown directly with no arrows, and it reads index 0 just as
                // the invoice branch does.
                repName.text = pickSlip.repNames[0]?.value
                repName.visibility = View.VISIBLE
                repArrowDown.visibility = View.GONE
                repArrowUp.visibility = View.GONE
            }
        }
    }
}
