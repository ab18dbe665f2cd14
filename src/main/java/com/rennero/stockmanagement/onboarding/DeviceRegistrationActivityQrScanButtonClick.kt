/*
 * Click handler that maps a Void click event to Unit and does nothing.
 */
package com.rennero.stockmanagement.onboarding

import rx.functions.Func1

object DeviceRegistrationActivityQrScanButtonClick : Func1<Void, Unit> {
    override fun call(v: Void?) {
        /* no-op */
    }
}
