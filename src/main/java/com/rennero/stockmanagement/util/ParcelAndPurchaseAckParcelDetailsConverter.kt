/*
 * Supplies ParcelAndPurchaseAckDetails as the element class so the shared RealmListParceler can
 * read and write lists of it.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails

object ParcelAndPurchaseAckParcelDetailsConverter :
    RealmListParceler<ParcelAndPurchaseAckDetails> {
    override val clazz: Class<ParcelAndPurchaseAckDetails>
        get() = ParcelAndPurchaseAckDetails::class.java

}
