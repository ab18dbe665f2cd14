/*
 * Stateless singleton factory that creates an OSESuccessFragment through newInstance with
 * Constants.OSE, so every invocation passes identical arguments.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants

object SuccessFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = OSESuccessFragment.newInstance(Constants.OSE)
}
