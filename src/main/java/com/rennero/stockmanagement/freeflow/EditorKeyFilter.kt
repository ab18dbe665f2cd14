package com.rennero.stockmanagement.freeflow

import android.view.KeyEvent

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

object EditorKeyFilter : (TextViewEditorActionEvent) -> Boolean {
    override fun invoke(event: TextViewEditorActionEvent): Boolean {
        val keyEvent = event.keyEvent()
        // Passes IME actions with no key event, the Enter key, and any key release; other key-downs
        // are dropped.
        return keyEvent == null || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || keyEvent.action == KeyEvent.ACTION_UP
    }
}
