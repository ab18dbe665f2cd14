/*
 * Binds one bag row: its serial number, an editable weight field and a remove button. setData
 * fills the views and subscribes the row's clicks, text changes and focus changes to the Delegate.
 * Each subscription is registered on the holder, so the adapter can end them together. The
 * position and the detail object are captured when the row is bound, and the Delegate receives
 * those same values later.
 */
package com.rennero.stockmanagement.grn.scanning

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.focusChanges
import com.jakewharton.rxbinding.widget.textChangeEvents
import rx.android.schedulers.AndroidSchedulers

class BagWeightEntryViewHolder(val view: View, val delegate: BagWeightEntryListAdapter.Delegate) : BaseViewHolder<GRNBagWeightDetails>(view) {
    var sNo: TextView = view.findViewById(R.id.sNo)
    var bagWeight: EditText = view.findViewById(R.id.bagWeight)
    var removeBagButton: ImageView = view.findViewById(R.id.removeButton)

    override fun onBind(bagWeightDetail: GRNBagWeightDetails) {}

    fun setData(bagWeightDetail: GRNBagWeightDetails, holder: BagWeightEntryViewHolder, position: Int) {
        // Positions start at zero, so position 0 shows "1".
        holder.sNo.text = (position + 1).toString()

        holder.bagWeight.filters = Utils.inputFilter(3)
        // A weight of zero shows an empty field rather than a number, so the user does not have to
        // delete a value before typing.
        if (bagWeightDetail.weight == 0.00) {
            holder.bagWeight.setText("")
        } else {
            holder.bagWeight.setText(bagWeightDetail.weight.toDecimalPlaces())
        }

        holder.removeBagButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Focus is cleared before the Delegate removes the row.
                    holder.bagWeight.clearFocus()
                    delegate.removeBagRow(bagWeightDetail, position)
                }.registerSubscription(this)

        // RxBinding emits the current text as soon as this subscribes, so a non-blank stored
        // weight reaches updateQty on every bind. The setText call above ran before this
        // subscription, so it sends no separate event.
        holder.bagWeight.textChangeEvents()
                .subscribe {
                    val weightValue = holder.bagWeight.text.toString()
                    // Blank text leaves the stored weight unchanged and skips updateQty, but
                    // changeFillQuantity still receives the empty string.
                    if (!weightValue.isBlank()) {
                        bagWeightDetail.weight = Utils.toDouble(weightValue)
                        delegate.updateQty(bagWeightDetail, position)
                    }
                    delegate.changeFillQuantity(weightValue)
                }.registerSubscription(this)

        // focusChanges emits on gaining and losing focus, and once on subscribe, and each emission
        // sends the current text.
        holder.bagWeight.focusChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    delegate.changeFillQuantity(holder.bagWeight.text.toString())
                }.registerSubscription(this)
    }
}
