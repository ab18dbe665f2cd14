package com.rennero.stockmanagement.scanning.globalscanning

import android.view.KeyEvent

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

/**
 * Accepts an editor action when it has no key event or when it is the release of the Enter key.
 */
internal object GlobalScanningFragmentEnterKeyUpFilter : Function1<TextViewEditorActionEvent, Boolean> {
    override fun invoke(event: TextViewEditorActionEvent): Boolean {
        val key = event.keyEvent()
        // && binds tighter than ||, so a null key always passes, while Enter's key-down is
        // rejected.
        return key == null || key.keyCode == KeyEvent.KEYCODE_ENTER && key.action == KeyEvent.ACTION_UP
    }
}
