/*
 * Realm-persisted location record whose exposed fields are also marked for Gson; the name, parent
 * name and employee list start empty, and the record's text form is its name.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class VirtualLocation : RealmObject() {

    @Expose
    @PrimaryKey
    var virtualLocationId: Long = 0
    @Expose
    lateinit var virtualLocationName: String

    /**
     * Initializer blocks run in declaration order, so each lateinit property is set here before
     * any outside code can read it, and a new object never throws on access.
     */
    init {
        virtualLocationName = ""
    }

    @Expose
    lateinit var parentLocationName: String
    @Expose
    var parentLocationId: Long = 0
    @Expose
    var status: Int = 0
    @Ignore
    @Expose
    lateinit var employees: RealmList<Employees>
    var isMapped: Boolean = false
    var selected: Boolean = false

    init {
        parentLocationName = ""
        employees = RealmList()
    }

    /**
     * Yields only the name, which is an empty string until one is assigned.
     */
    override fun toString(): String {
        return virtualLocationName
    }
}
