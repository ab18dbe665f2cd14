/*
 * Binds inward item rows showing name, item code and first barcode, and reports the selected item
 * to the delegate on click. Code and barcode strings come from format resources, and the index
 * range from the first colon to the end of each string is handed to boldStringWithIndex. Selection
 * runs inside Utils.realmDefaultInstance, and the delegate receives the result of evict applied to
 * that Realm instance and the item.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.LayoutItemRowBinding
import com.rennero.stockmanagement.model.GRNItemMaster

import io.realm.RealmResults

class InwardItemListAdapter(private val delegate: AdapterUtils.InwardItemListDelegate) : GenericAdapterInteraction<GRNItemMaster, LayoutItemRowBinding, RealmResults<GRNItemMaster>>() {

    override fun bindingViewHolder(
        binding: LayoutItemRowBinding,
        data: GRNItemMaster,
        holder: GenericAdapter.GenericViewHolder<GRNItemMaster, LayoutItemRowBinding, RealmResults<GRNItemMaster>>,
        additionalData: RealmResults<GRNItemMaster>?,
        position: Int
    ) {
        val res = binding.root.resources
        binding.itemName.text = data.itemName
        val itemCode = res.getString(R.string.ITEM_CODE, data.itemCode.toString())
        binding.itemCode.text = itemCode.boldStringWithIndex(itemCode.indexOf(":"), itemCode.length)
        // Only the first barcode is shown; with none, the text is cleared and the view hidden so
        // recycled rows stay consistent.
        if (data.barcodes.isNotEmpty()) {
            val barCode = res.getString(R.string.barcode_bold, data.barcodes[0]?.code.toString())
            binding.barCode.text = barCode.boldStringWithIndex(barCode.indexOf(":"), barCode.length)
        } else binding.barCode.text = ""
        binding.barCode.showVisibility(data.barcodes.isNotEmpty())
    }

    override fun onClicked(data: GRNItemMaster, binding: LayoutItemRowBinding) {
        Utils.realmDefaultInstance { delegate.onProductSelected(evict(it, data)) }
    }
}
