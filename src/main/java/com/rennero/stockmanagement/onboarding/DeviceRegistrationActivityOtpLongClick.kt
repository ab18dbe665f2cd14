/*
 * Long-click handler that maps a Void event to Unit and does nothing.
 */
package com.rennero.stockmanagement.onboarding

import rx.functions.Func1

object DeviceRegistrationActivityOtpLongClick : Func1<Void, Unit> {
    override fun call(t: Void?) {
        /* no-op */
    }
}
