/*
 * Zero-argument function that hands the InwardHeader list captured at construction to
 * GRNDuplicateInvoiceListFragment.newInstance, passing that same list reference on every
 * invocation.
 */
package com.rennero.stockmanagement.ose

import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment
import com.rennero.stockmanagement.model.InwardHeader

internal class DuplicateInvoiceFragmentFactory(private val inwardHeaderList: ArrayList<InwardHeader>) : () -> Fragment {
    override fun invoke(): Fragment = GRNDuplicateInvoiceListFragment.newInstance(inwardHeaderList)
}
