/*
 * Saves all given manual pick slip headers in one Realm transaction, inserting new ones and
 * updating those whose primary key already exists.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import io.realm.Realm

internal class UpdateManualPickSlipTransaction(private val pickSlipHeaderList: List<ManualPickSlipHeader>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(pickSlipHeaderList)
        }
    }
}
