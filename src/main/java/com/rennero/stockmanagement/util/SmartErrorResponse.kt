/*
 * Turns numeric HTTP or custom error codes, and string error constants, into SmartErrorObject
 * values. Each object carries a localized message, a smart error code string and an ExceptionType,
 * and numeric lookups also carry the code itself. Numeric codes go through
 * smartErrorResponseForCode, which looks the code up in a map that is rebuilt on every call.
 * String constants go through the when chain in smartErrorResponseForError. Role, device-count and
 * unregistered-device entries tailor their text and code to the selected StoreInfo's licenses, or
 * to menu visibility, so they run Realm queries each time.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.onboarding.SmartErrorCode
import com.rennero.stockmanagement.onboarding.StoreInfo

/**
 * SmartErrorResponse named object
 *
 * Handles the all HttpErrors and custom errors.
 */
object SmartErrorResponse {

    /**
     * Authentication error codes
     *
     * List of HTTP status code that are used to in authentication api
     */
    val authenticationErrorCodes = arrayOf(401, 402, 409)

    /**
     * Smart error response for HTTP error code
     *
     * Return relevant smart error object for HttpStatus code
     *
     * @param errorCode : HttpStatus code/ Custom error code
     * @param errorBody : error body
     * @return : smart error object for any error code
     */
    fun smartErrorResponseForCode(
        errorCode: Int,
        errorBody: String = ""
    ): SmartErrorObject {

        // Codes in authenticationErrorCodes call Utils.cancelAllWorkManager before any lookup.
        // This side effect happens even when the map below has no entry for that code.
        if (authenticationErrorCodes.contains(errorCode)) {
            // The !! throws NullPointerException if the application context is not available yet.
            // The same holds at every appContext() call below.
            val context = StockManagementApplication.appContext()!!
            Utils.cancelAllWorkManager(context)
        }
        val context = StockManagementApplication.appContext()!!
        // The whole map is built before indexing, so every entry's strings are resolved on each
        // call. That includes the Realm-backed role entry, even when another code is requested. A
        // code with no entry returns the generic unknown-error object, whose numeric code is
        // UNKNOWN_ERROR_CODE rather than the caller's code.
        return getSmartErrorObject(errorCode, context, errorBody)[errorCode]
            ?: SmartErrorObject(
                context.getString(R.string.unknown_error),
                "",
                ExceptionType.ERROR,
                Constants.UNKNOWN_ERROR_CODE
            )
    }

    /**
     * Every entry stores the caller's errorCode, which equals its key whenever it is the one
     * selected. errorBody is used only by the notification-registration, in-stock and
     * pending-POS-stock entries. The two POS keys build identical objects. If any two keys were
     * equal, mapOf would keep only the last pair.
     */
    private fun getSmartErrorObject(errorCode: Int, context: Context, errorBody: String) = mapOf(
        Constants.UNAUTHORIZED_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.authentication_error),
                Constants.AUTHENTICATION_SMART_ERROR_CODE,
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.NEW_DEVICE_LOGIN_DETECTED_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.new_device_detected_error),
                "",
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.ROLE_NOT_MAPPED_ERROR_CODE to
            SmartErrorObject(
                getErrorMessage(context, Constants.ROLE_NOT_MAPPED_ERROR_CODE.toString()),
                getSmartErrorCode(Constants.ROLE_NOT_MAPPED_SMART_ERROR_CODE),
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.POS_NOT_REACHABLE_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.pos_unreachable_error),
                Constants.POS_UNREACHABLE_SMART_ERROR_CODE,
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.POS_UNREACHABLE_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.pos_unreachable_error),
                Constants.POS_UNREACHABLE_SMART_ERROR_CODE,
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.ALL_MODULE_LICENSE_EXPIRED_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.all_module_licence_expired_error),
                Constants.ALL_MODULE_LICENSE_EXPIRED_SMART_ERROR_CODE,
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.COMPANY_NOT_FOUND_ERROR_CODE to
            SmartErrorObject(
                context.getString(R.string.standalone_company_not_found_error),
                Constants.STANDALONE_COMPANY_NOT_FOUND_SMART_ERROR_CODE,
                ExceptionType.INFO,
                errorCode
            ),
        Constants.NOTIFICATION_REGISTRATION_FAILURE_ERROR_CODE to
            SmartErrorObject(
                "$errorBody Kindly try again after some time.",
                "",
                ExceptionType.ERROR,
                errorCode
            ),
        Constants.INSTOCK_EXCEPTION_ERROR_CODE to SmartErrorObject(errorBody, "", ExceptionType.ERROR, errorCode),
        Constants.PENDING_POS_STOCK_UPDATE_ERROR_CODE to
            SmartErrorObject(errorBody, "", ExceptionType.WARNING, errorCode)
    )

    /**
     * Smart error response for error constant
     *
     * Return relevant smart error object for Custom String code
     *
     * @param errorConstant : String code
     * @return : smart error object for the error constant
     */
    fun smartErrorResponseForError(
        errorConstant: String
    ): SmartErrorObject {

        // The !! throws NullPointerException if the application context is missing.
        val context = StockManagementApplication.appContext()!!

        // The exact-equality branches are tested first. The MODULE_SYNC branch matches by
        // substring, so it only sees constants that none of the exact checks matched. Anything
        // left over becomes the unknown-error object.
        return when {

            errorConstant == Constants.ERROR_NO_CYCLE -> {
                SmartErrorObject(
                    context.getString(R.string.stock_take_cycle_not_created_error),
                    Constants.STOCK_TAKE_CYCLE_NOT_FOUND_SMART_ERROR_CODE,
                    ExceptionType.INFO
                )
            }
            errorConstant == Constants.ERROR_NO_ITEMS -> {
                SmartErrorObject(
                    context.getString(R.string.standalone_items_not_imported_error),
                    Constants.STANDALONE_NO_ITEMS_FOUND_SMART_ERROR_CODE,
                    ExceptionType.INFO
                )
            }
            // getErrorMessage has no dedicated branch for this constant. It falls into that
            // method's final else, which yields the device-count-exceeded text.
            errorConstant == Constants.ERROR_DEVICE_COUNT_EXCEED -> {
                SmartErrorObject(
                    getErrorMessage(context, Constants.ERROR_DEVICE_COUNT_EXCEED),
                    getSmartErrorCode(Constants.LICENSE_COUNT_EXCEEDED_SMART_ERROR_CODE),
                    ExceptionType.ERROR
                )
            }
            // It passes ROLE_NOT_MAPPED_ERROR_CODE as a string, so getErrorMessage takes its role
            // branch. As a result, this gives the same message and code as the map entry for that
            // numeric code.
            errorConstant == Constants.ERROR_ROLE_NOT_MAPPED -> {
                SmartErrorObject(
                    getErrorMessage(context, Constants.ROLE_NOT_MAPPED_ERROR_CODE.toString()),
                    getSmartErrorCode(Constants.ROLE_NOT_MAPPED_SMART_ERROR_CODE),
                    ExceptionType.ERROR
                )
            }
            errorConstant == Constants.ERROR_DEVICE_UNREGISTERED -> {
                SmartErrorObject(
                    getErrorMessage(context, Constants.ERROR_DEVICE_UNREGISTERED),
                    getSmartErrorCode(Constants.DEVICE_UNREGISTERED_SMART_ERROR_CODE),
                    ExceptionType.ERROR
                )
            }
            errorConstant == Constants.ERROR_QR_CODE_REGENERATE -> {
                SmartErrorObject(
                    context.getString(R.string.qr_code_regenerate),
                    "",
                    ExceptionType.WARNING
                )
            }
            // split(":")[1] takes only the second segment: "A:B:C" yields "B". A matching constant
            // with no ':' throws IndexOutOfBoundsException.
            errorConstant.contains(Constants.MODULE_SYNC) -> {
                // The module name follows the ':' separator
                val moduleName = errorConstant.split(":")[1]
                getModuleSmartError(moduleName, context)
            }
            else -> {
                SmartErrorObject(
                    context.getString(R.string.unknown_error),
                    "",
                    ExceptionType.ERROR,
                    Constants.UNKNOWN_ERROR_CODE
                )
            }
        }
    }

    /**
     * The smart code is chosen by exact module-name match. Any unrecognised name, including
     * SYNC_MODULE_COMMON, gets the common code. The message uses the dedicated common string only
     * for SYNC_MODULE_COMMON. Every other name is formatted into module_wise_sync_pending, so an
     * unknown name still appears in the text. The result is always INFO.
     */
    private fun getModuleSmartError(moduleName: String, context: Context): SmartErrorObject {

        val smartError = when {

            moduleName == Constants.SYNC_MODULE_STOCK_TAKE ->
                Constants.STOCK_TAKE_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE

            moduleName == Constants.SYNC_MODULE_GRN ->
                Constants.GRN_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE

            moduleName == Constants.SYNC_MODULE_STOCK_PICK ->
                Constants.STOCK_PICK_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE

            else -> Constants.COMMON_MODULE_SYNC_NOT_COMPLETED_SMART_ERROR_CODE
        }

        val message = when {
            moduleName == Constants.SYNC_MODULE_COMMON -> context.getString(R.string.module_wise_common_sync_pending)
            else -> context.getString(R.string.module_wise_sync_pending, moduleName)
        }

        return SmartErrorObject(message, smartError, ExceptionType.INFO)
    }

    /**
     * Get smart error code
     *
     * return smart error code for based on enabled modules
     * @param smartErrorCodes : Smart error codes for each module
     * @return : smart error code for single module
     */
    private fun getSmartErrorCode(smartErrorCodes: SmartErrorCode): String {

        // The query uses the first StoreInfo with selected == true. If none exists, a new
        // StoreInfo() is used instead. The lambda result is cast to String, and that cast throws
        // ClassCastException if anything else comes back.
        return Utils.realmDefaultInstance { realm ->

            val storeInfo = realm.where(StoreInfo::class.java)
                .equalTo("selected", true).findFirst()
                ?: StoreInfo()

            when {
                // Non-empty together with size <= 1 means exactly one license. A single GRN
                // license picks grn, stock pick picks stockPick and stock refill picks
                // stockRefill. Any other single code picks stockTake, while zero or several
                // licenses pick common. The !! on first() throws if that list element is null.
                storeInfo.customLicenses.isNotEmpty() && storeInfo.customLicenses.size <= 1 -> {
                    when {
                        storeInfo.customLicenses.first()!!.code == Constants.GRN_LICENSE_CODE ->
                            smartErrorCodes.grn

                        storeInfo.customLicenses.first()!!.code == Constants.STOCK_PICK_LICENSE_CODE ->
                            smartErrorCodes.stockPick

                        storeInfo.customLicenses.first()!!.code == Constants.STOCK_REFILL_LICENSE_CODE ->
                            smartErrorCodes.stockRefill
                        else -> smartErrorCodes.stockTake
                    }
                }
                else -> smartErrorCodes.common
            }
        } as String
    }

    /**
     * Get error message
     *
     * return error message based on error code and license
     * @param context : context used to resolve the strings
     * @param error : HTTP Response code or Custom error Code
     * @return : string message for specific error
     */
    fun getErrorMessage(context: Context, error: String): String {

        // This method is public and reads the same selected StoreInfo as getSmartErrorCode. It
        // chooses among three branches by the error string: role-not-mapped, device-unregistered,
        // and everything else.
        return Utils.realmDefaultInstance { realm ->

            val storeInfo = realm.where(StoreInfo::class.java)
                .equalTo("selected", true)
                .findFirst() ?: StoreInfo()
            when {

                // The role branch uses the same one-license rule as getSmartErrorCode, with GRN,
                // stock pick, stock refill and stock take variants. Zero or several licenses give
                // the common role message.
                error == Constants.ROLE_NOT_MAPPED_ERROR_CODE.toString() -> {
                    when {
                        storeInfo.customLicenses.isNotEmpty() && storeInfo.customLicenses.size <= 1 -> {
                            when {
                                storeInfo.customLicenses.first()!!.code == Constants.GRN_LICENSE_CODE ->
                                    context.getString(R.string.role_not_available_grn_error)
                                storeInfo.customLicenses.first()!!.code == Constants.STOCK_PICK_LICENSE_CODE ->
                                    context.getString(R.string.role_not_available_stock_pick_error)
                                storeInfo.customLicenses.first()!!.code == Constants.STOCK_REFILL_LICENSE_CODE ->
                                    context.getString(R.string.role_not_available_stock_refill_error)
                                else -> context.getString(R.string.role_not_available_stock_take_error)
                            }
                        }
                        else -> context.getString(R.string.role_not_available_common_error)
                    }
                }

                error == Constants.ERROR_DEVICE_UNREGISTERED -> {
                    when {
                        // This branch ignores storeInfo and asks Utils.menuVisibility for each
                        // menu in turn. Because GRN is checked first, it wins when several menus
                        // are visible. When none is visible, the stock-take text is used.
                        Utils.menuVisibility(listOf(Constants.MENU_GRN)) ->
                            context.getString(R.string.device_unregistered_grn_error)
                        Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)) ->
                            context.getString(R.string.device_unregistered_stock_pick_error)
                        Utils.menuVisibility(listOf(Constants.MENU_STOCK_REFILL)) ->
                            context.getString(R.string.device_unregistered_stock_refill_error)
                        else -> context.getString(R.string.device_unregistered_stock_take_error)
                    }
                }
                else -> {
                    // Any other error string lands here, not only ERROR_DEVICE_COUNT_EXCEED, and
                    // receives device-count-exceeded text. This branch has no stock-refill
                    // variant, so a single refill license falls to the stock-take text.
                    when {
                        storeInfo.customLicenses.isNotEmpty() && storeInfo.customLicenses.size <= 1 -> {
                            when {
                                storeInfo.customLicenses.first()!!.code == Constants.GRN_LICENSE_CODE ->
                                    context.getString(R.string.device_count_exceeded_grn_error)
                                storeInfo.customLicenses.first()!!.code == Constants.STOCK_PICK_LICENSE_CODE ->
                                    context.getString(R.string.device_count_exceeded_stock_pick_error)
                                else -> context.getString(R.string.device_count_exceeded_stock_take_error)
                            }
                        }
                        else -> context.getString(R.string.device_count_exceeded_common_error)
                    }
                }
            }
        } as String
    }
}
