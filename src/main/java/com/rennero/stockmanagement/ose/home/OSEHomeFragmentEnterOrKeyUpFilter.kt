/*
 * Filters RxBinding editor action events so that only Enter presses or key releases pass.
 */
package com.rennero.stockmanagement.ose.home

import android.view.KeyEvent

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName")
internal object OSEHomeFragmentEnterOrKeyUpFilter : Lambda<Boolean>(1), Function1<TextViewEditorActionEvent, Boolean> {
  public override fun invoke(it: TextViewEditorActionEvent): Boolean {
    // An action that carries no key event always passes.
    if (it.keyEvent() == null) return true
    // Enter passes on both press and release; any other key passes only on release.
    return it.keyEvent()!!.keyCode == KeyEvent.KEYCODE_ENTER || it.keyEvent()!!.action == KeyEvent.ACTION_UP
  }
}
