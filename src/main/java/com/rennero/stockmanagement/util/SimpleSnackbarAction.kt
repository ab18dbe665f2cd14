/*
 * Gives callers one shared object to pass where a View callback is required but no action should
 * run.
 */
package com.rennero.stockmanagement.util

import android.view.View

// No-op snackbar action.
internal object SimpleSnackbarAction : (View) -> Unit {
  override fun invoke(v: View) {
  }
}
