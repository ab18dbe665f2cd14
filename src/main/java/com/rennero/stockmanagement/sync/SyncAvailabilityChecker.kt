/*
 * Sync may run only with an internet connection and at least one of stock take, GRN or stock pick
 * whose menu is visible and whose license is unexpired and registered.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

object SyncAvailabilityChecker : (String) -> Boolean {
    override fun invoke(taskName: String): Boolean {
        // The && operators short-circuit, so a module's license is checked only when its menu is
        // visible.
        return Utils.checkInternetConnection() && ((Utils.menuVisibility(listOf(Constants.MENU_HOME)) && Utils.isLicenseNotExpiredAndFeatureRegistered(
            Constants.STOCK_TAKE_LICENSE_CODE
        )) || (Utils.menuVisibility(listOf(Constants.MENU_GRN)) && Utils.isLicenseNotExpiredAndFeatureRegistered(
            Constants.GRN_LICENSE_CODE
        )) || (Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)) && Utils.isLicenseNotExpiredAndFeatureRegistered(
            Constants.STOCK_PICK_LICENSE_CODE
        )))
    }

}
