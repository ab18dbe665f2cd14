/*
 * Pager adapter that builds one QRInstructionFragment for each entry of statusList, on demand by
 * position. The page count equals the array length.
 */
package com.rennero.stockmanagement.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class QrAdapter(fragmentManager: FragmentManager, private val statusList: Array<String>) :
    FragmentStatePagerAdapter(
        fragmentManager
    ) {

    override fun getCount(): Int {
        return statusList.size
    }

    override fun getItem(position: Int): Fragment {
        return QRInstructionFragment.newInstance(statusList[position])
    }
}
