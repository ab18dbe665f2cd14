/*
 * Builds one SalesBillHomeFragment page per statusList entry for a fragment state pager, handing
 * every page the same SwitchToTab delegate.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment

class SalesBillTabAdapter(fragmentManager: FragmentManager, private val statusList: Array<String>, private val delgate: SalesBillHomeFragment.SwitchToTab):
    FragmentStatePagerAdapter(fragmentManager) {
    /**
     * An empty statusList gives the pager zero pages.
     */
    override fun getCount(): Int  =statusList.size
    /**
     * Position must stay below getCount to index statusList.
     */
    override fun getItem(position: Int): Fragment  = SalesBillHomeFragment.newInstance(statusList[position],delgate)
}
