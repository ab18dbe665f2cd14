/*
 * Sets menuDeviceMapped on the DrawerMenus record matching licenseCode and writes it back within
 * one transaction; if no record matches, the !! throws NullPointerException.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.DrawerMenus
import io.realm.Realm

internal class DeviceRegistrationWriter(private val licenseCode: String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            val drawerMenus =
                realm.where(DrawerMenus::class.java).equalTo("licenseCode", licenseCode).findFirst()
            drawerMenus!!.menuDeviceMapped = true
            realm.copyToRealmOrUpdate(drawerMenus)
        }
    }
}
