/*
 * Collects app-wide constants in one singleton object, so each value is created once when the
 * object is first accessed. The values are screen and state keys, barcode and dialog codes, sync
 * collection names and progress text, stock refill statuses, and numeric and smart error codes.
 * Every property is a read-only val, so no mutable state is shared. The only function,
 * getModuleSyncMessage, joins MODULE_SYNC with a module label such as one of the SYNC_MODULE_*
 * strings.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.onboarding.SmartErrorCode

object Constants {

    /**
     * Declared as Long, like PIECEWISE_BARCODE_NOT_SCANNED (0L) below, so Kotlin allows equality
     * checks only against Long values, not Int.
     */
    val PIECEWISE_BARCODE_SCANNED = 1L

    /*FBA: Constants starts here*/
    val SALES_ORDER_ITEM_FBA = "sales_order__fba"
    val SALES_ORDER_FBA = "sales_order_fba"
    val SALES_ORDER_SCREEN_FBA = "sales_order_screen_fba"
    val SALES_ORDER_CAMERA_FBA = "sales_order_camera_fba"
    val SALES_ORDER_SCANNED_FBA = "sales_order_scanned_fba"
    val SALES_ORDER_ITEM_LIST_FBA = "sales_order_item_list_fba"
    val SALES_ORDER_MANUAL_FBA = "sales_order_manual_fba"
    val STOCK_ALLOCATION_FBA = "stock_allocation_fba"

    /*CheckBox*/
    val STOCK_ALLOCATION_ALL_CHECKBOX_FBA = "stock_allocation_all_checkbox_fba"
    val STOCK_ALLOCATION_OUTLET_CHECKBOX_FBA = "stock_allocation_outlet_checkbox_fba"
    val STOCK_ALLOCATION_CHECKBOX_FBA = "stock_allocation_checkbox_fba"

    val STOCK_ALLOCATION_DETAILS_FBA = "stock_allocation_details_fba"
    val STOCK_ALLOCATION_PRODUCTS_FBA = "stock_allocation_products_fba"
    val STOCK_ALLOCATION_OUTLETS_FBA = "stock_allocation_outlets_fba"
    val LAST_SELECTED_GRN_LOCATION_DETAILS = "last_selected_grn_location_details"
    val HIDE_CAMERA_ITEM_DETAILS = "hide_camera_item_details"
    val SWITCH_TO_CAMERA = "switch_to_camera"
    val SWITCH_TO_ITEM_DETAILS = "switch_to_item_details"

    /*FBA: Constants ends here*/

    val PHARMA_VERTICAL_ID = 1L

    // Default barcode type
    val NORMAL_BARCODE = 0
    val DAMAGE_BARCODE = 1
    val EXPIRY_BARCODE = 2
    /**
     * -1 lies outside the 0..2 range used by the three barcode types above, so it cannot collide
     * with any of them.
     */
    val EMPTY_BARCODE = -1

    val PIECEWISE_BARCODE_NOT_SCANNED = 0L

    val GRN_QUANTITY = "Quantity"
    val  GRN_COST_PRICE = "Cost Price"
    val  GRN_MRP = "MRP"

    val PO_ITEM_ALREADY_PICKED = "PO item already picked...!"

    val DEFAULT_BATCH_PARAM_ID = "0000000-000000000-00000000000-00000000"

    /**
     * These four codes are the strings "0" to "3", not ints, so callers must compare them as
     * strings.
     */
    val INC_QUANTITY = "0"
    val DEC_QUANTITY = "1"

    val INC_FREEQUANTITY = "2"
    val DEC_FREEQUANTITY = "3"

    val BUILD_TYPE_RELEASE = "release"
    val BUILD_TYPE_DEBUG = "debug"

    val STOCK_ALLOCATION_ID = "stock_allocation_id"

    //Collection name
    val ITEM_DATA_SYNC = "item_data"
    val STOCK_TAKE_DATA_SYNC = "stock_take"
    val ITEM_DATA_FULL_SYNC = "item_data_full"
    val OSE_DATA_SYNC = "ose_data"
    val PO_DATA_SYNC = "po_data"
    val GRN_DATA_SYNC = "grn_data"
    val SP_VERIFY_DATA_SYNC = "sp_verify_data"
    val STOCK_PICK_DATA_SYNC = "stock_pick_data"
    val PARCEL_DATA_SYNC = "parcel_data"
    val STOCK_REFILL_DATA_SYNC = "stock_refill_data"

    val LOCATION_TYPE_MAIN = "MAIN"
    val LOCATION_TYPE_VIRTUAL = "VIRTUAL"
    val LOCATION_TYPE_STANDALONE_RACK = "STANDALONE_RACK"
    val LOCATION_TYPE_RACK = "RACK"
    val LOCATION_TYPE_SHELVES = "SHELVES"

    val VARIANT_BATCH_SIZE = 500
    val PIECEWISE_BARCODE_BATCH_SIZE = 5000
    val STOCK_PICK_SESSION_BATCH = 50

    val SCANNED_BARCODE_DIALOG_CODE = 0
    val SERIAL_ITEM_TABLE_DIALOG_CODE = 1
    val EDIT_DIALOG_CODE = 2

    val VARIANT_BARCODE_UPDATE_PROGRESS = "Updating variant barcode"
    val PIECEWISE_BARCODE_SYNC_PROGRESS = "Syncing piece wise barcode"
    val MATRIX_BATCH_PARAMS_SYNC_PROGRESS = "Syncing Batch params"
    val SYNCING_SUPPLIER_DETAILS = "Syncing supplier details"
    val SYNCING_ITEM_VARIANT_DETAILS = "Syncing item variant details"
    val SYNCING_TRANSPORTER_DETAILS = "Syncing transporter details"
    val ITEM_BATCH_DETAILS_SYNC_PROGRESS = "Syncing batch details"
    val SYNCING_EANCODE_DETAILS = "Syncing eancode details"
    /**
     * This text ends with a space, which shows if it is concatenated or compared exactly.
     */
    val SYNCING_UOM_DETAILS = "Syncing uom details "
    val SYNCING_MATRIX_BATCH_EANCODE_DETAILS = "Syncing matrix batch eancode details"
    /**
     * This text matches ITEM_BATCH_DETAILS_SYNC_PROGRESS, so the two sync steps show the same
     * progress message.
     */
    val SYNCING_MATRIX_BATCH_PARAM_DATA_DETAILS = "Syncing batch details"

    /**
     * Takes two integers, for example String.format(SYNC_INITIATION_POS, 2, 5) gives "Initiating
     * POS[2/5] " with a trailing space.
     */
    val SYNC_INITIATION_POS = "Initiating POS[%d/%d] "

    /**
     * Takes one integer, for example 3 gives "Sync failed in 3 POS".
     */
    val SYNC_FAILED = "Sync failed in %d POS"

    val SYNC_STOCK_PICK = "Syncing stock pick"

    val itemBatchSize = 1

    //Stock Refill
    val STOCK_REFILL_STATUS_NEW = "NEW"

    val STOCK_REFILL_STATUS_PENDING = "PENDING"

    val STOCK_REFILL_PICKING = "PICKING"
    val STOCK_REFILL_REFILLING = "REFILLING"

    val STATUS_ALL_REFILL_TASK = "ALL"

    val STOCK_REFILL_STATUS_PICKED = "PICKED"

    val STOCK_REFILL_STATUS_REFILLED = "REFILLED"

    /**
     * These lists repeat the status literals instead of referencing the constants, so changing a
     * status constant does not update them. "ALL" equals STATUS_ALL_REFILL_TASK.
     */
    val STATUS_ALL_STOCK_REFILL_STATUS = listOf("NEW", "PICKED", "REFILLED", "ALL")

    val STATUS_ALL_STOCK_REFILL_PICKING = listOf("NEW", "ALL")

    /**
     * "PENDING" and "PICKING" match STOCK_REFILL_STATUS_PENDING and STOCK_REFILL_PICKING.
     */
    val STATUS_ALL_STOCK_REFILL_REFILLING = listOf("PENDING", "PICKING", "ALL")

    val STOCK_REFILL_STATUS = "stock_refill_status"

    val NOTIFICATION_STOCK_REFILL_REVOKE = "stock_refill_revoke"

    val STOCK_REFILL_TAB = "stock_refill_tab"
    val STOCK_REFILL_KEY = "stock_refill_key"
    val NOTIFICATION_STOCK_REFILL_SESSION = "notification_stock_refill_session"

    val PICK_LOCATION = "pick_location"
    val REFILL_LOCATION = "refill_location"

    /**
     * Shares the value 0 with SCANNED_BARCODE_DIALOG_CODE, so the two dialog codes cannot be told
     * apart by value alone.
     */
    val REFILL_DISCREPANCY_DIALOG_CODE = 0

    // Error Code
    val UNAUTHORIZED_ERROR_CODE = 401

    val NEW_DEVICE_LOGIN_DETECTED_ERROR_CODE = 412

    val ROLE_NOT_MAPPED_ERROR_CODE = 500
    val INSTOCK_EXCEPTION_ERROR_CODE = 555
    val POS_UNREACHABLE_ERROR_CODE = 503
    val POS_NOT_REACHABLE_ERROR_CODE = 502
    val ALL_MODULE_LICENSE_EXPIRED_ERROR_CODE = 666
    val COMPANY_NOT_FOUND_ERROR_CODE = 4041
    val UNKNOWN_ERROR_CODE = -1
    /**
     * This Int 2001 never equals the String "2001" in
     * STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE, because the types differ.
     */
    val NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE = 2001
    val PENDING_POS_STOCK_UPDATE_ERROR_CODE = 5001

    /**
     * Each SmartErrorCode bundles a code with a message and a suggested fix, so one object carries
     * all three for display.
     */
    val ROLE_NOT_MAPPED_SMART_ERROR_CODE = SmartErrorCode(
        code = "IN001",
        message = "Role not mapped",
        smartFix = "Please, try to update the role."
    )

    val LICENSE_COUNT_EXCEEDED_SMART_ERROR_CODE = SmartErrorCode(
        code = "IN002",
        message = "Total count exceeded",
        smartFix = "Please, kill the earlier session and login again."
    )

    val DEVICE_UNREGISTERED_SMART_ERROR_CODE = SmartErrorCode(
        code = "IN003",
        message = "Unregistered device",
        smartFix = "Please, try to register."
    )

    /**
     * A contains() check gives the same result whether "IN003" appears once or several times.
     * "IN003" also equals DEVICE_UNREGISTERED_SMART_ERROR_CODE.code.
     */
    val DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST =
        listOf("IN003", "BO14227", "IN003", "BO14228", "IN003", "BO14229")

    /**
     * From here on, smart codes are bare strings, unlike the SmartErrorCode objects above, so they
     * are compared against a code value rather than a whole object.
     */
    val AUTHENTICATION_SMART_ERROR_CODE = "IN004"

    val POS_UNREACHABLE_SMART_ERROR_CODE = "IN025"


    val ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE = "OP045"

    val STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE = "2001"

    val STANDALONE_NO_ITEMS_FOUND_SMART_ERROR_CODE = "2002"

    val STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE = "2003"

    // API Module sync not completed
    val COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "5002"
    val STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "5003"
    val GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "5004"
    val STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE = "5005"

    val NEW_CUSTOMER = "NEW CUSTOMER"

    //Module Sync
    val SYNC_MODULE_COMMON = "Common Data"
    val SYNC_MODULE_STOCK_TAKE = "Stock Take"
    val SYNC_MODULE_GRN = "GRN"
    val SYNC_MODULE_OSE = "Items Data"
    val SYNC_MODULE_STOCK_PICK = "Stock Pick"
    val SYNC_MODULE_STOCK_REFILL = "Stock Refill"
    val SYNC_MODULE_SP_VERIFY = "SP Verify"
    val SYNC_MODULE_PO = "PO Scanner Data"
    val MODULE_SYNC = "Sync the"

    /**
     * Adds one space between the prefix and the label, for example SYNC_MODULE_GRN gives "Sync the
     * GRN".
     */
    fun getModuleSyncMessage(module: String): String {
        return "$MODULE_SYNC $module"
    }

}
