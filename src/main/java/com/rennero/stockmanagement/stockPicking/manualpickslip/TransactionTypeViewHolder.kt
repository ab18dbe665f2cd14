/*
 * Binds one transaction type to a row: its capitalized name, a checkbox set from its selected
 * flag, and a pick slip count made visible only when above zero. Checkbox clicks write the new
 * checked state straight back into the bound TransactionType object.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.databinding.TransactionTypeListBinding
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView

import java.util.Locale

import rx.android.schedulers.AndroidSchedulers

class TransactionTypeViewHolder(val binding: TransactionTypeListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val resources: Resources = binding.root.resources
    fun onBind(transactionType: TransactionType) {
        // Only the first character is uppercased with the root locale, e.g. "return" becomes
        // "Return"; an empty name stays empty.
        binding.transactionType.text = transactionType.transactionType.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
        binding.transactionTypeCheckbox.isChecked = transactionType.selected
        binding.pickSlipCount.text = transactionType.pickSlipCount.toString()
        showVisibility(binding.pickSlipCount, transactionType.pickSlipCount > 0)
        RxView.clicks(binding.transactionTypeCheckbox)
            .map {}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Read after the click, so isChecked already holds the toggled state.
                transactionType.selected = binding.transactionTypeCheckbox.isChecked
            }
    }
}
