/*
 * Collects string keys, status and type names, numeric codes and menu positions as read-only
 * properties of one singleton object, so every caller reads a single shared definition of each
 * value.
 */
package com.rennero.stockmanagement.util

object Constants {
    // Values are assigned during object initialization.
    val MENU_INDEX_STOCK_TAKE: Int = 0
    val INWARD_DOCUMENTS: String = "documents"
    val DOCUMENTS_AVAILABLE: String = "documents_available"
    /**
     * Evaluates to 1,048,576 (1024 × 1024).
     */
    val SESSION_DATA_SYNC_SIZE: Int = 1024 * 1024
    val POSTING_STOCK_TAKE: String = "POSTING_STOCK_TAKE"
    val GENERATING_SESSION_DATA: String = "GENERATING_SESSION_DATA"
    val CONFIRM_SESSION_DATA: String = "CONFIRM_SESSION_DATA"
    val VERIFY_OTP_LOCK: String = "VERIFY_OTP_LOCK"
    val GENERATE_OTP_LOCK: String = "GENERATE_OTP_LOCK"
    val SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME: String = "SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME"
    val SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME: String = "SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME"
    /**
     * DEBUG_MODE, ERROR_MODE and INFO_MODE hold short level words rather than their own names,
     * unlike most keys here, whose value repeats the property name.
     */
    val DEBUG_MODE: String = "DEBUG"
    val ERROR_MODE: String = "ERROR"
    val INFO_MODE: String = "INFO"
    val CATEGORY_NOT_FOUND: String = "CATEGORY_NOT_FOUND"
    val TEMP_FILE: String = "TEMP_FILE"
    /**
     * Menu positions run consecutively from 0 for stock take through 7 for stock refill, with no
     * gaps or repeats, so each index picks exactly one entry.
     */
    val MENU_INDEX_SP_VERIFY: Int = 1
    val MENU_INDEX_OSE: Int = 2
    val MENU_INDEX_GRN: Int = 3
    val MENU_INDEX_PARCEL: Int = 4
    val MENU_INDEX_PO: Int = 5
    val MENU_INDEX_STOCK_PICK: Int = 6
    val MENU_INDEX_STOCK_REFILL: Int = 7
    val CURRENT_SP_VERIFY_LOCATION: String = "CURRENT_SP_VERIFY_LOCATION"
    val BATCH_WISE_AND_PIECE_MAPPED: String = "BATCH_WISE_AND_PIECE_MAPPED"
    val BATCH_WISE_MAPPED_PIECE_WISE_SCANNED: String = "BATCH_WISE_MAPPED_PIECE_WISE_SCANNED"
    val PIECEWISE_MAPPED_BATCH_WISE_SCANNED: String = "PIECEWISE_MAPPED_BATCH_WISE_SCANNED"
    val SP_VERIFY_DETAIL_PRINT: String = "SP_VERIFY_DETAIL_PRINT"
    val ITEM_CODE: String = "ITEM_CODE"
    val SP_VERIFY_SEND_DATA: String = "SP_VERIFY_SEND_DATA"
    val CORRECT: String = "CORRECT"
    val INCORRECT: String = "INCORRECT"
    val NO_PRICE_TAG: String = "NO_PRICE_TAG"
    /**
     * The array reads CORRECT, INCORRECT and NO_PRICE_TAG while the object initializes, so those
     * properties must stay declared above it. The result is index 0 "CORRECT", 1 "INCORRECT" and 2
     * "NO_PRICE_TAG".
     */
    val CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY: Array<String> = arrayOf(CORRECT, INCORRECT, NO_PRICE_TAG)
    val AVAILABLE_STOCK: String = "AVAILABLE_STOCK"
    val EANCODE_EXISTS_IN_OTHER_ITEMS: String = "EANCODE_EXISTS_IN_OTHER_ITEMS"
    val IS_COUNTING_SCREEN: String = "IS_COUNTING_SCREEN"
    val FIRST_OSE_SCAN: String = "FIRST_OSE_SCAN"
    /**
     * PENDING_INPROGRESS_DUPLICATE_ARRAY below repeats these two entries in the same order and
     * adds "DUPLICATED" as the third.
     */
    val PENDING_INPROGRESS_ARRAY: Array<String> = arrayOf("PENDING", "IN_PROGRESS")
    val PENDING_INPROGRESS_DUPLICATE_ARRAY: Array<String> = arrayOf("PENDING", "IN_PROGRESS", "DUPLICATED")
    /**
     * "Standard" is mixed case while the other three are upper case, so a case-sensitive equals or
     * contains check finds "Standard" but not "STANDARD". STANDARD_MATRIX_SERIALISED holds the
     * same spellings without "CONVERSION", in a different order.
     */
    val OSE_SUPPORTED_PRODUCT_TYPES: Array<String> = arrayOf("Standard", "CONVERSION", "SERIALISED", "MATRIX")
    val STATUS_PARTIALLY_COMPLETED: String = "PARTIALLY_COMPLETED"
    val STOCK_TAKE_TYPE_FRAGMENT: String = "STOCK_TAKE_TYPE_FRAGMENT"
    val ONLY_SCANNING_HOME_FRAGMENT: String = "ONLY_SCANNING_HOME_FRAGMENT"
    val NETWORK_EXCEPTION_ERROR_CODE: Int = 8
    val STANDARD_MATRIX_SERIALISED: Array<String> = arrayOf("Standard", "MATRIX", "SERIALISED")
    val EXPIRY_DATE_VALIDATION: String = "EXPIRY_DATE_VALIDATION"
    /**
     * The stored text is "MAP_CONVERSION_DIALOG_NEW", not the property name, so anything keyed by
     * this value matches that string.
     */
    val MAP_CONVERSION_TYPE: String = "MAP_CONVERSION_DIALOG_NEW"
    val CONVERSION_TYPE: String = "CONVERSION_TYPE"
    val DATE_PICKER_REQUEST_CODE: Int = 127
    val OSE_UOM_DIALOG: Int = 115
    val SCANNING_SCREEN: String = "SCANNING_SCREEN"
    val GRN_COUNTING_SCREEN: String = "GRN_COUNTING_SCREEN"
    val SELECTED_PO_NUM: String = "SELECTED_PO_NUM"
    val GRN_MATRIX_PARAMS_KEY: String = "GRN_MATRIX_PARAMS_KEY"
    val SELECTED_CATEGORY_ID_LIST: String = "SELECTED_CATEGORY_ID_LIST"
    val CATEGORY_FILTER_DIALOG_CODE: Int = 124143
    val ITEMS: String = "ITEMS"
    val CATEGORY: String = "CATEGORY"
    val APP_NAME: String = "StockManagement"
    val BATCH_PARAM_ID_KEY: String = "BATCH_PARAM_ID"
    val SESSION_ID: String = "SESSION_ID"
    val BATCH_PARAM_PREFIX: String = "batchParam_"
    val NORMAL_ITEMS_LISTING: String = "Normal_Item"
    val AUDIT_ITEMS_LISTING: String = "Audit_Item"
    val UPDATE_RECYCLER_ITEM_LIST: String = "UPDATE_RECYCLER_ITEM_LIST"
    val UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE: String = "UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE"
    val GET_RACKS: String = "GET_RACKS"
    val PENDING_AUDIT_TAG: String = "PENDING_AUDIT"
    val SCROLL_ITEM_LIST: String = "SCROLL_ITEM_LIST"
    val SELECTED_LOCATION: String = "SELECTED_LOCATION"
    val AUDIT_SWITCH_SPINNER: String = "AUDIT_SWITCH_SPINNER"
    val AUDIT_SWITCH_LAYOUT: String = "AUDIT_SWITCH_LAYOUT"
    val GRN_HOME: String = "GRN_HOME"
    val FFF: String = "FFF"
    val SCAN_OTHER_BATCH: String = "SCAN_OTHER_BATCH"
    val CONVERSION_BARCODE_SCANNED: String = "CONVERSION_BARCODE_SCANNED"
    val CONVERSION_BARCODES_NOT_SCANNED: String = "CONVERSION_BARCODES_NOT_SCANNED"
    /**
     * These values are "All" and "IsPurchase", not upper-case names. GRN_CONVERSION_ATTRIBUTES
     * reads both during initialization, so they must stay above it, and the array holds "All" at
     * index 0.
     */
    val CONVERSION_ATT_ALL: String = "All"
    val CONVERSION_ATT_PUR: String = "IsPurchase"
    val GRN_CONVERSION_ATTRIBUTES: Array<String> = arrayOf(CONVERSION_ATT_ALL, CONVERSION_ATT_PUR)
    /**
     * These transaction types are upper case without separators, while SALES and
     * STOCK_TRANSFER_OUT below hold "Sales" and "StockTransferOut". Under case-sensitive
     * comparison each pair is two distinct strings.
     */
    val TRANSACTION_TYPE_SALES: String = "SALES"
    val TRANSACTION_TYPE_STO: String = "STOCKTRANSFEROUT"
    val TRANSACTION_TYPE: String = "TRANSACTION_TYPE"
    val CUSTOMER: String = "Customer"
    val OUTLET: String = "Outlet"
    val SALES: String = "Sales"
    val STOCK_TRANSFER_OUT: String = "StockTransferOut"
}
