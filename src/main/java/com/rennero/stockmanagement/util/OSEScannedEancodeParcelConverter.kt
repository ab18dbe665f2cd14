/*
 * Supplies OSEScannedEancode as the element class so the shared RealmListParceler can parcel lists
 * of it.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.OSEScannedEancode

object OSEScannedEancodeParcelConverter : RealmListParceler<OSEScannedEancode> {
    override val clazz: Class<OSEScannedEancode>
        get() = OSEScannedEancode::class.java
}
