package com.rennero.stockmanagement.util

/**
 * Defines version where a particular setting is added/removed/modified.
 *
 * Use VersionControl.getVersion() to get version number for RPOS6, RPOS7 or DE based on
 * provided version tag
 *
 * To add new version tag, use appropriate Constants.xxxx_VERSION_TAG.
 * Define/Initialize version tag with specific version number in constructVersionTags()
 */
object VersionControl {

    fun getVersion(tag:String, baseProductName: String): String {

        // An unknown tag makes the !! below throw NullPointerException.
        constructVersionTags().find {
            it.tag == tag
        }!!.let {
            // Any product name other than RPOS6 or RPOS7 gets the DE version, and a product with
            // no version set gets an empty string.
            return when (baseProductName) {
                Constants.RPOS_6 -> it.RPOS6
                Constants.RPOS_7 -> it.RPOS7
                else -> it.DE
            }
        }
    }

    /**
     * Builds a new list on every call.
     */
    private fun constructVersionTags(): List<VersionHandling> {

        return ArrayList<VersionHandling>().apply {
            // Positional versions are in the order RPOS6, RPOS7, DE.
            add(VersionHandling(Constants.PARCEL_ACK_VERSION_TAG, "6591.16", "285", "6.4.1.2"))
            add(VersionHandling(Constants.MATRIX_CATEGORY_CREATION_TAG, rpos7 = "292"))
            add(VersionHandling(Constants.MATRIX_HQ_CATEGORY_CREATION_TAG, rpos7 = "296"))
            add(VersionHandling(Constants.OSE_VERSION_TAG, "6591.46"))
            add(VersionHandling(Constants.MANUAL_PICK_SLIP_VERSION_TAG, rpos7 = "304"))
            add(VersionHandling(Constants.SALES_BILL_PICK_SLIP_VERSION_TAG, de = "6.4.1.1"))
            add(VersionHandling(Constants.GRN_CONVERSION_ITEM_VERSION_TAG, rpos7 = "325"))
        }
    }
}
