/*
 * Supplies one pager page for each entry in statusList, building each page as a FreeFlowFragment
 * from that status plus the shared camera flag, subjects and delegate. Because it extends
 * FragmentStatePagerAdapter, pages may be destroyed and rebuilt through getItem.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennero.stockmanagement.freeflow.FreeFlowFragment

import rx.subjects.PublishSubject

class StockTakeTabAdapter(fragmentManager: FragmentManager, private val statusList: Array<String>, private val cameraModeOn: Boolean, private val funSubject: PublishSubject<String>, private val tabSelectedStream: PublishSubject<String>, private val delegate: FreeFlowFragment.Delegate) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return statusList.size
    }

    override fun getItem(position: Int):Fragment {
        // Every page gets the same subject instances, so one emission on them reaches all live
        // pages.
        return FreeFlowFragment.newInstance(statusList[position], cameraModeOn, funSubject, tabSelectedStream, delegate)
    }

}
