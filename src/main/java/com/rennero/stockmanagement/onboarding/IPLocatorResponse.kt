/*
 * Gson model of an IP geolocation lookup. Status is required, and the constructor defaults every
 * other field to an empty string.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

class IPLocatorResponse(
        @Expose val status: String,
        @Expose val countryCode: String = "",
        @Expose val country: String = "",
        @Expose val regionName: String = "",
        @Expose val city: String = "",
        @Expose val ip: String = "",
        @Expose val Lat: String = "",
        @Expose val Lon: String = ""
)
