/*
 * Realm action that delegates to GRNUtils.changePoStatusCompleted for the captured InwardDetails;
 * PoItemStatusCallback supplies the Realm instance through Utils.realmDefaultInstance.
 */
package com.rennero.stockmanagement.grn.scanning

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.GRNUtils

import io.realm.Realm

class PoItemStatusRealmAction(private val itemDetails : InwardDetails) : ((Realm) -> Unit){
    override fun invoke(realm: Realm) {
        GRNUtils.changePoStatusCompleted(itemDetails, realm)
    }
}
