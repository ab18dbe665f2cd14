/*
 * Fragment factory: each invoke passes the InwardHeader list captured at construction to
 * GRNDuplicateInvoiceListFragment.newInstance, reusing the same list object.
 */
package com.rennero.stockmanagement.grn

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment
import com.rennero.stockmanagement.model.InwardHeader

class GrnMainDuplicateInvoiceFactory(private val inwardHeaderList: ArrayList<InwardHeader>) : () -> Fragment {
    override fun invoke() = GRNDuplicateInvoiceListFragment.newInstance(inwardHeaderList)
}
