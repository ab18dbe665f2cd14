/*
 * Forwards a category click to a click on the row's root view, so the row's own click handling
 * runs.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.databinding.PoItemListRowBinding
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder

class CategoryClickListener(private val poItemListRowBinding: PoItemListRowBinding) : GRNMatrixCategoryViewHolder.Delegate {
    override fun onCategoryClicked() {
        poItemListRowBinding.root.performClick()
    }
}
