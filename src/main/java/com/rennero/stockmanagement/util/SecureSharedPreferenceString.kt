/*
 * Writes the string for key into value.element. It reads from plain shared preferences when the
 * access flag reads as true, and otherwise from secure preferences.
 */
package com.rennero.stockmanagement.util

import kotlin.jvm.internal.Ref

class SecureSharedPreferenceString(
    private val value: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: String
) : () -> Unit {

    override fun invoke() {
        // A missing flag defaults to "false". toBoolean treats any text but "true", in any case,
        // as false.
        value.element = if (Utils.sharedPreferences()
                .getString(Constants.ACCESS_DEFAULT_SHAREDPREFERENCE, "false")!!.toBoolean()
        ) {
            Utils.sharedPreferences().getString(key, defaultValue)
        } else {
            Utils.secureSharedPreferences().getString(key, defaultValue)
        }
    }
}
