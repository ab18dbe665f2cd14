/*
 * Gives RealmListParceler the SessionDataEancode class it needs to parcel lists of that type.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SessionDataEancode

object SessionDataEancodeParcelConverter : RealmListParceler<SessionDataEancode> {
    override val clazz: Class<SessionDataEancode>
        get() = SessionDataEancode::class.java
}
