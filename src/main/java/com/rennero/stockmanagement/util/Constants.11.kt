package com.rennero.stockmanagement.util

/**
 * Being a Kotlin object, this is built once, on first use, and that single instance is shared by
 * every caller.
 */
object Constants {
    // Values are assigned during object initialization.
    val MENU_INDEX_STOCK_TAKE: Int
    /**
     * None of these is a const val, so each read goes through a getter at run time, and none can
     * be used where a compile-time constant is required, such as an annotation argument.
     */
    val INWARD_DOCUMENTS: String
    val DOCUMENTS_AVAILABLE: String
    val SESSION_DATA_SYNC_SIZE: Int
    val POSTING_STOCK_TAKE: String
    val GENERATING_SESSION_DATA: String
    val CONFIRM_SESSION_DATA: String
    val VERIFY_OTP_LOCK: String
    val GENERATE_OTP_LOCK: String
    val SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME: String
    val SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME: String
    val DEBUG_MODE: String
    val ERROR_MODE: String
    val INFO_MODE: String
    val CATEGORY_NOT_FOUND: String
    val TEMP_FILE: String
    val MENU_INDEX_SP_VERIFY: Int
    val MENU_INDEX_OSE: Int
    val MENU_INDEX_GRN: Int
    val MENU_INDEX_PARCEL: Int
    val MENU_INDEX_PO: Int
    val MENU_INDEX_STOCK_PICK: Int
    val MENU_INDEX_STOCK_REFILL: Int
    val CURRENT_SP_VERIFY_LOCATION: String
    val BATCH_WISE_AND_PIECE_MAPPED: String
    val BATCH_WISE_MAPPED_PIECE_WISE_SCANNED: String
    val PIECEWISE_MAPPED_BATCH_WISE_SCANNED: String
    val SP_VERIFY_DETAIL_PRINT: String
    val ITEM_CODE: String
    val SP_VERIFY_SEND_DATA: String
    val CORRECT: String
    val INCORRECT: String
    val NO_PRICE_TAG: String
    /**
     * val fixes only the array reference. Its elements can still be overwritten, and such a change
     * would be seen by every user of this object. The same holds for the other Array fields here.
     */
    val CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY: Array<String>
    val AVAILABLE_STOCK: String
    val EANCODE_EXISTS_IN_OTHER_ITEMS: String
    val IS_COUNTING_SCREEN: String
    val FIRST_OSE_SCAN: String
    val PENDING_INPROGRESS_ARRAY: Array<String>
    val PENDING_INPROGRESS_DUPLICATE_ARRAY: Array<String>
    val OSE_SUPPORTED_PRODUCT_TYPES: Array<String>
    val STATUS_PARTIALLY_COMPLETED: String
    val STOCK_TAKE_TYPE_FRAGMENT: String
    val ONLY_SCANNING_HOME_FRAGMENT: String
    val NETWORK_EXCEPTION_ERROR_CODE: Int
    val STANDARD_MATRIX_SERIALISED: Array<String>
    val EXPIRY_DATE_VALIDATION: String
    val MAP_CONVERSION_TYPE: String
    val CONVERSION_TYPE: String
    val DATE_PICKER_REQUEST_CODE: Int
    val OSE_UOM_DIALOG: Int
    val SCANNING_SCREEN: String
    val GRN_COUNTING_SCREEN: String
    val SELECTED_PO_NUM: String
    val GRN_MATRIX_PARAMS_KEY: String
    val SELECTED_CATEGORY_ID_LIST: String
    val CATEGORY_FILTER_DIALOG_CODE: Int
    val ITEMS: String
    val CATEGORY: String
    val APP_NAME: String
    val BATCH_PARAM_ID_KEY: String
    val SESSION_ID: String
    val BATCH_PARAM_PREFIX: String
    val NORMAL_ITEMS_LISTING: String
    val AUDIT_ITEMS_LISTING: String
    val UPDATE_RECYCLER_ITEM_LIST: String
    val UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE: String
    val GET_RACKS: String
    val PENDING_AUDIT_TAG: String
    val SCROLL_ITEM_LIST: String
    val SELECTED_LOCATION: String
    val AUDIT_SWITCH_SPINNER: String
    val AUDIT_SWITCH_LAYOUT: String
    val GRN_HOME: String
    val FFF: String
    val SCAN_OTHER_BATCH: String
    val CONVERSION_BARCODE_SCANNED: String
    val CONVERSION_BARCODES_NOT_SCANNED: String
    val CONVERSION_ATT_ALL: String
    val CONVERSION_ATT_PUR: String
    val GRN_CONVERSION_ATTRIBUTES: Array<String>
    val TRANSACTION_TYPE_SALES: String
    val TRANSACTION_TYPE_STO: String
    val TRANSACTION_TYPE: String
    val CUSTOMER: String
    val OUTLET: String
    val SALES: String
    val STOCK_TRANSFER_OUT: String
}
