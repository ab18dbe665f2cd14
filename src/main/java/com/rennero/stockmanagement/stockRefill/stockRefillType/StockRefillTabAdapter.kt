/*
 * Feeds a pager with one StockRefillHomeFragment per status string, each given that status and the
 * shared tab-switch delegate.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment

class StockRefillTabAdapter(fragmentManager: FragmentManager, private val statusList: Array<String>,
    private val delegate: StockRefillHomeFragment.SwitchToTab) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return statusList.size
    }

    /**
     * A state pager can ask again for a page it dropped, and each call builds a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        return StockRefillHomeFragment.newInstance(statusList[position], delegate)
    }
}
