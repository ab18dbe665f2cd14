/*
 * Gson data holder for product name and versions, defaulting to empty strings.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class ShopDetails {

    @Expose
    var baseProductName: String = ""

    @Expose
    var rcVersion = ""

    @Expose
    var displayVersion = ""
}
