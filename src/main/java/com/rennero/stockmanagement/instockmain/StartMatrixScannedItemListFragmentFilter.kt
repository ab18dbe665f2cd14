/*
 * Matches only a MatrixScannedItemsFragment, so a fragment lookup can recognise the matrix
 * scanned-items screen.
 */
package com.rennero.stockmanagement.instockmain

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.matrix.fragments.MatrixScannedItemsFragment

object StartMatrixScannedItemListFragmentFilter : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return fragment is MatrixScannedItemsFragment
    }
}
