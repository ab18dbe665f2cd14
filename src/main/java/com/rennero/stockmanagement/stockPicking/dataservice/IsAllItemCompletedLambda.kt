/*
 * Builds an IsAllItemCompletedRealmCheck for allocationId and returns the Boolean that
 * Utils.realmDefaultInstance gives back for it.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.util.Utils

internal class IsAllItemCompletedLambda(val allocationId: Long) : Function1<Long?, Boolean> {
    override operator fun invoke(p0: Long?): Boolean {
        return Utils.realmDefaultInstance(IsAllItemCompletedRealmCheck(allocationId))
    }
}
