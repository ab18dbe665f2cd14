/*
 * Returns the inward detail row for a scanned item in a GRN, creating and storing one if needed.
 * Unless reset is set, the first InwardDetails matching the screen type, GRN id and item code is
 * reused. With reset set, or when no row exists, a new row is built from GRNVariantDetails, marked
 * IN_PROGRESS and written inside a transaction. Either result is passed through evict before it is
 * returned.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class LastScannedSerialItemRealmFunction(
    private val reset: Boolean,
    private val screenType: String,
    private val grnId: String,
    private val scannedGRNItemMaster: GRNItemMaster,
) : (Realm) -> InwardDetails {

    override fun invoke(realm: Realm): InwardDetails {
        val inwardDetails: Ref.ObjectRef<InwardDetails?> = Ref.ObjectRef<InwardDetails?>()

        // With reset set, the lookup is skipped, so every reset call creates and stores a new row.
        inwardDetails.element = when {
            reset -> null
            else -> Utils.queryInwardDetailsBasedOnScreenType(
                realm,
                screenType,
                grnId,
                itemCode = scannedGRNItemMaster.itemCode
            ).findFirst()
        }

        if (inwardDetails.element == null) {
            inwardDetails.element = Utils.createInwardDetail(
                GRNVariantDetails(
                    grnId = grnId,
                    scannedGRNItemMaster,
                    screenType = screenType
                ), realm
            )
            // The status is set before the write, so the stored row is saved as in progress.
            inwardDetails.element?.status = Constants.STATUS_IN_PROGRESS
            // copyToRealmOrUpdate inserts the row or overwrites one with the same primary key. Its
            // managed return value is dropped, so the object built by createInwardDetail is the
            // one evicted.
            realm.executeTransaction { realm.copyToRealmOrUpdate(inwardDetails.element) }
        }
        return evict(realm, inwardDetails.element!!)
    }
}
