/*
 * Fills one inactive-batch row from a Variant and reports the chosen batch's batchUid through the
 * delegate. Optional fields are hidden when absent: book number, offer, expiry and packed dates,
 * and manufacturer batch number. Prices are formatted with the app-wide currency symbol. The
 * scanning flag decides how selection happens: after scanning, a tap anywhere on the row selects;
 * otherwise only the add button does.
 */
package com.rennero.stockmanagement.batchselection

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView

import rx.android.schedulers.AndroidSchedulers

class InactiveBatchViewHolder(itemView: View,
                              val delegate: Delegate,
                              private val isBatchSelectionAfterScanning: Boolean) : BaseViewHolder<Variant>(itemView){
    private val inactiveBatchBookNumberText: TextView by bindView(R.id.inactiveBatchBookNumberText)
    private val inactiveBatchSellingPriceText: TextView by bindView(R.id.inactiveBatchSellingPriceText)
    private val inactiveBatchMrpText: TextView by bindView(R.id.inactiveBatchMrpText)
    private val inactiveBatchAddButton: ImageButton by bindView(R.id.inactiveBatchAddButton)
    private val inactiveBatchCustomOffer : TextView by bindView(R.id.inactiveCustomOffers)
    private val inactiveExpiryDate: TextView by bindView(R.id.inactiveExpiryDate)
    private val inactivePackedDate: TextView by bindView(R.id.inactivePackedDate)
    private val inactiveMfrBatchNumber: TextView by bindView(R.id.inactiveMfrBatchNumber)

    @SuppressLint("SetTextI18n")
    override fun onBind(data: Variant) {

        val newBatchSymbol = StockManagementApplication.currencySymbol.value
        val resources = itemView.resources
       // The book number shows only when inventoryType is above 1. For example, 3 is formatted
       // into key_book_number, while 0 or 1 hides the view and clears its text.
       if (data.inventoryType > 1) {
            inactiveBatchBookNumberText.visibility = View.VISIBLE
            inactiveBatchBookNumberText.text = String.format(resources.getString(R.string.key_book_number), data.inventoryType)
        } else {
            inactiveBatchBookNumberText.visibility = View.GONE
            inactiveBatchBookNumberText.text = ""
        }
        // A null offer is treated like an empty one, so either hides the view, though the label
        // text is still set.
        inactiveBatchCustomOffer.visibility = if((data.customOffers ?: "").isEmpty()) View.GONE else View.VISIBLE
        inactiveBatchCustomOffer.text = "Offer - ${ data.customOffers ?: ""}"

        // Each date view is hidden when its date is null, but its text is still built through
        // Utils.dateForDisplay.
        inactiveExpiryDate.visibility = if(data.expiryDate ==null) View.GONE else View.VISIBLE
        inactiveExpiryDate.text = "Expiry ${ Utils.dateForDisplay(data.expiryDate)}"

        inactivePackedDate.visibility = if(data.packedDate ==null) View.GONE else View.VISIBLE
        inactivePackedDate.text = "Pkd ${ Utils.dateForDisplay(data.packedDate)}"

        inactiveMfrBatchNumber.visibility =  if(data.mfrBatchNumber ==null) View.GONE else View.VISIBLE
        inactiveMfrBatchNumber.text = "Batch No ${ data.mfrBatchNumber}"

        // Both price strings take the currency symbol first and the amount second.
        inactiveBatchSellingPriceText.text = String.format(resources.getString(R.string.key_rate_text), newBatchSymbol, data.sellingPrice)
        inactiveBatchMrpText.text = String.format(resources.getString(R.string.key_mrp_text), newBatchSymbol, data.mrp)

        showVisibility(inactiveBatchAddButton,!isBatchSelectionAfterScanning)
        // Row taps are observed on the main thread and forwarded only in scanning mode, which is
        // when the add button is hidden.
        val variantSelectionObservable = RxView.clicks(itemView).map { Unit }
        variantSelectionObservable.observeOn(AndroidSchedulers.mainThread()).subscribe{
            if(isBatchSelectionAfterScanning){
            this.delegate.selectedVariant(data.batchUid)
            }
        }

        // The add button forwards the batchUid without checking the flag; it is visible only when
        // not in scanning mode.
        RxView.clicks(inactiveBatchAddButton).map { Unit }.subscribe{
            this.delegate.selectedVariant(data.batchUid)
        }
    }

    interface Delegate{
        fun selectedVariant(batchUid:String)
    }

}
