/*
 * Holds the views of one store row and treats a click on the shop details, the customer id or the
 * radio button alike. The three click streams are merged. Each click passes the holder's current
 * store to the delegate, clears the demo store choice and redraws the list.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.widget.RadioButton
import android.widget.TextView

import com.rennero.stockmanagement.onboarding.StoreInfo
import com.jakewharton.rxbinding.view.RxView

import rx.Observable

class StoreInfoViewHolder(
        var storeInfo: StoreInfo,
        val adapter: StoreListAdapter,
        val delegate: Delegate
) {
    lateinit var shopDetails: TextView
    lateinit var customerId: TextView
    lateinit var selected: RadioButton
    fun bind() {
        // The empty map drops the click value so the three streams share one element type and can
        // be merged.
        val shopDetailsClicks = RxView.clicks(shopDetails).map { }
        val customerIdClicks = RxView.clicks(customerId).map { }
        val selectedClicks = RxView.clicks(selected).map { }

        // No selected flag is changed here, so which stores show as checked after
        // notifyDataSetChanged depends on what the delegate sets.
        Observable.merge(selectedClicks, customerIdClicks, shopDetailsClicks).subscribe {
            delegate.setSelectedStore(storeInfo)
            delegate.unSelectDemoStore()
            adapter.notifyDataSetChanged()
        }
    }


    interface Delegate {
        fun setSelectedStore(storeInfo: StoreInfo)
        fun unSelectDemoStore()
    }
}
