/*
 * Handles the server's reply to a device registration. When no entry reports "failure", it records
 * the license code through DeviceRegistrationWriter. For stock take or GRN codes with split
 * product details enabled, it also clears the sync master tables. Finally it sets the shared flag
 * true.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.RegisterDevice
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import kotlin.jvm.internal.Ref

internal class RegisterDeviceResultHandler(private val licenseCode: String, private val availableStatus: Ref.BooleanRef) : Function1<List<RegisterDevice>, Unit> {

    override fun invoke(t: List<RegisterDevice>) {
        // An empty reply yields no failures, so it counts as success.
        val failureLicenseCodes = t.filter { it.deviceRegistrationStatus == "failure" }.map { it.customLicenseCode }
        if (failureLicenseCodes.isEmpty()) {
            Utils.realmDefaultInstance(DeviceRegistrationWriter(licenseCode))

            val resetPrdDetsLicenseCodes = listOf(Constants.STOCK_TAKE_LICENSE_CODE, Constants.GRN_LICENSE_CODE)
            if (Utils.isSplitProductDetailsEnabled() && resetPrdDetsLicenseCodes.contains(licenseCode)) {
                Utils.deleteSyncMasterTables()
            }

            // if given license code status active in device
            availableStatus.element = true
        }
    }

}
