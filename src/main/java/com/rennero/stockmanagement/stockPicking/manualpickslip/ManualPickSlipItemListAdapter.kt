/*
 * Feeds a RecyclerView with one ManualPickSlipItemViewHolder row per pick-slip item and hands each
 * row the delegate. As in the customer-quantity adapter, each bind removes the holder's
 * subscription from a composite and adds it back after onBind.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.ManualPickSlipItemRowBinding
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import rx.subscriptions.CompositeSubscription

class ManualPickSlipItemListAdapter(
    private val manualPickSlipItemList: List<ManualPickSlipItem>,
    val delegate: Delegate
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private var subscription: CompositeSubscription = CompositeSubscription()

    override fun getItemCount(): Int {
        return manualPickSlipItemList.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // Removing before rebinding keeps a single entry per holder in the composite.
        subscription.remove(viewHolder.subscription())
        onBindViewHolder(viewHolder as ManualPickSlipItemViewHolder, position)
    }

    private fun onBindViewHolder(holder: ManualPickSlipItemViewHolder, position: Int) {
        holder.onBind(data = manualPickSlipItemList[position])
        subscription.add(holder.subscription())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ManualPickSlipItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManualPickSlipItemViewHolder(binding, delegate)
    }

    /**
     * Callbacks given to every row: open the barcode list for an item and customer, report an
     * item's picked quantity, or report a checkbox state for an item id.
     */
    interface Delegate {

        fun openBarcodeList(item: ManualPickSlipItem, customerId: Long)

        fun updatePickedQuantity(item: ManualPickSlipItem)

        fun updateCheckBoxPickedQuantity(checked: Boolean, itemId: String)

    }

}
