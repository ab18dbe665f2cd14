/*
 * Binds variant rows with a batch label and prices, adjusting fields by the screen mode passed as
 * additional data, and reports the tapped variant to the delegate. The mode string decides two
 * optional fields: cost is hidden in GRN mode when alphanumeric handling is enabled, and available
 * stock is shown in purchase order mode. Each price is formatted with the currency symbol prefixed
 * by ": ".
 */
package com.rennero.stockmanagement.util

import android.view.View

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.GrnVariantRowBinding
import com.rennero.stockmanagement.model.Variant

class InwardVariantListAdapter(private val delegate: AdapterUtils.InwardVariantDelegate) :
    GenericAdapterInteraction<Variant, GrnVariantRowBinding, String>() {

    override fun bindingViewHolder(
        binding: GrnVariantRowBinding,
        data: Variant,
        holder: GenericAdapter.GenericViewHolder<Variant, GrnVariantRowBinding, String>,
        additionalData: String?,
        position: Int
    ) {
        val currencySymbol = StockManagementApplication.currencySymbol.value
        val res = binding.root.resources
        // Asserts the mode string is present; a null mode throws before anything is bound.
        additionalData!!
        // Batch numbers are one-based from the holder position, so the first row reads batch 1.
        binding.batch.text = res.getString(R.string.batch_text, (holder.position + 1).toString())
        binding.mrp.text = res.getString(R.string.key_mrp_text, ": $currencySymbol", data.mrp)
        binding.costPrice.text =
            res.getString(R.string.cost_text, ": $currencySymbol", data.recentPurchaseCost.toString())
        binding.sellingPrice.text =
            res.getString(R.string.key_selling_rate_text, ": $currencySymbol", data.sellingPrice)
        if (GRNUtils.checkAlphaNumericEnabled() && additionalData == Constants.GRN) {
            binding.costPrice.visibility = View.GONE
        }
        // Available stock uses the variant's balance stock and is only made visible here, never
        // hidden by this method.
        if (additionalData == Constants.PURCHASE_ORDER) {
            binding.availableStock.visibility = View.VISIBLE
            binding.availableStock.text = res.getString(R.string.available_stock, data.balanceStock.toString())
        }
    }

    override fun onClicked(data: Variant, binding: GrnVariantRowBinding) {
        delegate.selectedVariant(data)
    }
}
