/*
 * Shows a list of transaction types in a RecyclerView, inflating one TransactionTypeListBinding
 * row per holder and handing each position's item to the holder's onBind.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.TransactionTypeListBinding
import com.rennero.stockmanagement.model.TransactionType

/**
 * The list is kept by reference, so the item count follows its current size.
 */
class TransactionTypeAdapter(private val transactionTypeList: ArrayList<TransactionType>): RecyclerView.Adapter<TransactionTypeViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TransactionTypeViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        var binding = TransactionTypeListBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
        return TransactionTypeViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: TransactionTypeViewHolder, position: Int) {
        viewHolder.onBind(transactionTypeList[position])
    }

    override fun getItemCount(): Int {
        return transactionTypeList.size
    }


}
