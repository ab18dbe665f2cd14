/*
 * Binds purchase-order item rows during goods receipt, filling one of two batch-detail layouts per
 * row with prices and, for matrix items, a nested combination list. bindingViewHolder reads the
 * detail flag from the additional data, toggles which views show, then writes prices into
 * whichever batch row getLayoutId returns, so text always lands in the visible one. Matrix items
 * get a GRNMatrixCategoryListAdapter built from their parameter values, with a
 * CategoryClickListener on this row's binding as its delegate. A row click hands this adapter's
 * delegate and the item to ProductSelectAction, run through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.util

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.BatchListRowBinding
import com.rennero.stockmanagement.databinding.PoItemListRowBinding
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.POItemDetails

class GRNPOItemListAdapter(private val delegate: AdapterUtils.GRNPOItemListDelegate) :
    GenericAdapterInteraction<POItemDetails, PoItemListRowBinding, Pair<GRNMatrixCategoryViewHolder.Delegate, Boolean>>() {

    override fun bindingViewHolder(
        binding: PoItemListRowBinding,
        data: POItemDetails,
        holder: GenericAdapter.GenericViewHolder<POItemDetails, PoItemListRowBinding, Pair<GRNMatrixCategoryViewHolder.Delegate, Boolean>>,
        additionalData: Pair<GRNMatrixCategoryViewHolder.Delegate, Boolean>?,
        position: Int
    ) {
        val clickListener = CategoryClickListener(binding)
        val res = binding.root.resources
        val currencySymbol = StockManagementApplication.currencySymbol.value
        // The additional data must be non-null or this throws; only its second element, the detail
        // flag, is read here.
        val showDetail = additionalData!!.second
        val layoutId = getLayoutId(showDetail, binding)

        // With the flag true, name, code, barcode and the linear batch row show while the card row
        // and its image hide; with it false, the reverse.
        binding.itemName.showVisibility(showDetail)
        binding.itemCode.showVisibility(showDetail)
        binding.barCode.showVisibility(showDetail)
        binding.batchDetailLinearLayout.batchListRowLayout.showVisibility(showDetail)

        binding.batchDetailCardView.batchListRowLayout.showVisibility(!showDetail)
        layoutId.image.showVisibility(!showDetail)

        binding.itemName.text = data.itemName
        binding.itemCode.text =
            String.format(res.getString(R.string.item_codes), data.itemCode)

        // A null or empty EAN clears the text, so a recycled row never keeps the previous item's
        // barcode.
        if (!data.eanCode.isNullOrEmpty())
            binding.barCode.text = String.format(res.getString(R.string.eancode), data.eanCode)
        else
            binding.barCode.text = ""
        layoutId.mrp.text = String.format(res.getString(R.string.key_mrp_text), currencySymbol, data.mrp)
        layoutId.sellingPrice.text =
            String.format(res.getString(R.string.key_selling_text), currencySymbol, data.sellingPrice)
        layoutId.costPrice.text = String.format(res.getString(R.string.cost_text), currencySymbol, data.cost)

        // Only matrix items get the nested list built, and the visibility call below runs for
        // every row, hiding the list when a non-matrix item reuses a matrix row.
        if (data.productType == Constants.ITEM_TYPE_MATRIX_CODE) {
            combinationListInitViews(layoutId)
            updateCombinationList(data, layoutId, clickListener)
        }
        layoutId.combinationList.showVisibility(
            data.productType == Constants.ITEM_TYPE_MATRIX_CODE
        )
    }

    private fun getLayoutId(showDetail: Boolean, binding: PoItemListRowBinding) =
        if (showDetail) binding.batchDetailLinearLayout else binding.batchDetailCardView


    private fun combinationListInitViews(binding: BatchListRowBinding) {
        binding.combinationList.setHasFixedSize(true)
        binding.combinationList.layoutManager =
            LinearLayoutManager(StockManagementApplication.appContext())
    }

    /**
     * This delegate parameter shadows the adapter's own delegate, so nested rows report to the
     * CategoryClickListener rather than to the list delegate.
     */
    private fun updateCombinationList(
        data: POItemDetails,
        binding: BatchListRowBinding,
        delegate: GRNMatrixCategoryViewHolder.Delegate
    ) {
        val combinationList = data.matrixDetails?.paramValues
        binding.combinationList.layoutManager =
            LinearLayoutManager(StockManagementApplication.appContext())
        // If the item has no matrix details or parameter values, the adapter becomes null,
        // dropping whatever nested list a reused row held.
        binding.combinationList.adapter = combinationList?.let { rowList ->
            GRNMatrixCategoryListAdapter(
                rowList,
                delegate,
                false
            )
        }
    }

    override fun onClicked(data: POItemDetails, binding: PoItemListRowBinding) {
        Utils.realmDefaultInstance(ProductSelectAction(delegate, data))
    }
}
