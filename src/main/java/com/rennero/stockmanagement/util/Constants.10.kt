/*
 * Holds fixed bundle and event key strings, folder names, sync function names, status sets, dialog
 * and request codes and date patterns in one object. Every member is a plain val rather than a
 * const val. All of them are set up together the first time Constants is accessed and are read
 * through getters. None can serve where Kotlin requires a compile-time constant, such as an
 * annotation argument.
 */
package com.rennero.stockmanagement.util

import java.util.ArrayList

// Constant properties for stock refill, parcels, barcodes, dialogs and date formats.
// Each is given, where it is declared, the value Constants.kt gives the same name.
object Constants {
    /**
     * Holds both the lower-case and upper-case letter, so a contains check accepts either case.
     * The list is a mutable ArrayList, so anything holding this reference can add or remove
     * entries, and every reader sees the change.
     */
    val ITEM_LIST_AUDIT_TYPE: ArrayList<String> = arrayListOf("d", "D")
    val REFILL_SESSION_ID_KEY: String = "refill_session_id_key"
    val STOCK_REFILL_PRODUCT: String = "stock_refill_product"
    val STOCK_REFILL_PRODUCT_KEY: String = "stock_refill_product_key"
    val STOCK_REFILL_PRODUCT_ID_KEY: String = "stock_refill_product_id_key"
    val STOCK_REFILL_STATUS_KEY: String = "stock_refill_status_key"
    val IS_BARCODE_EDITABLE: String = "isBarcodeEditable"
    val FIRST_REFILL_PRODUCT: String = "first_refill_product"
    val REFILL_PICKED_ITEMS: String = "refill_picked_items"
    val PICK_EQUAL_PICKED: String = "pick_equal_picked"
    val PICKED_EQUAL_REFILLED: String = "picked_equal_refilled"
    val NEXT_ITEM_SR: String = "next_item_sr"
    val COMPLETED_SR: String = "completed_sr"
    val REFILL_TASK_STATUS: String = "refill_task_status"
    val MOVE_PICKING_FRAGMENT: String = "move_picking_fragment"
    val SELECTED_REFILL_TASKS: String = "selected_refill_tasks"
    val REFILL_TASK_LIST: String = "refill_task_list"
    val STOCK_REFILL_API_FUN_NAME: String = "stock_refill_api_fun_name"
    val STOCK_MANAGEMENT_SEND_COUNTING_DATA: String = "stockManagementSendCountingData"
    val MATRIX_CODE: Int = 301
    /**
     * The elements of an Array can be reassigned through this val, so the set of statuses is fixed
     * only as long as no caller writes into it.
     */
    val REFILL_PICKING_STATUS_ARRAY: Array<String> = arrayOf("NEW", "PENDING", "PICKING")
    /**
     * These two statuses are the first two entries of PARCEL_DETAIL_STATUS, in the same order.
     */
    val INWARD_ITEM_DETAIL_STATUS: Array<String> = arrayOf("IN_PROGRESS", "DUPLICATED")
    val PARCEL_DETAIL_STATUS: Array<String> = arrayOf("IN_PROGRESS", "DUPLICATED", "COMPLETED")
    /**
     * Identical to PARCEL_DETAIL_STATUS with SYNCED appended as a fourth entry. A membership test
     * against this array therefore also matches synced records.
     */
    val PARCEL_DETAIL_STATUSES: Array<String> = arrayOf("IN_PROGRESS", "DUPLICATED", "COMPLETED", "SYNCED")
    val SERIAL_CONSTANTS: Int = 1
    val VALIDATE_SERIAL_1: String = "validate_serial_1"
    val SERIAL_SCAN_FAILED: String = "serial_scan_failed"
    val INSTOCK_DIRECTORY: String = "InStock"
    val HYPER_LOG_DIRECTORY: String = "HyperLog"
    val LOG_DIRECTORY: String = "Logs"
    val PENDING_SYNC_LOG_DIRECTORY: String = "PendingSyncLogs"
    val DUPLICATE_SESSION_DATA_DIRECTORY: String = "DuplicateSessionData"
    val CRASH_LOG_DIRECTORY: String = "CrashLogs"
    val SEND_GRN_DETAILS_API: String = "SyncGrnDetails"
    val SEND_STOCK_ALLOCATION_DETAILS_API: String = "SyncDeliveryReceiptCreationHeader"
    val SEND_STOCK_PICK_MANUALPICKSLIP: String = "SyncManualPickSlipData"
    val STOCK_ALLOCATION_TODAY_FILTER: String = "Today"
    val FOCUS_MRP: String = "FocusMRP"
    val DONE_CLICKS: String = "DONE_CLICKS"
    val BACK_PRESS_CLICKED: String = "BACK_PRESS_CLICKED"
    val NEW_BATCH: String = "NEW_BATCH"
    val NORMAL_QUANTITY: String = "NORMAL"
    val FREE_QUANTITY: String = "FREE"
    val SWIPE_CAMERA: String = "SWIPE_CAMERA"
    val BAG_WEIGHT_POPUP: String = "BAG_WEIGHT_POPUP"
    val BAG_WEIGHT_ENTRY_POPUP: String = "BAG_WEIGHT_ENTRY_POPUP"
    val BAG_WEIGHT_DETAILS_DELETED: String = "BAG_WEIGHT_DETAILS_DELETED"
    val DELETED: String = "DELETED"
    /**
     * In these patterns MMM is a month name, and its text depends on the formatter's locale. MM is
     * a two-digit month number, and yyyy is a four-digit year.
     */
    val DATE_FORMAT_DAY_FIRST: String = "dd-MMM-yyyy"
    val DATE_FORMAT_YEAR_FIRST: String = "yyyy-MMM-dd"
    val DATE_FORMAT_DAY_FIRST_HYPHEN: String = "dd-MM-yyyy"
    /**
     * The pattern holds no zone or offset letter, so it prints the time in whatever zone the
     * formatter is set to. HH is the hour on a 24-hour clock, from 00 to 23.
     */
    val DATE_FOMRAT_UTC: String = "dd-MM-yyyy HH:mm"
    val SIMPLE_DATE_FORMAT: String = "d MMM yyyy"
    val DATE_FORMAT_YEAR_MONTH_DAY: String = "yyyy-MM-dd"
    /**
     * The quoted T is printed as a literal letter between the date and the time. The pattern has
     * no fraction of a second and no zone, so parsing text that carries either would fail or stop
     * early.
     */
    val SYNC_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The dialog codes 123, 124, 125 and 126 are distinct from one another. This lets a result be
     * matched to the dialog that produced it.
     */
    val BAG_WEIGHT_ENTRY_DIALOG_CODE: Int = 124
    val BAG_WEIGHT_VIEW_DIALOG_CODE: Int = 123
    val RC_HANDLE_CAMERA_PERM: Int = 2
    val VARIANTS_LOCATIONS_ID: String = "variants.locationId"
    val REFILL_DISCREPANCY_DIALOG: String = "RefillDiscrepancyDialog"
    val PACKING_DETAIL_DIALOG_CODE: Int = 125
    val STOCK_PICK_ALLOCATION_FUN_NAME: String = "stockAllocation"
    val MESSAGE_RECEIVED: String = "MESSAGE_RECEIVED"
    val SESSION_FUN: String = "SESSION"
    val NONE: String = "NONE"
    val SALES_BILL_PICKSLIP_FUN: String = "SalesTransactions"
    val SALES_BILL_ITEM: String = "SalesTransactionsLine"
    val SEND_SALES_BILL_PICKSLIP_FUN: String = "SyncWarewiseSalesTransactions"
    val NO_CONNECTION: String = "NO_CONNECTION"
    val SALES_BILL_ITEM_UPDATED: String = "SALES_BILL_ITEM_UPDATED"
    val ALL: String = "All"
    val ALL_TYPE_BARCODE_DIALOG_CODE: Int = 126
    /**
     * Only these two statuses are listed here. Any pick slip status outside them fails a
     * membership test against this array.
     */
    val PICKSLIP_STATUSES: Array<String> = arrayOf("NEW", "IN_PROGRESS")
    val GRN_HEADER_DIALOG_TAG: String = "GrnHeaderBottomSheetDialog"
    val INWARD_HEADER_LAYOUT_FRAGMENT_TAG: String = "InwardHeaderLayout"
    val FRAGMENT_NOT_ATTACHED: String = "FRAGMENT_NOT_ATTACHED"
    val SELECTED_PARCEL_FEATURE: String = "SELECTED_PARCEL_FEATURE"
    val PURCHASE_ACKNOWLEDGEMENT_FEATURE: String = "PURCHASE_ACKNOWLEDGEMENT_FEATURE"
    val PARCEL_ENTRY_FEATURE: String = "PARCEL_ENTRY_FEATURE"
    val PARCEL_DETAILS_BUNDLE: String = "PARCEL_DETAILS_BUNDLE"
    val GRN_PARCEL_ID: String = "GRN_PARCEL_ID"
    val SEND_PARCEL_DETAIL_API: String = "SyncDeliveryNote"
    val PARCEL_HEADER: String = "PARCEL_HEADER"
    val PARCEL_IS_CART_VIEW: String = "PARCEL_IS_CART_VIEW"
}
