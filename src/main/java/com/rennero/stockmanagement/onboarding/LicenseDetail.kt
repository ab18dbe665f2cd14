/*
 * Gson-mapped license record whose expiry date can be reformatted for display.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.timeFormat
import com.google.gson.annotations.Expose

open class LicenseDetail {
    @Expose var licenseCount: Int = 0
        /**
         * Outside code can read the count, but only the class itself or reflection-based Gson can
         * set it.
         */
        private set
    @Expose val productCode: String = ""
    @Expose val customLicenseCode: String = ""
    @Expose val customLicenseName: String = ""
    @Expose val installDate: String = ""
    @Expose val expiryDate: String = ""
    @Expose val licenseType: String = ""

    /**
     * Recomputed on each read: debug builds pass YEAR_MONTH_DAY_FORMAT to timeFormat, and other
     * builds pass DATE_FORMAT_YEAR_MONTH_DAY.
     */
    val cloudExpiryDateFormat get() = timeFormat(
        expiryDate, if (Utils.isBuildVariantDebug()) Constants.YEAR_MONTH_DAY_FORMAT
        else Constants.DATE_FORMAT_YEAR_MONTH_DAY
    )

}
