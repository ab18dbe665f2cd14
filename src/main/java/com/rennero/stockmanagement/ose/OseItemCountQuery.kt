/*
 * Realm callback that counts OSE inward details with in-progress status and stores the total in a
 * shared Ref.LongRef, so the caller reads it after the block runs.
 */
package com.rennero.stockmanagement.ose

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class OseItemCountQuery(private val oseItemCount: Ref.LongRef) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        oseItemCount.element = Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.OSE, null, arrayOf(Constants.STATUS_IN_PROGRESS)).count()
    }
}
