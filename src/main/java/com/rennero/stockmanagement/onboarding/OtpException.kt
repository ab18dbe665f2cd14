/*
 * Runtime error pairing an optional server message code with readable text.
 */
package com.rennero.stockmanagement.onboarding

class OtpException constructor(
    val messageCode: String?,
    message: String
) : RuntimeException(message)
