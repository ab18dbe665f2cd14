/*
 * Gson-exposed currency settings; all fields start empty except the symbol, which defaults to
 * "Rs.".
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class RegionalSettings {
    @Expose
    var currencyDesc = ""

    @Expose
    var currencySymbol = "Rs."

    @Expose
    var currencyDecimal = ""

    @Expose
    var currencyCode = ""
}
