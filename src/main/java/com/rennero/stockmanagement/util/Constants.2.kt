package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.SmartErrorCode

/**
 * Most values here are keys that get stored, sent or compared as text or numbers. Changing a
 * value, rather than a name, breaks matching with data already written under the old value.
 */
object Constants {
    /**********STOCK TAKE CONSTANTS**********/
    private const val STOCK_TAKE_LATEST_TAG = "stockTakeLatestTag"
    private const val CURRENT_STOCK_TAKE_LOCATION = "currentStockTakeLocation"
    private const val CONF_DAILY_STOCK_COUNTING = "DailyStockCounting"
    private const val CONF_VIRTUAL_LOCATION = "virtualLocation"
    private const val CONF_NOTIFY_PENDING_PRODUCT_COUNT = "notifyPendingProductCount"
    private const val CONF_DEFAULT_PRODUCT_QUANTITY = "defaultProductQuantity"
    private const val CONF_NOTIFY_PENDING_PRODUCT = "notifyPendingProduct"
    private const val CONF_NO_CONFIRMATION_STOCK_TAKE = "noConfirmationInStockTake"
    private const val CONF_NO_ZERO_QTY = "noZeroQty"
    private const val CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP = "virtualLocationEmployeeMap"
    private const val CONF_ONLY_SCANNING_IN_STOCK_TAKE = "onlyScanningInStockTake"
    private const val CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE = "onlyScanningStockTakeEancode"
    private const val CONF_STANDALONE_PRACTICE_MODE = "standalonePracticeMode"
    /**
     * Configuration keys mix camelCase and snake_case. The text must match the configuration name
     * exactly, so do not normalise the style.
     */
    public const val CONF_GRN_SHOW_LAST_MRP = "grnShowLastMrp"
    public const val CONF_GRN_SHOW_COST_PRICE = "grn_show_cost_price"
    public const val CONF_STOCK_PICK_SELLING_PRICE = "stockPickSellingPrice"
    public const val CONF_WEIGHTED_AVERAGE = "weighted_average"
    private const val CONF_ALLOW_ENTRY_INVOICE_DETAILS = "allow_entry_invoice_details"
    private const val CONF_PO_CONCILIATION = "po_conciliation"
    private const val CONF_GRN_GLOBAL_SCANNING = "grnGlobalScanning"
    private const val CONF_GRN_SUPPLIER_ITEMS_ONLY = "grnSupplierItemsOnly"
    private const val CONF_GRN_PO_QTY = "grnPoQty"
    private const val CONF_GRN_PO_MRP_MANDATORY = "grnPoMRPMandatory"
    private const val CONF_GRN_SHOW_BATCH = "grn_show_batch"
    private const val CONF_GRN_PO_QTY_VALIDATION = "grnPoQtyValidation"
    private const val CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION = "clearPreviousDayDailyCategorySession"
    private const val CONF_SERIAL_NUMBERS_MANDATORY = "serialNumbersMandatory"
    private const val CONF_OSE_SERIAL_NUMBERS_MANDATORY = "oseSerialNumbersMandatory"
    private const val CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY = "stockTakeDisableDamageEntry"
    private const val CONF_DISABLE_UOM_BASED_ENTRY = "disableUomBasedEntry"
    private const val CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT = "notifyProductQuantityCount"
    /**
     * This collects four GRN configuration keys so callers can check them as a group. Two of the
     * keys are private, so this list is the only way they are visible outside this object.
     */
    val GRN_VARIANT_REQUIRED_CONFIGURATION = listOf(
        CONF_GRN_SHOW_BATCH, CONF_GRN_PO_QTY, CONF_GRN_SHOW_LAST_MRP,
        CONF_GRN_SHOW_COST_PRICE
    )
    /**
     * These are upper case, while DATE_CONFIRMATION_NOT_REQUIRED is lower-case "no". String
     * comparison is case-sensitive unless ignoreCase is passed.
     */
    private const val YES = "YES"
    private const val NO = "NO"
    internal const val ITEM_CREATION_BARCODE = "item_creation_barcode"
    internal const val LICENSE_END_DATE_RANGE = "licenseEndDateRange"
    internal const val TRIAL_LICENSE_PRODUCT_COUNT = "trialLicenseProductCount"
    internal const val TRIAL_LICENSE_PENDING_PRODUCT_COUNT = "trialLicensePendingProductCount"
    internal const val TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE = "trialLicensePendingProductCountOffline"
    internal const val TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED = "trialProductCountExceeded"
    internal const val TRIAL_PRODUCT_COUNT_EXCEEDED = "offlineTrialProductCountExceeded"
    internal const val TRIAL_LICENSE_LATEST_UPDATED_DATE = "trialLatestUpdatedDate"
    internal const val LATEST_SERVER_DATE = "latestServerDate"
    internal const val SERVER_DATE_ERROR = "2021-10-12T00:00:00"
    internal const val DEVICE_OFFLINE = "Device Offline"
    /**
     * This code is kept apart from the dialog request codes below, which are all small numbers.
     */
    internal const val FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS = 1000
    internal const val ERROR_NO_CYCLE = "no_cycle"
    internal const val ERROR_NO_ITEMS = "no_item"
    internal const val ERROR_DEVICE_COUNT_EXCEED = "device_count_exceed"
    internal const val ERROR_ROLE_NOT_MAPPED = "role_not_mapped"
    internal const val ERROR_DEVICE_UNREGISTERED = "device_unregistered"
    /**
     * Unlike the other ERROR_ values, this one is a phrase with spaces. Any equality check against
     * it needs the exact wording and case.
     */
    internal const val ERROR_QR_CODE_REGENERATE = "please regenerate QR"

    //Help
    internal const val BUY_INSTOCK_LINK = "buy_instock_link"
    internal const val FAQ_URL = "faq_url"

    //NOTIFICATION CONSTANTS
    const val NOTIFICATION_CHANNEL_STOCK_TAKE = "USS StockManagement Stock Take Sync"
    const val NOTIFICATION_CHANNEL_STOCK_PICK = "USS StockManagement Stock Pick Sync"
    const val NOTIFICATION_CHANNEL_STOCK_REFILL = "USS StockManagement Stock Refill Sync"
    const val NOTIFICATION_REGISTRATION_STATUS = "USS StockManagement Registration Status"
    const val NOTIFICATION_CHANNEL_FULL_ITEM_SYNC = "USS StockManagement Full Item Sync"

    //BUNDLE
    const val GRN_EXISTING_ITEM_BATCH_ID = "GRN_existing_item_barcode"
    const val GRN_ITEM_MASTER = "GRN_item_master"
    const val INWARD_DETAILS = "inward_details"
    const val GRN_HEADER = "GRN_header"
    const val GRN_MATRIX_DETAILS = "GRN_matrix_details"
    const val GRN_IS_CAMERA_VIEW = "is_camera_view"
    const val GRN_MATRIX_FILTER_FRAGMENT = "GRN_matrix_filter_fragment"
    const val GRN_MATRIX_COMBINATION_FRAGMENT = "GRN_matrix_combination_fragment"
    const val GRN_MANUAL_COUNTING_FRAGMENT = "GRN_manual_counting_fragment"
    const val GRN_VARIANT_FRAGMENT = "GRN_variant_fragment"
    const val GRN_BARCODE = "scannedBarcode"
    const val GRN_BATCH_PARAM_ID = "GRN_batch_param_id"
    const val IS_SELECTED_PO_ONLY = "is_selected_PO_ONLY"
    const val IS_SELECTED_PO = "is_selected_PO"
    const val SELECTED_DATE = "selected_date"

    //COMMON
    val GRN_ITEM_DETAIL_STATUS =
        arrayOf("created", "parked", "completed")

    /**
     * These values are compared as lower-case text, and "no" means that no date confirmation step
     * applies.
     */
    const val DATE_CONFIRMATION_NOT_REQUIRED = "no"
    const val DATE_CONFIRMATION_TYPE_DAY = "day"
    const val DATE_CONFIRMATION_TYPE_MONTH = "month"

    /**********END STOCK TAKE CONSTANTS**********/
    //DIALOG REQUEST CODES
    const val GRN_DATE_PICKER_REQUEST_CODE = 0
    const val CAMERA_POPUP_WRAPPER = 8
    private const val MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE = 1
    const val GLOBAL_CAMERA_POPUP = 4
    /**
     * 12 is also used by GRN_VARIANT_BOTTOMSHEET_DIALOG, SCANNED_BARCODE_DIALOG_CODE and
     * REFILL_DISCREPANCY_DIALOG_CODE. A screen that handles more than one of these cannot tell the
     * results apart by code alone.
     */
    const val SCAN_QUANTITY_EDIT_DIALOG_CODE = 11
    const val GRN_VARIANT_BOTTOMSHEET_DIALOG = 12
    const val GRN_PO_BOTTOMSHEET_DIALOG = 13

    //FIREBASE ANALYTICS KEYS
    const val MOBILE_NUMBER_FBA = "mobile_number"
    const val CUSTOMERID_FBA = "customer_id"
    const val USER_NAME_FBA = "user_name"
    const val STOCK_TAKE_LICENSE_FBA = "stock_take_license"
    const val VERTICAL_TYPE_FBA = "vertical_type"
    const val USER_DEVICE_MODEL_FBA = "user_device_model"
    const val LOGGED_USER_DETAILS_FBA = "logged_user_details"
    const val STOCK_TAKE_MODE_FBA = "stock_take_mode"
    const val STOCK_TAKE_PRODUCT_COUNT = "stockTakeProductCount"
    const val PRODUCT_TYPE_FBA = "product_type"
    const val STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA = "stock_take_product_normal_count"
    const val STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA = "stock_take_product_damaged_count"
    const val STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA = "stock_take_product_expired_count"
    const val STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA = "stock_take_product_scanned_count"
    const val STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA = "stock_take_product_total_count"
    const val STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA = "stock_take_product_manual_count"
    const val STOCK_TAKE_LOCATION_FBA = "stock_take_location"
    const val STOCK_TAKE_BATCHES_FBA = "stock_take_batches"
    const val STOCK_TAKEN_TIME_FBA = "stock_taken_time"
    const val STOCK_TAKE_PRODUCT_FBA = "stock_take_product"
    const val ITEM_IDENTIFIED_FBA = "item_identified"
    const val AUDIT_TYPE_FBA = "audit_type"
    const val SO_CATEGORY_CHANGE_FBA = "so_category_change"
    const val BATCH_PARAM_1 = "batch1"
    const val BATCH_PARAM_2 = "batch2"
    const val BATCH_PARAM_3 = "batch3"
    const val BATCH_PARAM_4 = "batch4"
    const val BATCH_PARAM_5 = "batch5"
    const val BATCH_PARAM_6 = "batch6"
    const val BATCH_PARAM_7 = "batch7"
    const val BATCH_PARAM_8 = "batch8"
    const val BATCH_PARAM_9 = "batch9"
    const val BATCH_PARAM_10 = "batch10"


    //BARCODE STATUS CODE FOR STOCK TAKE
    const val NORMAL_FLOW = "normal_flow"
    const val INVALID_BARCODE = "invalid_barcode"
    const val INVALID_ITEM = "invalid_item"
    const val INVALID_LOCATION = "invalid_location"
    const val MATRIX_BATHCUID_FILTERED = "matrix_bathcuid_filtered"
    const val SCAN_SUCCESS = "scan_success"
    const val SCANNED_PIECEWISE = "scanned_piecewise"
    const val PIECEWISE_BARCODE_ALREADY_SCANNED = "piecewise_barcode_already_scanned"
    const val SERIAL_BARCODE_ALREADY_SCANNED = "serial_barcode_already_scanned"
    const val PIECEWISE_BARCODE_ALREADY_SOLD = "piecewise_barcode_already_sold"
    const val PIECEWISE_BARCODE_RETURNED = "piecewise_barcode_returned"
    const val BARCODE_NOT_FOUND_IN_AUDIT = "barcode_not_found_in_audit"
    const val BARCODE_NOT_AVAILABLE_IN_FILTER = "barcode_not_available_in_filter"
    const val BARCODE_BATCH_NOT_AVAILABLE = "barcode_batch_not_available"

    //FLOW TAGS FROM VM TO FRAGMENT
    const val PICKED_EQUAL_ORDERED = "picked_equal_ordered"
    const val BILLED_IN_POS = "billed_in_pos"
    const val FIRST_SALES_ORDER_ITEM = "first_sales_order_item"
    const val ITEM_LIST = "item_list"
    const val MOVE_COUNTING_FRAGMENT = "move_counting_fragment"
    const val SCANNED_QTY_UNDO = "scanned_qty_undo"
    const val NEXT_ITEM_SO = "next_item_so"
    const val COMPLETED_SO = "completed_so"
    const val RESET_COMPLETED = "reset_completed"
    const val MANUAL_ENTERED_DATA_DETECTED = "manual_entered_data_detected"
    const val MANUAL_ENTERED_DATA_DETECTED_BARCODE =
        "manual_entered_data_detected_barcode"
    const val BARCODE_QUANTITY_ALREADY_SCANNED = "barcode_quantity_already_scanned"
    const val BARCODE_NOT_PICKED = "not_picked_item"
    const val BARCODE_FOUND = "barcode_found"
    const val IS_PICKING_IN_DIFFERENT_LOCATION =
        "is_picking_in_different_location"
    const val LESSER_SYSTEM_QUANTITY = "lesser_system_quantity"
    const val BARCODE_NOT_FOUND_PO = "barcode_not_found_PO"
    const val QUANTITY_GREATER_THAN_PO = "quantity_greater_than_PO"
    internal const val INVALID_TAX = "invalid_tax"
    internal const val NO_COMBINATION_FOUND = "no_combination_found"

    //FLOW TAGS FROM FRAGMENT TO VM
    const val SCANNED_EANCODE = "scanned_eancode"
    const val SCANNED_VARIANT_BARCODE = "scanned_variant_barcode"
    const val SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE =
        "scanned_matrix_eancode_barcode_based_update"
    const val SCANNED_EANCODE_BARCODE_BASED_UPDATE = "scanned_eancode_barcode_based_update"
    /**
     * This groups the plain and matrix barcode-based update tags. A single `in` check covers both,
     * so a new variant of this tag must be added here too.
     */
    val LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE = listOf(
        SCANNED_EANCODE_BARCODE_BASED_UPDATE,
        SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE)
    const val SALES_PICKED_ITEMS = "sales_picked_items"
    const val COMBINATION_FOUND_IN_OTHER_LOCATION = "combination_found_in_other_location"
    const val COMPLETE_AUDIT_SESSION = "complete_audit_session"
    const val BARCODE_NOT_FOUND_IN_SUPPLIER = "barcode_not_found_in_supplier"

    //CONSTANTS FOR Grn Items
    const val SUPPLIER_TYPE_LOCAL = "LOCAL"
    const val SUPPLIER_TYPE_INTERSTATE = "INTERSTATE"
    const val SUPPLIER_TYPE_IMPORT = "IMPORT"

    //FOR FIREBASE ANALYTICS
    const val GRN_LICENSE_FBA = "grnLicense"
    const val GRN_DURATION_FBA = "grnDuration"
    const val GRN_QTY_FBA = "grnQty"
    const val GRN_ITEM_FBA = "grnItem"
    const val GRN_SUPPLIER_FBA = "grnSupplier"
    const val GRN_INVOICE_FBA = "grnInvoice"
    const val GRN_PO_FBA = "grnPO"
    const val GRN_ITEM_MANUAL_SCANNNED_FBA = "grnItemManualScanned"
    const val GRN_START_TIME_FBA = "grnStartTime"
    const val GRN_INWARD_FBA = "grnInward"
    const val GRN_PRODUCT_COUNT_FBA = "totalProduct"
    const val GRN_IS_GLOBAL_ENABLED_FBA = "isGlobalEntryEnabled"
    const val STOCK_PICK_LICENSE_FBA = "stockPickLicense"
    const val SALES_ORDER_TYPE_FBA = "salesOrderType"
    const val SALES_ORDER_DURATION_FBA = "salesOrderDuraion"
    const val SALES_ORDER_ORDERED_PICKED_FBA = "salesOrderOrdered"
    const val SALES_ORDER_MANUAL_QTY_FBA = "salesOrderManualQty"
    const val SALES_ORDER_SCANNED_QTY_FBA = "salesOrderScannedQty"
    const val SALES_ORDER_REMARKS_FBA = "salesOrderRemarks"
    const val SALES_ORDER_ITEM_FBA = "salesOrderItem"
    const val SALES_ORDER_FBA = "salesOrder"
    const val SALES_ORDER_SCREEN_FBA = "salesOrderScreen"
    const val SALES_ORDER_CAMERA_FBA = "salesOrderCamera"
    const val SALES_ORDER_SCANNED_FBA = "salesOrderScanned"
    const val SALES_ORDER_ITEM_LIST_FBA = "salesOrderItemList"
    const val SALES_ORDER_MANUAL_FBA = "salesOrderManual"
    const val STOCK_ALLOCATION_FBA = "stockAllocationProduct"
    const val STOCK_ALLOCATION_ALL_CHECKBOX_FBA = "stockAllocationAllCheckbox"
    const val STOCK_ALLOCATION_OUTLET_CHECKBOX_FBA = "stockAllocationOutletCheckbox"
    const val STOCK_ALLOCATION_CHECKBOX_FBA = "stockAllocationCheckbox"
    const val STOCK_ALLOCATION_DETAILS_FBA = "stockAllocationDetails"
    const val STOCK_ALLOCATION_PRODUCTS_FBA = "stockAllocationProducts"
    const val STOCK_ALLOCATION_OUTLETS_FBA = "stockAllocationOutlets"

    const val LAST_SELECTED_GRN_LOCATION_DETAILS = "last_selected_grn_location_details"
    const val HIDE_CAMERA_ITEM_DETAILS = "hide_camera_item_details"
    const val SWITCH_TO_CAMERA = "SwitchToCamera"
    const val SWITCH_TO_ITEM_DETAILS = "SwitchToItemDetails"

    /**
     * This is a Long. In Kotlin, `==` between an Int and a Long does not compile, and a boxed Int
     * never equals 116L. So compare it against a Long vertical id.
     */
    const val PHARMA_VERTICAL_ID = 116L

    //EVENT BUS BARCODE
    const val NORMAL_BARCODE = 0
    const val DAMAGE_BARCODE = 1
    const val EXPIRY_BARCODE = 2
    const val EMPTY_BARCODE = 3

    //PIECEWISE QTY
    const val PIECEWISE_BARCODE_NOT_SCANNED = -1111111L

    //DEFAULT GRN QUANTITY
    const val GRN_QUANTITY = "1"
    const val GRN_COST_PRICE = "0.0"
    const val GRN_MRP = "0"
    const val PO_ITEM_ALREADY_PICKED = "po_item_already_picked"
    public const val DEFAULT_BATCH_PARAM_ID = "59"

    //EVENT BUS TAGS FOR GRN QTY
    const val INC_QUANTITY = "increase_quantity"
    const val DEC_QUANTITY = "decrease_quantity"
    const val INC_FREEQUANTITY = "increase_free_quantity"
    const val DEC_FREEQUANTITY = "decrease_free_quantity"

    //BUILD TYPE CONSTANTS
    const val BUILD_TYPE_RELEASE = "release"
    const val BUILD_TYPE_DEBUG = "debug"

    const val STOCK_ALLOCATION_ID = "stock_allocation_id"

    // to check is api parallel in sync
    const val ITEM_DATA_SYNC = "item_data_sync"
    const val STOCK_TAKE_DATA_SYNC = "stock_take_data_sync"
    const val ITEM_DATA_FULL_SYNC = "stock_data_full_sync"
    const val OSE_DATA_SYNC = "ose_data_sync"
    const val PO_DATA_SYNC = "po_data_sync"
    const val GRN_DATA_SYNC = "grn_data_sync"
    const val SP_VERIFY_DATA_SYNC = "sp_verify_sync"
    const val STOCK_PICK_DATA_SYNC = "stock_pick_sync"
    const val PARCEL_DATA_SYNC = "parcel_data_sync"
    const val STOCK_REFILL_DATA_SYNC = "stock_refill_data_sync"
    const val LOCATION_TYPE_MAIN = "MAIN"
    /**
     * "Virtual" is mixed case, while the other location types are upper case. A case-sensitive
     * match against "VIRTUAL" fails.
     */
    const val LOCATION_TYPE_VIRTUAL = "Virtual"
    const val LOCATION_TYPE_STANDALONE_RACK = "S_RACK"
    const val LOCATION_TYPE_RACK = "RACK"
    const val LOCATION_TYPE_SHELVES = "SHELVES"
    /**
     * These are row counts per batch. For example, 45,000 rows at 20,000 per batch take three
     * passes: 20,000, 20,000 and 5,000. Raising a size means fewer passes, but each pass holds
     * more rows in memory.
     */
    const val VARIANT_BATCH_SIZE = 20000
    const val PIECEWISE_BARCODE_BATCH_SIZE = 10000
    const val STOCK_PICK_SESSION_BATCH = 5000
    const val SCANNED_BARCODE_DIALOG_CODE = 12
    const val SERIAL_ITEM_TABLE_DIALOG_CODE = 121
    const val EDIT_DIALOG_CODE = 15
    const val VARIANT_BARCODE_UPDATE_PROGRESS = "VariantBarcodeDataUpdateProgress"
    const val PIECEWISE_BARCODE_SYNC_PROGRESS = "PiecewiseBarcodeDataSyncProgress"
    const val MATRIX_BATCH_PARAMS_SYNC_PROGRESS = "MatrixBatchParamsDataUpdateProgress"
    /**
     * The "Constants." prefix is part of the value, not a qualifier. Receivers have to match the
     * whole string.
     */
    const val SYNCING_SUPPLIER_DETAILS = "Constants.SYNCING_SUPPLIER_DETAILS"
    const val SYNCING_ITEM_VARIANT_DETAILS = "Constants.SYNCING_ITEM_VARIANT_DETAILS"
    const val SYNCING_TRANSPORTER_DETAILS = "Constants.SYNCING_TRANSPORTER_DETAILS"
    const val ITEM_BATCH_DETAILS_SYNC_PROGRESS = "Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS"
    const val SYNCING_EANCODE_DETAILS = "Constants.SYNCING_EANCODE_DETAILS"
    const val SYNCING_UOM_DETAILS = "Constants.SYNCING_UOM_DETAILS"
    const val SYNCING_MATRIX_BATCH_EANCODE_DETAILS ="Constants.SYNCING_MATRIX_BATCH_EANCODE_DETAILS"
    const val SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS = "Constants.SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS"
    const val SYNC_INITIATION_POS = "Constants.SYNC_INITIATION_POS"
    const val SYNC_FAILED = "Constants.SYNC_FAILED"
    const val SYNC_STOCK_PICK = "Constants.SYNC_STOCK_PICK"

    /**
     * This is the same value as STOCK_PICK_SESSION_BATCH, but the two are separate constants, so
     * changing one does not change the other.
     */
    const val itemBatchSize = 5000
    const val STOCK_REFILL_STATUS_NEW = "new"
    const val STOCK_REFILL_STATUS_PENDING = "pending"
    const val STOCK_REFILL_PICKING = "picking"
    const val STOCK_REFILL_REFILLING = "refilling"
    const val STATUS_ALL_REFILL_TASK = "all"
    const val STOCK_REFILL_STATUS_PICKED = "picked"
    const val STOCK_REFILL_STATUS_REFILLED = "refilled"
    val STATUS_ALL_STOCK_REFILL_STATUS = listOf(
        STATUS_ALL_REFILL_TASK,
        STOCK_REFILL_STATUS_NEW,
        STOCK_REFILL_STATUS_PENDING)
    /**
     * STOCK_REFILL_STATUS_REFILLED is the last entry here, so it sits at index 3 on the picking
     * screen and also at index 3 in STATUS_ALL_STOCK_REFILL_REFILLING; both lists have four
     * entries. STATUS_ALL_STOCK_REFILL_STATUS has three.
     */
    val STATUS_ALL_STOCK_REFILL_PICKING = listOf(
        STATUS_ALL_REFILL_TASK,
        STATUS_ALL_REFILL_TASK,
        STOCK_REFILL_PICKING,
        STOCK_REFILL_STATUS_REFILLED)
    val STATUS_ALL_STOCK_REFILL_REFILLING= listOf(
        STATUS_ALL_REFILL_TASK,
        STOCK_REFILL_STATUS_PICKED,
        STOCK_REFILL_REFILLING,
        STOCK_REFILL_STATUS_REFILLED)
    const val STOCK_REFILL_STATUS = "stock_refill_status"
    const val NOTIFICATION_STOCK_REFILL_REVOKE = "stock_refill_revoke"
    const val STOCK_REFILL_TAB = "stock_refill_tab"
    const val STOCK_REFILL_KEY = "stock_refill_key"
    const val NOTIFICATION_STOCK_REFILL_SESSION = "stock_refill_session"
    const val PICK_LOCATION = "pick_location"
    const val REFILL_LOCATION = "refill_location"
    const val REFILL_DISCREPANCY_DIALOG_CODE = 12
    //Login error code
    internal const val UNAUTHORIZED_ERROR_CODE = 401
    internal const val NEW_DEVICE_LOGIN_DETECTED_ERROR_CODE = 402
    internal const val ROLE_NOT_MAPPED_ERROR_CODE = 403
    internal const val INSTOCK_EXCEPTION_ERROR_CODE = 404
    internal const val POS_UNREACHABLE_ERROR_CODE = 408
    internal const val POS_NOT_REACHABLE_ERROR_CODE = 409
    internal const val ALL_MODULE_LICENSE_EXPIRED_ERROR_CODE = 410
    internal const val COMPANY_NOT_FOUND_ERROR_CODE = 412
    internal const val UNKNOWN_ERROR_CODE = 500
    //Module Registration and Sync Failure Error Code
    internal const val NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE = 501
    internal const val PENDING_POS_STOCK_UPDATE_ERROR_CODE = 415
    /**
     * These three share 403 as their second argument. The first string is the only value that
     * tells them apart, and it must match the server's code exactly.
     */
    internal val ROLE_NOT_MAPPED_SMART_ERROR_CODE = SmartErrorCode("role_not_mapped", 403, "Session timeout", "Please contact your admin")
    internal val LICENSE_COUNT_EXCEEDED_SMART_ERROR_CODE = SmartErrorCode("license_count_exceed", 403, "Device count exceeded", "Please contact your admin")
    internal val DEVICE_UNREGISTERED_SMART_ERROR_CODE = SmartErrorCode("device_unregistered",403, "Device not registered", "please register device")
    /**
     * Matching is exact text. "licence_date_range" uses this spelling and does not match
     * LICENSE_END_DATE_RANGE.
     */
    internal val DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST = listOf("device_unregistered","licence_date_range")
    /**
     * These are strings, while the login codes above are Ints. "401" never equals 401 under `==`,
     * so compare smart error codes as text.
     */
    internal const val AUTHENTICATION_SMART_ERROR_CODE = "401"
    internal const val POS_UNREACHABLE_SMART_ERROR_CODE = "408"
    internal const val ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE = "410"
    internal const val STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE = "517"
    internal const val STANDALONE_NO_ITEMS_FOUND_SMART_ERROR_CODE = "518"
    internal const val STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE = "516"
    internal const val COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "411"
    internal const val STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "511"
    internal const val GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "512"
    internal const val STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "513"
    internal const val NEW_CUSTOMER = "new_customer"
    internal const val SYNC_MODULE_COMMON = "common"
    internal const val SYNC_MODULE_STOCK_TAKE = "stock_take"
    internal const val SYNC_MODULE_GRN = "grn"
    internal const val SYNC_MODULE_OSE = "ose"
    internal const val SYNC_MODULE_STOCK_PICK = "stock_pick"
    internal const val SYNC_MODULE_STOCK_REFILL = "stock_refill"
    internal const val SYNC_MODULE_SP_VERIFY = "sp_verify"
    internal const val SYNC_MODULE_PO = "po"
    internal const val MODULE_SYNC = "module_sync"

    //stock take comparison
    val ITEM_LIST_AUDIT_TYPE = arrayListOf("Stock", "Damaged", "Expiry")

    //STOCK REFILL CONSTANTS
    const val REFILL_SESSION_ID_KEY = "refill_session_id_key"
    const val STOCK_REFILL_PRODUCT = "stock_refill_product"
    const val STOCK_REFILL_PRODUCT_KEY = "stock_refill_product_key"
    const val STOCK_REFILL_PRODUCT_ID_KEY = "stock_refill_product_id_key"
    const val STOCK_REFILL_STATUS_KEY = "stock_refill_status_key"
    const val IS_BARCODE_EDITABLE = "isBarcodeEditable"
    const val FIRST_REFILL_PRODUCT = "first_refill_product"
    const val REFILL_PICKED_ITEMS = "refill_picked_items"
    const val PICK_EQUAL_PICKED = "pick_equal_picked"
    const val PICKED_EQUAL_REFILLED = "picked_equal_refilled"
    const val NEXT_ITEM_SR = "next_item_sr"
    const val COMPLETED_SR = "completed_sr"
    const val REFILL_TASK_STATUS = "refill_task_status"
    const val MOVE_PICKING_FRAGMENT = "move_picking_fragment"
    const val SELECTED_REFILL_TASKS = "selected_refill_tasks"
    internal const val REFILL_TASK_LIST = "refill_task_list"

    const val STOCK_REFILL_API_FUN_NAME = "stock_refill_api_fun_name"

    const val STOCK_MANAGEMENT_SEND_COUNTING_DATA = "stockManagementSendCountingData"
    const val MATRIX_CODE = 301

    val REFILL_PICKING_STATUS_ARRAY =
        arrayOf(STOCK_REFILL_STATUS_NEW, STOCK_REFILL_STATUS_PENDING, STOCK_REFILL_PICKING)
    val INWARD_ITEM_DETAIL_STATUS =
        arrayOf("created", "parked", "completed")
    /**
     * PARCEL_DETAIL_STATUS leaves out "completed", while PARCEL_DETAIL_STATUSES includes it. Pick
     * the one that matches whether completed parcels belong in the result.
     */
    val PARCEL_DETAIL_STATUS =
        arrayOf("created", "parked")
    val PARCEL_DETAIL_STATUSES =
        arrayOf("created", "parked", "completed")

    //SERIAL NUMBER CONSTANTS
    const val SERIAL_CONSTANTS = 1
    const val VALIDATE_SERIAL_1 = "validate_serial_1"
    const val SERIAL_SCAN_FAILED = "serial_scan_failed"

    //LOG DIRECTORIES
    const val INSTOCK_DIRECTORY = "InStock"
    const val HYPER_LOG_DIRECTORY = "HyperLog"
    const val LOG_DIRECTORY = "Logs"
    const val PENDING_SYNC_LOG_DIRECTORY = "PendingSyncLogs"
    const val DUPLICATE_SESSION_DATA_DIRECTORY = "DuplicateSessionData"
    const val CRASH_LOG_DIRECTORY = "CrashLogs"

}
