/*
 * Holds the app configuration read from JSON: shop, vertical, regional and logo details, license
 * and mode strings, feature flags and product counts. Every property has a default and the class
 * has a no-argument constructor, so Gson keeps these defaults for keys the payload omits.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AppConfigResponse {

    @Expose
    val sellingPriceLogoDetails: SellingPriceVerifyLogoDetails = SellingPriceVerifyLogoDetails()

    @Expose
    val currentDate: String = ""

    @Expose
    val shopDetails: ShopDetails = ShopDetails()

    /**
     * The private setter only limits app code, because Gson writes the field by reflection and not
     * through the setter.
     */
    @Expose
    var globalScanningEnabled: Boolean = false
        private set

    @Expose
    val brandName: String = ""

    @Expose
    var sellingPriceVerify: Boolean = false
        private set

    @Expose
    val verticalDetails: StoreVerticalDetails = StoreVerticalDetails()

    @Expose
    val licenseType: String = ""

    @Expose
    var newItemSyncApi: Boolean = false
        private set
    /**
     * Read from the "modules_sync_status" key, and stays null when that key is absent.
     */
    @Expose
    @SerializedName("modules_sync_status")
    var moduleSyncStatus: Map<String, String>? = null
        private set

    @Expose
    val customer: String = ""

    @Expose
    val instockMode: String = ""

    @Expose
    var productsCount: Long = 0
        private set

    @Expose
    var trialProductCount: Long = 0
        private set

    @Expose
    var isHqEnvironment: Boolean = false
        private set

    @Expose
    val regionalSettings: RegionalSettings = RegionalSettings()

    @Expose
    val posBaseUrl: String = ""

    /**
     * This is nullable, so an explicit JSON null replaces the default of 0.
     */
    @Expose
    val stockTakeBatchCount: Long? = 0
}
