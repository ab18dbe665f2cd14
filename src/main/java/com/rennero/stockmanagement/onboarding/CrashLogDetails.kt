/*
 * Stores a crash counter in Realm, keyed by an integer primary key that defaults to 0.
 */
package com.rennero.stockmanagement.onboarding

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class CrashLogDetails : RealmObject(), Serializable {

    @PrimaryKey
    var id = 0

    var crashCount :Int = 0
}
