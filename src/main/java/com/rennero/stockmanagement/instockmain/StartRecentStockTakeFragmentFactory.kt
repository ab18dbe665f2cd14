/*
 * Builds a fresh recent-items fragment each time the factory is invoked.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

object StartRecentStockTakeFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return InstockMainRecentItemsFragement.newInstance()
    }

}
