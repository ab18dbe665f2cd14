/*
 * Predicate on editor action events that passes when the key event is absent, is Enter, or is an
 * ACTION_UP.
 */
package com.rennero.stockmanagement.ose.header

import android.view.KeyEvent
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

internal object EnterKeyEditorActionFilter : (TextViewEditorActionEvent) -> Boolean {
    override fun invoke(actionEvent: TextViewEditorActionEvent): Boolean {
        // Any ACTION_UP passes whatever its key, and an Enter ACTION_DOWN passes through the
        // keyCode check.
        return actionEvent.keyEvent() == null || actionEvent.keyEvent()?.keyCode == KeyEvent.KEYCODE_ENTER || actionEvent.keyEvent()?.action == KeyEvent.ACTION_UP
    }
}
