/*
 * Gson-exposed model linking a user id and name to location ids; the defaults are 0, "" and an
 * empty list.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class EmployeeLocation {

    @Expose
    open var userId: Long = 0

    @Expose
    open var userName: String = ""

    @Expose
    open var locations: List<Long> = emptyList()
}
