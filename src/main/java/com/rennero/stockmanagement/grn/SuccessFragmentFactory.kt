/*
 * Stateless fragment factory that creates a new OSESuccessFragment, passing Constants.GRN, each
 * time it is invoked, so one shared object serves all callers.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants

internal object SuccessFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return OSESuccessFragment
            .newInstance(Constants.GRN)
    }
}
