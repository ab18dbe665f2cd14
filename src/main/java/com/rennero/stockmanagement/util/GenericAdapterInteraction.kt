package com.rennero.stockmanagement.util

import androidx.databinding.ViewDataBinding

/**
 * What a [GenericAdapter] row of data [T] does with its binding [B]; [A] is the extra data the
 * adapter hands to every bind.
 */
abstract class GenericAdapterInteraction<T, B : ViewDataBinding, A> {

    abstract fun bindingViewHolder(binding: B, data: T, holder: GenericAdapter.GenericViewHolder<T, B, A>, additionalData: A?,
                                   position: Int)

    abstract fun onClicked(data: T, binding: B)
}
