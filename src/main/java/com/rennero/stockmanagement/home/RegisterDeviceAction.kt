/*
 * Registers the device for one license code by sending a single-element request that carries the
 * stored user name. The server's reply goes to RegisterDeviceResultHandler, which can set a
 * Ref.BooleanRef that this action then returns.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.RegisterDevice
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import kotlin.jvm.internal.Ref

import rx.Observable

internal class RegisterDeviceAction(private val licenseCode: String, private val service: HomeService) : Function1<Unit, Boolean> {

    override fun invoke(unit: Unit): Boolean {
        val licenseCodes = arrayListOf<RegisterDevice>()
        val registerDevice = RegisterDevice()
        registerDevice.customLicenseCode = licenseCode
        // A missing user name falls back to an empty string before it is sent.
        registerDevice.userName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        licenseCodes.add(registerDevice)
        // Boxed flag shared with the handler so its lambda can report success; it starts false.
        val availableStatus = Ref.BooleanRef()
        availableStatus.element = false

        var registerDeviceCall: Observable<List<RegisterDevice>> = service.schedulerServiceApi.registerDeviceLicenseCode(licenseCodes)

        registerDeviceCall.map { it -> RegisterDeviceResultHandler(licenseCode, availableStatus).invoke(it) }.subscribe()
        return availableStatus.element
    }

}
