/*
 * One-argument Unit function bound to an activity; each invoke calls the activity's logout() anew
 * and passes Unit to the function it returns.
 */
package com.rennero.stockmanagement.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class DeviceRegistrationActivityLogoutAction(private val activity: DeviceRegistrationActivity) : Lambda<Unit>(1),
        Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        activity.logout().invoke(Unit)
    }
}
