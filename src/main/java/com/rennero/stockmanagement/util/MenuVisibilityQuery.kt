/*
 * Sets checkVisible to true when any DrawerMenus row has a ui_id in the given list.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.DrawerMenus
import io.realm.Realm
import kotlin.jvm.internal.Ref

class MenuVisibilityQuery(
    private val menu: List<String>,
    private val checkVisible: Ref.BooleanRef
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        val storeInfoResults = realm.where(DrawerMenus::class.java)
            .`in`(
                "ui_id",
                menu.toTypedArray()
            )
            .findAll()

        // The flag is only ever raised, never cleared, so a caller reusing the Ref must reset it
        // before invoke.
        if (storeInfoResults.isNotEmpty()) {
            checkVisible.element = true
        }
    }
}
