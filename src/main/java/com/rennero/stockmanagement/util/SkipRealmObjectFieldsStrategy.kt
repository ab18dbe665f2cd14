/*
 * Gson exclusion strategy that drops fields declared on RealmObject itself. Fields declared by its
 * subclasses are kept, and no class is skipped as a whole.
 */
package com.rennero.stockmanagement.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

import io.realm.RealmObject

class SkipRealmObjectFieldsStrategy : ExclusionStrategy {
  override fun shouldSkipField(f: FieldAttributes): Boolean {
    return f.declaringClass == RealmObject::class.java
  }

  override fun shouldSkipClass(clazz: Class<*>): Boolean {
    return false
  }
}
