/*
 * Shows one tab of stock-pick work as either sales orders or manual pick slips, chosen by the
 * selected stock-pick feature, in a single RecyclerView with an empty-state image and text.
 * newInstance sets the status, tab delegate and shared filter stream that bind and the load
 * methods read. bind routes view-model outputs, app notifications and filter changes into list
 * updates, and onResume starts the loads. Manual pick slips are cached unfiltered and re-filtered
 * on each filter emission. Tapping an item opens the counting or scanning screen on
 * StockPickActivity, or shows an alert.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentSalesOrderHomeBinding
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipListAdapter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class SalesOrderHomeFragment : Hilt_SalesOrderHomeFragment<SalesOrderHomeViewModel>(),
    SalesOrderListAdapter.Delegate, ManualPickSlipListAdapter.Delegate {

    /**
     * Tab status passed to both list queries and used to pick the empty-state text and the
     * urgent-tab check.
     */
    private var salesOrderStatus : String = Constants.STATUS_PENDING
    /**
     * Holds the unfiltered slips; set only on the manual pick slip path, which is why the filter
     * subscription checks isInitialized.
     */
    private lateinit var pickSlipList: List<ManualPickSlipHeader>
    private var transactionTypesList: List<TransactionType> = listOf()
    lateinit var delegate: SwitchToTab
    /**
     * Shared with other tabs and set only through newInstance; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionTypeFilterStream: PublishSubject<List<TransactionType>>
    /**
     * Only the first value is read here, in selectedSalesOrder, where a positive count blocks
     * opening orders from the new tab.
     */
    private var pendingCount: Triple<Int, Int, Int> = Triple(0, 0, 0)

    @Inject
    override lateinit var viewModel: SalesOrderHomeViewModel

    private lateinit var binding: FragmentSalesOrderHomeBinding

    override fun bind() {
        viewModel.outputs.salesOrderList().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe (::updateSalesOrderList)
        viewModel.outputs.startCountingFragment().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Scan-only mode opens the scanning screen, otherwise the counting screen; the cast
            // requires the host to be StockPickActivity.
            if(StockPickUtils.isStockPickOnlyScanning()) (activity as StockPickActivity).startSalesOrderScanningFragment(it)
            else (activity as StockPickActivity).startSalesOrderCountingFragment(it)
        }
        // Cached so selectedSalesOrder can check it synchronously on a tap.
        viewModel.outputs.pendingCount().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { this.pendingCount = it }
        viewModel.outputs.showBilledAlert().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {

            // Confirming reloads this tab's list and asks the host to refresh the tab counts.
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.sales_order_billed),
                    yesActionClosure = {
                        getPendingPickSlipList()
                        delegate.updateTabCount()
                    }
                )
            )
        }

        // Every notification value except the displayed marker triggers a reload of this tab.
        AppState.stockPickNotification()
            .bindToLifecycle(this)
            .filter{ it != Constants.STOCK_PICK_NOTIFICATION_DISPLAYED}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getPendingPickSlipList()
            }

        // Only re-filter once a pick slip list has been loaded
        transactionTypeFilterStream.asObservable()
            .bindToLifecycle(this)
            .filter { this::pickSlipList.isInitialized }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stored before re-filtering because getFilteredPickSlipList reads
                // transactionTypesList, not the emitted value.
                transactionTypesList = it
                updatePickSlipList(pickSlipList)
            }
    }

    companion object {
        /**
         * Sets the fields directly on the new instance rather than through an arguments Bundle.
         */
        fun newInstance(status : String,delegate: SwitchToTab, transactionTypeFilterStream: PublishSubject<List<TransactionType>>): SalesOrderHomeFragment {
            val fragment = SalesOrderHomeFragment()
            fragment.salesOrderStatus = status
            fragment.delegate = delegate
            fragment.transactionTypeFilterStream = transactionTypeFilterStream
            return fragment
        }
    }

    /**
     * Reports the screen to analytics with this tab's status before calling super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as Activity, Constants.SALES_ORDER_FBA, salesOrderStatus)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSalesOrderHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Vertical list with divider lines between rows.
        binding.pickSlipList.layoutManager = LinearLayoutManager(context)
        binding.pickSlipList.itemAnimator = DefaultItemAnimator()
        binding.pickSlipList.addItemDecoration(DividerItemDecoration(activity as Context, LinearLayoutManager.VERTICAL))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // The pending count uses the current transaction-type selection; an empty list yields
        // whatever StockPickUtils returns for no selection.
        viewModel.inputs.getPendingCount(StockPickUtils.getSelectedTransactionTypes(transactionTypesList))
        viewModel.inputs.isDataSyncPending()
        getPendingPickSlipList()
        (activity as StockPickActivity).showOrHideScanModeToggleButton(StockPickUtils.isStockPickOnlyScanning())
        super.onResume()
    }

    fun getPendingPickSlipList() {

        // Sales orders arrive later through the salesOrderList output; pick slips arrive through
        // the callback below.
        if(StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE)
            viewModel.inputs.geSalesOrderList(salesOrderStatus = salesOrderStatus)
        else {
            // Keeps the raw list so a later filter change can re-filter without another request.
            viewModel.inputs.getManualPickSlipList(salesOrderStatus) { pickSlipList ->
                this.pickSlipList = pickSlipList
                updatePickSlipList(pickSlipList)
            }
        }
    }

    override fun selectedManualPickSlip(manaualPickSlipHeader: ManualPickSlipHeader) {
        // The dialog stays open until the counting bundle callback closes it.
        ProgressDialog.show(requireContext())
        viewModel.inputs.getManualPickSlipCountingBundle(manaualPickSlipHeader) { countingBundle ->
            ProgressDialog.close()
            if(StockPickUtils.isStockPickOnlyScanning()) (activity as StockPickActivity).startSalesOrderScanningFragment(countingBundle)
            else (activity as StockPickActivity).startSalesOrderCountingFragment(countingBundle)
        }
    }

    private fun updatePickSlipList(pickSlip: List<ManualPickSlipHeader>) {
        // An empty result after filtering shows the empty state; for example slips of types A and
        // B with only C selected show nothing.
        getFilteredPickSlipList(pickSlip).let { pickSlipList ->
            if (pickSlipList.isEmpty()) showNoTaskFound()
            else {
                binding.pickSlipList.adapter = ManualPickSlipListAdapter(pickSlipList, this)
                binding.pickSlipList.visibility = View.VISIBLE
                showNoTaskFound(false)
            }
        }
    }

    private fun getFilteredPickSlipList(pickSlip: List<ManualPickSlipHeader>): List<ManualPickSlipHeader> {
        val transactionTypeCodes = StockPickUtils.getSelectedTransactionTypes(transactionTypesList)

        // No selected type means no filtering, so every slip is shown.
        return if (transactionTypeCodes.isNotEmpty()) {
            pickSlip.filter { transactionTypeCodes.contains(it.transactionType) }
        } else pickSlip
    }

    private fun updateSalesOrderList(salesOrder: List<SalesOrderHeader>) {
        if (salesOrder.isNotEmpty()) {
            // Orders are listed by ascending delivery date.
            binding.pickSlipList.adapter = SalesOrderListAdapter(salesOrder.sortedBy { it.deliveryDate }, this)
            binding.pickSlipList.visibility = View.VISIBLE
            showNoTaskFound(false)
        } else {
            showNoTaskFound()
        }
    }

    private fun showNoTaskFound() {
        // New and pending tabs share one message, in-progress has its own, and any other status
        // gets the urgent message.
        val noTaskFoundText = if ((salesOrderStatus == Constants.STATUS_NEW) || (salesOrderStatus == Constants.STATUS_PENDING)) {
            getString(R.string.no_new_stock_pick)
        } else if (salesOrderStatus == Constants.STATUS_IN_PROGRESS) {
            getString(R.string.no_progress_stock_pick)
        } else {
            getString(R.string.no_urgent_sales_order)
        }
        binding.textViewNoSP.text = noTaskFoundText
        showNoTaskFound(true)
    }

    override fun selectedSalesOrder(salesOrder: SalesOrderHeader) {
        // Checks run in order: on the new tab, urgent work wins, so with pendingCount (2, 0, 0)
        // the user is offered tab 0 even if this order is billed; only then is the billed state
        // checked.
        when {
            (salesOrderStatus == Constants.STATUS_NEW && pendingCount.first > 0) -> {
                Utils.showAlert(AlertOptions(
                    requireActivity(),
                    getString(R.string.switch_to_urgent),
                    yesActionClosure = {
                        delegate.switchToTab(0)
                    }
                ))
            }
            (!salesOrder.isPending) -> {
                // A billed order is not opened; confirming reloads the list.
                Utils.showAlert(AlertOptions(
                    requireActivity(),
                    getString(R.string.sales_order_billed),
                    yesActionClosure = {
                        getPendingPickSlipList()
                    }
                ))
            }
            else -> {
                // Only a pending order that passed both checks reaches the view model.
                viewModel.inputs.selectedSalesOrder(salesOrder)
            }
        }
    }

    /**
     * True shows the empty image and text and hides the list; false does the reverse.
     */
    private fun showNoTaskFound(visibility: Boolean) {
        if (visibility) {
            binding.imageViewNoSP.visibility = View.VISIBLE
            binding.textViewNoSP.visibility = View.VISIBLE
            binding.pickSlipList.visibility = View.GONE
        } else {
            binding.imageViewNoSP.visibility = View.GONE
            binding.textViewNoSP.visibility = View.GONE
            binding.pickSlipList.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by the host so a tab can switch to another tab by index and refresh the tab
     * counts.
     */
    interface SwitchToTab {
        fun switchToTab(tabIndex : Int)
        fun updateTabCount()
    }
}
