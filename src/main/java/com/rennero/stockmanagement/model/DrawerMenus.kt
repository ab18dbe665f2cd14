/*
 * Realm row for one drawer menu entry keyed by menu_id, which can also go through Java
 * serialization.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class DrawerMenus : Serializable, RealmObject() {
                       @Expose
                       @PrimaryKey
                       var menu_id: Int = 0
                       @Expose
                       var menu_name: String  = ""
                       @Expose
                       var ui_id: String  = ""
                       @Expose
                       var menu_type: String  = ""
                       var menuDeviceMapped: Boolean = false
                       var licenseCode:String = ""
}
