/*
 * Closes the shared ProgressDialog whenever a Unit signal arrives, ignoring its value.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.ProgressDialog

private object MainActivityCloseProgressDialogAction : (Unit) -> Unit {
    override fun invoke(it: Unit) = ProgressDialog.close()
}
