/*
 * Predicate over editor-action events: true for an Enter key-up, false for any other key event
 * (Enter key-down included), and true when no key event is attached.
 */
package com.rennero.stockmanagement.grn.scanning

import android.view.KeyEvent

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

object GRNScanningFragmentEnterKeyUpFilter: kotlin.jvm.functions.Function1<TextViewEditorActionEvent, Boolean> {
    override fun invoke(event: TextViewEditorActionEvent): Boolean =
            event.keyEvent()?.let { it.keyCode == KeyEvent.KEYCODE_ENTER &&
                                     it.action == KeyEvent.ACTION_UP } ?:true
}
