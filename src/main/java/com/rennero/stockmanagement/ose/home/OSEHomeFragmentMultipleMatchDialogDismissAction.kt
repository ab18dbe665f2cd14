/*
 * Closes the given dialog whenever a Unit event arrives, such as a close click.
 */
package com.rennero.stockmanagement.ose.home

import android.app.AlertDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName")
internal class OSEHomeFragmentMultipleMatchDialogDismissAction(
  private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<Unit, Unit> {
  public override fun invoke(it: Unit) {
    dialog.dismiss()
  }
}
