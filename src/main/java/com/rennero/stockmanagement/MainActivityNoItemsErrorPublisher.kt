/*
 * Ignores its Unit input and pushes an ERROR_NO_ITEMS smart error response onto the
 * application-wide smartErrors stream each time.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse

internal object MainActivityNoItemsErrorPublisher : (Unit) -> Unit {
    override fun invoke(it: Unit) = StockManagementApplication.smartErrors.onNext(
            SmartErrorResponse.smartErrorResponseForError(Constants.ERROR_NO_ITEMS)
    )
}
