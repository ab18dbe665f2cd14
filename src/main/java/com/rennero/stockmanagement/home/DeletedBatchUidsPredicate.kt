/*
 * Keeps only the SessionData records whose batchUid is not in the list given at construction.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.SessionData

class DeletedBatchUidsPredicate(private val productBatchUIDsList: List<String>) : (SessionData) -> Boolean {

    override fun invoke(it: SessionData): Boolean {
        // The list is searched linearly, once for each record tested.
        return !productBatchUIDsList.contains(it.batchUid)
    }
}
