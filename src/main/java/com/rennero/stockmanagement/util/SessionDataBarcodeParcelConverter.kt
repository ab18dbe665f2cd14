/*
 * Gives RealmListParceler the SessionDataBarcode class it needs to parcel lists of that type.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.SessionDataBarcode

object SessionDataBarcodeParcelConverter : RealmListParceler<SessionDataBarcode> {
    override val clazz: Class<SessionDataBarcode>
        get() = SessionDataBarcode::class.java
}
