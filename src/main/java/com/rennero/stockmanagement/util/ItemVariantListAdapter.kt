/*
 * Binds stock-take variant rows showing only the variant name, with a done marker, and reports the
 * tapped variant to the delegate.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.MatrixCategoryCardBinding
import com.rennero.stockmanagement.model.ItemVariant

class ItemVariantListAdapter(private val delegate: AdapterUtils.StockTakeItemVariantListDelegate) :
    GenericAdapterInteraction<ItemVariant, MatrixCategoryCardBinding, List<Long>>() {

    override fun bindingViewHolder(
        binding: MatrixCategoryCardBinding,
        data: ItemVariant,
        holder: GenericAdapter.GenericViewHolder<ItemVariant, MatrixCategoryCardBinding, List<Long>>,
        additionalData: List<Long>?,
        position: Int
    ) {
        // The additional data holds variant IDs already counted and must be non-null; a row shows
        // the done marker when its variantId is in that list.
        additionalData!!
        binding.categoryList.showVisibility(false)
        binding.itemVariantName.showVisibility(true)
        binding.stockTakeDoneSymbol.showVisibility(additionalData.contains(data.variantId))
        binding.itemVariantName.text = data.variantName
    }

    override fun onClicked(data: ItemVariant, binding: MatrixCategoryCardBinding) {
        delegate.selectedItemVariant(data)
    }
}
