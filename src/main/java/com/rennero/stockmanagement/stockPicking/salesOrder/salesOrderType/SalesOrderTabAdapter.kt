/*
 * Supplies a view pager with one SalesOrderHomeFragment per status string, each given that status,
 * the shared tab-switch delegate and the transaction type filter stream.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment

import rx.subjects.PublishSubject

class SalesOrderTabAdapter(fragmentManager: FragmentManager,
                           private val statusList: Array<String>,
                           private val delgate: SalesOrderHomeFragment.SwitchToTab,
                           private val transactionTypeFilterStream: PublishSubject<List<TransactionType>>
) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * position must be in 0 until statusList.size, and a new fragment is built on every call.
     */
    override fun getItem(position: Int): Fragment {
        return SalesOrderHomeFragment.newInstance(statusList[position], delgate, transactionTypeFilterStream)
    }

    override fun getCount(): Int {
        return statusList.size
    }
}
