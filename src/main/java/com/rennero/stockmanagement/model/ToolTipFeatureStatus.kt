/*
 * Realm record that pairs a string id, its primary key, with a string status; both default to
 * empty.
 */
package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ToolTipFeatureStatus(@PrimaryKey var id: String = "", var status: String = ""):RealmObject()
