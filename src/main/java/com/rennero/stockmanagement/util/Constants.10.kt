package com.rennero.stockmanagement.util

import java.util.ArrayList

// Constant properties for stock refill, parcels, barcodes, dialogs and date formats.
// Their values are assigned in the object's initializer.
object Constants {
    /**
     * Since this is a Kotlin object, every value here is assigned once, on first access to any
     * member, under the JVM's class initialization lock. Being a val only fixes the reference:
     * this ArrayList stays mutable, and any add or remove is seen by every caller in the process.
     */
    val ITEM_LIST_AUDIT_TYPE: ArrayList<String>
    val REFILL_SESSION_ID_KEY: String
    val STOCK_REFILL_PRODUCT: String
    val STOCK_REFILL_PRODUCT_KEY: String
    val STOCK_REFILL_PRODUCT_ID_KEY: String
    val STOCK_REFILL_STATUS_KEY: String
    val IS_BARCODE_EDITABLE: String
    val FIRST_REFILL_PRODUCT: String
    val REFILL_PICKED_ITEMS: String
    val PICK_EQUAL_PICKED: String
    val PICKED_EQUAL_REFILLED: String
    val NEXT_ITEM_SR: String
    val COMPLETED_SR: String
    val REFILL_TASK_STATUS: String
    val MOVE_PICKING_FRAGMENT: String
    val SELECTED_REFILL_TASKS: String
    val REFILL_TASK_LIST: String
    val STOCK_REFILL_API_FUN_NAME: String
    val STOCK_MANAGEMENT_SEND_COUNTING_DATA: String
    val MATRIX_CODE: Int
    /**
     * Arrays are mutable too, so writing an element changes it for all users, and the same holds
     * for the other Array properties here. A caller that needs a changed list should copy it
     * first.
     */
    val REFILL_PICKING_STATUS_ARRAY: Array<String>
    val INWARD_ITEM_DETAIL_STATUS: Array<String>
    val PARCEL_DETAIL_STATUS: Array<String>
    val PARCEL_DETAIL_STATUSES: Array<String>
    val SERIAL_CONSTANTS: Int
    val VALIDATE_SERIAL_1: String
    val SERIAL_SCAN_FAILED: String
    val INSTOCK_DIRECTORY: String
    val HYPER_LOG_DIRECTORY: String
    val LOG_DIRECTORY: String
    val PENDING_SYNC_LOG_DIRECTORY: String
    val DUPLICATE_SESSION_DATA_DIRECTORY: String
    val CRASH_LOG_DIRECTORY: String
    val SEND_GRN_DETAILS_API: String
    val SEND_STOCK_ALLOCATION_DETAILS_API: String
    val SEND_STOCK_PICK_MANUALPICKSLIP: String
    val STOCK_ALLOCATION_TODAY_FILTER: String
    val FOCUS_MRP: String
    val DONE_CLICKS: String
    val BACK_PRESS_CLICKED: String
    val NEW_BATCH: String
    val NORMAL_QUANTITY: String
    val FREE_QUANTITY: String
    val SWIPE_CAMERA: String
    val BAG_WEIGHT_POPUP: String
    val BAG_WEIGHT_ENTRY_POPUP: String
    val BAG_WEIGHT_DETAILS_DELETED: String
    val DELETED: String
    val DATE_FORMAT_DAY_FIRST: String
    val DATE_FORMAT_YEAR_FIRST: String
    val DATE_FORMAT_DAY_FIRST_HYPHEN: String
    val DATE_FOMRAT_UTC: String
    val SIMPLE_DATE_FORMAT: String
    val DATE_FORMAT_YEAR_MONTH_DAY: String
    val SYNC_DATE_FORMAT: String
    val BAG_WEIGHT_ENTRY_DIALOG_CODE: Int
    val BAG_WEIGHT_VIEW_DIALOG_CODE: Int
    val RC_HANDLE_CAMERA_PERM: Int
    val VARIANTS_LOCATIONS_ID: String
    val REFILL_DISCREPANCY_DIALOG: String
    val PACKING_DETAIL_DIALOG_CODE: Int
    val STOCK_PICK_ALLOCATION_FUN_NAME: String
    val MESSAGE_RECEIVED: String
    val SESSION_FUN: String
    val NONE: String
    val SALES_BILL_PICKSLIP_FUN: String
    val SALES_BILL_ITEM: String
    val SEND_SALES_BILL_PICKSLIP_FUN: String
    val NO_CONNECTION: String
    val SALES_BILL_ITEM_UPDATED: String
    val ALL: String
    val ALL_TYPE_BARCODE_DIALOG_CODE: Int
    val PICKSLIP_STATUSES: Array<String>
    val GRN_HEADER_DIALOG_TAG: String
    val INWARD_HEADER_LAYOUT_FRAGMENT_TAG: String
    val FRAGMENT_NOT_ATTACHED: String
    val SELECTED_PARCEL_FEATURE: String
    val PURCHASE_ACKNOWLEDGEMENT_FEATURE: String
    val PARCEL_ENTRY_FEATURE: String
    val PARCEL_DETAILS_BUNDLE: String
    val GRN_PARCEL_ID: String
    val SEND_PARCEL_DETAIL_API: String
    val PARCEL_HEADER: String
    val PARCEL_IS_CART_VIEW: String
}
