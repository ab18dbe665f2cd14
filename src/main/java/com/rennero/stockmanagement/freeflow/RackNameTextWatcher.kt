/*
 * Keeps an OK button in step with a rack name field: after each edit the button is enabled and
 * accented only when the text is non-empty.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button

import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R

class RackNameTextWatcher(
    private val okayButton: Button,
    private val fragment: FreeFlowFragment) :
        TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(editable: Editable) {
        okayButton.isEnabled = !TextUtils.isEmpty(editable)
        // Empty text, for example after deleting the last character, gives colorPrimaryDark
        // together with the disabled state; any character gives colorAccent.
        val color = if (TextUtils.isEmpty(editable)) R.color.colorPrimaryDark else R.color.colorAccent
        // From API 23 the colour is resolved through ContextCompat with the fragment's context,
        // which throws if the fragment is not attached; older versions use the deprecated
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            okayButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), color))
        } else {
            @Suppress("DEPRECATION")
            okayButton.setTextColor(fragment.resources.getColor(color))
        }
    }
}
