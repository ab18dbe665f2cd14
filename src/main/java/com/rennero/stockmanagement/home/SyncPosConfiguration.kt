/*
 * Copies POS-supplied local configuration values into shared preferences, one string entry per
 * setting, so later code can read them without the POS payload. Each step looks up a constant in
 * the configuration list through GRNUtils.getConfigurationValue and stores the result's toString()
 * under that same constant as the preference key. The writes are independent and run in sequence,
 * and the object returns the success constant whenever none of them throws.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.LocalGRNConfigurations
import com.rennero.stockmanagement.model.POSConfigurations
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils

/**
 * Implements a function type, so callers run it as SyncPosConfiguration(posConfigurations) and get
 * a status string back; being an object it keeps no state between calls.
 */
internal object SyncPosConfiguration : (POSConfigurations) -> String {
    override fun invoke(posConfigurations: POSConfigurations): String {
        // The list is read once and reused for every lookup below.
        val localConfiguration: List<LocalGRNConfigurations> = posConfigurations.localConfigurations
        // The third argument is false for this key, stock flow, the two after-N-days settings and
        // the supplier master flag, and true for the rest; it is passed straight to
        // getConfigurationValue, so a copied block must keep its own flag.
        Utils.setSharedPrefStr(Constants.GRN_BACK_DATE_CONFIGURATION_VALUE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_BACK_DATE_CONFIGURATION_VALUE, false).toString())

        // toString() turns whatever getConfigurationValue returns into text, so a null result
        // would be stored as the string "null".
        Utils.setSharedPrefStr(Constants.ALPHA_NUMERIC_CONFIGURATION_VALUE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.ALPHA_NUMERIC_CONFIGURATION_VALUE, true).toString())

        Utils.setSharedPrefStr(Constants.INWARDING_ATTACHMENT_UPLOAD_VALUE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.INWARDING_ATTACHMENT_UPLOAD_VALUE, true).toString())

        Utils.setSharedPrefStr(Constants.INWARDING_ATTACHMENT_UPLOAD_MANDATORY_VALUE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.INWARDING_ATTACHMENT_UPLOAD_MANDATORY_VALUE, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_PURCHASE_ACK_ENABLED, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_PURCHASE_ACK_ENABLED, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_DONT_ADD_REMOVE_PO_ENABLED, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_DONT_ADD_REMOVE_PO_ENABLED, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_PO_ONLY_SCANNING, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_PO_ONLY_SCANNING, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_PO_READ_ONLY_RATE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_PO_READ_ONLY_RATE, true).toString())

        Utils.setSharedPrefStr(Constants.GRN_PARCEL_ENTRY_ENABLED, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.GRN_PARCEL_ENTRY_ENABLED, true).toString())

        Utils.setSharedPrefStr(Constants.TRIM_LEADING_ZERO_EANCODE, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.TRIM_LEADING_ZERO_EANCODE, true).toString())

        Utils.setSharedPrefStr(Constants.CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION, true).toString())

        Utils.setSharedPrefStr(Constants.STOCKFLOW, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.STOCKFLOW, false).toString())

        Utils.setSharedPrefStr(Constants.DIST_ITEMS, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.DIST_ITEMS, true).toString())

        Utils.setSharedPrefStr(Constants.MANUAL_BARCODE_DUPLICATION, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.MANUAL_BARCODE_DUPLICATION, true).toString())

        Utils.setSharedPrefStr(Constants.DELIVERY_AFTER_N_DAYS_CONFIG, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.DELIVERY_AFTER_N_DAYS_CONFIG, false).toString())

        Utils.setSharedPrefStr(Constants.EXPIRY_AFTER_N_DAYS_CONFIG, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.EXPIRY_AFTER_N_DAYS_CONFIG, false).toString())

        Utils.setSharedPrefStr(Constants.SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6, GRNUtils.getConfigurationValue(
            localConfiguration,
            Constants.SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6, false).toString())

        // Returned without checking any lookup result, so success only means every write ran
        // without throwing.
        return Constants.RESPONSE_STATUS_SUCCESS
    }
}
