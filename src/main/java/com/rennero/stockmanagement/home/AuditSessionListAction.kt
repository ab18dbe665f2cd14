/*
 * Runs AuditSessionListUpdate for the given item code and variant inside
 * Utils.realmDefaultInstance and returns the audit session locations it finds.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.util.Utils

internal class AuditSessionListAction(
    private val itemCode: Long,
    private val variantId: Long
) : (Unit) -> List<AuditSessionLocation> {
    override fun invoke(unit: Unit): List<AuditSessionLocation> {
        return Utils.realmDefaultInstance {
            AuditSessionListUpdate(itemCode, variantId)(it)
        }
    }
}
