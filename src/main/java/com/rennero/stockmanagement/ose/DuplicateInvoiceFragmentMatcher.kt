/*
 * Predicate that is true only when the given Fragment is a GRNDuplicateInvoiceListFragment
 * instance, subclasses included.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment

object DuplicateInvoiceFragmentMatcher : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean = (fragment is GRNDuplicateInvoiceListFragment)
}
