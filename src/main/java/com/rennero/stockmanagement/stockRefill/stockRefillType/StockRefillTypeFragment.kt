/*
 * Shows stock refill orders on two tabs, picking and refilling, each a page of a view pager filled
 * by StockRefillTabAdapter from a pair of status keys. onViewCreated sets up the pager, links the
 * tab strip to it, gives each tab a custom header and installs a listener that recolors the
 * headers on selection. It then asks the view model for pending counts to fill the tab badges.
 * onResume selects a tab from the status given to newInstance, and the count callback may also
 * select a tab; whichever runs last decides the visible tab.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentStockRefillTypeBinding
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.mvvm.BaseFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StockRefillTypeFragment : Hilt_StockRefillTypeFragment<StockRefillTypeViewModel>(),
    StockRefillHomeFragment.SwitchToTab,
    IBackPressHandlerFragment {

    private lateinit var binding: FragmentStockRefillTypeBinding

    @Inject
    lateinit var homeService: HomeService

    @Inject
    override lateinit var viewModel: StockRefillTypeViewModel

    /**
     * Only newInstance changes this; otherwise it keeps the new-order status, and onResume checks
     * it against the picking and refilling status sets.
     */
    private var orderStatus: String = Constants.STOCK_REFILL_STATUS_NEW

    companion object {
        fun newInstance(refillTabStatus: String): StockRefillTypeFragment {
            val pageInstance = StockRefillTypeFragment()
            pageInstance.orderStatus = refillTabStatus
            return pageInstance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockRefillTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order of keys fixes the tab order: index 0 holds the new status and gets the picking
        // header, index 1 holds the picked status and gets the refilling header.
        var tabKeyList = arrayOf(
            Constants.STOCK_REFILL_STATUS_NEW,
            Constants.STOCK_REFILL_STATUS_PICKED
        )

        binding.viewPager.adapter =
            StockRefillTabAdapter(childFragmentManager, tabKeyList, this)
        // This creates the tabs from the adapter; getTabAt returns null before this, so the
        // header, listener and badge steps below only work after it.
        binding.tablayout.setupWithViewPager(binding.viewPager)
        setUpTabHeader()
        setTabLayoutListener()
        setTabBadgeCount()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // The picking set is checked first, so a status in both sets opens tab 0; a status in
        // neither leaves the current tab unchanged.
        if (Constants.STATUS_ALL_STOCK_REFILL_PICKING.contains(orderStatus)) {
            binding.tablayout.getTabAt(0)?.select()
        } else if (Constants.STATUS_ALL_STOCK_REFILL_REFILLING.contains(orderStatus)) {
            binding.tablayout.getTabAt(1)?.select()
        }
        super.onResume()
    }

    override fun onBackPress() {
        // Back shows the exit dialog only when this activity is the root of its task; otherwise it
        // just finishes the activity.
        if ((activity as StockRefillActivity).isTaskRoot) {
            Utils.showApplicationExitDialog(requireActivity())
        } else {
            (activity as StockRefillActivity).finish()
        }
    }

    private fun setUpTabHeader() {
        // Both tabs inflate the same header layout, so the title and pendingBadge ids are looked
        // up inside each tab's own custom view.
        binding.tablayout.getTabAt(0)?.setCustomView(R.layout.tab_header)
        binding.tablayout.getTabAt(1)?.setCustomView(R.layout.tab_header)
        binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.title)?.text =
            getString(R.string.picking)
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.title)?.text =
            getString(R.string.refilling)
    }

    private fun setTabLayoutListener() {
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selection acts: the selected tab turns orange and the other grey;
                // reselecting or unselecting does nothing.
                changeTabSelectedBgColor(
                    tab.position,
                    resources.getColor(R.color.orange),
                    resources.getColor(R.color.smGrey)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setTabBadgeCount() {
        // The callback gets a pair whose first value is for tab 0 and second for tab 1; for (3, 0)
        // the picking badge shows "3", the refilling badge is hidden and the picking tab is
        // selected.
        viewModel.inputs.getPendingTaskCount() { pendingCount ->

            if (pendingCount.first > 0) {
                binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                    ?.visibility =
                    View.VISIBLE
                binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                    ?.text = pendingCount.first.toString()
            } else {
                binding.tablayout.getTabAt(0)
                    ?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility =
                    View.GONE
            }

            if (pendingCount.second > 0) {
                binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                    ?.visibility =
                    View.VISIBLE
                binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                    ?.text = pendingCount.second.toString()
            } else {
                binding.tablayout.getTabAt(1)
                    ?.customView?.findViewById<TextView>(R.id.pendingBadge)?.visibility =
                    View.GONE
            }

            // Select the first tab that has pending tasks
            if (pendingCount.first > 0) {
                // Colors are set here directly because select() on a tab that is already selected
                // fires onTabReselected, which does nothing, so the listener would not recolor it;
                // for (0, 0) neither branch runs and the tabs keep their colors.
                changeTabSelectedBgColor(
                    0,
                    resources.getColor(R.color.orange),
                    resources.getColor(R.color.smGrey)
                )
                binding.tablayout.getTabAt(0)?.select()
            } else if (pendingCount.second > 0) {
                changeTabSelectedBgColor(
                    1,
                    resources.getColor(R.color.orange),
                    resources.getColor(R.color.smGrey)
                )
                binding.tablayout.getTabAt(1)?.select()
            }
        }
    }

    /**
     * Every call recolors both tabs: the title and badge background of tabPosition get
     * selectedColor, the other tab gets unSelectedColor; a position other than 0 or 1 leaves both
     * unselected.
     */
    private fun changeTabSelectedBgColor(
        tabPosition: Int,
        selectedColor: Int,
        unSelectedColor: Int
    ) {
        binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.title)
            ?.setTextColor(if (tabPosition == 0) selectedColor else unSelectedColor)
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.title)
            ?.setTextColor(if (tabPosition == 1) selectedColor else unSelectedColor)
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)
            ?.background?.setTint(
                if (tabPosition == 1) selectedColor else unSelectedColor
            )
        binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.pendingBadge)
            ?.background?.setTint(
                if (tabPosition == 0) selectedColor else unSelectedColor
            )
    }

    override fun switchToTab(tabIndex: Int) {
        // An index with no tab makes getTabAt return null, so nothing is selected.
        binding.tablayout.getTabAt(tabIndex)?.select()
    }

    override fun bind() {
    }
}
