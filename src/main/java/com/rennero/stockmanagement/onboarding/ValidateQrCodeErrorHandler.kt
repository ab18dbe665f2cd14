package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse

object ValidateQrCodeErrorHandler : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // The throwable is ignored; every failure publishes the same QR-regenerate error on the
        // application-wide smartErrors stream.
        StockManagementApplication.smartErrors.onNext(
            SmartErrorResponse.smartErrorResponseForError(Constants.ERROR_QR_CODE_REGENERATE)
        )
    }
}
