/*
 * Saves or updates the given Company in a single Realm transaction.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.model.Company
import io.realm.Realm

internal class StockTakerCompanySaveAction(private val company: Company) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction { realm.copyToRealmOrUpdate(company) }
    }
}
