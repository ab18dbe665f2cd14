/*
 * Binds the header row of a product's variants list. It fills the name, item code, scanned barcode
 * and selected-variant text from the bound Product and from the owning VariantsAdapter's session
 * data, then shows or hides optional sections. In a global count view it shows a scanned-batch
 * checkbox and sends its clicks to the delegate. For matrix products it fills a category list and
 * lets taps slide a combination card open or closed. Clicks on the conversion split-up link open
 * the split-up for the adapter's product.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.VariantsAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class HeaderViewHolder(
    itemView: View,
    val adapter: VariantsAdapter,
    val delegate: VariantsAdapter.Delegate,
    val globalCountView: Boolean
) : BaseViewHolder<Product>(itemView), MatrixCategoryViewHolder.Delegate {


    val productName: TextView by bindView(R.id.productName)
    val itemCountLabel: TextView by bindView(R.id.itemCountLabel)
    val scannedBarcode: TextView by bindView(R.id.scannedBarcode)
    val scanSelectionCheckBox: CheckBox by bindView(R.id.scannedBatch)
    val viewAllBatch: TextView by bindView(R.id.viewAllBatch)
    val viewConversionSplitUp: TextView by bindView(R.id.viewConversionSplitUp)
    val scannedBatchText: TextView by bindView(R.id.scannedBatchText)
    val selectedItemVariant: TextView by bindView(R.id.itemVariantName)
    val viewConversionSplitUpInfoSymbol: ImageButton by bindView(R.id.viewConversionSplitUpInfoSymbol)
    val combinationInfoLayout: ConstraintLayout by bindView(R.id.combinationInfoLayout)
    val arrowDown: ImageButton by bindView(R.id.arrowDown)
    val arrowUp: ImageButton by bindView(R.id.arrowUp)
    val combinationCard: CardView by bindView(R.id.combinationCard)
    val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    /**
     * Holds the most recently loaded slide animation, replaced on each expand or collapse.
     */
    var scroll: Animation? = null
    val res: Resources = itemView.resources

    override fun onBind(data: Product) {
        showVisibility(
            scannedBarcode,
            data.scannedBarcode.isNotBlank() && !globalCountView
        )

        // The variant line shows only when the first session row has a non-zero variantId. An
        // empty session list falls back to 0, so the line stays hidden.
        showVisibility(selectedItemVariant, (adapter.sessionDataList.firstOrNull()?.variantId ?: 0L) != 0L)
        // The text is built even when the line is hidden, and variant 0 is looked up in that case.
        selectedItemVariant.text = String.format(res.getString(R.string.item_variant), Utils.getItemVariantById(adapter.sessionDataList.firstOrNull()?.variantId ?: 0L).variantName)
        itemCountLabel.text = String.format(res.getString(R.string.item_codes), data.itemCode)
        scannedBarcode.text = String.format(res.getString(R.string.scanned_barcodes), data.scannedBarcode)
        productName.text = data.itemName

        // The checkbox, its note and the view-all link are handled only in the global count view.
        // Otherwise their visibility is left untouched here.
        if (globalCountView) {
            handleScannedBatchCheckBoxAndNoteVisibility()
            scannedBatchCheckboxEvents()
        }

        // A standalone license hides the item code label.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE) {
            itemCountLabel.visibility = View.GONE
        }

        // The split-up link and its info symbol appear only for conversion products with more than
        // one filter UOM. With two UOMs they show; with one, they keep their layout default.
        if (Utils.isProductTypeConversion(adapter.product) && adapter.product.filterUoms.size > 1) {
            viewConversionSplitUp.visibility = View.VISIBLE
            viewConversionSplitUpInfoSymbol.visibility = View.VISIBLE
        }
        if (adapter.product.productType == Constants.ITEM_TYPE_MATRIX) {
            combinationInfoLayout.visibility = View.VISIBLE
            bindCombinationCard()
        }
        // Uses the adapter's product, not the bound data, and handles each click on the main
        // thread.
        viewConversionSplitUp.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            Utils.conversionSplitUp(adapter.product, itemView)
        }

    }

    private fun handleScannedBatchCheckBoxAndNoteVisibility() {
        // The checkbox group shows only when some session row has a quantity above 0.0 and at
        // least one batch is unscanned. Quantity 2.0 with 0 unscanned batches hides it.
        if (isItemScanned() && adapter.unscannedBatchCount > 0) {
            scannedBatchText.visibility = View.VISIBLE
            scanSelectionCheckBox.visibility = View.VISIBLE
            viewAllBatch.visibility = View.VISIBLE
        }
        else {
            scannedBatchText.visibility = View.GONE
            scanSelectionCheckBox.visibility = View.GONE
            viewAllBatch.visibility = View.GONE
        }
    }

    private fun scannedBatchCheckboxEvents() {
        // Reports the checkbox's checked state as it stands when the click is handled.
        scanSelectionCheckBox.setOnClickListener { delegate.scannedCheckBoxChecked(scanSelectionCheckBox.isChecked) }
    }

    //Check item is scanned
    private fun isItemScanned() = adapter.sessionDataList.any { it.totalQuantity > 0.0 }

    /**
     * Implemented by whoever owns the adapter, to react when the scanned-batch checkbox is
     * clicked.
     */
    interface Delegate {
        fun scannedCheckBoxChecked(state: Boolean)
    }


    private fun bindCombinationCard() {
        // Requires at least one session row, because first() throws NoSuchElementException on an
        // empty list. The categories come from that row's batch parameters.
        val categoryList = adapter.sessionDataList.first().batchParams.toList()
        categoryRecyclerList.layoutManager = LinearLayoutManager(itemView.context)
        categoryRecyclerList.adapter = MatrixCategoryListAdapter(categoryList, this, false)

        // Merging the three click streams lets a tap on the info layout or on either arrow run the
        // same toggle.
        val mergedObservable = Observable.merge(
            combinationInfoLayout.clicks(),
            arrowDown.clicks(),
            arrowUp.clicks()
        )

        mergedObservable.subscribe {
            // The arrow visibility serves as the open/closed state. A visible down arrow means the
            // card is collapsed, so a tap expands it and swaps in the up arrow.
            if (arrowDown.visibility == View.VISIBLE) {
                scroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_down)
                combinationCard.startAnimation(scroll)
                combinationCard.visibility = View.VISIBLE
                arrowDown.visibility = View.GONE
                arrowUp.visibility = View.VISIBLE

            } else {
                arrowUp.visibility = View.GONE
                arrowDown.visibility = View.VISIBLE
                scroll = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_up)
                combinationCard.startAnimation(scroll)
                combinationCard.visibility = View.GONE
            }
        }
    }

    /**
     * Category clicks in the header's list have no effect.
     */
    override fun onCategoryClicked() {
        //Do Nothing
    }
}
