/*
 * Binds one outlet row of a stock pick allocation list, showing the outlet's name and ordered
 * quantity and letting the user type, auto-fill or clear the picked quantity. onBind fills the
 * static labels, while setData sets the starting picked text and checkbox state and subscribes the
 * click, text-change and focus handlers. Each checkbox action only edits the field text, so every
 * change flows through the one text-change handler, which checks the limit, restyles the row
 * through updateData and reports to the Delegate. Rows with synced or history status become
 * read-only.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView

import rx.android.schedulers.AndroidSchedulers

class StockPickAllocationOutletViewHolder(itemView: View, val delegate: Delegate) : BaseViewHolder<StockPickAllocationDetails>(itemView) {

    val outletName: TextView by bindView(R.id.outletName)
    val orderedQuantity: TextView by bindView(R.id.orderedQuantity)
    val pickedQuantity: EditText by bindView(R.id.pickedQuantity)
    val pickedQuantityText: TextView by bindView(R.id.pickedQuantityText)
    val checkBoxFillGrey: CheckBox by bindView(R.id.fillPickedGrey)
    val checkBoxFillOrange: CheckBox by bindView(R.id.fillPickedOrange)
    val scanButton: Button by bindView(R.id.scanButton)

    /**
     * Saved at construction because updateData sets the key listener to null to lock a row;
     * putting this value back makes the field editable again when the holder is rebound to an
     * editable row.
     */
    private val pickedQuantityKeyListener = pickedQuantity.keyListener

    override fun onBind(outlet: StockPickAllocationDetails) {
        // A non-blank custom name is formatted together with the branch name; a null or blank one
        // falls back to the branch name alone.
        outletName.text = if (!outlet.branchCustomName.isNullOrBlank()) {
            itemView.resources.getString(R.string.custom_branch_name, outlet.branchCustomName, outlet.branchName)
        } else {
            outlet.branchName
        }
        orderedQuantity.text = toDecimalPlaces(outlet.quantity)
    }

    /**
     * Equal counts as allowed, so with a limit of 10.0 the input "10" passes and "10.5" fails.
     */
    private fun limit(input: String, limit: Double): Boolean {
        return input.toDouble() <= limit
    }

    private fun showExcess() {
        val builder = AlertDialog.Builder(itemView.context)
        builder.setTitle("Alert")
        builder.setMessage(itemView.context.getString(R.string.picked_greater_than_ordered))
        builder.setPositiveButton("okay") { _, _ -> }
        builder.show()
    }

    /**
     * Call after onBind; each call registers new subscriptions with this holder.
     * allSelectedCheckBox 0 empties the row and 1 fills it with the ordered quantity, while any
     * other value keeps the text set just above.
     */
    fun setData(outlet: StockPickAllocationDetails, holder: StockPickAllocationOutletViewHolder, allSelectedCheckBox: Int) {
        val resources = itemView.resources
        if (outlet.pickedQuantity > 0) {
            holder.scanButton.text = resources.getString(R.string.key_resume_scan)
            holder.pickedQuantity.setText(toDecimalPlaces(outlet.pickedQuantity))
            holder.pickedQuantity.setSelection(holder.pickedQuantity.text.toString().length)
        } else {
            holder.pickedQuantity.setText("")
            holder.scanButton.text = resources.getString(R.string.key_start_scan)
        }

        // Whichever checkbox is visible is shown ticked, so visibility rather than checked state
        // carries the meaning.
        holder.checkBoxFillOrange.isChecked = true
        holder.checkBoxFillGrey.isChecked = true

        when (allSelectedCheckBox) {
            0 -> {
                holder.checkBoxFillGrey.visibility = View.VISIBLE
                holder.checkBoxFillOrange.visibility = View.GONE
                holder.checkBoxFillGrey.isChecked = true
                holder.pickedQuantity.setText("")
            }
            1 -> {
                holder.checkBoxFillGrey.visibility = View.GONE
                holder.checkBoxFillOrange.visibility = View.VISIBLE
                holder.checkBoxFillOrange.isChecked = true
                holder.pickedQuantity.setText(toDecimalPlaces(outlet.quantity))
            }
        }

        // The grey box marks a row that is not fully picked, and tapping it fills in the ordered
        // quantity. That text edit reaches the text-change handler below, which saves and restyles
        // the row.
        registerSubscription(RxView.clicks(holder.checkBoxFillGrey).map { }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            holder.checkBoxFillGrey.visibility = View.GONE
            holder.checkBoxFillOrange.visibility = View.VISIBLE
            holder.checkBoxFillOrange.isChecked = true
            delegate.disableAllSelectCheckBox()
            holder.pickedQuantity.setText(toDecimalPlaces(outlet.quantity))
            delegate.fireBaseCheckBoxEvent(Constants.STOCK_ALLOCATION_OUTLET_CHECKBOX_FBA)
        }, this)

        // The orange box marks a fully picked row, and tapping it clears the field, which the
        // text-change handler reports as 0.
        registerSubscription(RxView.clicks(holder.checkBoxFillOrange).map { }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            holder.checkBoxFillGrey.visibility = View.VISIBLE
            holder.checkBoxFillOrange.visibility = View.GONE
            holder.checkBoxFillGrey.isChecked = true
            holder.pickedQuantity.setText("")
            delegate.disableAllSelectCheckBox()
        }, this)

        // Runs on every edit, including the setText calls in this method. With ordered 10, typing
        // 12 shows the alert, clears the field and updates with 0, while typing 10 shows orange.
        // History rows skip the limit check.
        registerSubscription(RxTextView.textChangeEvents(holder.pickedQuantity).subscribe {
            holder.pickedQuantityText.setTextColor(ContextCompat.getColor(itemView.context, R.color.lightGrey))
            holder.pickedQuantity.setTextColor(ContextCompat.getColor(itemView.context, R.color.textBlack))
            val s = holder.pickedQuantity.text.toString()
            if (outlet.status != Constants.STATUS_HISTORY && holder.pickedQuantity.text.toString() != "" && !limit(s, outlet.quantity)) {
                showExcess()
                holder.pickedQuantity.setText("")
            }
            if (holder.pickedQuantity.text.toString() != "") {
                updateData(outlet.quantity, holder.pickedQuantity.text.toString().toDouble(), holder, outlet.status)
            } else {
                updateData(outlet.quantity, 0.0, holder, outlet.status)
            }
            // The delegate gets the raw field text, which may be empty.
            delegate.updatePickedQuantity(getOutletDetail(outlet), holder.pickedQuantity.text.toString())
        }, this)
        registerSubscription(RxView.clicks(scanButton).map { }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            delegate.startCamera(getOutletDetail(outlet))
        }, this)

        holder.pickedQuantity.setOnFocusChangeListener { view, b -> if (!b) delegate.hideKeyboard(view) }
    }

    /**
     * Returns what evict gives for the bound outlet on Utils.realmDefaultInstance; the delegate
     * callbacks receive this result instead of the bound object.
     */
    private fun getOutletDetail(outlet: StockPickAllocationDetails): StockPickAllocationDetails {
        return Utils.realmDefaultInstance { it.evict(outlet) }
    }

    /**
     * An exact double comparison picks the box, so ordered 5.0 with picked 5.0 shows orange and
     * picked 4.0 shows grey. A mismatch turns the text red only if something was picked or the
     * status is completed. An open row with 0 keeps the default colors that the text-change
     * handler set before this call.
     */
    private fun updateData(ordered: Double, picked: Double, holder: StockPickAllocationOutletViewHolder, status: String) {

        if (ordered == picked) {
            holder.checkBoxFillOrange.visibility = View.VISIBLE
            holder.checkBoxFillGrey.visibility = View.GONE
            holder.checkBoxFillOrange.isChecked = true
        } else {
            holder.checkBoxFillOrange.visibility = View.GONE
            holder.checkBoxFillGrey.visibility = View.VISIBLE
            holder.checkBoxFillGrey.isChecked = true
        }

        if (picked > 0 || status == Constants.STATUS_COMPLETED) {
            if (ordered != picked) {
                holder.pickedQuantityText.setTextColor(ContextCompat.getColor(itemView.context, R.color.smButtonRed))
                holder.pickedQuantity.setTextColor(ContextCompat.getColor(itemView.context, R.color.smButtonRed))
            }
        }

        // These rows lose both checkboxes and the scan button, and a null key listener blocks
        // keyboard input while the text stays visible.
        if (status == Constants.STATUS_SYNCED || status == Constants.STATUS_HISTORY) {
            holder.checkBoxFillGrey.visibility = View.GONE
            holder.checkBoxFillOrange.visibility = View.GONE
            holder.pickedQuantity.keyListener = null
            holder.scanButton.visibility = View.GONE
        } else {
            holder.pickedQuantity.keyListener = holder.pickedQuantityKeyListener
        }
    }

    /**
     * Callbacks the row uses to report edits, scan requests, analytics events and keyboard or
     * all-select changes to its host.
     */
    interface Delegate {
        fun disableAllSelectCheckBox()
        fun confirmButton()
        fun hideKeyboard(view: View)
        fun updatePickedQuantity(outletDetails: StockPickAllocationDetails, quantityData: String)
        fun startCamera(outletDetails: StockPickAllocationDetails)
        fun fireBaseCheckBoxEvent(checkBox: String)
    }
}
