/*
 * Holds the shared string and integer values that the app compares against: notification and sync
 * action type strings, alarm intent keys and actions, data entry, pricing, status and scanning
 * mode codes, app states and stored keys. Every value lives on one singleton object, so all
 * callers read the same instance. None is marked const, so each value is read through a property
 * getter rather than inlined, and Java code reaches them through Constants.INSTANCE.
 */
package com.rennero.stockmanagement.util

object Constants {
    //notification
    val NOTIFICATION_SYNCACTION_DELIUM_AUDIT = "developer-audit"
    val NOTIFICATION_SYNCACTION_DIALY_SCHEDULE_AUDIT = "schedule-audit"
    val NOTIFICATION_STOCK_TAKE_STATUS = "stock-take-status"
    val NOTIFICATION_SETTINGS_CHANGE = "settings-change"
    val NOTIFICATION_STOCK_PICK_ACCEPTANCE_REQUEST = "stock-pick-acceptance-request"
    val NOTIFICATION_SALES_ORDER_REVOKE = "sales-order-revoke"
    val NOTIFICATION_STOCK_ALLOCATION_REVOKE = "stock-allocation-revoke"
    val NOTIFICATION_STOCK_PICK = "new-stock-pick"
    val NOTIFICATION_NEW_VIRTUAL_LOCATION = "virtual-location-created"
    val NOTIFICATION_UNMAP_LICENSE_CODE = "unmap-license-code"
    val NOTIFICATION_LICENSE_COUNT_LIMIT = "license-count-limit"
    val NOTIFICATION_CLOSE_PRACTICE_MODE = "close-practice-mode"
    val NOTIFICATION_REMOVE_STOCK_TAKE_SESSION = "remove-stock-take-session"
    val NOTIFICATION_SALES_BILL_PICKSLIP_SESSION = "sales-bill-pickslip-session"
    val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE = "sales-bill-pickslip-revoke"
    val NOTIFICATION_SALES_BILL_PICKSLIP_DISCARD = "sales-bill-pickslip-discard"
    val NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE_DISCARD = "sales-bill-pickslip-revoke-discard"
    val NOTIFICATION_MANUAL_PICK_SLIP_SESSION = "manual-pick-slip-session"
    val NOTIFICATION_MANUAL_PICK_SLIP_REVOKE = "manual-pick-slip-revoke"
    val NOTIFICATION_MANUAL_PICK_SLIP_NEW_ITEM_ASSIGNED = "manual-pick-slip-new-item-assigned"

    //sync action type
    val SYNCACTION_REMOVE = "remove"
    /**
     * Sync action values use lowercase words joined by underscores, unlike the hyphenated
     * notification values above, so any comparison must use the exact string.
     */
    val SYNCACTION_FF_RECOUNT = "ff_recount"
    val SYNCACTION_STOCK_PICK = "stock_pick"

    val STOCK_PICK_NOTIFICATION_DISPLAYED = "stock_pick_notification_displayed"
    val STOCK_REFILL_NOTIFICATION_DISPLAYED = "stock_refill_notification_displayed"

    val GRN_CONFIGURATION_CHANGES = "GRN_CONFIGURATION_CHANGES"
    val STOCK_TAKE_CONFIGURATION_CHANGES = "STOCK_TAKE_CONFIGURATION_CHANGES"
    val STOCK_PICK_CONFIGURATION_CHANGES = "STOCK_PICK_CONFIGURATION_CHANGES"

    val VIRTUAL_LOCATION_UPDATED = "virtual_location_updated"

    /**
     * Each alarm key's string spells out its own constant name, so the value stays readable
     * wherever it appears in an intent.
     */
    val ALARM_INTENT_KEY_ACTION_TYPE = "ALARM_INTENT_KEY_ACTION_TYPE"
    val ALARM_INTENT_KEY_SESSION_ID = "ALARM_INTENT_KEY_SESSION_ID"
    val ALARM_INTENT_KEY_START_SESSION = "ALARM_INTENT_KEY_START_SESSION"
    val ALARM_INTENT_ACTION_DAILY_SESSION = "ALARM_INTENT_ACTION_DAILY_SESSION"
    val ALARM_INTENT_ACTION_SHOW_SESSION_NOTIFICATION =
        "ALARM_INTENT_ACTION_SHOW_SESSION_NOTIFICATION"

    val ALARM_INTENT_SP_LOCATION = "ALARM_INTENT_SP_LOCATION"
    val ALARM_INTENT_SP_NO_OF_ITEMS = "ALARM_INTENT_SP_NO_OF_ITEMS"
    val ALARM_INTENT_SP_SO_NUMBER = "ALARM_INTENT_SP_SO_NUMBER"

    //data entry type
    val DATA_ENTRY_TYPE_MANUAL: String = "MANUALLY"
    val DATA_ENTRY_TYPE_SCAN: String = "SCANNING"
    val DATA_ENTRY_TYPE_BOTH: String = "BOTH"
    val DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE: String = "SYSTEM_GENERATED_ONLY"
    val DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE = "MANUAL_EANCODE_BARCODE_BASED_UPDATE"
    /**
     * Built when the object is initialised, from the four values above; they are declared earlier,
     * so their initialisers have already run. It holds every data entry type except
     * DATA_ENTRY_TYPE_SCAN, so a membership check is false only for scanning or for an unknown
     * value.
     */
    val SUPPORTED_ITEM_LIST_MANUAL_ENTRY_MODE_ENTRY_TYPE = arrayOf(
        DATA_ENTRY_TYPE_MANUAL,
        DATA_ENTRY_TYPE_BOTH,
        DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE,
        DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
    )

    //product/pricing type
    val PRODUCT_STATUS_ACTIVE = "A"
    val MULTIPLE_SELLING_MULTIPLE_MRP = "VI"
    val SAME_SELLING_SAME_MRP = "VS"

    /**
     * Twelve-hour pattern with a zero-padded hour and an AM/PM marker, so 14:05 formats as "02:05
     * PM" in an English locale.
     */
    val TIME_DISPLAY_FORMAT = "hh:mm a"

    //notification types keys
    val COUNTING_NOTIFICATION_KEY = 0x1001
    val RECOUNT_NOTIFICATION_KEY = 0x1002
    val STOCK_PICK_ACCEPTANCE_NOTIFICATION_KEY = 0x1003
    val STOCK_PICK_NOTIFICATION_KEY = 0x1004
    val STOCK_REFILL_NOTIFICATION_KEY = 0x1005
    val FULL_ITEM_SYNC_NOTIFICATION_KEY = 0x1007

    //variant item type
    val VARIANT_TYPE_ACTIVE = "A"
    /**
     * These equal PRODUCT_STATUS_ACTIVE and PRODUCT_INACTIVE by value, so a string check against
     * either pair gives the same result.
     */
    val VARIANT_TYPE_INACTIVE = "I"

    //product status //TODO: why we need 2 constants for same thing?
    val PRODUCT_INACTIVE = "I"

    //scanning mode
    val SCANNING_MODE_CAMERA = "camera"
    val SCANNING_MODE_EXTERNAL_SCANNER = "externalScanner"

    val OTHER_ITEMS_MODE = "others"
    val MATRIX_ITEMS_MODE = "matrix"

    //app state
    val APP_STATE_UNREGISTERED = "unregistered"
    val APP_STATE_VERIFY_OTP = "verify-otp"
    val APP_STATE_CHOOSE_STORE = "choose-store"
    val APP_STATE_OK = "ok"

    val STORE_INFO_KEY = "storeInfo"

    val INSTOCK_PRODUCT_CODE = "INSTOCKMOBILE"

    val EMP_ID = "empId"

}
