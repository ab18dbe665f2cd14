/*
 * Shows one SessionData as a list row made of two parallel groups of text views: a normal section
 * and a damage section. onBind fills the normal group first, then the damage group, and then asks
 * the row to redraw. Both groups use the same resource formats, the currency symbol from
 * StockManagementApplication and the holder's list position. Only the normal group also checks the
 * app licence type. In both groups, the available-stock line is shown or hidden by
 * Utils.showAvailableStockInStockTake().
 */
package com.rennero.stockmanagement.counting

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility

/**
 * The adapter and product are open, so subclasses can override them.
 */
open class ItemViewHolder(
    itemView: View, open val adapter: VariantsAdapter, open var product: Product,
) : BaseViewHolder<SessionData>(itemView) {

    val batchNumber: TextView by bindView(R.id.batchNumberText)

    val sellingPrice: TextView by bindView(R.id.sellingPriceText)

    val mrp: TextView by bindView(R.id.mrpText)

    val bookNumber: TextView by bindView(R.id.bookNumberText)

    val customOffer: TextView by bindView(R.id.customOffers)

    val date1: TextView by bindView(R.id.date1)

    val date2: TextView by bindView(R.id.date2)

    val mfrBatchNumber: TextView by bindView(R.id.mfrBatchNumber)

    /**
     * Each normal view has a Damage counterpart with a matching id suffix, filled from the same
     * SessionData.
     */
    val batchNumberDamage: TextView by bindView(R.id.batchNumberTextDamage)

    val sellingPriceDamage: TextView by bindView(R.id.sellingPriceTextDamage)

    val mrpDamage: TextView by bindView(R.id.mrpTextDamage)

    val bookNumberDamage: TextView by bindView(R.id.bookNumberTextDamage)

    val customOfferDamage: TextView by bindView(R.id.customOffersDamage)

    val date1Damage: TextView by bindView(R.id.date1Damage)

    val date2Damage: TextView by bindView(R.id.date2Damage)

    val mfrBatchNumberDamage: TextView by bindView(R.id.mfrBatchNumberDamage)

    val balanceStock: TextView by bindView(R.id.balanceStockText)

    val balanceStockDamage: TextView by bindView(R.id.balanceStockTextDamage)


    /**
     * The holder may be recycled, so every view's text and visibility is set again on each bind.
     */
    override fun onBind(variant: SessionData) {
        setNormalViewValues(variant)
        setDamageViewValues(variant)
        // Requests a redraw once both sections hold the new values.
        itemView.invalidate()
    }

    private fun setNormalViewValues(t: SessionData) {
        val currencySymbol = StockManagementApplication.currencySymbol.value
        val context = itemView.resources

        // The batch label is numbered by the row's position in the list, not by a field of the
        // data; at position 3 the format receives 3.
        batchNumber.text =
            String.format(context.getString(R.string.key_batch_number), position)
        // The book number appears only for inventoryType above 1: a value of 0 or 1 gives empty
        // text, and 2 gives the format filled with 2.
        bookNumber.text =
            if (t.inventoryType > 1) String.format(
                context.getString(R.string.key_book_number), t.inventoryType
            ) else ""
        sellingPrice.text =
            String.format(context.getString(R.string.key_rate_text), currencySymbol, t.sellingPrice)
        mrp.text = String.format(context.getString(R.string.key_mrp_text), currencySymbol, t.mrp)
        // The offer is hidden when null or empty. orEmpty keeps the text free of "null" even then.
        customOffer.isVisible = !t.customOffers.isNullOrEmpty()
        customOffer.text = "Offer - " + t.customOffers.orEmpty()
        // Both dates are made visible again first because an earlier bind of this recycled row may
        // have hidden them.
        date1.isVisible = true
        date2.isVisible = true
        // With only a packed date, date1 shows it and date2 is hidden. With only an expiry date,
        // date1 shows it. With both, date1 is packed and date2 is expiry. With neither, both are
        // hidden.
        when {
            t.expiryDate == null && t.packedDate != null -> {
                date1.text = "Pkd ${Utils.dateForDisplay(t.packedDate)}"
                date2.isVisible = false
            }
            t.expiryDate != null && t.packedDate == null -> {
                date1.text = "Expiry ${Utils.dateForDisplay(t.expiryDate)}"
                date2.isVisible = false
            }
            t.expiryDate != null && t.packedDate != null -> {
                date1.text = "Pkd ${Utils.dateForDisplay(t.packedDate)}"
                date2.text = "Expiry ${Utils.dateForDisplay(t.expiryDate)}"
            }
            else -> {
                date1.isVisible = false
                date2.isVisible = false
            }
        }
        // Visible only when the manufacturer batch number is non-empty.
        mfrBatchNumber.isVisible = !t.mfrBatchNumber.isNullOrEmpty()
        mfrBatchNumber.text = "Batch No ${t.mfrBatchNumber}"

        // This runs after all the visibility settings above, so under a professional licence it
        // overrides them. Only the batch label and the balance stock keep their own rules.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            sellingPrice.isVisible = false
            mrp.isVisible = false
            bookNumber.isVisible = false
            customOffer.isVisible = false
            date1.isVisible = false
            date2.isVisible = false
            mfrBatchNumber.isVisible = false
        }
        // The balance is converted to a string before being passed into the available_stock
        // format.
        balanceStock.text = context.getString(R.string.available_stock, t.balanceStock.toString())

        // Applied last, so this setting alone decides whether the stock line is shown.
        showVisibility(balanceStock, Utils.showAvailableStockInStockTake())
    }

    // The damage section is filled like the normal one, without the licence-based hiding.
    private fun setDamageViewValues(t: SessionData) {
        val currencySymbol = StockManagementApplication.currencySymbol.value
        val context = itemView.resources

        batchNumberDamage.text =
            String.format(context.getString(R.string.key_batch_number), position)
        bookNumberDamage.text =
            if (t.inventoryType > 1) String.format(
                context.getString(R.string.key_book_number), t.inventoryType
            ) else ""
        sellingPriceDamage.text =
            String.format(context.getString(R.string.key_rate_text), currencySymbol, t.sellingPrice)
        mrpDamage.text = String.format(context.getString(R.string.key_mrp_text), currencySymbol, t.mrp)
        customOfferDamage.isVisible = !t.customOffers.isNullOrEmpty()
        customOfferDamage.text = "Offer - " + t.customOffers.orEmpty()
        date1Damage.isVisible = true
        date2Damage.isVisible = true
        when {
            t.expiryDate == null && t.packedDate != null -> {
                date1Damage.text = "Pkd ${Utils.dateForDisplay(t.packedDate)}"
                date2Damage.isVisible = false
            }
            t.expiryDate != null && t.packedDate == null -> {
                date1Damage.text = "Expiry ${Utils.dateForDisplay(t.expiryDate)}"
                date2Damage.isVisible = false
            }
            t.expiryDate != null && t.packedDate != null -> {
                date1Damage.text = "Pkd ${Utils.dateForDisplay(t.packedDate)}"
                date2Damage.text = "Expiry ${Utils.dateForDisplay(t.expiryDate)}"
            }
            else -> {
                date1Damage.isVisible = false
                date2Damage.isVisible = false
            }
        }
        mfrBatchNumberDamage.isVisible = !t.mfrBatchNumber.isNullOrEmpty()
        mfrBatchNumberDamage.text = "Batch No ${t.mfrBatchNumber}"
        balanceStockDamage.text = context.getString(R.string.available_stock, t.balanceStock.toString())
        showVisibility(balanceStockDamage, Utils.showAvailableStockInStockTake())
    }
}
