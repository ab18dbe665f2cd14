package com.rennero.stockmanagement.util

// Read-only accessors for string and integer constants.
class Constants {

    /**
     * Every field here is private to this class, so the getters below are the only way other code
     * reaches these values. Because they live in the companion object, one copy of each is shared
     * by every Constants instance.
     */
    companion object {
        // Values are assigned in the companion's init block.
        private val ERROR_NO_ITEMS: String
        private val ERROR_DEVICE_COUNT_EXCEED: String
        private val ERROR_ROLE_NOT_MAPPED: String
        private val ERROR_DEVICE_UNREGISTERED: String
        private val ERROR_QR_CODE_REGENERATE: String
        private val BUY_INSTOCK_LINK: String
        private val FAQ_URL: String
        private val NOTIFICATION_CHANNEL_STOCK_TAKE: String
        private val NOTIFICATION_CHANNEL_STOCK_PICK: String
        private val NOTIFICATION_CHANNEL_STOCK_REFILL: String
        private val NOTIFICATION_REGISTRATION_STATUS: String
        private val NOTIFICATION_CHANNEL_FULL_ITEM_SYNC: String
        private val GRN_EXISTING_ITEM_BATCH_ID: String
        private val GRN_ITEM_MASTER: String
        private val INWARD_DETAILS: String
        private val GRN_HEADER: String
        private val GRN_MATRIX_DETAILS: String
        private val GRN_IS_CAMERA_VIEW: String
        private val GRN_MATRIX_FILTER_FRAGMENT: String
        private val GRN_MATRIX_COMBINATION_FRAGMENT: String
        private val GRN_MANUAL_COUNTING_FRAGMENT: String
        private val GRN_VARIANT_FRAGMENT: String
        private val GRN_BARCODE: String
        private val GRN_BATCH_PARAM_ID: String
        private val IS_SELECTED_PO_ONLY: String
        private val IS_SELECTED_PO: String
        private val SELECTED_DATE: String
        /**
         * This is the only array among the fields. Declaring the field val stops it from being
         * replaced, but its elements can still be overwritten.
         */
        private val GRN_ITEM_DETAIL_STATUS: Array<String>
        private val DATE_CONFIRMATION_NOT_REQUIRED: String
        private val DATE_CONFIRMATION_TYPE_DAY: String
        private val DATE_CONFIRMATION_TYPE_MONTH: String
        /**
         * The fields from here through the bottom-sheet dialog entry are Int, not String. Their
         * getters return Int, and the names are kept in the same upper-case form as the String
         * ones.
         */
        private val GRN_DATE_PICKER_REQUEST_CODE: Int
        private val CAMERA_POPUP_WRAPPER: Int
        private val MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE: Int
        private val GLOBAL_CAMERA_POPUP: Int
        private val SCAN_QUANTITY_EDIT_DIALOG_CODE: Int
        private val GRN_VARIANT_BOTTOMSHEET_DIALOG: Int
        private val GRN_PO_BOTTOMSHEET_DIALOG: Int
        private val MOBILE_NUMBER_FBA: String
        private val CUSTOMERID_FBA: String
        private val USER_NAME_FBA: String
        private val STOCK_TAKE_LICENSE_FBA: String
        private val VERTICAL_TYPE_FBA: String
        private val USER_DEVICE_MODEL_FBA: String
        private val LOGGED_USER_DETAILS_FBA: String
        private val STOCK_TAKE_MODE_FBA: String
        private val STOCK_TAKE_PRODUCT_COUNT: String
        private val PRODUCT_TYPE_FBA: String
        private val STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA: String
        private val STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA: String
        private val STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA: String
        private val STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA: String
        private val STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA: String
        private val STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA: String
        private val STOCK_TAKE_LOCATION_FBA: String
        private val STOCK_TAKE_BATCHES_FBA: String
        private val STOCK_TAKEN_TIME_FBA: String
        private val STOCK_TAKE_PRODUCT_FBA: String
        private val ITEM_IDENTIFIED_FBA: String
        private val AUDIT_TYPE_FBA: String
        private val SO_CATEGORY_CHANGE_FBA: String
        /**
         * These are ten numbered slots, each with its own getter, and there is no indexed lookup.
         * Code that picks a slot by number has to map that number to the matching getter itself.
         * Adding an eleventh slot needs both a new field and a new getter.
         */
        private val BATCH_PARAM_1: String
        private val BATCH_PARAM_2: String
        private val BATCH_PARAM_3: String
        private val BATCH_PARAM_4: String
        private val BATCH_PARAM_5: String
        private val BATCH_PARAM_6: String
        private val BATCH_PARAM_7: String
        private val BATCH_PARAM_8: String
        private val BATCH_PARAM_9: String
        private val BATCH_PARAM_10: String
        private val NORMAL_FLOW: String
        private val INVALID_BARCODE: String
        private val INVALID_ITEM: String
        private val INVALID_LOCATION: String
        private val MATRIX_BATHCUID_FILTERED: String
        private val SCAN_SUCCESS: String
        private val SCANNED_PIECEWISE: String
        private val PIECEWISE_BARCODE_ALREADY_SCANNED: String
        private val SERIAL_BARCODE_ALREADY_SCANNED: String
    }

    /**
     * The getters are instance methods, not companion methods, so a caller must hold or create a
     * Constants object to reach them. Since every value sits in the shared companion, it never
     * matters which instance is used.
     */
    fun getERROR_NO_ITEMS(): String {
        return ERROR_NO_ITEMS
    }

    fun getERROR_DEVICE_COUNT_EXCEED(): String {
        return ERROR_DEVICE_COUNT_EXCEED
    }

    fun getERROR_ROLE_NOT_MAPPED(): String {
        return ERROR_ROLE_NOT_MAPPED
    }

    fun getERROR_QR_CODE_REGENERATE(): String {
        return ERROR_QR_CODE_REGENERATE
    }

    fun getBUY_INSTOCK_LINK(): String {
        return BUY_INSTOCK_LINK
    }

    fun getFAQ_URL(): String {
        return FAQ_URL
    }

    fun getERROR_DEVICE_UNREGISTERED(): String {
        return ERROR_DEVICE_UNREGISTERED
    }

    fun getNOTIFICATION_CHANNEL_STOCK_TAKE(): String {
        return NOTIFICATION_CHANNEL_STOCK_TAKE
    }

    fun getNOTIFICATION_CHANNEL_STOCK_PICK(): String {
        return NOTIFICATION_CHANNEL_STOCK_PICK
    }

    fun getNOTIFICATION_CHANNEL_STOCK_REFILL(): String {
        return NOTIFICATION_CHANNEL_STOCK_REFILL
    }

    fun getNOTIFICATION_REGISTRATION_STATUS(): String {
        return NOTIFICATION_REGISTRATION_STATUS
    }

    fun getNOTIFICATION_CHANNEL_FULL_ITEM_SYNC(): String {
        return NOTIFICATION_CHANNEL_FULL_ITEM_SYNC
    }

    fun getGRN_EXISTING_ITEM_BATCH_ID(): String {
        return GRN_EXISTING_ITEM_BATCH_ID
    }

    fun getGRN_ITEM_MASTER(): String {
        return GRN_ITEM_MASTER
    }

    fun getINWARD_DETAILS(): String {
        return INWARD_DETAILS
    }

    fun getGRN_HEADER(): String {
        return GRN_HEADER
    }

    fun getGRN_MATRIX_DETAILS(): String {
        return GRN_MATRIX_DETAILS
    }

    fun getGRN_IS_CAMERA_VIEW(): String {
        return GRN_IS_CAMERA_VIEW
    }

    fun getGRN_MATRIX_FILTER_FRAGMENT(): String {
        return GRN_MATRIX_FILTER_FRAGMENT
    }

    fun getGRN_MATRIX_COMBINATION_FRAGMENT(): String {
        return GRN_MATRIX_COMBINATION_FRAGMENT
    }

    fun getGRN_MANUAL_COUNTING_FRAGMENT(): String {
        return GRN_MANUAL_COUNTING_FRAGMENT
    }

    fun getGRN_VARIANT_FRAGMENT(): String {
        return GRN_VARIANT_FRAGMENT
    }

    fun getGRN_BARCODE(): String {
        return GRN_BARCODE
    }

    fun getGRN_BATCH_PARAM_ID(): String {
        return GRN_BATCH_PARAM_ID
    }

    fun getIS_SELECTED_PO_ONLY(): String {
        return IS_SELECTED_PO_ONLY
    }

    fun getIS_SELECTED_PO(): String {
        return IS_SELECTED_PO
    }

    fun getSELECTED_DATE(): String {
        return SELECTED_DATE
    }

    /**
     * This returns the stored array itself, not a copy. A caller that writes one of its elements
     * changes what every later caller of this getter sees, for the rest of the process.
     */
    fun getGRN_ITEM_DETAIL_STATUS(): Array<String> {
        return GRN_ITEM_DETAIL_STATUS
    }

    fun getDATE_CONFIRMATION_NOT_REQUIRED(): String {
        return DATE_CONFIRMATION_NOT_REQUIRED
    }

    fun getDATE_CONFIRMATION_TYPE_DAY(): String {
        return DATE_CONFIRMATION_TYPE_DAY
    }

    fun getDATE_CONFIRMATION_TYPE_MONTH(): String {
        return DATE_CONFIRMATION_TYPE_MONTH
    }

    /**
     * From here down to the bottom-sheet getter, the methods return Int. A caller that stores one
     * of these must use an Int, not a String.
     */
    fun getGRN_DATE_PICKER_REQUEST_CODE(): Int {
        return GRN_DATE_PICKER_REQUEST_CODE
    }

    fun getCAMERA_POPUP_WRAPPER(): Int {
        return CAMERA_POPUP_WRAPPER
    }

    fun getMULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE(): Int {
        return MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE
    }

    fun getGLOBAL_CAMERA_POPUP(): Int {
        return GLOBAL_CAMERA_POPUP
    }

    fun getSCAN_QUANTITY_EDIT_DIALOG_CODE(): Int {
        return SCAN_QUANTITY_EDIT_DIALOG_CODE
    }

    fun getGRN_VARIANT_BOTTOMSHEET_DIALOG(): Int {
        return GRN_VARIANT_BOTTOMSHEET_DIALOG
    }

    fun getGRN_PO_BOTTOMSHEET_DIALOG(): Int {
        return GRN_PO_BOTTOMSHEET_DIALOG
    }

    fun getMOBILE_NUMBER_FBA(): String {
        return MOBILE_NUMBER_FBA
    }

    fun getCUSTOMERID_FBA(): String {
        return CUSTOMERID_FBA
    }

    fun getUSER_NAME_FBA(): String {
        return USER_NAME_FBA
    }

    fun getSTOCK_TAKE_LICENSE_FBA(): String {
        return STOCK_TAKE_LICENSE_FBA
    }

    fun getVERTICAL_TYPE_FBA(): String {
        return VERTICAL_TYPE_FBA
    }

    fun getUSER_DEVICE_MODEL_FBA(): String {
        return USER_DEVICE_MODEL_FBA
    }

    fun getLOGGED_USER_DETAILS_FBA(): String {
        return LOGGED_USER_DETAILS_FBA
    }

    fun getSTOCK_TAKE_MODE_FBA(): String {
        return STOCK_TAKE_MODE_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_COUNT(): String {
        return STOCK_TAKE_PRODUCT_COUNT
    }

    fun getPRODUCT_TYPE_FBA(): String {
        return PRODUCT_TYPE_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA(): String {
        return STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA
    }

    fun getSTOCK_TAKE_LOCATION_FBA(): String {
        return STOCK_TAKE_LOCATION_FBA
    }

    fun getSTOCK_TAKE_BATCHES_FBA(): String {
        return STOCK_TAKE_BATCHES_FBA
    }

    fun getSTOCK_TAKEN_TIME_FBA(): String {
        return STOCK_TAKEN_TIME_FBA
    }

    fun getSTOCK_TAKE_PRODUCT_FBA(): String {
        return STOCK_TAKE_PRODUCT_FBA
    }

    fun getITEM_IDENTIFIED_FBA(): String {
        return ITEM_IDENTIFIED_FBA
    }

    fun getAUDIT_TYPE_FBA(): String {
        return AUDIT_TYPE_FBA
    }

    fun getSO_CATEGORY_CHANGE_FBA(): String {
        return SO_CATEGORY_CHANGE_FBA
    }

    fun getBATCH_PARAM_1(): String {
        return BATCH_PARAM_1
    }

    fun getBATCH_PARAM_2(): String {
        return BATCH_PARAM_2
    }

    fun getBATCH_PARAM_3(): String {
        return BATCH_PARAM_3
    }

    fun getBATCH_PARAM_4(): String {
        return BATCH_PARAM_4
    }

    fun getBATCH_PARAM_5(): String {
        return BATCH_PARAM_5
    }

    fun getBATCH_PARAM_6(): String {
        return BATCH_PARAM_6
    }

    fun getBATCH_PARAM_7(): String {
        return BATCH_PARAM_7
    }

    fun getBATCH_PARAM_8(): String {
        return BATCH_PARAM_8
    }

    fun getBATCH_PARAM_9(): String {
        return BATCH_PARAM_9
    }

    fun getBATCH_PARAM_10(): String {
        return BATCH_PARAM_10
    }

    fun getNORMAL_FLOW(): String {
        return NORMAL_FLOW
    }

    fun getINVALID_BARCODE(): String {
        return INVALID_BARCODE
    }

    fun getINVALID_ITEM(): String {
        return INVALID_ITEM
    }

    fun getINVALID_LOCATION(): String {
        return INVALID_LOCATION
    }

    fun getMATRIX_BATHCUID_FILTERED(): String {
        return MATRIX_BATHCUID_FILTERED
    }

    fun getSCAN_SUCCESS(): String {
        return SCAN_SUCCESS
    }

    fun getSCANNED_PIECEWISE(): String {
        return SCANNED_PIECEWISE
    }

    fun getPIECEWISE_BARCODE_ALREADY_SCANNED(): String {
        return PIECEWISE_BARCODE_ALREADY_SCANNED
    }

    fun getSERIAL_BARCODE_ALREADY_SCANNED(): String {
        return SERIAL_BARCODE_ALREADY_SCANNED
    }

    fun getPIECEWISE_BARCODE_ALREADY_SOLD(): String {
        return PIECEWISE_BARCODE_ALREADY_SOLD
    }

    fun getPIECEWISE_BARCODE_RETURNED(): String {
        return PIECEWISE_BARCODE_RETURNED
    }

    fun getBARCODE_NOT_FOUND_IN_AUDIT(): String {
        return BARCODE_NOT_FOUND_IN_AUDIT
    }

    fun getBARCODE_NOT_AVAILABLE_IN_FILTER(): String {
        return BARCODE_NOT_AVAILABLE_IN_FILTER
    }

    fun getBARCODE_BATCH_NOT_AVAILABLE(): String {
        return BARCODE_BATCH_NOT_AVAILABLE
    }

    fun getPICKED_EQUAL_ORDERED(): String {
        return PICKED_EQUAL_ORDERED
    }

    fun getBILLED_IN_POS(): String {
        return BILLED_IN_POS
    }

    fun getFIRST_SALES_ORDER_ITEM(): String {
        return FIRST_SALES_ORDER_ITEM
    }

    fun getITEM_LIST(): String {
        return ITEM_LIST
    }

    fun getMOVE_COUNTING_FRAGMENT(): String {
        return MOVE_COUNTING_FRAGMENT
    }

    fun getSCANNED_QTY_UNDO(): String {
        return SCANNED_QTY_UNDO
    }

    fun getNEXT_ITEM_SO(): String {
        return NEXT_ITEM_SO
    }

    fun getCOMPLETED_SO(): String {
        return COMPLETED_SO
    }

    fun getRESET_COMPLETED(): String {
        return RESET_COMPLETED
    }

    fun getMANUAL_ENTERED_DATA_DETECTED(): String {
        return MANUAL_ENTERED_DATA_DETECTED
    }

    fun getMANUAL_ENTERED_DATA_DETECTED_BARCODE(): String {
        return MANUAL_ENTERED_DATA_DETECTED_BARCODE
    }

    fun getBARCODE_QUANTITY_ALREADY_SCANNED(): String {
        return BARCODE_QUANTITY_ALREADY_SCANNED
    }

    fun getBARCODE_NOT_PICKED(): String {
        return BARCODE_NOT_PICKED
    }

    fun getBARCODE_FOUND(): String {
        return BARCODE_FOUND
    }

    fun getIS_PICKING_IN_DIFFERENT_LOCATION(): String {
        return IS_PICKING_IN_DIFFERENT_LOCATION
    }

    fun getLESSER_SYSTEM_QUANTITY(): String {
        return LESSER_SYSTEM_QUANTITY
    }

    fun getBARCODE_NOT_FOUND_PO(): String {
        return BARCODE_NOT_FOUND_PO
    }

    fun getQUANTITY_GREATER_THAN_PO(): String {
        return QUANTITY_GREATER_THAN_PO
    }

    fun getINVALID_TAX(): String {
        return INVALID_TAX
    }

    fun getNO_COMBINATION_FOUND(): String {
        return NO_COMBINATION_FOUND
    }

    fun getSCANNED_EANCODE(): String {
        return SCANNED_EANCODE
    }

    fun getSCANNED_VARIANT_BARCODE(): String {
        return SCANNED_VARIANT_BARCODE
    }

    fun getSCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE(): String {
        return SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE
    }

    fun getSCANNED_EANCODE_BARCODE_BASED_UPDATE(): String {
        return SCANNED_EANCODE_BARCODE_BASED_UPDATE
    }

    /**
     * This is the only getter typed as List. The List interface offers callers no add, remove or
     * set, unlike the array returned by the item detail status getter above.
     */
    fun getLIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE(): List<String> {
        return LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE
    }

    fun getSALES_PICKED_ITEMS(): String {
        return SALES_PICKED_ITEMS
    }

    fun getCOMBINATION_FOUND_IN_OTHER_LOCATION(): String {
        return COMBINATION_FOUND_IN_OTHER_LOCATION
    }

    fun getCOMPLETE_AUDIT_SESSION(): String {
        return COMPLETE_AUDIT_SESSION
    }

    fun getBARCODE_NOT_FOUND_IN_SUPPLIER(): String {
        return BARCODE_NOT_FOUND_IN_SUPPLIER
    }

    fun getSUPPLIER_TYPE_LOCAL(): String {
        return SUPPLIER_TYPE_LOCAL
    }

    fun getSUPPLIER_TYPE_INTERSTATE(): String {
        return SUPPLIER_TYPE_INTERSTATE
    }

    fun getSUPPLIER_TYPE_IMPORT(): String {
        return SUPPLIER_TYPE_IMPORT
    }

    fun getGRN_LICENSE_FBA(): String {
        return GRN_LICENSE_FBA
    }

    fun getGRN_DURATION_FBA(): String {
        return GRN_DURATION_FBA
    }

    fun getGRN_QTY_FBA(): String {
        return GRN_QTY_FBA
    }

    fun getGRN_ITEM_FBA(): String {
        return GRN_ITEM_FBA
    }

    fun getGRN_SUPPLIER_FBA(): String {
        return GRN_SUPPLIER_FBA
    }

    fun getGRN_INVOICE_FBA(): String {
        return GRN_INVOICE_FBA
    }

    fun getGRN_PO_FBA(): String {
        return GRN_PO_FBA
    }

    fun getGRN_ITEM_MANUAL_SCANNNED_FBA(): String {
        return GRN_ITEM_MANUAL_SCANNNED_FBA
    }

    fun getGRN_START_TIME_FBA(): String {
        return GRN_START_TIME_FBA
    }

    fun getGRN_INWARD_FBA(): String {
        return GRN_INWARD_FBA
    }

    fun getGRN_PRODUCT_COUNT_FBA(): String {
        return GRN_PRODUCT_COUNT_FBA
    }

    fun getGRN_IS_GLOBAL_ENABLED_FBA(): String {
        return GRN_IS_GLOBAL_ENABLED_FBA
    }

    fun getSTOCK_PICK_LICENSE_FBA(): String {
        return STOCK_PICK_LICENSE_FBA
    }

    fun getSALES_ORDER_TYPE_FBA(): String {
        return SALES_ORDER_TYPE_FBA
    }

    fun getSALES_ORDER_DURATION_FBA(): String {
        return SALES_ORDER_DURATION_FBA
    }

    fun getSALES_ORDER_ORDERED_PICKED_FBA(): String {
        return SALES_ORDER_ORDERED_PICKED_FBA
    }

    fun getSALES_ORDER_MANUAL_QTY_FBA(): String {
        return SALES_ORDER_MANUAL_QTY_FBA
    }

    fun getSALES_ORDER_SCANNED_QTY_FBA(): String {
        return SALES_ORDER_SCANNED_QTY_FBA
    }

    fun getSALES_ORDER_REMARKS_FBA(): String {
        return SALES_ORDER_REMARKS_FBA
    }
}
