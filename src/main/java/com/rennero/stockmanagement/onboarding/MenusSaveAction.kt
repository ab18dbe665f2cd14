/*
 * Replaces the stored DrawerMenus with the given menus in a single transaction. Before the copy,
 * it sets each entry's licenseCode from its ui_id, and the home entry is also renamed to the stock
 * take label.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.model.Menus
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm

internal class MenusSaveAction (private val menus: Menus) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { r ->
            realm.delete(DrawerMenus::class.java)
            for (menu in menus.menus) {
                // MENU_GRN and MENU_PARCEL_ACK both receive the GRN licence code. Any other ui_id
                // keeps the licenseCode it arrived with.
                when (menu.ui_id) {
                    Constants.MENU_HOME -> {
                        menu.licenseCode = Constants.STOCK_TAKE_LICENSE_CODE
                        menu.menu_name = Constants.STOCK_TAKE
                    }

                    Constants.MENU_GRN -> {
                        menu.licenseCode = Constants.GRN_LICENSE_CODE
                    }

                    Constants.MENU_PARCEL_ACK -> {
                        menu.licenseCode = Constants.GRN_LICENSE_CODE
                    }

                    Constants.MENU_STOCKPICK -> {
                        menu.licenseCode = Constants.STOCK_PICK_LICENSE_CODE
                    }

                    Constants.MENU_STOCK_REFILL -> {
                        menu.licenseCode = Constants.STOCK_REFILL_LICENSE_CODE
                    }

                    else -> {}
                }
            }
            realm.copyToRealmOrUpdate(menus.menus)
        }
    }
}
