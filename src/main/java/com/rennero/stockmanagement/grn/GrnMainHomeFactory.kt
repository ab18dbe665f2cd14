/*
 * Stateless fragment factory for the home screen that calls OSEHomeFragment.newInstance with
 * Constants.GRN as its second argument.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.util.Constants

object GrnMainHomeFactory : () -> Fragment {
    override fun invoke() = OSEHomeFragment.newInstance("", Constants.GRN)
}
