/*
 * Function object invoked with Unit that passes the stored barcode match's item code and location
 * id, the variant batch ids, the view-model inputs, the fragment and the module to
 * Utils.checkVirtualLocationExist.
 */
package com.rennero.stockmanagement.util

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.itemlist.IItemListViewModel
import com.rennero.stockmanagement.model.MultipleMatchBarcode

internal class ShowItemMatchInOtherLocationAction(private val multipleMatchBarcode: MultipleMatchBarcode,
                                     private val variantBatchUIds: List<String>, private val itemListViewModelInputs:
                                     IItemListViewModel.Inputs, private val fragment: Fragment, private val module: String) : (Unit) -> Unit {

    override fun invoke(it: Unit) = Utils.checkVirtualLocationExist(multipleMatchBarcode.itemCode,
            multipleMatchBarcode.locationId, variantBatchUIds, itemListViewModelInputs, fragment, module)
}
