/*
 * Holds the values the rest of the app shares by name: preference, bundle, intent and analytics
 * keys, status and type strings, notification actions, dialog request codes, date patterns and
 * batch and page sizes. The collections and the SmartErrorCode instances are built from the single
 * values, so a value changed at its declaration carries into every group that lists it. Const
 * members are copied into the code that reads them and do not start the object. The first read of
 * a plain val runs the object's initializer, which builds every array, list and SmartErrorCode
 * here.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.SmartErrorCode

/**
 * Shared keys, codes and formats. Every member is visible to other files; the const members are
 * compile-time constants, the plain vals are read through the object (from Java, through
 * Constants.INSTANCE and a getter).
 */
object Constants {

    const val BARCODE_TYPE_NUMBER = 1
    /**
     * Stock take takes drawer position 0, and the other MENU_INDEX values sit near the end of the
     * object. Being const Ints, they work as when branches and annotation arguments. The compiler
     * copies the number into each reader, so a changed position reaches callers only when they are
     * recompiled.
     */
    const val MENU_INDEX_STOCK_TAKE = 0
    /**
     * A Long, so in Kotlin it compares with == only against Long values. An Int field compared
     * with 1L does not compile, and a boxed Int 1 is not equal to a boxed Long 1. Convert an Int
     * with toLong() before comparing.
     */
    const val PARENT_CONVERSION_CODE = 1L
    const val PIECEWISEBARCODE_AVAILABLE_STATUS = 2
    const val PIECEWISE_BARCODE_SCANNED = 1L
    /**
     * Statuses are compared as exact, case-sensitive text. Several names share one value:
     * STATUS_COMPLETE and STATUS_COMPLETED both hold COMPLETED, and STATUS_PENDING,
     * NO_AUDIT_SESSION_PENDING and STOCK_REFILL_STATUS_PENDING all hold PENDING. A stored status
     * cannot show which name wrote it, and in a when expression only the first branch that matches
     * the text runs.
     */
    const val STATUS_RESPONSE_PENDING = "RESPONSE_PENDING"
    const val STATUS_PENDING = "PENDING"
    const val STATUS_JOB_PENDING = "JOB_PENDING"
    const val STATUS_IN_PROGRESS = "IN_PROGRESS"
    const val STATUS_COMPLETE = "COMPLETED"
    const val STATUS_ACCEPTED = "ACCEPTED"
    const val STATUS_PRODUCT_COMPLETED = "PRODUCT_COMPLETED"
    const val STATUS_DENIED = "DENIED"
    const val STATUS_COMPLETED = "COMPLETED"
    const val STATUS_COMPLETED_WITH_DISCREPANCY = "COMPLETED_WITH_DISCREPANCY"
    const val STATUS_DUPLICATED = "DUPLICATED"
    const val STATUS_CONFIRMED = "CONFIRMED"
    const val STATUS_ASSIGNED = "ASSIGNED"
    const val STATUS_URGENT = "URGENT"
    const val STATUS_STARTED = "STARTED"
    const val STATUS_SYNCED = "SYNCED"
    const val STATUS_NEW = "NEW"
    /**
     * The stored text is ACCEPTANCE_PENDING, not the constant's own name. Data compared with this
     * constant must therefore hold ACCEPTANCE_PENDING. Searching stored data for
     * STATUS_JOB_YET_TO_ACCEPT finds nothing.
     */
    const val STATUS_JOB_YET_TO_ACCEPT = "ACCEPTANCE_PENDING"
    const val STATUS_JOB_ACCEPTED = "JOB_ACCEPTED"
    const val STATUS_HISTORY = "HISTORY"
    const val STATUS_NO_PENDING = "NO_PENDING"
    const val STATUS_YET_TO_START = "YET_TO_START"
    const val STATUS_NOTIFICATION = "NOTIFICATION"
    /**
     * Session status as an Int: 1 for in progress, 2 for complete. These are separate from the
     * String constants STATUS_IN_PROGRESS and STATUS_COMPLETE. The number 1 never equals the text
     * IN_PROGRESS, so compare each field with the constant of its own type.
     */
    const val SESSION_STATUS_IN_PROGRESS = 1
    const val SESSION_STATUS_COMPLETE = 2
    const val STOCK_PICK_CONTAINS_MRC = "CONTAINS_MRC"
    /**
     * Feature names with spaces and capitals, matched as whole text. STOCK_PICK has the same text
     * as MENU_STOCKPICK (Stock Pick), and OSE has the same text as MENU_OSE. A when expression
     * that lists both constants of such a pair runs only the first of the two branches.
     */
    const val STOCK_TAKE = "Stock Take"
    const val GRN = "GRN"
    const val SP_VERIFY = "SP Verify"
    const val PARCEL = "Parcel"
    const val STOCK_PICK = "Stock Pick"
    const val STOCK_REFILL = "Stock Refill"
    const val OSE = "OSE"
    const val PURCHASE_ORDER = "PO"
    const val OTP_MEDIUM = "OTP_MEDIUM"
    const val OTP_MEDIUM_MOBILE = "OTP_MEDIUM_MOBILE"
    const val OTP_MEDIUM_MAIL = "OTP_MEDIUM_MAIL"
    const val FAB_CAMERA_LEFT_MARGIN = "FAB_CAMERA_LEFT_MARGIN"
    const val FAB_CAMERA_TOP_MARGIN = "FAB_CAMERA_TOP_MARGIN"
    const val HELP_DOCUMENTS_URL = "://help.vendor.example/portal/en/kb/app-erp"

    const val JOB_TYPE_STOCK_TAKING = "C_STKTAKING"

    /**
     * Bundle and intent extra keys. A value put under one of these must be read back with the same
     * constant. A Bundle read with a different key returns null or the default and gives no error,
     * so a mistyped key fails silently.
     */
    const val FRAGMENT_ID_KEY = "FRAGMENT_ID_KEY"
    const val SESSION_DATA_KEY = "SESSION_DATA_KEY"
    const val SESSION_ID_KEY = "SESSION_ID_KEY"
    const val NEXT_SESSION_ID_KEY = "NEXT_SESSION_ID_KEY"
    const val ADAPTER_POSITION_KEY = "ADAPTER_POSITION_KEY"
    const val PRODUCT_KEY = "PRODUCT_KEY"
    const val LOCATION_KEY = "LOCATION_KEY"
    const val AUDIT_SESSION_KEY = "AUDIT_SESSION_KEY"
    const val LOCATION_ID = "LOCATION_ID"
    const val ITEM_KEY = "ITEM_KEY"
    const val ITEM_LIST_KEY = "ITEM_LIST_KEY"
    const val AUDIT_TYPES_KEY = "AUDIT_TYPES_KEY"
    const val TAB_STATUS_KEY = "TAB_STATUS_KEY"
    const val MENU_NAME_KEY = "MENU_NAME_KEY"
    const val IS_DUPLICATE_LIST_KEY = "IS_DUPLICATE_LIST_KEY"
    const val ITEM_STOCK_PICK = "ITEM_FOR_STOCK_PICK"
    /**
     * Unlike the keys around it, this holds a whole user-facing sentence. Any comparison against
     * it, for example with a message from elsewhere, must match every character, including the
     * final full stop.
     */
    const val SINGLE_VARIANT_ONLY = "This variant item has been either disabled or deleted."
    const val MATRIX_PARAM_CATEGORY_VALUE = "MatrixCategoryValue"
    const val GRN_MATRIX_PARAM_CATEGORY_VALUE = "GRNMatrixCategory"
    const val PRODUCT_SPECIFIC_COMBINATION = "Product Specific Combination"
    const val SESSION_DATA_EMPTY = "SESSION_DATA_EMPTY"
    const val IS_RECOUNT_SESSION_KEY = "IS_RECOUNT_SESSION_KEY"
    const val ADD_RECOUNT_VARIANT = "ADD_RECOUNT_VARIANT"
    const val PARAM_DISPLAY_NAME = "DISPLAY_NAME"
    const val VARIANT_KEY = "VARIANT_KEY"
    const val SELECTED_ITEM_LIST_MODE = "SELECTED_ITEM_LIST_MODE"

    const val SALES_ORDER_KEY = "SALES_ORDER_KEY"
    const val SALES_ORDER_ITEM_KEY = "SALES_ORDER_ITEM_KEY"
    const val SALES_ORDER_NUMBER_KEY = "SALES_ORDER_NUMBER_KEY"

    const val STOCK_PICK_STATUS_KEY = "STOCK_PICK_STATUS_KEY"
    const val SALES_ORDER_STATUS = "SALES_ORDER_STATUS"

    const val STOCK_PICK_NO_KEY = "STOCK_PICK_NO_KEY"
    const val SALES_ORDER_FREE_QTY_KEY = "SALES_ORDER_FREE_QTY_KEY"
    const val ITEM_NAME_KEY = "ITEM_NAME_KEY"
    const val MATRIX_PARAMS_KEY = "MATRIX_PARAMS_KEY"
    const val SELECTED_STOCK_PICK_FEATURE = "SELECTED_STOCK_PICK_FEATURE"
    const val SALES_ORDER_FEATURE = "Sales Order"
    const val STOCK_ALLOCATION_FEATURE = "Stock Allocation"
    const val SALES_ORDER_SYSTEM_ASSIGEND = "SYSTEM_ASSIGNED"

    const val ASSIGN_TYPE_SALES_ORDER = "SALES_ORDER"
    const val ASSIGN_TYPE_STOCK_ALLOCATION = "STOCK_ALLOCATION"
    const val ASSIGN_TYPE_SALES_BILL = "SALES_BILL"
    const val MANUAL_PICK_SLIP_REF_NO_KEY = "MANUAL_PICK_SLIP_REF_NO_KEY"
    const val SALES_BILL_STATUS_KEY = "SALES_BILL_STATUS_KEY"
    /**
     * Holds the same text as MENU_MANUAL_PICKSLIP, so a feature name and a menu title written from
     * either constant compare equal.
     */
    const val SALES_BILL_FEATURE = "Manual PickSlip"
    const val SALES_BILL_KEY = "SALES_BILL_KEY"
    const val VARIANT_BATCHUID_KEY = "VARIANT_BATCHUID_KEY"

    const val OUTLETS_LIST = "OUTLETS_LIST"
    const val STOCK_ALLOCATION_ITEM = "STOCK_ALLOCATION_ITEM"
    /**
     * SharedPreferences keys. The device stores the string value, not the constant's name, so
     * changing a value leaves data saved earlier under the old key where the new key cannot reach
     * it. Some values do not follow the SHARED_PREF_ pattern, such as user_name and customer_id.
     * Leaving them as they are keeps existing installs able to read what they saved.
     */
    const val SHARED_PREF_FCM_TOKEN_KEY = "SHARED_PREF_FCM_TOKEN_KEY"
    const val SHARED_PREF_OLD_USER_NAME_KEY =
        "SHARED_PREF_OLD_USER_NAME_KEY"
    const val SHARED_PREF_USER_NAME_KEY =
        "user_name"
    const val SHARED_PREF_USER_FULL_NAME_KEY =
        "SHARED_PREF_USER_FULL_NAME_KEY"
    const val SHARED_PREF_EMPLOYEE_ID_KEY =
        "SHARED_PREF_EMPLOYEE_ID_KEY"
    const val SHARED_PREF_OFFLINE_MODE_KEY =
        "SHARED_PREF_OFFLINE_MODE_KEY"

    const val SHARED_PREF_MANUAL_FOCUS =
        "SHARED_PREF_MANUAL_FOCUS"
    const val SHARED_PREF_LOG_WRITING =
        "log_writing"
    const val SHARED_PREF_APP_STATE =
        "SHARED_PREF_APP_STATE"
    const val SHARED_PREF_SCHEDULER_SERVER_ADDRESS =
        "scheduler_server_address"
    const val SHARED_PREF_CUSTOMER_ID_KEY =
        "customer_id"
    const val SHARED_PREF_CONNECTPLUS_AUTH_TOKEN =
        "CONNECTPLUS_AUTH_TOKEN"
    const val SHARED_PREF_SAM_AUTH_TOKEN =
        "SAM_AUTH_TOKEN"
    const val SHARED_PREF_SCAN_MODE =
        "SHARED_PREF_SCAN_MODE"
    const val SHARED_PREF_FILTER_MODE =
        "SHARED_PREF_FILTER_MODE"
    const val SHARED_PREF_COUNTRY =
        "SHARED_PREF_COUNTRY"
    const val SHARED_PREF_CURRENCY_SYMBOL =
        "SHARED_PREF_CURRENCY_SYMBOL"
    const val SHARED_PREF_USER_TYPE_KEY =
        "SHARED_PREF_USER_TYPE_KEY"
    const val SHARED_PREF_KEY_BASE_PRODUCT_NAME =
        "SHARED_PREF_KEY_BASE_PRODUCT_NAME"
    const val SHARED_PREF_KEY_BASE_PRODUCT_VERSION =
        "SHARED_PREF_KEY_BASE_PRODUCT_VERSION"
    const val SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION =
        "SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION"
    const val SHARED_PREF_KEY_APP_PRODUCT_VERSION =
        "SHARED_PREF_KEY_APP_PRODUCT_VERSION"
    const val SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED =
        "SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED"
    const val SHARED_PREF_KEY_RACK_NAME =
        "SHARED_PREF_KEY_RACK_NAME"
    const val SHARED_PREF_KEY_SHELF_NAME =
        "SHARED_PREF_KEY_SHELF_NAME"
    /**
     * Holds LicenseType with a capital L, while LICENSE_TYPE holds licenseType. SharedPreferences
     * keys and map keys are case-sensitive, so these two name different entries.
     */
    const val SHARED_PREF_LICENSE_TYPE =
        "LicenseType"

    const val SHARED_PREF_KEY_GRN_CART_TAX_TYPE =
        "SHARED_PREF_KEY_GRN_CART_TAX_TYPE"
    const val SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION =
        "item_identification"
    const val SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY =
        "default_standard_item_quantity"
    const val SHARED_PREF_LOGGED_IN_MOBILE_NO = "SHARED_PREF_LOGGED_IN_MOBILE_NO"
    const val SHARED_PREF_LATEST_CUSTOMER_ID =
        "SHARED_PREF_LATEST_CUSTOMER_ID"
    const val SHARED_PREF_OTP = "SHARED_PREF_OTP"
    const val SHARED_PREF_OTP_TIMESTAMP = "SHARED_PREF_OTP_TIMESTAMP"
    const val SYNCED_PENDING_AUDIT_SESSION =
        "SYNCED_PENDING_AUDIT_SESSION"

    const val SHARED_PREF_SELLING_PRICE_VERIFY = "SHARED_PREF_SELLING_PRICE_VERIFY"
    const val SHARED_PREF_LOGO_PATH_URL = "SHARED_PREF_LOGO_PATH_URL"
    const val SELECTED_STOCK_PICK_MAIN_CATEGORY_ID =
        "SELECTED_STOCK_PICK_MAIN_CATEGORY_ID"
    const val CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE = "CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE"

    const val SHARED_PREF_SESSION_DATA_BATCH_SIZE = "SHARED_PREF_SESSION_DATA_BATCH_SIZE"
    const val SHARED_PREF_NEW_ITEM_SYNC_API = "SHARED_PREF_NEW_ITEM_SYNC_API"

    /**
     * Plain vals, unlike the const keys around them. They can't serve as annotation arguments, and
     * from Java each is read through a getter. The key stored for the last sync time is
     * SHARED_PREF_LAST_SYNC, which is shorter than the constant's own name.
     */
    val SHARED_PREF_COUNTRY_CODE = "SHARED_PREF_COUNTRY_CODE"
    val SYNC_LIMIT = "SYNC_LIMIT"
    val SHARED_PREF_LAST_SYNC_TIME = "SHARED_PREF_LAST_SYNC"

    /**
     * Holds the same text, SUCCESS, as STATUS_SUCCESS further down. A response status checked
     * against either constant gives the same result.
     */
    const val RESPONSE_STATUS_SUCCESS = "SUCCESS"
    const val FREQUENCY_TYPE_DAILY = "DAILY"
    const val FREQUENCY_TYPE_WEEKLY = "WEEKLY"
    const val FREQUENCY_TYPE_MONTHLY = "MONTHLY"
    const val FREQUENCY_TYPE_YEARLY = "YEARLY"

    /**
     * Sync-action and notification names come in mixed styles (Assign, FF_ADHOC,
     * STK_TAKE_STATUS_CHANGE) and are matched as exact, case-sensitive text.
     * NOTIFICATION_STOCK_PICK and SYNCACTION_STOCK_PICK both hold StockPick, so an incoming value
     * of StockPick matches both. A when expression over the two runs only the first branch.
     */
    const val NOTIFICATION_SYNCACTION_ASSIGN = "Assign"

    const val NOTIFICATION_SYNCACTION_NEW_SESSION = "NewSession"
    const val NOTIFICATION_SYNCACTION_APP_CFG_CHANGE = "AppCfgChange"
    const val NOTIFICATION_FF_ADHOC = "FF_ADHOC"
    const val NOTIFICATION_SYNCACTION_DELIUM_AUDIT = "DeliumAudit"
    const val NOTIFICATION_SYNCACTION_DIALY_SCHEDULE_AUDIT = "DailyScheduledAudit"
    const val NOTIFICATION_STOCK_TAKE_STATUS = "STK_TAKE_STATUS_CHANGE"
    const val NOTIFICATION_SETTINGS_CHANGE = "SettingsChange"
    const val NOTIFICATION_STOCK_PICK_ACCEPTANCE_REQUEST = "StockPickAcceptanceRequest"
    const val NOTIFICATION_SALES_ORDER_REVOKE = "StockPickRevoke"
    const val NOTIFICATION_STOCK_ALLOCATION_REVOKE = "StockAllocationRevoke"
    const val NOTIFICATION_STOCK_PICK = "StockPick"
    const val NOTIFICATION_NEW_VIRTUAL_LOCATION = "NewVirtualLocation"
    const val NOTIFICATION_UNMAP_LICENSE_CODE = "LicenseCodeUnmapped"
    const val NOTIFICATION_LICENSE_COUNT_LIMIT = "LicenseCountOutOfLimit"
    const val NOTIFICATION_CLOSE_PRACTICE_MODE = "ClosePracticeMode"
    const val NOTIFICATION_REMOVE_STOCK_TAKE_SESSION = "RemoveStockTakeSession"
    const val NOTIFICATION_SALES_BILL_PICKSLIP_SESSION = "SIImportNotification"
    const val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE = "SIRevokeNotification"
    const val NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD = "SIDiscardNotification"
    const val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD = "DiscardSIEntryCompleted"

    const val NOTIFICATION_MANUAL_PICK_SLIP_SESSION = "ManualPickSlipImportNotification"
    const val NOTIFICATION_MANUAL_PICK_SLIP_REVOKE = "ManualPickSlipRevokeNotification"
    const val NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED = "ManualPickSlipNewItemAssignedNotification"

    const val SYNCACTION_REMOVE = "Remove"
    const val SYNCACTION_FF_RECOUNT = "FFRecount"

    const val SYNCACTION_STOCK_PICK = "StockPick"
    /**
     * Both the stock pick and the stock refill flags hold DISPLAYED. A stored DISPLAYED value
     * therefore does not show which of the two flows set it.
     */
    const val STOCK_PICK_NOTIFICATION_DISPLAYED = "DISPLAYED"
    const val STOCK_REFILL_NOTIFICATION_DISPLAYED = "DISPLAYED"

    const val GRN_CONFIGURATION_CHANGES = "GRN CONFIGURATION CHANGES"
    const val STOCK_TAKE_CONFIGURATION_CHANGES = "STOCK TAKE CONFIGURATION CHANGES"
    const val STOCK_PICK_CONFIGURATION_CHANGES = "STOCK PICK CONFIGURATION CHANGES"
    const val VIRTUAL_LOCATION_UPDATED = "VIRTUAL LOCATION UPDATED"

    /**
     * Extra keys for alarm intents, in camelCase unlike most keys here. The receiver must read
     * each extra with the same key it was put under, because a key that does not match returns
     * null or the default value.
     */
    const val ALARM_INTENT_KEY_ACTION_TYPE = "actionType"
    const val ALARM_INTENT_KEY_SESSION_ID = "sessionId"
    const val ALARM_INTENT_KEY_START_SESSION = "startSession"
    const val ALARM_INTENT_ACTION_DAILY_SESSION = "actionDailySession"
    const val ALARM_INTENT_ACTION_SHOW_SESSION_NOTIFICATION =
        "actionSessionNotification"
    const val ALARM_INTENT_SP_LOCATION = "spLocationName"
    const val ALARM_INTENT_SP_NO_OF_ITEMS = "spNoOfItems"
    const val ALARM_INTENT_SP_SO_NUMBER = "SOStockPickNumber"

    /**
     * Entry types as digit strings "0" to "4", not Ints. A setting read as "2" matches
     * DATA_ENTRY_TYPE_BOTH only by string equality, and the Int 2 never equals it. The
     * manual-entry group below holds "0", "2", "3" and "4" and leaves out "1", the scan type.
     */
    const val DATA_ENTRY_TYPE_MANUAL = "0"
    const val DATA_ENTRY_TYPE_SCAN = "1"
    const val DATA_ENTRY_TYPE_BOTH = "2"
    const val DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE = "3"
    const val DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE = "4"

    // Data entry types that allow manual entry in item list mode
    val SUPPORTED_ITEM_LIST_MANUAL_ENTRY_MODE_ENTRY_TYPE = arrayOf(
        DATA_ENTRY_TYPE_MANUAL,
        DATA_ENTRY_TYPE_BOTH,
        DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE,
        DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
    )

    /**
     * A one-letter code. SESSION_TYPE_ADHOC holds the same text, "A", so a value should be
     * compared only with the constant that belongs to its own field.
     */
    const val PRODUCT_STATUS_ACTIVE = "A"

    const val MULTIPLE_SELLING_MULTIPLE_MRP = "MULTIPLE_SELLING_PRICE_MULTIPLE_MRP"
    const val SAME_SELLING_SAME_MRP = "SAME_SELLING_PRICE_SAME_MRP"

    /**
     * HH is the 24-hour hour and mm the minutes, so an afternoon hour shows as 13 to 23 with no
     * AM/PM marker. Lowercase hh would give 12-hour values instead, and uppercase MM would give
     * the month, not the minutes.
     */
    const val TIME_DISPLAY_FORMAT = "HH:mm"

    /**
     * Used as notification ids with Android's NotificationManager, posting again with the same id
     * replaces the notification already shown. Different ids show side by side. Counting (1234)
     * and recount (1235) differ by one, so both can be on screen at once.
     */
    const val COUNTING_NOTIFICATION_KEY = 1234
    const val RECOUNT_NOTIFICATION_KEY = 1235
    const val STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY = 1536
    const val STOCK_PICK_NOTIFICATION_KEY = 1537
    const val STOCK_REFILL_NOTIFICATION_KEY = 1538

    const val FULL_ITEM_SYNC_NOTIFICATION_KEY = 7

    /**
     * Variant states as digit strings, "1" for active and "0" for inactive. They compare only with
     * String values, so an Int or Boolean flag has to be converted first.
     */
    const val VARIANT_TYPE_ACTIVE = "1"
    const val VARIANT_TYPE_INACTIVE = "0"

    const val PRODUCT_INACTIVE = "Product is Inactive"

    const val SCANNING_MODE_CAMERA = "Camera"
    const val SCANNING_MODE_EXTERNAL_SCANNER = "External Scanner"

    const val OTHER_ITEMS_MODE = "Other Items Mode"
    const val MATRIX_ITEMS_MODE = "Matrix Items Mode"

    //App states
    const val APP_STATE_UNREGISTERED = "UnRegistered"
    /**
     * App states are compared as whole strings. Verify OTP and Choose Store contain spaces and
     * capitals, so a trimmed, upper-cased or underscored form never matches them.
     */
    const val APP_STATE_VERIFY_OTP = "Verify OTP"
    const val APP_STATE_CHOOSE_STORE = "Choose Store"
    const val APP_STATE_OK = "OK"

    val STORE_INFO_KEY = "STORE_INFO_KEY"

    val INSTOCK_PRODUCT_CODE = "526"

    /**
     * License codes must be compared as whole strings. PO has two characters while the others have
     * one, so a test on the first character alone cannot tell PO apart from another code that
     * starts with P.
     */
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
     * Single-letter session codes, some differing only in case: d against D, and lowercase m.
     * Kotlin's String == is case-sensitive, so "d" never equals SESSION_TYPE_DELIUM. Upper-casing
     * a code before the comparison would turn SESSION_TYPE_DAILY_SCHEDULE_AUDIT into D.
     */
    val SESSION_TYPE_NORMAL = "N"
    val SESSION_TYPE_ADHOC = "A"
    val SESSION_TYPE_RECOUNT = "R"
    val SESSION_TYPE_DELIUM = "D"
    val SESSION_TYPE_MANUAL_AUDIT = "m"
    val SESSION_TYPE_DAILY_SCHEDULE_AUDIT = "d"
    val NO_AUDIT_SESSION_PENDING = "PENDING"

    /**
     * Modes as digit strings: SMART_MODE is "1" and FREE_FLOW_MODE is "0". A stored mode matches
     * only when it is the same String.
     */
    val SMART_MODE = "1"
    val FREE_FLOW_MODE = "0"
    val FREE_FLOW_ALREADY_EXIST="You have already pending free flow session"

    val GRN_MODE = "GRN"
    /**
     * Two different texts: No Set/Reset (mixed case, with a slash) and NO SET (upper case).
     * Neither matches the other, even with case ignored.
     */
    val NO_RESET_MODE = "No Set/Reset"
    val NO_SET_MODE = "NO SET"
    val STOCK_PICK_MODE = "STOCK PICK"
    val STOCK_REFILL_MODE = "STOCK REFILL"

    val APP_TYPE = "APP_TYPE"

    /**
     * Configuration names that contain spaces and, in one case, parentheses. They are matched as
     * whole text, including spaces.
     */
    val CFG_ITEM_FULL_SYNC_STATUS = "ITEM FULL SYNC STATUS"
    val CFG_INSTOCK_MODE = "INSTOCK COUNTING MODE"
    val CFG_CONFIG_CHANGE_RESET_MODE = "CONFIGURATION CHANGE(RESET MODE)"
    val CFG_REFILL_MODE = "CONFIG_REFILL_MODE"

    val STOCK_PICK_SYNC_COMPLETED = "StockPickSyncCompleted"
    val POS_CONFIGURATION_SYNC_COMPLETED = "POS Configuration Sync Completed"
    val CONFIGURATION_SYNC_COMPLETED = "Configuration Sync Completed"
    val STOCK_REFILL_SYNC_COMPLETED = "StockRefillSyncCompleted"

    val RECEIVER_LIST_SYNC_COMPLETED = "ReceiverListSyncCompleted"

    /**
     * The stored key text often differs from the constant's name. For example,
     * GRN_BACK_DATE_CONFIGURATION_VALUE holds CONF_GRN_BACK_DATE_ENABLED, and GRN_PO_ONLY_SCANNING
     * holds CONF_GRN_PO_ONLY_SCANNING. When matching a configuration received from elsewhere,
     * search by the value, not the name.
     */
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
    /**
     * The constant's name and its value put the words in different orders:
     * CONF_ONLY_SCANNING_STOCK_PICK holds CONF_STOCK_PICK_ONLY_SCANNING. A key found in data will
     * look like the value.
     */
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
    val DELIVERY_AFTER_N_DAYS_CONFIG="Delivery After N Days"

    /**
     * Drawer menu titles, matched as text. Some differ from their constant's name: MENU_GRN holds
     * Receivings and MENU_SP_VERIFY holds SP Verification. A lookup by the visible title needs
     * these values, not the names.
     */
    const val MENU_RESET = "Reset"
    const val MENU_HOME = "Home"
    const val MENU_OSE = "OSE"
    const val MENU_SETTINGS = "Settings"
    const val MENU_GRN = "Receivings"
    const val MENU_PURCHASE_ORDER="Purchase Orders"
    const val MENU_PARCEL_ACK="Parcel Ack"
    const val MENU_STOCKPICK = "Stock Pick"
    const val MENU_STOCK_REFILL = "Stock Refill"
    const val MENU_SP_VERIFY = "SP Verification"
    const val MENU_REGISTER = "Register"
    const val MENU_MANUAL_PICKSLIP = "Manual PickSlip"
    const val MENU_LOGOUT="Logout"

    /**
     * Item type names are all upper case except ITEM_TYPE_STANDARD, which holds Standard. An input
     * upper-cased before comparison therefore never matches ITEM_TYPE_STANDARD, while it still
     * matches the others.
     */
    val ITEM_TYPE_CONVERSION = "CONVERSION"
    val ITEM_TYPE_BAG_INVENTORY = "BAG_INVENTORY"
    val ITEM_TYPE_PARENT_CHILD = "PARENT_CHILD"
    val ITEM_TYPE_STANDARD = "Standard"
    val ITEM_TYPE_SERIALISED = "SERIALISED"
    val ITEM_TYPE_MATRIX = "MATRIX"
    /**
     * Numeric type codes as Longs (8 and 5), kept apart from the text type names above. Compare
     * them with Long fields. An Int compared to 8L with == does not compile in Kotlin.
     */
    val ITEM_TYPE_MATRIX_CODE = 8L
    val ITEM_TYPE_SERIALISED_CODE = 5L
    val ALLOW_TO_SCAN_ITEMS = "Allow to scan Item(s)"


    val SCANNING_PRODUCT_TYPE = "scanning_product_type"
    val NORMAL_PRODUCT = "Same Product"
    val DAMAGED_PRODUCT = "Damaged"
    val EXPIRED_PRODUCT = "Near Expiry"


    /**
     * A plain val Int, not const, so it cannot be used as an annotation argument. From Java it is
     * read through a getter on the object.
     */
    val ALL_BARCODE_TYPE = 0
    val USER_TYPE_DEMO = "demo"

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
     * A negative number stored as a String. It matches only the text "-1", never the Int -1.
     */
    val REMOVE_LICENSE_CODE = "-1"
    val LICENSE_CODE = "licenseCode"
    val LICENSE_CODE_REMOVED = "LicenseCodeRemoved"

    val TRIAL = "2"
    val LIVE = "5"

    val SMART_MODE_ITEM_LIST_SCHEDULE_STATUS = "SMART_MODE_ITEM_LIST_SCHEDULE_STATUS"
    val AUDIT_TYPE = "Audit Type"

    val STOCK_TAKE_STATE = "STOCK_TAKE_STATE"

    val STOCK_TAKE_STATE_ACTIVE = "ACTIVE"
    val STOCK_TAKE_STATE_INACTIVE = "INACTIVE"

    val STOCK_TAKE_START_TAG = "STKTAK Start"
    val STOCK_TAKE_END_TAG = "STKTAK End"

    /**********STOCK TAKE CONSTANTS**********/
    const val STOCK_TAKE_LATEST_TAG = "stockTakeLatestTag"
    const val CURRENT_STOCK_TAKE_LOCATION = "currentStockTakeLocation"
    const val CONF_DAILY_STOCK_COUNTING = "DailyStockCounting"
    const val CONF_VIRTUAL_LOCATION = "virtualLocation"
    const val CONF_NOTIFY_PENDING_PRODUCT_COUNT = "notifyPendingProductCount"
    const val CONF_DEFAULT_PRODUCT_QUANTITY = "defaultProductQuantity"
    const val CONF_NOTIFY_PENDING_PRODUCT = "notifyPendingProduct"
    const val CONF_NO_CONFIRMATION_STOCK_TAKE = "noConfirmationInStockTake"
    const val CONF_NO_ZERO_QTY = "noZeroQty"
    const val CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP = "virtualLocationEmployeeMap"
    const val CONF_ONLY_SCANNING_IN_STOCK_TAKE = "onlyScanningInStockTake"
    const val CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE = "onlyScanningStockTakeEancode"
    const val CONF_STANDALONE_PRACTICE_MODE = "standalonePracticeMode"
    /**
     * In Kotlin, public is already the default visibility, so these four members are visible
     * exactly like the unmarked const vals around them.
     */
    public const val CONF_GRN_SHOW_LAST_MRP = "grnShowLastMrp"
    public const val CONF_GRN_SHOW_COST_PRICE = "grn_show_cost_price"
    public const val CONF_STOCK_PICK_SELLING_PRICE = "stockPickSellingPrice"
    public const val CONF_WEIGHTED_AVERAGE = "weighted_average"
    const val CONF_ALLOW_ENTRY_INVOICE_DETAILS = "allow_entry_invoice_details"
    const val CONF_PO_CONCILIATION = "po_conciliation"
    const val CONF_GRN_GLOBAL_SCANNING = "grnGlobalScanning"
    const val CONF_GRN_SUPPLIER_ITEMS_ONLY = "grnSupplierItemsOnly"
    const val CONF_GRN_PO_QTY = "grnPoQty"
    const val CONF_GRN_PO_MRP_MANDATORY = "grnPoMRPMandatory"
    const val CONF_GRN_SHOW_BATCH = "grn_show_batch"
    const val CONF_GRN_PO_QTY_VALIDATION = "grnPoQtyValidation"
    const val CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION = "clearPreviousDayDailyCategorySession"
    const val CONF_SERIAL_NUMBERS_MANDATORY = "serialNumbersMandatory"
    const val CONF_OSE_SERIAL_NUMBERS_MANDATORY = "oseSerialNumbersMandatory"
    const val CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY = "stockTakeDisableDamageEntry"
    const val CONF_DISABLE_UOM_BASED_ENTRY = "disableUomBasedEntry"
    const val CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT = "notifyProductQuantityCount"
    /**
     * This collects four GRN configuration keys so callers can check them as a group.
     */
    val GRN_VARIANT_REQUIRED_CONFIGURATION = listOf(
        CONF_GRN_SHOW_BATCH, CONF_GRN_PO_QTY, CONF_GRN_SHOW_LAST_MRP,
        CONF_GRN_SHOW_COST_PRICE
    )
    /**
     * Upper-case YES and NO. DATE_CONFIRMATION_NOT_REQUIRED holds lowercase no, and a
     * case-sensitive comparison keeps NO and no apart.
     */
    const val YES = "YES"
    const val NO = "NO"
    /**
     * Internal members are visible only inside the same Kotlin module. Code in another module
     * cannot name them, unlike the public members above.
     */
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
     * A request code passed with a request and handed back unchanged with its result. The
     * receiving callback picks its branch by comparing against this same constant.
     */
    internal const val FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS = 1000
    /**
     * Short error tags in lowercase snake case. ERROR_DEVICE_UNREGISTERED holds the same text as
     * the first entry of DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST.
     */
    internal const val ERROR_NO_CYCLE = "no_cycle"
    internal const val ERROR_NO_ITEMS = "no_item"
    internal const val ERROR_DEVICE_COUNT_EXCEED = "device_count_exceed"
    internal const val ERROR_ROLE_NOT_MAPPED = "role_not_mapped"
    internal const val ERROR_DEVICE_UNREGISTERED = "device_unregistered"
    internal const val ERROR_QR_CODE_REGENERATE = "please regenerate QR"

    //Help
    internal const val BUY_INSTOCK_LINK = "://store.vendor.example/service_index.php?install_id=&pfamily_code=526-01.0&service_id=1"
    internal const val FAQ_URL = "faq_url"

    //NOTIFICATION CONSTANTS
    const val NOTIFICATION_CHANNEL_STOCK_TAKE = "USS StockManagement Stock Take Sync"
    const val NOTIFICATION_CHANNEL_STOCK_PICK = "USS StockManagement Stock Pick Sync"
    const val NOTIFICATION_CHANNEL_STOCK_REFILL = "USS StockManagement Stock Refill Sync"
    const val NOTIFICATION_REGISTRATION_STATUS = "USS StockManagement Registration Status"
    const val NOTIFICATION_CHANNEL_FULL_ITEM_SYNC = "USS StockManagement Full Item Sync"

    //BUNDLE
    const val GRN_EXISTING_ITEM_BATCH_ID = "GRN_existing_item_barcode"
    /**
     * Bundle keys mostly start with GRN_, but their values do not all match their names.
     * GRN_IS_CAMERA_VIEW holds is_camera_view and GRN_BARCODE holds scannedBarcode, so the value,
     * not the name, is what a Bundle holds.
     */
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
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED)

    /**
     * Lowercase no, day and month. The upper-case NO constant is a different string, so a
     * date-confirmation setting must be compared with these values.
     */
    const val DATE_CONFIRMATION_NOT_REQUIRED = "no"
    const val DATE_CONFIRMATION_TYPE_DAY = "day"
    const val DATE_CONFIRMATION_TYPE_MONTH = "month"

    /**********END STOCK TAKE CONSTANTS**********/
    //DIALOG REQUEST CODES
    const val GRN_DATE_PICKER_REQUEST_CODE = 0
    /**
     * Dialog request codes are handed back with a dialog's result. The receiver tells dialogs
     * apart by comparing the code, so each handler must check the constant its own dialog was
     * started with.
     */
    const val CAMERA_POPUP_WRAPPER = 8
    const val MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE = 1
    const val GLOBAL_CAMERA_POPUP = 4
    const val SCAN_QUANTITY_EDIT_DIALOG_CODE = 11
    const val GRN_VARIANT_BOTTOMSHEET_DIALOG = 12
    const val GRN_PO_BOTTOMSHEET_DIALOG = 13

    //FIREBASE ANALYTICS KEYS
    const val MOBILE_NUMBER_FBA = "mobile_number"
    /**
     * Same text as SHARED_PREF_CUSTOMER_ID_KEY, just as USER_NAME_FBA matches
     * SHARED_PREF_USER_NAME_KEY. They are used in different stores, and sharing a value does not
     * link an analytics parameter to a saved preference.
     */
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
    /**
     * Ten batch parameter keys, batch1 to batch10. DEFAULT_BATCH_PARAM_ID further down also has
     * ten fields, so the counts match.
     */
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
    /**
     * Scan outcome tags in lowercase snake case. A when expression over a result string needs the
     * exact text. SUCCESS_BARCODE_RESULT further down groups scan_success with some upper-case
     * barcode types.
     */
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
     * A read-only List holding both barcode-based-update scan tags. contains() is true for either
     * one, which lets a single check cover matrix and non-matrix scans.
     */
    val LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE = listOf(
        SCANNED_EANCODE_BARCODE_BASED_UPDATE,
        SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE)
    const val SALES_PICKED_ITEMS = "sales_picked_items"
    const val COMBINATION_FOUND_IN_OTHER_LOCATION = "combination_found_in_other_location"
    const val COMPLETE_AUDIT_SESSION = "complete_audit_session"
    const val BARCODE_NOT_FOUND_IN_SUPPLIER = "barcode_not_found_in_supplier"

    //CONSTANTS FOR Grn Items
    const val SUPPLIER_TYPE_LOCAL = "local"
    /**
     * Supplier types in lowercase (local, interstate, import). Values differing only in case, such
     * as Local, do not match.
     */
    const val SUPPLIER_TYPE_INTERSTATE = "interstate"
    const val SUPPLIER_TYPE_IMPORT = "import"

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
     * A Long. Like the other Long codes here, compare it with Long fields, because an Int vertical
     * id compared to 116L with == does not compile.
     */
    const val PHARMA_VERTICAL_ID = 116L

    //EVENT BUS BARCODE
    const val NORMAL_BARCODE = 0
    /**
     * Barcode kinds sent over the event bus, numbered 0 to 3 with no gaps. Their order matters
     * only where code compares them against these same constants.
     */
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
    /**
     * Ten zero fields joined by colons. Splitting on ":" gives ten "0" parts, the same count as
     * BATCH_PARAM_1 to BATCH_PARAM_10.
     */
    public const val DEFAULT_BATCH_PARAM_ID = "0:0:0:0:0:0:0:0:0:0"

    //EVENT BUS TAGS FOR GRN QTY
    const val INC_QUANTITY = "increase_quantity"
    const val DEC_QUANTITY = "decrease_quantity"
    const val INC_FREEQUANTITY = "increase_free_quantity"
    const val DEC_FREEQUANTITY = "decrease_free_quantity"

    //BUILD TYPE CONSTANTS
    const val BUILD_TYPE_RELEASE = "release"
    /**
     * Build type names in lowercase, as Android Gradle names its default build types. A comparison
     * with the current build type is case-sensitive, so Release would not match.
     */
    const val BUILD_TYPE_DEBUG = "debug"

    const val STOCK_ALLOCATION_ID = "stock_allocation_id"

    // to check is api parallel in sync
    const val ITEM_DATA_SYNC = "item_data_sync"
    /**
     * Tags for the separate sync jobs, one per data kind, each with its own text.
     * ITEM_DATA_FULL_SYNC holds stock_data_full_sync, which does not echo its own name.
     */
    const val STOCK_TAKE_DATA_SYNC = "stock_take_data_sync"
    const val ITEM_DATA_FULL_SYNC = "stock_data_full_sync"
    const val OSE_DATA_SYNC = "ose_data_sync"
    const val PO_DATA_SYNC = "po_data_sync"
    const val GRN_DATA_SYNC = "grn_data_sync"
    const val SP_VERIFY_DATA_SYNC = "sp_verify_sync"
    const val STOCK_PICK_DATA_SYNC = "stock_pick_sync"
    const val PARCEL_DATA_SYNC = "parcel_data_sync"
    const val STOCK_REFILL_DATA_SYNC = "stock_refill_data_sync"
    /**
     * Location types are mostly upper case, but LOCATION_TYPE_VIRTUAL is Virtual in mixed case. An
     * upper-cased type string never matches it.
     */
    const val LOCATION_TYPE_MAIN = "MAIN"
    const val LOCATION_TYPE_VIRTUAL = "Virtual"
    const val LOCATION_TYPE_STANDALONE_RACK = "S_RACK"
    const val LOCATION_TYPE_RACK = "RACK"
    const val LOCATION_TYPE_SHELVES = "SHELVES"
    /**
     * Used as a chunk size, 45,000 variant rows split into three chunks of 20,000, 20,000 and
     * 5,000. PIECEWISE_BARCODE_BATCH_SIZE uses 10,000 and STOCK_PICK_SESSION_BATCH uses 5,000.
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
     * These values literally begin with the text "Constants."; the prefix is part of the string
     * and is not resolved to a member. Receivers must match the full text, prefix included.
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
     * A const in camelCase, unlike its neighbours. It holds 5,000, the same as
     * STOCK_PICK_SESSION_BATCH.
     */
    const val itemBatchSize = 5000
    const val STOCK_REFILL_STATUS_NEW = "NEW"
    const val STOCK_REFILL_STATUS_PENDING = "PENDING"
    const val STOCK_REFILL_PICKING = "PICKING"
    const val STOCK_REFILL_REFILLING = "REFILLING"
    /**
     * Lowercase all. The ALL and CONVERSION_ATT_ALL constants hold All with a capital A, and the
     * two never compare equal.
     */
    const val STATUS_ALL_REFILL_TASK = "all"
    const val STOCK_REFILL_STATUS_PICKED = "PICKED"
    const val STOCK_REFILL_STATUS_REFILLED = "REFILLED"
    /**
     * Holds four statuses, in the order new, picking, picked, refilling. PENDING and REFILLED are
     * not included, so a task with either status is not in this list.
     */
    val STATUS_ALL_STOCK_REFILL_STATUS = listOf(
            STOCK_REFILL_STATUS_NEW,
            STOCK_REFILL_PICKING,
            STOCK_REFILL_STATUS_PICKED,
            STOCK_REFILL_REFILLING
        )
    /**
     * The picking tab lists new and picking tasks, the refilling tab picked and refilling ones;
     * STATUS_ALL_STOCK_REFILL_STATUS holds all four.
     */
    val STATUS_ALL_STOCK_REFILL_PICKING = listOf(
        STOCK_REFILL_STATUS_NEW,
        STOCK_REFILL_PICKING
    )
    val STATUS_ALL_STOCK_REFILL_REFILLING = listOf(
        STOCK_REFILL_STATUS_PICKED,
        STOCK_REFILL_REFILLING
    )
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
     * SmartErrorCode takes its five codes by position: stock take, GRN, stock pick, stock refill,
     * common.
     */
    internal val ROLE_NOT_MAPPED_SMART_ERROR_CODE = SmartErrorCode(
        "W00014",
        "W00022",
        "W00023",
        "W00034",
        "W00024"
    )
    internal val LICENSE_COUNT_EXCEEDED_SMART_ERROR_CODE = SmartErrorCode(
        "W00016",
        "W00025",
        "W00026",
        "W00035",
        "W00027"
    )
    internal val DEVICE_UNREGISTERED_SMART_ERROR_CODE = SmartErrorCode(
        "W00029",
        "W00030",
        "W00031",
        "W00032",
        "W00028"
    )
    internal val DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST = listOf("device_unregistered","licence_date_range")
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
    val ITEM_LIST_AUDIT_TYPE = arrayListOf(SESSION_TYPE_DAILY_SCHEDULE_AUDIT, SESSION_TYPE_DELIUM)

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

    /**
     * Unlike STATUS_ALL_STOCK_REFILL_PICKING, this group also holds PENDING. Choosing between them
     * decides whether pending refill tasks count as picking.
     */
    val REFILL_PICKING_STATUS_ARRAY =
        arrayOf(STOCK_REFILL_STATUS_NEW, STOCK_REFILL_STATUS_PENDING, STOCK_REFILL_PICKING)
    /**
     * Same contents as GRN_ITEM_DETAIL_STATUS, but arrayOf builds a separate array for each.
     * Comparing the two with == is false because arrays compare by reference; use contentEquals to
     * compare their elements.
     */
    val INWARD_ITEM_DETAIL_STATUS =
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED)
    /**
     * PARCEL_DETAIL_STATUS leaves out synced parcels, while PARCEL_DETAIL_STATUSES includes them.
     * Pick the one that matches whether synced parcels belong in the result.
     */
    val PARCEL_DETAIL_STATUS =
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED, STATUS_COMPLETED)
    val PARCEL_DETAIL_STATUSES =
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED, STATUS_COMPLETED, STATUS_SYNCED)

    //SERIAL NUMBER CONSTANTS
    const val SERIAL_CONSTANTS = 1
    const val VALIDATE_SERIAL_1 = "validate_serial_1"
    const val SERIAL_SCAN_FAILED = "serial_scan_failed"

    //LOG DIRECTORIES
    const val INSTOCK_DIRECTORY = "InStock"
    /**
     * Names of log folders, each used as a path segment. HyperLog, Logs, PendingSyncLogs,
     * DuplicateSessionData and CrashLogs are separate folders.
     */
    const val HYPER_LOG_DIRECTORY = "HyperLog"
    const val LOG_DIRECTORY = "Logs"
    const val PENDING_SYNC_LOG_DIRECTORY = "PendingSyncLogs"
    const val DUPLICATE_SESSION_DATA_DIRECTORY = "DuplicateSessionData"
    const val CRASH_LOG_DIRECTORY = "CrashLogs"

    // Shared keys, tags, dialog codes, screen names and formats used across the app.

    const val SEND_GRN_DETAILS_API = "SyncGrnDetails"
    /**
     * Names of the send APIs, used as text. The value does not echo the constant's name:
     * SEND_STOCK_ALLOCATION_DETAILS_API holds SyncDeliveryReceiptCreationHeader.
     */
    const val SEND_STOCK_ALLOCATION_DETAILS_API = "SyncDeliveryReceiptCreationHeader"

    const val SEND_STOCK_PICK_MANUALPICKSLIP = "SyncManualPickSlipData"
    const val STOCK_ALLOCATION_TODAY_FILTER = "Today"
    const val FOCUS_MRP = "FocusMRP"
    const val DONE_CLICKS = "DONE_CLICKS"
    const val BACK_PRESS_CLICKED = "BACK_PRESS_CLICKED"
    const val NEW_BATCH = "NEW_BATCH"
    const val NORMAL_QUANTITY = "NORMAL"
    const val FREE_QUANTITY = "FREE"
    const val SWIPE_CAMERA = "SWIPE_CAMERA"
    const val BAG_WEIGHT_POPUP = "BAG_WEIGHT_POPUP"
    const val BAG_WEIGHT_ENTRY_POPUP = "BAG_WEIGHT_ENTRY_POPUP"

    const val BAG_WEIGHT_DETAILS_DELETED = "BAG_WEIGHT_DETAILS_DELETED"

    const val DELETED = "DELETED"

    /**
     * MMM gives an abbreviated month name that depends on the formatter's Locale, while MM gives a
     * two-digit month. Text made with DATE_FORMAT_DAY_FIRST or DATE_FORMAT_YEAR_FIRST under one
     * locale may fail to parse under another.
     */
    const val DATE_FORMAT_DAY_FIRST = "dd-MMM-yyyy"
    const val DATE_FORMAT_YEAR_FIRST = "yyyy-MMM-dd"
    const val DATE_FORMAT_DAY_FIRST_HYPHEN = "dd-MM-yyyy"
    /**
     * The pattern has no zone letter, so the zone comes from the formatter that uses it, and the
     * formatted text carries no offset.
     */
    const val DATE_FOMRAT_UTC = "dd-MM-yyyy HH:mm"
    /**
     * A single d prints days 1 to 9 with no leading zero, while dd elsewhere always prints two
     * digits.
     */
    const val SIMPLE_DATE_FORMAT = "d MMM yyyy"
    /**
     * Fixed-width digits from the largest unit down, so sorting these strings as text puts the
     * dates in order. YEAR_MONTH_DAY_FORMAT does the same without hyphens.
     */
    const val DATE_FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd"
    /**
     * The quotes make T a literal character between date and time. The pattern has no fraction of
     * a second or zone offset, so text that contains either will not parse against it.
     */
    const val SYNC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BAG_WEIGHT_ENTRY_DIALOG_CODE = 124
    const val BAG_WEIGHT_VIEW_DIALOG_CODE = 123
    /**
     * Passed with a permission request and handed back to the result callback, which compares
     * against this constant to find the camera request.
     */
    const val RC_HANDLE_CAMERA_PERM = 2

    const val VARIANTS_LOCATIONS_ID = "variants.locationId"

    const val REFILL_DISCREPANCY_DIALOG = "RefillDiscrepancyDialog"


    const val PACKING_DETAIL_DIALOG_CODE = 125
    const val STOCK_PICK_ALLOCATION_FUN_NAME = "stockAllocation"
    const val MESSAGE_RECEIVED = "MESSAGE_RECEIVED"
    const val SESSION_FUN = "SESSION"
    const val NONE = "NONE"
    const val SALES_BILL_PICKSLIP_FUN = "SalesTransactions"
    const val SALES_BILL_ITEM = "SalesTransactionsLine"
    const val SEND_SALES_BILL_PICKSLIP_FUN = "SyncWarewiseSalesTransactions"
    const val NO_CONNECTION = "NO_CONNECTION"
    const val SALES_BILL_ITEM_UPDATED = "SALES_BILL_ITEM_UPDATED"
    const val ALL = "All"
    const val ALL_TYPE_BARCODE_DIALOG_CODE = 126
    /**
     * Kotlin arrays stay writable behind a val, so changing an element here changes it for every
     * reader.
     */
    val PICKSLIP_STATUSES = arrayOf(STATUS_NEW, STATUS_IN_PROGRESS)
    /**
     * Fragment tags. FragmentManager.findFragmentByTag returns a fragment only for the exact tag
     * it was added with.
     */
    const val GRN_HEADER_DIALOG_TAG = "GrnHeaderBottomSheetDialog"
    const val INWARD_HEADER_LAYOUT_FRAGMENT_TAG = "InwardHeaderLayout"
    const val FRAGMENT_NOT_ATTACHED = "FRAGMENT_NOT_ATTACHED"
    const val SELECTED_PARCEL_FEATURE = "SELECTED_PARCEL_FEATURE"
    const val PURCHASE_ACKNOWLEDGEMENT_FEATURE = "PURCHASE_ACKNOWLEDGEMENT_FEATURE"
    const val PARCEL_ENTRY_FEATURE = "PARCEL_ENTRY_FEATURE"

    const val PARCEL_DETAILS_BUNDLE = "PARCEL_DETAILS_BUNDLE"
    const val GRN_PARCEL_ID = "GRN_PARCEL_ID"

    const val SEND_PARCEL_DETAIL_API = "SyncDeliveryNote"
    const val PARCEL_HEADER = "PARCEL_HEADER"
    const val PARCEL_IS_CART_VIEW = "PARCEL_IS_CART_VIEW"
    const val PARCEL_HEADER_DIALOG_TAG = "ParcelHeaderDialog"

    const val SALES_BILL_DISCREPANCY_DIALOG_CODE = 135
    const val SALES_BILL_STATUS = "SALES_BILL_STATUS"
    /**
     * New, in progress and assigned. PICKSLIP_STATUSES lists only the first two of these.
     */
    val INPROGRESS_SESSION_STATUSES = arrayOf(STATUS_NEW, STATUS_IN_PROGRESS, STATUS_ASSIGNED)
    const val PARCEL_DATA = "PARCEL_DATA"
    const val PARCEL_DATA_MSG = "Message"
    const val PRINTER_EPSON = "EPSON"
    const val PRINTER_NGX = "NGX"

    const val SELECTED_PRINTER = "SELECTED_PRINTER"
    const val PRINT_IMAGE_PATH = "PRINT_IMAGE_PATH"
    const val PURCHASE_ACK = "PURCHASE_ACK"
    const val PARCEL_ENTRY = "PARCEL_ENTRY"
    const val MATRIX_SUBCATEGORY_ADDITION = "MATRIX_SUBCATEGORY_ADDITION"
    const val UNABLE_TO_OBTAIN_LOCK = "UNABLE_TO_OBTAIN_LOCK"
    const val STOCK_TAKE_SEND_COUNTED_DATA = "sendCompletedCountingData"

    const val PIECEWISEBARCODE_SOLD_STATUS = 1
    const val PIECEWISEBARCODE_RETURN_STATUS = 2

    const val PARCEL_ACK_VERSION_TAG = "parcel_ack_updated_on"
    const val MATRIX_CATEGORY_CREATION_TAG = "matrix_category_creation"
    const val MATRIX_HQ_CATEGORY_CREATION_TAG = "matrix_hq_category_creation"
    const val SALES_BILL_PICK_SLIP_VERSION_TAG = "sales_bill_pick_slip_updated_on"

    const val GRN_CONVERSION_ITEM_VERSION_TAG = "conversion_item_updated_on"
    const val EANCODE_EXISTS = "EANCODE_EXISTS"
    const val EANCODE_NOT_EXISTS = "EANCODE_NOT_EXISTS"
    const val EANCODE_EXISTS_IN_VARIANTS = "EANCODE_EXISTS_IN_VARIANTS"
    const val EANCODE_EXISTS_IN_CONVERSION_BARCODES = "EANCODE_EXISTS_IN_CONVERSION_BARCODES"
    const val SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT = "SYSTEM_GENERATED_BARCODE_PRODUCT"
    const val SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE =
        "SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE"

    const val STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG = 112
    const val ITEM_VARIANT_BOTTOMSHEET_DIALOG = 113
    const val STOCK_TAKE_UOM_DIALOG = 114
    const val SCANNED_ITEMCODE = "ITEM_CODE"

    const val JSON_EXCEPTION_TAG = "SendJsonExceptionLog"
    const val ON_MESSAGED_RECIEVED_FUN_TAG = "onMessageReceived"
    /**
     * Holds Today, the same text as STOCK_ALLOCATION_TODAY_FILTER, so a saved filter value looks
     * identical for both screens.
     */
    const val STOCK_PICK_TODAY_FILTER = "Today"
    const val STOCK_PICK_PREVIOUS_DAY_FILTER = "Previous Day"
    const val STOCK_PICK_PENDING_FILTER = "Pending"
    const val SHOW_ALL_ITEMS_PO = "SHOW_ALL_ITEMS_PO"
    const val OSE_HEADER_DIALOG_TAG = "OseHeaderDialogTag"
    const val PRODUCT_TYPE_NOT_SUPPORTED = "PRODUCT_TYPE_NOT_SUPPORTED"

    const val SCREEN_TYPE = "SCREEN_TYPE"
    const val OSE_BARCODE = "OSE_BARCODE"

    const val CHANGE_BATCH = "BATCH_CHANGED"
    const val INWARD_DETAIL_ID = "INWARD_DETAIL_ID"
    const val IS_CART_VIEW = "IS_CART_VIEW"
    const val SEND_OSE_DETAILS_API = "SyncOpenStockEntry"
    const val OSE_VERSION_TAG = "ose_updated_on"

    const val MANUAL_PICK_SLIP_VERSION_TAG = "customer_updated_on"

    const val PICK_SLIP_SALES_TRANSACTION = "SalesTransaction"
    const val MANUAL_PICK_SLIP_FEATURE = "MANUAL_PICK_SLIP_FEATURE"
    const val MANUAL_PICK_SLIP_HEADER_KEY = "ManualPickSlipDataHeader"
    const val MANUAL_PICK_SLIP_CUSTOMER_NO_KEY = "CustomerNo"

    const val ATTACHMENT_UPLOAD_DIALOG_CODE = 121
    const val INWARD_IMAGES = "inward_images"
    const val INWARD_DOCUMENTS = "documents"
    const val DOCUMENTS_AVAILABLE = "documents_available"

    /**
     * 1024 × 1024 = 1,048,576, one mebibyte. As a byte limit, a 1.5 MiB payload is over it and a
     * 900 KiB payload is under it.
     */
    const val SESSION_DATA_SYNC_SIZE = 1024 * 1024
    const val POSTING_STOCK_TAKE = "POSTING_STOCK_TAKE"

    const val CONFIRM_SESSION_DATA = "CONFIRM_SESSION_DATA"
    const val VERIFY_OTP_LOCK = "VERIFY_OTP_LOCK"
    const val GENERATE_OTP_LOCK = "GENERATE_OTP_LOCK"

    /**
     * Not const, unlike ERROR_MODE and INFO_MODE, so it cannot be used as an annotation argument
     * where those two can.
     */
    val DEBUG_MODE: String = "DEBUG"
    const val ERROR_MODE: String = "ERROR"
    const val INFO_MODE: String = "INFO"

    const val CATEGORY_NOT_FOUND = "CATEGORY_NOT_FOUND"

    const val TEMP_FILE = "TEMP_FILE"
    const val MENU_INDEX_SP_VERIFY = 1
    /**
     * Positions in the drawer menu, 0 to 7 with no gaps: stock take 0, SP verify 1, OSE 2, GRN 3,
     * parcel 4, PO 5, stock pick 6, stock refill 7.
     */
    const val MENU_INDEX_OSE = 2
    const val MENU_INDEX_GRN = 3
    const val MENU_INDEX_PARCEL = 4
    const val MENU_INDEX_PO = 5
    const val MENU_INDEX_STOCK_PICK = 6
    const val MENU_INDEX_STOCK_REFILL = 7
    const val CURRENT_SP_VERIFY_LOCATION = "CURRENT_SP_VERIFY_LOCATION"
    const val BATCH_WISE_AND_PIECE_MAPPED = "BATCH_WISE_AND_PIECE_MAPPED"
    const val BATCH_WISE_MAPPED_PIECE_WISE_SCANNED = "BATCH_WISE_MAPPED_PIECE_WISE_SCANNED"
    const val PIECEWISE_MAPPED_BATCH_WISE_SCANNED = "PIECEWISE_MAPPED_BATCH_WISE_SCANNED"
    const val SP_VERIFY_DETAIL_PRINT = "SP_VERIFY_DETAIL_PRINT"
    /**
     * Holds ITEM_CODE, the same text as SCANNED_ITEMCODE. A when expression over both runs only
     * the first branch for that value.
     */
    const val ITEM_CODE = "ITEM_CODE"
    const val SP_VERIFY_SEND_DATA = "SP_VERIFY_SEND_DATA"
    const val CORRECT = "CORRECT"
    const val INCORRECT = "INCORRECT"
    const val NO_PRICE_TAG = "NO_PRICE_TAG"
    /**
     * The three SP verify outcomes, in the order correct, incorrect, no price tag.
     */
    val CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY =
        arrayOf(CORRECT, INCORRECT, NO_PRICE_TAG)
    const val AVAILABLE_STOCK = "AVAILABLE_STOCK"

    const val EANCODE_EXISTS_IN_OTHER_ITEMS = "EANCODE_EXISTS_IN_OTHER_ITEMS"
    const val IS_COUNTING_SCREEN = "IS_COUNTING_SCREEN"

    const val FIRST_OSE_SCAN = "FIRST_OSE_SCAN"
    /**
     * Two groups that differ only by DUPLICATED. Choose PENDING_INPROGRESS_DUPLICATE_ARRAY when
     * duplicated rows belong in the result.
     */
    val PENDING_INPROGRESS_ARRAY = arrayOf(STATUS_PENDING, STATUS_IN_PROGRESS)
    val PENDING_INPROGRESS_DUPLICATE_ARRAY = arrayOf(STATUS_PENDING, STATUS_IN_PROGRESS, STATUS_DUPLICATED)
    /**
     * The product types opening stock entry handles.
     */
    val OSE_SUPPORTED_PRODUCT_TYPES = arrayOf(ITEM_TYPE_STANDARD, ITEM_TYPE_CONVERSION, ITEM_TYPE_SERIALISED, ITEM_TYPE_MATRIX)
    const val STATUS_PARTIALLY_COMPLETED = "PARTIALLY_COMPLETED"
    const val STOCK_TAKE_TYPE_FRAGMENT = "STOCK_TAKE_TYPE_FRAGMENT"
    const val ONLY_SCANNING_HOME_FRAGMENT = "ONLY_SCANNING_HOME_FRAGMENT"

    const val NETWORK_EXCEPTION_ERROR_CODE = 8
    /**
     * Standard, matrix and serialised types. OSE_SUPPORTED_PRODUCT_TYPES holds these three plus
     * conversion, so a conversion item passes that check but not this one.
     */
    val STANDARD_MATRIX_SERIALISED = arrayOf(
        ITEM_TYPE_STANDARD,
        ITEM_TYPE_MATRIX,
        ITEM_TYPE_SERIALISED
    )

    const val EXPIRY_DATE_VALIDATION = "EXPIRY_DATE_VALIDATION"

    const val MAP_CONVERSION_TYPE = "MAP_CONVERSION_DIALOG_NEW"
    const val CONVERSION_TYPE = "CONVERSION_TYPE"
    const val DATE_PICKER_REQUEST_CODE = 127
    const val OSE_UOM_DIALOG = 115

    const val SCANNING_SCREEN = "SCANNING_SCREEN"
    const val GRN_COUNTING_SCREEN = "GRN_COUNTING_SCREEN"
    const val SELECTED_PO_NUM = "SELECTED_PO_NUM"
    const val GRN_MATRIX_PARAMS_KEY = "GRN_MATRIX_PARAMS_KEY"
    const val SELECTED_CATEGORY_ID_LIST = "SELECTED_CATEGORY_ID_LIST"
    const val SELECTED_GRN_MAIN_CATEGORY_ID = "SELECTED_GRN_MAIN_CATEGORY_ID"

    const val ITEM_FILTER_SCREEN = "ITEM_FILTER_SCREEN"


    const val SHARED_PREF_KEY_PO_CART_TAX_TYPE = "PO_CART_TAX_TYPE"
    const val YEAR_MONTH_DAY_FORMAT = "yyyyMMdd"

    /**
     * In java.time formatters the six S letters read a fraction of a second. In SimpleDateFormat,
     * S is a millisecond count, so the same text gives different instants under the two.
     */
    const val LICENSE_END_DATE_RANGE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS"
    const val MATRIX_EANCODE_SCANNED = "MATRIX_EANCODE_SCANNED"
    const val MOBILE_NUMBER = "MOBILE_NUMBER"
    const val EMAIL_ID = "EMAIL_ID"
    const val STOCK_TAKE_COUNTING_SCREEN = "STOCK_TAKE_COUNTING_SCREEN"
    const val MATRIX_COMBINATION_SCREEN = "MATRIX_COMBINATION_SCREEN"
    const val GLOBAL_SCANNING_SCREEN = "GLOBAL_SCANNING_SCREEN"
    const val MATRIX_FILTER_SCREEN = "MATRIX_FILTER_SCREEN"
    const val ITEM_VARIANT_SCREEN = "ITEM_VARIANT_SCREEN"
    /**
     * Six screen names. INWARD_COUNTING_SCREEN and SCANNING_SCREEN are not in the array, so a
     * membership test is false for them.
     */
    val SCREEN_TYPE_ARRAY = arrayOf(
        GRN_COUNTING_SCREEN, STOCK_TAKE_COUNTING_SCREEN, MATRIX_COMBINATION_SCREEN,
        GLOBAL_SCANNING_SCREEN, MATRIX_FILTER_SCREEN, ITEM_VARIANT_SCREEN
    )
    const val PRINT_IMAGE_DIRECTORY = "printImages"
    const val PRINT_IMAGE_FILE = "printImage.png"
    const val BARCODE_TYPE_EANCODE = "EANCODE"
    const val BARCODE_TYPE_MANUAL = "MANUAL"
    const val BARCODE_TYPE_SERIAL = "SERIAL"
    const val BARCODE_TYPE_UNIQUE = "UNIQUE"
    const val BARCODE_TYPE_CONVERSION_BARCODE = "CONVERSION_BARCODE"
    const val BARCODE_TYPE_VARIANT = "VARIANT"
    const val BARCODE_TYPE_EXISTING = "EXISTING"
    const val SELECTED_BARCODE_TYPE = "SELECTED_BARCODE_TYPE"
    const val BARCODE_AVAILABLE_IN_POS = "BARCODE_AVAILABLE_IN_POS"
    const val BARCODE_NOT_AVAILABLE_IN_POS = "BARCODE_NOT_AVAILABLE_IN_POS"
    const val BARCODE_TYPE_SELECTION_DIALOG_CODE = 129
    /**
     * Only standard and matrix items, so a membership test is false for serialised and conversion
     * items.
     */
    val MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES = arrayOf(
        ITEM_TYPE_STANDARD,
        ITEM_TYPE_MATRIX
    )

    const val UPDATE_GRN = "UPDATE_GRN"
    const val PO_ITEM_SELECTION_DIALOG = "PO_ITEM_SELECTION_DIALOG"
    const val VARIANT_LISTING = "VariantListing"
    const val ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE = 130
    const val SINGLE_CATEGORY_ALLOWED = "SINGLE_CATEGORY_ALLOWED"
    const val MATRIX_SCREEN = "MATRIX_SCREEN"
    const val UPDATE_CAMERA_SCREEN = "UPDATE_CAMERA_SCREEN"
    const val MULTIPLE_MANUAL_BARCODE_FOUND = "MULTIPLE_MANUAL_BARCODE_FOUND"
    const val SUPPLIER_PRICE_POLICY_AVAILABLE = 1
    val PACKAGE_NGX = "com.rennero.admin.rennero_ngx"
    val PACKAGE_EPSON = "com.rennero.library.printer"

    /**
     * Mixes the lowercase scan_success with upper-case barcode types. Membership is
     * case-sensitive, so SERIAL, VARIANT and CONVERSION_BARCODE results are not in it.
     */
    val SUCCESS_BARCODE_RESULT = arrayOf(
        SCAN_SUCCESS,
        BARCODE_TYPE_MANUAL,
        BARCODE_TYPE_EANCODE,
        BARCODE_TYPE_EXISTING,
        BARCODE_TYPE_UNIQUE
    )
    /**
     * Joins a barcode type and a barcode in one scan result; split on it to take them apart.
     */
    const val BARCODE_TYPE_BARCODE_DELIMITER = ":::"
    const val SYNC_ALREADY_IS_INPROGRESS = "SYNC_ALREADY_IS_INPROGRESS"
    const val BARCODE_NOT_AVAILABLE_IN_RACK = "BARCODE_NOT_AVAILABLE_IN_RACK"
    const val BARCODE_NOT_AVAILABLE_IN_SHELF = "BARCODE_NOT_AVAILABLE_IN_SHELF"
    const val RACKS_AND_SHELVES = "RACKS_AND_SHELVES"
    const val EANCODE = "EANCODE"
    const val EASY_BARCODE = "EASY_BARCODE"

    const val SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME =
        "SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME"
    const val SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME = "SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME"
    const val GENERATING_SESSION_DATA = "GENERATING_SESSION_DATA"
    const val CATEGORY_FILTER_DIALOG_CODE = 124143
    const val ITEMS = "ITEMS"
    const val CATEGORY = "CATEGORY"
    const val APP_NAME = "StockManagement"
    const val BATCH_PARAM_ID_KEY = "BATCH_PARAM_ID"
    const val SESSION_ID = "SESSION_ID"

    const val BATCH_PARAM_PREFIX = "batchParam_"
    const val NORMAL_ITEMS_LISTING = "Normal_Item"
    const val AUDIT_ITEMS_LISTING = "Audit_Item"
    const val UPDATE_RECYCLER_ITEM_LIST = "UPDATE_RECYCLER_ITEM_LIST"
    const val UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE =
        "UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE"
    const val GET_RACKS = "GET_RACKS"

    const val PENDING_AUDIT_TAG = "PENDING_AUDIT"
    const val SCROLL_ITEM_LIST = "SCROLL_ITEM_LIST"
    const val SELECTED_LOCATION = "SELECTED_LOCATION"

    const val AUDIT_SWITCH_SPINNER = "AUDIT_SWITCH_SPINNER"
    const val AUDIT_SWITCH_LAYOUT = "AUDIT_SWITCH_LAYOUT"
    const val GRN_HOME = "GRN_HOME"

    const val FFF = "FFF"
    const val SCAN_OTHER_BATCH = "SCAN_OTHER_BATCH"
    const val CONVERSION_BARCODE_SCANNED = "CONVERSION_BARCODE_SCANNED"
    const val CONVERSION_BARCODES_NOT_SCANNED = "CONVERSION_BARCODES_NOT_SCANNED"
    /**
     * Holds All, the same text as ALL. GRN_CONVERSION_ATTRIBUTES lists it with IsPurchase.
     */
    const val CONVERSION_ATT_ALL = "All"
    const val CONVERSION_ATT_PUR = "IsPurchase"
    val GRN_CONVERSION_ATTRIBUTES = arrayOf(CONVERSION_ATT_ALL, CONVERSION_ATT_PUR)

    /**
     * Transaction types in upper case (SALES, STOCKTRANSFEROUT). The mixed-case SALES and
     * STOCK_TRANSFER_OUT constants below hold Sales and StockTransferOut, which are different
     * strings.
     */
    const val TRANSACTION_TYPE_SALES = "SALES"
    const val TRANSACTION_TYPE_STO = "STOCKTRANSFEROUT"
    const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
    const val CUSTOMER = "Customer"
    const val OUTLET = "Outlet"
    const val SALES = "Sales"
    const val STOCK_TRANSFER_OUT = "StockTransferOut"
    const val SALES_ORDER = "SalesOrder"
    const val LAST_SELECTED_PO_LOCATION_DETAILS = "LAST_SELECTED_PO_LOCATION_DETAILS"
    const val LAST_SELECTED_OSE_LOCATION_DETAILS = "LAST_SELECTED_OSE_LOCATION_DETAILS"

    const val PO_DATE = "po_date"
    const val DELIVERY_DATE = "delivery_date"
    const val EXPIRY_DATE = "expiry_date"
    const val CONVERSION_PICKER_DIALOG_REQUEST_CODE = 128

    const val SEND_PO_DETAILS_API = "SyncPurchaseOrders"
    const val MANUAL_ENTRY = "MANUAL_ENTRY"
    const val SCANNED_TEXT = "SCANNED_TEXT"
    const val PO_HEADER = "PO_DETAIL"
    /**
     * The rack name saved for a blank rack.
     */
    const val RACK_NONE = "<NONE>"
    const val LOCATION_CHANGED = "LOCATION_CHANGED"
    const val CONVERSION_QTY_NOT_MAPPED = "CONVERSION_QTY_NOT_MAPPED"
    const val CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED =
        "CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED"
    const val UPDATE_MAPPED_CATEGORY_SELECTION = "UPDATE_MAPPED_CATEGORY_SELECTION"
    const val CATEGORY_NOT_MAPPED = "CATEGORY_NOT_MAPPED"
    const val MATRIX_BATCH_PARAM_KEY = "MATRIX_BATCH_PARAM_KEY"
    const val CONVERSION_TYPE_MISMATCHED = "Conversion MisMatch"
    const val SUPPLIER_LOCATION_INTERSTATE = "SUPPLIER_LOCATION_INTERSTATE"

    const val GST_DEFAULT_PURCHASE_FORMULA_VALUE = 0
    const val DEFAULT_SEARCH_TEXT_SIZE: Float = 15F
    const val SCANNED_DIFFERENT_BATCH = "scanned_different_batch"
    const val SCANNED_EXPIRY_BATCH = "scanned_expiry_batch"
    const val LESS_DATE_SUGGESTION = "Less_date_suggestion_number"
    /**
     * Used as a page size, seven purchase orders fill three pages of 3, 3 and 1.
     */
    const val PO_PAGE_SIZE = 3
    const val SHARED_PREF_QC_LINK = "SHARED_PREF_QC_LINK"
    const val BARCODE_FOUND_IN_MULTIPLE_ITEMS = "BARCODE_FOUND_IN_MULTIPLE_ITEMS"
    /**
     * A plain val, not const: an array, not inlined at compile time.
     */
    val SAAS_PRODUCT = arrayOf(
        "TruePOS SaaS 6",
        "ServQuick 1",
        "TruePOS SaaS 7"
    )
    /**
     * The TruePOS base products, which get their own app logo.
     */
    val TRUE_POS_BASE_PRODUCT_LIST = arrayOf("TruePOS SaaS 6", "TruePOS SaaS 7")
    const val ITEM_VARIANT_ID = "ITEM_VARIANT_ID"

    const val ITEM_VARIANT_BOTTOM_SHEET_DIALOG = "ItemVariantBottomSheetDialog"
    const val VARIANT_BOTTOM_SHEET_DIALOG = "VariantBottomSheetDialog"
    const val INWARD_HEADER = "INWARD_HEADER"
    const val INWARD_HEADER_ID = "INWARD_HEADER_ID"
    const val INWARD_CART_QTY = "INWARD_CART_QTY"

    const val INWARD_COUNTING_SCREEN = "INWARD_COUNTING_SCREEN"
    const val GRN_VARIANT_BOTTOM_SHEET_DIALOG = "GrnVariantBottomSheetDialog"
    const val GRN_PO_BOTTOM_SHEET_DIALOG = "GrnPoBottomSheetDialog"
    const val MATRIX_BOTTOM_SHEET_DIALOG = "MatrixBottomSheetDialog"
    const val OSE_SCANNED_EANCODE_DIALOG = "OseScannedEancodeDialog"
    const val SCANNED_SERIAL_BARCODE_DIALOG = "SerialBarcodeDialog"
    const val SERIAL_BARCODE_LIST = "serialUnMappedBarcodeDIALOG"
    const val SERIAL_EDIT_DIALOG = "serialBarcodeEditDialog"
    const val SERIAL_BARCODES = "serialBarcodes"
    const val BAG_WEIGHT_ENTRY_DIALOG = "bagWeightEntryDialog"
    const val BAG_WEIGHT_VIEW_DIALOG = "bagWeightViewDialog"
    const val AUDIT_SELECTION_DIALOG = "auditSelectionDialog"
    const val AUDIT_ITEM_SELECTION_DIALOG = "auditItemSelectionDialog"
    const val ITEM_SYNC_PENDING_ALERT_DIALOG = "itemSyncPendingAlertDialog"
    const val SYNC_TIME_DIFF_KEY = "SYNC_TIME_DIFF_KEY"


    const val BAG_WEIGHT_DETAILS = "BAG_WEIGHT_DETAILS"
    const val DELEGATE = "Delegate"
    const val SCREEN_NAME = "SCREEN_NAME"
    const val GST_VAT = "GST_VAT"
    const val VAT_GST = "VAT_GST"
    const val RECOUNT = "RECOUNT"
    const val ITEM_LIST_BOTTOM_SHEET_DIALOG = "ItemListBottomSheetDialog"
    const val SERV_QUICK_PARENT_CONVERSION_CODE = -1L
    const val FEATURE_VIEWED = "FEATURE_VIEWED"
    const val SHOWCASE_VIEW = "SHOWCASE_VIEW"
    const val SHOWCASE_FEATURE = "SHOWCASE_FEATURE"
    const val TOOLTIPS_VIEWED = "TOOLTIPS_VIEWED"

    const val PACKAGE_NAME = "com.rennero.stockmanagement"
    const val SHARED_PREFS_TOOLTIPS_COMPLETED = "SHARED_PREFS_TOOLTIPS_COMPLETED"

    const val SKIPPED_TOOLTIP_FEATURE_AND_EVENTS = "SKIPPED_TOOLTIP_FEATURE_AND_EVENTS"
    const val CAMERA_FRAGMENT = "camera_fragment"

    const val ITEM_FILTER_FRAGMENT = "item_filter_fragment"
    const val FREE_FLOW_FRAGMENT = "free_flow_fragment"
    const val CONFIRM_COUNT_DIALOG = "confirm_count_dialog"
    const val ITEM_VIEW_HOLDER = "ITEM_VIEW_HOLDER"
    const val FOOTER_VIEW_HOLDER = "FOOTER_VIEW_HOLDER"
    /**
     * The local database file name. Changing it points the app at a new, empty file, and data in
     * the old file is not read.
     */
    const val REALM_DB_NAME = "default.realm"
    const val GOSURE_MAIL = "support@mail.example"

    const val FILTER_FRAGMENT_CODE = "filter_code"

    /**
     * A FileProvider authority. Android's FileProvider.getUriForFile accepts only an authority
     * declared for a provider in the app's manifest, so this value has to match that declaration.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.rennero.stockmanagement.provider"
    const val HYPERLOG_LOGS = "HYPERLOG_LOGS"
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes, or 5 MiB.
     */
    const val MAX_FILE_SIZE = 5 * 1024 * 1024

    const val CRASH_THRESHOLD_COUNT = 5
    const val HIGHER_PRIORITY_ISSUE = "HIGHER_PRIORITY_ISSUE"
    const val REQUEST_FAILED = "REQUEST_FAILED"
    const val TAP_TO_FOCUS = "TAP_TO_FOCUS"
    const val INWARD_CART_SCREEN = "INWARD_CART_SCREEN"

    const val IS_CAMERA_COUNTING_PAGE = "is_camera_counting_page"
    const val SHOW_REJECTED_QTY = "show_rejected_qty"
    const val SCANNED_DIFFERENT_UOM = "scanned_different_uom"
    const val CONVERSION_TYPE_NOT_MAPPED = "conversion type and quantity not mapped"
    const val VERIFY_OTP_MAX_LIMITS_EXCEEDED = "VERIFY_OTP_MAX_LIMITS_EXCEEDED"

    /**
     * An OTP is six characters long, so input of any other length has a different size from a
     * generated code.
     */
    const val OTP_LENGTH = 6
    const val OTP_CODE_GENERATED = "OTP_GENERATED"
    const val OTP_CODE_VERIFIED = "OTP_VERIFIED"
    const val OTP_CODE_DAILY_LIMIT_REACHED = "OTP_DAILY_LIMIT_REACHED"
    const val OTP_CODE_TEMPORARILY_LOCKED = "OTP_TEMPORARILY_LOCKED"
    const val OTP_CODE_RESEND_LIMIT_REACHED = "OTP_RESEND_LIMIT_REACHED"
    const val OTP_CODE_RESEND_COOL_DOWN = "OTP_RESEND_COOL_DOWN"
    const val OTP_CODE_NO_ACTIVE_OTP = "OTP_NO_ACTIVE_OTP"
    const val OTP_CODE_INVALID_OTP = "OTP_INVALID_OTP"
    const val OTP_CODE_ANTI_SPAM = "OTP_ANTI_SPAM"
    const val OTP_CODE_INVALID_INPUTS = "OTP_INVALID_INPUTS"
    /**
     * A read-only List of the two codes that block generating an OTP, the daily limit and the
     * temporary lock. The other OTP codes are not in it.
     */
    val OTP_GENERATE_BLOCKED_CODES = listOf(OTP_CODE_DAILY_LIMIT_REACHED, OTP_CODE_TEMPORARILY_LOCKED)
    /**
     * 60,000 ms is one minute. The underscore only groups digits and does not change the value.
     */
    const val OTP_RESEND_COOL_DOWN_MILLIS = 60_000L

    const val SCANNER = "SCANNER"
    const val CAMERA = "CAMERA"
    const val INITIAL_QR_INSTRUCTION = "INITIAL_QR_INSTRUCTION"
    const val QR_INSTRUCTION_1 = "QR_INSTRUCTION_1"
    const val QR_INSTRUCTION_2 = "QR_INSTRUCTION_2"
    const val QR_INSTRUCTION_3 = "QR_INSTRUCTION_3"
    const val QR_INSTRUCTION_PAGE_KEY = "QR_INSTRUCTION_PAGE_KEY"
    const val QR_SCAN_DIALOG_TAG = "qrScanDialog"
    const val QR_SCAN = "QR_SCAN"
    const val NOTIFICATION_STOCK_TAKE_SESSION_DISCARD = "stock_take_session_discard"
    const val NOTIFICATION_STOCK_REFILL_DISCARD = "stock_refill_discard"
    const val NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD = "stock_refill_revoke_or_discard"
    const val LICENSE_INFO = "LICENSE_INFO"

    const val ITEM_NOT_MAPPED_FOR_SUPPLIER = "item_not_mapped_for_supplier"
    const val ITEM_NOT_FOUND_IN_LOCATION = "item_not_found_in_location"
    const val ITEMS_NOT_ALLOWED_FOR_PURCHASE = "items_not_allowed_for_purchase"
    const val CONTAINS = "CONTAINS"
    const val START = "START"
    const val END = "END"

    const val BARCODE_TYPE_ALPHANUMERIC = 8
    const val SUPPLIER_MASTER_SUPPORT_IN_GRN = "supplier_master_support_in_grn"
    const val SUPPLIER_MASTER_SUPPORT_IN_ALL_PURCHASE = "supplier_master_support_in_all_purchase"

    const val ADD = "ADD"
    const val SUBTRACT = "SUBTRACT"
    const val DEFAULT_DEBUG_IP = "10.0.2.2:8082"
    /**
     * As a page size, 120 detail rows fill three pages of 50, 50 and 20.
     */
    const val DETAIL_PAGE_SIZE = 50
    const val BATCH_DETAIL_KEY = "BatchDetails"
    const val UOM_DETAIL_KEY = "UOMDetails"
    const val EANCODE_DETAIL_KEY = "MatrixEancodeDetails"
    const val MATRIX_EANCODE_KEY = "MatrixEancode"
    const val MATRIX_PARAM_KEY = "MatrixParam"
    const val ACCESS_DEFAULT_SHAREDPREFERENCE = "ACCESS_DEFAULT_SHAREDPREFERENCE"
    /**
     * A String.format template whose two %s placeholders are filled in order, thread first and
     * stack trace second. Passing fewer than two arguments throws MissingFormatArgumentException.
     */
    const val SECURE_SHARED_PREF_EXCEPTION_LOG = "{\"message\": \"Secure shared pref exception .\", \"thread\": \"%s\", \"stackTrace\": \"%s\"}"

    const val SECURE_SHARED_PREF_ERROR_OCCURRED = "{\"message\": \"Secure shared pref error occurred .\", \"thread\": \"%s\", \"stackTrace\": \"%s\"}"
    const val CRASH_LOG = " Crash Log"
    const val LICENSE_INFO_DETAILS = "LICENSE_INFO_DETAILS"
    const val EXPIRY_DAYS = "expiryDays"


    /**
     * Names the callers use that none of the parts above declared. Keys and tags are plain strings;
     * the statuses reuse the status values above where they mean the same thing.
     */
    const val ANY = "ANY"
    const val AUDIT_SESSION_ITEM = "AUDIT_SESSION_ITEM"
    const val CYCLE_COUNT = "CYCLE_COUNT"
    const val AUTH_SERVICE_EXPIRY_DATE = "AUTH_SERVICE_EXPIRY_DATE"
    const val AUTH_SERVICE_TOKEN = "AUTH_SERVICE_TOKEN"
    /**
     * Tax registration keys in camelCase, unlike the upper-case keys nearby. A lookup needs this
     * exact text.
     */
    const val CONF_CST_NO = "cstNo"
    const val CONF_GST_REG_NO = "gstRegNo"
    const val CONF_SERVICE_TAX_NO = "serviceTaxNo"
    const val CONF_TIN_VALUE = "tinNo"
    const val SHARED_PREF_LATITUDE = "SHARED_PREF_LATITUDE"
    const val SHARED_PREF_LONGITUDE = "SHARED_PREF_LONGITUDE"
    const val SHARED_PREF_KEY_PRODUCT_APP_VERSION = "SHARED_PREF_KEY_PRODUCT_APP_VERSION"
    const val SHARED_PREF_KEY_MAX_SELECTED_STOCK_ITEMS = "SHARED_PREF_KEY_MAX_SELECTED_STOCK_ITEMS"
    const val SHARED_PREF_KEY_RACK_LIST = "SHARED_PREF_KEY_RACK_LIST"
    const val SHARED_PREF_KEY_RECEIVER_LIST = "SHARED_PREF_KEY_RECEIVER_LIST"
    const val SYNC_ERROR = "SYNC_ERROR"
    const val IS_SKIP_LOCATION = "IS_SKIP_LOCATION"
    const val HIDE_APP_NAME_VIEW = "HIDE_APP_NAME_VIEW"
    const val TRANSFER_SCREEN_TYPE = "TRANSFER_SCREEN_TYPE"
    const val OPENING_STOCK_ENTRY = "OPENING_STOCK_ENTRY"
    const val EVENT_GRN_SCAN = "grn_scan"
    /**
     * Sync types: the keys of SyncDetail rows, one for each kind of data that is synced.
     */
    const val GRN_SYNC_TYPE = "GRN_SYNC_TYPE"
    const val PRODUCT_SYNC_TYPE = "PRODUCT_SYNC_TYPE"
    const val POS_SYNC_TYPE = "POS_SYNC_TYPE"
    const val PURCHASE_ORDER_SYNC_TYPE = "PURCHASE_ORDER_SYNC_TYPE"
    const val SESSION_SYNC_TYPE = "SESSION_SYNC_TYPE"
    const val BILLING_SYNC_TYPE = "BILLING_SYNC_TYPE"
    const val NO_VARIANT_ITEM_SYNC_TYPE = "NO_VARIANT_ITEM_SYNC_TYPE"
    const val ITEM_CATEGORY_SYNC_TYPE = "ITEM_CATEGORY_SYNC_TYPE"
    const val RETRIEVE_BULK_PROMOTION = "RETRIEVE_BULK_PROMOTION"
    const val RETRIEVE_MANUAL_PICK_SLIP = "RETRIEVE_MANUAL_PICK_SLIP"
    const val RETRIEVE_COMBO_ITEMS = "RETRIEVE_COMBO_ITEMS"
    /**
     * Status texts for processing steps. STATUS_SUCCESS holds SUCCESS, the same text as
     * RESPONSE_STATUS_SUCCESS.
     */
    const val STATUS_PROCESSING = "PROCESSING"
    const val STATUS_READY = "READY"
    const val STATUS_SYNCING = "SYNCING"
    const val STATUS_SUCCESS = "SUCCESS"
    const val SUBMITTED = "SUBMITTED"
    const val SERIAL_IN_PROGRESS = "SERIAL_IN_PROGRESS"
    const val BATCHWISE_SCANNED_ITEM = "batchwise_scanned_item"
    const val RESET_BARCODE = "reset_barcode"
    const val FRAGMENT_TYPE_SCAN = "FRAGMENT_TYPE_SCAN"
    const val FREE_FLOW_AUDIT = "FREE_FLOW_AUDIT"
    const val ITEM_STOCK_ROLE = "ITEM_STOCK_ROLE"
    /** The remark a scan of a barcode not found in POS is stored with. */
    const val MISMATCH_TAGS = BARCODE_NOT_AVAILABLE_IN_POS
    const val MRP_PRODUCT = "MRP"
    /**
     * Const aliases of STATUS_COMPLETED and STATUS_IN_PROGRESS, folded to the same text at compile
     * time. A change to either source value carries into all four aliases.
     */
    const val DETAIL_STATUS_COMPLETED = STATUS_COMPLETED
    const val PO_ALL_ITEM_COMPLETED = STATUS_COMPLETED
    const val INWARD_COMPLETED = STATUS_COMPLETED
    const val INWARD_IN_PROGRESS = STATUS_IN_PROGRESS
    /**
     * Like SYNC_DATE_FORMAT but with a space instead of the quoted T. A string in one form does
     * not parse with the other pattern.
     */
    const val DATE_FORMAT_WEBREPORTER = "yyyy-MM-dd HH:mm:ss"
    /**
     * The MRP skip date (year, month, day), 1 January 1970: a row whose expiry date was never set
     * reads as that day and is skipped; rows expiring after it are checked.
     */
    const val MRP_SKIP_DATE_YEAR = 1970
    /**
     * The month is 1-based here, 1 for January, as java.time's LocalDate.of expects.
     * java.util.Calendar counts months from 0, so passing 1 there would mean February.
     */
    const val MRP_SKIP_DATE_MONTH = 1
    const val MRP_SKIP_DATE_DAY = 1
    /**
     * Digits only, matched against a whole barcode.
     */
    const val NUMBER_VALIDATION = "[0-9]+"
}
