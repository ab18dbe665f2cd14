/*
 * Shows one session variant of a product as two flippable cards, one for the normal count and one
 * for the damaged count, with the damage card replaced by an expired-batch view once the variant's
 * expiry date has passed. onBind sets visibility and totals, rebuilds the flip animator, wires
 * click streams and gives each card's UOM list its own ConversionListAdapter with this holder as
 * the list delegate. Quantity edits from those lists come back through setConversionQuantity and
 * go on to the outer Delegate, together with the lambda that matches the current layout so it can
 * redraw the totals.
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
import com.rennero.stockmanagement.counting.listadapters.ConversionListAdapter
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.CustomListView
import com.rennero.stockmanagement.util.FlipListener
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding.view.RxView
import java.util.Date
import rx.android.schedulers.AndroidSchedulers

class ConversionItemViewHolder(itemView: View, val delegate: Delegate, override val adapter: VariantsAdapter,
                               product: Product, val recentStockTakeView : Boolean) : ItemViewHolder(itemView, adapter, product), ConversionListAdapter.Delegate {
    override var product: Product = product

    val uomList: CustomListView by bindView(R.id.uomList)
    val totalQuantity: TextView by bindView(R.id.totalQuantity)
    val normalCountCard: CardView by bindView(R.id.variant_card_view)
    val damageCountCard: CardView by bindView(R.id.variant_card_view_damage)
    val uomListDamage: CustomListView by bindView(R.id.uomListDamage)
    val totalQuantityDamage: TextView by bindView(R.id.totalQuantityDamage)
    val scanButton: Button by bindView(R.id.scanButton)
    val scanButtonDamage: Button by bindView(R.id.scanButtonDamage)
    val damageCountButton: Button by bindView(R.id.damageCountButton)
    val damageCountValueButton: LinearLayout by bindView(R.id.damageCountValueButton)
    val damageCountValue: TextView by bindView(R.id.damageCountValue)
    val productType: TextView by bindView(R.id.productType)
    val normalCountButton: LinearLayout by bindView(R.id.normalCountButton)
    val totalFlexLayout: FlexboxLayout by bindView(R.id.totalFlexLayout)
    val damageTotalFlexLayout: FlexboxLayout by bindView(R.id.damageTotalFlexLayout)
    /**
     * Created fresh in every onBind; the damage and normal count click handlers read this field
     * when clicked, so they always drive the animator of the latest bind.
     */
    lateinit var flipDamage : ValueAnimator


    /**
     * Writes both totals in the base UOM's conversionType, so a product whose baseUOM is null
     * throws here. When the damage feature is on, a damaged quantity of exactly 0.0 shows the
     * plain damage button, while any other value, for example 2.5, shows the value button with
     * that quantity instead.
     */
    private val updateQuantityAndUom: (SessionData) -> Unit = { sessionData ->
        totalQuantity.text = sessionData.normalQuantity.toDecimalPlaces() + " " + this.product.baseUOM!!.conversionType
        totalQuantityDamage.text = sessionData.damagedQuantity.toDecimalPlaces() + " " + this.product.baseUOM!!.conversionType
        if(sessionData.damagedQuantity == 0.0) {
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
                productType.text = "DAMAGED PRODUCT COUNT"
            }
        } else {
            if (Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
            }
        }
        damageCountValue.text = sessionData.damagedQuantity.toDecimalPlaces() + " " + this.product.baseUOM!!.conversionType
    }
    /**
     * Shows only the damage card, on a white background, with expiredQuantity as its total, and
     * hides every flip button so this card stays the only one shown.
     */
    private val updateExpiredQuantityAndUom: (SessionData) -> Unit = { sessionData ->

        productType.text = "EXPIRED BATCH"
        damageCountCard.setCardBackgroundColor(ContextCompat.getColor(StockManagementApplication.appContext()!!,R.color.white))
        normalCountCard.visibility = View.GONE
        damageCountCard.visibility = View.VISIBLE
        normalCountButton.visibility = View.GONE
        totalQuantityDamage.text = sessionData.expiredQuantity.toDecimalPlaces() + " " + this.product.baseUOM!!.conversionType
        damageCountValueButton.visibility = View.GONE
        damageCountButton.visibility = View.GONE

    }

    override fun onBind(variant: SessionData) {
        super.onBind(variant)
        // Runs before the quantity update, which only toggles the damage buttons when the feature
        // is on, so hidden controls stay hidden.
        damageFieldsVisibility()
        updateQuantityAndUom(variant)
        flipDamage = ValueAnimator.ofFloat(0f, 1f)
        flipDamage.duration = 600

        flipDamage.addUpdateListener(FlipListener(normalCountCard, damageCountCard))
        registerScanButtonEvents(variant)
        if(Utils.isGlobalScanning(product)) {
            registerTotalQtyClickEvents(variant)
        }
        // Expiry is compared with the current time at each bind, and again on each edit and click,
        // so a variant can switch to the expired layout while the screen is open.
        if(variant.expiryDate != null && variant.expiryDate!! < Date()){
            updateExpiredQuantityAndUom(variant)
        }else {
            updateQuantityAndUom(variant)
            normalCountCard.visibility = View.VISIBLE
            if (Utils.showDamageButton()) {
                normalCountButton.visibility = View.VISIBLE
            }
            flipDamage.addUpdateListener(FlipListener(normalCountCard, damageCountCard))
        }
        // Scan buttons appear only for a scannable product that is not in global scanning mode and
        // whose quantity input is editable; otherwise the totals are pushed to the end of their
        // rows.
        if (Utils.isProductScannable(product) && (!Utils.isGlobalScanning(product)) && (!Utils.stockTakeQuantityInputReadOnly(recentStockTakeView,product))) {
            scanButton.visibility = View.VISIBLE
            scanButtonDamage.visibility = View.VISIBLE
        } else {
            scanButton.visibility = View.GONE
            scanButtonDamage.visibility = View.GONE
            totalFlexLayout.justifyContent = JustifyContent.FLEX_END
            damageTotalFlexLayout.justifyContent = JustifyContent.FLEX_END
        }
        // Both lists get the same UOM set; the boolean after this holder marks the damage list,
        // and the last argument makes the lists read-only under global scanning or a read-only
        // stock take.
        uomList.adapter = ConversionListAdapter(itemView.context, variant, product, Utils.getProductUOMS(product, variant),
                this,false,(Utils.isGlobalScanning(product) || Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)))
        uomListDamage.adapter = ConversionListAdapter(itemView.context, variant, product, Utils.getProductUOMS(product, variant),
                this, true,(Utils.isGlobalScanning(product) || Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)))

    }

    private fun registerScanButtonEvents(variant:SessionData){
        // Each scan click stores the product type in AppState before the delegate is asked to
        // start scanning, passing product.batchwiseBarcode as singleVariantOnly.
        RxView.clicks(scanButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            AppState.scanningProductType(Constants.NORMAL_PRODUCT)
            delegate.startScanClick(variant,product.batchwiseBarcode)
        }.registerSubscription(this)

        RxView.clicks(scanButtonDamage).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
            delegate.startScanClick(variant,product.batchwiseBarcode)
        }.registerSubscription(this)

        // Either damage button refreshes the totals and then plays the flip forward to the damage
        // card; the normal count button below reverses it.
        RxView.clicks(damageCountButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateQuantityAndUom(variant)
            flipDamage.start()
        }.registerSubscription(this)

        RxView.clicks(damageCountValueButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateQuantityAndUom(variant)
            flipDamage.start()
        }.registerSubscription(this)

        RxView.clicks(normalCountButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateQuantityAndUom(variant)
            flipDamage.reverse()
        }.registerSubscription(this)

    }

    /**
     * Registered only in global scanning mode, where the totals open a per-barcode breakdown. The
     * normal total opens it only if something has been counted or the stock-take barcode dialog is
     * allowed.
     */
    private fun registerTotalQtyClickEvents(sessionData: SessionData) {
        RxView.clicks(totalQuantity).map { Unit }.observeOn(AndroidSchedulers.mainThread()).filter {
            sessionData.normalQuantity > 0.0 || Utils.showStockTakeBarcodeDialog(recentStockTakeView)
        }.subscribe {
            delegate.showBarcodeWiseCount(sessionData, Constants.NORMAL_BARCODE)
        }.registerSubscription(this)

        RxView.clicks(totalQuantityDamage).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // An expired variant opens the expiry breakdown. If the expired quantity is 0.0 and
            // the dialog is not allowed, it falls through to the damage check, which opens the
            // damage breakdown only when the damaged quantity is above 0.0.
            if (sessionData.expiryDate != null && sessionData.expiryDate!! < Date() && (sessionData.expiredQuantity > 0.0 || Utils.showStockTakeBarcodeDialog(recentStockTakeView))) {
                delegate.showBarcodeWiseCount(sessionData, Constants.EXPIRY_BARCODE)
            } else {
                if (sessionData.damagedQuantity > 0.0 || Utils.showStockTakeBarcodeDialog(recentStockTakeView))
                    delegate.showBarcodeWiseCount(sessionData, Constants.DAMAGE_BARCODE)
            }
        }.registerSubscription(this)
    }

    /**
     * Picks the redraw lambda that matches the layout the card is showing, so the delegate's
     * update refreshes the expired view or the normal and damage totals.
     */
    override fun setConversionQuantity(sessionData: SessionData, quantity: Double, uom: UOM, damage: Boolean) {
        if (sessionData.expiryDate != null && sessionData.expiryDate!! < Date()) {
            delegate.setConversionQuantity(sessionData, quantity, uom, damage, updateExpiredQuantityAndUom)
        } else {
            delegate.setConversionQuantity(sessionData, quantity, uom, damage, updateQuantityAndUom)
        }
    }

    /**
     * Only hides controls and never shows them again; visibility is restored by later steps in
     * onBind when the feature is on.
     */
    private fun damageFieldsVisibility(){
        if(!Utils.showDamageButton()){
            damageCountButton.visibility = View.GONE
            damageCountValueButton.visibility = View.GONE
            damageCountValue.visibility = View.GONE
            normalCountButton.visibility = View.GONE
        }
    }

    /**
     * Implemented by the holder's owner. Quantity changes, barcode breakdowns and scanning are all
     * handed to it, and the owner gets the lambda that refreshes this holder's totals.
     */
    interface Delegate {
        fun setConversionQuantity(sessionData: SessionData, quantity: Double, uom: UOM, damage: Boolean, sdConsumer: (SessionData) -> Unit)

        fun showBarcodeWiseCount(sessionData: SessionData, type: Int)

        fun startScanClick(sessionData:SessionData,singleVariantOnly:Boolean)

    }
}
