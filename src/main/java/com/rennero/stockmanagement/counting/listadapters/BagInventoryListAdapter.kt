/*
 * Shows one row per bag split-up of a product, either read-only or as editable count and quantity
 * fields. In editable mode, each edit is written straight into the list entry at the row's
 * position and then reported through Delegate. Rows hold no state of their own, so the list passed
 * in is the only record of what was typed. The clear button removes a bag through the delegate
 * first and then from the adapter; the two focus colours are shared by every field.
 */
package com.rennero.stockmanagement.counting.listadapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.moveFocusNext
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChanges
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import rx.android.schedulers.AndroidSchedulers

class BagInventoryListAdapter(
    var ctx: Context,
    private val sessionData: SessionData,
    private var product: Product,
    val bagInventorySplitUp: List<BagInventorySplitUp>,
    val delegate: Delegate,
    val damage: Boolean,
    val recentStockTakeView: Boolean
) : ArrayAdapter<BagInventorySplitUp>(ctx, R.layout.bag_inventory_item_row, bagInventorySplitUp) {

    /**
     * Used by both fields' focus listeners: this colour while a field has focus, uomColor once
     * focus leaves.
     */
    private val onFocusUOMColor = ContextCompat.getColor(ctx, R.color.darkOrange)
    private val uomColor = ContextCompat.getColor(this.ctx, R.color.smLightGrey)

    /**
     * Lets the caller save or delete a bag; the damage flag given to the adapter is passed through
     * unchanged on every call.
     */
    interface Delegate {
        fun deleteBag(
            sessionData: SessionData,
            bagInventorySplitUp: BagInventorySplitUp,
            damage: Boolean,
        )

        fun setBagInventoryQuantity(
            sessionData: SessionData,
            bagInventorySplitUp: BagInventorySplitUp,
            damage: Boolean,
        )
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call and convertView is ignored, so listeners are
        // always attached to new views and never stack up on a recycled one.
        val rowView: View =
            LayoutInflater.from(context).inflate(R.layout.bag_inventory_item_row, parent, false)
        val sno = rowView.findViewById(R.id.sno) as TextView
        val bagCount = rowView.findViewById(R.id.bagCount) as EditText
        val bagQuantity = rowView.findViewById(R.id.bagQuantity) as EditText
        val bagInventoryClear = rowView.findViewById(R.id.bagInventoryClear) as ImageButton
        val bagQuantityText = rowView.findViewById(R.id.bagQuantityView) as TextView
        val bagCountText = rowView.findViewById(R.id.bagCountView) as TextView
        // The serial number is one-based, so position 0 shows "1. ".
        sno.text = "${(position + 1)}. "
        // In recent stock take mode, plain text views replace the inputs and no listeners are
        // registered.
        if (recentStockTakeView) {
            bagCount.visibility = View.GONE
            bagQuantity.visibility = View.GONE
            bagInventoryClear.visibility = View.GONE
            bagCountText.text = bagInventorySplitUp[position].bagCount.toString()
            bagQuantityText.text = bagInventorySplitUp[position].bagQuantity.toString()
            bagQuantityText.visibility = View.VISIBLE
            bagCountText.visibility = View.VISIBLE
        } else {
            registerInputEvents(bagCount, bagQuantity, bagInventoryClear, position, rowView)
        }
        return rowView
    }

    private fun registerInputEvents(
        bagCount: EditText,
        bagQuantity: EditText,
        bagInventoryClear: ImageButton,
        position: Int,
        rowView: View
    ) {
        bagQuantity.filters = Utils.inputFilter(product.decimalPoint)
        bagCount.filters = Utils.inputFilter(0L)
        // The first row has no clear button, so the first bag can never be removed from the
        // screen.
        if (position == 0) bagInventoryClear.visibility = View.GONE
        setUpBagCount(bagCount, position)
        setUpBagQuantity(bagQuantity, position, rowView.resources)
        bagQuantity.moveFocusNext()
        bagCount.moveFocusNext()
        // RxBinding emits the current text as soon as it subscribes, so the delegate is also
        // called once for the value set during setup.
        bagQuantity.textChanges().subscribe { inputQty ->
            val quantity = inputQty.toString()
            quantity.prefixZeroForDecimals(bagQuantity)
            val bagQty = Utils.toDouble(quantity)
            // The entry in the shared list is mutated in place, and that same object is what the
            // delegate receives.
            bagInventorySplitUp[position].bagQuantity = bagQty
            delegate.setBagInventoryQuantity(sessionData, bagInventorySplitUp[position], damage)
        }
        bagCount.textChanges().subscribe { inputQty ->
            val qtyString = inputQty.toString()
            // An empty field counts as 0, so "" gives 0L and "12" gives 12L.
            val bagQty = if (qtyString == "") 0L else qtyString.toLong()
            bagInventorySplitUp[position].bagCount = bagQty
            delegate.setBagInventoryQuantity(sessionData, bagInventorySplitUp[position], damage)
        }
        // Only the click subscription is tied to the row's lifecycle; the text subscriptions are
        // not.
        bagInventoryClear.clicks()
            .bindToLifecycle(rowView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Keeps at least one bag: with a single entry, the click does nothing.
                if (bagInventorySplitUp.size > 1) {
                    delegate.deleteBag(sessionData, bagInventorySplitUp[position], damage)
                    // The delegate is called before removal, so it still receives the entry.
                    // ArrayAdapter.remove then notifies a data change, and rows are rebuilt with
                    // shifted positions.
                    remove(bagInventorySplitUp[position])
                }
            }
    }

    private fun setUpBagCount(bagCount: EditText, index: Int) {
        val bagCountValue = bagInventorySplitUp[index].bagCount
        // A zero or negative count shows an empty field with the hint "0" rather than the number.
        if (bagCountValue > 0) {
            bagCount.setText(bagCountValue.toString())
        } else {
            bagCount.setText("")
            bagCount.hint = "0"
        }
        bagCount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bagCount.setTextColor(onFocusUOMColor)
            } else {
                bagCount.setTextColor(uomColor)
            }
        }
    }

    private fun setUpBagQuantity(bagQuantity: EditText, index: Int, resources: Resources) {
        val bagQuantityValue = bagInventorySplitUp[index].bagQuantity
        if (bagQuantityValue > 0) {
            val decimalPoint = product.decimalPoint
            // The quantity is shown with the product's number of decimals, so decimalPoint 2 and
            // 3.5 give "3.50".
            val bagQuantityString = "%.${decimalPoint}f".format(bagQuantityValue)
            bagQuantity.setText(bagQuantityString)
        } else {
            bagQuantity.setText("")
            // Empty quantities show a decimal hint for fractional products and the unit string for
            // whole-number ones.
            bagQuantity.hint =
                if (product.decimalPoint > 0) Utils.getHintText(product)
                else resources.getString(R.string.unit)
        }
        bagQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bagQuantity.setTextColor(onFocusUOMColor)
            } else {
                bagQuantity.setTextColor(uomColor)
            }
        }
    }

}
