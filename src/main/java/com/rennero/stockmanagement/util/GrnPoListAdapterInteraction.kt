/*
 * Fills a purchase order row with its reference number and supplier name, and hands a tapped order
 * to the delegate.
 */
package com.rennero.stockmanagement.util

import android.view.View
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.model.PODetails

class GrnPoListAdapterInteraction(private val delegate: AdapterUtils.GRNPOListDelegate) :
    GenericAdapterInteraction<PODetails, PoDetailListBinding, ArrayList<PODetails>>() {

    override fun onClicked(poDetail: PODetails, binding: PoDetailListBinding) {
        delegate.selectedPo(poDetail)
    }

    override fun bindingViewHolder(
        binding: PoDetailListBinding,
        poDetail: PODetails,
        holder: GenericAdapter.GenericViewHolder<PODetails, PoDetailListBinding, ArrayList<PODetails>>,
        additionalData: ArrayList<PODetails>?,
        position: Int
    ) {
        binding.poNoTitle.text = poDetail.poRefNo.toString()
        binding.poNumber.text = poDetail.poRefNo.toString()
        binding.supplierName.text = poDetail.supplierName

        // In the HQ environment the row also shows the HQ reference, or "-" when it is 0. The
        // plain title is hidden with INVISIBLE, so its space stays. Outside HQ, visibilities stay
        // as the layout sets them.
        if (Utils.isHqEnvironment()) {
            binding.hqPoNoTitle.text =
                if (poDetail.hqPoReferenceNumber != 0L) poDetail.hqPoReferenceNumber.toString() else "-"
            binding.poNoTitle.visibility = View.INVISIBLE
            binding.poNumber.visibility = View.VISIBLE
            binding.hqPoNoTitle.visibility = View.VISIBLE
        }
    }
}
