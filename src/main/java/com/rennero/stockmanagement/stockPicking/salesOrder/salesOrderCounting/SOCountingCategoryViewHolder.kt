/*
 * Shows one category row whose header expands or collapses a card that lists the sales order items
 * of that category. onBind sets the title, wires the arrow buttons, prepares the nested list and
 * lets it scroll, then fills it. To fill it, the holder asks the category delegate for the
 * currently filtered items and keeps those whose subCategoryId matches the category's id. Swipes
 * on the nested list go through one ItemTouchHelper per holder straight back to the category
 * delegate. Events on single items reach the sales order delegate through the nested adapter.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.SoCategoryFilterListBinding
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderItem
import com.jakewharton.rxbinding.view.RxView

import rx.Observable

class SOCountingCategoryViewHolder(val binding: SoCategoryFilterListBinding,
                                   val context: Context,
                                   val salesOrderDelegate: SalesOrderItemListViewHolder.Delegate,
                                   val categoryDelegate: SOCountingCategoryViewHolder.Delegate)
                                   : RecyclerView.ViewHolder(binding.root), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener{

    private lateinit var  itemListAdapter: SalesOrderItemListAdapter
    /**
     * Holds the slide animation loaded by the last toggle; each toggle loads a new one.
     */
    var scroll: Animation? = null
    /**
     * Created on the first bind and then reused, so rebinding a recycled holder does not attach a
     * second swipe handler to the same list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    val resources: Resources = binding.root.resources

    fun onBind(category: MatrixBatchParamData){
        binding.paramName.text = category.categoryName
        handleArrowClickEvents()
        setupRecyclerView()
        allowScrollingInRecyclerView()
        updateSalesOrderRecyclerView(category)
    }

    private fun handleArrowClickEvents() {
        // Both arrows feed one stream. map {} turns each click into Unit so the two observables
        // share a type for merge. Which way to toggle is decided by dropDown's visibility, not by
        // which arrow fired.
        val dropDownClickListener = RxView.clicks(binding.dropDown).map {}
        val dropUpClickListener = RxView.clicks(binding.dropUp).map {}
        Observable.merge(dropDownClickListener, dropUpClickListener)
                  .subscribe {

                      // A visible dropDown means the card is collapsed. This branch expands it:
                      // slide_down, swap to the dropUp arrow, show the card and give the header a
                      // plain white background. The else branch collapses it with slide_up, hides
                      // the card and sets the lotion colour. It then sets the overlay drawable,
                      // which replaces that colour as the header background.
                      if(binding.dropDown.visibility==View.VISIBLE) {
                          scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                          binding.dropDown.visibility=View.GONE
                          binding.dropUp.visibility=View.VISIBLE
                          binding.categoryItemCard.startAnimation(scroll)
                          binding.categoryItemCard.visibility = View.VISIBLE
                          binding.categoryDisplayNameLayout.background = null
                          binding.categoryDisplayNameLayout.setBackgroundColor(resources.getColor(R.color.white))
                      }else {
                          binding.dropUp.visibility=View.GONE
                          binding.dropDown.visibility=View.VISIBLE
                          scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                          binding.categoryItemCard.startAnimation(scroll)
                          binding.categoryItemCard.visibility = View.GONE
                          binding.categoryDisplayNameLayout.setBackgroundColor(resources.getColor(R.color.lotion))
                          binding.categoryDisplayNameLayout.background = resources.getDrawable(R.drawable.item_list_rectangular_overlay)
                      }
                  }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun allowScrollingInRecyclerView(){
        // Keeps the parent from intercepting touches so the nested list can scroll
        binding.categoryItemList.setOnTouchListener { v, event ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            // The list still handles the event itself, and returning true marks the touch as
            // consumed.
            v?.onTouchEvent(event)
            true
        }
        binding.categoryItemList.requestFocusFromTouch()
    }

    private fun setupRecyclerView(){
        binding.categoryItemList.layoutManager = LinearLayoutManager(context)
        binding.categoryItemList.itemAnimator = DefaultItemAnimator()
    }

    private fun updateSalesOrderRecyclerView(category: MatrixBatchParamData){
        val filteredItemList = filteredSOByCategory(category)
        setAdapterForSalesOrderItemList(filteredItemList)
        if (itemTouchHelper == null) {
            // The holder passes itself as the listener, so swipes reach onSwiped below.
            var itemTouchListener = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT , this)
            itemTouchHelper = ItemTouchHelper(itemTouchListener)
            itemTouchHelper?.attachToRecyclerView(binding.categoryItemList)
        }
    }

    /**
     * Example: a category with categoryId 7 keeps only items whose subCategoryId is 7. If nothing
     * matches, the nested list is shown empty.
     */
    private fun filteredSOByCategory(category: MatrixBatchParamData): List<SalesOrderItem> =
            categoryDelegate.getFilteredSOItems().filter { it.subCategoryId == category.categoryId }

    private fun setAdapterForSalesOrderItemList(salesOrderItems: List<SalesOrderItem>){
        // A new adapter is built on every bind instead of updating the old one. The pending count
        // is then refreshed once for each bound category row.
        itemListAdapter = SalesOrderItemListAdapter(salesOrderItems, salesOrderDelegate)
        binding.categoryItemList.adapter = itemListAdapter
        categoryDelegate.refreshPendingCount()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
            categoryDelegate.onSwiped(viewHolder, direction, position)
    }

    /**
     * Implemented by the owner of the full item list, which supplies the items, handles swipes and
     * recomputes the pending count.
     */
    interface Delegate{
        fun getFilteredSOItems(): List<SalesOrderItem>
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
        fun refreshPendingCount()
    }

}
