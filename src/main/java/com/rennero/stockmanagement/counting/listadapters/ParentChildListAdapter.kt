/*
 * Shows one row for each child unit of measure of a single product during a stock count, each
 * holding the quantity already saved for that unit in the current session and batch. getView reads
 * the stored quantity from Realm through getConversionQuantity and formats it to the product's
 * decimal places. It then either shows the quantity as read-only text or hands the editable field
 * to registerQuantityEvents. Each later edit goes back as a Double through the Delegate, with the
 * session, the child product and the damage flag, so the caller owns storing it.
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
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import io.realm.Realm

/**
 * The damage flag decides, for every row, which stored quantity is read and which kind of count
 * the delegate is told it received.
 */
class ParentChildListAdapter(var ctx: Context,
                             private var sessionData: SessionData,
                             private var product: Product,
                             val delegate: Delegate,
                             val damage: Boolean,
                             var recentStockTakeView: Boolean)
    : ArrayAdapter<ChildProduct>(ctx, R.layout.parent_child_item_row, product.parentChildProducts) {
    /**
     * Orange marks the unit name and quantity of the focused row, and grey restores them when
     * focus leaves.
     */
    private val onFocusUOMColor = ContextCompat.getColor(ctx, R.color.darkOrange)
    private val uomColor = ContextCompat.getColor(ctx, R.color.smLightGrey)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is ignored, so listeners are always
        // attached to a fresh EditText.
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.parent_child_item_row, parent, false)

        val uom = itemView.findViewById<View>(R.id.uom) as TextView
        val quantity = itemView.findViewById<View>(R.id.quantity) as EditText
        val circleIndicator = itemView.findViewById<View>(R.id.circleIndicator) as ImageView
        val quantityView = itemView.findViewById<View>(R.id.quantityView) as TextView

        uom.isSelected = true
        uom.text = product.parentChildProducts[position]!!.itemName
        circleIndicator.visibility = View.INVISIBLE

        quantity.filters = Utils.inputFilter(product.decimalPoint)

        val uomQuantity = getConversionQuantity(product.parentChildProducts[position]!!.itemName)
        // The pattern is built from the decimal places: decimalPoint 2 gives "%.2f", so a stored
        // 3.0 shows as "3.00".
        val quantityString = "%." + product.decimalPoint + "f"
        val formattedQuantityString = String.format(quantityString, getConversionQuantity(product.parentChildProducts[position]!!.itemName))
        // In read-only mode the EditText is hidden and no listeners are attached, so the delegate
        // is never called for this row.
        if (Utils.stockTakeQuantityInputReadOnly(recentStockTakeView, product)) {
            quantityView.text = formattedQuantityString
            quantity.visibility = View.GONE
            quantityView.visibility = View.VISIBLE
        } else {
            registerQuantityEvents(uomQuantity, formattedQuantityString, quantity, uom, circleIndicator, position)
        }

        return itemView
    }

    private fun registerQuantityEvents(uomQuantity: Double, quantityString: String, quantity: EditText, uom: TextView, circleIndicator: ImageView, position: Int) {
        // Only a positive stored quantity prefills the field, while zero or a missing record
        // leaves it empty with a hint.
        if (uomQuantity > 0) {
            quantity.setText(quantityString)
        } else {
            quantity.setText("")
            // don't show decimalPoint in the hint text instead show as 0
            quantity.hint = if (product.decimalPoint > 0L) Utils.getHintText(product) else "0"
        }

        quantity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                quantity.setTextColor(onFocusUOMColor)
                uom.setTextColor(onFocusUOMColor)
                circleIndicator.visibility = View.VISIBLE
            } else {
                uom.setTextColor(uomColor)
                quantity.setTextColor(uomColor)
                circleIndicator.visibility = View.INVISIBLE
            }
        }

        // The watcher is added after the setText above, so loading the stored value does not reach
        // the delegate, but every later change does, including clearing the field.
        quantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val quantityTyped = quantity.text.toString()
                prefixZeroForDecimals(quantityTyped, quantity)
                val enteredQuantity = Utils.toDouble(quantityTyped)
                delegate.setParentChildQuantity(sessionData, enteredQuantity, product.parentChildProducts[position]!!, damage)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        quantity.moveFocusNext()
    }

    /**
     * Matches the record by session id, session batch and unit name, takes the first hit and
     * returns 0.0 when none exists.
     */
    private fun getConversionQuantity(conversionType: String): Double {
        var uomQuantity = 0.0
        Utils.realmDefaultInstance { realm: Realm ->
            val splitUp = realm.where(BatchWiseConversionSplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid)
                    .equalTo("conversionType", conversionType)
                    .findFirst()
            splitUp?.let {
                // For example, a record with normalQuantity 5.0 and damageQuantity 1.0 returns 5.0
                // for a normal count and 1.0 for a damage count.
                uomQuantity = if (!damage) it.normalQuantity else it.damageQuantity
            }
        }
        return uomQuantity
    }

    /**
     * Implemented by the screen hosting the list, which receives each edited quantity and decides
     * how it is stored.
     */
    interface Delegate {
        fun setParentChildQuantity(sessionData: SessionData, parentChildProductQuantity: Double, parentChildProduct: ChildProduct, damage: Boolean)
    }
}
