package com.rennero.stockmanagement.grn

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * Realm callback that counts GRN inward details in STATUS_IN_PROGRESS and writes that count into
 * the LongRef it holds. The caller reads the result from that LongRef once the callback has run.
 */
class GrnMainInProgressCount(private val grnCount: Ref.LongRef) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        grnCount.element = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN,
                status = arrayOf(Constants.STATUS_IN_PROGRESS)).count()
    }
}
