/*
 * Closes the wrapped AlertDialog each time it is invoked, ignoring the Unit argument.
 */
package com.rennero.stockmanagement.util

import android.app.AlertDialog

internal class DismissManualBarcodeMultipleMatchDialog(private val dialog: AlertDialog) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    dialog.dismiss()
  }
}
