/*
 * Matches SessionData whose batchUid is in the given list, the inverse of
 * DeletedBatchUidsPredicate.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.SessionData

class InactiveSessionDataBatchPredicate(private val inactiveVariantBatchUidList: List<String>) : (SessionData) -> Boolean {

    override fun invoke(it: SessionData): Boolean {
        return inactiveVariantBatchUidList.contains(it.batchUid)
    }
}
