/*
 * Binds one counting row for a product counted in parent and child units, with a normal-count card
 * and a damaged-count card that flip over each other through a ValueAnimator. onBind reads
 * settings, restores default card state, chooses the expired or normal layout from the batch
 * expiry date, wires the scan and flip buttons, and installs two ParentChildListAdapter lists, one
 * normal and one damaged, that report back through setParentChildQuantity. That callback forwards
 * to the Delegate together with the matching refresh lambda, so the delegate can redraw the totals
 * after changing the session data.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.ItemViewHolder
import com.rennero.stockmanagement.counting.VariantsAdapter
import com.rennero.stockmanagement.counting.listadapters.ParentChildListAdapter
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.CustomListView
import com.rennero.stockmanagement.util.FlipListener
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.jakewharton.rxbinding.view.clicks
import rx.android.schedulers.AndroidSchedulers.mainThread
import java.util.Date

class ParentChildItemViewHolder(itemView: View, val delegate: ParentChildItemViewHolder.Delegate, override val adapter: VariantsAdapter, override var product: Product, val recentStockTakeView: Boolean) : ItemViewHolder(itemView, adapter, product), ParentChildListAdapter.Delegate {
    val parentChildList : CustomListView by bindView(R.id.parentChildList)
    val totalQuantity : TextView by bindView(R.id.totalQuantity)
    val normalCountCard : CardView by bindView(R.id.variant_card_view)
    val damageCountCard : CardView by bindView(R.id.variant_card_view_damage)
    val parentChildListDamage : CustomListView by bindView(R.id.parentChildListDamage)
    val totalQuantityDamage : TextView by bindView(R.id.totalQuantityDamage)
    val scanButton : Button by bindView(R.id.scanButton)
    val scanButtonDamage : Button by bindView(R.id.scanButtonDamage)
    val damageCountButton : Button by bindView(R.id.damageCountButton)
    val damageCountValueButton : LinearLayout by bindView(R.id.damageCountValueButton)
    val damageCountValue : TextView by bindView(R.id.damageCountValue)
    val productType : TextView by bindView(R.id.productType)
    val normalCountButton : LinearLayout by bindView(R.id.normalCountButton)
    var baseProductName = Constants.RPOS_6
    lateinit var flipDamage : ValueAnimator
    private val defaultDamageCardColor = damageCountCard.cardBackgroundColor
    private val defaultDamageCardVisibility = damageCountCard.visibility
    private val defaultNormalCardVisibility = normalCountCard.visibility
    private val defaultNormalButtonVisibility = normalCountButton.visibility
    private val defaultProductTypeText = productType.text

    override fun onBind(variant: SessionData) {
        super.onBind(variant)

        // "Unknown" is used when the key is missing. The !! throws if the lookup returns null.
        baseProductName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "Unknown")!!
        // Hides every damage control when the feature is off. The refresh lambdas only touch those
        // buttons when showDamageButton() is true, so they stay hidden.
        damageFieldsVisibility()

        updateQuantityAndUom(variant)

        // A fresh animator is built on each bind, so the flip clicks registered below drive this
        // binding's cards.
        flipDamage = ValueAnimator.ofFloat(0.0f, 1.0f)
        flipDamage.duration = 600
        flipDamage.addUpdateListener(FlipListener(normalCountCard, damageCountCard))

        registerScanButtonEvents(variant)

        // A batch counts as expired only if its expiry is strictly before now. For example, an
        // expiry of yesterday takes the expired layout, and a null expiry always takes the normal
        // one.
        if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
            updateExpiredQuantityAndUom(variant)
        } else {
            normalCountCard.visibility = defaultNormalCardVisibility
            damageCountCard.visibility = defaultDamageCardVisibility
            damageCountCard.setCardBackgroundColor(defaultDamageCardColor)
            productType.text = defaultProductTypeText
            // The normal button is restored only when damage counting is on. Otherwise
            // damageFieldsVisibility has just hidden it.
            if (Utils.showDamageButton()) {
                normalCountButton.visibility = defaultNormalButtonVisibility
            }
            updateQuantityAndUom(variant)
            flipDamage.addUpdateListener(FlipListener(normalCountCard, damageCountCard))
        }
        // Both scan buttons share one rule: they show only for a scannable product whose quantity
        // input is not read-only in this view.
        if (Utils.isProductScannable(product) && !Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)) {
            scanButton.visibility = View.VISIBLE
            scanButtonDamage.visibility = View.VISIBLE
        } else {
            scanButton.visibility = View.GONE
            scanButtonDamage.visibility = View.GONE
        }

        val parentChildProducts = product.parentChildProducts

        // Sorts the product's own list in place, highest itemType first, so both lists below show
        // the same order.
        if (parentChildProducts.size > 1) {
            parentChildProducts.sortByDescending { it.itemType }
        }

        val context = itemView.context
        // Both lists get the same session data and product. The fourth flag is false for the
        // normal list and true for the damaged list, and this holder receives their quantity
        // callbacks.
        parentChildList.setAdapter(ParentChildListAdapter(
                context, variant, product, this, false, recentStockTakeView))
        parentChildListDamage.setAdapter(ParentChildListAdapter(
                context, variant, product, this, true, recentStockTakeView))
    }

    /**
     * Each scan button sets the AppState scanning type before handing off to the delegate, so the
     * scan is recorded as normal or damaged. The flip buttons refresh the totals first, then run
     * the animator forward to show the damaged card or in reverse to show the normal card.
     */
    private fun registerScanButtonEvents(variant: SessionData) {
        scanButton.clicks().observeOn(mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                    delegate.startScanClick(variant, product.batchwiseBarcode)
                }.registerSubscription(this)

        scanButtonDamage.clicks().observeOn(mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                    delegate.startScanClick(variant, product.batchwiseBarcode)
                }.registerSubscription(this)

        damageCountButton.clicks().observeOn(mainThread())
                .subscribe {
                    updateQuantityAndUom(variant)
                    flipDamage.start()
                }.registerSubscription(this@ParentChildItemViewHolder)

        damageCountValueButton.clicks().observeOn(mainThread())
                .subscribe {
                    updateQuantityAndUom(variant)
                    flipDamage.start()
                }.registerSubscription(this@ParentChildItemViewHolder)

        normalCountButton.clicks().observeOn(mainThread())
                .subscribe {
                    updateQuantityAndUom(variant)
                    flipDamage.reverse()
                }.registerSubscription(this@ParentChildItemViewHolder)
    }


    /**
     * Uses the same expiry test as onBind, so the delegate redraws with the lambda that matches
     * the layout currently shown.
     */
    override fun setParentChildQuantity(sessionData: SessionData, quantity: Double,
                                                childProduct: ChildProduct, damage: Boolean) {
        if (sessionData.expiryDate != null && sessionData.expiryDate!! < Date()) {
            delegate.setParentChildQuantity(sessionData, quantity, childProduct, damage, updateExpiredQuantityAndUom)
        } else {
            delegate.setParentChildQuantity(sessionData, quantity, childProduct, damage, updateQuantityAndUom)
        }
    }

    /**
     * Totals are formatted to three decimals in the default locale, so 2.5 becomes "2.500". With
     * zero damaged, the plain damage button and its label show. With any nonzero amount, the value
     * button shows that amount instead.
     */
    private val updateQuantityAndUom : (SessionData)->Unit = { sessionData ->
        totalQuantity.text = String.format("%.3f", sessionData.normalQuantity)
        totalQuantityDamage.text = String.format("%.3f", sessionData.damagedQuantity)

        if (sessionData.damagedQuantity == 0.0) {
            if (Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
                productType.text = "DAMAGED PRODUCT COUNT"
            }
        } else {
            if (Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
            }
            damageCountValue.text = String.format("%.3f", sessionData.damagedQuantity)
        }
    }

    /**
     * The expired layout hides the normal card and both flip buttons. It shows only a white
     * damaged card, and its total shows expiredQuantity rather than damagedQuantity.
     */
    private val updateExpiredQuantityAndUom : (SessionData)->Unit = { sessionData ->
        productType.text = "EXPIRED BATCH"
        damageCountCard.setCardBackgroundColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        normalCountCard.visibility = View.GONE
        damageCountCard.visibility = View.VISIBLE
        normalCountButton.visibility = View.GONE
        totalQuantityDamage.text = String.format("%.3f", sessionData.expiredQuantity)
        damageCountValueButton.visibility = View.GONE
        damageCountButton.visibility = View.GONE
    }

    /**
     * This only hides controls and never shows them. Showing is left to onBind and the refresh
     * lambdas.
     */
    private fun damageFieldsVisibility(){
        if(!Utils.showDamageButton()) {
            damageCountButton.visibility = View.GONE
            damageCountValueButton.visibility = View.GONE
            damageCountValue.visibility = View.GONE
            normalCountButton.visibility = View.GONE
        }
    }

    /**
     * Implemented by the owner of the list, which persists counts and starts scanning.
     */
    interface Delegate {
        /**
         * sdConsumer is one of this holder's two refresh lambdas. The delegate is expected to call
         * it with the updated session data.
         */
        fun setParentChildQuantity(sessionData: SessionData, quantity: Double, childProduct: ChildProduct, damage: Boolean, sdConsumer: (sessionData: SessionData) -> Unit)
        /**
         * The holder passes product.batchwiseBarcode as singleVariantOnly.
         */
        fun startScanClick(sessionData: SessionData, singleVariantOnly: Boolean)
    }
}
