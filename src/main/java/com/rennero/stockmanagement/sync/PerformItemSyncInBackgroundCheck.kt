/*
 * Decides whether a background item sync should run: at least one of the home, GRN or stock-pick
 * menus must be visible with its matching license still valid, and the device must have internet.
 * The string argument plays no part in the result.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object PerformItemSyncInBackgroundCheck : (String) -> Boolean {
    override fun invoke(string: String): Boolean {
        return (
            (Utils.menuVisibility(listOf(Constants.MENU_HOME))
                && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_TAKE_LICENSE_CODE))
                || (Utils.menuVisibility(listOf(Constants.MENU_GRN))
                && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.GRN_LICENSE_CODE))
            || (Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK))
                && Utils.isLicenseNotExpiredAndFeatureRegistered(Constants.STOCK_PICK_LICENSE_CODE))
            )
            && Utils.checkInternetConnection()
    }

}
