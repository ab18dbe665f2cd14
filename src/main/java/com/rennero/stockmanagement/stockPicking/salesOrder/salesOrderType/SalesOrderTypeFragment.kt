/*
 * Hosts a three-tab pager of stock-pick order lists and keeps the tab badges, the transaction-type
 * filter and the feature-switch menu in step with the shared view model. bind() subscribes to
 * view-model outputs and to clicks on the activity's app bar icons. Every new transaction-type
 * list, whether from the view model, the filter dialog or a tab selection, goes through
 * updateTransactionTypes. That method stores the list, pushes it to the pages through
 * transactionTypeFilterStream and refreshes the filter icon. Pending counts are requested again on
 * resume, on notifications, on filter changes and when a page asks for them.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentSalesOrderTypeBinding
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.manualpickslip.TransactionTypeSelectionDialog
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeViewModel
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.DE
import com.rennero.stockmanagement.util.Constants.MANUAL_PICK_SLIP_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_BILL_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_FEATURE
import com.rennero.stockmanagement.util.Constants.SELECTED_STOCK_PICK_FEATURE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME
import com.rennero.stockmanagement.util.Constants.STOCK_ALLOCATION_FEATURE
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_NOTIFICATION_DISPLAYED
import com.rennero.stockmanagement.util.Constants.STOCK_PICK_STATUS_KEY
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.checkFragmentInActivity
import com.rennero.stockmanagement.util.Utils.getSupportedVersion
import com.rennero.stockmanagement.util.Utils.isManualPickSlipSupported
import com.rennero.stockmanagement.util.Utils.isStockAllocationFeatureSupported
import com.rennero.stockmanagement.util.Utils.isVersionSupported
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.Utils.showApplicationExitDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * Child pages reach the fragment through SwitchToTab, the feature popup through
 * OnMenuItemClickListener, and the filter dialog through the Delegate callback.
 */
@AndroidEntryPoint
class SalesOrderTypeFragment : Hilt_SalesOrderTypeFragment<SalesOrderHomeViewModel>()
    , IBackPressHandlerFragment ,SalesOrderHomeFragment.SwitchToTab
    , PopupMenu.OnMenuItemClickListener, TransactionTypeSelectionDialog.Delegate {

    @Inject
    override lateinit var viewModel: SalesOrderHomeViewModel

    private var snackBarOpened: Snackbar? = null
    // first, second and third feed the badges of tabs 0, 1 and 2. Starting at zero keeps the
    // urgent snackbar from showing before the first count arrives.
    private var pendingCount: Triple<Int, Int, Int> = Triple(0, 0, 0)

    // Last known list, with the selected flags read by StockPickUtils.getSelectedTransactionTypes
    // for counts and the filter badge.
    private var transactionTypes: List<TransactionType> = emptyList()

    // Request code given to setTargetFragment when the filter dialog is shown.
    private var bottomSheetDialogCode = 657


    // Read from the arguments in onCreate; onResume uses it to choose which tab to select.
    private lateinit var orderStatus: String

    private lateinit var binding: FragmentSalesOrderTypeBinding

    // Given to the tab adapter and fed each updated list. A PublishSubject does not replay, so a
    // page that subscribes later sees only later lists.
    private var transactionTypeFilterStream: PublishSubject<List<TransactionType>> = PublishSubject.create()

    // Passed to Utils.snackBarListener and keeps whatever Snackbar it receives, so onTabUnselected
    // and onDestroyView can dismiss it.
    private val snackbar: (Snackbar) -> Unit = {
        snackBarOpened = it
    }

    companion object {
        /**
         * The bundle must hold a string under STOCK_PICK_STATUS_KEY, or the !! in onCreate throws.
         */
        fun newInstance(bundle: Bundle): SalesOrderTypeFragment {
            val fragment = SalesOrderTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bind() {
        // The selected tab's title and badge are tinted darkOrange; an unselected tab's are tinted
        // smGrey.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.title)?.setTextColor(resources.getColor(R.color.darkOrange))
                tab.customView?.findViewById<TextView>(R.id.pendingBadge)?.background?.setTint(resources.getColor(R.color.darkOrange))
                // Opening the in-progress tab while urgent orders are pending shows a snackbar
                // whose action jumps back to tab 0. Leaving tab 1 dismisses it.
                if (tab.position == 1 && pendingCount.first>0) {
                    Utils.snackBarListener(binding.tabLayout, getString(R.string.switch_urgent_snackbar), snackbar
                    ) { switchToTab(0) }
                }
                // Sends the current list out again, so the newly shown page gets the active
                // filter.
                updateTransactionTypes(transactionTypes)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.title)?.setTextColor(resources.getColor(R.color.smGrey))
                tab.customView?.findViewById<TextView>(R.id.pendingBadge)?.background?.setTint(resources.getColor(R.color.smGrey))
                if (tab.position == 1) {
                    snackBarOpened?.dismiss()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        (activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The app bar's feature switch opens the popup menu. bindToLifecycle ends the
            // subscription with the fragment's lifecycle.
            showMenu((activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch)
        }

        // Kept in the field for the urgent-snackbar check in onTabSelected, and shown as badges.
        viewModel.outputs.pendingCount().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            pendingCount = it
            refreshPendingCount(it)
        }
        // Any stock-pick notification other than STOCK_PICK_NOTIFICATION_DISPLAYED triggers a
        // recount with the currently selected types.
        AppState.stockPickNotification().bindToLifecycle(this).filter { it != STOCK_PICK_NOTIFICATION_DISPLAYED }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.inputs.getPendingCount(StockPickUtils.getSelectedTransactionTypes(transactionTypes))
        }

        viewModel.outputs.pendingPickSlipsCount().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The braceless if guards the whole with block. The switch icon appears only when
            // stock allocation is supported, the base product is DE, or manual pick slips are
            // supported.
            if (isStockAllocationFeatureSupported() || sharedPreferences().getString(SHARED_PREF_KEY_BASE_PRODUCT_NAME,"") == DE || isManualPickSlipSupported())
            with(activity as StockPickActivity) {
                showStockPickFeatureSwitchIcon(
                    visibility = true,
                    count = getPendingCount(it)
                )
            }
        }

        (activity as StockPickActivity).binding.appBarLayout.filterIcon.clicks().bindToLifecycle(this).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe {
                // Fetches types with their pick-slip counts, stores them and opens the dialog on a
                // copy, so the dialog does not hold the fragment's list.
                viewModel.inputs.getUpdatedTransactionListWithPickSlipCount { updatedTransactionTypes ->
                    this.transactionTypes = updatedTransactionTypes
                    showTransactionTypeFilterDialog(ArrayList(transactionTypes))
                }
            }

        viewModel.outputs.transactionTypeList().bindToLifecycle(this).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe {
                // A fresh list from the view model updates the pages and badge, then counts are
                // requested for its selected types.
                updateTransactionTypes(it)
                viewModel.inputs.getPendingCount(StockPickUtils.getSelectedTransactionTypes(it))
            }

    }

    // The single path for a changed type list: field first, then the pages, then the filter badge
    // count.
    private fun updateTransactionTypes(transactionTypes: List<TransactionType>) {
        this.transactionTypes = transactionTypes
        transactionTypeFilterStream.onNext(transactionTypes)
        updateFilterLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. A missing key throws here.
        orderStatus = requireArguments().getString(STOCK_PICK_STATUS_KEY)!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSalesOrderTypeBinding.inflate(inflater, container, false).let {
            binding = it
            binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setUpTabHeader inside this call creates the custom views holding title and pendingBadge,
        // which the listeners and badge code in bind() look up.
        refreshTabLayout()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun refreshTabLayout(){
        // A new adapter is built on each call, so a feature switch gets the status list for the
        // new feature.
        binding.viewPager.adapter =
                SalesOrderTabAdapter(childFragmentManager, getStatusList(), this@SalesOrderTypeFragment,transactionTypeFilterStream)

        // setupWithViewPager rebuilds the tabs from the adapter, which drops any custom views, so
        // setUpTabHeader has to run after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setUpTabHeader()
    }

    override fun onResume() {
        // transactionTypes may still be the old or empty list here. When transactionTypeList
        // emits, it requests the count again with the fresh selection.
        viewModel.inputs.getTransactionList()
        viewModel.inputs.getPendingCount(
            StockPickUtils.getSelectedTransactionTypes(transactionTypes)
        )
        viewModel.inputs.getPendingPickSlips()
        (activity as StockPickActivity).appNameViewText(StockPickUtils.getAppName(resources))
        // STATUS_NEW selects tab 2, STATUS_IN_PROGRESS selects tab 1, and any other status selects
        // tab 0. This runs on every resume, including the direct call from refreshLayout.
        if(orderStatus == Constants.STATUS_NEW){
            binding.tabLayout.getTabAt(2)?.select()
        }else if(orderStatus == Constants.STATUS_IN_PROGRESS){
            binding.tabLayout.getTabAt(1)?.select()
        }else{
            binding.tabLayout.getTabAt(0)?.select()
        }

        super.onResume()
    }

    // Assumes three tabs; a missing index is skipped by the safe calls.
    private fun setUpTabHeader() = with(binding) {
        tabLayout.getTabAt(0)?.setCustomView(R.layout.tab_header)
        tabLayout.getTabAt(1)?.setCustomView(R.layout.tab_header)
        tabLayout.getTabAt(2)?.setCustomView(R.layout.tab_header)
        tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.title)?.text = getString(R.string.sales_order_urgent_title)
        tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.title)?.text = getString(R.string.stock_pick_inprogress_title)
        tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.title)?.text = getString(R.string.stock_pick_new_title)
    }

    // A count above zero shows that tab's badge with the number; zero or less hides it. For
    // example, (3, 0, 12) shows "3" on tab 0, nothing on tab 1 and "12" on tab 2.
    private fun refreshPendingCount(pendingCount: Triple<Int, Int, Int>) = with(binding) {
        if (pendingCount.first > 0) {
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.VISIBLE
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.text = pendingCount.first.toString()
        } else {
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.GONE
        }

        if (pendingCount.second > 0) {
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.VISIBLE
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.text = pendingCount.second.toString()
        } else {
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.GONE
        }

        if (pendingCount.third > 0) {
            tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.VISIBLE
            tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.text = pendingCount.third.toString()
        } else {
            tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility = View.GONE
        }
    }

    // The array order must match the tab order that setUpTabHeader titles and refreshPendingCount
    // badges.
    private fun getStatusList() =
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE)
            arrayOf(Constants.STATUS_ASSIGNED, Constants.STATUS_IN_PROGRESS,Constants.STATUS_NEW)
        else
            arrayOf(Constants.STATUS_URGENT, Constants.STATUS_IN_PROGRESS,Constants.STATUS_PENDING)

    // Called by child pages and by the urgent snackbar's action.
    override fun switchToTab(tabIndex: Int) {
        binding.tabLayout.getTabAt(tabIndex)?.select()
    }

    // Lets a child page ask for fresh badges after its data changes, using the current selection.
    override fun updateTabCount() {
        viewModel.inputs.getPendingCount(
            StockPickUtils.getSelectedTransactionTypes(transactionTypes)
        )
    }

    // The sales order item shows only under manual pick slip. The manual pick slip item shows only
    // under sales order when supported. Stock allocation is hidden when it is unsupported or the
    // product is DE, and sales bill shows only for DE.
    private fun showMenu(v: View) {
        PopupMenu(context,v).also { popup ->
            popup.inflate(R.menu.stock_pick_type_context)
            popup.menu.findItem(R.id.salesOrderMenuItem).isVisible = StockPickUtils.getSelectedStockPickFeature() == MANUAL_PICK_SLIP_FEATURE
            popup.menu.findItem(R.id.manualPickSlipMenuItem).isVisible = StockPickUtils.getSelectedStockPickFeature() == SALES_ORDER_FEATURE && Utils.isManualPickSlipSupported()
            if (!isStockAllocationFeatureSupported()) {
                popup.menu.findItem(R.id.stockAllocationMenuItem).isVisible = false
            }
            if(sharedPreferences().getString(SHARED_PREF_KEY_BASE_PRODUCT_NAME,"") == DE) {
                popup.menu.findItem(R.id.stockAllocationMenuItem).isVisible = false
                popup.menu.findItem(R.id.salesBillMenuItem).isVisible = true
            } else popup.menu.findItem(R.id.salesBillMenuItem).isVisible = false
            popup.setOnMenuItemClickListener(this@SalesOrderTypeFragment)
            popup.show()
        }
    }

    // Adds up the pending counts of features other than the current one. Under manual pick slip,
    // salesOrder 2, salesBill 1 and stockAllocation 0 give 3.
    private fun getPendingCount(pendingCount: StockPickCount) =
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.MANUAL_PICK_SLIP_FEATURE) {
            pendingCount.salesOrder + pendingCount.salesBill + pendingCount.stockAllocation
        } else {
            pendingCount.manualPickSlip + pendingCount.salesBill + pendingCount.stockAllocation
        }

    // Sales order and manual pick slip rebuild this screen in place. Stock allocation and a
    // supported sales bill restart the landing fragment instead. An unsupported sales bill leaves
    // the preference unchanged and shows the patch alert.
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.salesOrderMenuItem -> {
                setSharedPrefStr(SELECTED_STOCK_PICK_FEATURE, SALES_ORDER_FEATURE)
                refreshLayout()
            }
            R.id.manualPickSlipMenuItem -> {
                setSharedPrefStr(SELECTED_STOCK_PICK_FEATURE, MANUAL_PICK_SLIP_FEATURE)
                refreshLayout()
            }
            R.id.stockAllocationMenuItem -> {
                setSharedPrefStr(SELECTED_STOCK_PICK_FEATURE, STOCK_ALLOCATION_FEATURE)
                (activity as StockPickActivity as MainActivity<*>).startLandingFragment()
            }
            R.id.salesBillMenuItem -> {
                if(isVersionSupported(Constants.SALES_BILL_PICK_SLIP_VERSION_TAG)) {
                    setSharedPrefStr(SELECTED_STOCK_PICK_FEATURE, SALES_BILL_FEATURE)
                    (activity as StockPickActivity as MainActivity<*>).startLandingFragment()
                }
                else Utils.showAlert(
                    AlertOptions(
                        activity = requireActivity(),
                        message = getString(R.string.apply_patch_feature_alert,getSupportedVersion(Constants.SALES_BILL_PICK_SLIP_VERSION_TAG),getString(R.string.sales_bill_pickslip)),
                        positiveButtonLabel = "Okay",
                        context = requireContext(),
                        title = R.string.patch_apply
                    ))
            }
        }
        // Runs for every click, even on an unmatched id, and the click is always reported as
        // handled.
        updateFilterLayout()
        return true
    }

    // The filter icon's badge count is the number of selected transaction types.
    private fun updateFilterLayout() {
        checkFragmentInActivity(this,{
            (activity as StockPickActivity).handleFilterLayoutVisibility(
                true,
                count = StockPickUtils.getSelectedTransactionTypes(transactionTypes).size
            )
        },Constants.STOCK_PICK)
    }

    // onResume is called directly to request the lists and counts again and to reselect the status
    // tab. The adapter is then rebuilt for the newly saved feature.
    private fun refreshLayout() {
        onResume()
        refreshTabLayout()
    }

    override fun onDestroyView() {
        // Dismisses any open snackbar and hides the activity's switch icon, so neither outlives
        // this view.
        snackBarOpened?.dismiss()
        (activity as StockPickActivity).showStockPickFeatureSwitchIcon(false)
        super.onDestroyView()
    }

    override fun onBackPress() {
        // When this activity is the task root, the user is asked before the app exits; otherwise
        // the activity just finishes.
        if (activity?.isTaskRoot!!) {
            showApplicationExitDialog(requireActivity());
        } else {
            activity?.finish();
        }
    }

    // The target fragment lets the dialog call updateAndfilterByTransactionType. Because it cannot
    // be cancelled, it must be closed through its own controls.
    fun showTransactionTypeFilterDialog(transactionTypes: ArrayList<TransactionType>) {
        TransactionTypeSelectionDialog.newInstance(transactionTypes).also {
            it.setTargetFragment(this, bottomSheetDialogCode)
            it.isCancelable = false
            it.show(requireActivity().supportFragmentManager, "bottom_sheet")
        }
    }

    // Stores the chosen selection in the view model, spreads it locally to the pages and badge,
    // then recounts with the new selection.
    override fun updateAndfilterByTransactionType(transactionTypes: List<TransactionType>) {
        viewModel.inputs.updateTransactionTypeStatus(transactionTypes)
        updateTransactionTypes(transactionTypes)
        viewModel.inputs.getPendingCount(StockPickUtils.getSelectedTransactionTypes(transactionTypes))
    }
}
