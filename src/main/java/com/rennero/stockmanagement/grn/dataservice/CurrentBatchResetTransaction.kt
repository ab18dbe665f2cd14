/*
 * Resets the stored item details tied to one batch inside a single Realm transaction, so the PO
 * reset and the item reset commit together.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class CurrentBatchResetTransaction(
    private val screenType: String,
    private val service: GRNDataService,
    private val batchDetail: InwardDetails
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // PO item details are reset only on the GRN screen, while the item detail reset runs
            // for every screen type and always comes after the PO reset.
            if (Utils.isGRNScreen(screenType)) {
                service.checkAndResetPoItemDetail(realm, batchDetail)
            }

            service.checkAndResetItemDetail(realm, batchDetail, screenType)
        }
    }
}
