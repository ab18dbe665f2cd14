package com.rennero.stockmanagement.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import io.realm.RealmObject

class GsonExclusionStrategy : ExclusionStrategy {
    // Fields declared by RealmObject itself are not serialized.
    override fun shouldSkipField(f: FieldAttributes) =
        f.declaringClass == RealmObject::class.java

    /**
     * No whole class is skipped; exclusion is decided per field only.
     */
    override fun shouldSkipClass(clazz: Class<*>) = false
}
