/*
 * Shows the items of a sales order or of a manual pick slip in a list and lets the picker record
 * picked quantities by swiping, ticking or editing rows. Which mode applies is decided by
 * StockPickUtils.getSelectedStockPickFeature() in newInstance, onCreate, onViewCreated and
 * setupRecyclerView. In sales order mode the rows are narrowed three times: by the header's
 * non-billed flag, then by the chosen categories when items are grouped by category, then by this
 * page's status tab. Two streams shared with the host page trigger a rebuild: a tab change that
 * matches this page's tab, and a new category selection. Every change to a row is written to Realm
 * or handed to the view model, and then reported to the host through Delegate.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.FragmentSalesOrderCountingBinding
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemListAdapter
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScannedBarcodeDialog
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Shows either a sales order's items or a manual pick slip's items, chosen by
 * StockPickUtils.getSelectedStockPickFeature(). All state comes through newInstance, not arguments.
 * When the system rebuilds the page, onCreate takes the tab and categories from the saved state and
 * the rest from the host page, as SalesItemStatusTabAdapter hands them over.
 */
@AndroidEntryPoint
class SalesOrderCountingFragment :
    Hilt_SalesOrderCountingFragment<SalesOrderCountingViewModel>(),
    SalesOrderItemListViewHolder.Delegate,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    SalesOrderScannedBarcodeDialog.Delegate,
    ManualPickSlipItemListAdapter.Delegate,
    SOCountingCategoryViewHolder.Delegate {

    /**
     * Injected by Hilt and used for the barcode, reset and manual pick slip updates, each of which
     * reports back through a callback.
     */
    @Inject
    override lateinit var viewModel: SalesOrderCountingViewModel

    /**
     * Set only in sales order mode, so reading it in manual pick slip mode would throw an
     * uninitialized-property error.
     */
    private lateinit var salesOrder: SalesOrderHeader
    /**
     * The status tab this page shows, compared with values such as Constants.STATUS_PENDING. Any
     * other value shows every item.
     */
    private var tabStatus: String = ""
    /**
     * Working copy of the header's item list that rows are matched against by
     * salesOrderNumberSerialId. Its elements are the item objects themselves, so changing one also
     * changes the header's item.
     */
    private lateinit var salesOrderItems: ArrayList<SalesOrderItem>
    private var itemListAdapter: SalesOrderItemListAdapter? = null
    /**
     * Kept so that each rebuild reuses one swipe helper instead of creating a new one.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null
    private lateinit var delegate: Delegate
    private lateinit var manualPickSlip: ManualPickSlipHeader
    private lateinit var manualPickSlipItemListAdapter: ManualPickSlipItemListAdapter
    private lateinit var binding: FragmentSalesOrderCountingBinding
    private lateinit var categoryListAdapter: SOCountingCategoryAdapter
    /**
     * Shared with the host and every sibling page. A value is the name of the tab that was just
     * selected.
     */
    private lateinit var tabSelectedStream: PublishSubject<String>
    private lateinit var categoryFilterStream: PublishSubject<List<MatrixBatchParamData>>

    /**
     * Categories the user picked. When items are grouped by category, only items whose
     * subCategoryId matches one of these category ids are shown.
     */
    private var categoryDetails: List<MatrixBatchParamData> = listOf()

    /**
     * Both subscriptions end with the page's lifecycle. A tab event rebuilds only the page whose
     * tabStatus equals it, while a category event is stored and rebuilds every page.
     */
    override fun bind() {
        val tabSelectedObservable = tabSelectedStream.asObservable().bindToLifecycle(this)
        tabSelectedObservable.filter { filterCriteria -> filterCriteria == tabStatus }
            .observeOn(AndroidSchedulers.mainThread()).subscribe { updateSalesOrderRecyclerView() }

        val categoryFilterStreamObservable =
            categoryFilterStream.asObservable().bindToLifecycle(this)
        categoryFilterStreamObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { categoryList ->
                categoryDetails = categoryList
                updateSalesOrderRecyclerView()
            }
    }

    /**
     * Fields are filled before super.onCreate runs. After the system rebuilds the page, the tab
     * and categories come from the saved state and the header, streams and delegate come from the
     * parent SalesOrderCountingHomeFragment, so that parent must be the host.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val host = parentFragment as SalesOrderCountingHomeFragment
            delegate = host
            tabStatus = savedInstanceState.getString(Constants.STOCK_PICK_STATUS_KEY)!!
            tabSelectedStream = host.tabSelectedStream
            categoryFilterStream = host.categoryFilterStream
            categoryDetails = savedInstanceState.getParcelableArrayList(Constants.CATEGORY)!!
            if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
                manualPickSlip = host.manualPickSlip
            } else {
                salesOrder = host.salesOrder
            }
        }
        // sortedBy on a Boolean puts false before true, so billed flags [true, false, true] become
        // [false, true, true].
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE) {
            // Non-billed items come first
            salesOrderItems = ArrayList(salesOrder.salesOrderDetails.sortedBy { it.billed })
        }
        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as StockPickActivity,
            Constants.SALES_ORDER_FBA,
            "COUNTING"
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Only the tab and the categories are saved. The rest is taken from the parent again in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.STOCK_PICK_STATUS_KEY, tabStatus)
        outState.putParcelableArrayList(Constants.CATEGORY, ArrayList(categoryDetails))
    }

    /**
     * Matches the tab value against the three status constants, hands the list to the
     * StockPickUtils filter for that status, and returns the list unchanged for any other tab.
     */
    private fun getFilteredSalesOrderedItems(
        tabStatus: String,
        salesOrderItem: List<SalesOrderItem>
    ): List<SalesOrderItem> {
        return when (tabStatus) {
            Constants.STATUS_PENDING -> {
                StockPickUtils.filterSOByPending(salesOrderItem)
            }
            Constants.STATUS_PARTIALLY_COMPLETED -> {
                StockPickUtils.filterSOByPartiallyCompleted(salesOrderItem)
            }
            Constants.STATUS_COMPLETED -> {
                StockPickUtils.filterSOByCompleted(salesOrderItem)
            }
            else -> {
                salesOrderItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalesOrderCountingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view must already be inflated because both branches write to binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            updateManualPickSlipDetail()
        } else {
            updateSalesOrderDetails()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Manual pick slip rows show a picked quantity column instead of a rate.
     */
    private fun updateManualPickSlipDetail() {
        binding.rateText.visibility = View.GONE
        binding.pickedQtyText.visibility = View.VISIBLE
        setupRecyclerView()
        updateManualPickSlipRecyclerView()
    }

    /**
     * Counts items with something picked. Items picked at 0, 2.0 and 5.0 report 2.
     */
    private fun updateManualPickSlipQty() {
        delegate.updatePickedQty(manualPickSlip.manualPickSlipItems.count { it.pickedQuantity > 0 })
    }

    /**
     * Tells the host the status of every item first, then builds the list and shows the free
     * quantity column if it applies.
     */
    private fun updateSalesOrderDetails() {
        delegate.checkItemStatus(salesOrderItems)
        setupRecyclerView()
        updateSalesOrderRecyclerView()
        setUpLayout()
    }

    /**
     * The free quantity column is only ever shown here and never hidden again.
     */
    private fun setUpLayout() {
        if (salesOrderItems.any { it.isFree } && Utils.baseProduct() == Constants.DE) {
            binding.freeQty.visibility = View.VISIBLE
        }
    }

    /**
     * When sales order items are grouped by category, no divider is added. The count check stops
     * repeated calls from stacking dividers.
     */
    private fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.itemAnimator = DefaultItemAnimator()

        if (StockPickUtils.getSelectedStockPickFeature() != Constants.MANUAL_PICK_SLIP_FEATURE && StockPickUtils.isGroupItemsBasedOnCategory(
                salesOrder
            )
        ) {
            return
        }
        if (binding.itemList.itemDecorationCount == 0) {
            binding.itemList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * When items are grouped by category, the category adapter is used and there is no swipe.
     * Otherwise a fresh flat adapter is built over the filtered items, and the existing swipe
     * helper is reattached. A left swipe only is enabled, with no drag.
     */
    private fun updateSalesOrderRecyclerView() {
        if (StockPickUtils.isGroupItemsBasedOnCategory(salesOrder)) {
            setSOCategoryAdapterForItemsList()
        } else {
            setAdapterForSalesOrderItemList(getFilteredSalesOrderedItems(tabStatus, getFilteredSOByBilled()))
            val itemTouchHelperCallback =
                RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this)
            val itemTouchHelper = swipeTouchHelper ?: ItemTouchHelper(itemTouchHelperCallback)
            swipeTouchHelper = itemTouchHelper
            itemTouchHelper.attachToRecyclerView(binding.itemList)
        }
    }

    /**
     * With isFilterByNonBilledItem set, billed flags [true, false] keep only the second item. With
     * category grouping, items are then kept only if their subCategoryId is among the chosen
     * categoryIds. If no category is chosen, nothing is kept.
     */
    private fun getFilteredSOByBilled(): List<SalesOrderItem> {
        var filteredSalesOrderedItems: List<SalesOrderItem> = if (salesOrder.isFilterByNonBilledItem) {
            salesOrder.salesOrderDetails.filter { !it.billed }
        } else {
            salesOrder.salesOrderDetails
        }

        if (StockPickUtils.isGroupItemsBasedOnCategory(salesOrder)) {

            val categoryIds = categoryDetails.map { it.categoryId }

            filteredSalesOrderedItems =
                filteredSalesOrderedItems.map { it }
                    .filter { categoryIds.contains(it.subCategoryId) }
        }
        return filteredSalesOrderedItems
    }

    /**
     * Gives the row view holders the same list the flat adapter was built from, so their positions
     * line up with the rows.
     */
    override fun getFilteredSOItems(): List<SalesOrderItem> {
        return getFilteredSalesOrderedItems(tabStatus, getFilteredSOByBilled())
    }

    /**
     * The empty-list note follows the adapter's row count. For example, a tab with no matching
     * items shows the note.
     */
    private fun setAdapterForSalesOrderItemList(salesOrderItems: List<SalesOrderItem>) {
        itemListAdapter = SalesOrderItemListAdapter(salesOrderItems, this)
        binding.itemList.adapter = itemListAdapter
        refreshPendingCount()
        binding.itemsEmptyNote.showVisibility(itemListAdapter?.itemCount == 0)
    }

    private fun setSOCategoryAdapterForItemsList() {
        val context = requireContext()
        categoryListAdapter =
            SOCountingCategoryAdapter(context, getFilteredSelectedCategoryDetails(), this, this)
        binding.itemList.adapter = categoryListAdapter
        refreshPendingCount()
        binding.itemsEmptyNote.showVisibility(categoryListAdapter.itemCount == 0)
    }

    /**
     * Drops chosen categories that have no item left after the billed, category and tab filters.
     * With chosen categories A and B and remaining items only in B, only B is listed.
     */
    private fun getFilteredSelectedCategoryDetails(): List<MatrixBatchParamData> {
        val salesOrders = getFilteredSalesOrderedItems(tabStatus, getFilteredSOByBilled())
        val subCategories = salesOrders.map { it.subCategoryId }
        return categoryDetails.filter { subCategories.contains(it.categoryId) }
    }

    /**
     * Counts over the billed and category filtered list without the tab filter, so the host gets
     * totals for every tab.
     */
    override fun refreshPendingCount() {
        delegate.refreshPendingCount(getPendingCount(getFilteredSOByBilled()))
    }

    /**
     * Order is pending, partially completed, completed. Three pending items, one partial and two
     * completed give (3, 1, 2).
     */
    private fun getPendingCount(salesOrderItems: List<SalesOrderItem>): Triple<Int, Int, Int> {
        return Triple(
            StockPickUtils.filterSOByPending(salesOrderItems).size,
            StockPickUtils.filterSOByPartiallyCompleted(salesOrderItems).size,
            StockPickUtils.filterSOByCompleted(salesOrderItems).size,
        )
    }

    /**
     * The adapter works directly on the header's list, so row changes made through
     * manualPickSlip.manualPickSlipItems are seen by it after a notify.
     */
    private fun updateManualPickSlipRecyclerView() {
        val manualPickSlipItemList = manualPickSlip.manualPickSlipItems
        manualPickSlipItemListAdapter = ManualPickSlipItemListAdapter(manualPickSlipItemList, this)
        binding.itemList.adapter = manualPickSlipItemListAdapter
    }

    /**
     * A swipe sets picked quantity to ordered quantity, and for free items with base product DE
     * also sets free quantity to ordered free quantity. An edit copies picked quantity, free
     * quantity and remarks from the passed item. Either way the row is marked confirmed, saved to
     * Realm, the list is rebuilt and the host is told the new statuses.
     */
    override fun updateItemDetails(salesOrderItem: SalesOrderItem, isSwiped: Boolean) {
        val currentItemIndex =
            salesOrderItems.indexOfFirst { it.salesOrderNumberSerialId == salesOrderItem.salesOrderNumberSerialId }
        salesOrderItems[currentItemIndex].status = Constants.STATUS_CONFIRMED
        if (isSwiped) {
            val pickedQty = salesOrderItems[currentItemIndex].orderedQuantity
            if (salesOrderItems[currentItemIndex].isFree && Utils.baseProduct() == Constants.DE) {
                salesOrderItems[currentItemIndex].freeQuantity =
                    salesOrderItems[currentItemIndex].orderedFreeQuantity
            }
            salesOrderItems[currentItemIndex].pickedQuantity = pickedQty
            itemListAdapter?.updateList(salesOrderItems)
            itemListAdapter?.notifyItemChanged(currentItemIndex, null)
        } else {
            salesOrderItems[currentItemIndex].pickedQuantity = salesOrderItem.pickedQuantity
            salesOrderItems[currentItemIndex].freeQuantity = salesOrderItem.freeQuantity
            salesOrderItems[currentItemIndex].remarks = salesOrderItem.remarks
        }
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(salesOrderItems[currentItemIndex])
        }
        updateSalesOrderRecyclerView()
        delegate.checkItemStatus(salesOrderItems)
        logFireBaseEvent()
    }

    /**
     * Scrolls so that the row at the given position sits at the top of the list.
     */
    override fun scrollPosition(position: Int) {
        (binding.itemList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }

    /**
     * The dialog gets the item, its adapter position and whether the free quantity is meant, and
     * reports back through this page as its delegate and target fragment.
     */
    override fun openBarcodeList(position: Int, salesOrderItem: SalesOrderItem, isFree: Boolean) {
        val bundle = Bundle().apply {
            putParcelable(Constants.SALES_ORDER_ITEM_KEY, salesOrderItem)
            putInt(Constants.ADAPTER_POSITION_KEY, position)
            putBoolean(Constants.SALES_ORDER_FREE_QTY_KEY, isFree)
        }
        SalesOrderScannedBarcodeDialog.newInstance(bundle, this)
            .apply { setTargetFragment(this@SalesOrderCountingFragment, Constants.SCANNED_BARCODE_DIALOG_CODE) }
            .show(requireFragmentManager(), "sales_order_barcode_dialog")
    }

    override fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem) {
        delegate.startSalesOrderScanningFragment(salesOrderItem)
    }

    /**
     * When the view model finishes, the matching header item is replaced by the passed item.
     * salesOrderItems is then rebuilt in header order, without the billed sort from onCreate. The
     * whole item list is saved, and the list and host are refreshed.
     */
    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
        scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>,
        salesOrderItem: SalesOrderItem,
        position: Int
    ) {
        viewModel.inputs.updatePickedQtyAgainstBarcodeAndGetBarcodeList(
            scannedBarcodeList,
            salesOrderItem
        ) {
            val currentItemIndex =
                salesOrder.salesOrderDetails.indexOfFirst { it.salesOrderNumberSerialId == salesOrderItem.salesOrderNumberSerialId }
            salesOrder.salesOrderDetails[currentItemIndex] = salesOrderItem
            salesOrderItems = ArrayList(salesOrder.salesOrderDetails)
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(salesOrder.salesOrderDetails)
            }
            setupRecyclerView()
            updateSalesOrderRecyclerView()
            delegate.updateSalesOrderHeader(salesOrder)
            delegate.checkItemStatus(salesOrderItems)
        }
    }

    /**
     * Logs one manual-confirmation event each time a row is confirmed through updateItemDetails.
     */
    private fun logFireBaseEvent() {
        val bundle = Utils.getFireBaseBundle().apply {
            putString(Constants.SALES_ORDER_SCREEN_FBA, Constants.SALES_ORDER_MANUAL_FBA)
        }
        (activity as StockPickActivity).fireBaseAnalytics?.logEvent(Constants.SALES_ORDER_FBA, bundle)
    }

    /**
     * The position indexes the same filtered list the flat adapter was built from. Only items with
     * a non-blank serial id are confirmed, as if every ordered unit were picked.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        val salesOrderItem =
            getFilteredSalesOrderedItems(tabStatus, getFilteredSOByBilled()) [position]
        if (!salesOrderItem?.salesOrderNumberSerialId.isNullOrBlank()) {
            updateItemDetails(salesOrderItem ?: SalesOrderItem(), true)
        }
    }

    /**
     * Ticking sets the item and each customer's picked quantity to their ordered quantities
     * locally. Unticking asks the view model to reset the item and redraws the row with the item
     * it returns.
     */
    override fun updateCheckBoxPickedQuantity(checked: Boolean, itemId: String) {
        val currentItemIndex =
            manualPickSlip.manualPickSlipItems.indexOfFirst { it.id == itemId }
        val currentItem = manualPickSlip.manualPickSlipItems[currentItemIndex]
        if (checked) {
            currentItem.pickedQuantity = currentItem.orderedQuantity
        }
        for (item in currentItem.customerPickingDetails) {
            if (checked) {
                item.pickedQuantity = item.orderedQuantity
            }
        }
        if (checked) {
            updateItemRow(currentItemIndex, currentItem)
        } else {
            viewModel.inputs.resetManualPickSlipItem(itemId) { updatedItemDetail ->
                updateItemRow(currentItemIndex, updatedItemDetail)
            }
        }
    }

    /**
     * Puts the item back in place, redraws only that row, refreshes the host's picked count and
     * hands the whole pick slip to the view model to store.
     */
    private fun updateItemRow(currentItemIndex: Int, currentItem: ManualPickSlipItem) {
        manualPickSlip.manualPickSlipItems[currentItemIndex] = currentItem
        manualPickSlipItemListAdapter.notifyItemChanged(currentItemIndex)
        updateManualPickSlipQty()
        viewModel.inputs.updateManualPickSlip(manualPickSlip)
    }

    /**
     * The item's picked quantity becomes the sum of its customers' picked quantities, kept in
     * orderedQuantity. Customers at 2.0 and 3.5 give 5.5.
     */
    override fun updatePickedQuantity(item: ManualPickSlipItem) {
        val currentItemIndex =
            manualPickSlip.manualPickSlipItems.indexOfFirst { it.id == item.id }

        var orderedQuantity = 0.0
        for (customer in item.customerPickingDetails) {
            with (customer) {
                orderedQuantity += pickedQuantity
            }
        }
        item.pickedQuantity = orderedQuantity
        manualPickSlip.manualPickSlipItems[currentItemIndex] = item

        delegate.updateManualPickSlipItem(manualPickSlip)
        updateManualPickSlipQty()
        viewModel.inputs.updateManualPickSlip(manualPickSlip)
    }

    override fun startManualPickSlipScanningFragment(pickSlipRefNum: Long) {
        delegate.startManualPickSlipScanningFragment(pickSlipRefNum)
    }

    /**
     * The dialog receives the pick slip item and the customer id, and reports back to this page as
     * its delegate and target fragment.
     */
    override fun openBarcodeList(item: ManualPickSlipItem, customerId: Long) {
        val bundle = Bundle().apply {
            putParcelable(Constants.MANUAL_PICK_SLIP_HEADER_KEY, item)
            putLong(Constants.MANUAL_PICK_SLIP_CUSTOMER_NO_KEY, customerId)
        }
        SalesOrderScannedBarcodeDialog.newInstance(bundle, this)
            .apply { setTargetFragment(this@SalesOrderCountingFragment, Constants.SCANNED_BARCODE_DIALOG_CODE) }
            .show(requireFragmentManager(), "sales_order_barcode_dialog")
    }

    /**
     * Implemented by the host page, which receives every change made on this page.
     */
    interface Delegate {
        fun checkItemStatus(salesOrderItems: List<SalesOrderItem>)
        fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem)
        fun startManualPickSlipScanningFragment(pickSlipRefNum: Long)
        fun updateManualPickSlipItem(manualPickSlipHeader: ManualPickSlipHeader)
        fun updateSalesOrderHeader(salesOrderHeader: SalesOrderHeader)
        /**
         * The value is the number of pick slip items with a picked quantity above zero.
         */
        fun updatePickedQty(pickedItems: Int)
        /**
         * The triple is pending, partially completed and completed counts, in that order.
         */
        fun refreshPendingCount(pendingCount: Triple<Int, Int, Int>)
    }

    companion object {
        /**
         * State is stored in plain fields, not in fragment arguments. Only the header matching the
         * selected feature is kept, and the categories are kept only in sales order mode.
         */
        fun newInstance(
            salesOrderHeader: SalesOrderHeader,
            manualPickSlipHeader: ManualPickSlipHeader,
            delegate: Delegate,
            tabStatus: String,
            statusTabSub: PublishSubject<String>,
            categoryFilterStream: PublishSubject<List<MatrixBatchParamData>>,
            categoryDetails: List<MatrixBatchParamData>
        ): SalesOrderCountingFragment {
            return SalesOrderCountingFragment().apply {
                this.delegate = delegate
                this.tabStatus = tabStatus
                if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
                    this.manualPickSlip = manualPickSlipHeader
                } else {
                    this.salesOrder = salesOrderHeader
                    this.categoryDetails = categoryDetails
                }
                this.tabSelectedStream = statusTabSub
                this.categoryFilterStream = categoryFilterStream
            }
        }
    }
}
