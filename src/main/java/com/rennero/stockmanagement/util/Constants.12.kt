/*
 * Collects the app's shared string, number and array values in one Kotlin object, so other code
 * reads a single definition instead of repeating literals. The values are either readable messages
 * or short camel-case keys and tags. Most are fixed literals. Two are built from
 * BuildConfig.APPLICATION_ID when the object is first accessed. Every member is a read-only val,
 * and nothing here needs to be called in any particular order.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.BuildConfig

object Constants {
    /**
     * The delimiter is a one-character String holding a comma, not a Char, so it fits APIs that
     * take a string separator.
     */
    val BARCODE_TYPE_BARCODE_DELIMITER = ","
    val SYNC_ALREADY_IS_INPROGRESS = "Sync is already in progress"
    val BARCODE_NOT_AVAILABLE_IN_RACK = "Barcode not available in rack"
    val BARCODE_NOT_AVAILABLE_IN_SHELF = "Barcode not available in shelf"
    val RACKS_AND_SHELVES = "racksAndShelves"
    val EANCODE = "eancode"
    val EASY_BARCODE = "easyBarcode"
    val CONVERSION_TYPE_MISMATCHED = "ConversionType is mismatched for Item UOM"
    val SUPPLIER_LOCATION_INTERSTATE = "interstate"
    /**
     * A plain Int zero, declared with an explicit type like the other numeric members.
     */
    val GST_DEFAULT_PURCHASE_FORMULA_VALUE: Int = 0
    val DEFAULT_SEARCH_TEXT_SIZE: Float = 14f
    val SCANNED_DIFFERENT_BATCH = "Saved quantity from different batch"
    val SCANNED_EXPIRY_BATCH = "Saved quantity from expired batch"
    val LESS_DATE_SUGGESTION = "lessDateSuggestion"
    val PO_PAGE_SIZE: Int = 20
    val SHARED_PREF_QC_LINK = "qcLink"
    val BARCODE_FOUND_IN_MULTIPLE_ITEMS = "Barcode found in multiple items"
    /**
     * Both arrays are empty, so any membership test against either one returns false until entries
     * are added.
     */
    val SAAS_PRODUCT: Array<String> = arrayOf()
    val TRUE_POS_BASE_PRODUCT_LIST: Array<String> = arrayOf()
    val ITEM_VARIANT_ID = "itemVariantId"
    val ITEM_VARIANT_BOTTOM_SHEET_DIALOG = "itemVariantBottomSheetDialog"
    val VARIANT_BOTTOM_SHEET_DIALOG = "variantBottomSheetDialog"
    val INWARD_HEADER = "inwardHeader"
    val INWARD_HEADER_ID = "inwardHeaderId"
    val INWARD_CART_QTY = "inwardCartQty"
    val INWARD_COUNTING_SCREEN = "inwardCountingScreen"
    val GRN_VARIANT_BOTTOM_SHEET_DIALOG = "grnVariantBottomSheetDialog"
    val GRN_PO_BOTTOM_SHEET_DIALOG = "grnPoBottomSheetDialog"
    val MATRIX_BOTTOM_SHEET_DIALOG = "matrixBottomSheetDialog"
    val OSE_SCANNED_EANCODE_DIALOG = "oseScannedEancodeDialog"

    val SCANNED_SERIAL_BARCODE_DIALOG = "ScannedSerialBarcodeDialog"
    val SERIAL_BARCODE_LIST = "serialBarcodeList"
    val SERIAL_EDIT_DIALOG = "serialEditDialog"
    val SERIAL_BARCODES = "serialBarcodes"

    val BAG_WEIGHT_ENTRY_DIALOG = "bagWeightEntryDialog"
    val BAG_WEIGHT_VIEW_DIALOG = "bagWeightViewDialog"
    val AUDIT_SELECTION_DIALOG = "AuditSelectionDialog"
    val AUDIT_ITEM_SELECTION_DIALOG = "AuditItemSelectionDialog"
    val ITEM_SYNC_PENDING_ALERT_DIALOG = "itemSyncPendingAlertDialog"
    val BAG_WEIGHT_DETAILS = "bagWeightDetails"


    val DELEGATE = "Delegate"
    val SCREEN_NAME = "screenName"
    val GST_VAT = "GST/VAT"
    val VAT_GST = "VAT/GST"
    val RECOUNT = "Recount"


    val ITEM_LIST_BOTTOM_SHEET_DIALOG = "itemListBottomSheetDialog"

    /**
     * Both conversion codes are Long rather than Int, so comparisons need Long operands. The two
     * values differ only in sign.
     */
    val SERV_QUICK_PARENT_CONVERSION_CODE: Long = -1
    val PARENT_CONVERSION_CODE: Long = 1

    val FEATURE_VIEWED = "FeatureViewed"
    val SHOWCASE_VIEW = "ShowCaseView"
    val SHOWCASE_FEATURE = "ShowCaseFeature"
    val TOOLTIPS_VIEWED = "TooltipsViewed"
    /**
     * BuildConfig is generated at build time, so this follows the application id of whichever
     * build variant is compiled.
     */
    val PACKAGE_NAME = BuildConfig.APPLICATION_ID
    val SHARED_PREFS_TOOLTIPS_COMPLETED = "TooltipsCompleted"
    val SKIPPED_TOOLTIP_FEATURE_AND_EVENTS = "skippedTooltipFeatureAndEvents"
    val CAMERA_FRAGMENT = "cameraFragment"
    val ITEM_FILTER_FRAGMENT = "itemFilterFragment"
    val FREE_FLOW_FRAGMENT = "freeFlowFragment"
    val CONFIRM_COUNT_DIALOG = "confirmCountDialog"
    val ITEM_VIEW_HOLDER = "itemViewHolder"
    val FOOTER_VIEW_HOLDER = "footerViewHolder"
    val REALM_DB_NAME = "PrinterService.db"
    val GOSURE_MAIL = "support@vendor.example"
    /**
     * Appends ".provider" to the application id, so an id of a.b yields a.b.provider. If this is
     * used as a FileProvider authority, it must equal the authority declared for that provider, or
     * lookups fail.
     */
    val FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".provider"
    val HYPERLOG_LOGS = "HyperLog"
    /**
     * Both limits are bare Ints, and the code here gives no unit for either.
     */
    val MAX_FILE_SIZE = 50000
    val CRASH_THRESHOLD_COUNT = 5
    val HIGHER_PRIORITY_ISSUE = "Higher Priority issues are occurred in SM App need to be updated the version"
    val REQUEST_FAILED = "request failed"
    val TAP_TO_FOCUS = "tap to focus"
    val FILTER_FRAGMENT_CODE = "filter-fragment-code"
    val INWARD_CART_SCREEN = "inwardCartScreen"
    val IS_CAMERA_COUNTING_PAGE = "isCameraCountingPage"
    val SHOW_REJECTED_QTY = "show_rejected_qty"
    val SCANNED_DIFFERENT_UOM = "Saved quantity from different UOM"
    val CONVERSION_TYPE_NOT_MAPPED = "ConversionType is not mapped for Item UOM"
    /**
     * These OTP values are identifier-style tokens without spaces, unlike the sentence-style
     * messages earlier in the object. Matching them is exact and case-sensitive.
     */
    val VERIFY_OTP_MAX_LIMITS_EXCEEDED = "MAX_LIMITS_EXCEEDED"
    val OTP_LENGTH: Int = 6
    val OTP_CODE_GENERATED = "OTPCodeGenerated"
    val OTP_CODE_VERIFIED = "OTPCodeVerified"
    val OTP_CODE_DAILY_LIMIT_REACHED = "DailyLimitReachedForTheDay"
    val OTP_CODE_TEMPORARILY_LOCKED = "YourAccountHasBeenTemporarilyLocked"
    val OTP_CODE_RESEND_LIMIT_REACHED = "ResendOTPLimitReachedForTheDay"
    val START = "start"
}
