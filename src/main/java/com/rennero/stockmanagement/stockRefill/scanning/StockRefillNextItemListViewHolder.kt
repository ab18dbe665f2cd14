/*
 * Binds one refill product row: the item name plus a pair of quantities whose meaning depends on
 * the refill status. During the new or picking status the pair compares the picked quantity
 * against the quantity to pick. In any later status it compares the refilled quantity against the
 * picked quantity. The recorded number and the divider turn dark orange once that number is above
 * zero. A click on the row passes the bound product to the Delegate.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.jakewharton.rxbinding.view.RxView

class StockRefillNextItemListViewHolder(val view: View, val delegate: Delegate) :
        RecyclerView.ViewHolder(view) {

    private val itemName: TextView by bindView(R.id.itemName)
    private val pickedQty: TextView by bindView(R.id.pickedQty)
    private val divider: TextView by bindView(R.id.divider)
    private val orderedQty: TextView by bindView(R.id.orderedQty)

    private val resources = view.resources

    /**
     * refillStatus is compared only against the two status constants, so any other value,
     * including an unknown one, takes the refilled-against-picked branch.
     */
    fun onBind(refillProduct: RefillProduct, refillStatus: String) {

        itemName.text = refillProduct.itemName
        if (refillStatus == Constants.STOCK_REFILL_STATUS_NEW || refillStatus == Constants.STOCK_REFILL_PICKING) {
            orderedQty.text = removeTrailingZeros(refillProduct.pickQuantity)
            pickedQty.text = removeTrailingZeros(refillProduct.pickedQuantity)

            // For example, pickedQuantity 0 leaves both views black, and pickedQuantity 2 turns
            // them dark orange. Each branch sets the colour explicitly, so a recycled row does not
            // keep the previous product's tint.
            if (refillProduct.pickedQuantity > 0) {
                pickedQty.setTextColor(resources.getColor(R.color.darkOrange))
                divider.setTextColor(resources.getColor(R.color.darkOrange))
            } else {
                pickedQty.setTextColor(resources.getColor(R.color.black))
                divider.setTextColor(resources.getColor(R.color.black))
            }
        } else {
            orderedQty.text = removeTrailingZeros(refillProduct.pickedQuantity)
            pickedQty.text = removeTrailingZeros(refillProduct.refilledQuantity)

            if (refillProduct.refilledQuantity > 0) {
                pickedQty.setTextColor(resources.getColor(R.color.darkOrange))
                divider.setTextColor(resources.getColor(R.color.darkOrange))
            } else {
                pickedQty.setTextColor(resources.getColor(R.color.black))
                divider.setTextColor(resources.getColor(R.color.black))
            }
        }
        // map discards the click event, and the subscriber forwards the product that was captured
        // at this bind.
        RxView.clicks(view).map {}.subscribe {
            delegate.selectedItem(refillProduct)
        }
    }

    interface Delegate {
        fun selectedItem(refillProduct: RefillProduct)
    }
}
