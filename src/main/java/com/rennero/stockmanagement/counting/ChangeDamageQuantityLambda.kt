/*
 * Runs a damaged-quantity change through Realm. It wraps the incoming SessionData in a mutable
 * reference so the realm lambda can replace it with the updated copies returned by the service.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

import kotlin.jvm.internal.Ref

internal class ChangeDamageQuantityLambda(
    private val sessionDataInput: SessionData,
    private val countingService: CountingService,
    private val qty: Double,
    private val op: String,
    private val eancode: String,
    private val barcode: String,
    private val uom: String,
) : (SessionData) -> SessionData {
    override fun invoke(sessionData: SessionData): SessionData {
        // The reference holds the record that gets edited. sessionDataInput is passed separately
        // and is used only to look up the product.
        val ref = Ref.ObjectRef<SessionData>()
        ref.element = sessionData
        return Utils.realmDefaultInstance(
            ChangeDamageQuantityRealmLambda(sessionDataInput, ref, countingService, qty, op, eancode, barcode, uom)
        )
    }
}
