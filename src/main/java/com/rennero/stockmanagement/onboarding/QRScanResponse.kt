/*
 * Holds a scan login result as Gson-exposed fields; every field defaults to empty except status,
 * which defaults to the success constant.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

open class QRScanResponse(
    @Expose val customerId: String = "",
    @Expose val authToken: String = "",
    @Expose val status: String = Constants.RESPONSE_STATUS_SUCCESS,
    @Expose val mobileNumber: String = "",
    @Expose val userType: String = "",
    @Expose val userName: String = ""
)
