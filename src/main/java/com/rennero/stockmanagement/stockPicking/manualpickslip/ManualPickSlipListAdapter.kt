/*
 * Lists manual pick slip headers, creating a ManualPickSlipViewHolder for each row and handing it
 * the adapter's delegate. The adapter keeps one CompositeSubscription that gathers the
 * subscription of each bound holder.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.ManualPickSlipRowBinding
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.mvvm.BaseViewHolder

import rx.subscriptions.CompositeSubscription

class ManualPickSlipListAdapter(
  private val manualPickSlipList: List<ManualPickSlipHeader>,
  val delegate: Delegate
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

  private var subscription: CompositeSubscription = CompositeSubscription()

  override fun getItemCount(): Int {
    return manualPickSlipList.size
  }

  override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
    // Removes the holder's current subscription before rebinding a recycled holder, then adds the
    // new one after onBind.
    subscription.remove(viewHolder.subscription())
    // The cast holds because onCreateViewHolder only ever creates ManualPickSlipViewHolder
    // instances.
    onBindViewHolder(viewHolder as ManualPickSlipViewHolder, position)
  }

  private fun onBindViewHolder(holder: ManualPickSlipViewHolder, position: Int) {
    holder.onBind(manualPickSlipList[position])
    subscription.add(holder.subscription())
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = ManualPickSlipRowBinding.inflate(layoutInflater, parent, false)
    return ManualPickSlipViewHolder(binding, delegate)
  }

  /**
   * The owner implements this to receive a chosen header; the same instance is passed to every
   * view holder.
   */
  interface Delegate {
    fun selectedManualPickSlip(manaualPickSlipHeader: ManualPickSlipHeader)
  }
}
