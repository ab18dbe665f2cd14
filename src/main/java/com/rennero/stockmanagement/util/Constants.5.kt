/*
 * Holds fixed text and number values shared across the app in one Kotlin object. They are grouped
 * as job statuses, session statuses and types, OTP media, button margins, a help page address,
 * entry keys and preference keys. Nothing here changes at run time; each member is a read-only
 * property set once, when the object is first accessed. Callers match these values by their exact
 * text, case and spaces included, so the string matters rather than the constant's name.
 */
package com.rennero.stockmanagement.util

/**
 * Members are plain val rather than const val, so each is read through a getter on the object
 * instead of being inlined, and none can serve where Kotlin needs a compile-time constant, such as
 * an annotation argument.
 */
object Constants {

    //Job status
    val STATUS_RESPONSE_PENDING: String = "RESPONSE PENDING"
    /**
     * STATUS_PENDING and STATUS_JOB_PENDING hold the same text, as do STATUS_COMPLETE and
     * STATUS_COMPLETED, and STATUS_ACCEPTED and STATUS_JOB_ACCEPTED, so a comparison by value
     * cannot tell the two of a pair apart.
     */
    val STATUS_PENDING: String = "PENDING"
    val STATUS_JOB_PENDING: String = "PENDING"
    val STATUS_IN_PROGRESS: String = "IN PROGRESS"
    val STATUS_COMPLETE: String = "COMPLETED"
    val STATUS_ACCEPTED: String = "ACCEPTED"
    val STATUS_PRODUCT_COMPLETED: String = "PRODUCT COMPLETED"
    val STATUS_DENIED: String = "DENIED"
    val STATUS_COMPLETED: String = "COMPLETED"
    /**
     * Only the suffix sets this apart from STATUS_COMPLETED, so a startsWith("COMPLETED") check
     * matches both.
     */
    val STATUS_COMPLETED_WITH_DISCREPANCY: String = "COMPLETED WITH DISCREPANCY"
    val STATUS_DUPLICATED: String = "DUPLICATED"
    val STATUS_CONFIRMED: String = "CONFIRMED"
    val STATUS_ASSIGNED: String = "ASSIGNED"
    val STATUS_URGENT: String = "URGENT"
    val STATUS_STARTED: String = "STARTED"
    val STATUS_SYNCED: String = "SYNCED"
    val STATUS_NEW: String = "NEW"
    val STATUS_JOB_YET_TO_ACCEPT: String = "YET TO ACCEPT"
    val STATUS_JOB_ACCEPTED: String = "ACCEPTED"

    val STATUS_HISTORY : String = "HISTORY"


    val STATUS_NO_PENDING: String = "NO PENDING"
    val STATUS_YET_TO_START: String = "YET TO START"
    val STATUS_NOTIFICATION: String = "NOTIFICATION"

    //Session Status
    val SESSION_STATUS_IN_PROGRESS: Int = 1
    /**
     * Session status uses Int codes rather than text, so it never equals any of the job status
     * strings above.
     */
    val SESSION_STATUS_COMPLETE: Int = 2

    //Session Type
    val STOCK_PICK_CONTAINS_MRC: String = "MRC"
    val STOCK_TAKE: String = "Stock Take"
    val GRN: String = "GRN"
    val SP_VERIFY: String = ""
    val PARCEL: String = ""
    /**
     * ITEM_STOCK_PICK further down carries the same "Stock Pick" text, so the two are
     * interchangeable wherever only the value is compared.
     */
    val STOCK_PICK: String = "Stock Pick"
    val STOCK_REFILL: String = ""
    val OSE: String = ""
    val PURCHASE_ORDER: String = ""

    // OTP
    val OTP_MEDIUM : String = "SMS"

    /**
     * OTP_MEDIUM above carries the same value as this one.
     */
    val OTP_MEDIUM_MOBILE : String = "SMS"
    val OTP_MEDIUM_MAIL : String = "MAIL"

    // Camera button margins
    val FAB_CAMERA_LEFT_MARGIN : String = "72dp"
    /**
     * Both margins are text with a dp suffix, not numbers, so they have to be converted before use
     * as a dimension.
     */
    val FAB_CAMERA_TOP_MARGIN : String = "8dp"

    // Help documents URL
    val HELP_DOCUMENTS_URL: String = "https://help.example/mobilestockmanager/documentation.html"

    // Job type
    val JOB_TYPE_STOCK_TAKING: String = "810447B30CEDFAB45C4BB45C611290F1CA87450B"


    /**
     * From here on, each string names an entry. Wherever one constant is used both to put and to
     * get a value, changing its text breaks that pairing, while renaming the constant does not.
     */
    val FRAGMENT_ID_KEY: String = "fragmentId"
    val SESSION_DATA_KEY: String = "SessionData"
    val SESSION_ID_KEY: String = "sessionId"
    val NEXT_SESSION_ID_KEY: String = "nextSessionId"
    val ADAPTER_POSITION_KEY: String = "adapterPosition"
    val PRODUCT_KEY: String = "product"
    val LOCATION_KEY: String = "location"
    val AUDIT_SESSION_KEY: String = "auditSession"
    val LOCATION_ID: String = "locationId"
    val ITEM_KEY: String = "item"
    val ITEM_LIST_KEY: String = "ItemList"
    val ITEM_STOCK_PICK : String = "Stock Pick"

    val SINGLE_VARIANT_ONLY : String = "Single Variant Only"

    val MATRIX_PARAM_CATEGORY_VALUE : String = "matrixParamList"
    /**
     * This text equals the constant's own name, while MATRIX_PARAM_CATEGORY_VALUE above uses
     * different text, so entries stored under one are not found under the other.
     */
    val GRN_MATRIX_PARAM_CATEGORY_VALUE : String = "MATRIX_PARAM_CATEGORY_VALUE"
    val PRODUCT_SPECIFIC_COMBINATION : String = "Product Specific Combination"
    val SESSION_DATA_EMPTY : String = "Session data empty"
    val IS_RECOUNT_SESSION_KEY : String = "isRecount"
    val ADD_RECOUNT_VARIANT : String = "addRecountNon_uidVariant"
    val PARAM_DISPLAY_NAME : String = "displayName"
    val VARIANT_KEY : String = "variantKey"
    val SELECTED_ITEM_LIST_MODE: String = "isMultipleInlineMode"
    val SALES_ORDER_KEY: String = "SalesOrderInfo"
    val SALES_ORDER_ITEM_KEY: String = "SalesOrderItemInfo"
    val SALES_ORDER_NUMBER_KEY: String = "SalesOrderNumber"
    val STOCK_PICK_STATUS_KEY: String = "stockPickStatus"
    val SALES_ORDER_STATUS: String = "status"
    val STOCK_PICK_NO_KEY: String = "stockPickNo"

    val SALES_ORDER_FREE_QTY_KEY: String = "freeQty"
    val ITEM_NAME_KEY : String = "itemName"
    val MATRIX_PARAMS_KEY : String = "matrixParams"


    val SELECTED_STOCK_PICK_FEATURE: String = "selectedStockPickFeature"

    val SALES_ORDER_FEATURE: String = "salesOrderFeature"


    val STOCK_ALLOCATION_FEATURE: String = "stock allocation"

    val SALES_ORDER_SYSTEM_ASSIGEND: String = "Sales order system assigned"

    val ASSIGN_TYPE_SALES_ORDER: String = "Sales order"

    val ASSIGN_TYPE_STOCK_ALLOCATION: String = "Stock allocation"


    val ASSIGN_TYPE_SALES_BILL: String = "Sales Bill"

    val MANUAL_PICK_SLIP_REF_NO_KEY: String = "manualPickingSlipReference"

    val SALES_BILL_STATUS_KEY: String = "billStatus"

    val SALES_BILL_FEATURE: String = "salesBillFeature"

    val SALES_BILL_KEY: String = "SalesBillInfo"

    val VARIANT_BATCHUID_KEY: String = "variantBatchUuid"

    val OUTLETS_LIST: String = "OutletsList"

    val STOCK_ALLOCATION_ITEM: String = "StockAllocationItem"

    // Shared preferences key.
    val SHARED_PREF_FCM_TOKEN_KEY: String = "fcmToken"
    /**
     * Values stored under an earlier key text are not read back once that text changes.
     */
    val SHARED_PREF_OLD_USER_NAME_KEY: String = "oldUserName"
    val SHARED_PREF_USER_NAME_KEY: String = "loggedInUserName"
    val SHARED_PREF_USER_FULL_NAME_KEY: String = "loggedInUserFullName"
    val SHARED_PREF_EMPLOYEE_ID_KEY: String = "employeeId"
    /**
     * The key text differs from the constant name, so search by the string when tracing stored
     * entries.
     */
    val SHARED_PREF_MANUAL_FOCUS: String = "manualVarient"

}
