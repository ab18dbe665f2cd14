/*
 * Fragment factory: each invoke calls OSECartFragment.newInstance with the GRN id captured at
 * construction and Constants.GRN as the second argument.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment
import com.rennero.stockmanagement.util.Constants

class GrnMainCartFactory (private val grnId: String) : () -> Fragment {
    override fun invoke() = OSECartFragment.newInstance(grnId, Constants.GRN)
}
