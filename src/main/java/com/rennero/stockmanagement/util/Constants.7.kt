/*
 * A singleton object holding fixed values that other code refers to by name: configuration keys,
 * menu labels, item and product type names, brand and license identifiers, view keys and two
 * numeric item type codes. Every entry is a plain `val`, not a `const val`, so none of them can be
 * used where Kotlin requires a compile-time constant, such as an annotation argument.
 */
package com.rennero.stockmanagement.util

object Constants {


    /**
     * Several names differ from the strings they hold. For example, CONF_ONLY_SCANNING_STOCK_PICK
     * holds "ALLOW_ONLY_ITEM_SCANNING_IN_STOCKPICK", so search for the string itself when tracing
     * a stored value.
     */
    val CONF_GRN_MANDATORY_DOC_UPLOAD =  "GRN_MANDATORY_DOCUMENT_UPLOAD"
    val CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE = "GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE"
    val CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE = "DEFAULT_SALES_ORDER_GROUPING_TYPE"
    /**
     * The name is spelled MAPPIING, but the string is spelled "GRN_EMPLOYEE_CATEGORY_MAPPING".
     */
    val CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING = "GRN_EMPLOYEE_CATEGORY_MAPPING"
    val CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE = "IGNORE_PO_FREE_QUANTITY_VALIDATION_IN_MOBILE"
    val CONF_ONLY_SCANNING_STOCK_PICK = "ALLOW_ONLY_ITEM_SCANNING_IN_STOCKPICK"
    val CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP = "STOCKPICK_NEAREST_EXPIRY_POPUP"
    val CONF_INWARD_REJECTED_QUANTITY = "INWARD_REJECTED_QUANTITY"
    val CONF_NEW_EANCODE_MAP = "NEW_EANCODE_MAP"
    val CONF_ENABLE_OSE_MENU_IN_MOBILE = "ENABLE_OSE_MENU_IN_MOBILE"
    val CONF_HIDE_GRN_MRP = "HIDE_GRN_MRP"
    val CONF_SHOW_LOCATION_BASED_STOCK_GRN = "SHOW_LOCATION_BASED_STOCK_GRN"
    val STOCKFLOW = "STOCK_FLOW"
    val FIFO_PRODUCT_FLOW = "FIFO"
    val LIFO_PRODUCT_FLOW = "LIFO"
    val EXPIRY_AFTER_N_DAYS_CONFIG = "P_EXPIRY_AFTER_N_DAYS"
    val DELIVERY_AFTER_N_DAYS_CONFIG = "DELIVERY_AFTER_DAYS"
    /**
     * These labels are display text with spaces and mixed case, so any exact string match must use
     * them verbatim. MENU_LOGOUT is the only one in lower case.
     */
    val MENU_RESET = "Reset"
    val MENU_HOME = "Home"
    val MENU_OSE = "OSE"
    val MENU_SETTINGS = "Settings"
    val MENU_GRN = "GRN"
    val MENU_PURCHASE_ORDER = "Purchase Order"
    val MENU_PARCEL_ACK = "Parcel Acknowledge"
    val MENU_STOCKPICK = "Stock Pick"
    val MENU_STOCK_REFILL = "Stock Refill"
    val MENU_SP_VERIFY = "Verify"
    val MENU_REGISTER = "Clock In/Out"
    val MENU_MANUAL_PICKSLIP = "Manual PickSlip"
    val MENU_LOGOUT = "logout"
    val ITEM_TYPE_CONVERSION =  "Conversion Item"
    val ITEM_TYPE_BAG_INVENTORY = "Container Item"
    val ITEM_TYPE_PARENT_CHILD = "Parent-Child Item"
    val ITEM_TYPE_STANDARD = "Standard"
    val ITEM_TYPE_SERIALISED = "Serialised"
    val ITEM_TYPE_MATRIX = "Matrix Item"
    /**
     * These are typed Long. Kotlin rejects `==` between a Long and an Int, so Int values must be
     * converted before they are compared with these.
     */
    val ITEM_TYPE_MATRIX_CODE = 2L
    val ITEM_TYPE_SERIALISED_CODE = 6L
    val ALLOW_TO_SCAN_ITEMS = "IS_ITEMS_SCANNABLE_IN_MOBILE"
    val SCANNING_PRODUCT_TYPE = "AllProductType"
    val NORMAL_PRODUCT = "Normal"
    val DAMAGED_PRODUCT = "Damaged"
    val EXPIRED_PRODUCT = "Expired"
    /**
     * This is an Int, unlike the string constants around it.
     */
    val ALL_BARCODE_TYPE = 0
    val USER_TYPE_DEMO = "Demo"
    val RPOS_7 = "RPOS7"
    val RPOS_6 = "RPOS6"
    /**
     * DE and BRAND_DE hold the same string "DE", so a comparison against the stored value cannot
     * tell which constant was meant.
     */
    val DE = "DE"
    val TRUE_POS = "TruePOS"
    val TRUE_POS_DMS = "True POS - DMS"
    val SERVE_QUICK = "Serve Quick"
    val RESTAURANT = "Restaurant"
    val BRAND_NAME = "Brand"
    val HQ_ENVIRONMENT=  "HQ - 12 Environment"
    val STORE_VERTICAL_ID = "STORE_VERTICAL_ID"
    val BRAND_RE = "RE"
    val BRAND_SE = "SE"
    val BRAND_DE = "DE"
    val BRAND_PRIME = "PRIME"
    val BRAND_REOC = "REOC"
    val CAMERA_OPEN = "CAMERA_OPEN"
    val GLOBAL_COUNT_VIEW = "GLOBAL_COUNT"
    val BARCODES_TYPE = "BARCODE_TYPE"
    val MUTIPLE_PRODUCTS_SCANNED = "MUTIPLE_PRODUCTS_SCANNED"
    val DIRECT_MATRIX_COUNTING = "DIRECT_MATRIX_COUNTING"
    val RECENT_STOCK_TAKE_VIEW = "RECENT_STOCK_TAKE"
    val CAMERA_COMBINATION_VIEW = "CAMERA_COMBINATION_VIEW"
    val ONLY_SCAN = "ONLY_SCAN"
    val TYPE_EANCODE = "EANCode"
    val TYPE_BARCODE = "Barcode"
    val TYPE_MATRIX_EANCODE = "MatrixEanCode"
    val TYPE_ITEM_CODE = "ItemCode"
    val SCANNED = "SCANNED"
    val PARENT_ITEM = "Parent"
    val CHILD_ITEM = "Child"
    val PREPARED_TYPE_INGREDIENT = "Ingredient"
    val LICENSE_TYPE = "LICENSE_TYPE"
    val LICENSE_TYPE_POS = "RePOS"
    val LICENSE_TYPE_STANDALONE = "REST STANDALONE"
    val LICENSE_TYPE_PROFESSIONAl = "REST PROFESSIONAL"
    val STOCK_TAKE_APP_LICENSE_TYPE = "STOCK_TAKE"
    val PRODUCT_COUNT = "PRODUCT_COUNT"
    /**
     * License codes are strings, not numbers. "-99", "-1" and "-9" only match exact string
     * equality, so a value such as "-01" matches none of them.
     */
    val REMOVE_LICENSE_CODE = "-99"
    val LICENSE_CODE =  "-1"
    val LICENSE_CODE_REMOVED =  "-9"
    val TRIAL = "Trial"
    val LIVE = "Live"
    val SMART_MODE_ITEM_LIST_SCHEDULE_STATUS = "SMART_MODE_ITEM_LIST_SCHEDULE_STATUS"
    val AUDIT_TYPE = "AUDIT_TYPE"
    val STOCK_TAKE_STATE = "STOCK_TAKE_STATE"
    val STOCK_TAKE_STATE_ACTIVE = "STOCK_TAKE_STATE_ACTIVE"
    val STOCK_TAKE_START_TAG = "STOCK_TAKE_START_TAG"



}
