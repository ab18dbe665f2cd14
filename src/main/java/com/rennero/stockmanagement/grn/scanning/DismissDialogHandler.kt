/*
 * Adapts a Unit callback so each call dismisses the held AlertDialog.
 */
package com.rennero.stockmanagement.grn.scanning

import android.app.AlertDialog

internal class DismissDialogHandler(private val dialog: AlertDialog) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        dialog.dismiss()
    }

}
