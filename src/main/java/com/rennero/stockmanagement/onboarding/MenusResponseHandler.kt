/*
 * Stores the user's id, full name and employee id from the menus response in shared preferences.
 * It saves the menu entries through MenusSaveAction only when there are some, and returns the pair
 * it was built with.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Menus
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class MenusResponseHandler(private val modeStorePair: Pair<String, StoreInfo>) : (Menus) -> Pair<String, StoreInfo> {
    override fun invoke(menus: Menus): Pair<String, StoreInfo> {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_NAME_KEY, menus.user_id)
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_FULL_NAME_KEY, menus.userName)
        Utils.setSharedPrefStr(Constants.SHARED_PREF_EMPLOYEE_ID_KEY, menus.employeeId.toString())
        // An empty menu list skips the save, so the DrawerMenus already stored are kept rather
        // than cleared.
        if (menus.menus.isNotEmpty()) {
            Utils.realmDefaultInstance(MenusSaveAction(menus))
        }
        return modeStorePair
    }
}
