/*
 * Ignores its Boolean input and pushes an ERROR_NO_CYCLE smart error response onto the
 * application-wide smartErrors stream for either value.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse

internal object MainActivityNoCycleErrorPublisher : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = StockManagementApplication.smartErrors.onNext(
            SmartErrorResponse.smartErrorResponseForError(Constants.ERROR_NO_CYCLE)
    )
}
