/*
 * On each text change, saves the full current text of the changed TextView to shared preferences
 * under the country key. Every edit overwrites the previously saved value.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object DeviceRegistrationActivitySaveCountryAction : Lambda<Unit>(1),
        Function1<TextViewTextChangeEvent, Unit> {

    override fun invoke(event: TextViewTextChangeEvent) {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_COUNTRY, event.text().toString())
    }
}
