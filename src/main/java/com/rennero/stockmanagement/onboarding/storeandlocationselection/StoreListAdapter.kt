/*
 * Adapts a list of stores to row views with the same recycling scheme as the location list. The
 * holder is created, its views are looked up and its clicks are bound only when a row is first
 * inflated. A reused row only has its holder retargeted. Each call then fills the shop line, the
 * customer id line and the checked state from the store.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar

class StoreListAdapter(ctx: Context, val data: List<StoreInfo>, val delegate: StoreInfoViewHolder.Delegate) : ArrayAdapter<StoreInfo>(ctx, R.layout.store_item, data) {

    /**
     * Clears the selected flag on every store in the backing list.
     */
    fun toggleSelections() {
        data.forEach { it.selected = false }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val store = getItem(position)!!
        val holder: StoreInfoViewHolder
        val rowView: View
        if (convertView == null) {
            holder = StoreInfoViewHolder(store, this, delegate)
            val inflater = LayoutInflater.from(context)
            rowView = inflater.inflate(R.layout.store_item, parent, false)
            holder.shopDetails = rowView.findViewById<View>(R.id.shopDetails) as TextView
            holder.customerId = rowView.findViewById<View>(R.id.customerId) as TextView
            holder.selected = rowView.findViewById<View>(R.id.selected) as RadioButton
            holder.shopDetails = rowView.findViewById<View>(R.id.shopDetails) as TextView
            // Storing the holder in the tag lets a recycled row reuse it and its existing click
            // subscription.
            rowView.tag = holder
            holder.bind()
        } else {
            rowView = convertView
            holder = rowView.tag as StoreInfoViewHolder
            // Retargets the holder so the merged click subscription reports this position's store.
            holder.storeInfo = store
        }
        // A store with isExpired true shows the text "Expired" whatever its appLicenseType, and
        // otherwise the license type is shown unchanged.
        val licenseType = when {
            store.isExpired -> "Expired"
            else -> store.appLicenseType
        }
        // The name goes through lowerAllAndCapitalizeFirstChar first. Name, license text and
        // location must stay in the order that the placeholders of R.string.shop_detail expect.
        holder.shopDetails.text = rowView.resources.getString(R.string.shop_detail, store.shopName.lowerAllAndCapitalizeFirstChar(), licenseType, store.shopLocation)
        holder.customerId.text = rowView.resources.getString(R.string.customer_id, store.customerId)
        // Set on every call so a reused row does not keep the previous store's checked state.
        holder.selected.isChecked = store.selected
        return rowView
    }
}
