/*
 * Tells whether a DrawerMenus row with the given license code and menuDeviceMapped set to true has
 * a menu_name other than "".
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.DrawerMenus
import io.realm.Realm

class IsFeatureDeviceMappedQuery(private val licenseCode: String) : (Realm) -> Boolean {

    override fun invoke(realm: Realm): Boolean {
        // If no row matches, a new DrawerMenus() is checked instead, so the result rests on that
        // class's default menu_name.
        val menuObject = realm.where(DrawerMenus::class.java)
            .equalTo("licenseCode", licenseCode)
            .equalTo(
                "menuDeviceMapped", true
            )
            .findFirst()
            ?: DrawerMenus()

        return menuObject.menu_name != ""
    }
}
