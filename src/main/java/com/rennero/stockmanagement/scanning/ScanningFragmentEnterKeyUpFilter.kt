package com.rennero.stockmanagement.scanning

import android.view.KeyEvent

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

/**
 * Lets through editor actions that carry no key event, or a released enter key.
 */
internal object ScanningFragmentEnterKeyUpFilter : (TextViewEditorActionEvent) -> Boolean {
    override fun invoke(event: TextViewEditorActionEvent): Boolean {
        val keyEvent = event.keyEvent()
        // A null key event comes from an IME action; for a hardware enter, only the release
        // passes, so one press counts once.
        return keyEvent == null || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
    }
}
