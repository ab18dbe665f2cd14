package com.rennero.stockmanagement.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder

import com.rennero.stockmanagement.mvvm.BaseViewHolder

/**
 * A list adapter for rows of one data-bound layout, [layoutId]. [interaction] binds each row of
 * data [T]; [A] is extra data handed to every bind.
 */
class GenericAdapter<T, B : ViewDataBinding, A>(
        private val layoutId: Int,
        private val interaction: GenericAdapterInteraction<T, B, A>
) : RecyclerView.Adapter<GenericAdapter.GenericViewHolder<T, B, A>>() {

    val itemList: MutableList<T> = ArrayList()

    private var additionalData: A? = null

    fun addItems(items: List<T>) {
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    private val boundHolders = HashSet<GenericViewHolder<T, B, A>>()

    /**
     * Shows [items] instead of the rows there are. The rows' subscriptions end first, so a row
     * bound again does not keep reporting for the item it showed before.
     */
    fun removeSubscribtionAndRegisterView(items: List<T>) {
        boundHolders.forEach { it.subscription()?.unsubscribe() }
        boundHolders.clear()
        val newItems = ArrayList(items)
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateAdditionData(data: A) {
        additionalData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T, B, A> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return GenericViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: GenericViewHolder<T, B, A>, position: Int) {
        boundHolders.add(holder)
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    override fun onViewRecycled(holder: GenericViewHolder<T, B, A>) {
        holder.subscription()?.unsubscribe()
        boundHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    class GenericViewHolder<T, B : ViewDataBinding, A>(val binding: B, private val adapter: GenericAdapter<T, B, A>) :
            BaseViewHolder<T>(binding.root), MatrixCategoryViewHolder.Delegate {

        /** A tap on a combination's category list counts as a tap on its row. */
        override fun onCategoryClicked() {
            binding.root.performClick()
        }

        override fun onBind(data: T) {
            adapter.interaction.bindingViewHolder(binding, data, this, adapter.additionalData, bindingAdapterPosition)
            binding.root.setOnClickListener { adapter.interaction.onClicked(data, binding) }
            binding.executePendingBindings()
        }
    }
}
