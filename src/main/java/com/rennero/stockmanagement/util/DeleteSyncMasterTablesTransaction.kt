package com.rennero.stockmanagement.util

import io.realm.Realm

/**
 * Function to delete sync master tables
 * */
internal object DeleteSyncMasterTablesTransaction : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Delete product, GRN and custom barcode master tables
            (Utils.productMasterTables() + Utils.grnMasterTables() + Utils.customBarcodeMasterTables()).forEach {
                realm.delete(it)
            }
        }
    }
}
