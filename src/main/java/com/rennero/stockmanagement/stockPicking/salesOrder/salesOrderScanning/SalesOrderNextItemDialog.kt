/*
 * Shows a dialog that lists the items of either a manual pick slip or a sales order, so the user
 * can choose which item to work on next. Which source is used comes from
 * StockPickUtils.getSelectedStockPickFeature(), read separately in onCreate, getItemDetail and
 * selectedItem, so all three depend on it returning the same value. Each source row is copied into
 * an ItemDetail and shown through SalesOrderNextItemListAdapter. A tapped row comes back through
 * selectedItem, which finds the source item by id, hands it to the Delegate and closes the dialog.
 * Build it with newInstance, because the delegate is only ever set there.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class SalesOrderNextItemDialog : RxDialogFragment(), SalesOrderNextItemListViewHolder.Delegate{

    private lateinit var salesOrderHeader : SalesOrderHeader
    private  lateinit var manualPickSlip: ManualPickSlipHeader
    /**
     * Set only by newInstance. A dialog built any other way, such as through the no-argument
     * constructor, has no delegate, which selectedItem checks for.
     */
    private lateinit var delegate: Delegate

    /**
     * Receives the chosen item. Exactly one of the two methods is called per selection, depending
     * on the active feature.
     */
    interface Delegate{
        fun setupLayout(salesOrderItem: SalesOrderItem)
        fun setUpManualPickSlipLayout(item: ManualPickSlipItem, customerDetail: ManualPickCustomerItemDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the header matching the active feature is read. The other lateinit field stays
        // unset, and reading it later would throw. The !! throws if the bundle lacks the key.
        if(StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            this.manualPickSlip = requireArguments().getParcelable(Constants.MANUAL_PICK_SLIP_HEADER_KEY)!!
        }else{
            this.salesOrderHeader = requireArguments().getParcelable(Constants.SALES_ORDER_KEY)!!
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(bundle: Bundle, delegate: Delegate): SalesOrderNextItemDialog {
            val fragment = SalesOrderNextItemDialog()
            fragment.arguments = bundle
            fragment.delegate = delegate
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.sales_order_next_item_dialog, container, false);

    /**
     * Makes the dialog span the full screen width while its height wraps the list.
     */
    override fun onStart() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        setupRecyclerView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bind() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so the click stream
        // does not outlive the dialog.
        RxView.clicks(backButton).map { Unit }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            }
    }

    private fun setupRecyclerView() {
        itemRecyclerView.layoutManager = LinearLayoutManager(context)
        itemRecyclerView.itemAnimator = DefaultItemAnimator()
        itemRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        itemRecyclerView.adapter = SalesOrderNextItemListAdapter(getItemDetail(), this)
    }

    /**
     * The id in itemDetail is the one copied in getItemDetail, so the lookups below use the same
     * id field for each feature.
     */
    override fun selectedItem(itemDetail: ItemDetail) {
        if (!::delegate.isInitialized) {
            dismiss()
            return
        }
        val isManualPickSlipFeature = StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE

        if(isManualPickSlipFeature) {
            // first throws if no pick slip item has this id.
            val manualPickSlipItem = manualPickSlip.manualPickSlipItems.first { manualPickSlipItem -> manualPickSlipItem.id == itemDetail.id  }

            // Always takes the first customer picking detail. This throws if the list is empty or
            // its first entry is null.
            val selectedCustomerItemDetail = manualPickSlipItem.customerPickingDetails.first()!!
            delegate.setUpManualPickSlipLayout(manualPickSlipItem,selectedCustomerItemDetail)
        }else {
            val selectedSalesOrder = salesOrderHeader.salesOrderDetails.first { so -> so.salesOrderNumberSerialId == itemDetail.id }

            delegate.setupLayout(selectedSalesOrder)
        }

        dismiss()
    }

    private fun getItemDetail() : List<ItemDetail> {
        // Must match the branch taken in onCreate, or the lateinit header read below is unset.
        var isManualPickSlipFeature = StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE
        val itemDetails = mutableListOf<ItemDetail>()
        if(isManualPickSlipFeature){
            for(manualPickSlipItem in manualPickSlip.manualPickSlipItems){
                val itemDetail = ItemDetail()
                itemDetail.id = manualPickSlipItem.id
                itemDetail.itemCode = manualPickSlipItem.itemCode
                itemDetail.itemName = manualPickSlipItem. itemName
                itemDetail.batchParams = manualPickSlipItem.batchParams
                itemDetail.orderedQuantity = manualPickSlipItem.orderedQuantity
                itemDetail.pickedQuantity = manualPickSlipItem.pickedQuantity
                itemDetails.add(itemDetail)
            }
        }else{
            // Billed lines are left out, but manual pick slip items are all listed. For example,
            // three sales order lines with one billed show two rows.
            val unbilledSalesOrders = salesOrderHeader.salesOrderDetails.filter { soDetail -> !soDetail.billed }
            for(salesOrder in unbilledSalesOrders) {
                val itemDetail = ItemDetail()
                itemDetail.id = salesOrder.salesOrderNumberSerialId
                itemDetail.itemCode = salesOrder.itemCode
                itemDetail.itemName = salesOrder.itemName
                itemDetail.batchParams = salesOrder.batchParams
                itemDetail.orderedQuantity = salesOrder.totalOrderedQty
                itemDetail.pickedQuantity = salesOrder.totalPickedQty
                itemDetails.add(itemDetail)
            }
        }
        return itemDetails
    }

    /**
     * Resolved lazily from the dialog's view, so these are valid only after onCreateView has
     * returned a view.
     */
    private val backButton: ImageView by bindView(R.id.backButton)
    private val itemRecyclerView: RecyclerView by bindView(R.id.itemList)
}
