/*
 * Element class for parceling RealmLists of RealmString through the shared RealmListParceler.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.RealmString

object RealmStringParcelConverter : RealmListParceler<RealmString> {
    override val clazz: Class<RealmString>
        get() = RealmString::class.java

}
