package com.rennero.stockmanagement.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * A product batch counted at a location and rack in a session.
 */
@RealmClass
open class SessionDataProducts : RealmObject() {

    var itemCode: Long = 0

    var batchUid: String = ""

    var locationId: Long = 0

    var rackName: String = ""
}
