/*
 * Feeds a RecyclerView with one row per customer quantity of a single pick-slip item, and every
 * row it creates shares that item and the delegate. Each bind first removes the holder's
 * subscription from a composite, then binds the row and adds the subscription back, so the
 * composite tracks rows as they are rebound.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.CustomerItemQuantityRowBinding
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import rx.subscriptions.CompositeSubscription

class ManualPickSlipCustomerQtyListAdapter(
    private val customerQtyList: List<ManualPickCustomerItemDetail>,
    private val item: ManualPickSlipItem,
    private val delegate: Delegate
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Holds the subscription of each bound row; an entry is removed when its holder is rebound and
     * added again after binding.
     */
    private var subscription: CompositeSubscription = CompositeSubscription()

    override fun getItemCount(): Int {
        return customerQtyList.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // Removing first means the add in the private overload puts this holder's subscription
        // into the composite only once per binding.
        subscription.remove(viewHolder.subscription())
        onBindViewHolder(viewHolder as ManualPickSlipCustomerQtyViewHolder, position)
    }

    private fun onBindViewHolder(holder: ManualPickSlipCustomerQtyViewHolder, position: Int) {
        holder.onBind(data = customerQtyList[position])
        // onBind only invalidates the row; bindData fills the fields and needs the position for
        // updateCustomerQty.
        holder.bindData(customerQtyList[position], position)
        subscription.add(holder.subscription())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = CustomerItemQuantityRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManualPickSlipCustomerQtyViewHolder(binding, item, delegate)
    }

    /**
     * updateCustomerQty fires after a typed quantity is stored or reset to 0; openBarcodeDialog
     * fires when a barcode-field click passes the row's filter.
     */
    interface Delegate {

        fun updateCustomerQty(customerItemDetail: ManualPickCustomerItemDetail, position: Int, item: ManualPickSlipItem)

        fun openBarcodeDialog(customerId: Long, item: ManualPickSlipItem)

    }

}
