/*
 * Binds one manual pick slip header to a list row: item counts, a picked-progress percentage, slip
 * and MRC labels, and either one inline customer name or a collapsible list of customers. onBind
 * derives its values through pickedItems and updatePendingItemCount, then passes the customer
 * display to handleCustomerListVisibility. That method resets the card to collapsed, sets the
 * arrows through showArrowIcons and fills the nested list. Clicks on the row go to the delegate.
 * Clicks on either arrow or the view-customer label toggle the card, and the down arrow's
 * visibility serves as the collapsed/expanded state shared by bind and the click handler.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.ManualPickSlipRowBinding
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.StringListAdapter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import rx.Observable

class ManualPickSlipViewHolder(val binding: ManualPickSlipRowBinding, val delegate: ManualPickSlipListAdapter.Delegate):
        BaseViewHolder<ManualPickSlipHeader>(binding.root) {

    /**
     * Holds the slide animation loaded by the most recent toggle; it is reloaded on every click.
     */
    var customerScroll : Animation? = null

    override fun onBind(data: ManualPickSlipHeader) {

        val resources = binding.root.resources

        binding.apply {
            this.manualPickSlipHeader = data
            pendingItems = updatePendingItemCount(data)
            // Pending slips label the count as a total; every other status gets the in-progress
            // label.
            pickSlipStatus = if(data.status == Constants.STATUS_PENDING) resources.getString(R.string.total_items) else resources.getString(R.string.in_progress)
            pickSlipNo.text = StockPickUtils.getPickSlipTextWithSlipNo(data.transactionType,resources,data.referenceNumber.toString())
            mrcNumber.text = resources.getString(R.string.MRC_NUMBER,data.purchaseNumber.toString())
            // The MRC number is hidden only when the purchase number is exactly 0.
            mrcNumber.showVisibility(data.purchaseNumber == null || data.purchaseNumber != 0L)

            // Truncated whole percent of items with any picked quantity, e.g. 3 of 4 gives 75 and
            // 1 of 3 gives 33; with no items the division yields NaN, which toInt turns into 0.
            pickSlipProgress = ((pickedItems(data).toDouble()/data.manualPickSlipItems.size) *100).toInt()
            progressBar.showVisibility(data.status == Constants.STATUS_IN_PROGRESS)

            val customerNames = StockPickUtils.getManualPickSlipCustomers(data)

            customerName.showVisibility(customerNames.size == 1)

            // Exactly one customer is shown inline; zero or several customers go to the expandable
            // list instead.
            if (customerNames.size == 1) {
                customerName.text = StockPickUtils.getPickSlipOrderType(data.transactionType, resources, customerNames[0])
                customerName.visibility = View.VISIBLE
                handleCustomerListVisibility(false, customerNames)
            }
            else {
                customerName.visibility = View.GONE
                handleCustomerListVisibility(true, customerNames)
                viewCustomer.text = StockPickUtils.getPickSlipListType(data.transactionType,resources)
            }
        }


        binding.root.clicks()
                .subscribe { delegate.selectedManualPickSlip(data) }


        Observable.merge(binding.customerArrowDown.clicks(),
                binding.customerArrowUp.clicks(),
                binding.viewCustomer.clicks())
                .subscribe {
                    // A visible down arrow means the card is collapsed, so this click expands it
                    // with slide-down and swaps to the up arrow; otherwise it collapses with
                    // slide-up.
                    if(binding.customerArrowDown.visibility == View.VISIBLE){
                        customerScroll = AnimationUtils.loadAnimation(itemView.context,R.anim.slide_down)
                        binding.customerCard.startAnimation(customerScroll)
                        binding.customerCard.visibility = View.VISIBLE
                        showArrowIcons(false,true)
                    }
                    else{
                        showArrowIcons(true,false)
                        customerScroll = AnimationUtils.loadAnimation(itemView.context,R.anim.slide_up)
                        binding.customerCard.startAnimation(customerScroll)
                        binding.customerCard.visibility = View.GONE
                    }
                }
    }

    private fun handleCustomerListVisibility(showCustomerList: Boolean, customerNames: List<String>) {
        // Every bind starts collapsed, so a recycled row never keeps the previous slip's expanded
        // card.
        binding.customerCard.visibility = View.GONE
        binding.viewCustomer.showVisibility(showCustomerList)
        if(showCustomerList){
            showArrowIcons(true,false)
            // A fresh layout manager and adapter are attached on each bind that shows the list.
            updateCustomerRecyclerView(customerNames)
        }
        else {
            showArrowIcons(false,false)
        }
    }

    private fun updateCustomerRecyclerView(customerNames: List<String>) {
        val context = binding.root.context
        val linearLayoutManager = LinearLayoutManager(context)
        binding.customerList.layoutManager = linearLayoutManager
        StringListAdapter(context, customerNames).apply {
            binding.customerList.adapter = this
        }
        allowScrollingInCustomerRecyclerView()
    }

    private fun showArrowIcons(canShowCustomerArrowDown: Boolean,canShowCustomerArrowUp:Boolean){
        binding.customerArrowDown.showVisibility(canShowCustomerArrowDown)
        binding.customerArrowUp.showVisibility(canShowCustomerArrowUp)
    }

    /**
     * In-progress slips get the formatted picked/total string built from the same count as the
     * progress bar; other statuses show just the total, e.g. "5".
     */
    private fun updatePendingItemCount(manualPickSlipHeader: ManualPickSlipHeader): String {
        return if(manualPickSlipHeader.status == Constants.STATUS_IN_PROGRESS){
            val pickSlipTotalItem = binding.root.resources.getString(R.string.manual_pickslip_picked)
            String.format(pickSlipTotalItem,pickedItems(manualPickSlipHeader),manualPickSlipHeader.manualPickSlipItems.size)
        }
        else{
            manualPickSlipHeader.manualPickSlipItems.size.toString()
        }
    }

    private fun pickedItems(manualPickSlipHeader: ManualPickSlipHeader): Int {
        // An item counts as picked once any positive quantity is recorded, even if it is only
        // partly picked.
        return manualPickSlipHeader.manualPickSlipItems.count { it.pickedQuantity > 0 }
    }

    // Keeps the parent list from stealing touches so the nested customer list can scroll
    @SuppressLint("ClickableViewAccessibility")
    private fun allowScrollingInCustomerRecyclerView() {
        // The event is forwarded to the list's own handler so it still scrolls, and returning true
        // consumes it.
        binding.customerList.setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            v?.onTouchEvent(event)
            true
        }
        binding.customerList.requestFocusFromTouch()
    }
}
