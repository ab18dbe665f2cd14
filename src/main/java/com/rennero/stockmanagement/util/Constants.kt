package com.rennero.stockmanagement.util

/**
 * Members marked private const are compile-time constants visible only inside this object, while
 * the plain vals are the only members other files can reach.
 */
object Constants {

    private const val BARCODE_TYPE_NUMBER = 1
    private const val MENU_INDEX_STOCK_TAKE = 0
    /**
     * Long values, like PIECEWISE_BARCODE_SCANNED. In Kotlin an Int operand will not compile
     * against them with ==, and a boxed Int 1 is not equal to a boxed Long 1L.
     */
    private const val PARENT_CONVERSION_CODE = 1L
    /**
     * An Int, unlike the Long scanned flag above, so comparisons against the two need different
     * numeric types.
     */
    private const val PIECEWISEBARCODE_AVAILABLE_STATUS = 2
    private const val PIECEWISE_BARCODE_SCANNED = 1L
    private const val STATUS_RESPONSE_PENDING = "RESPONSE_PENDING"
    /**
     * NO_AUDIT_SESSION_PENDING holds this same "PENDING" string, so the two compare equal.
     */
    private const val STATUS_PENDING = "PENDING"
    private const val STATUS_JOB_PENDING = "JOB_PENDING"
    private const val STATUS_IN_PROGRESS = "IN_PROGRESS"
    private const val STATUS_COMPLETE = "COMPLETED"
    private const val STATUS_ACCEPTED = "ACCEPTED"
    private const val STATUS_PRODUCT_COMPLETED = "PRODUCT_COMPLETED"
    private const val STATUS_DENIED = "DENIED"
    /**
     * Holds the same string as STATUS_COMPLETE, so a string comparison cannot tell the two apart.
     * Changing one value without the other splits them.
     */
    private const val STATUS_COMPLETED = "COMPLETED"
    private const val STATUS_COMPLETED_WITH_DISCREPANCY = "COMPLETED_WITH_DISCREPANCY"
    private const val STATUS_DUPLICATED = "DUPLICATED"
    private const val STATUS_CONFIRMED = "CONFIRMED"
    private const val STATUS_ASSIGNED = "ASSIGNED"
    private const val STATUS_URGENT = "URGENT"
    private const val STATUS_STARTED = "STARTED"
    private const val STATUS_SYNCED = "SYNCED"
    private const val STATUS_NEW = "NEW"
    /**
     * The string that gets compared is "ACCEPTANCE_PENDING", not the constant's name.
     */
    private const val STATUS_JOB_YET_TO_ACCEPT = "ACCEPTANCE_PENDING"
    private const val STATUS_JOB_ACCEPTED = "JOB_ACCEPTED"
    private const val STATUS_HISTORY = "HISTORY"
    private const val STATUS_NO_PENDING = "NO_PENDING"
    private const val STATUS_YET_TO_START = "YET_TO_START"
    private const val STATUS_NOTIFICATION = "NOTIFICATION"
    /**
     * Integer session states, kept apart from the string statuses such as STATUS_IN_PROGRESS. A
     * stored 1 never equals "IN_PROGRESS".
     */
    private const val SESSION_STATUS_IN_PROGRESS = 1
    private const val SESSION_STATUS_COMPLETE = 2
    private const val STOCK_PICK_CONTAINS_MRC = "CONTAINS_MRC"
    private const val STOCK_TAKE = "Stock Take"
    private const val GRN = "GRN"
    private const val SP_VERIFY = "SP Verify"
    private const val PARCEL = "Parcel"
    private const val STOCK_PICK = "Stock Pick"
    private const val STOCK_REFILL = "Stock Refill"
    private const val OSE = "OSE"
    private const val PURCHASE_ORDER = "PO"
    private const val OTP_MEDIUM = "OTP_MEDIUM"
    private const val OTP_MEDIUM_MOBILE = "OTP_MEDIUM_MOBILE"
    private const val OTP_MEDIUM_MAIL = "OTP_MEDIUM_MAIL"
    private const val FAB_CAMERA_LEFT_MARGIN = "FAB_CAMERA_LEFT_MARGIN"
    private const val FAB_CAMERA_TOP_MARGIN = "FAB_CAMERA_TOP_MARGIN"
    private const val HELP_DOCUMENTS_URL = "https://drive.google.com/drive/folders/EXAMPLE_FOLDER_ID"

    private const val JOB_TYPE_STOCK_TAKING = "C_STKTAKING"

    private const val FRAGMENT_ID_KEY = "FRAGMENT_ID_KEY"
    private const val SESSION_DATA_KEY = "SESSION_DATA_KEY"
    private const val SESSION_ID_KEY = "SESSION_ID_KEY"
    private const val NEXT_SESSION_ID_KEY = "NEXT_SESSION_ID_KEY"
    private const val ADAPTER_POSITION_KEY = "ADAPTER_POSITION_KEY"
    private const val PRODUCT_KEY = "PRODUCT_KEY"
    private const val LOCATION_KEY = "LOCATION_KEY"
    private const val AUDIT_SESSION_KEY = "AUDIT_SESSION_KEY"
    private const val LOCATION_ID = "LOCATION_ID"
    private const val ITEM_KEY = "ITEM_KEY"
    private const val ITEM_LIST_KEY = "ITEM_LIST_KEY"
    private const val ITEM_STOCK_PICK = "ITEM_FOR_STOCK_PICK"
    private const val SINGLE_VARIANT_ONLY = "This variant item has been either disabled or deleted."
    private const val MATRIX_PARAM_CATEGORY_VALUE = "MatrixCategoryValue"
    private const val GRN_MATRIX_PARAM_CATEGORY_VALUE = "GRNMatrixCategory"
    private const val PRODUCT_SPECIFIC_COMBINATION = "Product Specific Combination"
    private const val SESSION_DATA_EMPTY = "SESSION_DATA_EMPTY"
    private const val IS_RECOUNT_SESSION_KEY = "IS_RECOUNT_SESSION_KEY"
    private const val ADD_RECOUNT_VARIANT = "ADD_RECOUNT_VARIANT"
    private const val PARAM_DISPLAY_NAME = "DISPLAY_NAME"
    private const val VARIANT_KEY = "VARIANT_KEY"
    private const val SELECTED_ITEM_LIST_MODE = "SELECTED_ITEM_LIST_MODE"

    private const val SALES_ORDER_KEY = "SALES_ORDER_KEY"
    private const val SALES_ORDER_ITEM_KEY = "SALES_ORDER_ITEM_KEY"
    private const val SALES_ORDER_NUMBER_KEY = "SALES_ORDER_NUMBER_KEY"

    private const val STOCK_PICK_STATUS_KEY = "STOCK_PICK_STATUS_KEY"
    private const val SALES_ORDER_STATUS = "SALES_ORDER_STATUS"

    private const val STOCK_PICK_NO_KEY = "STOCK_PICK_NO_KEY"
    private const val SALES_ORDER_FREE_QTY_KEY = "SALES_ORDER_FREE_QTY_KEY"
    private const val ITEM_NAME_KEY = "ITEM_NAME_KEY"
    private const val MATRIX_PARAMS_KEY = "MATRIX_PARAMS_KEY"
    private const val SELECTED_STOCK_PICK_FEATURE = "SELECTED_STOCK_PICK_FEATURE"
    private const val SALES_ORDER_FEATURE = "Sales Order"
    private const val STOCK_ALLOCATION_FEATURE = "Stock Allocation"
    private const val SALES_ORDER_SYSTEM_ASSIGEND = "SYSTEM_ASSIGNED"

    private const val ASSIGN_TYPE_SALES_ORDER = "SALES_ORDER"
    private const val ASSIGN_TYPE_STOCK_ALLOCATION = "STOCK_ALLOCATION"
    private const val ASSIGN_TYPE_SALES_BILL = "SALES_BILL"
    private const val MANUAL_PICK_SLIP_REF_NO_KEY = "MANUAL_PICK_SLIP_REF_NO_KEY"
    private const val SALES_BILL_STATUS_KEY = "SALES_BILL_STATUS_KEY"
    private const val SALES_BILL_FEATURE = "Manual PickSlip"
    private const val SALES_BILL_KEY = "SALES_BILL_KEY"
    private const val VARIANT_BATCHUID_KEY = "VARIANT_BATCHUID_KEY"

    private const val OUTLETS_LIST = "OUTLETS_LIST"
    private const val STOCK_ALLOCATION_ITEM = "STOCK_ALLOCATION_ITEM"
    private const val SHARED_PREF_FCM_TOKEN_KEY = "SHARED_PREF_FCM_TOKEN_KEY"
    private const val SHARED_PREF_OLD_USER_NAME_KEY =
        "SHARED_PREF_OLD_USER_NAME_KEY"
    private const val SHARED_PREF_USER_NAME_KEY =
        "SHARED_PREF_USER_NAME_KEY"
    private const val SHARED_PREF_USER_FULL_NAME_KEY =
        "SHARED_PREF_USER_FULL_NAME_KEY"
    private const val SHARED_PREF_EMPLOYEE_ID_KEY =
        "SHARED_PREF_EMPLOYEE_ID_KEY"
    private const val SHARED_PREF_OFFLINE_MODE_KEY =
        "SHARED_PREF_OFFLINE_MODE_KEY"

    private const val SHARED_PREF_MANUAL_FOCUS =
        "SHARED_PREF_MANUAL_FOCUS"
    private const val SHARED_PREF_LOG_WRITING =
        "SHARED_PREF_LOG_WRITING"
    private const val SHARED_PREF_APP_STATE =
        "SHARED_PREF_APP_STATE"
    private const val SHARED_PREF_SCHEDULER_SERVER_ADDRESS =
        "SHARED_PREF_SCHEDULER_SERVER_ADDRESS"
    private const val SHARED_PREF_CUSTOMER_ID_KEY =
        "SHARED_PREF_CUSTOMER_ID_KEY"
    /**
     * Unlike its neighbours, this key string has no SHARED_PREF_ prefix. If it is used as a stored
     * key, renaming it makes values already saved under it unreachable.
     */
    private const val SHARED_PREF_CONNECTPLUS_AUTH_TOKEN =
        "CONNECTPLUS_AUTH_TOKEN"
    private const val SHARED_PREF_SAM_AUTH_TOKEN =
        "SAM_AUTH_TOKEN"
    private const val SHARED_PREF_SCAN_MODE =
        "SHARED_PREF_SCAN_MODE"
    private const val SHARED_PREF_FILTER_MODE =
        "SHARED_PREF_FILTER_MODE"
    private const val SHARED_PREF_COUNTRY =
        "SHARED_PREF_COUNTRY"
    private const val SHARED_PREF_CURRENCY_SYMBOL =
        "SHARED_PREF_CURRENCY_SYMBOL"
    private const val SHARED_PREF_USER_TYPE_KEY =
        "SHARED_PREF_USER_TYPE_KEY"
    private const val SHARED_PREF_KEY_BASE_PRODUCT_NAME =
        "SHARED_PREF_KEY_BASE_PRODUCT_NAME"
    private const val SHARED_PREF_KEY_BASE_PRODUCT_VERSION =
        "SHARED_PREF_KEY_BASE_PRODUCT_VERSION"
    private const val SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION =
        "SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION"
    private const val SHARED_PREF_KEY_APP_PRODUCT_VERSION =
        "SHARED_PREF_KEY_APP_PRODUCT_VERSION"
    private const val SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED =
        "SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED"
    private const val SHARED_PREF_KEY_RACK_NAME =
        "SHARED_PREF_KEY_RACK_NAME"
    private const val SHARED_PREF_KEY_SHELF_NAME =
        "SHARED_PREF_KEY_SHELF_NAME"
    /**
     * Differs from LICENSE_TYPE ("licenseType") only in the case of the first letter, so the two
     * are separate keys.
     */
    private const val SHARED_PREF_LICENSE_TYPE =
        "LicenseType"

    private const val SHARED_PREF_KEY_GRN_CART_TAX_TYPE =
        "SHARED_PREF_KEY_GRN_CART_TAX_TYPE"
    private const val SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION =
        "SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION"
    private const val SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY =
        "SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY"
    private const val SHARED_PREF_LOGGED_IN_MOBILE_NO = "SHARED_PREF_LOGGED_IN_MOBILE_NO"
    private const val SHARED_PREF_LATEST_CUSTOMER_ID =
        "SHARED_PREF_LATEST_CUSTOMER_ID"
    private const val SHARED_PREF_OTP = "SHARED_PREF_OTP"
    private const val SHARED_PREF_OTP_TIMESTAMP = "SHARED_PREF_OTP_TIMESTAMP"
    private const val SYNCED_PENDING_AUDIT_SESSION =
        "SYNCED_PENDING_AUDIT_SESSION"

    private const val SHARED_PREF_SELLING_PRICE_VERIFY = "SHARED_PREF_SELLING_PRICE_VERIFY"
    private const val SHARED_PREF_LOGO_PATH_URL = "SHARED_PREF_LOGO_PATH_URL"
    private const val SELECTED_STOCK_PICK_MAIN_CATEGORY_ID =
        "SELECTED_STOCK_PICK_MAIN_CATEGORY_ID"
    private const val CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE = "CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE"

    private const val SHARED_PREF_SESSION_DATA_BATCH_SIZE = "SHARED_PREF_SESSION_DATA_BATCH_SIZE"
    private const val SHARED_PREF_NEW_ITEM_SYNC_API = "SHARED_PREF_NEW_ITEM_SYNC_API"

    /**
     * These are plain vals, not const, so they cannot be used as annotation arguments. Java code
     * reaches them through Constants.INSTANCE and a getter, not as static fields.
     */
    val SHARED_PREF_COUNTRY_CODE = "SHARED_PREF_COUNTRY_CODE"
    val SYNC_LIMIT = "SYNC_LIMIT"
    /**
     * The key string is "SHARED_PREF_LAST_SYNC", shorter than the constant's name. Anything
     * already stored under it is found only by this exact string.
     */
    val SHARED_PREF_LAST_SYNC_TIME = "SHARED_PREF_LAST_SYNC"

    private const val RESPONSE_STATUS_SUCCESS = "Success"
    private const val FREQUENCY_TYPE_DAILY = "DAILY"
    private const val FREQUENCY_TYPE_WEEKLY = "WEEKLY"
    private const val FREQUENCY_TYPE_MONTHLY = "MONTHLY"
    private const val FREQUENCY_TYPE_YEARLY = "YEARLY"

    private const val NOTIFICATION_SYNCACTION_ASSIGN = "Assign"

    private const val NOTIFICATION_SYNCACTION_NEW_SESSION = "NewSession"
    private const val NOTIFICATION_SYNCACTION_APP_CFG_CHANGE = "AppCfgChange"
    private const val NOTIFICATION_FF_ADHOC = "FF_ADHOC"
    private const val NOTIFICATION_SYNCACTION_DELIUM_AUDIT = "DeliumAudit"
    private const val NOTIFICATION_SYNCACTION_DIALY_SCHEDULE_AUDIT = "DailyScheduledAudit"
    private const val NOTIFICATION_STOCK_TAKE_STATUS = "STK_TAKE_STATUS_CHANGE"
    private const val NOTIFICATION_SETTINGS_CHANGE = "SettingsChange"
    private const val NOTIFICATION_STOCK_PICK_ACCEPTANCE_REQUEST = "StockPickAcceptanceRequest"
    private const val NOTIFICATION_SALES_ORDER_REVOKE = "StockPickRevoke"
    private const val NOTIFICATION_STOCK_ALLOCATION_REVOKE = "StockAllocationRevoke"
    /**
     * SYNCACTION_STOCK_PICK holds the same "StockPick" string, so the two values match each other.
     */
    private const val NOTIFICATION_STOCK_PICK = "StockPick"
    private const val NOTIFICATION_NEW_VIRTUAL_LOCATION = "NewVirtualLocation"
    private const val NOTIFICATION_UNMAP_LICENSE_CODE = "LicenseCodeUnmapped"
    private const val NOTIFICATION_LICENSE_COUNT_LIMIT = "LicenseCountOutOfLimit"
    private const val NOTIFICATION_CLOSE_PRACTICE_MODE = "ClosePracticeMode"
    private const val NOTIFICATION_REMOVE_STOCK_TAKE_SESSION = "RemoveStockTakeSession"
    private const val NOTIFICATION_SALES_BILL_PICKSLIP_SESSION = "SIImportNotification"
    private const val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE = "SIRevokeNotification"
    private const val NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD = "SIDiscardNotification"
    private const val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD = "DiscardSIEntryCompleted"

    private const val NOTIFICATION_MANUAL_PICK_SLIP_SESSION = "ManualPickSlipImportNotification"
    private const val NOTIFICATION_MANUAL_PICK_SLIP_REVOKE = "ManualPickSlipRevokeNotification"
    private const val NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED = "ManualPickSlipNewItemAssignedNotification"

    private const val SYNCACTION_REMOVE = "Remove"
    private const val SYNCACTION_FF_RECOUNT = "FFRecount"

    private const val SYNCACTION_STOCK_PICK = "StockPick"
    /**
     * STOCK_REFILL_NOTIFICATION_DISPLAYED holds the same "DISPLAYED" string, so the two are
     * interchangeable in comparisons.
     */
    private const val STOCK_PICK_NOTIFICATION_DISPLAYED = "DISPLAYED"
    private const val STOCK_REFILL_NOTIFICATION_DISPLAYED = "DISPLAYED"

    private const val GRN_CONFIGURATION_CHANGES = "GRN CONFIGURATION CHANGES"
    private const val STOCK_TAKE_CONFIGURATION_CHANGES = "STOCK TAKE CONFIGURATION CHANGES"
    private const val STOCK_PICK_CONFIGURATION_CHANGES = "STOCK PICK CONFIGURATION CHANGES"
    private const val VIRTUAL_LOCATION_UPDATED = "VIRTUAL LOCATION UPDATED"

    private const val ALARM_INTENT_KEY_ACTION_TYPE = "actionType"
    private const val ALARM_INTENT_KEY_SESSION_ID = "sessionId"
    private const val ALARM_INTENT_KEY_START_SESSION = "startSession"
    private const val ALARM_INTENT_ACTION_DAILY_SESSION = "actionDailySession"
    private const val ALARM_INTENT_ACTION_SHOW_SESSION_NOTIFICATION =
        "actionSessionNotification"
    private const val ALARM_INTENT_SP_LOCATION = "spLocationName"
    private const val ALARM_INTENT_SP_NO_OF_ITEMS = "spNoOfItems"
    private const val ALARM_INTENT_SP_SO_NUMBER = "SOStockPickNumber"

    /**
     * Data entry types are digit strings "0" to "4". They must be compared as strings, so the Int
     * 1 never equals DATA_ENTRY_TYPE_SCAN.
     */
    private const val DATA_ENTRY_TYPE_MANUAL = "0"
    private const val DATA_ENTRY_TYPE_SCAN = "1"
    private const val DATA_ENTRY_TYPE_BOTH = "2"
    private const val DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE = "3"
    /**
     * SCAN ("1") is the only entry type left out of the manual-entry array below. A new entry type
     * that should allow manual entry must be added to that array too.
     */
    private const val DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE = "4"

    // Data entry types that allow manual entry in item list mode
    private val SUPPORTED_ITEM_LIST_MANUAL_ENTRY_MODE_ENTRY_TYPE = arrayOf(
        DATA_ENTRY_TYPE_MANUAL,
        DATA_ENTRY_TYPE_BOTH,
        DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE,
        DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
    )

    private const val PRODUCT_STATUS_ACTIVE = "A"

    private const val MULTIPLE_SELLING_MULTIPLE_MRP = "MULTIPLE_SELLING_PRICE_MULTIPLE_MRP"
    private const val SAME_SELLING_SAME_MRP = "SAME_SELLING_PRICE_SAME_MRP"

    /**
     * A 24-hour hour-and-minute pattern for the standard Java date formatters. For example, 2:05
     * in the afternoon renders as "14:05".
     */
    private const val TIME_DISPLAY_FORMAT = "HH:mm"

    /**
     * Each of these keys, along with FULL_ITEM_SYNC_NOTIFICATION_KEY, has a different value. A new
     * key that reuses one of them would share its identity.
     */
    private const val COUNTING_NOTIFICATION_KEY = 1234
    private const val RECOUNT_NOTIFICATION_KEY = 1235
    private const val STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY = 1536
    private const val STOCK_PICK_NOTIFICATION_KEY = 1537
    private const val STOCK_REFILL_NOTIFICATION_KEY = 1538

    private const val FULL_ITEM_SYNC_NOTIFICATION_KEY = 7

    private const val VARIANT_TYPE_ACTIVE = "1"
    private const val VARIANT_TYPE_INACTIVE = "0"

    private const val PRODUCT_INACTIVE = "Product is Inactive"

    private const val SCANNING_MODE_CAMERA = "Camera"
    private const val SCANNING_MODE_EXTERNAL_SCANNER = "External Scanner"

    private const val OTHER_ITEMS_MODE = "Other Items Mode"
    private const val MATRIX_ITEMS_MODE = "Matrix Items Mode"

    //App states
    private const val APP_STATE_UNREGISTERED = "UnRegistered"
    private const val APP_STATE_VERIFY_OTP = "Verify OTP"
    private const val APP_STATE_CHOOSE_STORE = "Choose Store"
    private const val APP_STATE_OK = "OK"

    val STORE_INFO_KEY = "STORE_INFO_KEY"

    val INSTOCK_PRODUCT_CODE = "I-Audit"

    val STOCK_TAKE_LICENSE_CODE = "S"
    val OSE_LICENSE_CODE = "O"
    val GRN_LICENSE_CODE = "G"
    val PO_LICENSE_CODE = "PO"

    val STOCK_PICK_LICENSE_CODE = "C"
    val STOCK_REFILL_LICENSE_CODE = "D"

    val LICENSE_EXPIRED = "LICENSE_EXPIRED"
    val FEATURE_NAME = "FEATURE NAME"
    val AUTH_SERVICE_PRODUCT_NAME = "SnapStock"
    val SECURE_MOBILE_APP = "SecureMobileApp"

    val EMP_ID = "empId"
    val RESULT_MSG = "resultMsg"
    val SHARED_PREF_USER_ID = "UserId"

    /**
     * Session type codes are single letters compared by exact string. "D" (DELIUM) and "d"
     * (DAILY_SCHEDULE_AUDIT) differ only by case, so case-insensitive matching would merge them.
     */
    val SESSION_TYPE_NORMAL = "N"
    val SESSION_TYPE_ADHOC = "A"
    val SESSION_TYPE_RECOUNT = "R"
    val SESSION_TYPE_DELIUM = "D"
    val SESSION_TYPE_MANUAL_AUDIT = "m"
    val SESSION_TYPE_DAILY_SCHEDULE_AUDIT = "d"
    val NO_AUDIT_SESSION_PENDING = "PENDING"

    /**
     * The mode values are the strings "1" and "0", not numbers or booleans.
     */
    val SMART_MODE = "1"
    val FREE_FLOW_MODE = "0"
    val FREE_FLOW_ALREADY_EXIST="You have already pending free flow session"

    val GRN_MODE = "GRN"
    val NO_RESET_MODE = "No Set/Reset"
    val NO_SET_MODE = "NO SET"
    val STOCK_PICK_MODE = "STOCK PICK"
    val STOCK_REFILL_MODE = "STOCK REFILL"

    val APP_TYPE = "APP_TYPE"

    val CFG_ITEM_FULL_SYNC_STATUS = "ITEM FULL SYNC STATUS"
    val CFG_INSTOCK_MODE = "INSTOCK COUNTING MODE"
    val CFG_CONFIG_CHANGE_RESET_MODE = "CONFIGURATION CHANGE(RESET MODE)"
    val CFG_REFILL_MODE = "CONFIG_REFILL_MODE"

    val STOCK_PICK_SYNC_COMPLETED = "StockPickSyncCompleted"
    val POS_CONFIGURATION_SYNC_COMPLETED = "POS Configuration Sync Completed"
    val CONFIGURATION_SYNC_COMPLETED = "Configuration Sync Completed"
    val STOCK_REFILL_SYNC_COMPLETED = "StockRefillSyncCompleted"

    val RECEIVER_LIST_SYNC_COMPLETED = "ReceiverListSyncCompleted"

    val GRN_BACK_DATE_CONFIGURATION_VALUE = "CONF_GRN_BACK_DATE_ENABLED"
    val ALPHA_NUMERIC_CONFIGURATION_VALUE = "CONF_IS_ALPHA_GRN_NO_ENABLED"
    val MANUAL_BARCODE_DUPLICATION = "Same Barcode already scanned"
    val INWARDING_ATTACHMENT_UPLOAD_MANDATORY_VALUE =
        "INWARDING_ATTACHMENT_UPLOAD_MANDATORY"
    val INWARDING_ATTACHMENT_UPLOAD_VALUE = "INWARDING_ATTACHMENT_UPLOAD"

    val GRN_PURCHASE_ACK_ENABLED = "GRN_PURCHASE_ACK_ENABLED"
    val GRN_PURCHASE_PO_APPROVAL_ENABLED = "GRN_PURCHASE_PO_APPROVAL_ENABLED"
    val GRN_DONT_ADD_REMOVE_PO_ENABLED = "GRN_DONT_ADD_REMOVE_PO_ENABLED"
    val GRN_PO_ONLY_SCANNING = "CONF_GRN_PO_ONLY_SCANNING"
    val GRN_PO_READ_ONLY_RATE = "CONF_GRN_READ_ONLY_RATE_FOR_PO_ITEMS"
    val GRN_PARCEL_ENTRY_ENABLED = "GRN_PARCEL_ENTRY_ENABLED"
    val TRIM_LEADING_ZERO_EANCODE = "TRIM LEADING ZEROS FROM UPLOADED EANCODES"
    val DIST_ITEMS = "Dist Items"
    val SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6 =
        "CONF_SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6"
    val CONF_GRN_FOCUS_TO_QUANTITY = "CONF_GRN_FOCUS_TO_QUANTITY"
    val CONF_GRN_SUPPLIER_MANDATORY = "CONF_SUPPLIER_GRN_ENTRY_MANDATORY"

    val CONF_MOBILE_PRINTER = "CONF_MOBILE_PRINTER"
    val CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION = "CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION"
    val CONF_PO_ALL_ITEM_LIST = "CONF_PO_ALL_ITEM_LIST"

    val CONF_GRN_MANDATORY_DOC_UPLOAD = "CONF_GRN_MANDATORY_DOC_UPLOAD"
    val CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE = "CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE"

    val CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE = "CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE"
    val CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING = "CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING"
    val CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE = "CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE"
    val CONF_ONLY_SCANNING_STOCK_PICK = "CONF_STOCK_PICK_ONLY_SCANNING"

    val CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP = "CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP"
    val CONF_INWARD_REJECTED_QUANTITY = "CONF_INWARD_REJECTED_QUANTITY"
    val CONF_NEW_EANCODE_MAP = "CONF_NEW_EANCODE_MAP"
    val CONF_ENABLE_OSE_MENU_IN_MOBILE = "CONF_ENABLE_OSE_MENU_IN_MOBILE"

    val CONF_HIDE_GRN_MRP = "CONF_GRN_HIDE_MRP"
    val CONF_SHOW_LOCATION_BASED_STOCK_GRN = "CONF_SHOW_LOCATION_BASED_STOCK_GRN"

    val STOCKFLOW = "STOCKFLOW"
    val FIFO_PRODUCT_FLOW = "FIFO"
    val LIFO_PRODUCT_FLOW = "LIFO"

    val EXPIRY_AFTER_N_DAYS_CONFIG="Expiry After N Days"
    val DELIVERY_AFTER_N_DAYS_CONFIG="Expiry After N Days"

    private const val MENU_RESET = "Reset"
    private const val MENU_HOME = "Home"
    /**
     * Equal to OSE ("OSE"). Likewise MENU_STOCKPICK equals STOCK_PICK and MENU_MANUAL_PICKSLIP
     * equals SALES_BILL_FEATURE, so these pairs match each other in any string check.
     */
    private const val MENU_OSE = "OSE"
    private const val MENU_SETTINGS = "Settings"
    private const val MENU_GRN = "Receivings"
    private const val MENU_PURCHASE_ORDER="Purchase Orders"
    private const val MENU_PARCEL_ACK="Parcel Ack"
    private const val MENU_STOCKPICK = "Stock Pick"
    private const val MENU_STOCK_REFILL = "Stock Refill"
    private const val MENU_SP_VERIFY = "SP Verification"
    private const val MENU_REGISTER = "Register"
    private const val MENU_MANUAL_PICKSLIP = "Manual PickSlip"
    private const val MENU_LOGOUT="Logout"

    val ITEM_TYPE_CONVERSION = "CONVERSION"
    val ITEM_TYPE_BAG_INVENTORY = "BAG_INVENTORY"
    val ITEM_TYPE_PARENT_CHILD = "PARENT_CHILD"
    val ITEM_TYPE_STANDARD = "Standard"
    val ITEM_TYPE_SERIALISED = "SERIALISED"
    val ITEM_TYPE_MATRIX = "MATRIX"
    /**
     * Longs, like the other numeric codes here. The string ITEM_TYPE_MATRIX ("MATRIX") and the
     * code 8L are different types and never compare equal.
     */
    val ITEM_TYPE_MATRIX_CODE = 8L
    val ITEM_TYPE_SERIALISED_CODE = 5L
    val ALLOW_TO_SCAN_ITEMS = "Allow to scan Item(s)"


    val SCANNING_PRODUCT_TYPE = "scanning_product_type"
    val NORMAL_PRODUCT = "Same Product"
    val DAMAGED_PRODUCT = "Damaged"
    val EXPIRED_PRODUCT = "Near Expiry"


    /**
     * An Int, while BARCODES_TYPE and the TYPE_ values below are strings, so the two kinds cannot
     * be compared directly.
     */
    val ALL_BARCODE_TYPE = 0
    val USER_TYPE_DEMO = "dd"

    val RPOS_7 = "RPOS 7"
    val RPOS_6 = "RPOS 6"
    val DE = "DE"
    val TRUE_POS = "TruPOS"
    val TRUE_POS_DMS = "DMS"
    val SERVE_QUICK = "ServeQuick"

    val RESTAURANT = "ZomatoNow"

    val BRAND_NAME = "BRAND"

    val HQ_ENVIRONMENT = "HQ_ENV"
    val STORE_VERTICAL_ID = "STORE_VERTICAL_ID"

    val BRAND_RE = "GenMsg"
    val BRAND_SE = "AloSell"
    val BRAND_DE = "Field Executive"
    val BRAND_PRIME = "shYni"
    val BRAND_REOC = "EZO Ease"

    val CAMERA_OPEN = "CAMERA_OPEN"
    val GLOBAL_COUNT_VIEW = "GLOBAL_COUNT_VIEW"
    val BARCODES_TYPE = "BARCODES_TYPE"
    val MUTIPLE_PRODUCTS_SCANNED = "MUTIPLE_PRODUCTS_SCANNED"

    val DIRECT_MATRIX_COUNTING = "Go to variant & add qty"
    val RECENT_STOCK_TAKE_VIEW = "RECENT_STOCK_TAKE_VIEW"
    val CAMERA_COMBINATION_VIEW = "CAMERA_COMBINATION_VIEW"

    val ONLY_SCAN = "ONLY_SCAN"

    /**
     * The values are 1, 2, 4 and 8, each a different power of two, stored as strings.
     */
    val TYPE_EANCODE = "1"
    val TYPE_BARCODE = "2"
    val TYPE_MATRIX_EANCODE = "4"
    val TYPE_ITEM_CODE = "8"

    val SCANNED = "Scanned"
    val PARENT_ITEM = "Parent"
    val CHILD_ITEM = "Child"
    val PREPARED_TYPE_INGREDIENT = "INGREDIENT"


    val LICENSE_TYPE = "licenseType"
    val LICENSE_TYPE_POS = "POS"
    val LICENSE_TYPE_STANDALONE = "STANDALONE"
    val LICENSE_TYPE_PROFESSIONAl = "PROFESSIONAL"
    val STOCK_TAKE_APP_LICENSE_TYPE = "SI"
    val PRODUCT_COUNT = "PRODUCT_COUNT"
    /**
     * Stored as the string "-1", so a numeric -1 does not match it.
     */
    val REMOVE_LICENSE_CODE = "-1"
    val LICENSE_CODE = "licenseCode"
    val LICENSE_CODE_REMOVED = "LicenseCodeRemoved"

    /**
     * TRIAL and LIVE are strings, so they must be compared as strings, not as numbers.
     */
    val TRIAL = "2"
    val LIVE = "5"

    val SMART_MODE_ITEM_LIST_SCHEDULE_STATUS = "SMART_MODE_ITEM_LIST_SCHEDULE_STATUS"
    val AUDIT_TYPE = "Audit Type"

    val STOCK_TAKE_STATE = "STOCK_TAKE_STATE"

    /**
     * STATE_ACTIVE and STATE_INACTIVE are the two values defined here for STOCK_TAKE_STATE.
     */
    val STOCK_TAKE_STATE_ACTIVE = "ACTIVE"
    val STOCK_TAKE_STATE_INACTIVE = "INACTIVE"

    val STOCK_TAKE_START_TAG = "STKTAK Start"
    val STOCK_TAKE_END_TAG = "STKTAK End"

}
