/*
 * Shows sales bills in two tabs, new and in progress, each backed by a ViewPager page, and keeps a
 * pending-count badge on each tab header. bind() wires four things: the tab colour changes, the
 * feature-switch popup, the view model's pending-count stream and its pending pick-slip stream.
 * onResume asks the view model to refresh both counts and selects the tab that matches the status
 * passed in the arguments. Stock pick notifications other than the displayed one trigger a fresh
 * count. The host activity is cast to StockPickActivity throughout.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SalesBillTypeFragment : Hilt_SalesBillTypeFragment<SalesBillTypeViewModel>(), IBackPressHandlerFragment, SalesBillHomeFragment.SwitchToTab, PopupMenu.OnMenuItemClickListener {

    @Inject
    override lateinit var viewModel: SalesBillTypeViewModel

    private val tabLayout: TabLayout by bindView(R.id.tablayout)
    private val viewPager: ViewPager by bindView(R.id.viewPager)
    /**
     * Order sets tab order: index 0 is STATUS_NEW and index 1 is STATUS_IN_PROGRESS.
     * setUpTabHeader, refreshPendingCount and onResume all rely on this order.
     */
    private val statusList = arrayOf(Constants.STATUS_NEW, Constants.STATUS_IN_PROGRESS)
    /**
     * Last pair received from the view model. The first value feeds tab 0's badge and the second
     * feeds tab 1's badge.
     */
    private var pendingCount: Pair<Int, Int> = Pair(0, 0)

    override fun bind() {
        // A selected tab tints its title and badge dark orange, and an unselected tab goes back to
        // grey. Tabs without a custom view are skipped by the safe calls.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.title)?.setTextColor(resources.getColor(R.color.smGrey))
                tab.customView?.findViewById<TextView?>(R.id.pendingBadge)?.background?.setTint(resources.getColor(R.color.smGrey))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView?>(R.id.title)?.setTextColor(resources.getColor(R.color.darkOrange))
                tab.customView?.findViewById<TextView?>(R.id.pendingBadge)?.background?.setTint(resources.getColor(R.color.darkOrange))
            }
        })

        (activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The popup is anchored to the same switch view that was clicked.
                    showMenu((activity as StockPickActivity).appBarLayoutBinding.stockPickFeatureSwitch)
                }

        // Each pair is stored and then drawn into the badges. For example, (3, 0) shows "3" on the
        // new tab and hides the in-progress badge.
        viewModel.outputs.pendingCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    pendingCount = it
                    refreshPendingCount(pendingCount)
                }

        // Any notification value except STOCK_PICK_NOTIFICATION_DISPLAYED re-requests the count.
        // The result then arrives through the pendingCount stream above.
        AppState.stockPickNotification()
                .bindToLifecycle(this)
                .filter { (it != Constants.STOCK_PICK_NOTIFICATION_DISPLAYED) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.inputs.getPendingCount()
                }

        viewModel.outputs.pendingPickSlipsCount()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The switch icon is shown only when stock allocation is supported or the
                    // stored base product name equals Constants.DE. The emitted salesOrder value
                    // is passed along with it.
                    if (Utils.isStockAllocationFeatureSupported() || Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") == Constants.DE) {
                        (activity as StockPickActivity).showStockPickFeatureSwitchIcon(true, it.salesOrder)
                    }
                }
    }

    private var billStatus: String = Constants.STATUS_NEW

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. The !! throws if the arguments lack SALES_BILL_STATUS_KEY,
        // so newInstance callers must supply it.
        billStatus = requireArguments().getString(Constants.SALES_BILL_STATUS_KEY)!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(com.rennero.stockmanagement.R.layout.fragment_sales_bill_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupWithViewPager creates one tab per adapter page. Custom headers can only be attached
        // after that, which is why setUpTabHeader runs next.
        viewPager.adapter = SalesBillTabAdapter(childFragmentManager, statusList, this)
        tabLayout.setupWithViewPager(viewPager)
        setUpTabHeader()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        viewModel.inputs.getPendingCount()
        viewModel.inputs.getPendingPickSlips()
        val stockPickActivity = activity as StockPickActivity
        stockPickActivity.appNameViewText(getString(com.rennero.stockmanagement.R.string.sales_bill))
        // Any status other than in progress, including unknown values, falls back to tab 0.
        when {
            billStatus == Constants.STATUS_NEW -> {
                tabLayout.getTabAt(0)?.select()
            }
            billStatus == Constants.STATUS_IN_PROGRESS -> {
                tabLayout.getTabAt(1)?.select()
            }
            else -> {
                tabLayout.getTabAt(0)?.select()
            }
        }
        super.onResume()
    }

    private fun setUpTabHeader() {
        // Replaces the default tab views with tab_header. The title and pendingBadge lookups
        // elsewhere find nothing on a tab until this has run.
        tabLayout.getTabAt(0)?.setCustomView(R.layout.tab_header)
        tabLayout.getTabAt(1)?.setCustomView(R.layout.tab_header)

        val newTitle = tabLayout.getTabAt(0)?.customView?.findViewById<TextView?>(R.id.title)
        newTitle?.text = getString(R.string.stock_pick_new_title)

        val inProgressTitle = tabLayout.getTabAt(1)?.customView?.findViewById<TextView?>(R.id.title)
        inProgressTitle?.text = getString(R.string.stock_pick_inprogress_title)
    }

    private fun refreshPendingCount(pendingCount: Pair<Int, Int>) {
        // A count of zero or less sets the badge to GONE, so it takes no space in the header.
        if (pendingCount.first > 0) {
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.visibility = View.VISIBLE
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.text = pendingCount.first.toString()
        } else {
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.visibility = View.GONE
        }

        if (pendingCount.second > 0) {
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.visibility = View.VISIBLE
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.text = pendingCount.second.toString()
        } else {
            tabLayout.getTabAt(1)?.customView?.findViewById<TextView?>(R.id.pendingBadge)?.visibility = View.GONE
        }
    }

    /**
     * Reached through SalesBillHomeFragment.SwitchToTab. An index with no matching tab is ignored.
     */
    override fun switchToTab(tabIndex: Int) {
        tabLayout.getTabAt(tabIndex)?.select()
    }

    companion object {
        /**
         * The bundle must hold SALES_BILL_STATUS_KEY, because onCreate reads it with !!.
         */
        fun newInstance(bundle: Bundle): SalesBillTypeFragment {
            val fragment = SalesBillTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showMenu(view: View) {
        val menu = PopupMenu(context, view)
        menu.inflate(R.menu.stock_pick_type_context)
        // The sales bill item is always hidden here. The stock allocation item is also hidden when
        // the base product name equals Constants.DE.
        menu.menu.findItem(R.id.salesBillMenuItem).isVisible = false
        if (Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") == Constants.DE) {
            menu.menu.findItem(R.id.stockAllocationMenuItem).isVisible = false
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    /**
     * Only salesOrderMenuItem is acted on: it stores SALES_ORDER_FEATURE as the selected feature
     * and has the activity start its landing fragment. Every item returns true, so the click
     * counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.salesOrderMenuItem -> {
                Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_ORDER_FEATURE)
                (activity as StockPickActivity as MainActivity<*>).startLandingFragment()
            }
        }
        return true
    }

    /**
     * Hides the feature-switch icon that the pick-slip subscription may have shown, so it does not
     * remain once this view is gone.
     */
    override fun onDestroyView() {
        (activity as StockPickActivity).showStockPickFeatureSwitchIcon(false)
        super.onDestroyView()
    }

    override fun onBackPress() {
        // When this activity is the task root, an exit dialog is shown; otherwise the activity
        // finishes and the previous one in the task is shown. The !! throws if the fragment is
        // detached.
        val isRootActivity = activity?.isTaskRoot!!
        if (isRootActivity) {
            Utils.showApplicationExitDialog(requireActivity());
        } else {
            activity?.finish()
        }
    }
}
