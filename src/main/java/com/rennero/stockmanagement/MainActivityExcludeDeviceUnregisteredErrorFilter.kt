/*
 * Keeps a smart error only when its code is absent from DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST,
 * so listed codes are dropped.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorObject

private object MainActivityExcludeDeviceUnregisteredErrorFilter : (SmartErrorObject) -> Boolean {
    override fun invoke(it: SmartErrorObject) = !Constants.DEVICE_UNREGISTERED_SMART_ERROR_CODE_LIST.contains(it.smartErrorCode)
}
