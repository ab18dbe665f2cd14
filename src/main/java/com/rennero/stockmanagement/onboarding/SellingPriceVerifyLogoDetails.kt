/*
 * Gson data holder for a single optional save path URL.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class SellingPriceVerifyLogoDetails {

    @Expose
    val savePathUrl: String? = null
}
