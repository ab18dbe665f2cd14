/*
 * Runs the stock-pick entry screen, which shows one of two things: a chooser of pick features
 * (sales order, sales bill, stock allocation, manual pick slip), or a filtered, searchable list of
 * stock allocations when stock allocation is the saved feature. bind() subscribes to the view
 * model's output streams and to view clicks, handling every result on the main thread. Normal and
 * history results go through updateList and updateHistoryList, which store the shared
 * allocationList that search filters against. The chosen feature and the today/other filter choice
 * are kept in shared preferences and read again whenever the view is set up. The fragment casts
 * its activity to StockPickActivity throughout, and most calls to that activity are wrapped in
 * Utils.checkFragmentInActivity with Constants.STOCK_PICK.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.SearchView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentStockPickTypeBinding
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import rx.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class StockPickTypeFragment : Hilt_StockPickTypeFragment<StockPickTypeViewModel>(), StockPickTypeListAdapter.Delegate,
        IBackPressHandlerFragment, PopupMenu.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point.
     */
    private lateinit var binding: FragmentStockPickTypeBinding
    /**
     * Replaced with a new adapter on every list refresh; the old adapter is not reused.
     */
    private var listAdapter: StockPickTypeListAdapter? = null
    @Inject
    override lateinit var viewModel: StockPickTypeViewModel
    /**
     * Starts at all zeros, so updateFeaturePendingCount leaves the chooser labels unchanged until
     * the first count arrives. Its salesOrder value also feeds the feature-switch icon.
     */
    private var pendingPickSlipCount: StockPickCount = StockPickCount(0, 0, 0, 0)
    /**
     * Holds the last non-empty list from either the normal or the history stream, and search
     * filters only over this list. An empty result does not clear it.
     */
    private var allocationList: List<StockPickAllocation> = listOf()

    override fun bind() {
        // Each pick-list result first puts the app bar back into normal (non-history) mode and
        // then shows the list.
        viewModel.outputs.getPickListCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    appBarUIDisplay(false)
                    updateList(it)
                }

        (AppState.stockPickNotification()).bindToLifecycle(this)
                .filter { it != Constants.STOCK_PICK_NOTIFICATION_DISPLAYED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Notifications equal to STOCK_PICK_NOTIFICATION_DISPLAYED are dropped; any
                    // other value reloads the list, but only while stock allocation is the
                    // selected feature.
                    updateStockAllocationList()
                }

        // The history button is in the activity's app bar. Tapping it switches the title and icons
        // to history mode before history is loaded, so the app bar matches the list that follows.
        val historyView = (activity as StockPickActivity).appBarLayoutBinding.history
        historyView.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    appBarUIDisplay(true)
                    showHistoryAllocation()
                }

        // History results replace the visible list and close the progress dialog opened by
        // fetchHistoryAllocation.
        viewModel.outputs.getAllocationIdHistory()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateHistoryList(it) }

        binding.salesOrderFeature.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Sales order skips the version check that sales bill and manual pick slip go
                    // through in startSelectedStockPickFeature; it saves the choice and opens the
                    // landing fragment directly.
                    Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_ORDER_FEATURE)

                    Utils.checkFragmentInActivity(this, {
                        (activity as StockPickActivity).startLandingFragment()
                    }, Constants.STOCK_PICK)
                }

        binding.salesBillFeature.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    startSelectedStockPickFeature(Constants.SALES_BILL_FEATURE, Constants.SALES_BILL_PICK_SLIP_VERSION_TAG)
                }

        binding.stockAllocationFeature.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Stock allocation stays in this fragment. The choice is saved first so
                    // getStockAllocationData reads it and shows the filter and list instead of the
                    // chooser.
                    Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.STOCK_ALLOCATION_FEATURE)
                    binding.stockPickFeatureLayout.visibility = View.GONE
                    onResume()
                    getStockAllocationData()
                }

        binding.manualPickSlipFeature.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    startSelectedStockPickFeature(Constants.MANUAL_PICK_SLIP_FEATURE, Constants.MANUAL_PICK_SLIP_VERSION_TAG)
                }

        (activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The feature-switch icon opens the popup menu anchored on itself; its choices
                    // are handled in onMenuItemClick.
                    Utils.checkFragmentInActivity(this, {
                        showMenu((activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch)
                    }, Constants.STOCK_PICK)

                }

        // Pending counts either rewrite the chooser labels or update the switch icon, depending on
        // which view is showing.
        viewModel.outputs.pendingPickSlipsCount()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updatePendingPickslipCount(it) }

        // Typing filters live, while submitting only checks whether anything matched.
        binding.allocationSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every text change rebuilds the visible list from allocationList. Returning true
                // marks the event as handled.
                handleAllocationSearch(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // When no allocation matches the submitted text, an alert names the query and the
                // search box is cleared; passing false to setQuery keeps the clear from submitting
                // again.
                if (getFilteredAllocationList(query.orEmpty()).isEmpty()) {
                    Utils.showAlert(AlertOptions(requireActivity(), String.format(getString(R.string.no_allocation_found), query.toString())))
                    binding.allocationSearch.setQuery("", false)
                }
                return true
            }
        })
    }

    /**
     * The target list depends on whether the activity reports history mode, because history and
     * normal lists use separate views and adapters built with different history flags.
     */
    private fun handleAllocationSearch(newText: String?) {
        if ((activity as StockPickActivity).isCurrentlyDisplayingHistoryFragment()) {
            updateHistoryAllocationRecyclerView(getFilteredAllocationList(newText.orEmpty()))
        } else {
            updateAllocationRecyclerView(getFilteredAllocationList(newText.orEmpty()))
        }
    }

    /**
     * The count is cached for later use. If the chooser is visible its labels are updated;
     * otherwise the switch icon is shown with the sales order count.
     */
    private fun updatePendingPickslipCount(pendingCount: StockPickCount) {
        pendingPickSlipCount = pendingCount
        if (binding.stockPickFeatureLayout.visibility == View.VISIBLE) {
            updateFeaturePendingCount()
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).showStockPickFeatureSwitchIcon(
                        true,
                        pendingPickSlipCount.salesOrder
                )
            }, Constants.STOCK_PICK)
        }
    }

    /**
     * The feature opens only when Utils.isVersionSupported accepts the tag. Otherwise an alert
     * gives the supported version and the feature name, with a neutral button for applying the
     * patch.
     */
    private fun startSelectedStockPickFeature(selectedFeature: String, patchVersionTag: String) {
        if (Utils.isVersionSupported(patchVersionTag)) {
            Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, selectedFeature)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).startLandingFragment()
            }, Constants.STOCK_PICK)
        } else {
            // Only the sales bill constant gets the sales bill label; any other feature is
            // labelled as a manual pick slip.
            val featureName = if (selectedFeature == Constants.SALES_BILL_FEATURE)
                getString(R.string.sales_bill_pickslip)
            else
                getString(R.string.manual_pickslip)
            Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.apply_patch_feature_alert, Utils.getSupportedVersion(patchVersionTag), featureName),
                    "Okay",
                    context = requireContext(),
                    neutralButton = R.string.patch_apply))
        }
    }

    /**
     * When online, history is cleared through the view model before the filter is shown. When
     * offline, the local data is left as is and the filter is shown at once.
     */
    private fun showHistoryAllocation() {
        if (Utils.checkInternetConnection()) {
            fetchHistoryAllocation()
        } else {
            showAllocationFilter()
        }
    }

    /**
     * The dialog shown here is closed in updateHistoryList once history results arrive.
     */
    private fun fetchHistoryAllocation() {
        ProgressDialog.show(requireContext())
        viewModel.inputs.deleteHistory {
            showAllocationFilter()
        }
    }

    /**
     * Keeps, in their original order, allocations whose id text or supplier name contains the
     * term, ignoring case. A null supplier can match only by id. For example, the term "12" keeps
     * id 5123, and "north" keeps supplier "North Depot".
     */
    private fun getFilteredAllocationList(searchTerm: String): List<StockPickAllocation> {
        val filteredAllocationList = ArrayList<StockPickAllocation>()
        for (allocation in allocationList) {
            if (allocation.allocationId.toString()
                            .contains(searchTerm, true) || (allocation.supplierName?.contains(
                            searchTerm,
                            true
                    ) == true)
            ) {
                filteredAllocationList.add(allocation)
            }
        }
        return filteredAllocationList
    }

    /**
     * A non-history pick made while online first fetches the allocation and opens its home screen
     * from the callback. History picks, and any pick made offline, open the home screen at once
     * without fetching.
     */
    override fun selectedStockPick(allocationId: String, isHistory: Boolean) {
        if (!isHistory && Utils.checkInternetConnection()) {
            ProgressDialog.show(requireContext())
            Utils.checkFragmentInActivity(this, {
                viewModel.inputs.getStockAllocation(allocationId) {
                    (activity as StockPickActivity).startAllocationHomeFragment(allocationId)
                }
            }, Constants.STOCK_PICK)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).startAllocationHomeFragment(allocationId)
            }, Constants.STOCK_PICK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the screen for analytics when the activity's analytics object is present.
        Utils.checkFragmentInActivity(this, {
            (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
                    activity as StockPickActivity, Constants.STOCK_ALLOCATION_FBA, "Type")
        }, Constants.STOCK_PICK)
    }

    override fun onResume() {
        // Pending counts are requested on every resume, so the chooser labels and switch icon
        // refresh each time the screen returns.
        viewModel.inputs.getPendingPickSlips()
        super.onResume()
    }

    /**
     * The boolean passed is true only when the spinner shows the first filter entry (today). The
     * second entry means "previous day" in history mode and "pending" otherwise.
     */
    private fun getStockAllocationList() {
        if ((activity as StockPickActivity).isCurrentlyDisplayingHistoryFragment()) {
            viewModel.inputs.stockPickHistoryCount(
                    binding.filterSpinner.selectedItem == getAllocationFilter()[0])
        } else {
            viewModel.inputs.pickListCount(binding.filterSpinner.selectedItem == getAllocationFilter()[0])
        }
    }

    /**
     * The spinner is rebuilt on each call because its entries depend on history mode. The saved
     * choice is restored before the listener is attached, and the list is then requested
     * explicitly.
     */
    private fun showAllocationFilter() {
        val spinnerAdapter =
                ArrayAdapter(requireContext(), R.layout.spinner_text, getAllocationFilter())
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.filterSpinner.adapter = spinnerAdapter
        spinnerAdapter.notifyDataSetChanged()
        binding.filterSpinner.visibility = View.VISIBLE

        // With a default of "true", a missing preference selects today (index 0). toBoolean yields
        // true only for "true" in any case, so any other stored value selects index 1.
        val filterValue = Utils.sharedPreferences().getString(Constants.STOCK_ALLOCATION_TODAY_FILTER, "true")

        if (filterValue!!.toBoolean()) {
            binding.filterSpinner.setSelection(0, false)
        } else {
            binding.filterSpinner.setSelection(1, false)
        }

        Utils.checkFragmentInActivity(this, {
            getStockAllocationList()
        }, Constants.STOCK_PICK)

        // The listener is set last, after the saved selection has been restored and the list
        // requested.
        setUpSpinnerListener()
    }

    private fun setUpSpinnerListener() {
        binding.filterSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                        // Position 0 is saved as "true" and any other position as "false"; this is
                        // the value showAllocationFilter reads back.
                        Utils.setSharedPrefStr(Constants.STOCK_ALLOCATION_TODAY_FILTER, (position == 0).toString())
                        if (Utils.checkInternetConnection()) {
                            if (!((activity as StockPickActivity).isCurrentlyDisplayingHistoryFragment())) {
                                // The allocation session syncs only when online and not in history
                                // mode, and this happens before the list is requested again.
                                viewModel.inputs.syncStockAllocationSession()
                            }
                        }
                        getStockAllocationList()
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {
                        /*Not applicable*/
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStockPickTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Decides between the allocation list and the feature chooser as soon as the view exists.
        getStockAllocationData()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only a saved value equal to STOCK_ALLOCATION_FEATURE leads to the list path, which also asks
     * whether a data sync is pending. A missing value or any other feature shows the chooser.
     */
    private fun getStockAllocationData() {
        if (Utils.sharedPreferences()
                        .getString(Constants.SELECTED_STOCK_PICK_FEATURE, "") == Constants.STOCK_ALLOCATION_FEATURE) {
            showAllocationFilter()
            viewModel.inputs.isDataSyncPending()
        } else {
            showStockPickFeatureSelection()
        }
    }

    /**
     * The allocation list is hidden while the chooser is shown.
     */
    private fun showStockPickFeatureSelection() {
        binding.stockPickTypeList.visibility = View.GONE
        binding.stockPickFeatureLayout.visibility = View.VISIBLE

        binding.stockAllocationFeature.showVisibility(Utils.isStockAllocationFeatureSupported())

        // The sales bill option appears only when the saved base product name equals Constants.DE.
        // The allocation and manual options follow their own support checks.
        if (Utils.sharedPreferences()
                        .getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") == Constants.DE) {
            binding.salesBillFeature.visibility = View.VISIBLE
        } else {
            binding.salesBillFeature.visibility = View.GONE
        }

        binding.manualPickSlipFeature.showVisibility(Utils.isManualPickSlipSupported())
    }

    /**
     * Each label is rewritten only when its count is above zero; a zero count leaves the existing
     * text untouched.
     */
    private fun updateFeaturePendingCount() {
        if (pendingPickSlipCount.stockAllocation > 0) {
            binding.stockAllocationFeature.text =
                    String.format(getString(R.string.stock_allocation_pending), pendingPickSlipCount.stockAllocation)
        }

        if (pendingPickSlipCount.salesOrder > 0) {
            binding.salesOrderFeature.text =
                    String.format(getString(R.string.sales_order_pending), pendingPickSlipCount.salesOrder)
        }

        if (pendingPickSlipCount.salesBill > 0) {
            binding.salesBillFeature.text =
                    String.format(getString(R.string.sales_bill_pending), pendingPickSlipCount.salesBill)
        }

        if (pendingPickSlipCount.manualPickSlip > 0) {
            binding.manualPickSlipFeature.text =
                    String.format(getString(R.string.manual_pick_slip_pending), pendingPickSlipCount.manualPickSlip)
        }
    }

    /**
     * Does nothing unless stock allocation is the selected feature, so notifications don't load a
     * list behind the chooser.
     */
    private fun updateStockAllocationList() {
        if (Utils.sharedPreferences()
                        .getString(Constants.SELECTED_STOCK_PICK_FEATURE, "") == Constants.STOCK_ALLOCATION_FEATURE) {
            Utils.checkFragmentInActivity(this, {
                getStockAllocationList()
            }, Constants.STOCK_PICK)
        }
    }

    /**
     * A non-empty result shows the normal list, enables search and replaces allocationList. An
     * empty result shows the placeholder, whose text depends on the spinner: today gives "no task
     * today", and any other filter gives "no stock pick found".
     */
    private fun updateList(pickList: List<StockPickAllocation>) {
        if (pickList.isNotEmpty()) {
            binding.imageViewNoSP.visibility = View.GONE
            binding.textViewNoSP.visibility = View.GONE
            binding.stockPickHistoryList.visibility = View.GONE
            binding.stockPickTypeList.visibility = View.VISIBLE
            allocationList = pickList
            binding.allocationSearch.visibility = View.VISIBLE
            updateAllocationRecyclerView(allocationList)
        } else {
            displayNoTaskText()
            if (binding.filterSpinner.selectedItem == getAllocationFilter()[0]) {
                binding.textViewNoSP.setText(R.string.allocation_no_task_today)
            } else
                binding.textViewNoSP.setText(R.string.no_stock_pick_found)
        }
    }

    /**
     * Builds a fresh non-history adapter each time, so filtered and full lists swap in directly.
     */
    private fun updateAllocationRecyclerView(pickList: List<StockPickAllocation>) {
        listAdapter = StockPickTypeListAdapter(requireContext(), pickList, this, false)
        binding.stockPickTypeList.adapter = listAdapter
    }

    /**
     * Same as the normal list, but the adapter is built with the history flag set, and selections
     * report it back through selectedStockPick.
     */
    private fun updateHistoryAllocationRecyclerView(pickList: List<StockPickAllocation>) {
        listAdapter = StockPickTypeListAdapter(requireContext(), pickList, this, true)
        binding.stockPickHistoryList.adapter = listAdapter
    }

    /**
     * The progress dialog is closed in both branches, so an empty history result also ends the
     * loading state.
     */
    private fun updateHistoryList(allocationItems: List<StockPickAllocation>) {
        if (allocationItems.isNotEmpty()) {
            binding.stockPickHistoryList.visibility = View.VISIBLE
            binding.stockPickTypeList.visibility = View.GONE
            binding.imageViewNoSP.visibility = View.GONE
            binding.textViewNoSP.visibility = View.GONE
            binding.allocationSearch.visibility = View.VISIBLE
            allocationList = allocationItems
            updateHistoryAllocationRecyclerView(allocationItems)
        } else {
            displayNoTaskText()
            binding.textViewNoSP.setText(R.string.no_stock_pick_found)
        }
        ProgressDialog.close()
    }

    /**
     * Shows the placeholder and hides both lists and the search box, so no stale results or search
     * stay visible.
     */
    private fun displayNoTaskText() {
        binding.imageViewNoSP.visibility = View.VISIBLE
        binding.textViewNoSP.visibility = View.VISIBLE
        binding.stockPickTypeList.visibility = View.GONE
        binding.stockPickHistoryList.visibility = View.GONE
        binding.allocationSearch.visibility = View.GONE
    }

    /**
     * true puts the app bar in history mode: no history icon, a history title, a back button and
     * no switch icon. false restores the history icon, the normal title, the nav button and the
     * switch icon with the sales order count.
     */
    private fun appBarUIDisplay(history: Boolean) {
        if (history) {
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).displayHistoryIcon(false)
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).appNameViewText("ALLOCATION HISTORY")
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).showBackButton()
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).showStockPickFeatureSwitchIcon(false)
            }, Constants.STOCK_PICK)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).displayHistoryIcon(true)
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).appNameViewText("ALLOCATION")
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).showNavButton()
            }, Constants.STOCK_PICK)
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).showStockPickFeatureSwitchIcon(
                        true,
                        pendingPickSlipCount.salesOrder
                )
            }, Constants.STOCK_PICK)
        }
    }

    /**
     * Allocation and sales bill entries are always hidden. The manual pick slip entry shows only
     * when it is supported, and clicks go to onMenuItemClick.
     */
    fun showMenu(view: View) {
        val popup = PopupMenu(context, view)
        popup.inflate(R.menu.stock_pick_type_context)

        popup.menu.findItem(R.id.stockAllocationMenuItem).isVisible = false
        popup.menu.findItem(R.id.salesBillMenuItem).isVisible = false
        popup.menu.findItem(R.id.manualPickSlipMenuItem).isVisible = Utils.isManualPickSlipSupported()
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    /**
     * Only sales order and manual pick slip are handled. Any other item, or a null one, does
     * nothing but is still reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item?.itemId) {
            R.id.salesOrderMenuItem -> {
                Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_ORDER_FEATURE)

                // Same path as the sales order button in bind: no version check, then the landing
                // fragment.
                Utils.checkFragmentInActivity(this, {
                    (activity as StockPickActivity).startLandingFragment()
                }, Constants.STOCK_PICK)
            }
            R.id.manualPickSlipMenuItem -> {
                startSelectedStockPickFeature(Constants.MANUAL_PICK_SLIP_FEATURE, Constants.MANUAL_PICK_SLIP_VERSION_TAG)
            }
        }
        return true
    }

    /**
     * Removes this screen's app bar icons before the view is destroyed, so they don't stay on for
     * the next fragment.
     */
    override fun onDestroyView() {
        Utils.checkFragmentInActivity(this, {
            (activity as StockPickActivity).hideHistoryIcon()
        }, Constants.STOCK_PICK)
        Utils.checkFragmentInActivity(this, {
            (activity as StockPickActivity).showStockPickFeatureSwitchIcon(false)
        }, Constants.STOCK_PICK)
        super.onDestroyView()
    }


    /**
     * In history mode, back restores the history icon and rebuilds the filter and list. Otherwise,
     * a root task asks before exiting the app, and any other task simply finishes the activity.
     */
    override fun onBackPress() {
        if ((activity as StockPickActivity).isCurrentlyDisplayingHistoryFragment()) {
            Utils.checkFragmentInActivity(this, {
                (activity as StockPickActivity).displayHistoryIcon(true)
            }, Constants.STOCK_PICK)
            showAllocationFilter()
        } else {
            if ((activity as StockPickActivity).isTaskRoot) {
                Utils.showApplicationExitDialog(requireActivity())
            } else {
                Utils.checkFragmentInActivity(this, {
                    (activity as StockPickActivity).finish()
                }, Constants.STOCK_PICK)
            }
        }
    }

    companion object {

        private const val ID = -1460887535

        fun newInstance(): StockPickTypeFragment = StockPickTypeFragment()

        fun getID(): Int {
            return ID
        }
    }

    /**
     * Index 0 is always the today filter, which is why other methods compare the selected item
     * with entry 0. Index 1 is "previous day" in history mode and "pending" otherwise.
     */
    private fun getAllocationFilter(): Array<String> {
        return if ((activity as StockPickActivity).isCurrentlyDisplayingHistoryFragment()) {
            arrayOf(Constants.STOCK_PICK_TODAY_FILTER, Constants.STOCK_PICK_PREVIOUS_DAY_FILTER)
        } else {
            arrayOf(Constants.STOCK_PICK_TODAY_FILTER, Constants.STOCK_PICK_PENDING_FILTER)
        }
    }
}
