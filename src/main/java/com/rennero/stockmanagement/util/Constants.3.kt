package com.rennero.stockmanagement.util

// Shared keys, tags, dialog codes, screen names and formats used across the app.
object Constants {

    private const val SEND_GRN_DETAILS_API = "SyncGrnDetails"
    private const val SEND_STOCK_ALLOCATION_DETAILS_API = "SyncDeliveryReceiptCreationHeader"

    private const val SEND_STOCK_PICK_MANUALPICKSLIP = "SyncManualPickSlipData"
    /**
     * Same value as STOCK_PICK_TODAY_FILTER, so a filter compared by value cannot tell the two
     * apart.
     */
    const val STOCK_ALLOCATION_TODAY_FILTER = "Today"
    private const val FOCUS_MRP = "FocusMRP"
    const val DONE_CLICKS = "DONE_CLICKS"
    const val BACK_PRESS_CLICKED = "BACK_PRESS_CLICKED"
    const val NEW_BATCH = "NEW_BATCH"
    const val NORMAL_QUANTITY = "NORMAL"
    const val FREE_QUANTITY = "FREE"
    const val SWIPE_CAMERA = "SWIPE_CAMERA"
    private const val BAG_WEIGHT_POPUP = "BAG_WEIGHT_POPUP"
    const val BAG_WEIGHT_ENTRY_POPUP = "BAG_WEIGHT_ENTRY_POPUP"

    const val BAG_WEIGHT_DETAILS_DELETED = "BAG_WEIGHT_DETAILS_DELETED"

    const val DELETED = "DELETED"

    /**
     * MMM prints the month as abbreviated text, which depends on the formatter's locale. The MM
     * patterns print it as two digits. A string must be parsed with the same pattern that produced
     * it.
     */
    const val DATE_FORMAT_DAY_FIRST = "dd-MMM-yyyy"
    const val DATE_FORMAT_YEAR_FIRST = "yyyy-MMM-dd"
    const val DATE_FORMAT_DAY_FIRST_HYPHEN = "dd-MM-yyyy"
    /**
     * The pattern has no zone field. The time zone set on the formatter decides which clock the
     * output shows, whatever the name says.
     */
    const val DATE_FOMRAT_UTC = "dd-MM-yyyy HH:mm"
    const val SIMPLE_DATE_FORMAT = "d MMM yyyy"
    const val DATE_FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd"
    /**
     * The quoted 'T' is a literal letter. No fraction of a second or offset is written, so both
     * are dropped on output.
     */
    const val SYNC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The dialog and request codes in this object are all distinct: 2, 112–115, 121–130, 135 and
     * 124143. A new one needs an unused number, or its result can be taken for another dialog's.
     */
    const val BAG_WEIGHT_ENTRY_DIALOG_CODE = 124
    const val BAG_WEIGHT_VIEW_DIALOG_CODE = 123
    const val RC_HANDLE_CAMERA_PERM = 2

    const val VARIANTS_LOCATIONS_ID = "VARIANTS_LOCATIONS"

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
    const val ALL = "ALL"
    const val ALL_TYPE_BARCODE_DIALOG_CODE = 126
    /**
     * Kotlin arrays stay writable behind a val, so changing an element here changes it for every
     * reader. PENDING_INPROGRESS_ARRAY holds the same two strings in a separate array.
     */
    val PICKSLIP_STATUSES = arrayOf("PENDING", "INPROGRESS")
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
    val INPROGRESS_SESSION_STATUSES = arrayOf("INPROGRESS")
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
    const val STOCK_TAKE_SEND_COUNTED_DATA = "STOCK_TAKE_SEND_COUNTED_DATA"

    private const val PIECEWISEBARCODE_SOLD_STATUS = 1
    private const val PIECEWISEBARCODE_RETURN_STATUS = 2

    /**
     * These version tags are lowercase keys matched by exact spelling. A lookup under a changed
     * value will not find entries written under the old one.
     */
    const val PARCEL_ACK_VERSION_TAG = "parcel_ack_updated_on"
    const val MATRIX_CATEGORY_CREATION_TAG = "matrix_category_creation"
    const val MATRIX_HQ_CATEGORY_CREATION_TAG = "matrix_hq_category_creation"
    const val SALES_BILL_PICK_SLIP_VERSION_TAG = "sales_bill_pick_slip_updated_on"

    const val GRN_CONVERSION_ITEM_VERSION_TAG = "conversion_item_updated_on"
    const val EANCODE_EXISTS = "EANCODE_EXISTS"
    const val EANCODE_NOT_EXISTS = "EANCODE_NOT_EXISTS"
    const val EANCODE_EXISTS_IN_VARIANTS = "EANCODE_EXISTS_IN_VARIANTS"
    const val EANCODE_EXISTS_IN_CONVERSION_BARCODES = "EANCODE_EXISTS_IN_CONVERSION_BARCODES"
    private const val SCANNED_SYSTEM_GENERATED_BARCODE_PRODUCT = "SYSTEM_GENERATED_BARCODE_PRODUCT"
    const val SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE =
        "SCANNED_MANUAL_EANCODE_BARCODE_BASED_UPDATE"

    private const val STOCK_TAKE_VARIANT_BOTTOMSHEET_DIALOG = 112
    const val ITEM_VARIANT_BOTTOMSHEET_DIALOG = 113
    const val STOCK_TAKE_UOM_DIALOG = 114
    private const val SCANNED_ITEMCODE = "ITEM_CODE"

    const val JSON_EXCEPTION_TAG = "SendJsonExceptionLog"
    const val ON_MESSAGED_RECIEVED_FUN_TAG = "onMessageReceived"
    const val STOCK_PICK_TODAY_FILTER = "Today"
    const val STOCK_PICK_PREVIOUS_DAY_FILTER = "Previous Day"
    const val STOCK_PICK_PENDING_FILTER = "Pending"
    const val SHOW_ALL_ITEMS_PO = "SHOW_ALL_ITEMS_PO"
    const val OSE_HEADER_DIALOG_TAG = "OseHeaderDialogTag"
    const val PRODUCT_TYPE_NOT_SUPPORTED = "PRODUCT_TYPE_NOT_SUPPORTED"

    const val SCREEN_TYPE = "SCREEN_TYPE"
    const val OSE_BARCODE = "OSE_BARCODE"

    /**
     * Name and value differ. Anything stored or compared sees "BATCH_CHANGED".
     */
    const val CHANGE_BATCH = "BATCH_CHANGED"
    const val INWARD_DETAIL_ID = "INWARD_DETAIL_ID"
    const val IS_CART_VIEW = "IS_CART_VIEW"
    const val SEND_OSE_DETAILS_API = "SyncOpenStockEntry"
    const val OSE_VERSION_TAG = "ose_updated_on"

    /**
     * The value is "customer_updated_on", which does not follow from the constant's name. Lookups
     * use the value.
     */
    const val MANUAL_PICK_SLIP_VERSION_TAG = "customer_updated_on"

    const val PICK_SLIP_SALES_TRANSACTION = "SalesTransaction"
    const val MANUAL_PICK_SLIP_FEATURE = "MANUAL_PICK_SLIP_FEATURE"
    const val MANUAL_PICK_SLIP_HEADER_KEY = "ManualPickSlipDataHeader"
    const val MANUAL_PICK_SLIP_CUSTOMER_NO_KEY = "CustomerNo"

    const val ATTACHMENT_UPLOAD_DIALOG_CODE = 121
    const val INWARD_IMAGES = "inward_images"
    const val INWARD_DOCUMENTS = "documents"
    const val DOCUMENTS_AVAILABLE = "documents_available"

    private const val SESSION_DATA_SYNC_SIZE = 1024 * 1024
    const val POSTING_STOCK_TAKE = "POSTING_STOCK_TAKE"

    const val CONFIRM_SESSION_DATA = "CONFIRM_SESSION_DATA"
    private const val VERIFY_OTP_LOCK = "VERIFY_OTP_LOCK"
    private const val GENERATE_OTP_LOCK = "GENERATE_OTP_LOCK"

    const val DEBUG_MODE: String = "DEBUG"
    const val ERROR_MODE: String = "ERROR"
    const val INFO_MODE: String = "INFO"

    const val CATEGORY_NOT_FOUND = "CATEGORY_NOT_FOUND"

    private const val TEMP_FILE = "TEMP_FILE"
    const val MENU_INDEX_SP_VERIFY = 1
    /**
     * MENU_INDEX_OSE and MENU_INDEX_GRN both hold 0, so an index alone cannot tell those two
     * entries apart.
     */
    const val MENU_INDEX_OSE = 0
    const val MENU_INDEX_GRN = 0
    const val MENU_INDEX_PARCEL = 2
    const val MENU_INDEX_PO = 3
    const val MENU_INDEX_STOCK_PICK = 4
    const val MENU_INDEX_STOCK_REFILL = 5
    const val CURRENT_SP_VERIFY_LOCATION = "CURRENT_SP_VERIFY_LOCATION"
    const val BATCH_WISE_AND_PIECE_MAPPED = "BATCH_WISE_AND_PIECE_MAPPED"
    const val BATCH_WISE_MAPPED_PIECE_WISE_SCANNED = "BATCH_WISE_MAPPED_PIECE_WISE_SCANNED"
    const val PIECEWISE_MAPPED_BATCH_WISE_SCANNED = "PIECEWISE_MAPPED_BATCH_WISE_SCANNED"
    const val SP_VERIFY_DETAIL_PRINT = "SP_VERIFY_DETAIL_PRINT"
    /**
     * Same value as the private SCANNED_ITEMCODE.
     */
    const val ITEM_CODE = "ITEM_CODE"
    const val SP_VERIFY_SEND_DATA = "SP_VERIFY_SEND_DATA"
    const val CORRECT = "CORRECT"
    const val INCORRECT = "INCORRECT"
    const val NO_PRICE_TAG = "NO_PRICE_TAG"
    /**
     * Built from the three constants above, so renaming one of their values updates this array
     * too.
     */
    val CORRECT_INCORRECT__NO_PRICE_STATUS_ARRAY =
        arrayOf(CORRECT, INCORRECT, NO_PRICE_TAG)
    const val AVAILABLE_STOCK = "AVAILABLE_STOCK"

    private const val EANCODE_EXISTS_IN_OTHER_ITEMS = "EANCODE_EXISTS_IN_OTHER_ITEMS"
    const val IS_COUNTING_SCREEN = "IS_COUNTING_SCREEN"

    const val FIRST_OSE_SCAN = "FIRST_OSE_SCAN"
    val PENDING_INPROGRESS_ARRAY = arrayOf("PENDING", "INPROGRESS")
    /**
     * PENDING_INPROGRESS_ARRAY plus DUPLICATE.
     */
    val PENDING_INPROGRESS_DUPLICATE_ARRAY = arrayOf("PENDING", "INPROGRESS", "DUPLICATE")
    /**
     * Only STANDARD. STANDARD_MATRIX_SERIALISED holds the wider set.
     */
    val OSE_SUPPORTED_PRODUCT_TYPES = arrayOf("STANDARD")
    private const val STATUS_PARTIALLY_COMPLETED = "PARTIALLY_COMPLETED"
    const val STOCK_TAKE_TYPE_FRAGMENT = "STOCK_TAKE_TYPE_FRAGMENT"
    const val ONLY_SCANNING_HOME_FRAGMENT = "ONLY_SCANNING_HOME_FRAGMENT"

    private const val NETWORK_EXCEPTION_ERROR_CODE = 8
    val STANDARD_MATRIX_SERIALISED = arrayOf("STANDARD", "MATRIX", "SERIALISED")

    private const val EXPIRY_DATE_VALIDATION = "EXPIRY_DATE_VALIDATION"

    private const val MAP_CONVERSION_TYPE = "MAP_CONVERSION_DIALOG_NEW"
    const val CONVERSION_TYPE = "CONVERSION_TYPE"
    const val DATE_PICKER_REQUEST_CODE = 127
    const val OSE_UOM_DIALOG = 115

    const val SCANNING_SCREEN = "SCANNING_SCREEN"
    const val GRN_COUNTING_SCREEN = "GRN_COUNTING_SCREEN"
    const val SELECTED_PO_NUM = "SELECTED_PO_NUM"
    const val GRN_MATRIX_PARAMS_KEY = "GRN_MATRIX_PARAMS_KEY"
    const val SELECTED_CATEGORY_ID_LIST = "SELECTED_CATEGORY_ID_LIST"
    const val SELECTED_GRN_MAIN_CATEGORY_ID = "SELECTED_GRN_MAIN_CATEGORY_ID"

    private const val ITEM_FILTER_SCREEN = "ITEM_FILTER_SCREEN"


    private const val SHARED_PREF_KEY_PO_CART_TAX_TYPE = "PO_CART_TAX_TYPE"
    const val YEAR_MONTH_DAY_FORMAT = "yyyyMMdd"

    private const val LICENSE_END_DATE_RANGE_FORMAT = "MMMM d"
    private const val MATRIX_EANCODE_SCANNED = "MATRIX_EANCODE_SCANNED"
    const val MOBILE_NUMBER = "MOBILE_NUMBER"
    const val EMAIL_ID = "EMAIL_ID"
    const val STOCK_TAKE_COUNTING_SCREEN = "STOCK_TAKE_COUNTING_SCREEN"
    const val MATRIX_COMBINATION_SCREEN = "MATRIX_COMBINATION_SCREEN"
    const val GLOBAL_SCANNING_SCREEN = "GLOBAL_SCANNING_SCREEN"
    const val MATRIX_FILTER_SCREEN = "MATRIX_FILTER_SCREEN"
    const val ITEM_VARIANT_SCREEN = "ITEM_VARIANT_SCREEN"
    /**
     * Membership list of screen names. SCANNING_SCREEN and INWARD_COUNTING_SCREEN have their own
     * constants but are not in it, so a check against this array is false for them.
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
    private const val BARCODE_TYPE_UNIQUE = "UNIQUE"
    const val BARCODE_TYPE_CONVERSION_BARCODE = "CONVERSION_BARCODE"
    const val BARCODE_TYPE_VARIANT = "VARIANT"
    const val BARCODE_TYPE_EXISTING = "EXISTING"
    const val SELECTED_BARCODE_TYPE = "SELECTED_BARCODE_TYPE"
    private const val BARCODE_AVAILABLE_IN_POS = "BARCODE_AVAILABLE_IN_POS"
    const val BARCODE_NOT_AVAILABLE_IN_POS = "BARCODE_NOT_AVAILABLE_IN_POS"
    const val BARCODE_TYPE_SELECTION_DIALOG_CODE = 129
    val MANUAL_BARCODE_SUPPORTED_PRODUCT_TYPES = arrayOf("STANDARD")

    private const val UPDATE_GRN = "UPDATE_GRN"
    private const val PO_ITEM_SELECTION_DIALOG = "PO_ITEM_SELECTION_DIALOG"
    const val VARIANT_LISTING = "VariantListing"
    const val ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE = 130
    const val SINGLE_CATEGORY_ALLOWED = "SINGLE_CATEGORY_ALLOWED"
    const val MATRIX_SCREEN = "MATRIX_SCREEN"
    const val UPDATE_CAMERA_SCREEN = "UPDATE_CAMERA_SCREEN"
    const val MULTIPLE_MANUAL_BARCODE_FOUND = "MULTIPLE_MANUAL_BARCODE_FOUND"
    const val SUPPLIER_PRICE_POLICY_AVAILABLE = 1
    const val PACKAGE_NGX = "com.ngx.printer"
    const val PACKAGE_EPSON = "com.epson.printer"

    val SUCCESS_BARCODE_RESULT = arrayOf("Success")
    /**
     * Kotlin's split("|") treats this literally. Inside a Regex the bar means alternation and
     * needs escaping.
     */
    const val BARCODE_TYPE_BARCODE_DELIMITER = "|"
    const val SYNC_ALREADY_IS_INPROGRESS = "SYNC_ALREADY_IS_INPROGRESS"
    const val BARCODE_NOT_AVAILABLE_IN_RACK = "BARCODE_NOT_AVAILABLE_IN_RACK"
    const val BARCODE_NOT_AVAILABLE_IN_SHELF = "BARCODE_NOT_AVAILABLE_IN_SHELF"
    const val RACKS_AND_SHELVES = "RACKS_AND_SHELVES"
    /**
     * Same value as BARCODE_TYPE_EANCODE.
     */
    const val EANCODE = "EANCODE"
    const val EASY_BARCODE = "EASY_BARCODE"

    private const val SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME =
        "SHARED_PREF_VERIFY_OTP_LAST_REQUEST_TIME"
    const val SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME = "SHARED_PREF_LAST_GENERATE_OTP_REQUEST_TIME"
    private const val GENERATING_SESSION_DATA = "GENERATING_SESSION_DATA"
    const val CATEGORY_FILTER_DIALOG_CODE = 124143
    const val ITEMS = "ITEMS"
    const val CATEGORY = "CATEGORY"
    const val APP_NAME = "StockManagement"
    const val BATCH_PARAM_ID_KEY = "BATCH_PARAM_ID"
    const val SESSION_ID = "SESSION_ID"

    private const val BATCH_PARAM_PREFIX = "batchParam_"
    const val NORMAL_ITEMS_LISTING = "Normal_Item"
    const val AUDIT_ITEMS_LISTING = "Audit_Item"
    const val UPDATE_RECYCLER_ITEM_LIST = "UPDATE_RECYCLER_ITEM_LIST"
    private const val UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE =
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
    const val CONVERSION_ATT_ALL = "All"
    const val CONVERSION_ATT_PUR = "IsPurchase"
    /**
     * Built from CONVERSION_ATT_ALL and CONVERSION_ATT_PUR, so it follows any change to their
     * values.
     */
    val GRN_CONVERSION_ATTRIBUTES = arrayOf(CONVERSION_ATT_ALL, CONVERSION_ATT_PUR)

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
    /**
     * Name and value differ. The key in use is "PO_DETAIL".
     */
    const val PO_HEADER = "PO_DETAIL"
    /**
     * Same value as NONE.
     */
    const val RACK_NONE = "NONE"
    const val LOCATION_CHANGED = "LOCATION_CHANGED"
    const val CONVERSION_QTY_NOT_MAPPED = "CONVERSION_QTY_NOT_MAPPED"
    const val CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED =
        "CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED"
    const val UPDATE_MAPPED_CATEGORY_SELECTION = "UPDATE_MAPPED_CATEGORY_SELECTION"
    const val CATEGORY_NOT_MAPPED = "CATEGORY_NOT_MAPPED"
    const val MATRIX_BATCH_PARAM_KEY = "MATRIX_BATCH_PARAM_KEY"
    /**
     * Human-readable text with spaces and mixed case. Comparisons see it verbatim, so changing the
     * wording changes what matches.
     */
    const val CONVERSION_TYPE_MISMATCHED = "Conversion MisMatch"
    const val SUPPLIER_LOCATION_INTERSTATE = "SUPPLIER_LOCATION_INTERSTATE"

    const val GST_DEFAULT_PURCHASE_FORMULA_VALUE = 0
    /**
     * Negative, so it can never equal a real text size.
     */
    const val DEFAULT_SEARCH_TEXT_SIZE: Float = -1.0f
    const val SCANNED_DIFFERENT_BATCH = "scanned_different_batch"
    const val SCANNED_EXPIRY_BATCH = "scanned_expiry_batch"
    private const val LESS_DATE_SUGGESTION = "Less_date_suggestion_number"
    const val PO_PAGE_SIZE = 3
    const val SHARED_PREF_QC_LINK = "SHARED_PREF_QC_LINK"
    const val BARCODE_FOUND_IN_MULTIPLE_ITEMS = "BARCODE_FOUND_IN_MULTIPLE_ITEMS"
    /**
     * A plain val, not const. It is filled from Globals when Constants is first initialised and is
     * not inlined at compile time.
     */
    val SAAS_PRODUCT = arrayOf(
        Globals.POTICA_DEVELOPMENT,
        Globals.POTICA_LITE,
        Globals.POTICA_HQ,
        Globals.POTICA_STANDALONE
    )
    /**
     * Empty, so any contains check against it is always false.
     */
    val TRUE_POS_BASE_PRODUCT_LIST = emptyArray<String>()
    const val ITEM_VARIANT_ID = "ITEM_VARIANT_ID"

    const val ITEM_VARIANT_BOTTOM_SHEET_DIALOG = "ItemVariantBottomSheetDialog"
    private const val VARIANT_BOTTOM_SHEET_DIALOG = "VariantBottomSheetDialog"
    const val INWARD_HEADER = "INWARD_HEADER"
    const val INWARD_HEADER_ID = "INWARD_HEADER_ID"
    const val INWARD_CART_QTY = "INWARD_CART_QTY"

    const val INWARD_COUNTING_SCREEN = "INWARD_COUNTING_SCREEN"
    const val GRN_VARIANT_BOTTOM_SHEET_DIALOG = "GrnVariantBottomSheetDialog"
    const val GRN_PO_BOTTOM_SHEET_DIALOG = "GrnPoBottomSheetDialog"
    private const val MATRIX_BOTTOM_SHEET_DIALOG = "MatrixBottomSheetDialog"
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


    const val BAG_WEIGHT_DETAILS = "BAG_WEIGHT_DETAILS"
    const val DELEGATE = "Delegate"
    const val SCREEN_NAME = "SCREEN_NAME"
    const val GST_VAT = "GST_VAT"
    const val VAT_GST = "VAT_GST"
    const val RECOUNT = "RECOUNT"
    const val ITEM_LIST_BOTTOM_SHEET_DIALOG = "ItemListBottomSheetDialog"
    /**
     * Declared Long (-1L). Kotlin will not compare it with an Int without a conversion.
     */
    const val SERV_QUICK_PARENT_CONVERSION_CODE = -1L
    const val FEATURE_VIEWED = "FEATURE_VIEWED"
    const val SHOWCASE_VIEW = "SHOWCASE_VIEW"
    private const val SHOWCASE_FEATURE = "SHOWCASE_FEATURE"
    const val TOOLTIPS_VIEWED = "TOOLTIPS_VIEWED"

    const val PACKAGE_NAME = "com.rennero.stockmanagement"
    const val SHARED_PREFS_TOOLTIPS_COMPLETED = "SHARED_PREFS_TOOLTIPS_COMPLETED"

    private const val SKIPPED_TOOLTIP_FEATURE_AND_EVENTS = "SKIPPED_TOOLTIP_FEATURE_AND_EVENTS"
    const val CAMERA_FRAGMENT = "camera_fragment"

    const val ITEM_FILTER_FRAGMENT = "item_filter_fragment"
    const val FREE_FLOW_FRAGMENT = "free_flow_fragment"
    const val CONFIRM_COUNT_DIALOG = "confirm_count_dialog"
    const val ITEM_VIEW_HOLDER = "ITEM_VIEW_HOLDER"
    const val FOOTER_VIEW_HOLDER = "FOOTER_VIEW_HOLDER"
    /**
     * Changing this points the database at a different file, and data under the old name is not
     * read.
     */
    const val REALM_DB_NAME = "stockmanagement.realm"
    const val GOSURE_MAIL = "support@mail.example"

    const val FILTER_FRAGMENT_CODE = "filter_code"

    /**
     * Android's FileProvider checks this against the authority declared in the manifest, and the
     * two must be identical.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.rennero.stockmanagement.provider"
    const val HYPERLOG_LOGS = "HYPERLOG_LOGS"
    /**
     * 5 × 1024 × 1024 = 5,242,880, well within Int range.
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
    /**
     * Compared verbatim like CONVERSION_TYPE_MISMATCHED, so the exact wording matters.
     */
    const val CONVERSION_TYPE_NOT_MAPPED = "conversion type and quantity not mapped"
    const val VERIFY_OTP_MAX_LIMITS_EXCEEDED = "VERIFY_OTP_MAX_LIMITS_EXCEEDED"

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
     * Read-only List of the two codes above. The other OTP codes are not in it.
     */
    val OTP_GENERATE_BLOCKED_CODES = listOf(OTP_CODE_DAILY_LIMIT_REACHED, OTP_CODE_TEMPORARILY_LOCKED)
    /**
     * 60_000 ms is one minute. The L suffix keeps sums with System.currentTimeMillis() in Long.
     */
    const val OTP_RESEND_COOL_DOWN_MILLIS = 60_000L

    const val SCANNER = "SCANNER"
    const val CAMERA = "CAMERA"
    const val INITIAL_QR_INSTRUCTION = "INITIAL_QR_INSTRUCTION"
    const val QR_INSTRUCTION_1 = "QR_INSTRUCTION_1"
    const val QR_INSTRUCTION_2 = "QR_INSTRUCTION_2"
    const val QR_INSTRUCTION_3 = "QR_INSTRUCTION_3"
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
    const val DEFAULT_DEBUG_IP = "203.0.113.10"
    const val DETAIL_PAGE_SIZE = 50
    const val BATCH_DETAIL_KEY = "BatchDetails"
    const val UOM_DETAIL_KEY = "UOMDetails"
    const val EANCODE_DETAIL_KEY = "MatrixEancodeDetails"
    const val MATRIX_EANCODE_KEY = "MatrixEancode"
    const val MATRIX_PARAM_KEY = "MatrixParam"
    const val ACCESS_DEFAULT_SHAREDPREFERENCE = "ACCESS_DEFAULT_SHAREDPREFERENCE"
    /**
     * String.format fills the two %s in order: thread name first, then stack trace.
     */
    const val SECURE_SHARED_PREF_EXCEPTION_LOG = "{\"message\": \"Secure shared pref exception .\", \"thread\": \"%s\", \"stackTrace\": \"%s\"}"

    /**
     * Same argument order as SECURE_SHARED_PREF_EXCEPTION_LOG: thread name, then stack trace.
     */
    const val SECURE_SHARED_PREF_ERROR_OCCURRED = "{\"message\": \"Secure shared pref error occurred .\", \"thread\": \"%s\", \"stackTrace\": \"%s\"}"
    const val CRASH_LOG = " Crash Log"
    const val LICENSE_INFO_DETAILS = "LICENSE_INFO_DETAILS"
    const val EXPIRY_DAYS = "expiryDays"

}
