/*
 * Fills a supplier row with the supplier's name and its code as text, and forwards a tapped row's
 * SupplierDetails to the delegate; the additionalData list is not used.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.SupplierRowBinding
import com.rennero.stockmanagement.model.SupplierDetails

class SupplierListAdapterImpl(
        private val delegate: AdapterUtils.SupplierDelegate
): GenericAdapterInteraction<SupplierDetails, SupplierRowBinding, List<SupplierDetails>>() {

    override fun bindingViewHolder(
            binding: SupplierRowBinding,
            supplierDetails: SupplierDetails,
            holder: GenericAdapter.GenericViewHolder<SupplierDetails, SupplierRowBinding, List<SupplierDetails>>,
            additionalData: List<SupplierDetails>?,
            position: Int
    ) {
        binding.supplierName.text = supplierDetails.supplierName
        binding.supplierCode.text = supplierDetails.supplierCode.toString()
    }

    /**
     * Hands the bound supplier straight to the delegate with no lookup, so this does not depend on
     * the order of binds.
     */
    override fun onClicked(supplierDetails: SupplierDetails, binding: SupplierRowBinding) {
        delegate.selectedSupplier(supplierDetails)
    }
}
