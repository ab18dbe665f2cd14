/*
 * Runs LicenseAndPendingDaysRealm on the default Realm instance and casts its result to a license
 * and pending-day pair, where -1 marks a missing license.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.util.Utils
import kotlin.Unit

class LicenseAndPendingDays(private val pendingDays : Int, private val licenseCode : String) : (Unit) -> Pair<LicensesInfo, Long> {
    override fun invoke(unit: Unit): Pair<LicensesInfo, Long> {
        return Utils.realmDefaultInstance(LicenseAndPendingDaysRealm(pendingDays, licenseCode)) as Pair<LicensesInfo, Long>
    }
}
