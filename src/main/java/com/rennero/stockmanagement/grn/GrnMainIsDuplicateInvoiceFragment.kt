/*
 * Fragment predicate that is true only when the fragment is a GRNDuplicateInvoiceListFragment.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment

object GrnMainIsDuplicateInvoiceFragment : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment) = fragment is GRNDuplicateInvoiceListFragment

}
