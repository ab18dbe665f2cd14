package com.rennero.stockmanagement

/**
 * Named values of SmartErrorObject.errorCode. NO_ERROR is its default: an error object that
 * carries only a smart error code.
 */
enum class ErrorCode(val code: Int) {
    NO_ERROR(0)
}
