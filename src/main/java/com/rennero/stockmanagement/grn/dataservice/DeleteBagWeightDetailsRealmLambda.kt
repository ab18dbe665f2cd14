/*
 * Deletes every bag-weight record whose id appears in deletedRowIds.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNBagWeightDetails
import io.realm.Realm

class DeleteBagWeightDetailsRealmLambda(private val deletedRowIds: java.util.ArrayList<String>) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val grnBagWeightDetails = realm.where(GRNBagWeightDetails::class.java).
                `in`("id", deletedRowIds.toTypedArray()).findAll()
        // Checked before the transaction starts
        val hasDetails = grnBagWeightDetails.isNotEmpty()
        // The transaction opens even when nothing matched; the delete is then skipped, so ids with
        // no record are ignored.
        realm.executeTransaction {
            if (hasDetails) grnBagWeightDetails.deleteAllFromRealm()
        }
    }
}
