/*
 * Marks full item sync as completed under the items key for each enabled module. The stock-take
 * record is updated through updateFullSyncCompleted and the GRN record through
 * updateGRNFullSyncCompleted, and both run when both flags are set.
 */
package com.rennero.stockmanagement.sync

import io.realm.Realm

class UpdateFullItemSyncCompletedLambda(private val stockTakeModuleAvailable: Boolean,
                                        private val service: CustomSyncService,
                                        private val grnAvailable: Boolean) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        if (stockTakeModuleAvailable) {
            service.updateFullSyncCompleted(service.itemsKey, realm)
        }
        if (grnAvailable) {
            service.updateGRNFullSyncCompleted(service.itemsKey, realm)
        }
    }
}
