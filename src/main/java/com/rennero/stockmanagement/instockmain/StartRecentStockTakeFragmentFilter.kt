/*
 * Returns true only for InstockMainRecentItemsFragement, so a fragment lookup can recognise the
 * recent-items screen.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment

object StartRecentStockTakeFragmentFilter : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is InstockMainRecentItemsFragement
    }
}
