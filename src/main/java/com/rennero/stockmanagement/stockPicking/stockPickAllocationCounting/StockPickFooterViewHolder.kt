/*
 * Renders the footer row of the counting list, which holds a confirm button. Clicks on it are sent
 * to the outlet view holder's Delegate.confirmButton on the main thread.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import android.view.View
import android.widget.Button

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.jakewharton.rxbinding.view.RxView

import rx.android.schedulers.AndroidSchedulers

class StockPickFooterViewHolder(itemView: View, val delegate: StockPickAllocationOutletViewHolder.Delegate) : BaseViewHolder<Boolean>(itemView) {

    private val confirmButton: Button by bindView(R.id.confirmPickButton)

    /**
     * A true argument hides the button with GONE, and false leaves its visibility unchanged. The
     * click subscription is registered with this holder through registerSubscription.
     */
    override fun onBind(visibility: Boolean) {
        if (visibility) {
            confirmButton.visibility = View.GONE
        }

        RxView.clicks(confirmButton)
            .map { Unit }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                delegate.confirmButton()
            }.registerSubscription(this)
    }
}
