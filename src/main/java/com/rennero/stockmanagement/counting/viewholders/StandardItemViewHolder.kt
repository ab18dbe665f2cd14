/*
 * Binds one counted variant (SessionData) of a product to a card with two faces: a normal count
 * face and a damage count face, which flipDamage turns over across 600 ms. A third mode applies
 * when the variant's expiry date is before now: only an expired quantity is shown and the damage
 * face is hidden. onBind drives the whole row, and its order matters. It sets damage visibility,
 * then calls setupInputQuantity, which creates flipDamage and wires the text, click, focus and UOM
 * streams. Only after that does it wire the scan and flip buttons, apply expiry and license
 * overrides, and push any default quantity. Typed values are written into the variant's normal,
 * damaged or expired quantity and forwarded to the Delegate, and each Rx subscription is
 * registered against this holder.
 */
package com.rennero.stockmanagement.counting.viewholders

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.ItemViewHolder
import com.rennero.stockmanagement.counting.VariantsAdapter
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.FlipListener
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.rennero.stockmanagement.util.registerSubscription
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * recentStockTakeView is passed to the Utils checks that make the inputs read-only, hide the scan
 * buttons and decide whether the barcode-wise dialog opens.
 */
class StandardItemViewHolder(
    itemView: View,
    val delegate: Delegate,
    override val adapter: VariantsAdapter,
    override var product: Product,
    val globalCountView: Boolean,
    val recentStockTakeView: Boolean
) :
    ItemViewHolder(itemView, adapter, product) {

    /**
     * normalCountCard and damageCountCard are the two faces that the FlipListener built in
     * updateNormalOrDamagedOrExpiredQty animates.
     */
    val normalCountCard: CardView by bindView(R.id.variant_card_view)
    val damageCountCard: CardView by bindView(R.id.variant_card_view_damage)
    val totalText: TextView by bindView(R.id.totalText)
    val inputQuantity: EditText by bindView(R.id.inputQuantity)
    val scanButton: Button by bindView(R.id.scanButton)
    /**
     * inputQuantityView is the read-only display used when the product's dataEntryType is scan; it
     * and inputQuantity swap between VISIBLE and INVISIBLE, so the layout keeps its space.
     */
    val inputQuantityView: TextView by bindView(R.id.inputQuantityView)
    val cardLayout: ConstraintLayout by bindView(R.id.cardLayout)
    val totalTextDamage: TextView by bindView(R.id.totalTextDamage)
    val inputQuantityDamage: EditText by bindView(R.id.inputQuantityDamage)
    val inputQuantityViewDamage: TextView by bindView(R.id.inputQuantityViewDamage)
    val scanButtonDamage: Button by bindView(R.id.scanButtonDamage)
    val cardLayoutDamage: ConstraintLayout by bindView(R.id.cardLayoutDamage)
    /**
     * The label of the checked button in this group is sent to the delegate as the product's UOM.
     */
    val uomSelectionRadioGroup: RadioGroup by bindView(R.id.uomSpinner)
    val damageCountButton: Button by bindView(R.id.damageCountButton)
    /**
     * damageCountValueButton replaces damageCountButton once a non-zero count exists;
     * damageCountValue holds the formatted number.
     */
    val damageCountValueButton: LinearLayout by bindView(R.id.damageCountValueButton)
    val damageCountValue: TextView by bindView(R.id.damageCountValue)
    val normalCountButton: LinearLayout by bindView(R.id.normalCountButton)
    val productType: TextView by bindView(R.id.productType)

    /**
     * Created anew on each setupInputQuantity call, so it must be set before
     * registerScanButtonEvents or any flip click uses it; start() shows the damage face and
     * reverse() goes back.
     */
    lateinit var flipDamage: ValueAnimator

    private fun setupInputQuantity(variant: SessionData) {
        flipDamage = ValueAnimator.ofFloat(0.0F, 1.0F)
        flipDamage.setDuration(600)

        // This must follow the animator's creation, because the non-expired branch attaches a
        // FlipListener to flipDamage.
        updateNormalOrDamagedOrExpiredQty(variant)

        // With TYPE_NULL and no focus, no keyboard opens, but clicks still arrive, which is how
        // read-only fields open the barcode-wise count.
        if (Utils.checkProductDetails(product) || Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)) {
            inputQuantity.inputType = InputType.TYPE_NULL
            inputQuantity.isFocusable = false

            inputQuantityDamage.inputType = InputType.TYPE_NULL
            inputQuantityDamage.isFocusable = false

        }

        RxView.clicks(inputQuantity).map { Unit }.subscribe {
            handleInputQtyClickEvents(variant)
        }.registerSubscription(this)

        // RxBinding emits the current text on subscribe, so the bound value also reaches the
        // delegate once per bind. Example: expiry yesterday and text "3.5" give expiredQuantity
        // 3.5, then setQuantity(variant, 3.5, uom, "", "").
        RxTextView.textChangeEvents(inputQuantity).subscribe {
            prefixZeroForDecimals(it.text().toString(), inputQuantity)

            // Expiry is checked against the current time on every event, so a variant can move to
            // the expired branch while it stays bound.
            if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
                variant.expiredQuantity = Utils.toDouble(it.text().toString())
                delegate.setQuantity(variant, variant.expiredQuantity, variant.uom, "","")
            } else {
                variant.normalQuantity = Utils.toDouble(it.text().toString())
                delegate.setQuantity(variant, variant.normalQuantity, variant.uom, "", "")
            }

        }.registerSubscription(this)

        RxView.clicks(inputQuantityDamage).map { Unit }.subscribe {
            handleInputQtyDamageClicks(variant)
        }.registerSubscription(this)

        // An expired variant routes damage-field edits into expiredQuantity, but still through
        // setDamageQuantity.
        RxTextView.textChangeEvents(inputQuantityDamage).subscribe {
            prefixZeroForDecimals(it.text().toString(), inputQuantityDamage)

            if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
                variant.expiredQuantity = Utils.toDouble(it.text().toString())
                delegate.setDamageQuantity(variant, variant.expiredQuantity, variant.uom, "", "")
            } else {
                variant.damagedQuantity = Utils.toDouble(it.text().toString())
                delegate.setDamageQuantity(variant, variant.damagedQuantity, variant.uom, "", "")
            }

        }.registerSubscription(this)

        // Focus on the card is passed to the editable field only while that field is visible, so
        // it is skipped in scan entry mode.
        RxView.focusChanges(cardLayout).filter { inputQuantity.visibility == View.VISIBLE }.subscribe {
            if (it) {
                inputQuantity.requestFocus()
            }
        }.registerSubscription(this)

        // The checked id is resolved back to its RadioButton so that its displayed text can serve
        // as the UOM string.
        RxRadioGroup.checkedChanges(uomSelectionRadioGroup).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val radioButton = itemView.findViewById<View>(uomSelectionRadioGroup.checkedRadioButtonId) as RadioButton
            delegate.updateProductUOM(product,radioButton.text.toString())
        }.registerSubscription(this)

    }

    /**
     * Expired variants only fill the expired value and get no flip listener; others fill both
     * faces and can flip.
     */
    private fun updateNormalOrDamagedOrExpiredQty(variant: SessionData) {
        if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
            updateExpiredQuantity(variant)
        } else {
            updateQuantity(variant)
            updateDamagedQuantity(variant)

            val flipListener = FlipListener(normalCountCard, damageCountCard)
            flipDamage.addUpdateListener(flipListener)
        }
    }

    /**
     * The damage barcode list opens only when Utils.checkProductDetails passes and either a
     * damaged count exists or the stock-take view allows the dialog.
     */
    private fun handleInputQtyDamageClicks(variant: SessionData) {
        if (Utils.checkProductDetails(product) && ((variant.damagedQuantity > 0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView))) {
            delegate.showBarcodeWiseCount(variant, Constants.DAMAGE_BARCODE)
        }
    }

    /**
     * An expired variant with no expired count and no dialog flag falls through to the normal
     * branch and can open NORMAL_BARCODE if normalQuantity is positive.
     */
    private fun handleInputQtyClickEvents(variant: SessionData) {
        if (Utils.checkProductDetails(product)) {

            if (variant.expiryDate != null && variant.expiryDate!! < Date() &&
                ((variant.expiredQuantity > 0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView))) {
                delegate.showBarcodeWiseCount(variant, Constants.EXPIRY_BARCODE)
            } else if ((variant.normalQuantity > 0) || Utils.showStockTakeBarcodeDialog(recentStockTakeView)) {
                delegate.showBarcodeWiseCount(variant, Constants.NORMAL_BARCODE)
            }
        }
    }

    /**
     * Damage widgets change only when Utils.showDamageButton is true; otherwise only the
     * productType label is written.
     */
    private fun updateDamagedQuantity(variant: SessionData) {
        productType.text = "DAMAGED PRODUCT COUNT"
       if(Utils.showDamageButton()){
           // Exact zero means nothing has been counted: the field is cleared and shows a hint
           // instead of "0.00".
           if (variant.damagedQuantity == 0.0) {
               damageCountValueButton.visibility = View.GONE
               damageCountButton.visibility = View.VISIBLE
               inputQuantityDamage.setText("")
               inputQuantityDamage.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product) else "0"

           } else {
               damageCountValueButton.visibility = View.VISIBLE
               damageCountButton.visibility = View.GONE
               // Builds a pattern from decimalPoint. Example: decimalPoint 2 and 1.5 give "%.2f"
               // and then "1.50". String.format uses the default locale, so the separator follows
               // the device.
               val quantity = String.format("%." + adapter.product.decimalPoint + "f", variant.damagedQuantity)

               damageCountValue.text = quantity
               inputQuantityDamage.setText(quantity)
           }
       }
    }

    /**
     * The normal quantity also decides which damage button variant is visible, and it writes
     * damageCountValue when a value exists.
     */
    private fun updateQuantity(variant: SessionData) {
        if (variant.normalQuantity == 0.0) {
            if(Utils.showDamageButton()){
            damageCountValueButton.visibility = View.GONE
            damageCountButton.visibility = View.VISIBLE
            }
            inputQuantity.setText("")
            // A hint from Utils.getHintText is used only when the product allows decimals;
            // whole-number products show "0".
            inputQuantity.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product) else "0"
            inputQuantityView.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product) else "0"
        } else {
            val quantity = String.format("%." + adapter.product.decimalPoint + "f", variant.normalQuantity)
            if(Utils.showDamageButton()){
            damageCountValueButton.visibility = View.VISIBLE
            damageCountButton.visibility = View.GONE
            damageCountValue.text = quantity
            }
            inputQuantity.setText(quantity)
            inputQuantityView.text = quantity
        } 
    }

    /**
     * Reuses the normal input for the expired count and hides every flip and damage button so the
     * card can't turn.
     */
    private fun updateExpiredQuantity(variant: SessionData) {
        productType.text = "EXPIRED BATCH"
        // appContext() is force-unwrapped, so binding assumes the application context is already
        // set.
        val context: Context = StockManagementApplication.appContext()!!
        damageCountCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        damageCountValueButton.visibility = View.GONE
        normalCountButton.visibility = View.GONE
        inputQuantity.setText("")
        damageCountButton.visibility = View.GONE
        // A zero or negative expired count leaves the fields empty with a hint.
        if (variant.expiredQuantity > 0) {
            val quantity = String.format("%." + adapter.product.decimalPoint + "f", variant.expiredQuantity)
            inputQuantity.setText(quantity)
            inputQuantityView.text = quantity
        } else{
            inputQuantity.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product) else "0"
            inputQuantityView.text = ""
            inputQuantityView.hint = if (adapter.product.decimalPoint > 0) Utils.getHintText(product) else "0"
        }
    }

    /**
     * The label reads "resume" once any normal quantity has been counted and "start" otherwise.
     */
    private fun hideScanUI(variant: SessionData, res: Resources) {
        val startScanText =
            if (variant.normalQuantity > 0) R.string.key_resume_scan else R.string.key_start_scan
        scanButton.text = res.getString(startScanText)
    }

    private fun showScanUI(res: Resources) {
        scanButton.text = res.getString(R.string.key_end_scan)
    }

    /**
     * Each scan button records in AppState whether normal or damaged goods are being scanned
     * before calling startScanClick, passing product.batchwiseBarcode as singleVariantOnly.
     */
    private fun registerScanButtonEvents(variant: SessionData) {
        RxView.clicks(scanButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            AppState.scanningProductType(Constants.NORMAL_PRODUCT)
            delegate.startScanClick(variant,product.batchwiseBarcode)
        }.registerSubscription(this)

        RxView.clicks(scanButtonDamage).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            AppState.scanningProductType(Constants.DAMAGED_PRODUCT)
            delegate.startScanClick(variant,product.batchwiseBarcode)
        }.registerSubscription(this)

        // Both damage buttons refresh the damage values first so the face turned toward the user
        // is current, then flip and focus the damage field.
        RxView.clicks(damageCountButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateDamagedQuantity(variant)
            flipDamage.start()
            inputQuantityDamage.requestFocus()
        }.registerSubscription(this)

        RxView.clicks(damageCountValueButton).map { Unit }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            updateDamagedQuantity(variant)
            flipDamage.start()
            inputQuantityDamage.requestFocus()
        }.registerSubscription(this)

        // Reversing the animator returns to the normal face.
        RxView.clicks(normalCountButton).map { Unit }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateDamagedQuantity(variant)
            flipDamage.reverse()
            inputQuantity.requestFocus()
        }.registerSubscription(this)
    }

    /**
     * The order of the steps matters: later steps override visibility set by earlier ones, ending
     * with the license override.
     */
    override fun onBind(variant: SessionData) {
        super.onBind(variant)

        val resources = itemView.resources

        totalText.text = resources.getString(R.string.key_total)

        damageFieldsVisibility()

        setupInputQuantity(variant)

        // scanClicked on the variant decides whether the button offers to end the scan or to start
        // or resume it.
        if (variant.scanClicked) {
            showScanUI(resources)
        } else {
            hideScanUI(variant, resources)
        }
        moveFocusNext(inputQuantity)
        moveFocusNext(inputQuantityDamage)

        handleScanButtonAndInputQtyVisibility(variant)

        handleProductTypeAndInputViewBasedOnExpDate(variant)

        cardLayout.invalidate()
        cardLayoutDamage.invalidate()
        itemView.invalidate()

        // Filters limit input to product.decimalPoint places; they are set before the default
        // quantity is written below.
        inputQuantity.filters = Utils.inputFilter(product.decimalPoint)
        inputQuantityDamage.filters = Utils.inputFilter(product.decimalPoint)

        // Clearing defaultValueSet first makes the default apply at most once per variant, even if
        // it is not numeric.
        if (Utils.checkDefaultValueSet(variant, product, recentStockTakeView)) {
            variant.defaultValueSet = false
            val qty = Utils.sharedPreferences().getString(Constants.CONF_DEFAULT_PRODUCT_QUANTITY,"0")!!

            // A positive default becomes real text, which also fires the text listener; "0" only
            // becomes a hint. Either way normalQuantity is set and pushed to the delegate.
            if(Utils.isNumber(qty)){
                if (qty.toDouble() > 0) {
                    inputQuantity.setText(qty)
                } else {
                    inputQuantity.hint = qty
                }
                variant.normalQuantity = Utils.toDouble(qty)
                delegate.setQuantity(variant, variant.normalQuantity, variant.uom, "", "")
            }
        }

        // Runs last so it overrides the scan and flip settings: INVISIBLE keeps the scan button's
        // space, the UOM group is shown and input focus is requested.
        if (AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl) {
            scanButton.visibility = View.INVISIBLE
            uomSelectionRadioGroup.visibility = View.VISIBLE
            damageCountButton.visibility = View.GONE
            normalCountButton.visibility = View.GONE
            inputQuantity.requestFocus()
        }

    }

    /**
     * For expired variants, this hides the damage card, shows the expired label and repeats the
     * scan-versus-typed choice for the input pair.
     */
    private fun handleProductTypeAndInputViewBasedOnExpDate(variant: SessionData) {
        if (variant.expiryDate != null && variant.expiryDate!! < Date()) {
            damageCountCard.visibility = View.GONE
            productType.visibility = View.VISIBLE
            inputQuantity.visibility =
                if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_SCAN) View.INVISIBLE else View.VISIBLE
            inputQuantityView.visibility =
                if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_SCAN) View.VISIBLE else View.INVISIBLE
        } else {
            productType.visibility = View.GONE
        }
    }

    /**
     * Scan events are registered in both branches, because the same call also wires the damage and
     * normal flip buttons.
     */
    private fun handleScanButtonAndInputQtyVisibility(variant: SessionData) {
        if (Utils.isProductScannable(product) && !Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)) {
            scanButton.visibility = View.VISIBLE
            scanButtonDamage.visibility = View.VISIBLE
            registerScanButtonEvents(variant)
            inputQuantity.visibility =
                if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_SCAN) View.INVISIBLE else View.VISIBLE
            inputQuantityView.visibility =
                if (product.dataEntryType == Constants.DATA_ENTRY_TYPE_SCAN) View.VISIBLE else View.INVISIBLE
        } else {
            registerScanButtonEvents(variant)
            scanButton.visibility = View.GONE
            scanButtonDamage.visibility = View.INVISIBLE
            // The second assignment wins, so the damage scan button ends up GONE.
            scanButtonDamage.visibility = View.GONE
            inputQuantity.visibility = View.VISIBLE
            inputQuantityView.visibility = View.INVISIBLE
        }

        // Detail-checked products and recent stock-take views never show scan buttons, whatever
        // the branch above did.
        if(Utils.checkProductDetails(product) || recentStockTakeView){
            scanButton.visibility = View.GONE
            scanButtonDamage.visibility = View.GONE
        }


    }

    /**
     * Only hides widgets; nothing here makes them visible again when damage is enabled.
     */
    private fun damageFieldsVisibility() {
        if(!Utils.showDamageButton()){
            damageCountButton.visibility = View.GONE
            damageCountValueButton.visibility = View.GONE
            damageCountValue.visibility = View.GONE
            normalCountButton.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host screen. This holder passes empty barcode and eancode strings for
     * typed quantities, and sends one of the Constants barcode kinds as the type for barcode-wise
     * counts.
     */
    interface Delegate {
        fun setQuantity(sesionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)
        fun setDamageQuantity(sesionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)
        fun startScanClick(sessionData: SessionData, singleVariantOnly: Boolean)
        fun showBarcodeWiseCount(sessionData: SessionData, type: Int)
        fun incrQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)
        fun decrQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)
        fun updateProductUOM(product: Product, uom: String)
    }
}
