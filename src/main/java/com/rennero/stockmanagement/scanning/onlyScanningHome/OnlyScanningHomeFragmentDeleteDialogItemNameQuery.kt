/*
 * Builds a display label within a Realm: the item's name followed by its combination names from
 * batchParamId in parentheses, so name Shirt with combination text X gives "Shirt (X)".
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm

internal class OnlyScanningHomeFragmentDeleteDialogItemNameQuery(private val item: SessionData) : Function1<Realm, String> {
    override fun invoke(realm: Realm): String = item.itemName + " (" + Utils.getCombinationNames(item.batchParamId, realm) + ")"
}
