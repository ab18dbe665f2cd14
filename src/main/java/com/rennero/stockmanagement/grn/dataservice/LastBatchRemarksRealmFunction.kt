/*
 * Reads the remarks of the first GRN InwardDetails row linked to the given oseDetailId. It returns
 * an empty string when no row matches or its remarks are null, and does no refresh before
 * querying.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Constants

import io.realm.Realm

internal class LastBatchRemarksRealmFunction(private val oseDetailId: String) : (Realm) -> String {

    override fun invoke(realm: Realm): String {
        val inwardDetails = realm.where(InwardDetails::class.java).equalTo(InwardDetails::screenType.name, Constants.GRN)
            .equalTo(InwardDetails::oseDetailId.name, oseDetailId).findFirst()
        return inwardDetails?.remarks ?: ""
    }
}
