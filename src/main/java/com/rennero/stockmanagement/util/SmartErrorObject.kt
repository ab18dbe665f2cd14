/*
 * Carries the message, code and type that SmartErrorDialog displays.
 */
package com.rennero.stockmanagement.util

class SmartErrorObject constructor(val message: String, val smartErrorCode: String, val type: ExceptionType, val errorCode: Int = 0)
