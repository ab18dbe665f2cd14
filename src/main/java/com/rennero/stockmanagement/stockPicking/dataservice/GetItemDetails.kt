/*
 * Runs GetItemDetailsRealm for the stored id and barcode through Utils.realmDefaultInstance; the
 * String passed to invoke is unused.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.util.Utils

internal class GetItemDetails(private val id: String, private val barcode: String)
    : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return Utils.realmDefaultInstance(GetItemDetailsRealm(id, barcode))
    }
}
