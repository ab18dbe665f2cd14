/*
 * Gson-mapped license reply in which installDate is parsed to a Date while expiryDate stays raw
 * text.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

import java.util.Date

data class LicenseDetailResponse(
    @Expose val customLicenseCode : String,
    @Expose val installDate : Date,
    @Expose val expiryDate : String,
    @Expose val licenseType : String
)
