/*
 * Describes a session within a cycle at a location, assigned to one person and holding a list of
 * products. It is stored in Realm with id as the primary key and is Serializable. Only its @Expose
 * fields take part in Gson serialization.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

@RealmClass
open class Session : RealmObject(), Serializable {

    var sessionStatus: String = Constants.STATUS_PENDING

    @PrimaryKey
    @Expose
    var id: Long = 0

    @Expose
    var cycleId: Long = 0

    @Expose
    var locationId = 0L

    @Expose
    var locationName = ""

    @Expose
    var productClass = ""

    @Expose
    var assigneeId: Long = 0

    @Expose
    var assigneeName: String = ""

    /**
     * Both timestamps default to the moment the object is constructed.
     */
    @Expose
    var createdAt: Date = Date()

    @Expose
    var modifiedAt: Date = Date()

    @Expose
    var status: String = Constants.STATUS_PENDING

    @Expose
    var sessionType: String? = Constants.SESSION_TYPE_NORMAL

    @Expose
    var virtualLocations: String? = ""

    @Expose
    var dayOfCycle: Int = 0

    @Expose
    var runAt: Date? = null

    @Expose
    var subCategory: Long = 0

    var weight: Int = 0

    @Expose
    var groupId = 0L

    @Expose
    var rack: String? = ""

    @Expose
    var products: RealmList<Product> = RealmList()
}
