/*
 * Unit-taking function that forwards to the dialog's deletePendingCartItems, ignoring its
 * argument.
 */
package com.rennero.stockmanagement.ose.header

class DeletePendingCartItemsAction(private val dialog: OSEHeaderDetailsDialog): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        dialog.deletePendingCartItems()
    }
}
