/*
 * Stores a bag quantity and count in Realm, both marked for Gson exposure.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class BagDivision : RealmObject() {

  @Expose
  var quantity: Double = 0.0

  @Expose
  var count: Int = 0
}
