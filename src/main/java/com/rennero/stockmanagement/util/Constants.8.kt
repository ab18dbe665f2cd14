/*
 * Keeps fixed string keys, status tokens, channel names and small integer codes as private values
 * in a companion object, and hands each one out through an instance getter named get plus the
 * value's name. Because the values are private to the companion, outside code can only reach them
 * through an instance, for example Constants().getSCAN_SUCCESS() yields scan_success. Instances
 * have no fields of their own, so every instance returns the same values and the getters can be
 * called in any order. Only two getters return containers rather than single values: one returns
 * an Array, the other a List.
 */
package com.rennero.stockmanagement.util

// Read-only accessors for string and integer constants.
class Constants {

    /**
     * All values are created once, in declaration order, when the companion is first initialized.
     * None is var, so the references never change after that, though the array's elements can.
     */
    companion object {
        // Each is given, where it is declared, the value Constants.kt gives the same name.
        private val ERROR_NO_ITEMS: String = "no_item"
        private val ERROR_DEVICE_COUNT_EXCEED: String = "device_count_exceed"
        private val ERROR_ROLE_NOT_MAPPED: String = "role_not_mapped"
        private val ERROR_DEVICE_UNREGISTERED: String = "device_unregistered"
        /**
         * Unlike the four error tokens above, this value is a lowercase phrase with spaces, so any
         * code that matches it must use this exact text, spaces included.
         */
        private val ERROR_QR_CODE_REGENERATE: String = "please regenerate QR"
        private val BUY_INSTOCK_LINK: String = "://store.vendor.example/service_index.php?install_id=&pfamily_code=526-01.0&service_id=1"
        /**
         * Despite its name, the stored value is the plain token faq_url and not an address;
         * getFAQ_URL returns that token unchanged.
         */
        private val FAQ_URL: String = "faq_url"
        /**
         * The five notification channel names share one prefix and differ only in their trailing
         * words, so stock take, stock pick, stock refill, registration status and full item sync
         * each get a distinct name.
         */
        private val NOTIFICATION_CHANNEL_STOCK_TAKE: String = "USS StockManagement Stock Take Sync"
        private val NOTIFICATION_CHANNEL_STOCK_PICK: String = "USS StockManagement Stock Pick Sync"
        private val NOTIFICATION_CHANNEL_STOCK_REFILL: String = "USS StockManagement Stock Refill Sync"
        private val NOTIFICATION_REGISTRATION_STATUS: String = "USS StockManagement Registration Status"
        private val NOTIFICATION_CHANNEL_FULL_ITEM_SYNC: String = "USS StockManagement Full Item Sync"
        /**
         * These GRN keys are plain strings whose values do not always echo the constant's name:
         * GRN_IS_CAMERA_VIEW holds is_camera_view and GRN_BARCODE holds scannedBarcode. Match on
         * the value, not on the name.
         */
        private val GRN_EXISTING_ITEM_BATCH_ID: String = "GRN_existing_item_barcode"
        private val GRN_ITEM_MASTER: String = "GRN_item_master"
        private val INWARD_DETAILS: String = "inward_details"
        private val GRN_HEADER: String = "GRN_header"
        private val GRN_MATRIX_DETAILS: String = "GRN_matrix_details"
        private val GRN_IS_CAMERA_VIEW: String = "is_camera_view"
        private val GRN_MATRIX_FILTER_FRAGMENT: String = "GRN_matrix_filter_fragment"
        private val GRN_MATRIX_COMBINATION_FRAGMENT: String = "GRN_matrix_combination_fragment"
        private val GRN_MANUAL_COUNTING_FRAGMENT: String = "GRN_manual_counting_fragment"
        private val GRN_VARIANT_FRAGMENT: String = "GRN_variant_fragment"
        private val GRN_BARCODE: String = "scannedBarcode"
        private val GRN_BATCH_PARAM_ID: String = "GRN_batch_param_id"
        /**
         * These two hold distinct values, one being the other plus _ONLY, so a prefix match on
         * is_selected_PO would match both of them.
         */
        private val IS_SELECTED_PO_ONLY: String = "is_selected_PO_ONLY"
        private val IS_SELECTED_PO: String = "is_selected_PO"
        private val SELECTED_DATE: String = "selected_date"
        /**
         * Two status values in a fixed order, IN_PROGRESS at index 0 and DUPLICATED at index 1;
         * any code that reads them by index depends on that order.
         */
        private val GRN_ITEM_DETAIL_STATUS: Array<String> = arrayOf("IN_PROGRESS", "DUPLICATED")
        /**
         * The three date-confirmation values no, day and month are distinct, so a setting compared
         * against them selects at most one case.
         */
        private val DATE_CONFIRMATION_NOT_REQUIRED: String = "no"
        private val DATE_CONFIRMATION_TYPE_DAY: String = "day"
        private val DATE_CONFIRMATION_TYPE_MONTH: String = "month"
        /**
         * The seven Int codes declared from here down are pairwise distinct (0, 8, 1, 4, 11, 12,
         * 13), so one incoming code compared against them matches at most one. A new code must
         * avoid these numbers to keep that true.
         */
        private val GRN_DATE_PICKER_REQUEST_CODE: Int = 0
        private val CAMERA_POPUP_WRAPPER: Int = 8
        private val MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE: Int = 1
        private val GLOBAL_CAMERA_POPUP: Int = 4
        private val SCAN_QUANTITY_EDIT_DIALOG_CODE: Int = 11
        private val GRN_VARIANT_BOTTOMSHEET_DIALOG: Int = 12
        private val GRN_PO_BOTTOMSHEET_DIALOG: Int = 13
        /**
         * The _FBA keys below are snake_case up to SO_CATEGORY_CHANGE_FBA, while those from
         * GRN_LICENSE_FBA onward are camelCase, so a value's style cannot be inferred from the
         * constant's name.
         */
        private val MOBILE_NUMBER_FBA: String = "mobile_number"
        private val CUSTOMERID_FBA: String = "customer_id"
        private val USER_NAME_FBA: String = "user_name"
        private val STOCK_TAKE_LICENSE_FBA: String = "stock_take_license"
        private val VERTICAL_TYPE_FBA: String = "vertical_type"
        private val USER_DEVICE_MODEL_FBA: String = "user_device_model"
        private val LOGGED_USER_DETAILS_FBA: String = "logged_user_details"
        private val STOCK_TAKE_MODE_FBA: String = "stock_take_mode"
        /**
         * This one has no _FBA suffix and its value is camelCase, stockTakeProductCount, unlike
         * the snake_case stock_take_product_*_count keys around it.
         */
        private val STOCK_TAKE_PRODUCT_COUNT: String = "stockTakeProductCount"
        private val PRODUCT_TYPE_FBA: String = "product_type"
        private val STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA: String = "stock_take_product_normal_count"
        private val STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA: String = "stock_take_product_damaged_count"
        private val STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA: String = "stock_take_product_expired_count"
        private val STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA: String = "stock_take_product_scanned_count"
        private val STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA: String = "stock_take_product_total_count"
        private val STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA: String = "stock_take_product_manual_count"
        private val STOCK_TAKE_LOCATION_FBA: String = "stock_take_location"
        private val STOCK_TAKE_BATCHES_FBA: String = "stock_take_batches"
        private val STOCK_TAKEN_TIME_FBA: String = "stock_taken_time"
        private val STOCK_TAKE_PRODUCT_FBA: String = "stock_take_product"
        private val ITEM_IDENTIFIED_FBA: String = "item_identified"
        private val AUDIT_TYPE_FBA: String = "audit_type"
        private val SO_CATEGORY_CHANGE_FBA: String = "so_category_change"
        /**
         * The ten batch keys follow one pattern: BATCH_PARAM_n holds batchn for n from 1 to 10, so
         * BATCH_PARAM_7 holds batch7. There is no batch0 and nothing past batch10.
         */
        private val BATCH_PARAM_1: String = "batch1"
        private val BATCH_PARAM_2: String = "batch2"
        private val BATCH_PARAM_3: String = "batch3"
        private val BATCH_PARAM_4: String = "batch4"
        private val BATCH_PARAM_5: String = "batch5"
        private val BATCH_PARAM_6: String = "batch6"
        private val BATCH_PARAM_7: String = "batch7"
        private val BATCH_PARAM_8: String = "batch8"
        private val BATCH_PARAM_9: String = "batch9"
        private val BATCH_PARAM_10: String = "batch10"
        private val NORMAL_FLOW: String = "normal_flow"
        private val INVALID_BARCODE: String = "invalid_barcode"
        private val INVALID_ITEM: String = "invalid_item"
        private val INVALID_LOCATION: String = "invalid_location"
        private val MATRIX_BATHCUID_FILTERED: String = "matrix_bathcuid_filtered"
        private val SCAN_SUCCESS: String = "scan_success"
        private val SCANNED_PIECEWISE: String = "scanned_piecewise"
        private val PIECEWISE_BARCODE_ALREADY_SCANNED: String = "piecewise_barcode_already_scanned"
        private val SERIAL_BARCODE_ALREADY_SCANNED: String = "serial_barcode_already_scanned"
        private val PIECEWISE_BARCODE_ALREADY_SOLD: String = "piecewise_barcode_already_sold"
        private val PIECEWISE_BARCODE_RETURNED: String = "piecewise_barcode_returned"
        private val BARCODE_NOT_FOUND_IN_AUDIT: String = "barcode_not_found_in_audit"
        private val BARCODE_NOT_AVAILABLE_IN_FILTER: String = "barcode_not_available_in_filter"
        private val BARCODE_BATCH_NOT_AVAILABLE: String = "barcode_batch_not_available"
        private val PICKED_EQUAL_ORDERED: String = "picked_equal_ordered"
        private val BILLED_IN_POS: String = "billed_in_pos"
        private val FIRST_SALES_ORDER_ITEM: String = "first_sales_order_item"
        private val ITEM_LIST: String = "item_list"
        private val MOVE_COUNTING_FRAGMENT: String = "move_counting_fragment"
        private val SCANNED_QTY_UNDO: String = "scanned_qty_undo"
        private val NEXT_ITEM_SO: String = "next_item_so"
        private val COMPLETED_SO: String = "completed_so"
        private val RESET_COMPLETED: String = "reset_completed"
        private val MANUAL_ENTERED_DATA_DETECTED: String = "manual_entered_data_detected"
        private val MANUAL_ENTERED_DATA_DETECTED_BARCODE: String = "manual_entered_data_detected_barcode"
        private val BARCODE_QUANTITY_ALREADY_SCANNED: String = "barcode_quantity_already_scanned"
        /**
         * The value is not_picked_item, not barcode_not_picked, so code that compares against this
         * getter's result must expect that text.
         */
        private val BARCODE_NOT_PICKED: String = "not_picked_item"
        private val BARCODE_FOUND: String = "barcode_found"
        private val IS_PICKING_IN_DIFFERENT_LOCATION: String = "is_picking_in_different_location"
        private val LESSER_SYSTEM_QUANTITY: String = "lesser_system_quantity"
        /**
         * These two keep PO uppercase inside the value (barcode_not_found_PO,
         * quantity_greater_than_PO), so a case-sensitive match against an all-lowercase string
         * fails.
         */
        private val BARCODE_NOT_FOUND_PO: String = "barcode_not_found_PO"
        private val QUANTITY_GREATER_THAN_PO: String = "quantity_greater_than_PO"
        private val INVALID_TAX: String = "invalid_tax"
        private val NO_COMBINATION_FOUND: String = "no_combination_found"
        private val SCANNED_EANCODE: String = "scanned_eancode"
        private val SCANNED_VARIANT_BARCODE: String = "scanned_variant_barcode"
        private val SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE: String = "scanned_matrix_eancode_barcode_based_update"
        private val SCANNED_EANCODE_BARCODE_BASED_UPDATE: String = "scanned_eancode_barcode_based_update"
        /**
         * Built from the two values just above, non-matrix first and matrix second. It must stay
         * declared after them, because companion properties initialize top to bottom. listOf gives
         * a List with no mutating methods, so callers can test membership with contains but cannot
         * add to it.
         */
        private val LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE: List<String> = listOf(SCANNED_EANCODE_BARCODE_BASED_UPDATE, SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE)
        private val SALES_PICKED_ITEMS: String = "sales_picked_items"
        private val COMBINATION_FOUND_IN_OTHER_LOCATION: String = "combination_found_in_other_location"
        private val COMPLETE_AUDIT_SESSION: String = "complete_audit_session"
        private val BARCODE_NOT_FOUND_IN_SUPPLIER: String = "barcode_not_found_in_supplier"
        /**
         * The three supplier types local, interstate and import are distinct lowercase tokens
         * compared as exact text.
         */
        private val SUPPLIER_TYPE_LOCAL: String = "local"
        private val SUPPLIER_TYPE_INTERSTATE: String = "interstate"
        private val SUPPLIER_TYPE_IMPORT: String = "import"
        /**
         * From here on the values are camelCase and not all echo their names:
         * GRN_PRODUCT_COUNT_FBA holds totalProduct, GRN_IS_GLOBAL_ENABLED_FBA holds
         * isGlobalEntryEnabled and SALES_ORDER_ORDERED_PICKED_FBA holds salesOrderOrdered.
         */
        private val GRN_LICENSE_FBA: String = "grnLicense"
        private val GRN_DURATION_FBA: String = "grnDuration"
        private val GRN_QTY_FBA: String = "grnQty"
        private val GRN_ITEM_FBA: String = "grnItem"
        private val GRN_SUPPLIER_FBA: String = "grnSupplier"
        private val GRN_INVOICE_FBA: String = "grnInvoice"
        private val GRN_PO_FBA: String = "grnPO"
        private val GRN_ITEM_MANUAL_SCANNNED_FBA: String = "grnItemManualScanned"
        private val GRN_START_TIME_FBA: String = "grnStartTime"
        private val GRN_INWARD_FBA: String = "grnInward"
        private val GRN_PRODUCT_COUNT_FBA: String = "totalProduct"
        private val GRN_IS_GLOBAL_ENABLED_FBA: String = "isGlobalEntryEnabled"
        private val STOCK_PICK_LICENSE_FBA: String = "stockPickLicense"
        private val SALES_ORDER_TYPE_FBA: String = "salesOrderType"
        private val SALES_ORDER_DURATION_FBA: String = "salesOrderDuraion"
        private val SALES_ORDER_ORDERED_PICKED_FBA: String = "salesOrderOrdered"
        private val SALES_ORDER_MANUAL_QTY_FBA: String = "salesOrderManualQty"
        private val SALES_ORDER_SCANNED_QTY_FBA: String = "salesOrderScannedQty"
        private val SALES_ORDER_REMARKS_FBA: String = "salesOrderRemarks"
    }

    /**
     * Each getter below reads the matching companion value and returns it as is. None computes,
     * caches or checks anything, so the result is the same on every call and from every instance.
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

    /**
     * Returns the stored text verbatim; nothing is inserted into it at call time.
     */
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
     * Returns the companion's own array, not a copy, so all callers share it. Writing an element,
     * such as setting index 1, changes what every later call sees. Its size stays 2, since arrays
     * cannot grow.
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
     * Returns 0, the smallest of the seven Int codes. All seven of these getters return a
     * non-nullable Int.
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

    /**
     * The _FBA getters from here on return key text only and hold no user data themselves;
     * getMOBILE_NUMBER_FBA() returns the word mobile_number.
     */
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

    /**
     * Named without the _FBA suffix but grouped with those getters; it returns
     * stockTakeProductCount.
     */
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

    /**
     * getBATCH_PARAM_1 through getBATCH_PARAM_10 return batch1 through batch10. No getter takes an
     * index, so a caller that needs the n-th key must choose the method by hand.
     */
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

    /**
     * getINVALID_BARCODE, getINVALID_ITEM and getINVALID_LOCATION return three distinct tokens, so
     * a result string matches at most one of them.
     */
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

    /**
     * Returns not_picked_item, which differs from the getter's name.
     */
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

    /**
     * Returns scanned_eancode, which is a prefix of the barcode-based update value but not equal
     * to it, so compare with equals rather than startsWith.
     */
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
     * Returns the shared List. Element 0 equals getSCANNED_EANCODE_BARCODE_BASED_UPDATE() and
     * element 1 equals getSCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE(), so contains on it is true
     * for either of those values and false for getSCANNED_EANCODE().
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

    /**
     * At most one of the three supplier getters matches a given supplier type string, since their
     * values differ.
     */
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

    /**
     * Returns totalProduct, a key whose text does not contain grn.
     */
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

    /**
     * Returns salesOrderOrdered; the picked part of the getter's name is not in the value.
     */
    fun getSALES_ORDER_ORDERED_PICKED_FBA(): String {
        return SALES_ORDER_ORDERED_PICKED_FBA
    }

    fun getSALES_ORDER_MANUAL_QTY_FBA(): String {
        return SALES_ORDER_MANUAL_QTY_FBA
    }

    fun getSALES_ORDER_SCANNED_QTY_FBA(): String {
        return SALES_ORDER_SCANNED_QTY_FBA
    }

    /**
     * A new constant needs both a companion value and a getter like these, since the value alone
     * is private and cannot be reached from outside the class.
     */
    fun getSALES_ORDER_REMARKS_FBA(): String {
        return SALES_ORDER_REMARKS_FBA
    }
}
