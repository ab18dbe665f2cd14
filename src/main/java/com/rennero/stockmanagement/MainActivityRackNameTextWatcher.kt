/*
 * Keeps the held dialog's positive button enabled only while the edited text is non-empty,
 * rechecking after every edit.
 */
package com.rennero.stockmanagement

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.app.AlertDialog

class MainActivityRackNameTextWatcher(private val dialog: AlertDialog) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * TextUtils.isEmpty treats null or zero-length text as empty, so clearing the field disables
     * the button again.
     */
    override fun afterTextChanged(editable: Editable) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !TextUtils.isEmpty(editable)
    }
}
