/*
 * Gson-annotated holder of a user's name, ids and list of DrawerMenus.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

open class Menus {
    @Expose
    var userName : String = ""

    @Expose
    var user_id : String = ""

    @Expose
    var employeeId: Int = 0

    @Expose
    var menus : List<DrawerMenus> = listOf()
}
