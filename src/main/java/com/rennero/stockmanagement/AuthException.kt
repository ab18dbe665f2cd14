/*
 * Unchecked exception whose message and cause go straight to RuntimeException.
 */
package com.rennero.stockmanagement

class AuthException(msg: String? = null, errorCode: Int? = 0, cause: Throwable? = null) :
    RuntimeException(msg, cause)
