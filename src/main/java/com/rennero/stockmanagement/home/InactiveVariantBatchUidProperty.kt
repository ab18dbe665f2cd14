/*
 * Exposes Variant.batchUid as a mutable property reference object, reading or writing the field
 * after unchecked casts of the receiver and the value.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Variant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object InactiveVariantBatchUidProperty : MutablePropertyReference1Impl(Variant::class.java, "batchUid", "getBatchUid()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as Variant).batchUid

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Variant).batchUid = value as String
    }
}
