/*
 * Renders one row per unit of measure for a product's stock count and shows the quantity already
 * stored for the current session and batch. Each row reads its starting value from the stored
 * split-up record, picks the expired, damaged or normal quantity, and formats it to the product's
 * decimal places. In view-only mode the value appears as plain text. Otherwise the row gets an
 * input field whose edits go straight to the Delegate. The adapter itself writes nothing to
 * storage.
 */
package com.rennero.stockmanagement.counting.listadapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import java.util.Date

open class ConversionListAdapter : ArrayAdapter<UOM> {
    var ctx: Context
    private var sessionData: SessionData
    private var product: Product
    private var uoms: List<UOM>
    private val onFocusUOMColor: Int
    private val uomColor: Int

    /**
     * Receives every edited quantity; the adapter keeps no copy of what the user types.
     */
    val delegate: Delegate
    /**
     * Chooses which stored quantity is read, and is passed along with each edit so the receiver
     * can tell damaged counts from normal ones.
     */
    val damage: Boolean
    /**
     * Read on each getView call, so a change only affects rows drawn afterwards.
     */
    var onlyView: Boolean

    constructor(ctx: Context, sessionData: SessionData, product: Product, uoms: List<UOM>, delegate: Delegate, damage: Boolean, onlyView: Boolean) : super(ctx, R.layout.uom_conversion_row, uoms) {
        this.ctx = ctx
        this.product = product
        this.uoms = uoms
        // Highlight and normal colours are resolved once here rather than on every focus change.
        onFocusUOMColor = ContextCompat.getColor(ctx, R.color.darkOrange)
        uomColor = ContextCompat.getColor(this.ctx, R.color.smLightGrey)
        this.delegate = delegate
        this.damage = damage
        this.onlyView = onlyView
        this.sessionData = sessionData
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A fresh row is inflated on every call, so each row carries exactly one focus listener
        // and one text watcher.
        val convertView = LayoutInflater.from(this.context).inflate(R.layout.uom_conversion_row, parent, false)

        val uom = convertView.findViewById<TextView>(R.id.uom)
        val quantity = convertView.findViewById<EditText>(R.id.quantity)
        val circleIndicator = convertView.findViewById<ImageView>(R.id.circleIndicator)
        val quantityView = convertView.findViewById<TextView>(R.id.quantityView)

        val currentUOM = uoms[position]
        uom.text = currentUOM.conversionType

        circleIndicator.visibility = View.INVISIBLE
        quantity.filters = Utils.inputFilter(product.decimalPoint)

        val uomQuantity = getConversionQuantity(currentUOM.conversionType)
        // Formats with the default locale: with decimalPoint 2 a stored 3.5 becomes "3.50", and
        // with 0 it rounds to "4".
        val quantityString = String.format("%." + product.decimalPoint + "f", uomQuantity)

        if (onlyView) {
            quantityView.text = quantityString
            quantity.visibility = View.GONE
            quantityView.visibility = View.VISIBLE
        } else {
            registerQuantityEvents(uomQuantity, quantityString, quantity, uom, circleIndicator, currentUOM)
        }
        return convertView
    }

    private fun registerQuantityEvents(uomQuantity: Double, quantityString: String, quantity: EditText, uom: TextView, circleIndicator: ImageView, currentUOM: UOM) {
        quantity.apply {
            // Zero or negative quantities leave the field empty, so the hint shows instead of a
            // value.
            if (uomQuantity > 0.0) setText(quantityString)
            else {
                setText("")
                hint = if (product.decimalPoint > 0) {
                    Utils.getHintText(product)
                } else {
                    "0"
                }
            }
            // Focus puts both the field and its unit label in the highlight colour and shows the
            // indicator; losing focus restores the grey colour and hides it.
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    setTextColor(onFocusUOMColor)
                    uom.setTextColor(onFocusUOMColor)
                    circleIndicator.visibility = View.VISIBLE
                } else {
                    uom.setTextColor(uomColor)
                    setTextColor(uomColor)
                    circleIndicator.visibility = View.INVISIBLE
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                // Fires on every keystroke, so the Delegate also sees partial entries; qtyString
                // is captured before prefixZeroForDecimals runs, so the parsed value is the text
                // as it stood then.
                override fun afterTextChanged(arg0: Editable) {
                    val qtyString = text.toString()
                    qtyString.prefixZeroForDecimals(quantity)
                    val quant = Utils.toDouble(qtyString)
                    delegate.setConversionQuantity(sessionData, quant, currentUOM, damage)
                }
            })
            moveFocusNext()
        }
    }

    /**
     * Returns 0.0 when no split-up record matches this session id, batch uid and conversion type;
     * if several match, only the first is used.
     */
    private fun getConversionQuantity(conversionType: String): Double {
        var uomQuantity = 0.0
        Utils.realmDefaultInstance {
            it.where(BatchWiseConversionSplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid)
                    .equalTo("conversionType", conversionType)
                    .findFirst()?.apply {
                        // Batches past their expiry date count as expired stock
                        uomQuantity = if (sessionData.expiryDate != null && sessionData.expiryDate!!.compareTo(Date()) < 0) {
                            expiredQuantity
                        } else {
                            // For batches not yet past expiry, the damage flag picks which stored
                            // bucket is shown.
                            if (damage) damageQuantity else normalQuantity
                        }
                    }
        }
        return uomQuantity
    }


    /**
     * Implemented by the caller, which gets the session, the parsed quantity, the row's unit and
     * this adapter's damage flag on each text change.
     */
    interface Delegate {
        fun setConversionQuantity(sessionData: SessionData, quantity: Double, uom: UOM, damage: Boolean)
    }
}
