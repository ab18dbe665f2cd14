/*
 * Unit-taking function that asks the dialog's view model to remove the given item codes from the
 * cart.
 */
package com.rennero.stockmanagement.ose.header

class DeleteUnmappedItemsAction(private val dialog: OSEHeaderDetailsDialog, private val itemCodes: List<Long>): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The supplier code and header id are read from the dialog at invoke time, and a new
        // UpdateInwardHeaderAndDismissAction is passed as the callback.
        dialog.viewModel.inputs.deleteCartItemsNotMappedWithSupplier(
            dialog.selectedSupplier.supplierCode,
            dialog.inwardHeader.id,
            itemCodes,
            UpdateInwardHeaderAndDismissAction(dialog)
        )
    }
}
