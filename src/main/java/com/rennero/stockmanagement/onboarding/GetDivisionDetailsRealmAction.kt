package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Division

import io.realm.Realm

import retrofit2.Response

/**
 * Fetches division details of current store selected and update DB
 */
internal class GetDivisionDetailsRealmAction(private val response: Response<List<Division>>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            // Upserts every division in the body in one transaction.
            realm.copyToRealmOrUpdate(response.body())
        }
    }
}
