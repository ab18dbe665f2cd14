/*
 * Gives read and write access to SessionData.batchUid through a property reference object, casting
 * the receiver to SessionData and the new value to String.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.SessionData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeletedBatchUidsProperty : MutablePropertyReference1Impl(SessionData::class.java, "batchUid", "getBatchUid()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as SessionData).batchUid

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SessionData).batchUid = value as String
    }
}
