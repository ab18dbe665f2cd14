/*
 * Binds one product's count session to a card with two faces: a normal count face and a damage (or
 * expired-batch) face, which an animator flips between. onBind first picks the expired or normal
 * display, then decides whether quantities are typed into EditTexts or shown in read-only
 * TextViews. It then wires Rx click, focus and text subscriptions registered on the holder, and
 * builds the unit-of-measure conversion lists. Typed values are written into the shared
 * SessionData and reported to the Delegate. Conversion-list edits return through
 * setConversionQuantity, which hands the Delegate one of two refresh lambdas for redrawing the
 * card.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.animation.ValueAnimator
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.focusChanges
import com.jakewharton.rxbinding.widget.textChangeEvents
import rx.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * Holds one product row and acts as the ConversionListAdapter.Delegate for its own unit lists.
 * recentStockTakeView feeds the read-only checks made through Utils.
 */
class MatrixItemViewHolder(itemView: View,
                           val delegate: Delegate,
                           override val adapter: VariantsAdapter,
                           override var product: Product,
                           private val globalCountView: Boolean,
                           val recentStockTakeView : Boolean) : ItemViewHolder(itemView, adapter, product),ConversionListAdapter.Delegate {
    
    /**
     * Conversion lists for the normal face and the damage face; they are shown only when the
     * product has UOMs.
     */
    val uomList : CustomListView by bindView(R.id.uomList)
    val uomListDamage : CustomListView by bindView(R.id.uomListDamage)
    /**
     * The two faces that FlipListener animates between when flipDamage runs forward or in reverse.
     */
    private val normalCountCard: CardView by bindView(R.id.variant_card_view)
    private val damageCountCard: CardView by bindView(R.id.variant_card_view_damage)
    val inputQuantity: EditText by bindView(R.id.inputQuantity)
    val inputQuantityView: TextView by bindView(R.id.inputQuantityView)
    val scanButton: Button by bindView(R.id.scanButton)
    val scanButtonDamage: Button by bindView(R.id.scanButtonDamage)
    val cardLayout: ConstraintLayout by bindView(R.id.cardLayout)
    val cardLayoutDamage: ConstraintLayout by bindView(R.id.cardLayoutDamage)
    val inputQuantityDamage: EditText by bindView(R.id.inputQuantityDamage)
    val inputQuantityViewDamage: TextView by bindView(R.id.inputQuantityViewDamage)
    /**
     * Shown instead of damageCountValueButton when the damaged quantity is exactly zero.
     */
    val damageCountButton: Button by bindView(R.id.damageCountButton)
    val damageCountValueButton: LinearLayout by bindView(R.id.damageCountValueButton)
    val damageCountValue: TextView by bindView(R.id.damageCountValue)
    val normalCountButton: LinearLayout by bindView(R.id.normalCountButton)
    /**
     * Assigned only inside updateQuantityAndUom, so the non-expired path must run before the flip
     * buttons are clicked; reading it unassigned throws. On the expired path the buttons that
     * start it are hidden.
     */
    lateinit var flipDamage: ValueAnimator
    val totalFlexLayout: FlexboxLayout by bindView(R.id.totalFlexLayout)
    val damageTotalFlexLayout: FlexboxLayout by bindView(R.id.damageTotalFlexLayout)
    val productType: TextView by bindView(R.id.productType)


    /**
     * Kept as a function-typed property so the same refresh can be passed to
     * Delegate.setConversionQuantity. Each run builds a fresh 600 ms animator and attaches a new
     * FlipListener after the quantities are drawn.
     */
    private val updateQuantityAndUom: ((SessionData) -> Unit) = {
        flipDamage = ValueAnimator.ofFloat(0f, 1f)
        with(flipDamage) {
            duration = 600L
        }
        if(Utils.stockTakeQuantityInputReadOnly(recentStockTakeView , product)){
            inputQuantity.inputType = InputType.TYPE_NULL
            inputQuantity.isFocusable = false
            inputQuantityDamage.inputType = InputType.TYPE_NULL
            inputQuantityDamage.isFocusable = false
        }
        updateQuantity(it)
        updateDamagedQuantity(it)
        flipDamage.addUpdateListener(FlipListener(normalCountCard, damageCountCard))
    }

    /**
     * Expired batches use only the damage face, relabelled and given a white background, with the
     * flip toggles hidden. The expired quantity is shown there in place of a damaged one.
     */
    private val updateExpiredQuantityAndUom: ((SessionData) -> Unit) = {
        productType.text = "EXPIRED BATCH"
        normalCountCard.visibility = View.GONE
        damageCountCard.visibility = View.VISIBLE
        damageCountCard.setCardBackgroundColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        damageFieldsVisibility(false)
        if (it.expiredQuantity > 0.0) {
            // The format precision comes from the product, e.g. decimalPoint 2 turns 3.5 into
            // "3.50", and decimalPoint 0 turns 12.0 into "12".
            var quantity = "%.${adapter.product.decimalPoint}f".format(it.expiredQuantity)
            inputQuantityDamage.setText(quantity)
            inputQuantityViewDamage.setText(quantity)
        }
        else{
            inputQuantityDamage.setText("")
            inputQuantityViewDamage.setText("")
            // A zero quantity clears the text so the hint shows instead: Utils.getHintText for
            // decimal products, otherwise "0".
            inputQuantityDamage.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
            inputQuantityViewDamage.hint =  if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
        }
    }


    /**
     * Does nothing unless the damage button feature is on. If it is on, it chooses between the
     * empty damage button and the value button that displays the formatted damaged quantity.
     */
    private fun updateDamagedQuantity(sessionData: SessionData) {
        if(Utils.showDamageButton()) {
            productType.text = "DAMAGED PRODUCT COUNT"
            // Exact comparison with 0.0, so any non-zero damaged amount switches to the value
            // button.
            if (sessionData.damagedQuantity == 0.0) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
                inputQuantityDamage.setText("")
                inputQuantityViewDamage.setText("")
                inputQuantityDamage.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
                inputQuantityViewDamage.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
            }
            else {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
                var quantity  = "%.${adapter.product.decimalPoint}f".format(sessionData.damagedQuantity)
                damageCountValue.text = quantity
                inputQuantityDamage.setText(quantity)
                inputQuantityViewDamage.setText(quantity)
            }
        }
    }

    /**
     * Draws the normal quantity. The damage-button state it sets is overwritten when
     * updateQuantityAndUom calls updateDamagedQuantity right after, since both act only when the
     * damage button is enabled.
     */
    private fun updateQuantity(sessionData: SessionData) {
        if (sessionData.normalQuantity == 0.0) {
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.GONE
                damageCountButton.visibility = View.VISIBLE
            }
            inputQuantity.setText("")
            inputQuantityView.setText("")
            inputQuantity.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
            inputQuantityView.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product!!) else "0"
        }
        else {
            var quantity  = "%.${adapter.product.decimalPoint}f".format(sessionData.normalQuantity)
            if(Utils.showDamageButton()) {
                damageCountValueButton.visibility = View.VISIBLE
                damageCountButton.visibility = View.GONE
                damageCountValue.text = quantity
            }
            inputQuantity.setText(quantity)
            inputQuantityView.setText(quantity)
        }
    }

    /**
     * Subscribed only from onBind when the product is scannable and not read-only. Each button
     * records its product type in AppState before the delegate starts scanning, and passes the
     * product's batchwiseBarcode as singleVariantOnly.
     */
    private fun registerScanButtonEvents(sessionData: SessionData) {
        scanButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.NORMAL_PRODUCT)
                    delegate.startScanClick(sessionData, product!!.batchwiseBarcode)
                }
                .registerSubscription(this)

        scanButtonDamage.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
                    delegate.startScanClick(sessionData, product!!.batchwiseBarcode)
                }
                .registerSubscription(this)
    }

    /**
     * The damage-side buttons refresh the damage fields, play the flip forward and focus the
     * damage input. The normal button reverses the flip and focuses the normal input.
     */
    private fun registerViewEvents(sessionData: SessionData) {
        damageCountButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateDamagedQuantity(sessionData)
                    flipDamage.start()
                    inputQuantityDamage.requestFocus()
                }
                .registerSubscription(this)

        damageCountValueButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateDamagedQuantity(sessionData)
                    flipDamage.start()
                    inputQuantityDamage.requestFocus()
                }
                .registerSubscription(this)

        normalCountButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateDamagedQuantity(sessionData)
                    flipDamage.reverse()
                    inputQuantity.requestFocus()
                }
                .registerSubscription(this)

        // Focus landing on the card is forwarded to the quantity field, but only while the
        // editable field is the visible one.
        cardLayout.focusChanges()
                .filter { inputQuantity.visibility == View.VISIBLE }
                .subscribe{
                    if (it) {
                        inputQuantity.requestFocus()
                    }
                }
                .registerSubscription(this)
    }

    /**
     * Registered only for global scanning, where quantities are read-only. Tapping a value opens
     * the barcode-wise breakdown if there is already a count or Utils allows the dialog for this
     * view.
     */
    private fun registerInputViewEvents(sessionData: SessionData) {
        inputQuantityView.clicks()
                .subscribe {
                    if ((sessionData.normalQuantity > 0.0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView)) {
                        delegate.showBarcodeWiseCount(sessionData, Constants.NORMAL_BARCODE) }
                }
                .registerSubscription(this)

        inputQuantityViewDamage.clicks()
                .subscribe {
                    // The expired branch wins only if it also has a quantity or the dialog is
                    // allowed. For example, an expired batch with expiredQuantity 0, the dialog
                    // disallowed and damagedQuantity 2.0 falls through to DAMAGE_BARCODE.
                    if (((sessionData.expiryDate) != null) && (sessionData.expiryDate!! < Date()) && ((sessionData.expiredQuantity > 0.0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView)) ) {
                        delegate.showBarcodeWiseCount(sessionData, Constants.EXPIRY_BARCODE)
                    }
                    else if((sessionData.damagedQuantity > 0.0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView)) {
                        delegate.showBarcodeWiseCount(sessionData, Constants.DAMAGE_BARCODE)
                    }
                }
                .registerSubscription(this)
    }

    private fun registerInputEditEvents(sessionData: SessionData) {
        inputQuantity.textChangeEvents()
                .subscribe {
                    prefixZeroForDecimals(it.text().toString(), inputQuantity)
                    sessionData.normalQuantity = Utils.toDouble(it.text().toString())
                    delegate.setQuantity(sessionData, sessionData.normalQuantity, sessionData.uom,"","")
                }.registerSubscription(this)

        inputQuantityDamage.textChangeEvents()
                .subscribe {
                    prefixZeroForDecimals(it.text().toString(), inputQuantityDamage)
                    // For an expired batch the damage field holds the expired quantity, which goes
                    // through setQuantity rather than setDamageQuantity.
                    if (((sessionData.expiryDate) != null) && (sessionData.expiryDate!! < Date())) {
                        sessionData.expiredQuantity = Utils.toDouble(it.text().toString())
                        delegate.setQuantity(sessionData, sessionData.expiredQuantity, sessionData.uom,"","")
                    }
                    else{
                        sessionData.damagedQuantity = Utils.toDouble(it.text().toString())
                        delegate.setDamageQuantity(sessionData, sessionData.damagedQuantity, sessionData.uom,"","")
                    }
                }.registerSubscription(this)

        inputQuantity.moveFocusNext()
        inputQuantityDamage.moveFocusNext()
    }

    /**
     * Order matters: setQuantity assigns flipDamage before registerViewEvents subscribes handlers
     * that use it. The UOMs are sorted before the conversion adapters read them.
     */
    override fun onBind(sessionData: SessionData) {
        super.onBind(sessionData)
        showOrHideDamageButton()
        setQuantity(sessionData)
        // Free typing is allowed only without global scanning, outside the recent stock-take view,
        // and for products with no UOMs; products with units are counted through the conversion
        // lists.
        if(!Utils.isGlobalScanning(product) && !recentStockTakeView && product.uoms.isEmpty()) {
            allowInputQuantityEdit(true, sessionData)
        }
        else{
            allowInputQuantityEdit(false, sessionData)
        }

        // Scan buttons appear only for scannable products that pass Utils.checkProductDetails as
        // false and are not read-only.
        if (Utils.isProductScannable(product) && !Utils.checkProductDetails(product) && !Utils.stockTakeQuantityInputReadOnly(recentStockTakeView , product)) {
            scanButton.visibility = View.VISIBLE
            scanButtonDamage.visibility = View.VISIBLE
            registerScanButtonEvents(sessionData)
        } else {
            scanButton.visibility = View.GONE
            scanButtonDamage.visibility = View.GONE
        }

        registerViewEvents(sessionData)

        cardLayout.invalidate()
        cardLayoutDamage.invalidate()
        itemView.invalidate()
        // Input filters built from decimalPoint keep typed values to the product's precision.
        inputQuantity.filters = Utils.inputFilter(product.decimalPoint)
        inputQuantityDamage.filters = Utils.inputFilter(product.decimalPoint)
        // Applies the configured default quantity, clearing defaultValueSet first. For example, a
        // stored "2" fills the field and reports 2.0, while "0" leaves the field empty but still
        // reports 0.0. Non-numeric settings are ignored.
        if (Utils.checkDefaultValueSet(sessionData, product, recentStockTakeView) && product.uoms.isEmpty()) {
            sessionData.defaultValueSet = false
            val minInput = Utils.sharedPreferences().getString(Constants.CONF_DEFAULT_PRODUCT_QUANTITY, "0")!!
            if (Utils.isNumber(minInput)) {
                val defaultNormalQuantity = java.lang.Double.valueOf(minInput)
                if (defaultNormalQuantity > 0.0) {
                    inputQuantity.setText(minInput)
                }
                sessionData.normalQuantity = Utils.toDouble(minInput)
                delegate.setQuantity(sessionData, sessionData.normalQuantity, sessionData.uom,"","")
            }
        }
        // Largest conversion first
        product.uoms.sortByDescending { it.conversionQuantity }
        handleUOMListVisibility()
        // Built after the in-place descending sort of product.uoms, so Utils.getProductUOMS sees
        // the largest conversion first.
        registerConversionListAdapter(sessionData)
    }

    private fun handleUOMListVisibility() {
        uomList.showVisibility(product.uoms.isNotEmpty())
        uomListDamage.showVisibility(product.uoms.isNotEmpty())
    }

    /**
     * One adapter per face, told apart by the damage flag. The last argument makes both lists
     * read-only under global scanning or read-only stock-take input.
     */
    private fun registerConversionListAdapter(sessionData: SessionData) {
        if (product.uoms.isNotEmpty()) {
            uomList.adapter = ConversionListAdapter(
                    itemView.context, sessionData, product, Utils.getProductUOMS(product, sessionData), this, false, Utils.isGlobalScanning(product) || Utils.stockTakeQuantityInputReadOnly(recentStockTakeView , product)
            )
            uomListDamage.adapter = ConversionListAdapter(
                    itemView.context, sessionData, product, Utils.getProductUOMS(product, sessionData), this, true, Utils.isGlobalScanning(product)  || Utils.stockTakeQuantityInputReadOnly(recentStockTakeView , product)
            )
        }
    }

    /**
     * When damage counting is disabled, the three face toggles are hidden before any quantities
     * are drawn.
     */
    private fun showOrHideDamageButton() {
        if(!Utils.showDamageButton()) {
            damageFieldsVisibility(false)
        }
    }

    /**
     * A batch counts as expired only if expiryDate is set and strictly before the current time;
     * otherwise the normal face is shown and drawn.
     */
    private fun setQuantity(sessionData: SessionData) {
        if(sessionData.expiryDate != null && sessionData.expiryDate!! < Date()) {
            updateExpiredQuantityAndUom(sessionData)
        } else {
            normalCountCard.visibility = View.VISIBLE
            if (Utils.showDamageButton()) normalCountButton.visibility = View.VISIBLE
            updateQuantityAndUom(sessionData)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden widget's layout space, so the EditText and the
     * TextView can swap without shifting the card. Only one of the two event sets is registered.
     */
    private fun allowInputQuantityEdit(flag: Boolean, sessionData: SessionData) {
        if (flag) {
            inputQuantityView.visibility = View.INVISIBLE
            inputQuantityViewDamage.visibility = View.INVISIBLE
            inputQuantity.visibility = View.VISIBLE
            inputQuantityDamage.visibility = View.VISIBLE
            registerInputEditEvents(sessionData)
        }
        else {
            inputQuantityView.visibility = View.VISIBLE
            inputQuantityViewDamage.visibility = View.VISIBLE
            inputQuantity.visibility = View.INVISIBLE
            inputQuantityDamage.visibility = View.INVISIBLE

            // Read-only views get tap handlers only under global scanning; otherwise they just
            // display values.
            if(Utils.isGlobalScanning(product)) {
                registerInputViewEvents(sessionData)
            }
        }
    }

    /**
     * Uses the same expiry test as setQuantity to decide which refresh lambda the delegate should
     * run after applying the conversion.
     */
    override fun setConversionQuantity(sessionData: SessionData, quantity: Double, uom: UOM, damage: Boolean) {
        if(sessionData.expiryDate != null && sessionData.expiryDate!! < Date()) {
            delegate.setConversionQuantity(sessionData, quantity, uom,damage, updateExpiredQuantityAndUom)
        }else{
            delegate.setConversionQuantity(sessionData, quantity, uom, damage, updateQuantityAndUom)
        }
    }

    /**
     * Hides the normal, damage and damage-value toggles when show is false.
     */
    private fun damageFieldsVisibility(show: Boolean) {
        if(!show) {
            normalCountButton.visibility = View.GONE
            damageCountButton.visibility = View.GONE
            damageCountValueButton.visibility = View.GONE
        }
    }

    /**
     * Callbacks the holder relies on. setQuantity and setDamageQuantity take the UOM as a string,
     * while setConversionQuantity also receives the card's refresh lambda.
     */
    interface Delegate {
        fun startScanClick(sessionData: SessionData, singleVariantOnly: Boolean)
        fun setQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode:String,eancode:String)
        fun setDamageQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode:String,eancode:String)
        fun setTotalStock()
        fun setConversionQuantity(sessionData: SessionData, quantity: Double, uom: UOM, damage: Boolean, sdConsumer: (SessionData) -> Unit)
        fun showBarcodeWiseCount(sessionData: SessionData, type: Int)
    }
}
