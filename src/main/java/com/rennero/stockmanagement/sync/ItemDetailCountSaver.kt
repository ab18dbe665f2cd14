/*
 * Inserts or replaces one ItemDetailCount in a single transaction on the given Realm.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.ItemDetailCount
import io.realm.Realm

class ItemDetailCountSaver(private val detailCount : ItemDetailCount) : (Realm) -> Unit {
    override fun invoke(iService: Realm) {
        // The refresh runs first so this Realm sees other threads' latest commits.
        iService.refresh()
        iService.executeTransaction { iService.copyToRealmOrUpdate(detailCount) }
    }

}
