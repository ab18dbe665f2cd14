/*
 * Holds the app's fixed values in one Kotlin object. These are status and mode codes, keys for
 * bundles and stored preferences, notification and sync action strings, request and error codes,
 * date patterns and analytics field names. Every member is a private val. All of them are set
 * once, top to bottom, when the object is first initialized. A few arrays and lists are built from
 * constants declared above them, and three SmartErrorCode instances are built from literal code
 * strings. The text of each value, not its Kotlin name, is what any comparison or stored key
 * matches, and several names in different groups resolve to the same text.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.SmartErrorCode

/**
 * A Kotlin object has exactly one instance, created when the class is first initialized.
 * Properties are assigned in source order, so any collection below must stay after every constant
 * it lists.
 */
object Constants {

    /**
     * An Int code of 0. It pairs with BARCODE_TYPE_ALPHANUMERIC, which is 1, further down.
     */
    private val BARCODE_TYPE_NUMBER = 0


    /**
     * The first of eight consecutive menu indices, 0 here and 1 through 7 at MENU_INDEX_SP_VERIFY
     * onward. A new entry needs an unused number so two menus never share an index.
     */
    private val MENU_INDEX_STOCK_TAKE = 0


    /**
     * A Long code of 0L. SERV_QUICK_PARENT_CONVERSION_CODE, further down, holds 2L for the same
     * kind of field.
     */
    private val PARENT_CONVERSION_CODE = 0L
    /**
     * An Int status of 0. PIECEWISEBARCODE_SOLD_STATUS is 1 and PIECEWISEBARCODE_RETURN_STATUS is
     * 2, so the three values are distinct.
     */
    private val PIECEWISEBARCODE_AVAILABLE_STATUS = 0

    /**
     * A Long of 0L. Its counterpart PIECEWISE_BARCODE_NOT_SCANNED is 1L, so a Long field compared
     * with these needs no conversion.
     */
    private val PIECEWISE_BARCODE_SCANNED = 0L

    /**
     * Status texts are matched as whole strings. Several contain others: COMPLETED is the start of
     * COMPLETED_WITH_DISCREPANCY, and PENDING sits inside RESPONSE_PENDING and JOB_PENDING. A
     * contains or startsWith test would therefore match more than one status.
     */
    private val STATUS_RESPONSE_PENDING = "RESPONSE_PENDING"
    private val STATUS_PENDING = "PENDING"
    private val STATUS_JOB_PENDING = "JOB_PENDING"
    /**
     * The text has no underscore, so a check written as IN_PROGRESS would not equal this value.
     */
    private val STATUS_IN_PROGRESS = "INPROGRESS"
    private val STATUS_COMPLETE = "COMPLETE"
    private val STATUS_ACCEPTED = "ACCEPTED"
    private val STATUS_PRODUCT_COMPLETED = "PRODUCT_COMPLETED"
    private val STATUS_DENIED = "DENIED"
    /**
     * Differs from STATUS_COMPLETE only by the trailing D, and both exist, so each comparison must
     * use the one its source sends.
     */
    private val STATUS_COMPLETED = "COMPLETED"
    private val STATUS_COMPLETED_WITH_DISCREPANCY = "COMPLETED_WITH_DISCREPANCY"
    private val STATUS_DUPLICATED = "DUPLICATED"
    private val STATUS_CONFIRMED = "CONFIRMED"
    private val STATUS_ASSIGNED = "ASSIGNED"
    private val STATUS_URGENT = "URGENT"
    private val STATUS_STARTED = "STARTED"
    private val STATUS_SYNCED = "SYNCED"
    private val STATUS_NEW = "NEW"
    private val STATUS_JOB_YET_TO_ACCEPT = "JOB_YET_TO_ACCEPT"
    private val STATUS_JOB_ACCEPTED = "JOB_ACCEPTED"
    private val STATUS_HISTORY = "HISTORY"
    private val STATUS_NO_PENDING = "NO_PENDING"
    /**
     * The stored text is the three letters YTS, not the spelled-out name.
     */
    private val STATUS_YET_TO_START = "YTS"
    private val STATUS_NOTIFICATION = "NOTIFICATION"
    /**
     * Numeric session states, 2 and 3, kept apart from the string statuses above. An Int field is
     * compared with these, a String field with the texts.
     */
    private val SESSION_STATUS_IN_PROGRESS = 2
    private val SESSION_STATUS_COMPLETE = 3

    private val STOCK_PICK_CONTAINS_MRC = "MRC_NUMBER"
    /**
     * Feature names as plain uppercase words. Several of them, such as GRN and OSE, are short
     * codes used as they stand.
     */
    private val STOCK_TAKE = "STOCK_TAKE"
    private val GRN = "GRN"
    private val SP_VERIFY = "SP_VERIFY"
    private val PARCEL = "PARCEL"
    private val STOCK_PICK = "STOCK_PICK"
    private val STOCK_REFILL = "STOCK_REFILL"
    private val OSE = "OSE"
    private val PURCHASE_ORDER = "PURCHASE_ORDER"
    /**
     * A key whose paired values are mobile and email, held in OTP_MEDIUM_MOBILE and
     * OTP_MEDIUM_MAIL.
     */
    private val OTP_MEDIUM = "otp_medium"
    private val OTP_MEDIUM_MOBILE = "mobile"
    private val OTP_MEDIUM_MAIL = "email"

    /**
     * Two keys that store a left and a top position as separate entries under these names.
     */
    private val FAB_CAMERA_LEFT_MARGIN = "positionLeft"
    private val FAB_CAMERA_TOP_MARGIN = "positionTop"

    private val HELP_DOCUMENTS_URL = "://help.vendor.example/portal/en/kb/app-erp"

    /**
     * Contains a space between the words, unlike the STOCK_TAKE feature name above, so the two
     * never compare equal.
     */
    private val JOB_TYPE_STOCK_TAKING = "STOCK TAKING"

    /**
     * Dotted keys. Any screen that writes an extra under one of these must read it back with the
     * same constant, since the text is the only link.
     */
    private val FRAGMENT_ID_KEY = "fragment.clientSessionId"
    private val SESSION_DATA_KEY = "session.data"
    private val SESSION_ID_KEY = "session.clientSessionId"
    private val NEXT_SESSION_ID_KEY = "next.session.id"
    private val ADAPTER_POSITION_KEY = "adapter.position"
    private val PRODUCT_KEY = "data.entry.type"
    private val LOCATION_KEY = "location"
    /**
     * The value begins with a space. A lookup typed by hand without that space would miss the
     * entry, so always use this constant.
     */
    private val AUDIT_SESSION_KEY = " audit.session.key"
    private val LOCATION_ID = "location.id"
    private val ITEM_KEY = "item"
    private val ITEM_LIST_KEY = "item_list"
    private val ITEM_STOCK_PICK = "pick.item"
    private val SINGLE_VARIANT_ONLY = "single.variant.only"
    private val MATRIX_PARAM_CATEGORY_VALUE = "matrix_param_data_value"
    private val GRN_MATRIX_PARAM_CATEGORY_VALUE = "grn_matrix_param_category_value"
    private val PRODUCT_SPECIFIC_COMBINATION = "product_specific_combination"

    /**
     * From here the keys switch to underscore style. Dotted and underscored forms of the same
     * words are different keys.
     */
    private val SESSION_DATA_EMPTY = "session_data_empty"
    private val IS_RECOUNT_SESSION_KEY = "recount_session"
    private val ADD_RECOUNT_VARIANT = "add_variant_recount"
    private val PARAM_DISPLAY_NAME = "param_display_name"
    private val VARIANT_KEY = "variant_key"
    private val SELECTED_ITEM_LIST_MODE = "selected_item_list_mode"

    private val SALES_ORDER_KEY = "sales_order_number_key"
    private val SALES_ORDER_ITEM_KEY = "sales_order_item_key"
    private val SALES_ORDER_NUMBER_KEY = "sales_order_number_key"
    private val STOCK_PICK_STATUS_KEY = "stock_pick_type_key"
    private val SALES_ORDER_STATUS = "sales_order_status"
    private val STOCK_PICK_NO_KEY = "stock_pick_number_key"
    private val SALES_ORDER_FREE_QTY_KEY = "sales_order_free_qty_key"
    private val ITEM_NAME_KEY = "item_name"
    private val MATRIX_PARAMS_KEY = "matrix_batch_params"
    private val SELECTED_STOCK_PICK_FEATURE = "selected_stock_pick_feature"
    private val SALES_ORDER_FEATURE = "sales_order_feature"
    private val STOCK_ALLOCATION_FEATURE = "stock_allocation_feature"
    private val SALES_ORDER_SYSTEM_ASSIGEND = "system"
    /**
     * Short assignment type codes. Equality needs the exact two- or four-letter text.
     */
    private val ASSIGN_TYPE_SALES_ORDER = "SO"
    private val ASSIGN_TYPE_STOCK_ALLOCATION = "SA"
    private val ASSIGN_TYPE_SALES_BILL = "SBPS"
    private val MANUAL_PICK_SLIP_REF_NO_KEY = "manual_pick_slip_ref_no_key"

    private val SALES_BILL_STATUS_KEY = "sales_bill_type_key"
    private val SALES_BILL_FEATURE = "sales_bill_feature"
    private val SALES_BILL_KEY = "sales_bill_key"
    private val VARIANT_BATCHUID_KEY = "variant_batchuid_key"
    private val OUTLETS_LIST = "pick.allocation.outlets"
    private val STOCK_ALLOCATION_ITEM = "pick.allocation.item"

    /**
     * Names of stored preference entries. Changing the text of one leaves values saved under the
     * old text unread, because the key itself is the only link to the saved data.
     */
    private val SHARED_PREF_FCM_TOKEN_KEY = "fcm_token"
    private val SHARED_PREF_OLD_USER_NAME_KEY = "old_user_name"
    private val SHARED_PREF_USER_NAME_KEY = "user_name"
    private val SHARED_PREF_USER_FULL_NAME_KEY = "user_full_name"
    private val SHARED_PREF_EMPLOYEE_ID_KEY = "employee_id"
    private val SHARED_PREF_OFFLINE_MODE_KEY = "offline_mode"
    private val SHARED_PREF_MANUAL_FOCUS = "manual_focus"
    private val SHARED_PREF_LOG_WRITING = "log_writing"
    private val SHARED_PREF_APP_STATE = "app_state"
    private val SHARED_PREF_SCHEDULER_SERVER_ADDRESS = "scheduler_server_address"
    private val SHARED_PREF_CUSTOMER_ID_KEY = "customer_id"
    /**
     * Two separate keys, one for each auth token, so storing one never overwrites the other.
     */
    private val SHARED_PREF_CONNECTPLUS_AUTH_TOKEN = "connect_plus_auth_token"
    private val SHARED_PREF_SAM_AUTH_TOKEN = "sam_auth_token"
    private val SHARED_PREF_SCAN_MODE = "scan_mode"
    private val SHARED_PREF_FILTER_MODE = "filter_mode"
    private val SHARED_PREF_COUNTRY = "country"
    private val SHARED_PREF_CURRENCY_SYMBOL = "currency_symbol"
    /**
     * Dotted keys mixed in with underscore keys. Each is a separate entry, and the style carries
     * no meaning beyond its own text.
     */
    private val SHARED_PREF_USER_TYPE_KEY = "user.type"
    private val SHARED_PREF_KEY_BASE_PRODUCT_NAME = "base.product.name"
    private val SHARED_PREF_KEY_BASE_PRODUCT_VERSION = "base.product.version"
    private val SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION = "base.product.rc.version"
    private val SHARED_PREF_KEY_APP_PRODUCT_VERSION = "app.product.version"

    private val SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED = "global.scanning.enabled"

    private val SHARED_PREF_KEY_RACK_NAME = "rack.name"
    private val SHARED_PREF_KEY_SHELF_NAME = "shelf.name"
    /**
     * Same text as LICENSE_TYPE further down, so a write through either name reaches the same
     * stored entry.
     */
    private val SHARED_PREF_LICENSE_TYPE = "license_type"
    private val SHARED_PREF_KEY_GRN_CART_TAX_TYPE = "grn.cart.tax_type"
    private val SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION = "item_identification"
    private val SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY = "default_standard_item_quantity"

    private val SHARED_PREF_LOGGED_IN_MOBILE_NO = "mobile.no"
    private val SHARED_PREF_LATEST_CUSTOMER_ID = "last_customer_id"
    private val SHARED_PREF_OTP = "login_otp"
    private val SHARED_PREF_OTP_TIMESTAMP = "login_otp_timestamp"
    /**
     * A preference key whose constant name lacks the SHARED_PREF_ prefix even though its text is a
     * plain key like its neighbours.
     */
    private val SYNCED_PENDING_AUDIT_SESSION = "sync_pending_audit_session"
    private val SHARED_PREF_SELLING_PRICE_VERIFY = "selling_price_verify"
    private val SHARED_PREF_LOGO_PATH_URL = "logo_save_path_url"
    private val SELECTED_STOCK_PICK_MAIN_CATEGORY_ID = "selected_stock_pick_main_category_id"
    private val CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE = "show_system_stock_in_stock_take"
    private val SHARED_PREF_SESSION_DATA_BATCH_SIZE = "session_data_batch_size"
    private val SHARED_PREF_NEW_ITEM_SYNC_API = "new_item_sync_api"
    private val SHARED_PREF_COUNTRY_CODE = "login_country_code"
    /**
     * Like SHARED_PREF_LAST_SYNC_TIME below, this is a bare key string, and its name alone does
     * not mark it as a preference.
     */
    private val SYNC_LIMIT = "sync_limit"
    private val SHARED_PREF_LAST_SYNC_TIME = "last_sync_time"

    /**
     * The literal text SUCCESS. A response status matches only when it is in the same upper case.
     */
    private val RESPONSE_STATUS_SUCCESS = "SUCCESS"
    /**
     * Four frequency names in upper case, one per period from daily to yearly.
     */
    private val FREQUENCY_TYPE_DAILY = "DAILY"
    private val FREQUENCY_TYPE_WEEKLY = "WEEKLY"
    private val FREQUENCY_TYPE_MONTHLY = "MONTHLY"
    private val FREQUENCY_TYPE_YEARLY = "YEARLY"
    /**
     * Action texts sent with notifications. The value, not the constant name, is what arrives, and
     * several values differ from their names.
     */
    private val NOTIFICATION_SYNCACTION_ASSIGN = "ASSIGN"
    private val NOTIFICATION_SYNCACTION_NEW_SESSION = "NEW_SESSION"
    private val NOTIFICATION_SYNCACTION_APP_CFG_CHANGE = "CFG_CHANGE"
    private val NOTIFICATION_FF_ADHOC = "FREEFLOW_ADHOC"
    private val NOTIFICATION_SYNCACTION_DELIUM_AUDIT = "DELIUM_AUDIT"
    /**
     * The name says daily schedule, but the text that matches is CATEGORY_AUDIT.
     */
    private val NOTIFICATION_SYNCACTION_DIALY_SCHEDULE_AUDIT = "CATEGORY_AUDIT"
    private val NOTIFICATION_STOCK_TAKE_STATUS = "STOCK_TAKE_STATUS"
    private val NOTIFICATION_SETTINGS_CHANGE = "SET_CHANGE"
    /**
     * The value is the start of NOTIFICATION_SALES_ORDER_REVOKE's text. Telling them apart needs
     * full-string equality, not a prefix test.
     */
    private val NOTIFICATION_STOCK_PICK_ACCEPTANCE_REQUEST = "SALES_ORDER_NOTIFICATION"
    private val NOTIFICATION_SALES_ORDER_REVOKE = "SALES_ORDER_NOTIFICATION_REVOKE"
    private val NOTIFICATION_STOCK_ALLOCATION_REVOKE = "STOCK_ALLOCATION_NOTIFICATION_REVOKE"
    private val NOTIFICATION_STOCK_PICK = "STOCK_PICK_NOTIFICATION"
    private val NOTIFICATION_NEW_VIRTUAL_LOCATION = "NEW_VIRTUAL_LOCATION"
    private val NOTIFICATION_UNMAP_LICENSE_CODE = "DEVICE_REGISTRATION_REVERT"
    /**
     * The name speaks of a license count limit, but the matched text is TRAIL_COUNT_EXCEEDED,
     * spelled exactly so.
     */
    private val NOTIFICATION_LICENSE_COUNT_LIMIT = "TRAIL_COUNT_EXCEEDED"
    private val NOTIFICATION_CLOSE_PRACTICE_MODE = "CLOSE_PRACTICE_MODE"
    private val NOTIFICATION_REMOVE_STOCK_TAKE_SESSION = "REMOVE_SESSION"
    /**
     * This text is a prefix of the REVOKE, DISCARD and REVOKE_DISCARD values that follow. Only
     * whole-string equality selects a single one of the four.
     */
    private val NOTIFICATION_SALES_BILL_PICKSLIP_SESSION = "SALES_BILL_PICKSLIP_NOTIFICATION"
    private val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE = "SALES_BILL_PICKSLIP_NOTIFICATION_REVOKE"
    private val NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD =
        "SALES_BILL_PICKSLIP_NOTIFICATION_DISCARD"
    private val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD =
        "SALES_BILL_PICKSLIP_NOTIFICATION_REVOKE_DISCARD"
    private val NOTIFICATION_MANUAL_PICK_SLIP_SESSION =
        "MANUAL_PICKSLIP_SALES_NOTIFICATION_NEW_TASK"
    private val NOTIFICATION_MANUAL_PICK_SLIP_REVOKE = "MANUAL_PICKSLIP_SALES_NOTIFICATION_REVOKE"
    private val NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED =
        "NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED"


    /**
     * Sync action texts. STOCK.PICK.SYNC uses dots, unlike the underscore style of the others.
     */
    private val SYNCACTION_REMOVE = "REMOVE"
    private val SYNCACTION_FF_RECOUNT = "FREEFLOW_RECOUNT"
    private val SYNCACTION_STOCK_PICK = "STOCK.PICK.SYNC"

    /**
     * The values end in ALLOCATION_RECEIVED, not in the NOTIFICATION_DISPLAYED of their names.
     */
    private val STOCK_PICK_NOTIFICATION_DISPLAYED = "STOCK_PICK_ALLOCATION_RECEIVED"
    private val STOCK_REFILL_NOTIFICATION_DISPLAYED = "STOCK_REFILL_ALLOCATION_RECEIVED"


    /**
     * Configuration change event names. VIRTUAL_LOCATION_UPDATED alone is a sentence with spaces
     * and mixed case.
     */
    private val GRN_CONFIGURATION_CHANGES = "GRN_CONFIGURATION_CHANGES"
    private val STOCK_TAKE_CONFIGURATION_CHANGES = "STOCK_TAKE_CONFIGURATION_CHANGES"
    private val STOCK_PICK_CONFIGURATION_CHANGES = "STOCK_PICK_CONFIGURATION_CHANGES"
    private val VIRTUAL_LOCATION_UPDATED = "Stock Take Location Updated"

    /**
     * Keys for extras put on an alarm intent. A reader must use the same key the writer used.
     */
    private val ALARM_INTENT_KEY_ACTION_TYPE = "ACTION_TYPE"
    private val ALARM_INTENT_KEY_SESSION_ID = "SESSION_ID"
    private val ALARM_INTENT_KEY_START_SESSION = "START_SESSION"
    /**
     * Action values that go under ALARM_INTENT_KEY_ACTION_TYPE, one per kind of alarm.
     */
    private val ALARM_INTENT_ACTION_DAILY_SESSION = "DAILY_SESSION_SETUP"
    private val ALARM_INTENT_ACTION_SHOW_SESSION_NOTIFICATION = "SHOW_SESSION_NOTIFICATION"
    private val ALARM_INTENT_SP_LOCATION = "SP_LOCATION"
    private val ALARM_INTENT_SP_NO_OF_ITEMS = "SP_NO_OF_ITEMS"
    private val ALARM_INTENT_SP_SO_NUMBER = "SP_SO_NO"

    /**
     * One-letter entry type codes. The same letters reappear in other groups, for example M is
     * also SESSION_TYPE_MANUAL_AUDIT and APP_TYPE, so compare only within the field that carries
     * this code.
     */
    private val DATA_ENTRY_TYPE_MANUAL = "M"
    private val DATA_ENTRY_TYPE_SCAN = "S"
    private val DATA_ENTRY_TYPE_BOTH = "B"
    private val DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE = "X"
    private val DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE = "Y"
    /**
     * Holds M, B, X and Y but not S, so a plain scan-only entry type fails a membership test on
     * this array. Its elements are declared just above it, as initialization order requires.
     */
    private val SUPPORTED_ITEM_LIST_MANUAL_ENTRY_MODE_ENTRY_TYPE = arrayOf(
        DATA_ENTRY_TYPE_MANUAL,
        DATA_ENTRY_TYPE_BOTH,
        DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE,
        DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
    )
    /**
     * Active is R for a product but A for a variant (VARIANT_TYPE_ACTIVE), so each status field
     * needs its own constant.
     */
    private val PRODUCT_STATUS_ACTIVE = "R"
    /**
     * Two four-letter codes for how selling price and MRP vary.
     */
    private val MULTIPLE_SELLING_MULTIPLE_MRP = "MSMM"
    private val SAME_SELLING_SAME_MRP = "SSSM"

    /**
     * A java.text date pattern. hh is the 12-hour clock and a adds the AM/PM marker, so 14:05
     * formats as 02:05 PM.
     */
    private val TIME_DISPLAY_FORMAT = "hh:mm a"

    /**
     * Fixed Int keys, some negative, which any Int allows. If used as Android notification IDs, a
     * second notification with an equal ID replaces the first, so each must stay distinct.
     */
    private val COUNTING_NOTIFICATION_KEY = 2120436604
    private val RECOUNT_NOTIFICATION_KEY = 1855738515
    private val STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY = -1692714484
    private val STOCK_PICK_NOTIFICATION_KEY = 665927594
    private val STOCK_REFILL_NOTIFICATION_KEY = 59945855
    private val FULL_ITEM_SYNC_NOTIFICATION_KEY = -2141172665

    /**
     * One-letter variant states. The product-level inactive marker below is a separate lowercase
     * key, not a letter.
     */
    private val VARIANT_TYPE_ACTIVE = "A"
    private val VARIANT_TYPE_INACTIVE = "I"
    private val PRODUCT_INACTIVE = "product_inactive"

    /**
     * Human-readable mode names with spaces and capitals, matched as exact text.
     */
    private val SCANNING_MODE_CAMERA = "Camera"
    private val SCANNING_MODE_EXTERNAL_SCANNER = "Barcode Scanner"

    private val OTHER_ITEMS_MODE = "Other Items"
    private val MATRIX_ITEMS_MODE = "Matrix Items"

    /**
     * Four app states. Any stored state text must equal one of these to be recognized.
     */
    private val APP_STATE_UNREGISTERED = "DEVICE_UNREGISTERED"
    private val APP_STATE_VERIFY_OTP = "APP_STATE_VERIFY_OTP"
    private val APP_STATE_CHOOSE_STORE = "CHOOSE_STORE"
    private val APP_STATE_OK = "APP_OK"

    private val STORE_INFO_KEY = "store_info"

    /**
     * Each license code below starts with these three digits followed by four more.
     */
    private val INSTOCK_PRODUCT_CODE = "526"
    private val STOCK_TAKE_LICENSE_CODE = "5260001"
    /**
     * Same code as STOCK_TAKE_LICENSE_CODE, so one check on this code covers both features.
     */
    private val OSE_LICENSE_CODE = "5260001"
    private val GRN_LICENSE_CODE = "5260002"
    /**
     * Same code as GRN_LICENSE_CODE.
     */
    private val PO_LICENSE_CODE = "5260002"
    private val STOCK_PICK_LICENSE_CODE = "5260003"
    private val STOCK_REFILL_LICENSE_CODE = "5260004"
    private val LICENSE_EXPIRED = "LICENSE_EXPIRED"

    private val FEATURE_NAME = "FEATURE_NAME"
    private val AUTH_SERVICE_PRODUCT_NAME = "abc_analysis"
    private val SECURE_MOBILE_APP = "secureMobileApp"
    private val EMP_ID = "emp_id"
    private val RESULT_MSG = "errro_message"
    private val SHARED_PREF_USER_ID = "user_id"

    /**
     * One-letter session types. A here also appears as VARIANT_TYPE_ACTIVE, and M as
     * DATA_ENTRY_TYPE_MANUAL, so the letter alone does not say which field it came from.
     */
    private val SESSION_TYPE_NORMAL = "N"
    private val SESSION_TYPE_ADHOC = "A"
    private val SESSION_TYPE_RECOUNT = "R"
    private val SESSION_TYPE_DELIUM = "I"
    private val SESSION_TYPE_MANUAL_AUDIT = "M"
    private val SESSION_TYPE_DAILY_SCHEDULE_AUDIT = "C"

    private val NO_AUDIT_SESSION_PENDING = "no_audit_session_pending"

    /**
     * One- or two-letter mode codes. NO_RESET_MODE and NO_SET_MODE both hold N and cannot be told
     * apart by value.
     */
    private val SMART_MODE = "S"
    private val FREE_FLOW_MODE = "F"
    private val FREE_FLOW_ALREADY_EXIST = "free_flow_already_exist"
    private val GRN_MODE = "G"
    private val NO_RESET_MODE = "N"
    private val NO_SET_MODE = "N"

    /**
     * Two-letter codes, distinct from the one-letter modes above.
     */
    private val STOCK_PICK_MODE = "SP"
    private val STOCK_REFILL_MODE = "SR"

    private val APP_TYPE = "M"

    /**
     * Dotted configuration keys under a cfg-style prefix.
     */
    private val CFG_ITEM_FULL_SYNC_STATUS = "items.full.sync.status"
    private val CFG_INSTOCK_MODE = "instock.mode"
    private val CFG_CONFIG_CHANGE_RESET_MODE = "config.change.reset.mode"
    private val CFG_REFILL_MODE = "refill.mode"

    /**
     * Completion flag names. POS_CONFIGURATION_SYNC_COMPLETED holds grnConfigurationSync, so its
     * text does not follow its name.
     */
    private val STOCK_PICK_SYNC_COMPLETED = "stockPickSyncCompleted"
    private val POS_CONFIGURATION_SYNC_COMPLETED = "grnConfigurationSync"
    private val CONFIGURATION_SYNC_COMPLETED = "configurationSync"
    private val STOCK_REFILL_SYNC_COMPLETED = "stockRefillSyncCompleted"
    private val RECEIVER_LIST_SYNC_COMPLETED = "receiverListSyncCompleted"

    /**
     * Short uppercase configuration codes, matched as exact text.
     */
    private val GRN_BACK_DATE_CONFIGURATION_VALUE = "BACK_DATE"
    private val ALPHA_NUMERIC_CONFIGURATION_VALUE = "ALPHA_PR"
    private val MANUAL_BARCODE_DUPLICATION = "ADMA_BAR"

    private val INWARDING_ATTACHMENT_UPLOAD_MANDATORY_VALUE = "UPDOC_MAND"
    private val INWARDING_ATTACHMENT_UPLOAD_VALUE = "UPLOAD_DOC"

    /**
     * GRN configuration codes of up to ten uppercase letters.
     */
    private val GRN_PURCHASE_ACK_ENABLED = "PUR_ACK"
    private val GRN_PURCHASE_PO_APPROVAL_ENABLED = "POAPPROVAL"
    private val GRN_DONT_ADD_REMOVE_PO_ENABLED = "POADI"
    private val GRN_PO_ONLY_SCANNING = "POITEMBARC"
    private val GRN_PO_READ_ONLY_RATE = "PO_RATE"
    private val GRN_PARCEL_ENTRY_ENABLED = "TRPAR"
    private val TRIM_LEADING_ZERO_EANCODE = "RE_EANZERO"
    private val DIST_ITEMS = "DIST_ITEMS"
    private val SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6 = "SUPR_SCR"

    /**
     * Long lowercase configuration keys. CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION instead
     * holds a short uppercase code.
     */
    private val CONF_GRN_FOCUS_TO_QUANTITY = "focus_to_quantity_after_scanning_grn"
    private val CONF_GRN_SUPPLIER_MANDATORY = "supplier_selection_mandatory_grn_mobile"
    private val CONF_MOBILE_PRINTER = "mobile_printer"
    private val CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION = "CR_NEW_CAT"
    private val CONF_PO_ALL_ITEM_LIST = "po_all_item_details"
    private val CONF_GRN_MANDATORY_DOC_UPLOAD = "grn_mandatory_doc_upload"
    private val CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE =
        "grn_document_upload_optional_in_mobile"
    private val CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE = "default_sales_order_grouping_type"
    private val CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING = "grn_employee_category_mapping"
    private val CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE =
        "ignore_po_free_qty_validation_in_mobile"
    private val CONF_ONLY_SCANNING_STOCK_PICK = "only_scanning_stock_pick"
    private val CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP = "stock_pick_show_nearest_expiry_popup"
    private val CONF_INWARD_REJECTED_QUANTITY = "grn_rejected_quantity_from_mobile"
    private val CONF_NEW_EANCODE_MAP = "grn_map_eancode_from_mobile"
    private val CONF_ENABLE_OSE_MENU_IN_MOBILE = "enable_ose_menu_in_mobile"
    private val CONF_HIDE_GRN_MRP = "hide_mrp_grn_mobile"
    private val CONF_SHOW_LOCATION_BASED_STOCK_GRN = "show_stock_based_on_location_grn_mobile"
    /**
     * The flow values are the strings 1 and 0, not numbers, so an Int field must be converted
     * before it is compared.
     */
    private val STOCKFLOW = "STOCKFLOW"
    private val FIFO_PRODUCT_FLOW = "1"
    private val LIFO_PRODUCT_FLOW = "0"
    /**
     * Short configuration codes for day-count settings.
     */
    private val EXPIRY_AFTER_N_DAYS_CONFIG = "PO_EXP"
    private val DELIVERY_AFTER_N_DAYS_CONFIG = "PO_DEL_DT"

    /**
     * Menu codes with an M_ prefix, matched as exact text.
     */
    private val MENU_RESET = "M_RST"
    private val MENU_HOME = "M_HOME"
    private val MENU_OSE = "M_OSE"
    private val MENU_SETTINGS = "M_ST"
    private val MENU_GRN = "M_GRN"
    private val MENU_PURCHASE_ORDER = "M_PUR_ORD"
    private val MENU_PARCEL_ACK = "M_PAR_ACK"
    private val MENU_STOCKPICK = "M_ST_PK"
    private val MENU_STOCK_REFILL = "M_ST_RF"
    private val MENU_SP_VERIFY = "M_SPV"
    private val MENU_REGISTER = "M_RST"
    private val MENU_MANUAL_PICKSLIP = "M_MAN_PIC"
    private val MENU_LOGOUT = "M_LOG_OUT"

    /**
     * Item type names. Arrays further down, such as OSE_SUPPORTED_PRODUCT_TYPES, pick subsets of
     * these.
     */
    private val ITEM_TYPE_CONVERSION = "CONVERSION"
    private val ITEM_TYPE_BAG_INVENTORY = "BAG_INVENTORY"
    private val ITEM_TYPE_PARENT_CHILD = "PARENT_CHILD"
    private val ITEM_TYPE_STANDARD = "STANDARD"
    private val ITEM_TYPE_SERIALISED = "SERIALISED"
    private val ITEM_TYPE_MATRIX = "MATRIX"
    /**
     * Long codes 4L and 2L. MATRIX_CODE further down is the Int 4, and Kotlin will not compare a
     * Long with an Int by == without converting one of them.
     */
    private val ITEM_TYPE_MATRIX_CODE = 4L
    private val ITEM_TYPE_SERIALISED_CODE = 2L
    /**
     * The text has a space between the two words.
     */
    private val ALLOW_TO_SCAN_ITEMS = "ALL ITEMS"
    private val SCANNING_PRODUCT_TYPE = "S"
    /**
     * Uppercase condition names. The numeric barcode kinds NORMAL_BARCODE through EMPTY_BARCODE
     * are a separate Int set.
     */
    private val NORMAL_PRODUCT = "NORMAL"
    private val DAMAGED_PRODUCT = "DAMAGED"
    private val EXPIRED_PRODUCT = "EXPIRED"

    private val ALL_BARCODE_TYPE = 28

    private val USER_TYPE_DEMO = "demo"
    /**
     * Base product names as exact text with versions. SAAS_PRODUCT and TRUE_POS_BASE_PRODUCT_LIST
     * repeat some of these as literals rather than by reference, so a rename must touch both
     * places.
     */
    private val RPOS_7 = "RPOS 7"
    private val RPOS_6 = "RPOS 6.5"
    private val DE = "DE 6"
    private val TRUE_POS = "TruePOS SaaS 6"
    private val TRUE_POS_DMS = "TruePOS SaaS 7"
    private val SERVE_QUICK = "ServQuick 1"
    private val RESTAURANT = "Restaurant"
    private val BRAND_NAME = "brand_name"
    private val HQ_ENVIRONMENT = "hq_environment"
    private val STORE_VERTICAL_ID = "store_vertical_id"

    private val BRAND_RE = "RENNERO RetailEasy"
    private val BRAND_SE = "RENNERO ServeEasy"
    private val BRAND_DE = "RENNERO ManageEasy"
    private val BRAND_PRIME = "RENNERO Prime"
    private val BRAND_REOC = "REOC SaaS 6"


    /**
     * Keys that carry view state between screens.
     */
    private val CAMERA_OPEN = "camera.open"
    private val GLOBAL_COUNT_VIEW = "global.count.view"
    private val BARCODES_TYPE = "barcodes.type"
    private val MUTIPLE_PRODUCTS_SCANNED = "multiple_products_scanned"
    private val DIRECT_MATRIX_COUNTING = "direct_matrix_counting"
    private val RECENT_STOCK_TAKE_VIEW = "recent_stock_take_view"

    private val CAMERA_COMBINATION_VIEW = "camera_combination_view"
    private val ONLY_SCAN = "only_scan"

    /**
     * Dotted type keys for the kinds of code scanned.
     */
    private val TYPE_EANCODE = "type.eancode"
    private val TYPE_BARCODE = "type.barcode"
    private val TYPE_MATRIX_EANCODE = "type.matrix.eancode"
    private val TYPE_ITEM_CODE = "type.item.code"
    private val SCANNED = "scanned"
    /**
     * Parent is P but child is H, not C.
     */
    private val PARENT_ITEM = "P"
    private val CHILD_ITEM = "H"
    private val PREPARED_TYPE_INGREDIENT = "I"

    /**
     * Same text as SHARED_PREF_LICENSE_TYPE, so both names read and write one stored entry.
     */
    private val LICENSE_TYPE = "license_type"
    /**
     * License type texts. The professional value is lowercase while POS and STANDALONE are
     * uppercase, so comparisons are case-sensitive.
     */
    private val LICENSE_TYPE_POS = "POS"
    private val LICENSE_TYPE_STANDALONE = "STANDALONE"
    private val LICENSE_TYPE_PROFESSIONAl = "professional"
    private val STOCK_TAKE_APP_LICENSE_TYPE = "app.license.type"
    private val PRODUCT_COUNT = "product.count"
    private val REMOVE_LICENSE_CODE = "remove_license_code"
    private val LICENSE_CODE = "license_code"
    private val LICENSE_CODE_REMOVED = "license_code_removed"
    /**
     * Lowercase license stage names.
     */
    private val TRIAL = "trial"
    private val LIVE = "live"
    private val SMART_MODE_ITEM_LIST_SCHEDULE_STATUS = "item_list_schedule"
    private val AUDIT_TYPE = "audit_type"

    /**
     * A key with two uppercase values, ACTIVE and INACTIVE.
     */
    private val STOCK_TAKE_STATE = "stock.take.state"
    private val STOCK_TAKE_STATE_ACTIVE = "ACTIVE"
    private val STOCK_TAKE_STATE_INACTIVE = "INACTIVE"

    private val STOCK_TAKE_START_TAG = "stock.take.start.tag"
    private val STOCK_TAKE_END_TAG = "stock.take.end.tag"
    private val STOCK_TAKE_LATEST_TAG = "stock.take.latest.tag"

    private val CURRENT_STOCK_TAKE_LOCATION = "current.stock.take.location"

    /**
     * Dotted configuration keys. Some later CONF_ entries use underscores instead, and the two
     * styles never match each other.
     */
    private val CONF_DAILY_STOCK_COUNTING = "daily.stock.counting.configuration"
    private val CONF_VIRTUAL_LOCATION = "virtual.location.configuration"
    private val CONF_NOTIFY_PENDING_PRODUCT_COUNT = "notify.pending.product.count"
    private val CONF_DEFAULT_PRODUCT_QUANTITY = "notify.default.product.quantity"
    private val CONF_NOTIFY_PENDING_PRODUCT = "notify.pending.product"
    private val CONF_NO_CONFIRMATION_STOCK_TAKE = "no.confimation.stock.take"
    private val CONF_NO_ZERO_QTY = "no.zero.qty"
    private val CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP = "virtual.location.employee.map"
    private val CONF_ONLY_SCANNING_IN_STOCK_TAKE = "only.scanning.stock.take"
    private val CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE = "only_scanning_stock_take_eancode"
    private val CONF_STANDALONE_PRACTICE_MODE = "standalone.practice.mode"
    private val CONF_GRN_SHOW_LAST_MRP = "grn.show.last.mrp"
    private val CONF_GRN_SHOW_COST_PRICE = "grn.show.cost.price"
    private val CONF_STOCK_PICK_SELLING_PRICE = "conf.stock.pick.selling.price"
    private val CONF_WEIGHTED_AVERAGE = "conf.weighted.average"
    private val CONF_ALLOW_ENTRY_INVOICE_DETAILS = "conf.allow.entry.invoice.details"
    private val CONF_PO_CONCILIATION = "conf_po_conciliation"
    private val CONF_GRN_GLOBAL_SCANNING = "global_scanning_in_grn"
    private val CONF_GRN_SUPPLIER_ITEMS_ONLY = "conf_grn_supplier_items_only"
    private val CONF_GRN_PO_QTY = "conf_grn_po_qty"
    private val CONF_GRN_PO_MRP_MANDATORY = "po_mrp_mandatory_from_mobile_grn"
    private val CONF_GRN_SHOW_BATCH = "conf_grn_show_batch"
    private val CONF_GRN_PO_QTY_VALIDATION = "conf_grn_po_qty_validation"
    private val CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION =
        "conf_clear_previous_day_daily_category_session"
    private val CONF_SERIAL_NUMBERS_MANDATORY = "serial_numbers_mandatory_in_mobile"
    private val CONF_OSE_SERIAL_NUMBERS_MANDATORY = "ose_serial_numbers_mandatory_in_mobile"
    private val CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY = "disable_damage_entry_stock_take"
    private val CONF_DISABLE_UOM_BASED_ENTRY = "disable_uom_based_entry_stock_take"
    private val CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT = "notify_pending_product_quantity_count"

    /**
     * Groups three GRN config keys. All three are declared above this list, so none of them reads
     * as null during initialization.
     */
    private val GRN_VARIANT_REQUIRED_CONFIGURATION = listOf(
        CONF_GRN_SHOW_BATCH,
        CONF_GRN_SHOW_LAST_MRP,
        CONF_SHOW_LOCATION_BASED_STOCK_GRN
    )

    /**
     * Y and N. These letters also serve other groups, such as NO_RESET_MODE.
     */
    private val YES = "Y"
    private val NO = "N"

    private val ITEM_CREATION_BARCODE = "item_creation_barcode"

    /**
     * A key whose value is parsed with LICENSE_END_DATE_RANGE_FORMAT further down.
     */
    private val LICENSE_END_DATE_RANGE = "license.end.date.range"

    /**
     * Dotted keys for trial counts, split into online and offline variants.
     */
    private val TRIAL_LICENSE_PRODUCT_COUNT = "trial.license.product.count"
    private val TRIAL_LICENSE_PENDING_PRODUCT_COUNT = "trial.license.pending.product.count"
    private val TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE =
        "trial.license.pending.product.count.offline"
    private val TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED = "trial.offline.count.exceeds"
    private val TRIAL_PRODUCT_COUNT_EXCEEDED = "trial.count.exceeds"
    private val TRIAL_LICENSE_LATEST_UPDATED_DATE = "trial.license.latest.updated.date"

    private val LATEST_SERVER_DATE = "latest.server.date"

    private val SERVER_DATE_ERROR = "server.date.error"

    private val DEVICE_OFFLINE = "device_offline"

    /**
     * The same number, 101, as SERIAL_CONSTANTS further down.
     */
    private val FORCE_UPDATE_REQUEST_CODE_TO_MONITOR_STATUS = 101

    /**
     * Error keys in lowercase with underscores.
     */
    private val ERROR_NO_CYCLE = "cycle_unavailable_error"
    private val ERROR_NO_ITEMS = "no_items_error"
    private val ERROR_DEVICE_COUNT_EXCEED = "device_count_exceeded_error"
    private val ERROR_ROLE_NOT_MAPPED = "role_not_mapped_error"
    private val ERROR_DEVICE_UNREGISTERED = "device_unregister_error"
    private val ERROR_QR_CODE_REGENERATE = "regenerate_qr_code"

    private val BUY_INSTOCK_LINK = "://store.vendor.example/service_index.php?install_id=&pfamily_code=526-01.0&service_id=1"
    private val FAQ_URL = "://www.vendor.example/chatbot.html"

    /**
     * Channel names as readable text with spaces.
     */
    private val NOTIFICATION_CHANNEL_STOCK_TAKE = "Stock Take"
    private val NOTIFICATION_CHANNEL_STOCK_PICK = "Stock Pick"
    private val NOTIFICATION_CHANNEL_STOCK_REFILL = "Stock Refill"
    private val NOTIFICATION_REGISTRATION_STATUS = "notification_registration_status"
    private val NOTIFICATION_CHANNEL_FULL_ITEM_SYNC = "Item Sync"

    /**
     * Keys that pass GRN data and fragment names between screens.
     */
    private val GRN_EXISTING_ITEM_BATCH_ID = "existing_batch_id"
    private val GRN_ITEM_MASTER = "grn_item_master"
    private val INWARD_DETAILS = "inward_details"
    private val GRN_HEADER = "grn_header"
    private val GRN_MATRIX_DETAILS = "grn_matrix_details"
    private val GRN_IS_CAMERA_VIEW = "grn_is_camera_view"
    private val GRN_MATRIX_FILTER_FRAGMENT = "grn_filter_fragment"
    private val GRN_MATRIX_COMBINATION_FRAGMENT = "grn_combination_fragment"
    private val GRN_MANUAL_COUNTING_FRAGMENT = "grn_manual_counting_fragment"
    private val GRN_VARIANT_FRAGMENT = "grn_variant_fragment"
    private val GRN_BARCODE = "grn_barcode"
    private val GRN_BATCH_PARAM_ID = "grn_batch_param_id"
    private val IS_SELECTED_PO_ONLY = "is_selected_po_only"
    private val IS_SELECTED_PO = "is_selected_po"
    private val SELECTED_DATE = "selected_date"
    /**
     * Holds INPROGRESS and DUPLICATED. INWARD_ITEM_DETAIL_STATUS further down has the same two
     * elements as a separate array.
     */
    private val GRN_ITEM_DETAIL_STATUS = arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED)

    /**
     * One-letter codes. N also means no reset, and M also means manual entry, elsewhere in this
     * object.
     */
    private val DATE_CONFIRMATION_NOT_REQUIRED = "N"
    private val DATE_CONFIRMATION_TYPE_DAY = "D"
    private val DATE_CONFIRMATION_TYPE_MONTH = "M"

    /**
     * Request codes in the 108–112 and 154–155 ranges. Other dialog codes are spread up to 4591
     * further down.
     */
    private val GRN_DATE_PICKER_REQUEST_CODE = 108
    private val CAMERA_POPUP_WRAPPER = 109
    private val MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE = 110
    private val GLOBAL_CAMERA_POPUP = 111
    private val SCAN_QUANTITY_EDIT_DIALOG_CODE = 112
    private val GRN_VARIANT_BOTTOMSHEET_DIALOG = 154
    private val GRN_PO_BOTTOMSHEET_DIALOG = 155

    /**
     * Analytics field names. Several groups reuse the same text, for example Duration for stock
     * take, GRN and sales order, so the event name, not the field, separates them.
     */
    private val MOBILE_NUMBER_FBA = "Mobile_Number"
    private val CUSTOMERID_FBA = "Customer_ID"
    private val USER_NAME_FBA = "User_Name"
    private val STOCK_TAKE_LICENSE_FBA = "Stock_Take_License"
    private val VERTICAL_TYPE_FBA = "Vertical_Type"
    private val USER_DEVICE_MODEL_FBA = "Device_Model"
    private val LOGGED_USER_DETAILS_FBA = "User_Details"
    private val STOCK_TAKE_MODE_FBA = "Stock_Take_Mode"
    private val STOCK_TAKE_PRODUCT_COUNT = "Stock_Take_Product_Count"
    private val PRODUCT_TYPE_FBA = "Product_Type"
    private val STOCK_TAKE_PRODUCT_NORMAL_COUNT_FBA = "Normal_Qty"
    private val STOCK_TAKE_PRODUCT_DAMAGED_COUNT_FBA = "Damaged_Qty"
    private val STOCK_TAKE_PRODUCT_EXPIRED_COUNT_FBA = "Expired_Qty"
    private val STOCK_TAKE_PRODUCT_SCANNED_COUNT_FBA = "Scanned_Qty"
    private val STOCK_TAKE_PRODUCT_TOTAL_COUNT_FBA = "Total_Qty"
    private val STOCK_TAKE_PRODUCT_MANUAL_COUNT_FBA = "Manual_Qty"
    private val STOCK_TAKE_LOCATION_FBA = "Location"
    private val STOCK_TAKE_BATCHES_FBA = "Active_Counted"
    private val STOCK_TAKEN_TIME_FBA = "Duration"
    private val STOCK_TAKE_PRODUCT_FBA = "Product"
    private val ITEM_IDENTIFIED_FBA = "Item_Identified"
    private val AUDIT_TYPE_FBA = "Audit_Type"
    private val SO_CATEGORY_CHANGE_FBA = "Category_change_for_matrix_items_in_SO"

    /**
     * Ten keys. The value of BATCH_PARAM_PREFIX followed by 3 gives batch_param_3, the same text
     * as BATCH_PARAM_3.
     */
    private val BATCH_PARAM_1 = "batch_param_1"
    private val BATCH_PARAM_2 = "batch_param_2"
    private val BATCH_PARAM_3 = "batch_param_3"
    private val BATCH_PARAM_4 = "batch_param_4"
    private val BATCH_PARAM_5 = "batch_param_5"
    private val BATCH_PARAM_6 = "batch_param_6"
    private val BATCH_PARAM_7 = "batch_param_7"
    private val BATCH_PARAM_8 = "batch_param_8"
    private val BATCH_PARAM_9 = "batch_param_9"
    private val BATCH_PARAM_10 = "batch_param_10"

    private val NORMAL_FLOW = "global_scan_to_normal_flow"

    /**
     * Scan outcome texts in lowercase with underscores. LESSER_SYSTEM_QUANTITY below is uppercase,
     * so mixing case in a comparison would miss it.
     */
    private val INVALID_BARCODE = "invalid_barcode"
    private val INVALID_ITEM = "invalid_item"
    private val INVALID_LOCATION = "invalid_location"
    private val MATRIX_BATHCUID_FILTERED = "batch_filtered"
    private val SCAN_SUCCESS = "scan_success"
    private val SCANNED_PIECEWISE = "scanned_piecewise_barcode"
    private val PIECEWISE_BARCODE_ALREADY_SCANNED = "piecewise_barcode_already_scanned"
    private val SERIAL_BARCODE_ALREADY_SCANNED = "serial_barcode_already_scanned"
    private val PIECEWISE_BARCODE_ALREADY_SOLD = "piecewise_barcode_already_sold"
    private val PIECEWISE_BARCODE_RETURNED = "piecewie_barcode_returned"
    private val BARCODE_NOT_FOUND_IN_AUDIT = "barcode_not_found_in_audit"
    private val BARCODE_NOT_AVAILABLE_IN_FILTER = "barcode_not_available_in_filter"
    private val BARCODE_BATCH_NOT_AVAILABLE = "barcode_batch_not_available"
    private val PICKED_EQUAL_ORDERED = "picked_equals_ordered"
    private val BILLED_IN_POS = "billed_in_pos"
    private val FIRST_SALES_ORDER_ITEM = "first_sales_order_item"
    private val ITEM_LIST = "item_list"
    private val MOVE_COUNTING_FRAGMENT = "move_counting_fragment"
    private val SCANNED_QTY_UNDO = "scanned_qty_undo"
    private val NEXT_ITEM_SO = "next_item_so"
    private val COMPLETED_SO = "completed_so"
    private val RESET_COMPLETED = "reset_completed"
    private val MANUAL_ENTERED_DATA_DETECTED = "manually_entered_data_detected"
    private val MANUAL_ENTERED_DATA_DETECTED_BARCODE = "manually_entered_data_detected_barcode"
    private val BARCODE_QUANTITY_ALREADY_SCANNED = "barcode_quantity_already_scanned"
    private val BARCODE_NOT_PICKED = "barcode_not_picked"
    private val BARCODE_FOUND = "barcode_found"
    private val IS_PICKING_IN_DIFFERENT_LOCATION = "is_picking_in_differen_location"
    private val LESSER_SYSTEM_QUANTITY = "LESSER_SYSTEM_QUANTITY"
    private val BARCODE_NOT_FOUND_PO = "barcode_not_found_po"
    private val QUANTITY_GREATER_THAN_PO = "quantity_greater_than_po"

    private val INVALID_TAX = "INVALID_TAX"

    private val NO_COMBINATION_FOUND = "no_combination_found"
    private val SCANNED_EANCODE = "scanned_eancode"
    private val SCANNED_VARIANT_BARCODE = "scanned_variant_barcode"
    private val SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE =
        "scanned_matrix_eancode_barcode_based_update"
    private val SCANNED_EANCODE_BARCODE_BASED_UPDATE = "scanned_eancode_barcode_based_update"

    /**
     * Lists two of the barcode-based update results. SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE,
     * declared further down, is not in it, so a membership test returns false for that value.
     */
    private val LIST_SCANNED_EANCODE_BARCODE_BASED_UPDATE = listOf(
        SCANNED_MATRIX_EANCODE_BARCODE_BASED_UPDATE,
        SCANNED_EANCODE_BARCODE_BASED_UPDATE
    )

    private val SALES_PICKED_ITEMS = "sales_order_picked_items"
    private val COMBINATION_FOUND_IN_OTHER_LOCATION = "combination_found_in_other_location"
    private val COMPLETE_AUDIT_SESSION = "complete_audit_session"
    private val BARCODE_NOT_FOUND_IN_SUPPLIER = "barcode_not_found_in_supplier"

    /**
     * Lowercase supplier types. SUPPLIER_LOCATION_INTERSTATE further down is uppercase INTERSTATE,
     * so the two do not match under a case-sensitive check.
     */
    private val SUPPLIER_TYPE_LOCAL = "local"
    private val SUPPLIER_TYPE_INTERSTATE = "interstate"
    private val SUPPLIER_TYPE_IMPORT = "import"

    /**
     * GRN analytics field names. GRN_DURATION_FBA has the same text as STOCK_TAKEN_TIME_FBA.
     */
    private val GRN_LICENSE_FBA = "GRN_LICENSE"
    private val GRN_DURATION_FBA = "Duration"
    private val GRN_QTY_FBA = "Quantity"
    private val GRN_ITEM_FBA = "Item"
    private val GRN_SUPPLIER_FBA = "Supplier"
    private val GRN_INVOICE_FBA = "Invoice"
    private val GRN_PO_FBA = "PO"
    private val GRN_ITEM_MANUAL_SCANNNED_FBA = "Manual_Scanned"
    private val GRN_START_TIME_FBA = "Start_time"
    private val GRN_INWARD_FBA = "GRN_Inward"
    private val GRN_PRODUCT_COUNT_FBA = "GRN_Product_Count"

    private val GRN_IS_GLOBAL_ENABLED_FBA = "Global"

    /**
     * Sales order analytics field names. SALES_ORDER_MANUAL_QTY_FBA and SALES_ORDER_MANUAL_FBA
     * both hold Manual.
     */
    private val STOCK_PICK_LICENSE_FBA = "STOCK_PICK_LICENSE"
    private val SALES_ORDER_TYPE_FBA = "Type"
    private val SALES_ORDER_DURATION_FBA = "Duration"
    private val SALES_ORDER_ORDERED_PICKED_FBA = "Ordered_Picked"
    private val SALES_ORDER_MANUAL_QTY_FBA = "Manual"
    private val SALES_ORDER_SCANNED_QTY_FBA = "Scanned"
    private val SALES_ORDER_REMARKS_FBA = "Remarks"
    private val SALES_ORDER_ITEM_FBA = "Sales_Order_Item"
    private val SALES_ORDER_FBA = "Sales_order"
    private val SALES_ORDER_SCREEN_FBA = "Screen"
    private val SALES_ORDER_CAMERA_FBA = "Camera"
    private val SALES_ORDER_SCANNED_FBA = "Scanner"
    private val SALES_ORDER_ITEM_LIST_FBA = "Item_list"
    private val SALES_ORDER_MANUAL_FBA = "Manual"

    /**
     * Stock allocation analytics field names. The products field shares the text Product with
     * STOCK_TAKE_PRODUCT_FBA.
     */
    private val STOCK_ALLOCATION_FBA = "Stock_Allocation"
    private val STOCK_ALLOCATION_ALL_CHECKBOX_FBA = "All"
    private val STOCK_ALLOCATION_OUTLET_CHECKBOX_FBA = "Outlet"
    private val STOCK_ALLOCATION_CHECKBOX_FBA = "CheckBox"
    private val STOCK_ALLOCATION_DETAILS_FBA = "Stock_Allocation_Details"
    private val STOCK_ALLOCATION_PRODUCTS_FBA = "Product"
    private val STOCK_ALLOCATION_OUTLETS_FBA = "Outlets"

    private val LAST_SELECTED_GRN_LOCATION_DETAILS = "last_selected_grn_location_details"

    private val HIDE_CAMERA_ITEM_DETAILS = "hide_camera_item_details"

    private val SWITCH_TO_CAMERA = "switch_to_camera"
    private val SWITCH_TO_ITEM_DETAILS = "switch_item_details"

    /**
     * A Long vertical id of 1L, so an Int vertical would need converting before comparison.
     */
    private val PHARMA_VERTICAL_ID = 1L

    /**
     * Int barcode kinds 1 through 4, one per condition, with EMPTY_BARCODE last.
     */
    private val NORMAL_BARCODE = 1
    private val DAMAGE_BARCODE = 2
    private val EXPIRY_BARCODE = 3
    private val EMPTY_BARCODE = 4
    private val PIECEWISE_BARCODE_NOT_SCANNED = 1L
    /**
     * Display labels with spaces and capitals, not keys.
     */
    private val GRN_QUANTITY = "Total Count"
    private val GRN_COST_PRICE = "Cost Price"
    private val GRN_MRP = "MRP"

    private val PO_ITEM_ALREADY_PICKED = "po_item_already_picked"

    /**
     * Ten colon-separated fields, the same count as BATCH_PARAM_1 to BATCH_PARAM_10, so splitting
     * on the colon yields ten parts.
     */
    private val DEFAULT_BATCH_PARAM_ID = "0:0:0:0:0:0:0:0:0:0"
    /**
     * Quantity change tokens. The increment value is spelled out as INCREMENT while the others use
     * INC and DEC.
     */
    private val INC_QUANTITY = "INCREMENT_QUANTITY"
    private val DEC_QUANTITY = "DEC_QUANTITY"
    private val INC_FREEQUANTITY = "INC_FREEQUANTITY"
    private val DEC_FREEQUANTITY = "DEC_FREEQUANTITY"

    /**
     * Lowercase, the same text as the default Android Gradle build type names.
     */
    private val BUILD_TYPE_RELEASE = "release"
    private val BUILD_TYPE_DEBUG = "debug"
    private val STOCK_ALLOCATION_ID = "stock_allocation_id"

    /**
     * Sync job names, one per module.
     */
    private val ITEM_DATA_SYNC = "ITEM_DATA_SYNC"
    private val STOCK_TAKE_DATA_SYNC = "STOCK_TAKE_DATA_SYNC"

    private val ITEM_DATA_FULL_SYNC = "ITEM_DATA_FULL_SYNC"
    private val OSE_DATA_SYNC = "OSE_DATA_SYNC"
    private val PO_DATA_SYNC = "PO_DATA_SYNC"
    private val GRN_DATA_SYNC = "GRN_DATA_SYNC"
    private val SP_VERIFY_DATA_SYNC = "SP_VERIFY_DATA_SYNC"
    private val STOCK_PICK_DATA_SYNC = "STOCK_PICK_DATA_SYNC"
    private val PARCEL_DATA_SYNC = "PARCEL_DATA_SYNC"
    private val STOCK_REFILL_DATA_SYNC = "STOCK_REFILL_DATA_SYNC"

    /**
     * Location kind texts, some with spaces. Standalone rack and racks are different values.
     */
    private val LOCATION_TYPE_MAIN = "location"
    private val LOCATION_TYPE_VIRTUAL = "virtual_location"
    private val LOCATION_TYPE_STANDALONE_RACK = "standalone rack"
    private val LOCATION_TYPE_RACK = "racks"
    private val LOCATION_TYPE_SHELVES = "shelves"

    /**
     * Batch sizes. As a chunk size, 2,350 rows split into 1,000, 1,000 and 350.
     */
    private val VARIANT_BATCH_SIZE = 1000
    private val PIECEWISE_BARCODE_BATCH_SIZE = 100
    private val STOCK_PICK_SESSION_BATCH = 10

    private val SCANNED_BARCODE_DIALOG_CODE = 834
    private val SERIAL_ITEM_TABLE_DIALOG_CODE = 835
    private val EDIT_DIALOG_CODE = 835

    /**
     * Progress keys for the phases of a sync.
     */
    private val VARIANT_BARCODE_UPDATE_PROGRESS = "variant_barcode_update_progress"
    private val PIECEWISE_BARCODE_SYNC_PROGRESS = "piecewise_barcode_sync_progress"
    private val MATRIX_BATCH_PARAMS_SYNC_PROGRESS = "matrix_batch_params_sync_progress"
    private val SYNCING_SUPPLIER_DETAILS = "syncing_supplier_details"
    private val SYNCING_ITEM_VARIANT_DETAILS = "syncing_item_variant_details"
    private val SYNCING_TRANSPORTER_DETAILS = "syncing_transporter_details"
    private val ITEM_BATCH_DETAILS_SYNC_PROGRESS = "item_batch_details_sync_progress"
    private val SYNCING_EANCODE_DETAILS = "syncing_eancode_details"
    private val SYNCING_UOM_DETAILS = "syncing_uom_details"
    private val SYNCING_MATRIX_BATCH_EANCODE_DETAILS = "syncing_matrix_batch_eancode_details"
    private val SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS = "syncing_matrix_batch_param_data_details"
    private val SYNC_INITIATION_POS = "sync_intiation_pos"
    private val SYNC_FAILED = "sync_failed"
    private val SYNC_STOCK_PICK = "sync_stock_pick"

    /**
     * Camel-case name among the uppercase ones, with a value of 50, the same as
     * SESSION_DATA_SYNC_SIZE.
     */
    private val itemBatchSize = 50

    /**
     * Refill states. NEW and PENDING have the same text as STATUS_NEW and STATUS_PENDING, so
     * either name matches the same stored value.
     */
    private val STOCK_REFILL_STATUS_NEW = "NEW"
    private val STOCK_REFILL_STATUS_PENDING = "PENDING"
    private val STOCK_REFILL_PICKING = "PICKING"
    private val STOCK_REFILL_REFILLING = "REFILLING"
    private val STATUS_ALL_REFILL_TASK = "ALL_TASK"
    private val STOCK_REFILL_STATUS_PICKED = "PICKED"
    private val STOCK_REFILL_STATUS_REFILLED = "REFILLED"

    /**
     * Holds NEW, PICKING, PICKED and REFILLING but not PENDING or REFILLED. It is exactly the
     * union of the picking and refilling lists below.
     */
    private val STATUS_ALL_STOCK_REFILL_STATUS =
        listOf(
            STOCK_REFILL_STATUS_NEW,
            STOCK_REFILL_PICKING,
            STOCK_REFILL_STATUS_PICKED,
            STOCK_REFILL_REFILLING
        )

    /**
     * The two states before picking ends. REFILL_PICKING_STATUS_ARRAY further down holds the same
     * two values as an array.
     */
    private val STATUS_ALL_STOCK_REFILL_PICKING = listOf(
        STOCK_REFILL_STATUS_NEW,
        STOCK_REFILL_PICKING
    )

    /**
     * The two states after picking and before refilling ends.
     */
    private val STATUS_ALL_STOCK_REFILL_REFILLING = listOf(
        STOCK_REFILL_STATUS_PICKED,
        STOCK_REFILL_REFILLING
    )

    private val STOCK_REFILL_STATUS = "STOCK_REFILL_STATUS"

    private val NOTIFICATION_STOCK_REFILL_REVOKE = "STOCK_REFILL_NOTIFICATION_REVOKE"
    private val STOCK_REFILL_TAB = "STOCK_REFILL_TAB"
    private val STOCK_REFILL_KEY = "STOCK_REFILL_KEY"
    private val NOTIFICATION_STOCK_REFILL_SESSION = "STOCK_REFILL_NEW_TASK"
    /**
     * One-letter location roles. F stands for refill here, while F is FREE_FLOW_MODE elsewhere.
     */
    private val PICK_LOCATION = "P"
    private val REFILL_LOCATION = "F"

    /**
     * 401 and 409 are the HTTP status numbers for Unauthorized and Conflict, and 403 below is
     * Forbidden. The other codes in this group are matched only by their number.
     */
    private val REFILL_DISCREPANCY_DIALOG_CODE = 897
    private val UNAUTHORIZED_ERROR_CODE = 401
    private val NEW_DEVICE_LOGIN_DETECTED_ERROR_CODE = 409

    private val ROLE_NOT_MAPPED_ERROR_CODE = 403

    /**
     * App-specific numeric codes outside the usual HTTP meanings.
     */
    private val INSTOCK_EXCEPTION_ERROR_CODE = 555

    private val POS_UNREACHABLE_ERROR_CODE = 424
    private val POS_NOT_REACHABLE_ERROR_CODE = 451

    private val ALL_MODULE_LICENSE_EXPIRED_ERROR_CODE = 412

    private val COMPANY_NOT_FOUND_ERROR_CODE = 888

    private val UNKNOWN_ERROR_CODE = 999

    private val NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE = 333

    private val PENDING_POS_STOCK_UPDATE_ERROR_CODE = 601

    /**
     * Built from five code strings. SmartErrorCode's constructor decides what each position means,
     * so the argument order matters.
     */
    private val ROLE_NOT_MAPPED_SMART_ERROR_CODE =
        SmartErrorCode(
            "W00014",
            "W00022",
            "W00023",
            "W00034",
            "W00024"
        )

    private val LICENSE_COUNT_EXCEEDED_SMART_ERROR_CODE =
        SmartErrorCode(
            "W00016",
            "W00025",
            "W00026",
            "W00035",
            "W00027"
        )

    private val DEVICE_UNREGISTERED_SMART_ERROR_CODE =
        SmartErrorCode(
            "W00029",
            "W00030",
            "W00031",
            "W00032",
            "W00028"
        )

    /**
     * The same five strings in the same order as DEVICE_UNREGISTERED_SMART_ERROR_CODE, but as
     * separate literals. Changing one does not change the other.
     */
    private val DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST =
        listOf(
            "W00029",
            "W00030",
            "W00031",
            "W00032",
            "W00028"
        )

    /**
     * Single code strings, one per condition.
     */
    private val AUTHENTICATION_SMART_ERROR_CODE = "E00017"

    private val POS_UNREACHABLE_SMART_ERROR_CODE = "W00017"

    private val ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE = "H00208"

    private val STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE = "H00237"

    private val STANDALONE_NO_ITEMS_FOUND_SMART_ERROR_CODE = "W00036"

    private val STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE = "H00190"

    /**
     * Four sync-not-completed codes: common, stock take, GRN and stock pick. No stock refill code
     * is defined.
     */
    private val COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "W00040"

    private val STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "W00039"

    private val GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "W00038"

    private val STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "W00037"

    /**
     * The lowercase text new.
     */
    private val NEW_CUSTOMER = "new"

    /**
     * OSE and SP_VERIFY share the stock taking text, and PO shares grn. Those features report as
     * the same module.
     */
    private val SYNC_MODULE_COMMON = "common"
    private val SYNC_MODULE_STOCK_TAKE = "stock taking"
    private val SYNC_MODULE_GRN = "grn"
    private val SYNC_MODULE_OSE = "stock taking"
    private val SYNC_MODULE_STOCK_PICK = "stock pick"
    private val SYNC_MODULE_STOCK_REFILL = "stock refill"
    private val SYNC_MODULE_SP_VERIFY = "stock taking"
    private val SYNC_MODULE_PO = "grn"
    private val MODULE_SYNC = "MODULE_SYNC"

    /**
     * Literal C and I, the same letters as SESSION_TYPE_DAILY_SCHEDULE_AUDIT and
     * SESSION_TYPE_DELIUM. They are copied, not referenced, so changing either session letter
     * leaves this list unchanged.
     */
    private val ITEM_LIST_AUDIT_TYPE = arrayListOf("C", "I")

    /**
     * Uppercase keys whose text equals their name.
     */
    private val REFILL_SESSION_ID_KEY = "REFILL_SESSION_ID_KEY"
    private val STOCK_REFILL_PRODUCT = "STOCK_REFILL_PRODUCT"
    private val STOCK_REFILL_PRODUCT_KEY = "STOCK_REFILL_PRODUCT_KEY"
    private val STOCK_REFILL_PRODUCT_ID_KEY = "STOCK_REFILL_PRODUCT_ID_KEY"
    private val STOCK_REFILL_STATUS_KEY = "STOCK_REFILL_STATUS_KEY"
    private val IS_BARCODE_EDITABLE = "IS_BARCODE_EDITABLE"
    private val FIRST_REFILL_PRODUCT = "FIRST_REFILL_PRODUCT"
    private val REFILL_PICKED_ITEMS = "REFILL_PICKED_ITEMS"
    private val PICK_EQUAL_PICKED = "PICK_EQUAL_PICKED"
    private val PICKED_EQUAL_REFILLED = "PICKED_EQUAL_REFILLED"
    private val NEXT_ITEM_SR = "NEXT_ITEM_SR"
    private val COMPLETED_SR = "COMPLETED_SR"
    private val REFILL_TASK_STATUS = "REFILL_TASK_STATUS"
    private val MOVE_PICKING_FRAGMENT = "move_picking_fragment"
    private val SELECTED_REFILL_TASKS = "selected_refill_tasks"
    private val REFILL_TASK_LIST = "refill_task_list"
    /**
     * Text labels naming API functions with a double-colon separator. Other labels further down
     * use a dot.
     */
    private val STOCK_REFILL_API_FUN_NAME = "StockRefillApi::sendPickedData"
    private val STOCK_MANAGEMENT_SEND_COUNTING_DATA = "StockManagementApi::sendCountingData"

    /**
     * The Int 4. ITEM_TYPE_MATRIX_CODE is the Long 4L.
     */
    private val MATRIX_CODE = 4
    private val REFILL_PICKING_STATUS_ARRAY = arrayOf(STOCK_REFILL_STATUS_NEW,STOCK_REFILL_PICKING)

    private val INWARD_ITEM_DETAIL_STATUS = arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED)
    /**
     * PARCEL_DETAIL_STATUSES adds SYNCED to the three statuses in PARCEL_DETAIL_STATUS.
     */
    private val PARCEL_DETAIL_STATUS =
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED, STATUS_COMPLETED)
    private val PARCEL_DETAIL_STATUSES =
        arrayOf(STATUS_IN_PROGRESS, STATUS_DUPLICATED, STATUS_COMPLETED, STATUS_SYNCED)

    private val SERIAL_CONSTANTS = 101
    private val VALIDATE_SERIAL_1 = "validate_serial_1"
    private val SERIAL_SCAN_FAILED = "serial_scan_failed"
    /**
     * The first two values begin with a slash and the next four do not. Joining them onto a base
     * path therefore needs a separator only for the latter.
     */
    private val INSTOCK_DIRECTORY = "/InStockData"
    private val HYPER_LOG_DIRECTORY = "/LogFiles"
    private val LOG_DIRECTORY = "log"
    private val PENDING_SYNC_LOG_DIRECTORY = "pending"
    private val DUPLICATE_SESSION_DATA_DIRECTORY = "duplicate"
    private val CRASH_LOG_DIRECTORY = "crashLog"
    private val SEND_GRN_DETAILS_API = "SchedulerServiceApi::sendGrnDetails"
    private val SEND_STOCK_ALLOCATION_DETAILS_API = "StockPickApi::sendAllocationData"
    private val SEND_STOCK_PICK_MANUALPICKSLIP = "StockPickApi::postManualPickSlipDetails"
    private val STOCK_ALLOCATION_TODAY_FILTER = "stock_allocation_today_filter"
    private val FOCUS_MRP = "focus_mrp"
    private val DONE_CLICKS = "done_clicks"
    private val BACK_PRESS_CLICKED = "back_press_clicked"
    private val NEW_BATCH = "new_batch"
    private val NORMAL_QUANTITY = "normal_quantity"
    private val FREE_QUANTITY = "free_quantity"
    private val SWIPE_CAMERA = "swipe_camera"

    private val BAG_WEIGHT_POPUP = "bag_weight_view_popup"
    private val BAG_WEIGHT_ENTRY_POPUP = "bag_weight_entry_popup"
    private val BAG_WEIGHT_DETAILS_DELETED = "Bag weight details deleted"
    private val DELETED = "deleted"
    /**
     * java.text patterns. MM is month and mm is minute, and HH is the 24-hour clock, so these
     * can't be swapped.
     */
    private val DATE_FORMAT_DAY_FIRST = "dd-MM-yyyy"
    private val DATE_FORMAT_YEAR_FIRST = "yyyy-MM-dd"
    /**
     * Uses slashes and a two-digit year despite the word hyphen in the name.
     */
    private val DATE_FORMAT_DAY_FIRST_HYPHEN = "dd/MM/yy"
    /**
     * The quoted T is a literal letter between the date and the time parts.
     */
    private val DATE_FOMRAT_UTC = "yyyy-MM-dd'T'HH:mm:ss"
    private val SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * Eight digits with no separators. Strings in this form sort in date order.
     */
    private val DATE_FORMAT_YEAR_MONTH_DAY = "yyyyMMdd"
    private val SYNC_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss"

    private val BAG_WEIGHT_ENTRY_DIALOG_CODE = 280
    private val BAG_WEIGHT_VIEW_DIALOG_CODE = 281

    /**
     * A small request code, 2.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    private val VARIANTS_LOCATIONS_ID = "variants.locationId"

    private val REFILL_DISCREPANCY_DIALOG = "discrepancy_dialog"

    private val PACKING_DETAIL_DIALOG_CODE = 723

    /**
     * Two literals joined at compile time into one dotted label.
     */
    private val STOCK_PICK_ALLOCATION_FUN_NAME =
        "SchedulerServiceApi" + ".getStockPickAllocationByIds()"
    private val MESSAGE_RECEIVED = "onMessageReceived()"
    private val SESSION_FUN = "SchedulerServiceApi.getSessions()"

    private val NONE = "NONE"

    private val SALES_BILL_PICKSLIP_FUN = "StockPickApi.getSalesBillPickSlipSessions"
    private val SALES_BILL_ITEM = "SEND SALES BILL ITEM"
    private val SEND_SALES_BILL_PICKSLIP_FUN = "StockPickApi::sendSalesBillPickSlip"
    private val NO_CONNECTION = "Not connected to internet"
    private val SALES_BILL_ITEM_UPDATED = "Updated PickSlipItemQuantity successfully"
    private val ALL = "All"
    private val ALL_TYPE_BARCODE_DIALOG_CODE = 286

    /**
     * NEW and INPROGRESS. INPROGRESS_SESSION_STATUSES further down adds ASSIGNED.
     */
    private val PICKSLIP_STATUSES = arrayOf(STATUS_NEW, STATUS_IN_PROGRESS)
    private val GRN_HEADER_DIALOG_TAG = "GRNHeaderDialog"
    private val INWARD_HEADER_LAYOUT_FRAGMENT_TAG = "InwardHeaderLayoutFragment"
    private val FRAGMENT_NOT_ATTACHED = "Fragment not attached"
    private val SELECTED_PARCEL_FEATURE = "selected_parcel_feature"
    private val PURCHASE_ACKNOWLEDGEMENT_FEATURE = "purchase_acknowledgement_feature"
    private val PARCEL_ENTRY_FEATURE = "parcel_entry_feature"
    private val PARCEL_DETAILS_BUNDLE = "parcel_details_bundle"
    private val GRN_PARCEL_ID = "grn_parcel_id"
    private val SEND_PARCEL_DETAIL_API = "ParcelApi::postAndValidateInvoiceNumber"
    private val PARCEL_HEADER = "parcel.header"
    private val PARCEL_IS_CART_VIEW = "parcel_is_cart_view"
    private val PARCEL_HEADER_DIALOG_TAG = "parcel_header_dialog_tag"
    private val SALES_BILL_DISCREPANCY_DIALOG_CODE = 787

    private val SALES_BILL_STATUS = "SALES_BILL_STATUS"
    private val INPROGRESS_SESSION_STATUSES = arrayOf(STATUS_NEW, STATUS_IN_PROGRESS, STATUS_ASSIGNED)

    private val PARCEL_DATA = "PARCEL_DATA"
    private val PARCEL_DATA_MSG = "Parcel data get saved successfully"

    private val PRINTER_EPSON = "EPSON"
    private val PRINTER_NGX = "NGX"
    private val SELECTED_PRINTER = "selected_printer"

    /**
     * A full relative path in one string. PRINT_IMAGE_DIRECTORY and PRINT_IMAGE_FILE further down
     * give a separate directory and file name.
     */
    private val PRINT_IMAGE_PATH = "/instockDataImage/instock.jpg"

    private val PURCHASE_ACK = "Purchase Ack"
    private val PARCEL_ENTRY = "Parcel Entry"
    private val MATRIX_SUBCATEGORY_ADDITION = "SUBCATEGORY_ADDITION"

    private val UNABLE_TO_OBTAIN_LOCK = "Unable to obtain lock"
    private val STOCK_TAKE_SEND_COUNTED_DATA = "sendCompletedCountingData"

    /**
     * Sold is 1 and returned is 2, next to PIECEWISEBARCODE_AVAILABLE_STATUS of 0.
     */
    private val PIECEWISEBARCODE_SOLD_STATUS = 1
    private val PIECEWISEBARCODE_RETURN_STATUS = 2

    /**
     * Tags for features, in lowercase with underscores.
     */
    private val PARCEL_ACK_VERSION_TAG = "parcel_ack"
    private val MATRIX_CATEGORY_CREATION_TAG = "matrix_category_creation"
    private val MATRIX_HQ_CATEGORY_CREATION_TAG = "matrix_hq_category_creation"
    private val SALES_BILL_PICK_SLIP_VERSION_TAG = "sales_bill_pick_slip_version"
    private val GRN_CONVERSION_ITEM_VERSION_TAG = "grn_conversion_item"
    /**
     * Results of an eancode lookup, in lowercase with underscores.
     */
    private val EANCODE_EXISTS = "eancode_exists"
    private val EANCODE_NOT_EXISTS = "eancode_not_exists"
    private val EANCODE_EXISTS_IN_VARIANTS = "eancode_exists_in_variants"
    private val EANCODE_EXISTS_IN_CONVERSION_BARCODES = "eancode_exist_in_conversion_barcodes"
    private val SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT =
        "scanned_system_generated_barcode_product"
    private val SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE =
        "scanned_manual_eancode_barcode_based_update"

    private val STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG = 159
    private val ITEM_VARIANT_BOTTOMSHEET_DIALOG = 158

    /**
     * Same range as OSE_UOM_DIALOG, 4591, further down. These are the highest request codes here.
     */
    private val STOCK_TAKE_UOM_DIALOG = 4590
    private val SCANNED_ITEMCODE = "SCANNED_ITEMCODE"

    private val JSON_EXCEPTION_TAG = "JSON_EXCEPTION"
    private val ON_MESSAGED_RECIEVED_FUN_TAG = "ON_MESSAGE_RECIEVED_FUN"

    /**
     * Display filter labels in title case.
     */
    private val STOCK_PICK_TODAY_FILTER = "Today"
    private val STOCK_PICK_PREVIOUS_DAY_FILTER = "Previous"
    private val STOCK_PICK_PENDING_FILTER = "Pending"
    private val SHOW_ALL_ITEMS_PO = "show_all_item_po"

    private val OSE_HEADER_DIALOG_TAG = "ose.header.dialog"
    private val PRODUCT_TYPE_NOT_SUPPORTED = "not.supported.product.type"
    private val SCREEN_TYPE = "screen.type"
    private val OSE_BARCODE = "ose.barcode"
    private val CHANGE_BATCH = "change_batch"
    private val INWARD_DETAIL_ID = "ose.detail.id"
    private val IS_CART_VIEW = "is.cart.view"
    private val SEND_OSE_DETAILS_API = "OSEApi::sendOSEItemDetails"
    private val OSE_VERSION_TAG = "ose"
    private val MANUAL_PICK_SLIP_VERSION_TAG = "manual_pick_slip"
    private val PICK_SLIP_SALES_TRANSACTION = "sales"

    private val MANUAL_PICK_SLIP_FEATURE = "manual_pick_slip_feature"
    private val MANUAL_PICK_SLIP_HEADER_KEY = "manual_pick_slip_header"
    private val MANUAL_PICK_SLIP_CUSTOMER_NO_KEY = "manual_pick_slip_customer_no_key"

    private val ATTACHMENT_UPLOAD_DIALOG_CODE = 2807

    private val INWARD_IMAGES = "InwardImages"
    private val INWARD_DOCUMENTS = "InwardDocuments"
    private val DOCUMENTS_AVAILABLE = "documents_available"
    private val SESSION_DATA_SYNC_SIZE = 50

    /**
     * Keys for locks and progress steps.
     */
    private val POSTING_STOCK_TAKE = "posting_Stock_take"
    private val GENERATING_SESSION_DATA = "generating_session_data"
    private val CONFIRM_SESSION_DATA = "confirming_session_data"
    private val VERIFY_OTP_LOCK = "verify_otp_lock"
    private val GENERATE_OTP_LOCK = "generate_otp_lock"
    private val SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME = "shared_pref_last_request_time"
    private val SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME =
        "shared_pref_last_generate_otp_request_time"

    /**
     * Lowercase log level names.
     */
    private val DEBUG_MODE = "debug"
    private val ERROR_MODE = "error"
    private val INFO_MODE = "info"
    private val CATEGORY_NOT_FOUND = "Unavailable"
    private val TEMP_FILE = "temp_file"

    /**
     * Indices 1 to 7 follow MENU_INDEX_STOCK_TAKE at 0, with no gaps.
     */
    private val MENU_INDEX_SP_VERIFY = 1
    private val MENU_INDEX_OSE = 2
    private val MENU_INDEX_GRN = 3
    private val MENU_INDEX_PARCEL = 4
    private val MENU_INDEX_PO = 5
    private val MENU_INDEX_STOCK_PICK = 6
    private val MENU_INDEX_STOCK_REFILL = 7

    private val CURRENT_SP_VERIFY_LOCATION = "current_sp_verify_location"
    private val BATCH_WISE_AND_PIECE_MAPPED = "Batch_wise_and_piece_wise_mapped"
    private val BATCH_WISE_MAPPED_PIECE_WISE_SCANNED = "batch_wise_mapped_piece_wise_scanned"
    private val PIECEWISE_MAPPED_BATCH_WISE_SCANNED = "piecewise_mapped_batch_wise_scanned"

    private val SP_VERIFY_DETAIL_PRINT = "sp_verify_detail_print"
    private val ITEM_CODE = "item_code"
    private val SP_VERIFY_SEND_DATA = "postSPVerifyPrintData"

    private val CORRECT = "CORRECT"
    private val INCORRECT = "INCORRECT"
    private val NO_PRICE_TAG = "NO PRICE TAG"
    /**
     * Three status texts. NO PRICE TAG contains spaces.
     */
    private val CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY =
        arrayOf(CORRECT, INCORRECT, NO_PRICE_TAG)
    private val AVAILABLE_STOCK = "Available Stock"
    private val EANCODE_EXISTS_IN_OTHER_ITEMS = "eancode_exists_in_other_items"
    private val IS_COUNTING_SCREEN = "is_counting_screen"
    private val FIRST_OSE_SCAN = "first_ose_scan"
    /**
     * The second array is the first plus DUPLICATED.
     */
    private val PENDING_INPROGRESS_ARRAY = arrayOf(STATUS_PENDING, STATUS_IN_PROGRESS)
    private val PENDING_INPROGRESS_DUPLICATE_ARRAY =
        arrayOf(STATUS_PENDING, STATUS_IN_PROGRESS, STATUS_DUPLICATED)
    /**
     * Standard, conversion, serialised and matrix. Bag inventory and parent-child items fail a
     * membership test on this array.
     */
    private val OSE_SUPPORTED_PRODUCT_TYPES =
        arrayOf(ITEM_TYPE_STANDARD, ITEM_TYPE_CONVERSION, ITEM_TYPE_SERIALISED, ITEM_TYPE_MATRIX)
    private val STATUS_PARTIALLY_COMPLETED = "PARTIALLY COMPLETED"
    private val STOCK_TAKE_TYPE_FRAGMENT = "StockTakeTypeFragment"

    private val ONLY_SCANNING_HOME_FRAGMENT = "OnlyScanningHomeFragment"
    private val NETWORK_EXCEPTION_ERROR_CODE = 810
    /**
     * Like the OSE list but without conversion items.
     */
    private val STANDARD_MATRIX_SERIALISED = arrayOf(
        ITEM_TYPE_STANDARD,
        ITEM_TYPE_MATRIX,
        ITEM_TYPE_SERIALISED
    )

    private val EXPIRY_DATE_VALIDATION = "expiry_date_validation"
    private val MAP_CONVERSION_TYPE = "map_conversion_type"
    private val CONVERSION_TYPE = "conversion_type"
    private val DATE_PICKER_REQUEST_CODE = 567
    private val OSE_UOM_DIALOG = 4591
    private val SCANNING_SCREEN = "scanning_screen"
    private val GRN_COUNTING_SCREEN = "grn_counting_screen"
    private val SELECTED_PO_NUM = "selected_po_num"
    private val GRN_MATRIX_PARAMS_KEY = "grn_matrix_batch_params"
    private val SELECTED_CATEGORY_ID_LIST = "selected_category_id_list"
    private val CATEGORY_FILTER_DIALOG_CODE = 287
    private val ITEMS = "items"
    private val CATEGORY = "category"
    private val APP_NAME = "GOSURE"
    private val BATCH_PARAM_ID_KEY = "batch_param_id_key"
    private val SESSION_ID = "session_id"

    /**
     * Appending a number to this prefix rebuilds the BATCH_PARAM_n keys. Appending 10 gives
     * batch_param_10.
     */
    private val BATCH_PARAM_PREFIX = "batch_param_"
    private val NORMAL_ITEMS_LISTING = "normal_items-listing"
    private val AUDIT_ITEMS_LISTING = "manual_items_listing"
    private val UPDATE_RECYCLER_ITEM_LIST = "update_recycler_item_list"
    private val UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE = "update_recycler_item_list_audit"
    private val GET_RACKS = "get_racks"
    private val PENDING_AUDIT_TAG = "pending_audit_tag"
    private val SCROLL_ITEM_LIST = "scroll_item_list"
    private val SELECTED_LOCATION = "selected_location"
    private val AUDIT_SWITCH_SPINNER = "audit_switch_spinner"
    private val AUDIT_SWITCH_LAYOUT = "audit_switch_layout"
    private val GRN_HOME = "GRN_HOME"

    private val FFF = "FFF"

    private val SCAN_OTHER_BATCH = "scan_other_batch"
    private val CONVERSION_BARCODE_SCANNED = "conversion_barcode_scanned"
    private val CONVERSION_BARCODES_NOT_SCANNED = "conversion_barcodes_not_scanned"
    /**
     * The string 0 and PU. The array below holds both.
     */
    private val CONVERSION_ATT_ALL = "0"
    private val CONVERSION_ATT_PUR = "PU"
    private val GRN_CONVERSION_ATTRIBUTES = arrayOf(CONVERSION_ATT_ALL, CONVERSION_ATT_PUR)
    /**
     * Same text as PICK_SLIP_SALES_TRANSACTION.
     */
    private val TRANSACTION_TYPE_SALES = "sales"
    private val TRANSACTION_TYPE_STO = "STO"
    private val TRANSACTION_TYPE = "transaction.type"
    private val CUSTOMER = "Customer"
    private val OUTLET = "Outlet"
    private val SALES = "Sales"
    private val STOCK_TRANSFER_OUT = "Stock Transfer Out"
    private val SALES_ORDER = "SALES ORDER"
    private val LAST_SELECTED_PO_LOCATION_DETAILS = "last_selected_po_location_details"
    private val LAST_SELECTED_OSE_LOCATION_DETAILS = "last_selected_ose_location_details"
    private val PO_DATE = "PO_DATE"
    private val DELIVERY_DATE = "DELIVERY_DATE"
    private val EXPIRY_DATE = "EXPIRY_DATE"
    private val CONVERSION_PICKER_DIALOG_REQUEST_CODE = 823
    private val SEND_PO_DETAILS_API = "PurchaseOrderApi::sendPOItemDetails"
    private val MANUAL_ENTRY = "Manual Entry"
    private val SCANNED_TEXT = "Scanned"
    private val PO_HEADER = "PO_HEADER"
    /**
     * Angle brackets around the word, unlike the plain NONE elsewhere, so the two do not match.
     */
    private val RACK_NONE = "<NONE>"

    private val LOCATION_CHANGED = "location_changed"
    private val ITEM_FILTER_SCREEN = "item_filter_screen"
    private val CONVERSION_QTY_NOT_MAPPED = "conversion_qty_not_mapped"
    private val CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED =
        "conversion_barcodes_scanned_uom_entry_disabled"
    private val UPDATE_MAPPED_CATEGORY_SELECTION = "UPDATE_MAPPED_CATEGORY_SELECTION"
    private val SELECTED_GRN_MAIN_CATEGORY_ID = "selected_grn_main_category_id"
    private val CATEGORY_NOT_MAPPED = "category_not_mapped"

    private val MATRIX_BATCH_PARAM_KEY = "matrixBatchParam"
    private val SHARED_PREF_KEY_PO_CART_TAX_TYPE = "po.cart.tax_type"

    /**
     * Identical pattern to SIMPLE_DATE_FORMAT.
     */
    private val YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd HH:mm:ss"

    private val LICENSE_END_DATE_RANGE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS"

    private val MATRIX_EANCODE_SCANNED = "matrix_eancode_scanned"

    private val MOBILE_NUMBER = "mobile_number"
    private val EMAIL_ID = "email_id"

    private val STOCK_TAKE_COUNTING_SCREEN = "stock_take_counting_screen"
    private val MATRIX_COMBINATION_SCREEN = "matrix_combination_screen"
    private val GLOBAL_SCANNING_SCREEN = "global_scanning_screen"
    private val MATRIX_FILTER_SCREEN = "matrix_filter_screen"
    private val ITEM_VARIANT_SCREEN = "item_variant_screen"
    /**
     * Lists the five screens with the filter screen before the combination screen, unlike their
     * declaration order. Any index-based read follows the array's order.
     */
    private val SCREEN_TYPE_ARRAY = arrayOf(
        STOCK_TAKE_COUNTING_SCREEN,
        MATRIX_FILTER_SCREEN,
        MATRIX_COMBINATION_SCREEN,
        GLOBAL_SCANNING_SCREEN,
        ITEM_VARIANT_SCREEN
    )

    private val PRINT_IMAGE_DIRECTORY = "gosurePrintImage"
    private val PRINT_IMAGE_FILE = "gosureImage.jpg"

    /**
     * Barcode type display names, also used as results in SUCCESS_BARCODE_RESULT.
     */
    private val BARCODE_TYPE_EANCODE = "Eancode"
    private val BARCODE_TYPE_MANUAL = "Manual Barcode"
    private val BARCODE_TYPE_SERIAL = "Serial Barcode"
    private val BARCODE_TYPE_UNIQUE = "Unique Barcode"
    private val BARCODE_TYPE_CONVERSION_BARCODE = "Conversion Barcode"
    private val BARCODE_TYPE_VARIANT = "Variant Barcode"
    private val BARCODE_TYPE_EXISTING = "Barcode Type Existing"
    private val SELECTED_BARCODE_TYPE = "selected_barcode_type"
    private val BARCODE_AVAILABLE_IN_POS = "barcode_available_in_POS"
    private val BARCODE_NOT_AVAILABLE_IN_POS = "barcode_not_available_in_POS"
    private val BARCODE_TYPE_SELECTION_DIALOG_CODE = 579
    /**
     * Only standard and matrix items.
     */
    private val MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES = arrayOf(
        ITEM_TYPE_STANDARD,
        ITEM_TYPE_MATRIX
    )
    private val UPDATE_GRN = "update_grn"
    private val PO_ITEM_SELECTION_DIALOG = "po_item_selection"
    private val VARIANT_LISTING = "variant_listing"
    private val ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE = 239
    private val SINGLE_CATEGORY_ALLOWED = "single_category_allowed"
    private val MATRIX_SCREEN = "matrix_screen"
    private val UPDATE_CAMERA_SCREEN = "update_camera_screen"
    private val MULTIPLE_MANUAL_BARCODE_FOUND = "multiple_manual_barcode_found"
    private val SUPPLIER_PRICE_POLICY_AVAILABLE = 2
    private val PACKAGE_NGX = "com.rennero.admin.rennero_ngx"
    private val PACKAGE_EPSON = "com.rennero.library.printer"
    /**
     * Scan success plus four barcode type names. Serial, conversion and variant barcode results
     * are not members.
     */
    private val SUCCESS_BARCODE_RESULT =
        arrayOf(
            SCAN_SUCCESS,
            BARCODE_TYPE_MANUAL,
            BARCODE_TYPE_EANCODE,
            BARCODE_TYPE_EXISTING,
            BARCODE_TYPE_UNIQUE
        )
    /**
     * Three colons. A part that itself contains three colons would split wrongly if text is split
     * on this delimiter.
     */
    private val BARCODE_TYPE_BARCODE_DELIMITER = ":::"
    private val SYNC_ALREADY_IS_INPROGRESS = "Sync is already in progress"
    private val BARCODE_NOT_AVAILABLE_IN_RACK = "barcode_not_available_in_rack"
    private val BARCODE_NOT_AVAILABLE_IN_SHELF = "barcode_not_available_in_shelf"
    private val RACKS_AND_SHELVES = "RACK AND SHELVES"
    private val EANCODE = "EANCODE"
    private val EASY_BARCODE = "EASY_BARCODE"
    private val CONVERSION_TYPE_MISMATCHED = "conversion_type_mismatched"
    private val SUPPLIER_LOCATION_INTERSTATE = "INTERSTATE"
    private val GST_DEFAULT_PURCHASE_FORMULA_VALUE = 5000

    private val DEFAULT_SEARCH_TEXT_SIZE = 15F
    private val SCANNED_DIFFERENT_BATCH = "Scanned Different Batch"
    private val SCANNED_EXPIRY_BATCH = "Scanned Expiry Batch"
    private val LESS_DATE_SUGGESTION = "Less Data suggestion"
    /**
     * As a page size, 45 orders come back as 20, 20 and 5.
     */
    private val PO_PAGE_SIZE = 20

    private val SHARED_PREF_QC_LINK = "shared_pref_qc_link"
    private val BARCODE_FOUND_IN_MULTIPLE_ITEMS = "barcode_found_in_multiple_items"
    /**
     * Literal copies of the TRUE_POS, SERVE_QUICK and TRUE_POS_DMS values.
     */
    private val SAAS_PRODUCT = arrayOf(
        "TruePOS SaaS 6",
        "ServQuick 1",
        "TruePOS SaaS 7"
    )
    /**
     * The two TRUE_POS texts only.
     */
    private val TRUE_POS_BASE_PRODUCT_LIST = arrayOf("TruePOS SaaS 6", "TruePOS SaaS 7")
    private val ITEM_VARIANT_ID = "item_variant_id"
    private val ITEM_VARIANT_BOTTOM_SHEET_DIALOG = "item_variant_bottom_sheet_dialog"
    private val VARIANT_BOTTOM_SHEET_DIALOG = "variant_bottom_sheet_dialog"

    private val INWARD_HEADER = "INWARD_HEADER"
    private val INWARD_HEADER_ID = "inward_header_id"
    private val INWARD_CART_QTY = "inward_cart_qty"
    private val INWARD_COUNTING_SCREEN = "inward_counting_screen"

    private val GRN_VARIANT_BOTTOM_SHEET_DIALOG = "grn_variant_bottom_sheet_dialog"
    private val GRN_PO_BOTTOM_SHEET_DIALOG = "grn_po_bottom_sheet_dialog"

    private val MATRIX_BOTTOM_SHEET_DIALOG = "matrix_bottom_sheet_dialog"

    private val OSE_SCANNED_EANCODE_DIALOG = "ose_scanned_eancode_dialog"
    private val SCANNED_SERIAL_BARCODE_DIALOG = "scanned_serial_barcode_dialog"
    private val SERIAL_BARCODE_LIST = "serial_barcode_list"
    private val SERIAL_EDIT_DIALOG = "serial_barcode_edit_dialog"
    private val SERIAL_BARCODES = "serial_barcodes"
    private val BAG_WEIGHT_ENTRY_DIALOG = "bag_weight_entry_dialog"
    private val BAG_WEIGHT_VIEW_DIALOG = "bag_weight_view_dialog"

    private val AUDIT_SELECTION_DIALOG = "audit_selection_dialog"
    private val AUDIT_ITEM_SELECTION_DIALOG = "audit_item_selection_dialog"

    private val ITEM_SYNC_PENDING_ALERT_DIALOG = "item_sync_pending_alert_dialog"

    private val BAG_WEIGHT_DETAILS = "bag_weight_details"
    private val DELEGATE = "delegate"

    private val SCREEN_NAME = "screen_name"

    /**
     * Both comma-separated with no spaces but in opposite order, so they never compare equal.
     */
    private val GST_VAT = "GST,VAT"
    private val VAT_GST = "VAT,GST"

    private val RECOUNT = "recount"

    private val ITEM_LIST_BOTTOM_SHEET_DIALOG = "item_list_bottom_sheet_dialog"

    /**
     * A Long 2L, beside PARENT_CONVERSION_CODE's 0L.
     */
    private val SERV_QUICK_PARENT_CONVERSION_CODE = 2L

    private val FEATURE_VIEWED = "Feature viewed"
    private val SHOWCASE_VIEW = "showcase_view"
    private val SHOWCASE_FEATURE = "showcase_feature"
    private val TOOLTIPS_VIEWED = "tooltips_viewed"
    /**
     * A literal. FILE_PROVIDER_AUTHORITY repeats it with a suffix instead of referencing it.
     */
    private val PACKAGE_NAME = "com.rennero.stockmanagement"
    private val SHARED_PREFS_TOOLTIPS_COMPLETED = "shared_prefs_tooltips_completed"
    private val SKIPPED_TOOLTIP_FEATURE_AND_EVENTS = "skipped_tooltip_feature_and_events"

    private val CAMERA_FRAGMENT = "CameraFragment"
    private val ITEM_FILTER_FRAGMENT = "ItemFilterFragment"
    private val FREE_FLOW_FRAGMENT = "FreeFlowFragment"
    private val CONFIRM_COUNT_DIALOG = "ConfirmCountDialog"

    private val ITEM_VIEW_HOLDER = "ItemViewHolder"
    private val FOOTER_VIEW_HOLDER = "FooterViewHolder"

    private val REALM_DB_NAME = "default.realm"

    private val GOSURE_MAIL = "support-team@vendor.example"

    /**
     * An Android FileProvider authority has to match the one declared in the manifest. Changing
     * this text alone breaks that match.
     */
    private val FILE_PROVIDER_AUTHORITY = "com.rennero.stockmanagement.fileprovider"
    private val HYPERLOG_LOGS = "hyperlog-logs"
    private val MAX_FILE_SIZE = 10

    private val CRASH_THRESHOLD_COUNT = 50

    private val HIGHER_PRIORITY_ISSUE = "Higher_Priority_Issue"
    private val REQUEST_FAILED = "Request Failed"

    private val TAP_TO_FOCUS = "tap_to_focus"
    private val FILTER_FRAGMENT_CODE = "Filter_fragment_Code"
    private val INWARD_CART_SCREEN = "inward_cart_screen"
    private val IS_CAMERA_COUNTING_PAGE = "is_camera_counting_page"
    private val SHOW_REJECTED_QTY = "show_rejected_quantity"
    private val SCANNED_DIFFERENT_UOM = "Scanned Different UOM"
    private val CONVERSION_TYPE_NOT_MAPPED = "Conversion Type Not Mapped"

    /**
     * Short lowercase phrase. A test would look for it inside a longer message.
     */
    private val VERIFY_OTP_MAX_LIMITS_EXCEEDED = "maximum limit"

    /**
     * Six characters.
     */
    private val OTP_LENGTH = 6

    /**
     * Response codes. GENERATED and VERIFIED mark success, while the others report limits, locks,
     * a missing or wrong OTP, or bad input.
     */
    private val OTP_CODE_GENERATED = "E0001"
    private val OTP_CODE_VERIFIED = "V0001"
    private val OTP_CODE_DAILY_LIMIT_REACHED = "E0003"
    private val OTP_CODE_TEMPORARILY_LOCKED = "E0004"
    private val OTP_CODE_RESEND_LIMIT_REACHED = "E0005"
    private val OTP_CODE_RESEND_COOL_DOWN = "E0006"
    private val OTP_CODE_NO_ACTIVE_OTP = "E0007"
    private val OTP_CODE_INVALID_OTP = "V0002"
    private val OTP_CODE_ANTI_SPAM = "A0002"
    private val OTP_CODE_INVALID_INPUTS = "E0008"

    /**
     * Four codes that stop generation. Cool-down (E0006), no active OTP and invalid input are not
     * members, so those codes do not count as blocked.
     */
    private val OTP_GENERATE_BLOCKED_CODES = listOf(
        OTP_CODE_DAILY_LIMIT_REACHED,
        OTP_CODE_TEMPORARILY_LOCKED,
        OTP_CODE_RESEND_LIMIT_REACHED,
        OTP_CODE_ANTI_SPAM
    )
    /**
     * 15,000 ms, that is 15 seconds.
     */
    private val OTP_RESEND_COOL_DOWN_MILLIS = 15000L
    private val SCANNER = "SCANNER"
    private val CAMERA = "CAMERA"
    private val INITIAL_QR_INSTRUCTION = "initial_qr_instruction"
    private val QR_INSTRUCTION_1 = "QR_INSTRUCTION_1"
    private val QR_INSTRUCTION_2 = "QR_INSTRUCTION_2"
    private val QR_INSTRUCTION_3 = "QR_INSTRUCTION_3"
    private val QR_SCAN_DIALOG_TAG = "qr_scan_dialog_tag"
    private val QR_SCAN = "qr_scan"
    /**
     * Discard and revoke action texts for sessions and refills.
     */
    private val NOTIFICATION_STOCK_TAKE_SESSION_DISCARD = "SESSION_DISCARD"
    private val NOTIFICATION_STOCK_REFILL_DISCARD = "STOCK_REFILL_DISCARD"
    private val NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD =
        "NOTIFICATION_STOCK_REFILL_REVOKE_OR_DISCARD"

    private val LICENSE_INFO = "LICENSE_INFO"
    private val ITEM_NOT_MAPPED_FOR_SUPPLIER = "ITEM_NOT_MAPPED_FOR_SUPPLIER"

    private val ITEM_NOT_FOUND_IN_LOCATION = "ITEM_NOT_FOUND_IN_LOCATION"

    private val ITEMS_NOT_ALLOWED_FOR_PURCHASE = "ITEMS_NOT_ALLOWED_FOR_PURCHASE"

    /**
     * One-letter match codes. S and E here also mean other things elsewhere, such as SMART_MODE.
     */
    private val CONTAINS = "C"
    private val START = "S"
    private val END = "E"
    /**
     * An Int of 1, paired with BARCODE_TYPE_NUMBER of 0.
     */
    private val BARCODE_TYPE_ALPHANUMERIC = 1

    /**
     * The strings 1 and 2, not numbers.
     */
    private val SUPPLIER_MASTER_SUPPORT_IN_GRN = "1"
    private val SUPPLIER_MASTER_SUPPORT_IN_ALL_PURCHASE = "2"
    /**
     * Single sign characters.
     */
    private val ADD = "+"
    private val SUBTRACT = "-"

    private val DEFAULT_DEBUG_IP = "10.0.2.2:8082"

    /**
     * As a page size, 12,000 rows need three pages: 5,000, 5,000 and 2,000.
     */
    private val DETAIL_PAGE_SIZE = 5000

    /**
     * Camel-case keys, one per kind of detail.
     */
    private val BATCH_DETAIL_KEY = "batchDetailParamKey"
    private val UOM_DETAIL_KEY = "uomDetailParamKey"
    private val EANCODE_DETAIL_KEY = "eancodeDetailParamKey"
    private val MATRIX_EANCODE_KEY = "matrixBatchEancodeParamKey"
    private val MATRIX_PARAM_KEY = "matrixBatchParamDetailKey"

    /**
     * Keys for a preference flag and exception logging.
     */
    private val ACCESS_DEFAULT_SHAREDPREFERENCE = "access_default_sharedpreference"
    private val SECURE_SHARED_PREF_EXCEPTION_LOG = "secureSharedPrefExceptionLog"
    private val SECURE_SHARED_PREF_ERROR_OCCURRED = "secureSharedPrefErrorOccurred"

    private val CRASH_LOG = "crash_log"

    /**
     * Uppercase keys whose text equals their name.
     */
    private val LICENSE_INFO_DETAILS = "LICENSE_INFO_DETAILS"
    private val EXPIRY_DAYS = "EXPIRY_DAYS"

}
