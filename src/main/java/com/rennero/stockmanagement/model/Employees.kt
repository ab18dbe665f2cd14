/*
 * Realm row pairing an employee id with a name; with no @PrimaryKey, Realm accepts several rows
 * sharing one employeeId.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Employees : RealmObject() {
                     @Expose
                     var employeeId: Long = 0L
                     @Expose
                     var employeeName: String = ""
}
