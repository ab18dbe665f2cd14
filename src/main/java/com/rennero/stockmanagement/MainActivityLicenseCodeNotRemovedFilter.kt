/*
 * Passes every string that differs from Constants.LICENSE_CODE_REMOVED by value equality.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.util.Constants

internal object MainActivityLicenseCodeNotRemovedFilter : (String) -> Boolean {
    override fun invoke(it: String) = it != Constants.LICENSE_CODE_REMOVED
}
