/*
 * Unit-taking function that calls the dialog's updateInwardHeaderAndDismissDialog, ignoring its
 * argument.
 */
package com.rennero.stockmanagement.ose.header

class UpdateInwardHeaderAndDismissAction(private val dialog: OSEHeaderDetailsDialog): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        dialog.updateInwardHeaderAndDismissDialog()
    }
}
